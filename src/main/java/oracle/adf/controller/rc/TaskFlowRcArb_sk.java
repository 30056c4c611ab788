/*
 * Supplies Slovak text for four resource keys: each public int constant is a position in the
 * contents array, and getContents hands that array to the ArrayResourceBundle base class.
 */
package oracle.adf.controller.rc;

import oracle.ide.util.ArrayResourceBundle;

public final class TaskFlowRcArb_sk extends ArrayResourceBundle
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
     * Entry order must match the constants 0 to 3; the trailing comma adds no fifth element.
     */
    private static final Object[] contents = 
    {
        "Toky úloh ADF",
        "Sumarizuje opakovane použiteľné toky úloh ADF tejto knižnice ADF",

        "Toky úloh ADF (zastarané)",
        "Táto knižnica ADF obsahuje zastaraný obsah a je potrebné ju znova nasadiť.",
    };
}
