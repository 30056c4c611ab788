/*
 * Checks that a RemoteTaskFlowConnection survives a round trip through its JNDI Reference via
 * NamingManager.getObjectInstance, keeping its URLs and identity flag and taking the looked-up
 * name. A query URL stored in the reference as a ${...} expression is evaluated when the
 * connection is restored. RemoteTaskFlowConnectionType is checked for its id, bundle texts, and
 * recognition of connections by instance, by class and by class name.
 */
package oracle.adf.controller.rc.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.util.Locale;

import javax.naming.CompositeName;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.spi.NamingManager;

import org.junit.jupiter.api.Test;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

class RemoteTaskFlowConnectionTest {

  /**
   * Asks NamingManager to rebuild the connection from its reference; the name given here becomes
   * the connection's name.
   */
  private static RemoteTaskFlowConnection restore(Reference reference, String name) throws Exception {
    return (RemoteTaskFlowConnection) NamingManager.getObjectInstance(reference, new CompositeName(name), null, null);
  }

  @Test
  void connectionIsRestoredFromItsReference() throws Exception {
    RemoteTaskFlowConnection stored = new RemoteTaskFlowConnection("producer", new URL("http://127.0.0.1/query"),
                                                                   new URL("http://127.0.0.1/invoke"), true);
    // The connection was stored as "producer" but restored as "looked-up", and that name wins.
    RemoteTaskFlowConnection restored = restore(stored.getReference(), "looked-up");
    assertEquals("looked-up", restored.getName());
    assertEquals(new URL("http://127.0.0.1/query"), restored.getQueryURL());
    assertEquals(new URL("http://127.0.0.1/invoke"), restored.getInvokeURL());
    assertTrue(restored.isInvokeAlwaysSendUserIdentity());

    // Null URLs restore as null and a false flag as false.
    RemoteTaskFlowConnection empty = restore(new RemoteTaskFlowConnection("p", null, null, false).getReference(), "p");
    assertNull(empty.getQueryURL());
    assertNull(empty.getInvokeURL());
    assertFalse(empty.isInvokeAlwaysSendUserIdentity());
  }

  @Test
  void urlHeldAsExpressionIsResolved() throws Exception {
    Reference reference = new RemoteTaskFlowConnection("p", null, null, false).getReference();
    // The reference's first address holds a DocumentFragment whose first child is the element
    // carrying the connection's attributes.
    Element producer = (Element) ((DocumentFragment) reference.get(0).getContent()).getFirstChild();
    producer.setAttribute("queryURL", "http://127.0.0.1:${System.getProperty('producer.test.port')}/registry");
    System.setProperty("producer.test.port", "8123");
    try {
      assertEquals(new URL("http://127.0.0.1:8123/registry"), restore(reference, "p").getQueryURL());
    } finally {
      System.clearProperty("producer.test.port");
    }
  }

  @Test
  void connectionTypeNamesAndRecognisesRemoteTaskFlowConnections() {
    RemoteTaskFlowConnectionType type = new RemoteTaskFlowConnectionType();
    assertEquals("RemoteTaskFlow", type.getId());
    // These texts match the base bundle's values for the two connection-type keys.
    assertEquals("Remote Task Flow Producer", type.getDisplayName(Locale.ENGLISH));
    assertEquals("Remote Task Flow Producer connections allow remote Task Flows to be added to the Resource Catalog",
                 type.getDescription(Locale.ENGLISH));

    assertTrue(type.isInstanceOf(new RemoteTaskFlowConnection("p", null, null, false)));
    assertTrue(type.isInstanceOf(RemoteTaskFlowConnection.class));
    assertTrue(type.isInstanceOf(RemoteTaskFlowConnection.class.getName()));

    Referenceable other = () -> new Reference("other.Connection");
    assertFalse(type.isInstanceOf(other));
    assertFalse(type.isInstanceOf(other.getClass()));
    assertFalse(type.isInstanceOf("other.Connection"));
    // A null class name is not recognised.
    assertFalse(type.isInstanceOf((String) null));
  }
}
