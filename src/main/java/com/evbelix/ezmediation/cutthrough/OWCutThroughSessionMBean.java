/*
 * Bridges a client TCP connection and a command-line session with a device, and is exposed as a
 * management bean. connect opens a socket out to the client, links the CLI app to a piped
 * writer/reader pair, connects and logs in to the device over that pipe, and then starts
 * OWCutThroughResponseListener, which copies device output from the pipe to the client socket.
 * Client input reaches the device through sendCmd, which is either called directly as a bean
 * operation or by ServerSocketListener for bytes read from an accepted socket. connect and
 * disconnect hold lock while they build or tear down this shared state. The connected flag gates
 * sendCmd, and every send and receive refreshes lastAccessedTime.
 */
package com.evbelix.ezmediation.cutthrough;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.mediation.agent.OWResponseStatus;
import com.obviro.core.mediation.cli.IOWCLIApp;
import com.obviro.core.mediation.cli.IOWCLIAppNotificationListener;
import com.obviro.core.mediation.cli.OWCLIAppFactory;
import com.obviro.core.mediation.cli.OWCutThroughConnectionException;
import com.obviro.core.mediation.cli.OWCutThroughLoginFailedException;
import com.obviro.expectj.OWExpectTrace;
import com.obviro.expectj.OWPushbackReader;
import com.obviro.mbeans.OWMBeanBase;
import com.obviro.runtime.IOWBaseBean;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.PushbackReader;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * This MBean maintains the cutthrough session with the device.
 * 
 */

