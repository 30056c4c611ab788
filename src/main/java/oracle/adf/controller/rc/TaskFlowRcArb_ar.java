/*
 * Arabic strings for the task flow resource service strategy; the four keys repeat the base
 * bundle's values, and getContents returns the array those keys index.
 */
package oracle.adf.controller.rc;

import oracle.ide.util.ArrayResourceBundle;

public final class TaskFlowRcArb_ar extends ArrayResourceBundle {
  public static final int TASK_FLOW_RESOURCE_SERVICE_STRATEGY_DISPLAY_NAME = 0;
  public static final int TASK_FLOW_RESOURCE_SERVICE_STRATEGY_TOOL_TIP_TEXT = 1;
  public static final int DEPRECATED_RESOURCE_SERVICE_STRATEGY_DISPLAY_NAME = 2;
  public static final int DEPRECATED_RESOURCE_SERVICE_STRATEGY_TOOL_TIP_TEXT = 3;

  protected Object[] getContents() {
    return contents;
  }

  /**
   * The order must match key values 0 to 3 exactly.
   */
  private static final Object[] contents =
    {
      "تدفقات مهام ADF",
      "تلخيض تدفقات مهام ADF التي يمكن إعادة استخدامها لمكتبة ADF",
      "تدفقات مهام ADF (تم إسقاطها)",
      "تشتمل مكتبة ADF هذه على محتوى تم إسقاطه ويحتاج لإعادة توزيعه.",
    };
}
