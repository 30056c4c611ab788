/*
 * Provides traditional Chinese text for the remote task flow producer connection type, selected by
 * getBundle when the locale is zh_TW.
 */
package oracle.adf.controller.rc.remote.res;

import java.util.ListResourceBundle;

public class RemoteTaskFlowConnectionLrb_zh_TW extends ListResourceBundle {
    //<editor-fold desc="resource keys">
    static final Object[][] contents =
    {
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME", "遠端作業流程產生器"},     
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION", "「遠端作業流程產生器」連線可讓您將遠端「作業流程」新增至「資源目錄」"}     ,     
    };

    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME";
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION";

    //</editor-fold>
    
    @Override
    public Object[][] getContents()  {
      // ListResourceBundle calls this once, on the first lookup, and caches the pairs.
      return contents;
    }
}
