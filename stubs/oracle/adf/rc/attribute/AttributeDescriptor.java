// Stand-in for the resource catalog host's class of the same name: describes one catalog attribute.
package oracle.adf.rc.attribute;

public class AttributeDescriptor {

  private final String mId;

  public AttributeDescriptor(String id) {
    mId = id;
  }

  public String getId() {
    return mId;
  }
}
