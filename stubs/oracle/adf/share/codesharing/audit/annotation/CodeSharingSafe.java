// Stand-in for the host's annotation of the same name: tells a code sharing audit why a field or class is safe.
package oracle.adf.share.codesharing.audit.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD, ElementType.TYPE })
public @interface CodeSharingSafe {
  String value();
}
