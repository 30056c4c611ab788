/*
 * Describes the remote task flow connection type to the ADF connection framework. It supplies the
 * fixed id "RemoteTaskFlow" and a display name and description taken from a resource bundle. It
 * also tests whether a connection object, class or class name stands for RemoteTaskFlowConnection.
 */
package oracle.adf.controller.rc.remote;

import java.util.Locale;

import javax.naming.Referenceable;

import oracle.adf.controller.rc.remote.res.RemoteTaskFlowConnectionLrb;
import oracle.adf.share.connection.ConnectionType;

/**
 * Represents the remote task flow connection type.
 */
public final class RemoteTaskFlowConnectionType implements ConnectionType
{

  public RemoteTaskFlowConnectionType()
  {
  }

  public String getId()
  {
    return CONNECTION_TYPE_ID;
  }

  public String getDisplayName(Locale locale)
  {
    return RemoteTaskFlowConnectionLrb.get(RemoteTaskFlowConnectionLrb.REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME);
  }

  public String getDescription(Locale locale)
  {
    
    return RemoteTaskFlowConnectionLrb.get(RemoteTaskFlowConnectionLrb.REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION);
  }

  public boolean isInstanceOf(Referenceable connection)
  {
    // instanceof is false for null, so a null connection is not counted as this type.
    return connection instanceof RemoteTaskFlowConnection;
  }

  public boolean isInstanceOf(Class connectionCls)
  {
    // Requires the exact class. RemoteTaskFlowConnection is final, so no subclass could match
    // anyway.
    return connectionCls.equals(RemoteTaskFlowConnection.class);
  }

  public boolean isInstanceOf(String connectionClassName)
  {
    // Compares against the fully qualified class name. A null or simple name returns false.
    return RemoteTaskFlowConnection.class.getName().equals(connectionClassName);
  }

  public String getADFConnectionsChildMBeanImplementor()
  {
    return null;
  }

  private static final String CONNECTION_TYPE_ID = "RemoteTaskFlow";
}
