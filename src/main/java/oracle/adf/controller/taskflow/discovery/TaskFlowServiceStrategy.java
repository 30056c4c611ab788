/*
 * Offers a deprecated task flow resource type, with type id ADF_TaskFlow, that can be browsed but
 * never lists any resources. The display name and tool tip come from the resource bundle once, at
 * class initialization, and callers share one instance through getInstance.
 */
package oracle.adf.controller.taskflow.discovery;

import java.util.Collection;
import java.util.Collections;

import javax.swing.Icon;

import oracle.adf.controller.rc.TaskFlowRcArb;
import oracle.adf.share.codesharing.audit.annotation.CodeSharingSafe;
import oracle.adf.share.services.DescriptorContext;
import oracle.adf.share.services.ResourceServiceStrategy;
import oracle.adf.share.services.URLDescriptor;

@Deprecated
public class TaskFlowServiceStrategy implements ResourceServiceStrategy {
  public TaskFlowServiceStrategy() {
    super();
  }

  public static TaskFlowServiceStrategy getInstance() {
    return INSTANCE;
  }

  /**
   * Ignores the context and returns the immutable empty list, so callers get no descriptors and
   * cannot add to the result.
   */
  public Collection<URLDescriptor> getResources(DescriptorContext context) {
    return Collections.emptyList();
  }

  public String getType() {
    return "ADF_TaskFlow";
  }

  public String getDisplayName() {
    return DISPLAY_NAME;
  }

  public String getToolTipText() {
    return TOOL_TIP_TEXT;
  }

  public Icon getIcon() {
    return null;
  }

  public boolean isBrowseable() {
    return true;
  }

  /**
   * Created before DISPLAY_NAME and TOOL_TIP_TEXT in textual static order, so the constructor must
   * not read them; the getters see them set because they run after initialization.
   */
  @CodeSharingSafe ( "MutableStaticField" )
  private static final TaskFlowServiceStrategy INSTANCE = new TaskFlowServiceStrategy();

  // Resource bundle indexes for the display name and tool tip text
  @CodeSharingSafe ( "MutableStaticField" )
  private static final String DISPLAY_NAME = TaskFlowRcArb.getString( TaskFlowRcArb.DEPRECATED_RESOURCE_SERVICE_STRATEGY_DISPLAY_NAME );

  @CodeSharingSafe ( "MutableStaticField" )
  private static final String TOOL_TIP_TEXT = TaskFlowRcArb.getString( TaskFlowRcArb.DEPRECATED_RESOURCE_SERVICE_STRATEGY_TOOL_TIP_TEXT );
}
