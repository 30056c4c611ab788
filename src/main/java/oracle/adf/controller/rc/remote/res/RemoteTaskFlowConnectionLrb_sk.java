/*
 * Supplies the Slovak display name and description of the remote task flow producer connection
 * type for the ResourceBundle lookup.
 */
package oracle.adf.controller.rc.remote.res;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class only through the base name plus _sk, so renaming it means it is no
 * longer selected for Slovak locales.
 */
public class RemoteTaskFlowConnectionLrb_sk extends ListResourceBundle {
    //<editor-fold desc="resource keys">
    static final Object[][] contents =
    {
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME", "Producent vzdialeného toku úloh"},     
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION", "Pripojenia producenta vzdialeného toku úloh umožňujú pridať vzdialené toky úloh do katalógu prostriedkov"}     ,     
    };

    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME";
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION";

    //</editor-fold>
    
    @Override
    public Object[][] getContents()  {
      return contents;
    }
}
