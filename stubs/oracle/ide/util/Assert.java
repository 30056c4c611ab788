// Stand-in for the IDE host's class of the same name: reports unexpected exceptions.
package oracle.ide.util;

public final class Assert {

  private Assert() {
  }

  public static void printStackTrace(Throwable t) {
    t.printStackTrace();
  }
}
