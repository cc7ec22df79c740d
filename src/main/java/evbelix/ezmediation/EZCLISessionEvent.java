/*
 * Holds the details of one CLI session as a mediation management event: an auth bean as XML text,
 * a connect ID, two device IDs, a user name and a connecting flag. Every field is a plain value
 * with no checks, and the flag defaults to false.
 */
package evbelix.ezmediation;

import evbelix.mediation.OWMediationMgmtEvent;

public class EZCLISessionEvent extends OWMediationMgmtEvent {

  private static final long serialVersionUID = 1L;
  private String  authBeanAsXML;
  private String  connectID;
  private boolean connecting;
  private String  deviceID;
  private String  deviceID2;
  
  private String  userName;

  public String getAuthBeanAsXML() {
    return authBeanAsXML;
  }

  public void setAuthBeanAsXML(String authBeanAsXML) {
    this.authBeanAsXML = authBeanAsXML;
  }

  public String getConnectID() {
    return connectID;
  }

  public void setConnectID(String connectID) {
    this.connectID = connectID;
  }

  public boolean isConnecting() {
    return connecting;
  }

  /**
   * Second getter for the same flag as isConnecting, so callers using either accessor naming read
   * one value.
   */
  public boolean getConnecting() {
    return connecting;
  }
  
  public void setConnecting(boolean connecting) {
    this.connecting = connecting;
  }

  public String getDeviceID() {
    return deviceID;
  }

  public void setDeviceID(String deviceID) {
    this.deviceID = deviceID;
  }

  public String getDeviceID2() {
    return deviceID2;
  }

  public void setDeviceID2(String deviceID2) {
    this.deviceID2 = deviceID2;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

}
