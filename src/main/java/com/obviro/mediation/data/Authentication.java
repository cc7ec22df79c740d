package com.obviro.mediation.data;

import com.obviro.runtime.AbstractNPBean;

/**
 * Where and how a CLI session connects: device address and port, protocol (CliTypeDefs: 0 Telnet,
 * 1 SSH, 2 SSHv2), user, password and a timeout in milliseconds used for the connect, the socket
 * and as the default read timeout. Each field keeps its Java default (null or 0) until it is set.
 */
public class Authentication extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	private String iPAddress;
	private String password;
	private int port;
	private int protocol;
	private int timeout;
	private String userName;

	public String getIPAddress() {
		return this.iPAddress;
	}

	public void setIPAddress(String iPAddress) {
		this.iPAddress = iPAddress;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getPort() {
		return this.port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getProtocol() {
		return this.protocol;
	}

	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}

	public int getTimeout() {
		return this.timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
