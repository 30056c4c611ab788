// Stand-in for the resource catalog host's interface of the same name: anything shown in the catalog.
package oracle.adf.rc.core;

import javax.swing.Icon;

public interface CatalogItem {

  String getShortLabel();

  String getLongLabel();

  String getToolTipText();

  Icon getIcon();
}
