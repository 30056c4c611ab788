/*
 * Builds the naming context for remote task flow catalogs from entries in the environment table.
 * Without a repository reference it returns a context that lists the remote connections under the
 * catalog reference. With one, it looks up that repository ID in the connection manager and
 * returns a context for that single remote connection's task flows.
 */
package oracle.adf.controller.rc.remote;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import oracle.adf.rc.EnvironmentConstants;
import oracle.adf.rc.connection.ConnectionManager;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.rc.exception.InvalidEnvironmentException;
import oracle.adf.rc.util.CatalogUtils;

/**
 * Factory for creating RemoteTaskFlowContexts.
 */
public final class RemoteTaskFlowRegistryContextFactory 
  implements InitialContextFactory, 
             EnvironmentConstants {

  /* ---------------- InitialContextFactory Implementation ---------------- */
  
  /**
   * {@inheritDoc}
   * @see javax.naming.spi.InitialContextFactory#getInitialContext(
   *      java.util.Hashtable)
   */
  @Override
  public Context getInitialContext(Hashtable<?, ?> env) 
    throws NamingException {
    
    ConnectionManager connMgr = 
      (ConnectionManager)env.get("oracle.adf.rc.connectionManager");
    
    // The connection manager is required in both branches, so it is checked first.
    CatalogUtils.checkNotNull(SOURCE_CLASS, GET_INITIAL_CONTEXT, 
                              "oracle.adf.rc.connectionManager", connMgr);
    
    RepositoryReference reposRef = 
      (RepositoryReference)env.get("oracle.adf.rc.repositoryReference");
    CatalogReference catalogRef = 
      (CatalogReference)env.get("oracle.adf.rc.catalogReference");
    
    BaseRegistryContext context;

    // The catalog reference is checked only here; the other branch passes it on even when null.
    if (reposRef == null) {
      CatalogUtils.checkNotNull(SOURCE_CLASS, GET_INITIAL_CONTEXT, 
                                "oracle.adf.rc.catalogReference", catalogRef);
      context = new RemoteTaskFlowProducersContext(catalogRef, env);
    } else {
      String reposId = reposRef.getRepositoryId();
      // The repository ID names a connection registered with the manager.
      Object connection = connMgr.lookup(reposId);
      
      CatalogUtils.checkNotNull(SOURCE_CLASS, GET_INITIAL_CONTEXT,
                                "Connection", connection);
      
      // Any other connection type is rejected, reporting the repository ID and the found class
      // name.
      if (connection instanceof RemoteTaskFlowConnection) {
        RemoteTaskFlowConnection conn = (RemoteTaskFlowConnection)connection;
        context = new RemoteTaskFlowRegistryContext(reposRef, conn, catalogRef, env);
      } else {
        throw new InvalidEnvironmentException("INVALID_ENVIRONMENT",
            new Object[] { reposId, connection.getClass().getName() });
      }
      
    }
    
    // Returned as the declared Context type; both concrete classes share BaseRegistryContext.
    return context;
  }

  /**
   * Name of this class
   */
  private static final String SOURCE_CLASS = 
    RemoteTaskFlowRegistryContextFactory.class.getName();

  /**
   * String GET_INITIAL_CONTEXT used by {@link #getInitialContext(Hashtable)} 
   * for logging.
   */
  private static final String GET_INITIAL_CONTEXT = "getInitialContext()";
}
