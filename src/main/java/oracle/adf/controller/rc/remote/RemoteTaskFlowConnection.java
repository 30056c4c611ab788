/*
 * Holds one remote task flow connection (name, optional query and invoke URLs, and the
 * always-send-user-identity flag) and can turn itself into a JNDI Reference. getReference writes
 * the settings as attributes of one XML element inside a DocumentFragment and names
 * RemoteTaskFlowConnectionFactory as the factory that reads them back. The attribute-name
 * constants at the end are package-visible because that factory looks up the same names.
 */
package oracle.adf.controller.rc.remote;

import java.io.Serializable;
import java.net.URL;

import javax.naming.Reference;
import javax.naming.Referenceable;

import oracle.adf.share.jndi.XmlRefAddr;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * Stores the information related to a remote task flow connection
 * (name, the query and invoke URLs and the user identity setting).
 */
public final class RemoteTaskFlowConnection
  implements Referenceable, Serializable
{
  private static final long serialVersionUID = 1L;
  public RemoteTaskFlowConnection(String name, 
                                  URL queryURL, URL invokeURL, 
                                  boolean invokeAlwaysSendUserIdentity)
  {
    mName = name;
    mQueryURL = queryURL;
    mInvokeURL = invokeURL;
    mInvokeAlwaysSendUserIdentity = invokeAlwaysSendUserIdentity;
  }
   
  public String getName()
  {
    return mName;
  }      
  
    
  /**
   * Return a JNDI reference for this RemoteTaskFlowConnection.
   * The DocumentFragment describing the initial settings for the
   * RemoteTaskFlowConnection are part of the RefAddr.
   */
  @Override
  public Reference getReference()
  {
    // The fragment is stored in an XmlRefAddr whose type is the connection name. The factory reads
    // only the reference's first address (index 0), so this must stay the first address.
    XmlRefAddr description = new XmlRefAddr(mName, describeConnection());
    // A null factory location is standard JNDI for loading the factory class through the normal
    // class loader rather than from a URL.
    return new Reference(RemoteTaskFlowConnection.class.getName(), 
                         description, 
                         RemoteTaskFlowConnectionFactory.class.getName(), 
                         null);
  }
  
  /**
   * Returns a DocumentFragment describing the connection settings
   * @return DocumentFragment
   */
  private DocumentFragment describeConnection()
  {
    // Each call builds a new document and a fragment that holds exactly one remoteTaskFlowProducer
    // element. The factory relies on that element being the fragment's first child.
    XMLDocument doc = new XMLDocument();
    DocumentFragment docFrag = doc.createDocumentFragment();
      
    Element rtfpElement = doc.createElement(REMOTE_TASK_FLOW_PRODUCER);
    rtfpElement.setAttribute(CONNECTION_NAME, mName);
    // A null URL is left out instead of being written as an attribute, so the factory finds no
    // attribute and rebuilds that URL as null.
    if (mQueryURL != null)
      rtfpElement.setAttribute(QUERY_URL_ADDRESS_TYPE, 
                               mQueryURL.toString());
    
    if (mInvokeURL != null)
      rtfpElement.setAttribute(INVOKE_URL_ADDRESS_TYPE, 
                                mInvokeURL.toString());
  
    // The flag is always written, as "true" or "false", unlike the URLs, which may be absent.
    rtfpElement.setAttribute(ALWAYS_SEND_USER_IDENTITY_TYPE,
                             Boolean.toString(mInvokeAlwaysSendUserIdentity));
  
      
    docFrag.appendChild(rtfpElement);
      
    return docFrag;
  }
    
  public URL getQueryURL()
  {
    return mQueryURL;
  }    


  public URL getInvokeURL()
  {
    return mInvokeURL;
  }

  public boolean isInvokeAlwaysSendUserIdentity()
  {
    return mInvokeAlwaysSendUserIdentity;
  }

  private String mName = null;
  private URL mQueryURL = null;
  private URL mInvokeURL = null;
  private boolean mInvokeAlwaysSendUserIdentity = false;
  
  /**
   * These names are the shared format between describeConnection and the factory. Changing one
   * here also changes what the factory looks up.
   */
  static final String CONNECTION_NAME = "name";
  static final String REMOTE_TASK_FLOW_PRODUCER = "remoteTaskFlowProducer";
  static final String QUERY_URL_ADDRESS_TYPE = "queryURL";
  static final String INVOKE_URL_ADDRESS_TYPE = "invokeURL";
  static final String ALWAYS_SEND_USER_IDENTITY_TYPE = "alwaysSendUserIdentity";
}