public class OWCutThroughSessionMBean extends OWMBeanBase 
implements IOWCLIAppNotificationListener {

	public static final String SERVICE_NAME = "CutThroughSessionMBean";
	public static final String SERVICE_NAME_LOOKUP = "evbelix:service=" + SERVICE_NAME;

	private String        			 sessionID 			= null;
	private IOWCLIApp     			 cliApp   			= null;
	private PushbackReader           reader             = null;
	private PipedWriter              writer             = null;
	/**
	 * Boolean.getBoolean is true only when the system property equals "true", ignoring case; when
	 * false, trace stays null, so each use of trace is guarded by traceOn.
	 */
	private boolean                  traceOn            = Boolean.getBoolean("evbelix.ezmediation.enable.packet.level.trace");
	private OWExpectTrace            trace              = null;
	
	private Socket                   socket             = null;
	private BufferedWriter           bufferedWriter     = null;     
	private OWCutThroughResponseListener listener    = null;

	/**
	 * Stays -1 until startService or the first successful connect, send or receive; until then
	 * lastAccessedTime() returns a Date one millisecond before the epoch.
	 */
	private long 					 lastAccessedTime   = -1;

	/**
	 * Held by connect and disconnect, so a teardown cannot interleave with a setup; sendCmd and
	 * the two listener threads do not take it.
	 */
	private Object					 lock = new Object();

	private static final int PUSHBACK_BUFFER_SIZE = 4096;

	private static Logger log = Logger.getLogger(OWCutThroughSessionMBean.class);

	/**
	 * Set only after cliApp.connect succeeds, and cleared by closeCLIApp or by the response
	 * listener on an IOException; sendCmd refuses to send while it is false.
	 */
	private boolean connected = false;

	/**
	 * Only stored and returned through the bean operations; -1 until setSessionPort is called.
	 */
	private int sessionPort = -1;

	private ServerSocket serverSocket = null;

	private ServerSocketListener serverSocketListener = null;

	protected String getMBeanDescription() {
		return "This MBean maintains a telnet cutthrough session with the device";
	}

	/**
	 * Each exposed operation is found by reflection with its exact signature, so getMethod throws
	 * NoSuchMethodException if connect, sendCmd or the others change their parameter types without
	 * a matching change here.
	 */
	protected HashMap initOperations(MBeanServer pServer, ObjectName pName) throws Exception {
		HashMap operations = new HashMap(3);
		Method operationDescription = null;
		Method method = null;
		Class thisClass = this.getClass();
		
		Class parameters[] = {int.class, IOWBaseBean.class, String.class, int.class};
		method  = thisClass.getMethod("connect", parameters);
		operationDescription = method;
		operations.put(operationDescription, "Establish a connection to a device.");

		method  = thisClass.getMethod("disconnect", (Class[]) null); 
		operationDescription = method;
		operations.put(operationDescription, "Disconnect from device.");
		
		
		Class[] cmdParams = { byte[].class };
		method = thisClass.getMethod("sendCmd", cmdParams);
		operations.put(method, "Send the command to the device.");

		method = thisClass.getMethod("lastAccessedTime", (Class[]) null);
		operations.put(method, "Last time the cutthrough session was accessed by client.");
		
		Class[] sessionPortParam = { int.class };
		method = thisClass.getMethod("setSessionPort", sessionPortParam);
		operations.put(method, "assign a port from the pool for starting a session");
		
		method = thisClass.getMethod("getSessionPort", (Class[]) null);
		operations.put(method, "returns the session port in use");
		
		return operations;
	}

	protected HashSet initAttributes() throws Exception {
		//Get base class attribute set and add this MBean attributes to it.
		HashSet attributes = super.initAttributes();
		
		// SessionID is declared readable and writable and is not a boolean "is" attribute.
		MBeanAttributeInfo mInfo = new MBeanAttributeInfo("SessionID", "java.lang.String", "CutThrough Session ID", true, true, false);
		attributes.add(mInfo);
		return attributes;
	}
	
	public void setSessionPort(int pPort) {
		this.sessionPort = pPort;
	}
	
	public int getSessionPort() {
		return sessionPort;
	}
	
	public Date lastAccessedTime() {
		return new Date(lastAccessedTime);
	}
	
	private void updateLastAccessedTime() {
		lastAccessedTime = System.currentTimeMillis();
	}

	
	protected void startService() throws Exception {
		
		if(log.isDebugEnabled())
			log.debug("OWCutThroughSessionMBean : startService - ENTER");
		
		// Seeds the access time at service start, so lastAccessedTime() has a real value before
		// any connect.
		updateLastAccessedTime();
		
		if(log.isDebugEnabled())
			log.debug("OWCutThroughSessionMBean : startService - EXIT");
		
	}
	
	protected void stopService() throws Exception {
		
		if(log.isDebugEnabled())
			log.debug("OWCutThroughSessionMBean : stopService- ENTER");
		
		//close the cutthrough socket session and the connection with device.
		disconnect();
		
		if(log.isDebugEnabled())
			log.debug("OWCutThroughSessionMBean : stopService- EXIT");
	}
	
	public void setSessionID(String pSessionID){
		sessionID = pSessionID;
	}
	
	public String getSessionID() {
		return sessionID;
	}
	
	/**
	 * Returns null on success; on any failure it returns a status that holds the exception. Setup
	 * runs in this order: client socket, pipe, CLI app, device connect, login, and then the
	 * response listener.
	 */
	public OWResponseStatus connect(int pApplicationType,IOWBaseBean pAuth, String pClientAddress, int pClientPort) {
		
		if(log.isDebugEnabled()){
			log.debug("connect" + " - start");
		}
		
		OWResponseStatus response = null;
		
		// This cast is outside the try, so a bean of another type throws ClassCastException to the
		// caller instead of being returned in a status.
		OWEZAuthentication auth = (OWEZAuthentication)pAuth;
		auth.getDeviceID();
		
		try {
			
			// The lock is held across the blocking socket connect and the whole login, so a
			// concurrent disconnect waits until they finish.
			synchronized (lock) {
			
			try {
				
				if(log.isDebugEnabled())
					log.debug("Creating a socket connection to client :" + pClientAddress+ " port:" + pClientPort);
				
				/*
				 * create socket connection with client
				 */
				socket = new Socket(pClientAddress, pClientPort);
				// OutputStreamWriter with no charset encodes device text in the platform default
				// encoding.
				bufferedWriter = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
				
				if(log.isDebugEnabled())
					log.debug("Created a socket connection to client :" + pClientAddress+ " port:" + pClientPort);
				
			} catch (IOException e) {
				log.error("Failed creating socket connection with client :" + pClientAddress + "@" + pClientPort, e);
				//close the notification listener socket
				stopServerSocketListener();
				response = new OWResponseStatus();
				response.addException(e);
				return response;
			}
			
			// The CLI app writes device output into writer, and reader reads it from the connected
			// PipedReader; the login and then the response listener both consume this one reader.
			writer = new PipedWriter();
			if(traceOn) trace = new OWExpectTrace();
			reader = new OWPushbackReader(new PipedReader(writer), PUSHBACK_BUFFER_SIZE, trace);
			
			cliApp = OWCLIAppFactory.getOWCLIApp(pApplicationType);
			// The bean registers as a listener before cliApp.connect, so notifications raised
			// during the connect reach handleCLIAppNotification.
			cliApp.addCLIAppNotificationListener(this);
			
			cliApp.setPipedWriter(writer);

			try {
				
				if(log.isDebugEnabled())
					log.debug("Connecting with device :" + auth.readProperty("DeviceID"));
					
				if(traceOn) { 
					trace.logComment("--------------------------------");
					trace.logComment("Authentication data provided:");
					Iterator iter = auth.readPropertiesAsStrings().iterator();
					while(iter.hasNext()) {
						OWAttributeValuePair avp = (OWAttributeValuePair) iter.next();
						/* values are masked, the authentication data may hold credentials */
						trace.logComment("  " + avp.getAttributeName() + " := ********");
					}
					trace.logComment("--------------------------------");
				}
				
				if(traceOn) trace.logComment("Initiating connection for IOWCLIApp: " + cliApp.getClass().getName());
				// If this throws IOException, the method returns with connected still false, and
				// the open client socket and cliApp are left for disconnect to release.
				cliApp.connect(auth);
				
				// Set before login, so sendCmd can already forward client bytes while the login is
				// still reading the pipe.
				connected = true;
				
				if(log.isDebugEnabled())
					log.debug("Connected with device :" + auth.readProperty("DeviceID"));
				
				updateLastAccessedTime();
				
			} catch(IOException e){
				log.error("Failed connecting with device",e);
				if(traceOn) trace.logABEND(e);
				response = new OWResponseStatus();
				response.addException(e);
				return response;
			}
			
			if(log.isDebugEnabled())
				log.debug("Login sequence start");
			
			OWCutThroughAutoLogin login = new OWCutThroughAutoLogin(cliApp, reader, trace);
			// Reads device output from reader and drives cliApp; if it throws
			// OWCutThroughLoginFailedException, the catch below returns it as a status while
			// connected stays true.
			login.doLogin(auth);

			if(log.isDebugEnabled())
				log.debug("Login sequence end");
			
			if(traceOn) trace.logComment("login sequence end");
			
			/* Start listening to responses */
			listener = new OWCutThroughResponseListener();
			// Started only after the login returns, so the listener does not consume prompts that
			// the login is waiting for.
			listener.start();
			
			if(log.isDebugEnabled()) {
				log.debug("connect" + " - end");
			}
			
			} // synchronized block
			
		} catch (OWCutThroughLoginFailedException e) {
			if (traceOn)
				trace.logABEND(e);
			log.error("Device Login Sequence Failed", e);
			response = new OWResponseStatus();
			response.addException(e);
			return response;
		} catch (Exception e) {
			if (traceOn)
				trace.logABEND(e);
			log.error("Exception", e);
			response = new OWResponseStatus();
			response.addException(e);
			return response;
		}

		// Reached only when every step succeeded, so the value is still null.
		return response;
		
	}
	
	/**
	 * Starts the thread that accepts a connection on the server socket
	 * and forwards the received data to the device.
	 */
	private void startServerSocketListener() {
		serverSocketListener = new ServerSocketListener();
		serverSocketListener.start();
	}
	
	/**
	 * Stops the server socket listener thread, if any.
	 */
	private void stopServerSocketListener() {
		if(serverSocketListener != null) {
			serverSocketListener.stopListening();
		}
	}
	
	/**
	 * Accepts one connection on serverSocket and forwards each chunk it reads to the device
	 * through sendCmd. It stops on the first non-null status or on an IOException; if accept
	 * fails, listen stays false and the thread ends at once.
	 */
	private class ServerSocketListener extends Thread {

		private boolean listen = false;
		private Socket responseSocket = null;
		private BufferedInputStream reader = null;
		private byte[] data = new byte[64];
		private int count = -1;

		public void run() {
			try {
				responseSocket = serverSocket.accept();
				reader = new BufferedInputStream(responseSocket.getInputStream());
				startListening();
			} catch (IOException e) {
				if (log.isDebugEnabled())
					log.debug("", e);
			}
			while(listen) {
				try {
					count = reader.read(data);
					if (count > 0) {
						// sendCmd takes a whole array, so only the count bytes that were read are
						// copied out of the 64-byte buffer.
						byte[] response = new byte[count];
						System.arraycopy(data, 0, response, 0, count);
						if(sendCmd(response) != null) {
							stopListening();
						}
					}
				} catch(IOException e) {
					if (log.isDebugEnabled())
						log.debug("", e);
					stopListening();
				}
			}
		}

		public void startListening() {
			listen = true;
		}

		/**
		 * Closes the stream and the socket as well as clearing the flag, so that a read blocked in
		 * run is not left waiting; each field is nulled even when close fails.
		 */
		public void stopListening() {
			listen = false;
			if(reader != null) {
				try {
					reader.close();
					reader = null;
				} catch (IOException e) {
					reader = null;
				}
			}
			if(responseSocket != null) {
				try {
					responseSocket.close();
					responseSocket = null;
				} catch (IOException e) {
					responseSocket = null;
				}
			}
		}

		public boolean isListening() {
			return listen;
		}

	}

	
	/**
	 * Returns null on success. When not connected it returns a status with code 1007; when cliApp
	 * is null or the send throws IOException it returns a status with code 1006.
	 */
	public OWResponseStatus sendCmd(byte[] pData) {
		
		OWResponseStatus response = null;
		
		if(connected) {
		if(cliApp == null) {
			response = new OWResponseStatus();
			response.addException(new OWCutThroughConnectionException(null, 1006));
			return response;			
		}
		try {
			if(traceOn) trace.logSend(pData);
			cliApp.send(pData);
			updateLastAccessedTime();
		} catch(IOException e) {
			log.error("Command Send Failed",e);
			response = new OWResponseStatus();
			response.addException(new OWCutThroughConnectionException(null, 1006));
			return response;
		}
		} else {
			response = new OWResponseStatus();
			response.addException(new OWCutThroughConnectionException(null, 1007));
		}
		
		return response;
		
	}
	
	/**
	 * The bean first unregisters as a listener so that teardown does not trigger its
	 * notifications, then stops both threads before closing the CLI app, the pipe reader, the
	 * writer and the sockets. Each step checks for null and nulls its field, so repeated calls are
	 * harmless.
	 */
	public void disconnect(){
		
		synchronized (lock) {
		if(cliApp != null)
			cliApp.removeCLIAppNotificationListener(this);
		
		stopResponseListener();
		
		stopServerSocketListener();
		
		closeCLIApp();
		
		closePipedReader();
		
		closeBufferedWriter();
		
		closeClientSocketConnection();
		
		/*
		 * close the server socket to terminate session
		 */
		if(serverSocket != null) {
			try {
				// Close failures are ignored, and the finally block clears the field either way.
				serverSocket.close();
			} catch(Exception e) {
				//suppress
			} finally {
				serverSocket = null;
			}
		}
		
		} // synch block end
	}

	private void closeCLIApp() {

		if (cliApp != null) {
			try {
				cliApp.disconnect();
				if (traceOn)
					trace.logProcessTerminated();
			} catch (Exception e) {
				if (traceOn)
					trace.logABEND(e);
				if (log.isDebugEnabled())
					log.debug("", e);
			} finally {
				// Runs in finally, so cliApp and connected are reset even if cliApp.disconnect
				// throws.
				cliApp = null;
				connected = false;
			}
		}

	}
	
	private void closePipedReader() {

		if (reader != null) {
			try {
				reader.close();
			} catch (Exception e) {
				if (log.isDebugEnabled())
					log.debug("", e);
			} finally {
				reader = null;
			}
		}

	}

	private void closeBufferedWriter() {

		if (bufferedWriter != null) {
			try {
				bufferedWriter.close();
			} catch (Exception e) {
				if (log.isDebugEnabled())
					log.debug("", e);
			} finally {
				bufferedWriter = null;
			}
		}

	}

	private void closeClientSocketConnection() {

		if (socket != null) {
			try {
				socket.close();
			} catch (Exception e) {
				if (log.isDebugEnabled())
					log.debug("", e);
			} finally {
				socket = null;
			}
		}

	}
	
	private void stopResponseListener() {

		if (listener != null) {
			/* stop reader thread */
			listener.stopListener();
			listener = null;
		}
		
	}
		
	/**
	 * Each case only logs; connected and the threads are not changed here.
	 */
	public void handleCLIAppNotification(int pNotificationID) {
		
		switch (pNotificationID) {
		
		 case 1:
			
			
			if(log.isDebugEnabled())
				log.debug("CutThrough session established connection with the device");
			
		 break;

		 case 2:
			
			if(log.isDebugEnabled())
				log.debug("CutThrough session connection lost with the device");

			
		 break;
			
		 default:
			 
			 if(log.isDebugEnabled())
					log.debug("Unknown Notification");
			 
		}

	}
	
	/**
	 * Copies device output from the pipe reader to the client socket until it is stopped, the pipe
	 * ends or a write fails.
	 */
	private class OWCutThroughResponseListener extends Thread {

		private boolean listen = true;
		private char[] buffer = null;

		public OWCutThroughResponseListener() {
			startListener();
		}

		public synchronized void startListener() {
			this.listen = true;
		}

		public synchronized void stopListener() {
			this.listen = false;
		}

		public synchronized boolean isListening() {
			return this.listen;
		}
   
		public void run() {

			// Reads at most 256 characters per pass, and each chunk is forwarded at once.
			this.buffer = new char[256];

			int count = 0;

			while (listen) {
				try {

					if(log.isDebugEnabled())
						log.debug("Waiting for data from telnet ...");
					
					count = reader.read(this.buffer);
					
					if(log.isDebugEnabled())
						log.debug("Waiting for data from telnet ... complete count:" + count);
					
					if (count > 0) {

						if(log.isDebugEnabled())
		    				log.debug("writting data to the client socket listener");
						
						/* write to the socket connection with client */
						bufferedWriter.write(buffer, 0, count);
						bufferedWriter.flush(); 
						
						updateLastAccessedTime();
						
						
						if(log.isDebugEnabled())
		    				log.debug("writting data to the client socket listener..done");
						
					} else { 
						// A negative count means the pipe has reached its end. A notice is sent
						// and the loop stops, and unlike the IOException path this leaves
						// connected unchanged.
						if (count < 0) {
							/* connection lost with the host. */
							bufferedWriter.write("Connection to device lost...");
							bufferedWriter.flush();
							stopListener();
						}
					}

				} catch (IOException e) {
						// A failure while writing the notice is ignored; the finally block still
						// clears connected, so sendCmd then refuses sends.
						try {
							if(bufferedWriter != null) {
								bufferedWriter.write("Connection to host lost...");
								bufferedWriter.flush();
							}
						}
						catch(Throwable rt){
							
						} finally {
							connected = false;
							stopListener();
						}
				} catch (Throwable e) {
					// Any other Throwable also ends the loop, after a debug log.
					if (log.isDebugEnabled()) log.debug("", e);
					stopListener();
				}
			}

			
		}		
		
	}
}
