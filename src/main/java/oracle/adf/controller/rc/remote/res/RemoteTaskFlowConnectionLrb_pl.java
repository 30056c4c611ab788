/*
 * Holds the Polish display name and description of the remote task flow producer connection type;
 * ResourceBundle.getBundle selects this class by its _pl suffix when the requested locale is
 * Polish.
 */
package oracle.adf.controller.rc.remote.res;

import java.util.ListResourceBundle;

public class RemoteTaskFlowConnectionLrb_pl extends ListResourceBundle {
    //<editor-fold desc="resource keys">
    static final Object[][] contents =
    {
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME", "Producent odległych przepływów zadań"},     
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION", "Za pomocą połączeń z producentem odległych przepływów zadań można do Katalogu zasobów dodawać odległe przepływy zadań"}     ,     
    };

    /**
     * Each constant's value equals a key in contents, so passing it to getString returns the
     * matching Polish text.
     */
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME";
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION";

    //</editor-fold>
    
    @Override
    public Object[][] getContents()  {
      return contents;
    }
}
