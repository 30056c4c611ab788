// Stand-in for the IDE host's class of the same name: the ResourceBundle.Control used for translations.
package oracle.javatools.util;

import java.util.ResourceBundle;

public final class TranslationControl {

  private TranslationControl() {
  }

  /**
   * A control that loads class bundles only.
   */
  public static ResourceBundle.Control getClassFormatTranslationControl() {
    return ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_CLASS);
  }
}
