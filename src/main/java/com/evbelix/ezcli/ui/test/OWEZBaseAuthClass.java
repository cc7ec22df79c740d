/*
 * Plain bean holding a host name, user name and password, each null until its setter is called.
 * OWEZMetaHelperTest fills them from its authData table and reads the host and user back for
 * display.
 */
package com.evbelix.ezcli.ui.test;

/**
 * Dummy authentication class
 */
public class OWEZBaseAuthClass {
  private String host;
  private String user;
  private String password;
  
  public OWEZBaseAuthClass() {
    super();
  }

  public void setHostName(String pHostName) {
    this.host = pHostName;
  }

  public void setUserName(String pUserName) {
    this.user = pUserName;
  }
  
  public void setPassword(String pPassword) {
    this.password = pPassword;
  }
  
  public String getHostName() {
    return this.host;
  }

  public String getUserName() {
    return this.user;
  }
  
  public String getPassword() {
    return this.password;
  }
  
}
