/*
 * Fetches a remote task flow producer's query URL with an HTTP GET and parses the response body
 * into a DOM Document. The status is checked before any body is read: only 200 yields a Document,
 * and any other status, parse error or parser setup error surfaces as an IOException. The
 * connection is disconnected on both the success and failure paths once the status is known.
 */
package oracle.adf.controller.rc.remote;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * HTTP reader for remote TaskFlowProducer queries
 */
public class RemoteTaskFlowProducerHttpReader {
  
  public RemoteTaskFlowProducerHttpReader () { }
  
  public Document queryRemoteProducer(final RemoteTaskFlowConnection producerConnection)  throws IOException {
    Document result = null;
  
    URL url = producerConnection.getQueryURL();
    HttpURLConnection con = (HttpURLConnection)url.openConnection();
    
    addUserCredentials(producerConnection, con);
    
    con.setRequestMethod("GET");
    con.connect();
  
    // A 404 here skips the body and throws an IOException whose message ends in 404.
    int status = con.getResponseCode();
    
    if (status == HttpURLConnection.HTTP_OK) {
      InputStream inStream = null;
      try {
        inStream = con.getInputStream();
        // Wrap in a BufferedInputStream unless the stream is already
        // buffered; finally ensures inStream is closed.
        if (!(inStream instanceof BufferedInputStream) &&
            !(inStream instanceof ByteArrayInputStream)) {
          inStream = new BufferedInputStream(inStream);
        }
        DocumentBuilder db = ParserFactory.getDocumentBuilder();
        result = db.parse(inStream);
      } catch (SAXException se) {
        // Wrapping parse failures keeps IOException as the only checked exception callers see.
        throw new IOException(se);
      } catch (ParserConfigurationException pce) {
        throw new IOException(pce);
      } finally {
        if (inStream != null) {
          inStream.close();
        }
        // Runs after the stream is closed, whether parsing succeeded or threw.
        con.disconnect();
      }
    } else {
      final String msg =
          "ADFc: RemoteTaskFlowProducer query failed, HTTP status code: " +  
          status;
      con.disconnect();
      throw new IOException(msg);
    }
   
    return result;
  }
  
  private void addUserCredentials(final RemoteTaskFlowConnection producerConnection, final HttpURLConnection con) {
    // deferred impl: set up authentication header(s) given a RemoteTaskFlowConnection 

  }

}
