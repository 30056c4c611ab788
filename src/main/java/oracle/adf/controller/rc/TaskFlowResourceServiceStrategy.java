/*
 * Lists the task flows packaged in a jar as browsable resources. getResources looks for
 * META-INF/task-flow-registry.xml inside the descriptor context's jar, has a fresh
 * TaskFlowRegistry parse it with that context, and returns the parsed descriptors in registry
 * order. Library-internal descriptors are left out unless the caller asks for them, and a jar
 * without the registry file gives an empty collection.
 */
package oracle.adf.controller.rc;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;

import oracle.adf.share.codesharing.audit.annotation.CodeSharingSafe;
import oracle.adf.share.services.DescriptorContext;
import oracle.adf.share.services.ResourceServiceStrategy;
import oracle.adf.share.services.URLDescriptor;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Assert;

public class TaskFlowResourceServiceStrategy implements ResourceServiceStrategy
{
  /**
   * The ADF task flow ResourceServiceStrategy type.
   */
  public static final String SERVICE_TYPE = "ADF_TaskFlow";
  @CodeSharingSafe("MutableStaticField")
  private static final TaskFlowResourceServiceStrategy INSTANCE = new TaskFlowResourceServiceStrategy();

  public TaskFlowResourceServiceStrategy()
  {
  }

  public static TaskFlowResourceServiceStrategy getInstance()
  {
    return INSTANCE;
  }

  @Override
  public Collection<URLDescriptor> getResources(DescriptorContext descriptorContext)
  {
    return getResources(descriptorContext, false);
  }

  @Override
  public Collection<URLDescriptor> getResources(DescriptorContext descriptorContext,
                                                boolean includeLibraryPrivate)
  {
    List<URLDescriptor> resources = new LinkedList<URLDescriptor>();
    URL baseUrl = descriptorContext.getJarURL();
    // The registry path is resolved inside the jar, so only a registry packaged in that jar is
    // found.
    URL taskFlowRegistryUrl = URLFactory.newJarURL(baseUrl, TaskFlowRegistry.FILE_NAME);
    if (URLFileSystem.exists(taskFlowRegistryUrl))
    {
      TaskFlowRegistry taskFlowRegistry = new TaskFlowRegistry();
      try
      {
        // Passing the context lets the registry prefer the context's name and tooltip strings,
        // keyed by SERVICE_TYPE and the flow's name, over the file's own attributes.
        taskFlowRegistry.read(descriptorContext, baseUrl, taskFlowRegistryUrl);
        List<TaskFlowDescriptor> taskFlowDescriptors = taskFlowRegistry.getTaskFlowDescriptors();
        for (TaskFlowDescriptor descriptor : taskFlowDescriptors)
        {
          if (!includeLibraryPrivate && descriptor.isLibraryInternal())
          {
            // Library-internal task flows are skipped unless requested
          }
          else
          {
            resources.add(descriptor);
          }
        }
      } catch (IOException e)
      {
        // The read fails before any descriptor is added, so on a parse or IO error the trace is
        // printed and an empty list is returned.
        Assert.printStackTrace(e);
      }
    }
    return resources;
  }

  @Override
  public String getType()
  {
    // The same value is the first key part in the registry's descriptor-context lookups.
    return SERVICE_TYPE;
  }

  @Override
  public String getDisplayName()
  {
    return DISPLAY_NAME;
  }

  @Override
  public String getToolTipText()
  {
    return TOOL_TIP_TEXT;
  }

  @Override
  public Icon getIcon()
  {
    // The strategy has no icon of its own; each descriptor carries the icon the registry picked
    // from its type, if any.
    return null;
  }

  @Override
  public boolean isBrowseable()
  {
    return true;
  }

  // Resource bundle entry 0: display name
  @CodeSharingSafe("MutableStaticField")
  private static final String DISPLAY_NAME = TaskFlowRcArb.getString(TaskFlowRcArb.TASK_FLOW_RESOURCE_SERVICE_STRATEGY_DISPLAY_NAME);

  // Resource bundle entry 1: tooltip text
  @CodeSharingSafe("MutableStaticField")
  private static final String TOOL_TIP_TEXT = TaskFlowRcArb.getString(TaskFlowRcArb.TASK_FLOW_RESOURCE_SERVICE_STRATEGY_TOOL_TIP_TEXT);
}
