// Stand-in for the resource catalog host's interface of the same name: the standard attributes.
package oracle.adf.rc.attribute;

public interface AttributeConstants {

  AttributeDescriptor TITLE_DESCRIPTOR = new AttributeDescriptor("Title");
}
