// Stand-in for the resource catalog host's class of the same name: a kind of resource.
package oracle.adf.rc.resource;

public class ResourceType {

  private final String mId;

  public ResourceType(String id) {
    mId = id;
  }

  public String getId() {
    return mId;
  }
}
