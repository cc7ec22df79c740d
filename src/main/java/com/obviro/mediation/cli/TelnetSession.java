/*
 * Wraps an Apache Commons Net TelnetClient as a CLI session. The constructor configures the client
 * with the credentials' timeout, a timeout-aware socket factory and optional echo negotiation.
 * connect then opens the link and caches the client's input and output streams. read and send work
 * on those cached streams, so connect must succeed before either is called. Connection and I/O
 * failures are turned into CliException subclasses, and telnet option negotiations reported back
 * by the client are logged when debug logging is on.
 */
package com.obviro.mediation.cli;

import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.exceptions.CliConnectionRefusedException;
import com.obviro.mediation.exceptions.CliException;
import com.obviro.mediation.exceptions.CliHostDownException;
import com.obviro.mediation.exceptions.CliTimeoutException;
import com.obviro.mediation.interfaces.cli.ICliSession;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

import org.apache.commons.net.telnet.EchoOptionHandler;
import org.apache.commons.net.telnet.InvalidTelnetOptionException;
import org.apache.commons.net.telnet.TelnetClient;
import org.apache.commons.net.telnet.TelnetNotificationHandler;
import org.apache.log4j.Logger;

/**
 * Wrapper class for telnet connections.
 * 
 */
public class TelnetSession implements ICliSession, TelnetNotificationHandler {

	private static Logger log = Logger.getLogger(TelnetSession.class);
	/**
	 * Captured once per instance, so a later change of log level does not affect an existing
	 * session.
	 */
	private boolean debug = log.isDebugEnabled();
	
	/**
	 * Flag set to determine if the telnet 'Echo' option handler is added to the client.
	 */
	private boolean useEchoHandler = Boolean.getBoolean("com.obviro.telnet.echohandler.enabled");
	/**
	 * Each echo flag is true only when the named JVM system property equals "true"
	 * (Boolean.getBoolean), and the flags are only read when useEchoHandler is set.
	 */
	private boolean echoInitLocal = Boolean.getBoolean("com.obviro.telnet.echohandler.initlocal");
	private boolean echoInitRemote = Boolean.getBoolean("com.obviro.telnet.echohandler.initremote");
	private boolean echoAcceptLocal = Boolean.getBoolean("com.obviro.telnet.echohandler.acceptlocal");
	private boolean echoAcceptRemote = Boolean.getBoolean("com.obviro.telnet.echohandler.acceptremote");
	
	private Authentication auth;
	private TelnetClient client;
	
	private InputStream in;
	private OutputStream out;

	/**
	 * Class Constructor
	 * @param pAuth Login credentials, ie. name/pwd/timeout, etc.
	 */
	public TelnetSession (Authentication pAuth) {
		this.auth = pAuth;
		int _timeout = auth.getTimeout();
		
		client = new TelnetClient();
		// The factory bounds the TCP connect itself by the same timeout, so an unreachable host
		// fails after about that many milliseconds rather than after the operating system's
		// default.
		client.setSocketFactory(new TimeoutSockectFactory(_timeout));
		client.setDefaultTimeout(_timeout);
		// With the reader thread on, the client reads the socket in the background, and the stream
		// from getInputStream is fed from that thread.
		client.setReaderThread(true);
		
		if (useEchoHandler) {
			try {
				client.addOptionHandler(new EchoOptionHandler(echoInitLocal, echoInitRemote, echoAcceptLocal, echoAcceptRemote));
			} catch (InvalidTelnetOptionException | IOException e) {
				// Only logged; the session carries on without echo negotiation.
				log.warn("Failed to add EchoOptionHandler to TelnetSession");
			}
		}
	}
	
	public void connect() throws CliException {
		final String _device = auth.getIPAddress() + ":" + auth.getPort();
	
		try {
			// Registered before connecting so that negotiations sent during the opening handshake
			// already reach receivedNegotiation.
			client.registerNotifHandler(this);
			client.connect(InetAddress.getByName(auth.getIPAddress()), auth.getPort());

			/*
			 * The connection is ready to get the incoming data; use
			 * client.getInputStream() and client.getOutputStream() to assign
			 * readers and writers.
			 */
			in = client.getInputStream();
			out = client.getOutputStream();
			
		} catch (ConnectException e) {
			// classify the failure by its message text
			String _msg = e.getMessage();
			// A missing message cannot be classified, so it is reported as host down.
			if (_msg == null) {
				throw new CliHostDownException(_device, "Telnet");
			} else {
				// Lower-cased so the substring checks ignore capitalisation; for example
				// "Connection refused: connect" becomes a refusal and "Connection timed out"
				// becomes host down.
				_msg = _msg.toLowerCase();
				if (_msg.indexOf("connection refused") != -1) {
					throw new CliConnectionRefusedException(_device, "Telnet"); 
				} else if (_msg.indexOf("timed out") != -1) {
					throw new CliHostDownException(_device, "Telnet");
				} else {
					if (debug)
						e.printStackTrace();
					throw new CliHostDownException(_device, "Telnet");
				}
			}
		} catch (SocketTimeoutException e) {
			// Raised when the socket factory's connect timeout expires before the host answers.
			throw new CliHostDownException(_device, "Telnet");
		} catch (IOException e) {
			e.printStackTrace();
			throw new CliException(e);
		}
	}

