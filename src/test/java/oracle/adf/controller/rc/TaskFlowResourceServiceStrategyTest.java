/*
 * Checks TaskFlowResourceServiceStrategy against a real jar built in a temporary directory that
 * carries the registry under TaskFlowRegistry.FILE_NAME. The strategy reads the registry from the
 * jar given by the DescriptorContext and hides library-internal flows unless asked to include
 * them. It also takes display names from the context. The older TaskFlowServiceStrategy lists
 * nothing for the same jar and labels itself deprecated.
 */
package oracle.adf.controller.rc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import oracle.adf.controller.taskflow.discovery.TaskFlowServiceStrategy;
import oracle.adf.share.services.DescriptorContext;
import oracle.adf.share.services.URLDescriptor;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TaskFlowResourceServiceStrategyTest {

  /**
   * Flow b is library-internal, so only a and the unbounded flow show by default.
   */
  private static final String REGISTRY =
    "<task-flow-registry xmlns='http://xmlns.oracle.com/adf/controller/rc'>"
    + "<task-flow-descriptor path='/WEB-INF/a.xml' id='a' type='task-flow-definition'/>"
    + "<task-flow-descriptor path='/WEB-INF/adfc-config.xml' type=''/>"
    + "<task-flow-descriptor path='/WEB-INF/b.xml' id='b' type='task-flow-definition' library-internal='true'/>"
    + "</task-flow-registry>";

  @TempDir
  Path dir;

  /**
   * Builds lib.jar with exactly one entry; each call replaces the same file.
   */
  private URL jar(String entry, String content) throws Exception {
    Path jar = dir.resolve("lib.jar");
    try (OutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
      ((JarOutputStream) out).putNextEntry(new ZipEntry(entry));
      out.write(content.getBytes(StandardCharsets.UTF_8));
    }
    return jar.toUri().toURL();
  }

  /** Knows the display name "Flow A" for the flow named /WEB-INF/a.xml#a, and nothing else. */
  private static DescriptorContext context(URL jarUrl) {
    return new DescriptorContext() {
      public URL getJarURL() {
        return jarUrl;
      }

      // names[0] is the service type and names[1] the flow name; only that pair with the key
      // "name" yields a value.
      public String getString(String[] names, String key) {
        boolean flowA = TaskFlowResourceServiceStrategy.SERVICE_TYPE.equals(names[0])
                        && "/WEB-INF/a.xml#a".equals(names[1]) && "name".equals(key);
        return flowA ? "Flow A" : null;
      }
    };
  }

  private static List<String> names(Collection<URLDescriptor> resources) {
    return resources.stream().map(URLDescriptor::getName).toList();
  }

  @Test
  void listsTheTaskFlowsOfALibraryJar() throws Exception {
    URL jarUrl = jar(TaskFlowRegistry.FILE_NAME, REGISTRY);
    TaskFlowResourceServiceStrategy strategy = TaskFlowResourceServiceStrategy.getInstance();

    // The one-argument getResources leaves out library-internal flows; the copy gives indexed
    // access to the result.
    List<URLDescriptor> resources = List.copyOf(strategy.getResources(context(jarUrl)));
    assertEquals(List.of("/WEB-INF/a.xml#a", "/WEB-INF/adfc-config.xml"), names(resources));
    assertEquals("Flow A", resources.get(0).getDisplayName());
    assertEquals("adfc-config.xml", resources.get(1).getDisplayName());
    // A flow URL points into the jar at the flow's path, without the #id part.
    assertEquals(new URL("jar:" + jarUrl + "!/WEB-INF/a.xml"), resources.get(0).getUrl());

    // Passing true adds b, still in registry order.
    assertEquals(List.of("/WEB-INF/a.xml#a", "/WEB-INF/adfc-config.xml", "/WEB-INF/b.xml#b"),
                 names(strategy.getResources(context(jarUrl), true)));
    assertEquals("ADF Task Flows", strategy.getDisplayName());
    assertEquals("Summarizes this ADF Library's reusable ADF Task Flows", strategy.getToolTipText());
  }

  @Test
  void aJarWithoutRegistryHasNoTaskFlows() throws Exception {
    // A jar with no registry entry yields an empty collection rather than an error.
    URL jarUrl = jar("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n");
    assertTrue(TaskFlowResourceServiceStrategy.getInstance().getResources(context(jarUrl), true).isEmpty());
  }

  @Test
  void deprecatedStrategyListsNothingAndSaysItIsDeprecated() throws Exception {
    TaskFlowServiceStrategy strategy = TaskFlowServiceStrategy.getInstance();
    assertTrue(strategy.getResources(context(jar(TaskFlowRegistry.FILE_NAME, REGISTRY)), true).isEmpty());
    assertEquals("ADF Task Flows (Deprecated)", strategy.getDisplayName());
    assertEquals("This ADF Library contains deprecated content and needs to be redeployed.",
                 strategy.getToolTipText());
  }
}
