// Stand-in for the resource catalog host's class of the same name: a Transferable that makes its data on
// first request.
package oracle.adf.rc.transfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public abstract class LazyTransferable implements Transferable {

  private final DataFlavor[] mFlavors;

  private final Map<DataFlavor, Object> mCache = new HashMap<>();

  public LazyTransferable(DataFlavor[] flavors) {
    mFlavors = flavors.clone();
  }

  protected abstract Object generateTransferData(DataFlavor flavor);

  /**
   * Whether data made for the flavor is kept for later requests.
   */
  protected boolean isCachable(DataFlavor flavor) {
    return false;
  }

  @Override
  public DataFlavor[] getTransferDataFlavors() {
    return mFlavors.clone();
  }

  @Override
  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return Arrays.asList(mFlavors).contains(flavor);
  }

  @Override
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
    if (!isDataFlavorSupported(flavor)) {
      throw new UnsupportedFlavorException(flavor);
    }
    Object data = mCache.get(flavor);
    if (data == null) {
      data = generateTransferData(flavor);
      if (isCachable(flavor)) {
        mCache.put(flavor, data);
      }
    }
    return data;
  }
}
