package com.obviro.core.mediation.authentication;

/**
 * Defines the authentication and connection parameters used for a device as set forth by vendor specific implementations.
 * 
 * Each network system or device in the middle-tier must have its own implementation of some form of the IOWAuthentication 
 * interface that identifies the data necessary for the middle-tier object classes make the a connection by providing the 
 * structure in which it is stored or retrieved.
 */
public interface IOWAuthentication
{
	/**
	 * Set the unique name in a device domain to the DeviceID.
	 * @param pValue the device id.
	 */
	public void setDeviceID(String pValue);
	
	/**
	 * Get the unique name assignment in a device domain.
	 * @return the DeviceID
	 */
	public String getDeviceID();
	
	/**
	 * Set the domain which this target device exists in.
	 * @param pValue The Domain to set.
	 */
	public void setDomain(String pValue);
	
	/**
	 * Set the hostname and port to which this target device exists in.
	 * @param pValue The hostname and port to set.
	 */
	public void setRemoteHost(String pValue);
	
	/**
	 * Set the grammar class that this target device exists in.
	 * @param pValue The Grammar Class to set.
	 */
	public void setGrammarClass(String pValue);
	
	/**
	 * Set the dialog class that this target device exists in.
	 * @param pValue The Dialog Class to set.
	 */
	public void setDialogClass(String pValue);
	
	/**
	 * Set the instance within the specific domain which this target device exists in.
	 * @param pValue the instance.
	 */
	public void setInstance(int pValue);
	
	/**
	 * Get the domain which this target device exists in.
	 * @return the Domain
	 */
	public String getDomain();
	
	/**
	 * Get the host and port to which this target device exists in.
	 * @return the Remote Host.
	 */
	public String getRemoteHost();
	
	/**
	 * Get the grammar class to use with this device.
	 * @return the Grammar Class.
	 */
	public String getGrammarClass();
	
	/**
	 * Get the dialog class to use with this device.
	 * @return the Dialog Class.
	 */
	public String getDialogClass();
	
	/**
	 * Get the instance within the specific domain which this target device exists in.
	 * @return the instance.
	 */
	public int getInstance();
	
}
