// Stand-in for the resource catalog host's class of the same name: argument checks and schema contexts.
package oracle.adf.rc.util;

import java.util.Hashtable;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.swing.Icon;

import oracle.adf.rc.exception.CatalogException;
import oracle.adf.rc.spi.jndi.InMemoryContext;

public final class CatalogUtils {

  private CatalogUtils() {
  }

  public static void checkNotNull(String sourceClass, String method, String name, Object value)
    throws CatalogException {
    if (value == null) {
      throw new CatalogException(sourceClass + "." + method + ": " + name + " is null");
    }
  }

  /**
   * A new, empty context to bind attribute descriptors in.
   */
  public static DirContext getSchemaContext(Hashtable env) {
    return new InMemoryContext(null, null, env) {
      protected void loadCache() {
      }

      protected DirContext getLocalSchema() {
        return this;
      }

      protected Attributes getLocalAttributes(String[] attrIds) {
        return new BasicAttributes();
      }

      public Icon getIcon() {
        return null;
      }
    };
  }
}
