/*
 * Supplies Traditional Chinese text for four int keys, each constant indexing the contents array
 * that getContents returns to the ArrayResourceBundle base class.
 */
package oracle.adf.controller.rc;

import oracle.ide.util.ArrayResourceBundle;

public final class TaskFlowRcArb_zh_TW extends ArrayResourceBundle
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
     * The four strings follow constant order 0 to 3; adding a key needs a new constant and an
     * entry at that position.
     */
    private static final Object[] contents = 
    {
        "ADF 作業流程",
        "總結列出此「ADF 程式庫」的可重複使用「ADF 作業流程」",

        "ADF 作業流程 (不再使用)",
        "此「ADF 程式庫」包含不再使用的內容, 因此需要重新部署.",
    };
}
