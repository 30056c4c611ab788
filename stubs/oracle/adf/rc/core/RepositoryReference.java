// Stand-in for the resource catalog host's class of the same name: the path of an item in a repository,
// whose root names the repository (the connection).
package oracle.adf.rc.core;

public class RepositoryReference {

  private final RepositoryReference mParent;

  private final String mName;

  public RepositoryReference(RepositoryReference parent, String name) {
    mParent = parent;
    mName = name;
  }

  public String getRepositoryId() {
    return mParent == null ? mName : mParent.getRepositoryId();
  }
}
