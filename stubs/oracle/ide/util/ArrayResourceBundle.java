// Stand-in for the IDE host's class of the same name: a ResourceBundle whose keys are the indices of
// getContents(). The contents are read when a key is asked for, never in the constructor.
package oracle.ide.util;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.stream.IntStream;

public abstract class ArrayResourceBundle extends ResourceBundle {

  protected abstract Object[] getContents();

  public String getStringImpl(int key) {
    return getString(Integer.toString(key));
  }

  public char getCharImpl(int key) {
    return (Character) getObject(Integer.toString(key));
  }

  public Integer getIntegerImpl(int key) {
    return (Integer) getObject(Integer.toString(key));
  }

  @Override
  protected Object handleGetObject(String key) {
    Object[] contents = getContents();
    try {
      int index = Integer.parseInt(key);
      return index >= 0 && index < contents.length ? contents[index] : null;
    } catch (NumberFormatException e) {
      return null;
    }
  }

  @Override
  public Enumeration<String> getKeys() {
    return Collections.enumeration(
      IntStream.range(0, getContents().length).mapToObj(Integer::toString).toList());
  }
}
