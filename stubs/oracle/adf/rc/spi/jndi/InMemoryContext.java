// Stand-in for the resource catalog host's class of the same name: a catalog context that keeps its
// children in memory. Subclasses fill the cache in loadCache(), called once before the first read;
// lookups, listings, attributes, schema, environment and bind work, the rest is not supported.
package oracle.adf.rc.spi.jndi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.adf.rc.core.CatalogContext;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.rc.exception.CatalogException;
import oracle.adf.rc.resource.Resource;

public abstract class InMemoryContext implements CatalogContext {

  private final RepositoryReference mRepositoryRef;

  private CatalogReference mCatalogRef;

  private final Hashtable mEnv;

  private final Map<String, Object> mObjects = new LinkedHashMap<>();

  private final Map<String, Attributes> mAttributes = new HashMap<>();

  private boolean mLoaded = false;

  protected InMemoryContext(RepositoryReference reposRef, CatalogReference catalogRef, Hashtable env) {
    mRepositoryRef = reposRef;
    mCatalogRef = catalogRef;
    mEnv = env;
  }

  /**
   * Fills the cache through cacheObject; called once, before the first read.
   */
  protected abstract void loadCache() throws NamingException;

  protected abstract DirContext getLocalSchema() throws NamingException;

  protected abstract Attributes getLocalAttributes(String[] attrIds) throws NamingException;

  protected Hashtable getEnvInternal() {
    return mEnv;
  }

  /**
   * Keeps obj as the child called name; attrs, when given, are the child's attributes.
   */
  protected void cacheObject(String name, Object obj, Attributes attrs) throws CatalogException {
    mObjects.put(name, obj);
    if (attrs != null) {
      mAttributes.put(name, attrs);
    }
  }

  private void ensureLoaded() throws NamingException {
    if (!mLoaded) {
      mLoaded = true;
      loadCache();
    }
  }

  /* ---------------- Catalog and CatalogInfo ---------------- */

  public String getShortLabel() {
    return mCatalogRef.getName();
  }

  public String getLongLabel() {
    return mCatalogRef.getName();
  }

  public String getToolTipText() {
    return getLongLabel();
  }

  public CatalogReference getCatalogReference() {
    return mCatalogRef;
  }

  public RepositoryReference getRepositoryReference() throws NamingException {
    return mRepositoryRef;
  }

  public void setCatalogReference(CatalogReference ref) throws NamingException {
    mCatalogRef = ref;
  }

  /* ---------------- What works ---------------- */

  public Object lookup(String name) throws NamingException {
    if (name.isEmpty()) {
      return this;
    }
    ensureLoaded();
    Object obj = mObjects.get(name);
    if (obj != null) {
      return obj;
    }
    int slash = name.indexOf('/');
    if (slash > 0 && mObjects.get(name.substring(0, slash)) instanceof Context child) {
      return child.lookup(name.substring(slash + 1));
    }
    throw new NameNotFoundException(name);
  }

  private DirContext dirContext(String name) throws NamingException {
    if (lookup(name) instanceof DirContext context) {
      return context;
    }
    throw new NotContextException(name);
  }

  private List<Binding> bindings(String name) throws NamingException {
    if (!name.isEmpty()) {
      return Collections.list(dirContext(name).listBindings(""));
    }
    ensureLoaded();
    List<Binding> bindings = new ArrayList<>();
    mObjects.forEach((childName, obj) -> bindings.add(new Binding(childName, obj)));
    return bindings;
  }

  public NamingEnumeration<NameClassPair> list(String name) throws NamingException {
    return new ListEnumeration<>(new ArrayList<NameClassPair>(bindings(name)));
  }

  public NamingEnumeration<Binding> listBindings(String name) throws NamingException {
    return new ListEnumeration<>(bindings(name));
  }

  public Attributes getAttributes(String name, String[] attrIds) throws NamingException {
    if (name.isEmpty()) {
      return getLocalAttributes(attrIds);
    }
    Object obj = lookup(name);
    if (mAttributes.containsKey(name)) {
      return mAttributes.get(name);
    }
    if (obj instanceof DirContext context) {
      return context.getAttributes("", attrIds);
    }
    if (obj instanceof Resource resource) {
      return resource.getAttributes();
    }
    return new BasicAttributes();
  }

  public Attributes getAttributes(String name) throws NamingException {
    return getAttributes(name, null);
  }

  public DirContext getSchema(String name) throws NamingException {
    return name.isEmpty() ? getLocalSchema() : dirContext(name).getSchema("");
  }

  public void bind(String name, Object obj) throws NamingException {
    ensureLoaded();
    if (mObjects.containsKey(name)) {
      throw new NameAlreadyBoundException(name);
    }
    mObjects.put(name, obj);
  }

  public Hashtable<?, ?> getEnvironment() {
    return (Hashtable<?, ?>) mEnv.clone();
  }

  public void close() {
  }

  public Object lookup(Name name) throws NamingException {
    return lookup(name.toString());
  }

