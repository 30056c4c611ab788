/*
 * Holds the default English strings for the task flow resource service strategy and exposes them
 * through static helpers that read one shared bundle by integer key.
 */
package oracle.adf.controller.rc;

import java.util.ResourceBundle;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.TranslationControl;

public final class TaskFlowRcArb extends ArrayResourceBundle {
  /**
   * The bundle chosen by ResourceBundle.getBundle for this base name and control is loaded once,
   * at class initialisation, and every static helper below reads from it.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)ResourceBundle.getBundle(TaskFlowRcArb.class.getName(), TranslationControl.getClassFormatTranslationControl());
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Each key is a position in contents, so the entries must stay in this order here and in every
   * locale subclass.
   */
  public static final int TASK_FLOW_RESOURCE_SERVICE_STRATEGY_DISPLAY_NAME = 0;
  public static final int TASK_FLOW_RESOURCE_SERVICE_STRATEGY_TOOL_TIP_TEXT = 1;
  public static final int DEPRECATED_RESOURCE_SERVICE_STRATEGY_DISPLAY_NAME = 2;
  public static final int DEPRECATED_RESOURCE_SERVICE_STRATEGY_TOOL_TIP_TEXT = 3;

  protected Object[] getContents() {
    return contents;
  }

  public static String getString(int k) {
    return resources.getStringImpl(k);
  }

  public static char getChar(int k) {
    return resources.getCharImpl(k);
  }

  public static Integer getInteger(int k) {
    return resources.getIntegerImpl(k);
  }

  private static final Object[] contents =
    {
      "ADF Task Flows",
      "Summarizes this ADF Library's reusable ADF Task Flows",
      "ADF Task Flows (Deprecated)",
      "This ADF Library contains deprecated content and needs to be redeployed.",
    };
}
