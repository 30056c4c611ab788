/*
 * Supplies Brazilian Portuguese text for the remote task flow producer connection type; for a
 * pt_BR locale getBundle prefers this class and falls back to the _pt bundle only for keys missing
 * here, though both keys are present.
 */
package oracle.adf.controller.rc.remote.res;

import java.util.ListResourceBundle;

public class RemoteTaskFlowConnectionLrb_pt_BR extends ListResourceBundle {
    //<editor-fold desc="resource keys">
    static final Object[][] contents =
    {
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME", "Produtor do Fluxo de Tarefas Remoto"},     
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION", "As conexões do Produtor do Fluxo de Tarefas Remoto permitem adicionar Fluxos de Tarefas remotos ao Catálogo de Recursos"}     ,     
    };

    /**
     * Key constants must match the first element of each pair in contents.
     */
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME";
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION";

    //</editor-fold>
    
    @Override
    public Object[][] getContents()  {
      return contents;
    }
}
