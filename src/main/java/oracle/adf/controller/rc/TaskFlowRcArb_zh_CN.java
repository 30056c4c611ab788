/*
 * Supplies Simplified Chinese text for four int keys that index the contents array, returned by
 * getContents to the ArrayResourceBundle base class.
 */
package oracle.adf.controller.rc;

import oracle.ide.util.ArrayResourceBundle;

public final class TaskFlowRcArb_zh_CN extends ArrayResourceBundle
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
     * Indexes 0 and 1 hold the first pair, 2 and 3 the second; the order must match the constants.
     */
    private static final Object[] contents = 
    {
        "ADF 任务流",
        "汇总此 ADF 库的可重用的 ADF 任务流",

        "ADF 任务流 (已过时)",
        "此 ADF 库包含已过时的内容, 需要重新部署。",
    };
}
