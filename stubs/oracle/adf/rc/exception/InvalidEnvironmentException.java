// Stand-in for the resource catalog host's class of the same name: the environment does not fit the context.
package oracle.adf.rc.exception;

import java.util.Arrays;

public class InvalidEnvironmentException extends CatalogException {

  private static final long serialVersionUID = 1L;

  public InvalidEnvironmentException(String key, Object[] params) {
    super(key + " " + Arrays.toString(params));
  }
}
