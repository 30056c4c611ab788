/*
 * Checks TaskFlowRegistry.readRemoteTaskFlowRegistry against a local HTTP server started per test.
 * The server answers /registry with a two-flow registry and every other path with 404. It also
 * checks that a file query URL is read without HTTP. Over HTTP each flow is tagged with the
 * connection's name, and a non-200 status becomes an IOException naming the code.
 */
package oracle.adf.controller.rc.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

import oracle.adf.controller.rc.TaskFlowDescriptor;
import oracle.adf.controller.rc.TaskFlowRegistry;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RemoteTaskFlowProducerQueryTest {

  private static final String REGISTRY =
    "<task-flow-registry xmlns='http://xmlns.oracle.com/adf/controller/rc'>"
    + "<task-flow-descriptor path='/WEB-INF/a.xml' id='a' type='task-flow-definition' remote-invocable='true'/>"
    + "<task-flow-descriptor path='/WEB-INF/b.xml' id='b' type='task-flow-definition'/>"
    + "</task-flow-registry>";

  private HttpServer mServer;

  @BeforeEach
  void startProducer() throws IOException {
    // Port 0 lets the system pick a free port, which connection reads back from the server's
    // address.
    mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    mServer.createContext("/", exchange -> {
      // Only the exact path /registry succeeds; any other path gets 404 with the body "not here".
      boolean found = exchange.getRequestURI().getPath().equals("/registry");
      byte[] body = (found ? REGISTRY : "not here").getBytes(StandardCharsets.UTF_8);
      // Passing the body length sends a fixed-length response.
      exchange.sendResponseHeaders(found ? 200 : 404, body.length);
      // Closing the body stream completes the exchange.
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    mServer.start();
  }

  @AfterEach
  void stopProducer() {
    // A delay of 0 stops the server without waiting for open exchanges.
    mServer.stop(0);
  }

  private RemoteTaskFlowConnection connection(String path) throws IOException {
    URL url = new URL("http", "127.0.0.1", mServer.getAddress().getPort(), path);
    // Only a query URL is set; reading the registry uses no invoke URL.
    return new RemoteTaskFlowConnection("producer", url, null, false);
  }

  @Test
  void queriesTheProducerOverHttp() throws Exception {
    TaskFlowRegistry registry = new TaskFlowRegistry();
    registry.readRemoteTaskFlowRegistry(connection("/registry"));
    List<TaskFlowDescriptor> flows = registry.getTaskFlowDescriptors();
    // Both flows come back, including b, which is not remote invocable, so this read does no
    // filtering.
    assertEquals(List.of("/WEB-INF/a.xml#a", "/WEB-INF/b.xml#b"), flows.stream().map(TaskFlowDescriptor::getName).toList());
    // Flows read over HTTP carry the connection's name.
    assertEquals("producer", flows.get(0).getRemoteConnectionName());
    assertTrue(flows.get(0).isRemoteInvocable());
  }

  @Test
  void statusOtherThanOkGivesIOExceptionNamingIt() throws Exception {
    IOException e = assertThrows(IOException.class,
                                 () -> new TaskFlowRegistry().readRemoteTaskFlowRegistry(connection("/missing")));
    // The 404 from the server appears in the exception message.
    assertTrue(e.getMessage().contains("404"), e.getMessage());
  }

  @Test
  void fileQueryUrlIsReadWithoutHttp(@TempDir Path dir) throws Exception {
    URL file = Files.writeString(dir.resolve("registry.xml"), REGISTRY).toUri().toURL();
    TaskFlowRegistry registry = new TaskFlowRegistry();
    registry.readRemoteTaskFlowRegistry(new RemoteTaskFlowConnection("producer", file, null, false));
    assertEquals(2, registry.getTaskFlowDescriptors().size());
    // Read from a file URL, the flows keep a null remote connection name, unlike the HTTP read
    // above.
    assertNull(registry.getTaskFlowDescriptors().get(0).getRemoteConnectionName());
  }
}
