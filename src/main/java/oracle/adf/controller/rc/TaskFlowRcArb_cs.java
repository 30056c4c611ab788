/*
 * Czech strings for the task flow resource service strategy, returned by getContents as a
 * four-entry array indexed by the same constants as the base TaskFlowRcArb.
 */
package oracle.adf.controller.rc;

import oracle.ide.util.ArrayResourceBundle;

public final class TaskFlowRcArb_cs extends ArrayResourceBundle {
  public static final int TASK_FLOW_RESOURCE_SERVICE_STRATEGY_DISPLAY_NAME = 0;
  public static final int TASK_FLOW_RESOURCE_SERVICE_STRATEGY_TOOL_TIP_TEXT = 1;
  public static final int DEPRECATED_RESOURCE_SERVICE_STRATEGY_DISPLAY_NAME = 2;
  public static final int DEPRECATED_RESOURCE_SERVICE_STRATEGY_TOOL_TIP_TEXT = 3;

  protected Object[] getContents() {
    return contents;
  }

  /**
   * Entry n answers key n, so reordering here would swap a display name with a tool tip.
   */
  private static final Object[] contents =
    {
      "Postupy úloh ADF",
      "Shrnuje opakovaně využitelné postupy úloh ADF z této knihovny ADF",
      "Postupy úloh ADF (neschválené)",
      "Knihovna ADF obsahuje neschválený obsah a je nutné ji znovu nasadit.",
    };
}
