/*
 * Stand-in for the equipment inventory's HTTP credential bean (RCI,
 * com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC). OWPollingAuthUtil copies its
 * properties into an OWEZAuthentication and its ProtocolType into the Instance of it.
 */
package com.obviro.redcell.rci.auth;

import com.obviro.runtime.AbstractNPBean;

public class HTTPEquipmentCredentialsNPC extends AbstractNPBean
{
	private static final long serialVersionUID = 1L;

	private String deviceID;
	private int port;
	private String userName;
	private String password;
	private int protocolType;

	public String getDeviceID()
	{
		return deviceID;
	}

	public void setDeviceID(String pDeviceID)
	{
		deviceID = pDeviceID;
	}

	public int getPort()
	{
		return port;
	}

	public void setPort(int pPort)
	{
		port = pPort;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String pUserName)
	{
		userName = pUserName;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String pPassword)
	{
		password = pPassword;
	}

	public int getProtocolType()
	{
		return protocolType;
	}

	public void setProtocolType(int pProtocolType)
	{
		protocolType = pProtocolType;
	}
}
