// Stand-in for the resource catalog host's class of the same name: a failure of the catalog.
package oracle.adf.rc.exception;

import javax.naming.NamingException;

public class CatalogException extends NamingException {

  private static final long serialVersionUID = 1L;

  public CatalogException(String message) {
    super(message);
  }
}
