/*
 * Opens an interactive SSH shell through JSch. connect builds a session with SSHv2SessionFactory,
 * connects it, opens a "shell" channel and keeps its streams. send and read then pass raw bytes
 * through those streams. JSch failures during connect are sorted by message text into the CLI
 * exception types. disconnect closes the streams first, then the channel and the session.
 */
package com.obviro.mediation.cli.direct;

import com.obviro.mediation.cli.SSHv2SessionFactory;
import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.exceptions.CliBadSSHCredentialsException;
import com.obviro.mediation.exceptions.CliConnectionRefusedException;
import com.obviro.mediation.exceptions.CliException;
import com.obviro.mediation.exceptions.CliHostDownException;
import com.obviro.mediation.exceptions.CliSSHHostKeyRejectedException;
import com.obviro.mediation.exceptions.CliTimeoutException;
import com.obviro.mediation.interfaces.cli.direct.IDirectCliSession;
import com.jcraft.jsch.Channel;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.log4j.Logger;

/**
 * Direct connection using sshv2
 */
public class SSHv2DirectSession implements IDirectCliSession {

	private static Logger log = Logger.getLogger(SSHv2DirectSession.class);
	
	private Authentication auth;
	
	private Session session;
	private Channel channel;
	private InputStream in;
	private OutputStream out;
	private boolean debug = log.isDebugEnabled();
	
	/**
	 * Read timeout in milliseconds applied to the session by read; 0 means a read waits with no
	 * limit.
	 */
	private int timeout = 0;
	
	public SSHv2DirectSession(Authentication auth) {
		this.auth = auth;
	}
	
	/**
	 * Connects to the SSH server on the specified port, using the specified
	 * connection parameters.
	 */
	public void connect() throws CliException {
		try {
			session = SSHv2SessionFactory.createSession(auth.getUserName(), auth.getPassword(), auth.getIPAddress(), auth.getPort());
			session.connect(auth.getTimeout());
			// The streams are taken before the channel connects, so the shell's first output, such
			// as a banner or prompt, is not lost.
			channel = session.openChannel("shell");
			in = channel.getInputStream();
			out = channel.getOutputStream();
			channel.connect(auth.getTimeout());
		} catch (JSchException e) {
			if (debug)
				e.printStackTrace();
			
			String _msg = e.getMessage();
			String _device = auth.getIPAddress() + ":" + auth.getPort();
			if (_msg == null) {
				throw new CliHostDownException(_device, "SSHv2");
			} else {
				// Checked in order and the first matching substring wins; for example a message
				// containing "Auth fail" becomes CliBadSSHCredentialsException.
				if (_msg.indexOf("Auth fail") != -1) {
					throw new CliBadSSHCredentialsException(auth.getUserName(), _device, "SSHv2");
				} else if (_msg.indexOf("timeout: socket is not established") != -1) {
					throw new CliHostDownException(_device, "SSHv2");
				} else if (_msg.indexOf("Connection refused") != -1) {
					throw new CliConnectionRefusedException(_device, "SSHv2"); 
				} else if (_msg.indexOf("reject HostKey:") != -1) { 
					throw new CliSSHHostKeyRejectedException(auth.getUserName(), _device, "SSHv2");
				} else if (_msg.indexOf("Connection reset") != -1) {
					throw new CliHostDownException(_device, "SSHv2");
				} else { 
					if (!debug)
						e.printStackTrace();
				
					// Any message not matched above that starts with "timeout" becomes a timeout;
					// every other message becomes a plain CliException.
					if ((e.getMessage() != null)
							&& (e.getMessage().startsWith("timeout"))) {
						throw new CliTimeoutException(_device, "SSHv2", auth.getTimeout());
					} else {
						throw new CliException(e.getMessage() + "");
					}
				}
			}
		} catch (IOException e) {
			log.error("problem getting input/output streams for channel", e);
			throw new CliException(e);
		}
	}

	public void disconnect() {
		try {
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// In finally, so the channel and session are released even when closing a stream
			// throws; the channel goes first because it runs over the session.
			if (channel != null) {
				channel.disconnect();
			}
			if (session != null) {
				session.disconnect();
			}
		}
	}

	public void send(byte[] buf, int offset, int read) throws IOException {
		out.write(buf, offset, read);
		// Flushed so the bytes reach the server now rather than sitting in the channel's buffer.
		out.flush();
	}
	
	public int read(byte[] buffer) throws CliException {

		try {
			timeout = 0;
			// The session is only updated when its timeout differs, so repeated reads do not reset
			// it each time.
			if (session.getTimeout() != timeout) {
				if (debug)
					log.debug("updating timeout from " + session.getTimeout() + " to " + timeout + " milliseconds");
				session.setTimeout(timeout);
			}

			// Blocks until at least one byte is available and returns the count read, or -1 at end
			// of stream.
			int readCount = in.read(buffer, 0, buffer.length);

			return readCount;
		} catch (JSchException e) {
			e.printStackTrace();
			throw new CliException(e);
		} catch (IOException e) {
			e.printStackTrace();
			throw new CliException(e);
		}
	}
	
	
	public InputStream getInputStream() {
		return in;
	}

	public OutputStream getOutputStream() {
		return out;
	}

	public void setInputStream(InputStream in) {
		this.in = in;
	}

	public void setOutputStream(OutputStream out) {
		this.out = out;
	}
	
	public void setSOTimeout(int millis) {
		try {
			// Changes the session's socket read timeout; a failure is only logged, and the
			// previous timeout stays in effect.
			session.setTimeout(millis);
		} catch (JSchException e) {
			log.error(auth.getIPAddress() + " Unable to override socket timeout for sshv1 session.");
		}
	}

	public ConnectionType getType() {
		return ConnectionType.SSHV2;
	}
}
