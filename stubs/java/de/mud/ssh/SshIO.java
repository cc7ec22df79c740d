/*
 * Stand-in for the JTA (Java Telnet Application) class de.mud.ssh.SshIO, the SSH-1 protocol
 * handler under SSHv1Session and SSHv1DirectSession. JTA is not served by any package registry and
 * no SSH-1 server exists any more (OpenSSH dropped the protocol), so this stand-in speaks no SSH-1:
 * it passes the stream through plain. Bytes read from the host are handed back unchanged, sent
 * text is written as is, and the login and password are only kept; a device on the other end is
 * logged into through the request's login prompts, like a telnet device.
 */
package de.mud.ssh;

import java.io.IOException;

public abstract class SshIO {

	/** user name given with setLogin */
	protected String login = null;
	/** password given with setPassword */
	protected String password = null;

	public SshIO() {
	}

	/**
	 * Writes bytes to the host; the subclass owns the connection.
	 */
	protected abstract void write(byte[] pBuffer) throws IOException;

	public void setLogin(String pLogin) {
		login = pLogin;
	}

	public void setPassword(String pPassword) {
		password = pPassword;
	}

	/**
	 * Takes the bytes read from the host and returns the data bytes in them. Plain here: every
	 * byte is data, so the same bytes come back.
	 */
	public byte[] handleSSH(byte[] pBuffer) throws IOException {
		return pBuffer;
	}

	/**
	 * Sends text to the host.
	 */
	public void sendData(String pData) throws IOException {
		if (pData == null || pData.length() == 0) return;
		write(pData.getBytes());
	}
}
