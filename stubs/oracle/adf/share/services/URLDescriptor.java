// Stand-in for the host's interface of the same name: a resource found in a library.
package oracle.adf.share.services;

import java.net.URL;

public interface URLDescriptor {

  URL getUrl();

  String getName();

  String getDisplayName();

  String getToolTipText();
}
