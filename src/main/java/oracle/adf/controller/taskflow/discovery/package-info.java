/**
 * Marks the task flow discovery package as exported API.
 */
@Exported
package oracle.adf.controller.taskflow.discovery;

import oracle.javatools.annotations.Exported;
