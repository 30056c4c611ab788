// Stand-in for the resource catalog host's interface of the same name: implemented by context factories.
package oracle.adf.rc;

public interface EnvironmentConstants {
}
