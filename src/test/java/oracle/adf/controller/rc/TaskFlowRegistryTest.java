/*
 * Checks how TaskFlowRegistry reads a registry XML file against a library jar URL and writes
 * registries back out. Each test writes XML to a temporary file, reads it with a fresh registry
 * and asserts on the descriptors. The descriptors derive their names, labels, tooltips and icons
 * either from the XML attributes or from a DescriptorContext. The tests also cover input
 * parameters and boolean flags, the consumer flag, malformed XML, and a write-then-read round trip
 * that must keep every field and sort the flows.
 */
package oracle.adf.controller.rc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.adf.share.services.DescriptorContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TaskFlowRegistryTest {

  /**
   * Holds four descriptors: a bounded definition with every flag and two input parameters, a
   * template, an unbounded flow with an empty type and no id, and one in a foreign namespace. The
   * foreign one is not read, so three flows come back.
   */
  private static final String REGISTRY =
    "<task-flow-registry xmlns='http://xmlns.oracle.com/adf/controller/rc' remote-task-flow-consumer='true'>"
    + "<task-flow-descriptor path='/WEB-INF/def.xml' id='def' type='task-flow-definition' display-name='Def'"
    + " description='Defines' uses-page-fragments='true' remote-invocable='true' train='true' critical='true'"
    + " page-type='jsf'>"
    + "<input-parameter name='p1' value='#{pageFlowScope.p1}'/><input-parameter name='p2' value='v2'/>"
    + "</task-flow-descriptor>"
    + "<task-flow-descriptor path='/WEB-INF/tmpl.xml' id='tmpl' type='task-flow-template'/>"
    + "<task-flow-descriptor path='/WEB-INF/adfc-config.xml' type=''/>"
    + "<other:task-flow-descriptor xmlns:other='urn:other' path='/WEB-INF/x.xml' id='x' type='task-flow-definition'/>"
    + "</task-flow-registry>";

  @TempDir
  Path dir;

  /**
   * Every call overwrites the same task-flow-registry.xml, so a URL from an earlier call now shows
   * the newest content; each test reads right after writing.
   */
  private URL file(String content) throws IOException {
    return Files.writeString(dir.resolve("task-flow-registry.xml"), content).toUri().toURL();
  }

  /**
   * The jar need not exist. Reading uses it only to build flow URLs such as
   * jar:file:/libs/lib.jar!/WEB-INF/def.xml.
   */
  private static URL jar() throws IOException {
    return new URL("file:/libs/lib.jar");
  }

  /** Gives a name and tooltip for the bounded definition and the unbounded flow. */
  private static final DescriptorContext CONTEXT = new DescriptorContext() {
    public URL getJarURL() {
      return null;
    }

    public String getString(String[] names, String key) {
      // names[1] is the flow name, so the key "name" for def yields "/WEB-INF/def.xml#def name".
      // The template gets null, which makes it fall back as if no context were given.
      return "/WEB-INF/tmpl.xml#tmpl".equals(names[1]) ? null : names[1] + " " + key;
    }
  };

  private static List<TaskFlowDescriptor> read(URL registry, DescriptorContext context) throws IOException {
    TaskFlowRegistry taskFlowRegistry = new TaskFlowRegistry();
    taskFlowRegistry.read(context, jar(), registry);
    return taskFlowRegistry.getTaskFlowDescriptors();
  }

  @Test
  void readsNamesLabelsTooltipsIconsAndFlags() throws Exception {
    // A null context makes every label come from the XML attributes.
    List<TaskFlowDescriptor> flows = read(file(REGISTRY), null);
    assertEquals(3, flows.size());
    TaskFlowDescriptor def = flows.get(0), tmpl = flows.get(1), unbounded = flows.get(2);

    // A flow name is path#id; the unbounded flow has no id, so its name is the bare path.
    assertEquals("/WEB-INF/def.xml#def", def.getName());
    assertEquals("/WEB-INF/adfc-config.xml", unbounded.getName());
    assertEquals(new URL("jar:file:/libs/lib.jar!/WEB-INF/def.xml"), def.getUrl());

    // The display name, short label and long label all equal the display-name attribute.
    assertEquals(List.of("Def", "Def", "Def"), List.of(def.getDisplayName(), def.getShortLabel(), def.getLongLabel()));
    // Without display-name, a bounded flow falls back to its id, and an unbounded flow falls back
    // to the last segment of its path.
    assertEquals("tmpl", tmpl.getDisplayName());
    assertEquals("adfc-config.xml", unbounded.getDisplayName());

    // With a description, the tooltip is HTML with the description, a line break and the flow
    // name; without one, it is the plain name.
    assertEquals("<html><body>Defines<br>/WEB-INF/def.xml#def</body></html>", def.getToolTipText());
    assertEquals("/WEB-INF/tmpl.xml#tmpl", tmpl.getToolTipText());
    assertEquals("/WEB-INF/adfc-config.xml", unbounded.getToolTipText());

    // Icons are 16 pixels wide and differ by flow type. A type that is neither definition,
    // template nor empty gets no icon.
    assertEquals(16, def.getIcon().getIconWidth());
    assertNotEquals(def.getIcon(), tmpl.getIcon());
    assertNotEquals(def.getIcon(), unbounded.getIcon());
    assertNotEquals(tmpl.getIcon(), unbounded.getIcon());
    assertNull(read(file(REGISTRY.replace("'task-flow-template'", "'other'")), null).get(1).getIcon());

    // A flow without input-parameter elements reports an empty map, not null.
    assertEquals(Map.of("p1", "#{pageFlowScope.p1}", "p2", "v2"), def.getInputParameters());
    assertEquals(Map.of(), tmpl.getInputParameters());
    assertTrue(def.usesPageFragments() && def.isRemoteInvocable() && def.isTrain() && def.isCritical());
    // Boolean attributes that are absent read as false.
    assertFalse(def.isLibraryInternal() || tmpl.usesPageFragments() || tmpl.isRemoteInvocable());
    assertEquals("jsf", def.getPageType());
    assertNull(def.getRemoteConnectionName());
  }

  @Test
  void descriptorContextGivesDisplayNameAndTooltip() throws Exception {
    List<TaskFlowDescriptor> flows = read(file(REGISTRY), CONTEXT);
    // The context's "name" string wins over the display-name attribute, and its "tooltip" string
    // takes the place of the description in the HTML tooltip.
    assertEquals("/WEB-INF/def.xml#def name", flows.get(0).getDisplayName());
    assertEquals("<html><body>/WEB-INF/def.xml#def tooltip<br>/WEB-INF/def.xml#def</body></html>",
                 flows.get(0).getToolTipText());
    assertEquals("tmpl", flows.get(1).getDisplayName());
    assertEquals("/WEB-INF/adfc-config.xml name", flows.get(2).getShortLabel());
    assertEquals("<html><body>/WEB-INF/adfc-config.xml tooltip<br>/WEB-INF/adfc-config.xml</body></html>",
                 flows.get(2).getToolTipText());
  }

  @Test
  void unboundedFlowWithDescriptionHasNoIdInTooltip() throws Exception {
    // For an unbounded flow the second tooltip line is just the path, since there is no id to
    // append.
    String registry = REGISTRY.replace("type=''/>", "type='' description='Main'/>");
    assertEquals("<html><body>Main<br>/WEB-INF/adfc-config.xml</body></html>",
                 read(file(registry), null).get(2).getToolTipText());
  }

  /**
   * A read changes the consumer flag only when the attribute is present. The second read, without
   * it, keeps true, and the value 'no' sets it false.
   */
  @Test
  void remoteTaskFlowConsumerIsOnlyChangedWhenPresent() throws Exception {
    TaskFlowRegistry registry = new TaskFlowRegistry();
    registry.read(null, jar(), file(REGISTRY));
    assertTrue(registry.isRemoteTaskFlowConsumer());
    registry.read(null, jar(), file(REGISTRY.replace(" remote-task-flow-consumer='true'", "")));
    assertTrue(registry.isRemoteTaskFlowConsumer());
    registry.read(null, jar(), file(REGISTRY.replace("'true'>", "'no'>")));
    assertFalse(registry.isRemoteTaskFlowConsumer());
  }

  @Test
  void registryThatIsNotWellFormedGivesIOException() throws Exception {
    // The root element is never closed; the parse failure surfaces as an IOException.
    URL broken = file("<task-flow-registry xmlns='http://xmlns.oracle.com/adf/controller/rc'>");
    assertThrows(IOException.class, () -> read(broken, null));
  }

  /* ---------------- writing ---------------- */

  private static TaskFlowRegistry registryToWrite(boolean consumer) {
    // Flows are added in the order b, a, adfc-config, which is not sorted, so the read-back order
    // proves that writing sorts them.
    TaskFlowRegistry registry = new TaskFlowRegistry();
    registry.addTaskFlowDescriptor(new TaskFlowDescriptor.Builder().taskFlowPath("/WEB-INF/b.xml").taskFlowId("b")
                                     .taskFlowType("task-flow-template").libraryInternal(true).build());
    registry.addTaskFlowDescriptor(new TaskFlowDescriptor.Builder().taskFlowPath("/WEB-INF/a.xml").taskFlowId("a")
                                     .taskFlowType("task-flow-definition").taskFlowDisplayName("A")
                                     .taskFlowDescription("About A").usesPageFragments(true).remoteInvocable(true)
                                     .train(true).critical(true).pageType("jsf")
                                     .inputParameters(Map.of("p", "v")).build());
    registry.addTaskFlowDescriptor(new TaskFlowDescriptor.Builder().taskFlowPath("/WEB-INF/adfc-config.xml")
                                     .taskFlowType("").build());
    registry.setRemoteTaskFlowConsumer(consumer);
    return registry;
  }

  /**
   * Collects every field that is written. A null parameter map counts as empty, because a flow
   * read back without parameters reports an empty map.
   */
  private static List<List<Object>> content(List<TaskFlowDescriptor> flows) {
    return flows.stream().map(d -> Arrays.<Object>asList(
      d.getTaskFlowPath(), d.getTaskFlowId(), d.getTaskFlowDisplayName(), d.getTaskFlowDescription(),
      d.getTaskFlowType(), d.usesPageFragments(), d.isLibraryInternal(), d.isRemoteInvocable(), d.isTrain(),
      d.isCritical(), d.getPageType(), d.getInputParameters() == null ? Map.of() : d.getInputParameters()))
      .toList();
  }

  @Test
  void writtenStreamReadsBackSortedByPathAndId() throws Exception {
    TaskFlowRegistry written = registryToWrite(true);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    written.write(out, true);
    // The consumer flag is written as an attribute only when true; the false case below leaves it
    // out entirely.
    assertTrue(out.toString().contains("remote-task-flow-consumer=\"true\""));

    TaskFlowRegistry read = new TaskFlowRegistry();
    // "/WEB-INF/a.xml" sorts before "/WEB-INF/adfc-config.xml" because '.' (0x2E) comes before 'd'
    // (0x64) at the first differing character.
    read.read(null, jar(), file(out.toString()));
    assertEquals(List.of("/WEB-INF/a.xml", "/WEB-INF/adfc-config.xml", "/WEB-INF/b.xml"),
                 read.getTaskFlowDescriptors().stream().map(TaskFlowDescriptor::getTaskFlowPath).toList());
    // The lists match element by element, so the written registry's own list is in the same sorted
    // order as the read one.
    assertEquals(content(written.getTaskFlowDescriptors()), content(read.getTaskFlowDescriptors()));
    assertTrue(read.isRemoteTaskFlowConsumer());

    ByteArrayOutputStream notConsumer = new ByteArrayOutputStream();
    registryToWrite(false).write(notConsumer, false);
    assertFalse(notConsumer.toString().contains("remote-task-flow-consumer"));
  }

  @Test
  void writtenFileReadsBack() throws Exception {
    TaskFlowRegistry written = registryToWrite(false);
    URL url = dir.resolve("written.xml").toUri().toURL();
    // Writing to a file URL creates written.xml, which the read below takes in again.
    written.write(url);

    TaskFlowRegistry read = new TaskFlowRegistry();
    read.read(null, jar(), url);
    assertEquals(content(written.getTaskFlowDescriptors()), content(read.getTaskFlowDescriptors()));
    // The first flow after sorting is a.xml, whose display name survives the round trip.
    assertEquals("A", read.getTaskFlowDescriptors().get(0).getDisplayName());
  }
}
