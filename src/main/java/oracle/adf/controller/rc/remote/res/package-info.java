/**
 * Marks this resource bundle package with the imported Exported annotation.
 */
@Exported
package oracle.adf.controller.rc.remote.res;

import oracle.javatools.annotations.Exported;