  public NamingEnumeration<NameClassPair> list(Name name) throws NamingException {
    return list(name.toString());
  }

  public NamingEnumeration<Binding> listBindings(Name name) throws NamingException {
    return listBindings(name.toString());
  }

  public Attributes getAttributes(Name name) throws NamingException {
    return getAttributes(name.toString());
  }

  public Attributes getAttributes(Name name, String[] attrIds) throws NamingException {
    return getAttributes(name.toString(), attrIds);
  }

  public DirContext getSchema(Name name) throws NamingException {
    return getSchema(name.toString());
  }

  public void bind(Name name, Object obj) throws NamingException {
    bind(name.toString(), obj);
  }

  private static final class ListEnumeration<T> implements NamingEnumeration<T> {
    private final Iterator<T> mIterator;

    ListEnumeration(List<T> items) {
      mIterator = items.iterator();
    }

    public boolean hasMore() {
      return mIterator.hasNext();
    }

    public T next() {
      return mIterator.next();
    }

    public boolean hasMoreElements() {
      return mIterator.hasNext();
    }

    public T nextElement() {
      return mIterator.next();
    }

    public void close() {
    }
  }

  /* ---------------- Not supported ---------------- */

  private static OperationNotSupportedException unsupported() {
    return new OperationNotSupportedException();
  }

  public void rebind(Name name, Object obj) throws NamingException { throw unsupported(); }
  public void rebind(String name, Object obj) throws NamingException { throw unsupported(); }
  public void unbind(Name name) throws NamingException { throw unsupported(); }
  public void unbind(String name) throws NamingException { throw unsupported(); }
  public void rename(Name oldName, Name newName) throws NamingException { throw unsupported(); }
  public void rename(String oldName, String newName) throws NamingException { throw unsupported(); }
  public void destroySubcontext(Name name) throws NamingException { throw unsupported(); }
  public void destroySubcontext(String name) throws NamingException { throw unsupported(); }
  public Context createSubcontext(Name name) throws NamingException { throw unsupported(); }
  public Context createSubcontext(String name) throws NamingException { throw unsupported(); }
  public Object lookupLink(Name name) throws NamingException { throw unsupported(); }
  public Object lookupLink(String name) throws NamingException { throw unsupported(); }
  public NameParser getNameParser(Name name) throws NamingException { throw unsupported(); }
  public NameParser getNameParser(String name) throws NamingException { throw unsupported(); }
  public Name composeName(Name name, Name prefix) throws NamingException { throw unsupported(); }
  public String composeName(String name, String prefix) throws NamingException { throw unsupported(); }
  public Object addToEnvironment(String propName, Object propVal) throws NamingException { throw unsupported(); }
  public Object removeFromEnvironment(String propName) throws NamingException { throw unsupported(); }
  public String getNameInNamespace() throws NamingException { throw unsupported(); }
  public void modifyAttributes(Name name, int op, Attributes attrs) throws NamingException { throw unsupported(); }
  public void modifyAttributes(String name, int op, Attributes attrs) throws NamingException { throw unsupported(); }
  public void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException { throw unsupported(); }
  public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException { throw unsupported(); }
  public void bind(Name name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
  public void bind(String name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
  public void rebind(Name name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
  public void rebind(String name, Object obj, Attributes attrs) throws NamingException { throw unsupported(); }
  public DirContext createSubcontext(Name name, Attributes attrs) throws NamingException { throw unsupported(); }
  public DirContext createSubcontext(String name, Attributes attrs) throws NamingException { throw unsupported(); }
  public DirContext getSchemaClassDefinition(Name name) throws NamingException { throw unsupported(); }
  public DirContext getSchemaClassDefinition(String name) throws NamingException { throw unsupported(); }
  public NamingEnumeration<SearchResult> search(Name name, Attributes matchingAttributes, String[] attributesToReturn)
    throws NamingException { throw unsupported(); }
  public NamingEnumeration<SearchResult> search(String name, Attributes matchingAttributes, String[] attributesToReturn)
    throws NamingException { throw unsupported(); }
  public NamingEnumeration<SearchResult> search(Name name, Attributes matchingAttributes) throws NamingException {
    throw unsupported();
  }
  public NamingEnumeration<SearchResult> search(String name, Attributes matchingAttributes) throws NamingException {
    throw unsupported();
  }
  public NamingEnumeration<SearchResult> search(Name name, String filter, SearchControls cons) throws NamingException {
    throw unsupported();
  }
  public NamingEnumeration<SearchResult> search(String name, String filter, SearchControls cons) throws NamingException {
    throw unsupported();
  }
  public NamingEnumeration<SearchResult> search(Name name, String filterExpr, Object[] filterArgs, SearchControls cons)
    throws NamingException { throw unsupported(); }
  public NamingEnumeration<SearchResult> search(String name, String filterExpr, Object[] filterArgs,
                                                SearchControls cons) throws NamingException { throw unsupported(); }
}
