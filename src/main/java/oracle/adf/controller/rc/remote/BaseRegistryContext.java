package oracle.adf.controller.rc.remote;

import java.util.Hashtable;
import java.util.logging.Level;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.swing.Icon;

import oracle.adf.rc.attribute.AttributeConstants;
import oracle.adf.rc.attribute.AttributeDescriptor;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.rc.spi.jndi.InMemoryContext;
import oracle.adf.rc.util.CatalogLogger;
import oracle.adf.rc.util.CatalogUtils;
import oracle.adf.share.codesharing.audit.annotation.CodeSharingSafe;
import oracle.adf.share.logging.ADFLogger;
import oracle.adf.share.services.ResourceIcon;

/**
 * Partial implementation of CatalogContext for remote TaskFlow producers.
 */
@CodeSharingSafe("StaticInitializer")
public abstract class BaseRegistryContext extends InMemoryContext {
  /**
   * Initializes a BaseRegistryContext with the given <tt>catalogRef</tt> and 
   * environment.
   * 
   * @param reposRef the remote connection's RepositoryReference, or null to 
   *                 expose all remote connections below <tt>catalogRef</tt>
   * @param catalogRef the CatalogReference associated with this catalog context
   * @param env the environment data
   * @throws NamingException on failure
   */
  BaseRegistryContext(RepositoryReference reposRef,
                      CatalogReference   catalogRef,
                      Hashtable          env) throws NamingException {
    // The parent always receives null as its first argument; the repository reference is kept here
    // instead and returned by getRepositoryReference.
    super(null, catalogRef, env);
    mRepositoryRef = reposRef;
  }
  
  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.core.CatalogContext#getRepositoryReference()
   */
  public RepositoryReference getRepositoryReference() throws NamingException {
    return mRepositoryRef;
  }
  
  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.catalog.Catalog#getIcon()
   */
  public Icon getIcon() {
    // The icon is loaded lazily on first request and then reused by this instance; there is no
    // synchronization, so concurrent first calls may each create one.
    if (mIcon == null) {
      mIcon = new ResourceIcon(REMOTE_PRODUCER_ICON);
    }
    return mIcon;
  }

  /* ---------------- InMemoryContext Implementation ---------------- */
  
  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.spi.jndi.InMemoryContext#getLocalSchema()
   */
  protected DirContext getLocalSchema() throws NamingException {
    // Every instance shares the one schema built in the static initializer.
    return sSchema;
  }
  
  /**
   * {@inheritDoc}
   * @see oracle.adf.rc.spi.jndi.InMemoryContext#getLocalAttributes(java.lang.String[])
   */
  protected Attributes getLocalAttributes(String[] attrIds) 
    throws NamingException {
        
    // Built once per instance with only an empty Title; later calls return this same object.
    if (mAttributes == null) {
      mAttributes = new BasicAttributes();
      mAttributes.put(new BasicAttribute("Title", ""));
    }
    
    // A null id list means all attributes, and the shared instance itself is returned rather than
    // a copy.
    if (attrIds == null) {
      return mAttributes;
    }
    
    // Ids with no matching attribute are skipped, so an unknown id yields an empty result rather
    // than an error.
    Attributes filtered = new BasicAttributes();
    
    for (int i = 0; i < attrIds.length; i++) {
      String    id   = attrIds[i];
      Attribute attr = mAttributes.get(id);
      
      if (attr != null) {
        // Only the first value of each attribute is copied into the filtered result.
        filtered.put(id, attr.get());
      }
    }
    
    return filtered;
  }
  
  /**
   * Name of this class, needed by STATIC_INITIALIZER for logging.
   */
  @CodeSharingSafe("MutableStaticField")
  private static final String SOURCE_CLASS = 
    BaseRegistryContext.class.getName();
  
  /**
   * String STATIC_INITIALIZER for {@link #SOURCE_CLASS}.
   */
  private static final String STATIC_INITIALIZER = "static{}";
  
  /**
   * Location where remote producer icon should be loaded from.
   */
  private static final String REMOTE_PRODUCER_ICON = 
    "META-INF/adf/controller/rc/remote_taskflow_producer.png";
  
  /**
   * The {@link DirContext} for all instances of this class.
   */
  @CodeSharingSafe("MutableStaticField")
  private static DirContext sSchema = null;
  
  /**
   * The {@link Attributes} for this instance.
   */
  private Attributes mAttributes = null;
  
  /**
   * The {@link Icon} for this instance.
   */
  private Icon mIcon = null;
  
  /**
   * The {@link RepositoryReference} for this instance.
   */
  private RepositoryReference mRepositoryRef = null;
  
  /* ---------------- Static Initializer ---------------- */
  
  static {
    try {
      // The schema is created once per class load and the Title descriptor is bound under
      // "attributes/".
      sSchema = CatalogUtils.getSchemaContext(new Hashtable(1));
      AttributeDescriptor title = AttributeConstants.TITLE_DESCRIPTOR;
      sSchema.bind("attributes/" + title.getId(), title);
    } catch (NamingException ne) {
      ADFLogger logger = CatalogLogger.getADFLogger();
      logger.logp(Level.SEVERE, SOURCE_CLASS, STATIC_INITIALIZER,
                  "FAILED_TO_INITIALIZE_CLASS", ne);
      // On failure a fresh schema without the Title binding is used, so the class still loads; the
      // error is only logged.
      sSchema = CatalogUtils.getSchemaContext(new Hashtable(1));
    }
  }
}
