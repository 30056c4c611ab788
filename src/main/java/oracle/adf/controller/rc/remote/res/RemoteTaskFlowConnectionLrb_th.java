/*
 * Provides Thai display name and description strings for the remote task flow producer connection
 * type, picked by getBundle for Thai locales.
 */
package oracle.adf.controller.rc.remote.res;

import java.util.ListResourceBundle;

public class RemoteTaskFlowConnectionLrb_th extends ListResourceBundle {
    //<editor-fold desc="resource keys">
    static final Object[][] contents =
    {
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME", "ผู้สร้างโฟลว์งานระยะไกล"},     
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION", "การเชื่อมต่อของผู้สร้างโฟลว์งานระยะไกลช่วยให้คุณสามารถเพิ่มโฟลว์งานระยะไกลในแค็ตตาล็อกทรัพยากร"}     ,     
    };

    /**
     * The keys are the same in every sibling bundle shown, so one constant works for any of these
     * locales.
     */
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME";
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION";

    //</editor-fold>
    
    @Override
    public Object[][] getContents()  {
      return contents;
    }
}
