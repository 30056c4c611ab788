// Stand-in for the resource catalog host's interface of the same name: a catalog or folder of it.
package oracle.adf.rc.catalog;

import oracle.adf.rc.core.CatalogItem;

public interface Catalog extends CatalogItem {
}
