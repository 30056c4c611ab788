// Stand-in for the host's interface of the same name: what the host knows of the library being listed.
package oracle.adf.share.services;

import java.net.URL;

public interface DescriptorContext {

  URL getJarURL();

  /**
   * The host's text for the key of the resource named by names, or null.
   */
  String getString(String[] names, String key);
}
