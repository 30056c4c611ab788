package oracle.adf.controller.rc.remote;

import java.io.IOException;
import java.util.Hashtable;
import java.util.List;

import javax.naming.NamingException;

import oracle.adf.controller.rc.TaskFlowDescriptor;
import oracle.adf.controller.rc.TaskFlowRegistry;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.rc.resource.Resource;
import oracle.ide.util.Assert;

/**
 * CatalogContext for remote TaskFlow producers.  This is a repository containing
 * CatalogContext, that is instantiated by context factory when a reference
 * contains a repository ID.
 */
final class RemoteTaskFlowRegistryContext extends BaseRegistryContext {
  
  /**
   * Construct the this remote producer context.
   * @param reposRef the repository reference, identifying the producer ID
   * @param producerConn the connection to the remote producer
   * @param catalogRef the CatalogReference associated with this context
   * @param env the environment namespace
   * @throws NamingException on failure
   */
  public RemoteTaskFlowRegistryContext(RepositoryReference reposRef,
                                       RemoteTaskFlowConnection producerConn,
                                       CatalogReference catalogRef, 
                                       Hashtable        env) 
    throws NamingException {
    
    super(reposRef, catalogRef, env);
    mProducerConnection = producerConn;
  }
    
  /* ---------------- InMemoryContext Implementation ---------------- */
  
  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.spi.jndi.InMemoryContext#loadCache()
   */
  protected void loadCache() throws NamingException {
    // With no connection the cache stays empty and no request is made.
    if (mProducerConnection != null) {
      // A failed read only prints the stack trace, leaving an empty registry, so the context lists
      // no children.
      TaskFlowRegistry registry = loadRegistry(mProducerConnection);      
      List<TaskFlowDescriptor> descriptors = registry.getTaskFlowDescriptors();
      CatalogReference         baseCatalogRef = getCatalogReference();
      RepositoryReference      baseReposRef = getRepositoryReference();
      
      for (TaskFlowDescriptor descriptor : descriptors) {
        if (isRemoteInvocable(descriptor)) {
          String name = descriptor.getName();
          // A '/' in a task flow name is replaced by '+' so the name stays a single segment; for
          // example "a/b.xml" becomes "a+b.xml".
          String rcName = name != null ? name.replace('/', '+') : null;
          if (rcName != null) {
            CatalogReference catRef  = 
              new CatalogReference(baseCatalogRef, rcName);
            RepositoryReference reposRef = 
              new RepositoryReference(baseReposRef, rcName);
            Resource rs = new RemoteTaskFlowResource(descriptor, catRef, reposRef);
            // The same rcName is used as the cache key and in both child references, so they stay
            // consistent.
            cacheObject(rcName, rs, null);
          }
        }
      }
    }
  }
  
  /* ---------------- Private Methods ---------------- */
  
  private static TaskFlowRegistry loadRegistry(RemoteTaskFlowConnection conn) {
    TaskFlowRegistry registry = new TaskFlowRegistry();
    
    try {
      registry.readRemoteTaskFlowRegistry(conn);
    } catch (IOException e) {
      Assert.printStackTrace(e);
    }
    
    return registry;
  }
  
  private boolean isRemoteInvocable(TaskFlowDescriptor descriptor) {
    // A flow is listed only if it is remote invocable, uses page fragments and is of type
    // "task-flow-definition"; the null check is redundant with equals().
    return descriptor.isRemoteInvocable() 
           && descriptor.usesPageFragments()
           && descriptor.getTaskFlowType() != null
           && "task-flow-definition".equals(descriptor.getTaskFlowType());
  }
  
  /**
   * The {@link RemoteTaskFlowConnection} for this instance.
   */
  private RemoteTaskFlowConnection mProducerConnection = null;
}
