// Stand-in for the IDE host's class of the same name: answers questions about the resource a URL names.
package oracle.ide.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class URLFileSystem {

  private URLFileSystem() {
  }

  /**
   * True when the URL names something that can be read: a file, or an entry of a jar.
   */
  public static boolean exists(URL url) {
    try {
      URLConnection connection = url.openConnection();
      connection.setUseCaches(false);
      try (InputStream in = connection.getInputStream()) {
        return true;
      }
    } catch (IOException e) {
      return false;
    }
  }

  /**
   * The last segment of the URL's path; null for a null URL.
   */
  public static String getName(URL url) {
    if (url == null) {
      return null;
    }
    String path = url.getPath();
    return path.substring(path.lastIndexOf('/') + 1);
  }
}
