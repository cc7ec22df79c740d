package com.obviro.core.mediation.authentication;

/**
 * Defines authentication and connection parameters used to contain IP information required by a network device adapter.
 */
public interface IOWIPAuthentication extends IOWAuthentication
{
	/**
	 * Sets the default IP Address for the connection.
	 * @param pIP the IP address to set.
	 */
	public void setDeviceIP(String pIP);

}
