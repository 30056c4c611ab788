/*
 * Supplies Turkish text for the remote task flow producer connection type: a display name and a
 * description keyed by the two constants below.
 */
package oracle.adf.controller.rc.remote.res;

import java.util.ListResourceBundle;

public class RemoteTaskFlowConnectionLrb_tr extends ListResourceBundle {
    //<editor-fold desc="resource keys">
    static final Object[][] contents =
    {
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME", "Uzak Görev Akışı Üreticisi"},     
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION", "Uzak Görev Akışı Üreticisi bağlantıları, uzak Görev Akışlarını Kaynak Kataloğuna eklemenize olanak sağlar"}     ,     
    };

    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME";
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION";

    //</editor-fold>
    
    @Override
    public Object[][] getContents()  {
      // The array is not copied, so the bundle reads the shared static contents directly.
      return contents;
    }
}
