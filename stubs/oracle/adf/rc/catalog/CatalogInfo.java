// Stand-in for the resource catalog host's interface of the same name: where an item stands.
package oracle.adf.rc.catalog;

import javax.naming.NamingException;

import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;

public interface CatalogInfo {

  CatalogReference getCatalogReference() throws NamingException;

  RepositoryReference getRepositoryReference() throws NamingException;

  void setCatalogReference(CatalogReference ref) throws NamingException;
}
