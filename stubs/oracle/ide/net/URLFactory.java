// Stand-in for the IDE host's class of the same name: builds URLs, giving null where one is malformed.
package oracle.ide.net;

import java.net.MalformedURLException;
import java.net.URL;

public final class URLFactory {

  private URLFactory() {
  }

  public static URL newURL(String spec) {
    try {
      return new URL(spec);
    } catch (MalformedURLException e) {
      return null;
    }
  }

  public static URL newURL(URL base, String relative) {
    try {
      return new URL(base, relative);
    } catch (MalformedURLException e) {
      return null;
    }
  }

  /**
   * Returns jar:&lt;jar&gt;!/&lt;entry&gt;, with one slash after the '!' whether or not the entry starts with one.
   */
  public static URL newJarURL(URL jar, String entry) {
    String path = entry.startsWith("/") ? entry.substring(1) : entry;
    return newURL("jar:" + jar + "!/" + path);
  }
}
