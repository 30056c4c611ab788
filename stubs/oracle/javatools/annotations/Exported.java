// Stand-in for the IDE host's annotation of the same name: marks a package as exported API.
package oracle.javatools.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.PACKAGE)
public @interface Exported {
}
