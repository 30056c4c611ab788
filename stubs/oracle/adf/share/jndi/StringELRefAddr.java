// Stand-in for the host's class of the same name: resolves reference values written as EL expressions,
// handing on to the Jakarta EL implementation.
package oracle.adf.share.jndi;

import jakarta.el.ELContext;
import jakarta.el.ELManager;
import jakarta.el.ELProcessor;

public final class StringELRefAddr {

  private StringELRefAddr() {
  }

  /**
   * A value holding ${...} or #{...} is evaluated as an EL expression; any other value comes back as it is.
   */
  public static Object checkAndResolveExpression(String value) {
    if (!(value.contains("${") || value.contains("#{"))) {
      return value;
    }
    ELContext context = new ELProcessor().getELManager().getELContext();
    return ELManager.getExpressionFactory().createValueExpression(context, value, Object.class).getValue(context);
  }
}
