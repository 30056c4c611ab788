// Stand-in for the resource catalog host's interface of the same name: a browsable catalog folder.
package oracle.adf.rc.core;

import javax.naming.directory.DirContext;

import oracle.adf.rc.catalog.Catalog;
import oracle.adf.rc.catalog.CatalogInfo;

public interface CatalogContext extends DirContext, Catalog, CatalogInfo {
}
