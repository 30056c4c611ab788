/**
 * Applies the Exported annotation to the remote task flow catalog package.
 */
@Exported
package oracle.adf.controller.rc.remote;

import oracle.javatools.annotations.Exported;
