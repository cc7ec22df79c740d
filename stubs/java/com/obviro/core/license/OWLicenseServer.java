/*
 * Stand-in for the licence server (com.obviro.core.license.OWLicenseServer), which is not part of
 * this project. No licence is installed here, so every request is refused: the licence given back
 * is not valid and holds no properties.
 */
package com.obviro.core.license;

import org.apache.log4j.Logger;

public class OWLicenseServer
{
  private static Logger log4j = Logger.getLogger(OWLicenseServer.class);

  public IOWProductLicense getLicense(final String pProduct, final String pFeature)
  {
    log4j.info("no licence for " + pProduct + "/" + pFeature);
    return new IOWProductLicense()
    {
      public boolean isValidLicense()
      {
        return false;
      }

      public String getProperty(String pName)
      {
        return null;
      }
    };
  }
}
