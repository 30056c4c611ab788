/*
 * Rebuilds a RemoteTaskFlowConnection from the JNDI Reference made by its getReference. It takes
 * the DocumentFragment in the reference's first address and reads the attributes of the fragment's
 * first child. It resolves each URL value as an expression where needed and creates a new
 * connection from the results.
 */
package oracle.adf.controller.rc.remote;

import java.net.URL;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

import oracle.adf.share.jndi.StringELRefAddr;
import oracle.ide.net.URLFactory;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The RemoteTaskFlowConnectionFactory class creates a
 * RemoteTaskFlowConnection object given a reference to it.
 */
public final class RemoteTaskFlowConnectionFactory implements ObjectFactory
{
  public RemoteTaskFlowConnectionFactory()
  {
  }

    @Override
    public Object getObjectInstance(Object object, 
                                    Name name, 
                                    Context context, 
                                    Hashtable hashtable) 
  {
    // The object must be a Reference shaped like the one getReference builds: address 0 holds a
    // DocumentFragment whose first child is the producer element.
    Reference ref = (Reference) object;
    RefAddr descriptionAddr = ref.get(0);
    DocumentFragment description = 
      (DocumentFragment)descriptionAddr.getContent();
    Node rtfpNode = description.getFirstChild();
    NamedNodeMap attributes = rtfpNode.getAttributes();
    URL queryURL = null; 
    // If the attribute is missing, queryURL stays null. This matches describeConnection, which
    // leaves out null URLs.
    Node attr = 
      attributes.getNamedItem(RemoteTaskFlowConnection.QUERY_URL_ADDRESS_TYPE);
    if (attr != null)
    {
      String queryURLString = attr.getNodeValue();
      // resolve as an expression if necessary
      queryURLString = 
          (String)StringELRefAddr.checkAndResolveExpression(queryURLString);
      queryURL = URLFactory.newURL(queryURLString);
    }

    URL invokeURL = null; 
    attr = 
      attributes.getNamedItem(RemoteTaskFlowConnection.INVOKE_URL_ADDRESS_TYPE);
    if (attr != null)
    {
      String invokeURLString = attr.getNodeValue();
      // resolve as an expression if necessary
      invokeURLString = 
          (String)StringELRefAddr.checkAndResolveExpression(invokeURLString);
      invokeURL = URLFactory.newURL(invokeURLString);
    }


    // The default is false when the attribute is absent. Boolean.valueOf returns true only for
    // "true" in any letter case, so a value such as "yes" gives false.
    Boolean sendUser = Boolean.FALSE; 
    attr = 
      attributes.getNamedItem(RemoteTaskFlowConnection.ALWAYS_SEND_USER_IDENTITY_TYPE);
    if (attr != null)
    {
      sendUser = 
          Boolean.valueOf(attr.getNodeValue());
    }

    // The name comes from the JNDI lookup name, not from the fragment's name attribute. The
    // Boolean is unboxed into the constructor's boolean parameter.
    return new RemoteTaskFlowConnection(name.toString(),
                                        queryURL,
                                        invokeURL,
                                        sendUser);
  }
}
