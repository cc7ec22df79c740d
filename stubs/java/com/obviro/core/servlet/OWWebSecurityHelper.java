// Stand-in for the web logon service's security helper (com.obviro.core.servlet.OWWebSecurityHelper), which is not part of this project.
package com.obviro.core.servlet;

/**
 * Logon settings of a web application: its name, its logon form and how many tries a user has.
 * No logon form is served here, so nothing reads them.
 */
public class OWWebSecurityHelper
{
  public OWWebSecurityHelper(String pApplicationName, String pSecurityFormName, int pNumberOfRetries)
  {
  }
}
