/*
 * Drives the directory catalog built by RemoteTaskFlowRegistryContextFactory through the standard
 * InitialDirContext. The root context lists the remote task flow connections held by the
 * ConnectionManager in the environment. Each producer context lists the flows read from that
 * connection's query URL, filtered to remote invocable task flow definitions that use page
 * fragments. The tests check names, labels, tooltips, attributes, schema and transfer data, and
 * that environments lacking the manager or naming the wrong connection are refused.
 */
package oracle.adf.controller.rc.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.Reference;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.adf.rc.attribute.AttributeDescriptor;
import oracle.adf.rc.connection.ConnectionManager;
import oracle.adf.rc.core.CatalogContext;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RCSession;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.rc.exception.CatalogException;
import oracle.adf.rc.exception.InvalidEnvironmentException;
import oracle.adf.rc.resource.Resource;
import oracle.adf.rc.resource.ResourceType;
import oracle.adf.rc.resource.ResourceTypeManager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RemoteTaskFlowCatalogTest {

  /**
   * Carries the three attributes a flow needs to appear in the catalog; each variant below drops
   * or changes one of them.
   */
  private static final String FLOW = "<task-flow-descriptor type='task-flow-definition' uses-page-fragments='true'"
                                     + " remote-invocable='true'";

  /** Only the first flow is remote invocable, uses page fragments and is a task flow definition. */
  private static final String REGISTRY =
    "<task-flow-registry xmlns='http://xmlns.oracle.com/adf/controller/rc'>"
    + FLOW + " path='/WEB-INF/flows/a.xml' id='a' display-name='Flow A' description='About A'/>"
    + FLOW.replace(" remote-invocable='true'", "") + " path='/WEB-INF/b.xml' id='b'/>"
    + FLOW.replace(" uses-page-fragments='true'", "") + " path='/WEB-INF/c.xml' id='c'/>"
    + FLOW.replace("'task-flow-definition'", "'task-flow-template'") + " path='/WEB-INF/d.xml' id='d'/>"
    + FLOW.replace("'task-flow-definition'", "''") + " path='/WEB-INF/e.xml'/>"
    + "</task-flow-registry>";

  /**
   * Flow a's catalog name has its slashes replaced by '+'. A '/' in a name passed to lookup
   * separates components, as "first/" + FLOW_A shows.
   */
  private static final String FLOW_A = "+WEB-INF+flows+a.xml#a";

  @TempDir
  Path dir;

  /**
   * JUnit makes a new instance for each test, so the manager and environment start empty every
   * time.
   */
  private final ConnectionManager mManager = new ConnectionManager();

  private final Hashtable<String, Object> mEnv = new Hashtable<>();

  @BeforeEach
  void setUpHost() throws Exception {
    URL registry = Files.writeString(dir.resolve("registry.xml"), REGISTRY).toUri().toURL();
    // Both producers read the same registry file; "other" is a plain Referenceable of another
    // connection kind, added between them.
    mManager.addConnection("first", new RemoteTaskFlowConnection("first", registry, null, false));
    mManager.addConnection("other", () -> new Reference("other.Connection"));
    mManager.addConnection("second", new RemoteTaskFlowConnection("second", registry, null, false));
    // Registers the type that each flow reports as its Type attribute.
    ResourceTypeManager.getInstance(null).registerResourceType(RemoteTaskFlowResource.class,
                                                               new ResourceType("remoteTaskFlow"));
    mEnv.put(Context.INITIAL_CONTEXT_FACTORY, RemoteTaskFlowRegistryContextFactory.class.getName());
    mEnv.put("oracle.adf.rc.connectionManager", mManager);
    mEnv.put("oracle.adf.rc.session.env", new RCSession(mManager));
    mEnv.put("oracle.adf.rc.catalogReference", new CatalogReference(null, "producers"));
  }

  private static List<String> names(DirContext context, String name) throws Exception {
    return Collections.list(context.list(name)).stream().map(NameClassPair::getName).toList();
  }

  @Test
  void browsesProducersAndTheirRemoteTaskFlows() throws Exception {
    DirContext producers = new InitialDirContext(mEnv);
    // "other" is skipped and the two producers keep the order in which they were added.
    assertEquals(List.of("first", "second"), names(producers, ""));
    // Only flow a of the five passes the filter.
    assertEquals(List.of(FLOW_A), names(producers, "first"));

    CatalogContext first = (CatalogContext) producers.lookup("first");
    assertEquals("first", first.getShortLabel());
    // A producer's repository id is its connection name.
    assertEquals("first", first.getRepositoryReference().getRepositoryId());

    Resource flow = (Resource) producers.lookup("first/" + FLOW_A);
    // The resource name keeps the slashes, while its catalog reference holds the encoded FLOW_A.
    assertEquals("/WEB-INF/flows/a.xml#a", flow.getName());
    assertEquals("Flow A", flow.getShortLabel());
    assertEquals("<html><body>About A<br>/WEB-INF/flows/a.xml#a</body></html>", flow.getToolTipText());
    assertEquals(FLOW_A, flow.getCatalogReference().getName());
    assertEquals("first", flow.getRepositoryReference().getRepositoryId());

    // Title carries the flow's display name, and Type carries the registered type id.
    Attributes attributes = producers.getAttributes("first/" + FLOW_A);
    assertEquals("Flow A", attributes.get("Title").get());
    assertEquals("remoteTaskFlow", attributes.get("Type").get());

    // The transferable hands back the resource itself under DATA_FLAVOR.
    Object transferred = flow.getTransferable().getTransferData(RemoteTaskFlowResource.DATA_FLAVOR);
    assertSame(flow, RemoteTaskFlowResource.DATA_FLAVOR.getRepresentationClass().cast(transferred));
  }

  @Test
  void contextsHoldTitleInAttributesAndSchema() throws Exception {
    DirContext producers = new InitialDirContext(mEnv);
    // Root and producer contexts have an empty Title. Asking for Title plus an unknown id returns
    // only Title, so the result holds one attribute.
    assertEquals("", producers.getAttributes("").get("Title").get());
    assertEquals("", producers.getAttributes("second", new String[] { "Title", "Unknown" }).get("Title").get());
    assertEquals(1, producers.getAttributes("second", new String[] { "Title", "Unknown" }).size());
    assertEquals("Title", ((AttributeDescriptor) producers.getSchema("").lookup("attributes/Title")).getId());
  }

  @Test
  void environmentWithoutConnectionManagerIsRefused() {
    // Without the manager the context cannot be built; the message names the missing key.
    mEnv.remove("oracle.adf.rc.connectionManager");
    CatalogException e = assertThrows(CatalogException.class, () -> new InitialDirContext(mEnv));
    assertTrue(e.getMessage().contains("oracle.adf.rc.connectionManager"), e.getMessage());
  }

  @Test
  void repositoryNamingAnotherKindOfConnectionIsRefused() {
    // A repository reference naming a connection of another kind gives
    // InvalidEnvironmentException, and one naming no connection gives CatalogException.
    mEnv.put("oracle.adf.rc.repositoryReference", new RepositoryReference(null, "other"));
    assertThrows(InvalidEnvironmentException.class, () -> new InitialDirContext(mEnv));
    mEnv.put("oracle.adf.rc.repositoryReference", new RepositoryReference(null, "unknown"));
    assertThrows(CatalogException.class, () -> new InitialDirContext(mEnv));
  }
}
