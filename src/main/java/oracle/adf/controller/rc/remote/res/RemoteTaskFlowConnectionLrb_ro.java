/*
 * Holds the Romanian display name and description of the remote task flow producer connection
 * type, served by the standard ResourceBundle lookup when the locale's language is Romanian.
 */
package oracle.adf.controller.rc.remote.res;

import java.util.ListResourceBundle;

public class RemoteTaskFlowConnectionLrb_ro extends ListResourceBundle {
    //<editor-fold desc="resource keys">
    static final Object[][] contents =
    {
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME", "Producător de fluxuri de activităţi de la distanţă"},     
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION", "Conexiunile producătorului de fluxuri de activităţi de la distanţă vă permit să adăugaţi fluxurile de activităţi de la distanţă în catalogul de resurse"}     ,     
    };

    /**
     * These constants repeat the keys in contents exactly; renaming one without the other makes
     * getString throw MissingResourceException.
     */
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME";
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION";

    //</editor-fold>
    
    @Override
    public Object[][] getContents()  {
      return contents;
    }
}
