/*
 * Holds simplified Chinese text for the remote task flow producer connection type, chosen by
 * getBundle for the zh_CN locale.
 */
package oracle.adf.controller.rc.remote.res;

import java.util.ListResourceBundle;

public class RemoteTaskFlowConnectionLrb_zh_CN extends ListResourceBundle {
    //<editor-fold desc="resource keys">
    static final Object[][] contents =
    {
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME", "远程任务流生成器"},     
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION", "使用远程任务流生成器连接可以将远程任务流添加到资源目录中"}     ,     
    };

    /**
     * Each value equals the key string in contents, letting getString use the constant directly.
     */
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME";
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION";

    //</editor-fold>
    
    @Override
    public Object[][] getContents()  {
      return contents;
    }
}
