/**
 * Marks the whole controller rc package with the Exported annotation.
 */
@Exported
package oracle.adf.controller.rc;

import oracle.javatools.annotations.Exported;
