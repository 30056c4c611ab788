// Stand-in for the resource catalog host's class of the same name: the catalog's logger.
package oracle.adf.rc.util;

import oracle.adf.share.logging.ADFLogger;

public final class CatalogLogger {

  private static final ADFLogger LOGGER = ADFLogger.createADFLogger(CatalogLogger.class);

  private CatalogLogger() {
  }

  public static ADFLogger getADFLogger() {
    return LOGGER;
  }
}
