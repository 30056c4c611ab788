// Stand-in for the resource catalog host's class of the same name: a catalog session and its connections.
package oracle.adf.rc.core;

import oracle.adf.rc.connection.ConnectionManager;

public class RCSession {

  private final ConnectionManager mConnectionManager;

  public RCSession(ConnectionManager connectionManager) {
    mConnectionManager = connectionManager;
  }

  public ConnectionManager getConnectionManager() {
    return mConnectionManager;
  }
}
