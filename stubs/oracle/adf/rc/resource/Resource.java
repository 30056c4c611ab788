// Stand-in for the resource catalog host's interface of the same name: an item of the catalog.
package oracle.adf.rc.resource;

import java.awt.datatransfer.Transferable;

import javax.naming.directory.Attributes;

import oracle.adf.rc.catalog.CatalogInfo;
import oracle.adf.rc.core.CatalogItem;
import oracle.adf.rc.exception.CatalogException;

public interface Resource extends CatalogItem, CatalogInfo {

  String getName() throws CatalogException;

  ResourceType getType() throws CatalogException;

  Attributes getAttributes() throws CatalogException;

  Transferable getTransferable() throws CatalogException;
}
