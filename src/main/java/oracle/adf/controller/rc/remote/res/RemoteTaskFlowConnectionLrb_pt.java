/*
 * Provides the Portuguese text for the remote task flow producer connection type, a display name
 * plus a one-sentence description, resolved by ResourceBundle.getBundle for locales whose language
 * is Portuguese.
 */
package oracle.adf.controller.rc.remote.res;

import java.util.ListResourceBundle;

public class RemoteTaskFlowConnectionLrb_pt extends ListResourceBundle {
    //<editor-fold desc="resource keys">
    static final Object[][] contents =
    {
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME", "Produtor de Fluxos de Tarefas Remotos"},     
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION", "As ligações ao Produtor de Fluxos de Tarefas Remotos permitem acrescentar Fluxos de Tarefas remotos ao Catálogo de Recursos"}     ,     
    };

    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME";
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION";

    //</editor-fold>
    
    @Override
    public Object[][] getContents()  {
      // ListResourceBundle reads this array once, on the first lookup, and builds its key map from
      // it.
      return contents;
    }
}
