// Stand-in for the host's class of the same name: a reference address whose content is an XML fragment.
package oracle.adf.share.jndi;

import javax.naming.RefAddr;

import org.w3c.dom.DocumentFragment;

public class XmlRefAddr extends RefAddr {

  private static final long serialVersionUID = 1L;

  private final transient DocumentFragment mContent;

  public XmlRefAddr(String addrType, DocumentFragment content) {
    super(addrType);
    mContent = content;
  }

  @Override
  public Object getContent() {
    return mContent;
  }
}
