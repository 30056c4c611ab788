package oracle.adf.controller.rc.remote;

import java.util.Hashtable;
import java.util.Map;

import javax.naming.NamingException;

import oracle.adf.rc.catalog.Catalog;
import oracle.adf.rc.connection.ConnectionManager;
import oracle.adf.rc.core.CatalogContext;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RCSession;
import oracle.adf.rc.exception.CatalogException;

/**
 * CatalogContext for remote TaskFlow producers whose job is to maintain a 
 * cache of RemoteTaskFlowConnections.   This is a non-repository containing
 * context that is instantiated by context factory when a reference contains no 
 * corresponding repository ID.
 */
final class RemoteTaskFlowProducersContext extends BaseRegistryContext {
  /**
   * Construct the this remote producers context.
   * @param catalogRef       the CatalogReference associated with this context
   * @param env              the environment namespace
   * @throws NamingException on failure
   */
  public RemoteTaskFlowProducersContext(CatalogReference catalogRef,
                                        Hashtable        env) 
    throws NamingException {
    
    // This context spans all producers, so it has no repository reference.
    super(null, catalogRef, env);
  }
  
  /* ---------------- Catalog Implementation ---------------- */
  
  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.catalog.Catalog#getShortLabel()
   */
  public String getShortLabel() {
    // The short and long labels are the same fixed text.
    return "Remote Task Flow Producers";
  }
  
  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.catalog.Catalog#getLongLabel()
   */
  public String getLongLabel() {
    return "Remote Task Flow Producers";
  }
  
  /* ---------------- InMemoryContext Implementation ---------------- */
  
  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.spi.jndi.InMemoryContext#loadCache()
   */
  protected void loadCache() throws NamingException {
    Hashtable env = getEnvInternal();
    // Expects an RCSession in the environment; without one, getConnectionManager() fails with a
    // NullPointerException.
    RCSession session = (RCSession)env.get("oracle.adf.rc.session.env");
    ConnectionManager mgr = session.getConnectionManager();
    addToCache(mgr);
  }
  
  /* ---------------- Private Methods ---------------- */

  private void addToCache(ConnectionManager mgr) throws CatalogException {
    Hashtable        env        = getEnvInternal();    
    Catalog          catalog    = 
      (Catalog)env.get("oracle.adf.rc.catalogDefinition");
    CatalogReference baseCatalogRef = getCatalogReference();
    
    // Asks the connection manager for one context per remote task flow connection, keyed by name.
    Map<String, CatalogContext> producerMap = 
      mgr.getConnectionContexts(new RemoteTaskFlowConnectionType(), catalog, 
                                baseCatalogRef, env);
    
    for (Map.Entry<String,CatalogContext> entry : producerMap.entrySet()) {
      // Each producer context is cached under its map key, which becomes its child name here.
      cacheObject(entry.getKey(), entry.getValue(), null);
    }
    
  }

}
