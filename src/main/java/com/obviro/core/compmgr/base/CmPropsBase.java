package com.obviro.core.compmgr.base;

import com.obviro.core.compmgr.interfaces.IComponentProperties;

/**
 * Properties of an installed component: its name and full version. The other values describe
 * its installation package and are the installer's business.
 */
public class CmPropsBase implements IComponentProperties
{
  private String name;
  private String fullVersion;

  public CmPropsBase(String pName, String pFullVersion, String pDescription, long pBuildTime,
    String pCopyright, String pVendor, String pVendorURL, String pInstallDir, String pBaseDir,
    String[] pRequiredComponents, String[] pOptionalComponents, String pInstallClass,
    String pUninstallClass, boolean pHidden, boolean pRestartRequired)
  {
    name = pName;
    fullVersion = pFullVersion;
  }

  public String getName()
  {
    return name;
  }

  public String getFullVersion()
  {
    return fullVersion;
  }
}
