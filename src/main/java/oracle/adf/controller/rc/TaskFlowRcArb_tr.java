/*
 * Supplies Turkish text for four resource keys; each int constant is an index into contents, which
 * getContents passes to the ArrayResourceBundle base class.
 */
package oracle.adf.controller.rc;

import oracle.ide.util.ArrayResourceBundle;

public final class TaskFlowRcArb_tr extends ArrayResourceBundle
{
    public final static int TASK_FLOW_RESOURCE_SERVICE_STRATEGY_DISPLAY_NAME =
        0;

    public final static int TASK_FLOW_RESOURCE_SERVICE_STRATEGY_TOOL_TIP_TEXT =
        1;

    public final static int DEPRECATED_RESOURCE_SERVICE_STRATEGY_DISPLAY_NAME =
        2;

    public final static int DEPRECATED_RESOURCE_SERVICE_STRATEGY_TOOL_TIP_TEXT =
        3;
    
    protected Object[] getContents() 
    { 
        return contents; 
    }
    
    /**
     * Keep this array at four entries in key order; constant 3 reads the last string, and the
     * trailing comma adds no element.
     */
    private static final Object[] contents = 
    {
        "ADF Görev Akışları",
        "Bu ADF Kitaplığının yeniden kullanılabilir ADF Görev Akışlarını özetler",

        "ADF Görev Akışları (Onaylanmayan)",
        "Bu ADF Kitaplığı onaylanmayan içeriğe sahip olduğundan yeniden dağıtılması gerekli.",
    };
}
