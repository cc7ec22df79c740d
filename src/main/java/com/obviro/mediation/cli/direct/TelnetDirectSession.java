/*
 * Opens and drives one raw Telnet connection to the host and port held in an Authentication, using
 * the Apache Commons Net TelnetClient. The constructor applies the timeout to the client.
 * connect() registers this object for option-negotiation callbacks, opens the socket and keeps its
 * streams. read and send then pass bytes straight through those streams, and disconnect closes the
 * client and drops the callback. Because in and out are only set by connect or by the stream
 * setters, one of those must run before read or send. Connection failures become
 * CliHostDownException, CliConnectionRefusedException or CliException.
 */
package com.obviro.mediation.cli.direct;

import com.obviro.mediation.cli.TimeoutSockectFactory;
import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.exceptions.CliConnectionRefusedException;
import com.obviro.mediation.exceptions.CliException;
import com.obviro.mediation.exceptions.CliHostDownException;
import com.obviro.mediation.interfaces.cli.direct.IDirectCliSession;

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

public class TelnetDirectSession implements IDirectCliSession, TelnetNotificationHandler {
	private static Logger LOG = Logger.getLogger(TelnetDirectSession.class);
	
	private  Authentication auth;
	/**
	 * Read once when the object is built, so a later change to the log level does not affect this
	 * session.
	 */
	private boolean debug = LOG.isDebugEnabled();
	private TelnetClient client;
	private InputStream in;
	private OutputStream out;
	
	public TelnetDirectSession(Authentication auth) {
		this.auth = auth;
		// The same timeout feeds both the socket factory and the client's default timeout, which
		// is applied to the socket when it opens.
		int _timeout = auth.getTimeout();
        client = new TelnetClient();
        client.setSocketFactory(new TimeoutSockectFactory(_timeout));
        client.setDefaultTimeout(_timeout);//default read timeout
        // With a reader thread, the library fills the input stream in the background and also
        // delivers negotiation callbacks.
        client.setReaderThread(true);
	}
	
	public void connect() throws CliException {
		// Used only as the device label in the thrown exceptions, in the form address:port.
		String _device = auth.getIPAddress() + ":" + auth.getPort();
		try{
			// Registered before connecting so that negotiations sent as soon as the socket opens
			// already reach receivedNegotiation.
			client.registerNotifHandler(this);
			client.connect(InetAddress.getByName(auth.getIPAddress()), auth.getPort());
			in = client.getInputStream();
			out = client.getOutputStream();
			// Zero means no read timeout, so after connect a read blocks until data arrives or the
			// stream ends; the timeout set in the constructor therefore covers only connection
			// setup.
			client.setSoTimeout(0);//disable read timeout
			try{
				// The Commons Net arguments are initlocal, initremote, acceptlocal and
				// acceptremote; only initremote is true.
				client.addOptionHandler(new EchoOptionHandler(false, true,
						false, false));
			}catch(InvalidTelnetOptionException e){
				e.printStackTrace();
			}
		}
		catch (ConnectException e) {
			// The failure is classified by matching text in the message. A null message cannot be
			// matched, so it is treated as host down.
			String _msg = e.getMessage();
			if(_msg == null){
				throw new CliHostDownException(_device, "Telnet");
			}
			_msg = _msg.toLowerCase();
			// The match is case-insensitive because the message was lowercased, so "Connection
			// refused" maps to the refused exception. Every other message, including "timed out",
			// maps to host down.
			if (_msg.indexOf("connection refused") != -1) {
				throw new CliConnectionRefusedException(_device, "Telnet");
			} else if (_msg.indexOf("timed out") != -1) {
				throw new CliHostDownException(_device, "Telnet");
			} else {
				if(debug){
					e.printStackTrace();
				}
				throw new CliHostDownException(_device, "Telnet");
			}
		} catch (SocketTimeoutException e) {
			throw new CliHostDownException(_device, "Telnet");
		}catch(IOException e){
			e.printStackTrace();
			throw new CliException(e);
		}
	}

	public void disconnect() {
		try{
			// The isConnected check lets this be called before connect or more than once without
			// calling disconnect on a closed client.
			if(client != null && client.isConnected()){
				client.disconnect();
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if (client != null){
				// Placed in finally so the handler is unregistered even when disconnect throws.
				client.unregisterNotifHandler();
			}
		}
	}

	public int read(byte[] readBuffer) throws IOException, CliException{
		// Returns the number of bytes placed in readBuffer, or -1 at end of stream; with the zero
		// read timeout set in connect it can block indefinitely.
		int count =  in.read(readBuffer);
		return count;
	}

	public void send(byte[] buffer, int offset, int read) throws IOException {
		out.write(buffer, offset, read);
		// Flushes after every write so each chunk is sent at once and not held in a buffer.
		out.flush();
	}
	public InputStream getInputStream(){
		return in;
	}
	
	public OutputStream getOutputStream(){
		return out;
	}


	/**
	 * Replaces the stream that read and getInputStream use from then on.
	 */
	public void setInputStream(InputStream in) {
		this.in = in;

	}
	
	/**
	 * Replaces the stream that send and getOutputStream use from then on.
	 */
	public void setOutputStream(OutputStream out) {
		this.out = out;
		
	}
	

	public void setSOTimeout(int millis) {
		
	}

	public String getTerminalType() {
		// Fixed value; it does not depend on the Authentication.
		return "vt320";
	}

	/**
	 * Called by the Telnet client for each option negotiation it receives. It only writes a debug
	 * log line, translating the four known codes to DO, DONT, WILL and WONT and labelling any
	 * other code UNKNOWN followed by its number.
	 */
	public void receivedNegotiation(int pNegotiationCode, int pOpCode) {
		if (debug){
			String _negCode;
			switch(pNegotiationCode) {
			case TelnetNotificationHandler.RECEIVED_DO:
				_negCode = "DO";
				break;
			case TelnetNotificationHandler.RECEIVED_DONT:
				_negCode = "DONT";
				break;
			case TelnetNotificationHandler.RECEIVED_WILL:
				_negCode = "WILL";
				break;
			case TelnetNotificationHandler.RECEIVED_WONT:
				_negCode = "WONT";
				break;
			default:
				_negCode = "UNKNOWN "+pNegotiationCode;
			}
			LOG.debug(auth.getIPAddress()+" receivedNegotiation: NegotiationCode " + _negCode + " OpCode " + pOpCode );
		}
		
	}

	public ConnectionType getType() {
		return ConnectionType.TELNET;
	}
}
