// Stand-in for the host's class of the same name: a java.util.logging Logger that logs to the root handlers.
package oracle.adf.share.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ADFLogger extends Logger {

  protected ADFLogger(String name) {
    super(name, null);
    setParent(Logger.getLogger(""));
  }

  public static ADFLogger createADFLogger(Class<?> cls) {
    return new ADFLogger(cls.getName());
  }

  public void severe(Throwable t) {
    log(Level.SEVERE, t.getMessage(), t);
  }
}
