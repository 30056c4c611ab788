/*
 * Provides Russian strings for the remote task flow producer connection type, a short display name
 * and a longer description, chosen by getBundle through the _ru suffix.
 */
package oracle.adf.controller.rc.remote.res;

import java.util.ListResourceBundle;

public class RemoteTaskFlowConnectionLrb_ru extends ListResourceBundle {
    //<editor-fold desc="resource keys">
    static final Object[][] contents =
    {
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME", "Производитель удаленного потока задач"},     
        {"REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION", "Соединения производителя удаленного потока задач позволяют добавлять удаленные потоки задач в каталог ресурсов"}     ,     
    };

    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DISPLAY_NAME";
    public static final String REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION = "REMOTE_TASK_FLOW_CONNECTION_TYPE_DESCRIPTION";

    //</editor-fold>
    
    @Override
    public Object[][] getContents()  {
      // Returns the same static array on each call; the trailing comma after the last pair adds no
      // empty entry.
      return contents;
    }
}
