package oracle.adf.controller.rc.remote;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.Icon;

import oracle.adf.controller.rc.TaskFlowDescriptor;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.rc.exception.CatalogException;
import oracle.adf.rc.resource.Resource;
import oracle.adf.rc.resource.ResourceType;
import oracle.adf.rc.resource.ResourceTypeManager;
import oracle.adf.rc.transfer.LazyTransferable;
import oracle.adf.share.codesharing.audit.annotation.CodeSharingSafe;

/**
 * Representation of a remote TaskFlow Resource at an end point.
 */
public final class RemoteTaskFlowResource implements Resource {
  
  /**
   * Initialize a RemoteTaskFlowResource with the given 
   * TaskFlowDescriptor.
   * 
   * @param descriptor the TaskFlowDescriptor
   * @param catRef the CatalogReference for this resource
   * @param reposRef the RepositoryReference for this resource
   */
  RemoteTaskFlowResource(TaskFlowDescriptor descriptor, CatalogReference catRef, RepositoryReference reposRef) {
    super();
    mCatRef = catRef;
    mReposRef = reposRef;
    mDescriptor = descriptor;
  }
  
  /* ---------------- Resource Implementation ---------------- */
  
  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.resource.Resource#getName()
   */
  public String getName() throws CatalogException {
    return mDescriptor.getName();
  }

  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.resource.Resource#getType()
   */
  public ResourceType getType() throws CatalogException {
    // The type is looked up each time rather than stored.
    ResourceTypeManager rtm = ResourceTypeManager.getInstance(null);
    return rtm.findResourceType(this);
  }

  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.resource.Resource#getAttributes()
   */
  public Attributes getAttributes() throws CatalogException {
    Attributes localAttrs = new BasicAttributes();
    // The display name is used as the Title; Type is added only when a resource type is found.
    localAttrs.put("Title", mDescriptor.getDisplayName());
    
    ResourceType type = getType();
    if (type != null) {
      localAttrs.put("Type", type.getId());
    }
    
    return localAttrs;
  }

  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.resource.Resource#getTransferable()
   */
  public Transferable getTransferable() throws CatalogException {
    // The transfer data is this resource, the class that DATA_FLAVOR names, and it may be cached
    // for every flavor.
    return new LazyTransferable(DATA_FLAVORS) {
      protected Object generateTransferData(DataFlavor flavor) {
        return RemoteTaskFlowResource.this;
      }
      protected boolean isCachable(DataFlavor flavor) {
        return true;
      }
    };
  }

  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.core.CatalogItem#getShortLabel()
   */
  public String getShortLabel() {
    return mDescriptor.getShortLabel();
  }

  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.core.CatalogItem#getLongLabel()
   */
  public String getLongLabel() {
    return mDescriptor.getLongLabel();
  }

  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.core.CatalogItem#getToolTipText()
   */
  public String getToolTipText() {
    return mDescriptor.getToolTipText();
  }

  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.core.CatalogItem#getIcon()
   */
  public Icon getIcon() {
    return mDescriptor.getIcon();
  }

  /* ---------------- CatalogInfo Implementation ---------------- */
  
  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.catalog.CatalogInfo#getCatalogReference()
   */
  public CatalogReference getCatalogReference() throws NamingException {
    return mCatRef;
  }
  
  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.catalog.CatalogInfo#getRepositoryReference()
   */
  public RepositoryReference getRepositoryReference() throws NamingException {
    return mReposRef;
  }
  
  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.catalog.CatalogInfo#setCatalogReference(
   *      oracle.adf.rc.core.CatalogReference)
   */
  public void setCatalogReference(CatalogReference ref) throws NamingException {
    // Only the catalog reference can change after construction; the repository reference is fixed.
    mCatRef = ref;
  }
  
  /* ---------------- TaskFlowResource Implementation ---------------- */
  
  /**
   * The CatalogReference for this instance.
   */
  private CatalogReference mCatRef;
  
  /**
   * The RepositoryReference for this instance.
   */
  private RepositoryReference mReposRef;
  
  /**
   * The TaskFlowDescriptor for this instance.
   */
  private TaskFlowDescriptor mDescriptor;
  
  /* ---------------- TaskFlowResource Implementation ---------------- */
  
  /**
   * Base MIME type for JVM-local object references.
   */
  private static final String BASE_LOCAL_OBJ_MIME =
    "application/x-java-jvm-local-objectref;class=";

  /**
   * The MIME type representation for a RemoteTaskFlowResource
   */
  @CodeSharingSafe("MutableStaticField")
  private static final String MIME_TYPE = BASE_LOCAL_OBJ_MIME +
    RemoteTaskFlowResource.class.getName();

  /**
   * The DataFlavor for instances of this class.
   */
  @CodeSharingSafe("MutableStaticField")
  public static final DataFlavor DATA_FLAVOR = 
    new DataFlavor(MIME_TYPE, "Remote Task Flow");
  
  /**
   * The DataFlavor array for (de)-serializing this class.
   */
  @CodeSharingSafe("MutableStaticField")
  private static final DataFlavor[] DATA_FLAVORS = {DATA_FLAVOR};

}
