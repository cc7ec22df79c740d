/*
 * Stand-in for the licence server's licence interface (com.obviro.core.license.IOWProductLicense),
 * which is not part of this project.
 */
package com.obviro.core.license;

public interface IOWProductLicense
{
  public boolean isValidLicense();

  public String getProperty(String pName);
}
