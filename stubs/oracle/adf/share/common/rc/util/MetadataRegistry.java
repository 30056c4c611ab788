// Stand-in for the host's class of the same name: parses metadata documents from URLs and saves them to files.
package oracle.adf.share.common.rc.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class MetadataRegistry {

  private Boolean mPreserveWhitespace = Boolean.TRUE;

  public static MetadataRegistry newInstance() {
    return new MetadataRegistry();
  }

  public void setPreserveWhitespace(Boolean preserve) {
    mPreserveWhitespace = preserve;
  }

  /**
   * Parses the document at the URL, namespace aware; unless whitespace is preserved, text nodes made
   * only of whitespace are dropped.
   */
  public Document getDomDocument(URL url) throws ParserConfigurationException, SAXException, IOException {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    URLConnection connection = url.openConnection();
    connection.setUseCaches(false);
    Document document;
    try (InputStream in = connection.getInputStream()) {
      document = factory.newDocumentBuilder().parse(in, url.toString());
    }
    if (Boolean.FALSE.equals(mPreserveWhitespace)) {
      dropWhitespace(document);
    }
    return document;
  }

  private static void dropWhitespace(Node node) {
    Node child = node.getFirstChild();
    while (child != null) {
      Node next = child.getNextSibling();
      if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().isBlank()) {
        node.removeChild(child);
      } else {
        dropWhitespace(child);
      }
      child = next;
    }
  }

  /**
   * Writes the document to the file the URL names.
   */
  public void saveDocumentTo(Document document, URL url) throws TransformerException, IOException {
    File file;
    try {
      file = new File(url.toURI());
    } catch (URISyntaxException | IllegalArgumentException e) {
      throw new IOException("Not a file URL: " + url, e);
    }
    try (OutputStream out = Files.newOutputStream(file.toPath())) {
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
    }
  }
}
