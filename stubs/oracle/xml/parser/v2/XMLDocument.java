// Stand-in for the host's XML document class: creates nodes in a JDK DOM document.
package oracle.xml.parser.v2;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * Delegates fragment and element creation to a JDK DOM document built at construction.
 */
public class XMLDocument {

  private final Document mDocument;

  public XMLDocument() {
    try {
      mDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    } catch (ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
  }

  public DocumentFragment createDocumentFragment() {
    return mDocument.createDocumentFragment();
  }

  public Element createElement(String tagName) {
    return mDocument.createElement(tagName);
  }
}