	public void disconnect() {
		try {
			// The guard lets disconnect run before connect or twice without acting on a closed
			// client.
			if (client != null && client.isConnected()) {
				client.disconnect();
			}
         } catch (Exception e) {
        	 e.printStackTrace();
         } finally {
        	// Runs even if disconnecting threw, so the notification handler is always
        	// unregistered.
        	if (client != null)
        		client.unregisterNotifHandler();
         }
	}

	/**
	 * Reads available data from the device, waiting at most pTimeout milliseconds.
	 */
	public int read(byte[] pBuffer, int pTimeout) throws CliException {
		try {
			if (debug) {
				log.debug(auth.getIPAddress() + " read: Timeout[" + pTimeout + "]" + 
					" Connected[" + client.isConnected() + "]" +
					" bytes available[" + in.available() + "]");
				log.debug(auth.getIPAddress() + " read: client timeout is " + client.getSoTimeout() + " SoLinger is " + client.getSoLinger());
			}
			
			// Set on every call because each caller may pass a different wait; a value of 0 makes
			// the read block until data or end of stream.
			client.setSoTimeout(pTimeout);
			// Returns the count actually read, which may be less than the buffer length, or -1 at
			// end of stream.
			int _read = in.read(pBuffer,0, pBuffer.length);	
			
			return _read;
		} catch (SocketTimeoutException e) {
			// there is no ready data. This is timeout. 
			
			log.debug(auth.getIPAddress() + " read: timeout occurred, timeout value was " + pTimeout);
			// Reaching here means no byte arrived within pTimeout milliseconds.
			throw new CliTimeoutException(auth.getIPAddress() + ":" + auth.getPort(), "Telnet", pTimeout);
		} catch (IOException e) {
			e.printStackTrace();
			throw new CliException(e);
		}
	}
	
	/**
	 * Sends a message to the device.
	 */
	public void send(String pCommand) throws CliException {
		try {
			// A null or empty command is ignored and nothing is written.
			if (pCommand != null && pCommand.length() > 0) {
				// getBytes encodes with the platform default charset.
				out.write(pCommand.getBytes());
				// Flushed so the command reaches the device immediately instead of waiting in a
				// buffer.
				out.flush();
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new CliException(e.getMessage());
		}
	}

	/**
	 * Checks connection is available
	 */
	public boolean isAlive(int pTimeout) {
		try {
			// Reflects only the client's connected state; no traffic is sent to test the link.
			if (client.isConnected()) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} 
	}


	public boolean ready() throws CliException {
    	
		try {
			// available counts bytes already received, so true means a read would return without
			// waiting; false does not mean the link is closed.
			boolean ready = (in.available() > 0);
			log.debug("ready: " + ready);
			return ready;
		} catch (IOException e) {
			e.printStackTrace();
			throw new CliException(e);
		}
	}

	public boolean isConnected() {
		boolean connected = client.isConnected();
		log.debug("isConnected: " + connected);
		return connected;
	}

	/**
	 * Called when negotiation code and op code received during a telnet session.
	 * NOTE: currently only logged.
	 */
	public void receivedNegotiation(int pNegotiationCode, int pOpCode) {
		if (debug) {
			String _negCode;
			
			// Codes 1 to 4 are shown as DO, DONT, WILL and WONT; any other code is logged with its
			// raw value.
			switch (pNegotiationCode) {
				case 1 : _negCode  = "DO"; break;
				case 2 : _negCode  = "DONT"; break;
				case 3 : _negCode = "WILL"; break;
				case 4 : _negCode = "WONT"; break;
				default: _negCode = "UNKNOWN " + pNegotiationCode; break;
			}
			
			log.debug(auth.getIPAddress() + " receivedNegotiation: NegotiationCode " + _negCode + " OpCode " + pOpCode);
		}
	}
}
