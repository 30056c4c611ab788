/*
 * Supplies Swedish text for four int keys, each constant naming a position in contents, which
 * getContents returns to the ArrayResourceBundle base class.
 */
package oracle.adf.controller.rc;

import oracle.ide.util.ArrayResourceBundle;

public final class TaskFlowRcArb_sv extends ArrayResourceBundle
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
     * Position matters, not the string: inserting or reordering entries shifts every later key, so
     * the array must stay aligned with constants 0 through 3.
     */
    private static final Object[] contents = 
    {
        "ADF Uppgiftsflöden",
        "Summerar ADF-bibliotekets återanvändbara ADF-uppgiftsflöden",

        "ADF-uppgiftsflöden (inaktuella)",
        "Detta ADF-bibliotek innehåller inaktuellt innehåll och måste omdistribueras.",
    };
}
