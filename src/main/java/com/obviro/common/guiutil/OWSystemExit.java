package com.obviro.common.guiutil;

import org.apache.log4j.Logger;

/**
 * The one place the client tools end the JVM from.
 */
public class OWSystemExit
{
  private static Logger log4j = Logger.getLogger(OWSystemExit.class);

  public static void OWExit(int pStatus)
  {
    log4j.info("Exiting with status " + pStatus);
    System.exit(pStatus);
  }
}
