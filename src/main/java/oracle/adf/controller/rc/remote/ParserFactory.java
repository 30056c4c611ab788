package oracle.adf.controller.rc.remote;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;

/**
 * Creates the XML parsers and serializers used to read and write task flow registries.
 */
public final class ParserFactory {

  /**
   * Only static factory methods; never instantiated.
   */
  private ParserFactory() { }

  /**
   * Returns a new namespace aware DocumentBuilder, since registries are searched by namespace.
   */
  public static DocumentBuilder getDocumentBuilder() throws ParserConfigurationException {
    // A new factory on every call, so no two callers share a builder.
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder();
  }

  /**
   * Returns a new identity Transformer for writing a DOM out.
   */
  public static Transformer getTransformer() throws TransformerConfigurationException {
    // The identity transform copies the DOM to the output unchanged.
    return TransformerFactory.newInstance().newTransformer();
  }
}
