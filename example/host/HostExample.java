// Plays the host program, nothing more: lists a library jar's task flows, or the task flows of remote
// task flow producers as the resource catalog shows them.
package host;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Locale;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.adf.controller.rc.TaskFlowResourceServiceStrategy;
import oracle.adf.controller.rc.remote.RemoteTaskFlowConnection;
import oracle.adf.controller.rc.remote.RemoteTaskFlowConnectionType;
import oracle.adf.controller.rc.remote.RemoteTaskFlowRegistryContextFactory;
import oracle.adf.controller.rc.remote.RemoteTaskFlowResource;
import oracle.adf.rc.connection.ConnectionManager;
import oracle.adf.rc.core.CatalogContext;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RCSession;
import oracle.adf.rc.resource.Resource;
import oracle.adf.rc.resource.ResourceType;
import oracle.adf.rc.resource.ResourceTypeManager;
import oracle.adf.share.services.DescriptorContext;
import oracle.adf.share.services.URLDescriptor;

/**
 * Command-line host that prints either the task flows packed in one library jar or the remote task
 * flows that each configured producer offers through the resource catalog.
 */
public final class HostExample {

  /**
   * The first argument picks the mode, and both modes need at least one more argument; anything
   * else prints the usage text and exits with status 2. For library, a third argument is read with
   * Boolean.parseBoolean, so only a case-insensitive "true" turns on library-private flows.
   */
  public static void main(String[] args) throws Exception {
    if (args.length >= 2 && "library".equals(args[0])) {
      library(new File(args[1]).toURI().toURL(), args.length > 2 && Boolean.parseBoolean(args[2]));
    } else if (args.length >= 2 && "producers".equals(args[0])) {
      producers(args);
    } else {
      System.err.println("usage: library <library.jar> [includeLibraryPrivate]"
                         + " | producers <name>=<query-url>...");
      System.exit(2);
    }
  }

  /**
   * The context answers only the jar URL; getString always returns null, so names and tooltips
   * fall back to what the registry itself holds, such as the file name adfc-config.xml for an
   * unbounded flow.
   */
  private static void library(URL jarUrl, boolean includeLibraryPrivate) {
    TaskFlowResourceServiceStrategy strategy = TaskFlowResourceServiceStrategy.getInstance();
    System.out.println(strategy.getDisplayName() + ": " + strategy.getToolTipText());
    DescriptorContext context = new DescriptorContext() {
      public URL getJarURL() {
        return jarUrl;
      }

      public String getString(String[] names, String key) {
        return null;
      }
    };
    // With includeLibraryPrivate true, flows marked library-internal in the registry are listed as
    // well; otherwise they are left out.
    for (URLDescriptor flow : strategy.getResources(context, includeLibraryPrivate)) {
      System.out.println(flow.getName() + " | " + flow.getDisplayName() + " | " + flow.getToolTipText() + " | "
                         + flow.getUrl());
    }
  }

  private static void producers(String[] args) throws Exception {
    ConnectionManager manager = new ConnectionManager();
    for (int i = 1; i < args.length; i++) {
      String name = args[i].substring(0, args[i].indexOf('='));
      URL queryUrl = new URL(args[i].substring(name.length() + 1));
      // No invoke URL is given and the user identity is not always sent; only the query URL is
      // needed to list flows.
      manager.addConnection(name, new RemoteTaskFlowConnection(name, queryUrl, null, false));
    }
    // The resource type must be registered before the catalog is built, since each listed flow
    // reports it as its Type attribute, here remoteTaskFlow.
    ResourceTypeManager.getInstance(null)
                       .registerResourceType(RemoteTaskFlowResource.class, new ResourceType("remoteTaskFlow"));

    // The factory reads the connection manager from this environment and refuses with a
    // CatalogException when that key is absent. The catalog reference names the root context
    // "producers".
    Hashtable<String, Object> env = new Hashtable<>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, RemoteTaskFlowRegistryContextFactory.class.getName());
    env.put("oracle.adf.rc.connectionManager", manager);
    env.put("oracle.adf.rc.session.env", new RCSession(manager));
    env.put("oracle.adf.rc.catalogReference", new CatalogReference(null, "producers"));
    DirContext producers = new InitialDirContext(env);

    System.out.println(new RemoteTaskFlowConnectionType().getDisplayName(Locale.getDefault()));
    // Each top-level binding is one producer connection of the remote task flow type, bound to its
    // own catalog context. Connections of other types are not listed.
    for (Binding producer : Collections.list(producers.listBindings(""))) {
      CatalogContext context = (CatalogContext) producer.getObject();
      System.out.println(context.getShortLabel());
      // Only flows that are task flow definitions, are remote invocable and use page fragments
      // appear under a producer.
      for (Binding binding : Collections.list(context.listBindings(""))) {
        Resource flow = (Resource) binding.getObject();
        System.out.println("  " + flow.getName() + " | " + flow.getShortLabel() + " | " + flow.getToolTipText()
                           + " | " + flow.getAttributes());
      }
    }
    producers.close();
  }
}
