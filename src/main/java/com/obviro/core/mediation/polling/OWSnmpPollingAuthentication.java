/*
 * Serializable holder of SNMP connection settings for one device, implementing
 * IOWPollingAuthentication; every member is a plain getter or setter with no validation. Fields
 * start at port 161, timeout 10, retries 2, version 0, maxRepetitions 50 and nonRepeaters 0 until
 * a caller overrides them. The device ID and device IP accessors read and write the same field.
 */
package com.obviro.core.mediation.polling;

import java.io.Serializable;

public class OWSnmpPollingAuthentication
    implements IOWPollingAuthentication,
               Serializable {

  private String deviceID = null;

  /**
   * 161 is the standard SNMP agent port.
   */
  private int port = 161;

  /**
   * No unit or range is applied here; the value is returned exactly as set.
   */
  private int timeout = 10;

  private int retries = 2; // retry for reading SNMP data

  private String commRead = null;

  private String commReadWrite = null;

  private int version = 0;

  private String v3UserName = null;

  private String v3AuthProtocol = null;

  private String v3AuthPassword = null;

  private String v3PrivPassword = null;

  private String v3PrivProtocol = null;

  /**
   * Together with nonRepeaters, these are the SNMP GETBULK settings: by default no non-repeating
   * variables and up to 50 repetitions per request.
   */
  private int maxRepetitions = 50;

  private int nonRepeaters = 0;

  /**
   * The no-argument constructor leaves every field at its default, so the object is filled in
   * through its setters.
   */
  public OWSnmpPollingAuthentication() {
  }

  /**
   * setDeviceID
   * 
   * @param String
   *          pDeviceID
   * @see com.obviro.core.mediation.polling.IOWPollingAuthentication#setDeviceID(java.lang.String)
   */
  public void setDeviceID(String pDeviceID) {
    this.deviceID = pDeviceID;
  }

  /**
   * getDeviceID
   * 
   * @return String
   * @see com.obviro.core.mediation.polling.IOWPollingAuthentication#getDeviceID()
   */
  public String getDeviceID() {
    return this.deviceID;
  }

  /**
   * Alias of setDeviceID: both write deviceID, so whichever is called last wins.
   */
  public void setDeviceIP(String pDeviceID) {
    this.deviceID = pDeviceID;
  }

  /**
   * Returns the same value as getDeviceID.
   */
  public String getDeviceIP() {
    return this.deviceID;
  }

  public int getTimeout() {
    return this.timeout;
  }

  public void setTimeout(int pTimeout) {
    this.timeout = pTimeout;
  }

  public void setPort(int pPort) {
    this.port = pPort;
  }

  public int getPort() {
    return this.port;
  }

  public int getRetries() {
    return this.retries;
  }

  public void setRetries(int pRetries) {
    this.retries = pRetries;
  }

  public void setCommRead(String pReadComm) {
    this.commRead = pReadComm;
  }

  public String getCommRead() {
    return this.commRead;
  }

  public void setCommReadWrite(String pWriteComm) {
    this.commReadWrite = pWriteComm;
  }

  public String getCommReadWrite() {
    return this.commReadWrite;
  }

  public void setVersion(int pVersion) {
    this.version = pVersion;
  }

  /**
   * getVersion
   * 
   * @return int
   */
  public int getVersion() {
    return this.version;
  }

  public void setV3UserName(String pUserName) {
    this.v3UserName = pUserName;
  }

  public String getV3UserName() {
    return v3UserName;
  }

  public void setV3AuthProtocol(String pV3AuthProtocol) {
    this.v3AuthProtocol = pV3AuthProtocol;
  }

  /**
   * @return String
   */
  public String getV3AuthProtocol() {
    return v3AuthProtocol;
  }

  public void setV3AuthPassword(String pV3AuthPassword) {
    this.v3AuthPassword = pV3AuthPassword;
  }

  /**
   * @return String
   */
  public String getV3AuthPassword() {
    return v3AuthPassword;
  }

  public void setV3PrivPassword(String pV3PrivPassword) {
    this.v3PrivPassword = pV3PrivPassword;
  }

  /**
   * @return String
   */
  public String getV3PrivPassword() {
    return v3PrivPassword;
  }

  /**
   * Sets the nonRepeaters.
   * 
   * @param pNonRepeaters
   *          The nonRepeaters to set
   */
  public void setNonRepeaters(int pNonRepeaters) {
    this.nonRepeaters = pNonRepeaters;
  }

  /**
   * Returns the nonRepeaters.
   * 
   * @return int
   */
  public int getNonRepeaters() {
    return nonRepeaters;
  }

  /**
   * Sets the maxRepetitions.
   * 
   * @param pMaxRepetitions
   *          The maxRepetitions to set
   */
  public void setMaxRepetitions(int pMaxRepetitions) {
    this.maxRepetitions = pMaxRepetitions;
  }

  /**
   * Returns the maxRepetitions.
   * 
   * @return int
   */
  public int getMaxRepetitions() {
    return maxRepetitions;
  }

  public String getV3PrivProtocol() {
    return v3PrivProtocol;
  }

  public void setV3PrivProtocol(String v3PrivProtocol) {
    this.v3PrivProtocol = v3PrivProtocol;
  }

}
