package oracle.adf.controller.rc.remote.res;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Base (English) bundle; the locale bundles beside it carry the same keys.
 */
public class RemoteTaskFlowConnectionLrb extends ListResourceBundle {
    //<editor-fold desc="resource keys">
    static final Object[][] contents =
    {
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME", "Remote Task Flow Producer"},
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION", "Remote Task Flow Producer connections allow remote Task Flows to be added to the Resource Catalog"},
    };

    /**
     * Each constant's value is its own key, so these constants can be passed straight to get().
     */
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME";
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION";

    //</editor-fold>

    @Override
    public Object[][] getContents()  {
      return contents;
    }

    /**
     * Returns the text for the key in the bundle of the default locale.
     */
    public static String get(String key) {
      // Uses the default locale and falls back to this base bundle. An unknown key throws
      // MissingResourceException.
      return ResourceBundle.getBundle(RemoteTaskFlowConnectionLrb.class.getName()).getString(key);
    }
}
