/*
 * Supplies Thai text for four resource keys whose int constants index the contents array returned
 * by getContents.
 */
package oracle.adf.controller.rc;

import oracle.ide.util.ArrayResourceBundle;

public final class TaskFlowRcArb_th extends ArrayResourceBundle
{
    public final static int TASK_FLOW_RESOURCE_SERVICE_STRATEGY_DISPLAY_NAME =
        0;

    public final static int TASK_FLOW_RESOURCE_SERVICE_STRATEGY_TOOL_TIP_TEXT =
        1;

    public final static int DEPRECATED_RESOURCE_SERVICE_STRATEGY_DISPLAY_NAME =
        2;

    public final static int DEPRECATED_RESOURCE_SERVICE_STRATEGY_TOOL_TIP_TEXT =
        3;
    
    /**
     * Returns the static array itself, so the same four entries serve every call.
     */
    protected Object[] getContents() 
    { 
        return contents; 
    }
    
    /**
     * Entries sit in constant order 0 to 3; the blank line only groups them visually.
     */
    private static final Object[] contents = 
    {
        "โฟลว์งานของ ADF",
        "สรุปโฟลว์งานของ ADF ที่สามารถใช้ซ้ำได้ของไลบรารี ADF นี้",

        "โฟลว์งานของ ADF (เลิกใช้แล้ว)",
        "ไลบรารี ADF นี้มีเนื้อหาที่เลิกใช้แล้ว และต้องมีการใช้งานใหม่",
    };
}
