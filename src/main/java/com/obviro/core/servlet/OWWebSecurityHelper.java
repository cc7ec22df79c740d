package com.obviro.core.servlet;

/**
 * Logon settings of a web application: its name, its logon form and how many tries a user has.
 */
public class OWWebSecurityHelper
{
  private String applicationName;
  private String securityFormName;
  private int numberOfRetries;

  public OWWebSecurityHelper(String pApplicationName, String pSecurityFormName, int pNumberOfRetries)
  {
    applicationName = pApplicationName;
    securityFormName = pSecurityFormName;
    numberOfRetries = pNumberOfRetries;
  }
}
