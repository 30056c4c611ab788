// Stand-in for the resource catalog host's class of the same name: the path of an item in the catalog.
package oracle.adf.rc.core;

public class CatalogReference {

  private final CatalogReference mParent;

  private final String mName;

  public CatalogReference(CatalogReference parent, String name) {
    mParent = parent;
    mName = name;
  }

  /**
   * The last name of the path.
   */
  public String getName() {
    return mName;
  }
}
