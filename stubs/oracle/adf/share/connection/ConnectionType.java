// Stand-in for the host's interface of the same name: describes one kind of connection.
package oracle.adf.share.connection;

import java.util.Locale;

import javax.naming.Referenceable;

public interface ConnectionType {

  String getId();

  String getDisplayName(Locale locale);

  String getDescription(Locale locale);

  boolean isInstanceOf(Referenceable connection);

  boolean isInstanceOf(Class connectionCls);

  boolean isInstanceOf(String connectionClassName);

  String getADFConnectionsChildMBeanImplementor();
}
