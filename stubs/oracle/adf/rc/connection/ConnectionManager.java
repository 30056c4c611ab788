// Stand-in for the resource catalog host's class of the same name: keeps connections as JNDI references,
// rebuilds them through their factories and opens a catalog context for each one of a type.
package oracle.adf.rc.connection;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.naming.CompositeName;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.spi.NamingManager;

import oracle.adf.rc.catalog.Catalog;
import oracle.adf.rc.core.CatalogContext;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.rc.exception.CatalogException;
import oracle.adf.share.connection.ConnectionType;

public class ConnectionManager {

  private final Map<String, Reference> mReferences = new LinkedHashMap<>();

  public void addConnection(String name, Referenceable connection) throws NamingException {
    mReferences.put(name, connection.getReference());
  }

  /**
   * The connection stored under the name, rebuilt from its reference; null when there is none.
   */
  public Object lookup(String name) throws NamingException {
    Reference reference = mReferences.get(name);
    if (reference == null) {
      return null;
    }
    try {
      return NamingManager.getObjectInstance(reference, new CompositeName(name), null, null);
    } catch (NamingException e) {
      throw e;
    } catch (Exception e) {
      NamingException ne = new NamingException(e.toString());
      ne.setRootCause(e);
      throw ne;
    }
  }

  /**
   * A context for each connection of the type, made by the factory that env names, under base.
   */
  public Map<String, CatalogContext> getConnectionContexts(ConnectionType type, Catalog catalog,
                                                           CatalogReference base, Hashtable env)
    throws CatalogException {
    Map<String, CatalogContext> contexts = new LinkedHashMap<>();
    for (Map.Entry<String, Reference> entry : mReferences.entrySet()) {
      String name = entry.getKey();
      if (type.isInstanceOf(entry.getValue().getClassName())) {
        Hashtable copy = (Hashtable) env.clone();
        copy.put("oracle.adf.rc.repositoryReference", new RepositoryReference(null, name));
        copy.put("oracle.adf.rc.catalogReference", new CatalogReference(base, name));
        try {
          contexts.put(name, (CatalogContext) NamingManager.getInitialContext(copy));
        } catch (NamingException e) {
          CatalogException ce = new CatalogException(e.getMessage());
          ce.setRootCause(e);
          throw ce;
        }
      }
    }
    return contexts;
  }
}
