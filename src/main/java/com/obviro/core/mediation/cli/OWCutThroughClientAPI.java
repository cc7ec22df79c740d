package com.obviro.core.mediation.cli;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.mediation.agent.OWResponseStatus;
import com.obviro.core.mediation.base.OWMedServerTrackerClient;
import com.obviro.core.mediation.base.OWMedServerUtility;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.evbelix.core.mediation.agent.OWAssignmentBean;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWEvent;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.PrivilegedExceptionAction;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.management.ObjectName;
import javax.security.auth.Subject;

import org.apache.log4j.Logger;
import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

/**
 * The following class is used by Job handlers to create, send commands, receive responses for a cutthrough
 * Telnet or SSH session works like a client to some other mediation server which in turn works like a server 
 * and is given a port number, ip address where it should send the cutthrough responses to for given session ID.
 * 
 */
public class OWCutThroughClientAPI {

	private static Logger log = Logger.getLogger(OWCutThroughClientAPI.class);
	/**
	 * This is sampled once at class load, so later log level changes do not affect the guarded
	 * debug calls.
	 */
	private static boolean debug = log.isDebugEnabled();
	private IOWCutThroughResponseListener listener = null;
	private RMIAdaptor server = null;
	private ServerSocket socket = null;
	private OWCutThroughResponseListenerThread thread = null;
	private int portNumber = -1;
	private String sessionID = null;
	private String sessionLookupKey = null;
	private ObjectName cutThroughSession = null;
	/**
	 * This pool is shared by every instance in the JVM, so all access is guarded by the class
	 * monitor.
	 */
	private static LinkedList pool = new LinkedList();
	private static int minPorts = 5;
	private static int maxPorts = 20;
	private Timer timer = null;
	private ByteArrayOutputStream buffer = null;
	private OWKeyStrokeLogTimer loggingTask = null;
	private Object bufferReaderLock = new Object();
	private String jobID = null;
	private String msgCat = null;
	private IOWRuleEngineClient client = null;
	private static int startPort = Integer
			.getInteger("evbelix.mediation.cutthrough.client.ports.start", 6767);
	private static int count = Integer.getInteger(
			"evbelix.mediation.cutthrough.client.ports.count", 5);
	/**
	 * This flag is static: enabling or disabling it affects every open session, including ones
	 * already configured.
	 */
	private static boolean keyStrokeLogging = Boolean
			.getBoolean("evbelix.ezmediation.enable.keystroke.logging");
	private static final int KEYSTORKE_LOG_BUFFER = Integer.getInteger(
			"evbelix.ezmediation.cutthrough.keystroke.log.buffer.size", 1024);
	private static final int KEYSTROKE_LOG_INTERVAL = Integer.getInteger(
			"evbelix.ezmediation.cutthrough.keystroke.logging.interval", 120000);
	
	private static final String LOCAL_BIND_INTERFACE_NAME = System.getProperty("evbelix.ezmediation.cutthrough.use.interface.name");
	private String bindAddress = null;
	private Socket clientSocket = null;
	private BufferedOutputStream bufferedWriter = null;

	static {
		// The configured count is clamped: below 1 it becomes minPorts (5), above maxPorts it
		// becomes 20. With the defaults, ports 6767 to 6771 are pooled.
		if (count < 1) {
			count = minPorts;
		}

		if (count > maxPorts) {
			count = maxPorts;
		}

		// add the free connection ports to the pool
		for (int i = 0; i < count; i++) {
			pool.add(new Integer(startPort + i));
		}
	}

	/**
	 * constructor.
	 * 
	 * @param pListener
	 *            - listening object
	 * @throws OWCutThroughException
	 */
	public OWCutThroughClientAPI(IOWCutThroughResponseListener pListener)
			throws OWCutThroughException {
		super();
		this.listener = pListener;
		// The socket must be created first, because it sets portNumber and getSessionID embeds
		// that port in the ID. The ID is cached on first call, so calling it earlier would fix the
		// ID with a port of -1.
		socket = createServerSocket();
		sessionID = getSessionID();
		
		// start the client reponse listener thread socket.
		startResponseServerSocket();
	}

	private void cancelKeyStrokeLogging() {
		if ( debug ) log.debug( "cancelKeyStrokeLogging" );
		
		if (loggingTask != null) loggingTask.cancel();
		
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		
		if (buffer != null) {
			try { buffer.close(); }
			catch ( IOException _e ) 
			{
				// Ignore.
			}
			finally { buffer = null; }	// finally executes when the try block is exited, either because return or by way of the exception.
		}	
	}
	
	public static void enableKeyStrokeLogging() {
		if ( debug ) log.debug( "enableKeyStrokeLogging" );

		OWCutThroughClientAPI.keyStrokeLogging = true;
	}
    
	public static void disableKeyStrokeLogging() {
		if ( debug ) log.debug( "disableKeyStrokeLogging" );

		OWCutThroughClientAPI.keyStrokeLogging = false;
	}	

	public static boolean isKeyStrokeLoggingEnabled() {
		if ( debug ) log.debug( "isKeyStrokeLoggingEnabled" );
		
		return OWCutThroughClientAPI.keyStrokeLogging;
	}	

	/**
	 * start the cutthrough response listener thread.
	 */
	private void startResponseServerSocket() {
		if ( debug ) log.debug( "startResponseServerSocket" );

		thread = new OWCutThroughResponseListenerThread();
		thread.start();
	}

	/**
	 * private method to generate the session id based on a combination of the
	 * server ip and port number.
	 * 
	 * @return sesionID.
	 */
	private String getSessionID() {
		if (sessionID == null) {
			sessionID = OWIPUtility.getLocalHostIP() + "_" + portNumber;
		}
		
		if ( debug ) log.debug( "getSessionID; returning " + sessionID );
		
		return sessionID;
	}

	/**
	 * create server socket with a port number from the pool.
	 * 
	 * @return ServerSocket
	 * @throws OWCutThroughException
	 */
	private ServerSocket createServerSocket() throws OWCutThroughException {
		if ( debug ) log.debug( "createServerSocket" );

		ServerSocket _socket = null;

		int _port = -1;

		// get the port number if from the pool.
		_port = getPortFromPool();

		if (_port > 0) {

			// now try to instantiate server socket with the port number.
			InetAddress _address = null;
			try {
				bindAddress = getLocalBindAddress();
				// If both lookups fail, _address stays null, and ServerSocket then binds to all
				// local addresses. bindAddress still holds the unresolved value that is later sent
				// to the remote server.
				_address = InetAddress.getByName(bindAddress);
			} catch (UnknownHostException _e) {
				if(log.isDebugEnabled()) log.debug("Failed to look up local bind address.",_e);
				try{
					_address = InetAddress.getByName(OWIPUtility.getLocalHostIP());
				}
				catch(Exception _e1){
					if(log.isDebugEnabled()) log.debug("Failed to look up local host ip.",_e1);
				}
			}
			try {
				if ( debug ) log.debug( "createServerSocket() - Address:" + bindAddress + "@" + _port );
				// A backlog of 0 means ServerSocket uses its default queue length.
				_socket = new ServerSocket(_port, 0, _address);
				portNumber = _port;
			} catch (IOException _e) {
				if(log.isDebugEnabled())  log.debug("Failed to bind to port :" + _port + " Trying again...");
				// Only one retry is made. The next port is taken before the failed one is
				// returned, so the FIFO pool cannot hand back the same port straight away.
				int _failedPort = _port;
				_port = getPortFromPool();
				putPortToPool(_failedPort);

				// If the pool was empty on retry, _port is -1 here and the method falls through to
				// the 1001 exception below.
				if (_port > 0) {

					// now try to instantiate server socket with the port
					// number.
					try {
						if(log.isDebugEnabled())log.debug("createServerSocket() - Again Address:" + bindAddress + "@" + _port);
						_socket = new ServerSocket(_port, 0, _address);
						portNumber = _port;
					} catch (IOException _e1) {
						if(log.isDebugEnabled())log.debug("Failed to bind to port :" + _port,_e1);
						throw new OWCutThroughException(_e1, this,
								1000, ""
										+ _port);
					}
				}
			}
		}

		// throw exception if port is less than 0.
		if (_port < 1) {
			throw new OWCutThroughException(this,
					1001);
		}

		return _socket;
	}
	
	/**
	 * Returns the first address of the first interface whose display name starts with the
	 * configured name, compared case-insensitively. That address may be IPv4 or IPv6. Interfaces
	 * with no addresses are skipped. Any lookup error, or no match, falls back to the local host
	 * IP.
	 */
	private String getLocalBindAddress(){
		if ( debug ) log.debug( "getLocalBindAddress" );

		if(LOCAL_BIND_INTERFACE_NAME == null){
			if(log.isDebugEnabled())log.debug("getLocalBindAddress() - return local ip:" + OWIPUtility.getLocalHostIP());
			return OWIPUtility.getLocalHostIP();
		}
		
		String _bindAddress = null;
		String _interfaceName = LOCAL_BIND_INTERFACE_NAME.toLowerCase();
		Enumeration _interfaces;
		NetworkInterface _interface;
		Enumeration _addresses;
		String _name;
		
		try{
			
			if(log.isDebugEnabled())log.debug("getLocalBindAddress() - Lookup Interface Name:" + _interfaceName);
			
			_interfaces = NetworkInterface.getNetworkInterfaces();
			while(_interfaces.hasMoreElements()){
				_interface = (NetworkInterface)_interfaces.nextElement();
				_name = _interface.getDisplayName().toLowerCase();
				if(log.isDebugEnabled()) log.debug("getLocalBindAddress() - Interface Name:" + _name);
				if(_name.startsWith(_interfaceName)){
					_addresses = _interface.getInetAddresses();
					if(_addresses.hasMoreElements()){
						_bindAddress = ((InetAddress)_addresses.nextElement()).getHostAddress();
						if(log.isDebugEnabled()) log.debug("getLocalBindAddress() - Found Interface Address:" + _bindAddress);
					}
				}
				
				if(_bindAddress != null)break;
			}
		}
		catch(Exception _e){
			if(log.isDebugEnabled()) log.debug("An exception occurred.",_e);
		}
		
		if(_bindAddress == null)_bindAddress = OWIPUtility.getLocalHostIP();
		
		return _bindAddress;
	}

	/**
	 * initiate the remote cutthrough server. this is done via jmx -
	 * cutthrough session.
	 * 
	 * @param pApplicationType
	 *            - type of application for which the cutthrough session is to be created
	 * @param pAuth
	 *            - authentication data
	 */
	public void startCutThroughSession(int pApplicationType, IOWBaseBean pAuth)
			throws OWCutThroughConnectionException,
			OWCutThroughLoginFailedException, OWCutThroughException {

		if ( debug ) log.debug( "startCutThroughSession" );

		String _partitionName = null;
		String _medServerURL = null;
		// Servers are tried in the order returned. createContextIfNeeded does nothing once server
		// is set, and resets it to null on failure, so the first server that connects wins.
		try {
			
			try{
				// get the medserver with status 'Active'
				Set _medAgents = null;
				
				// check whether the propery paylod has a device id.
				String _deviceId = (String) pAuth
						.readProperty("DeviceID");
				if (_deviceId != null) {
					_medAgents = (new OWMedServerTrackerClient())
							.getActiveMedServers(_deviceId);
				} else {
					_medAgents = (new OWMedServerTrackerClient())
							.getActiveMedServers();
				}
				
				// the method can return multiple med servers for the given device id. 
				// try the med servers one by one . If a server fails, then try the next. 
				// If all servers have failed then try to connect to the application server.
				Iterator _itr = _medAgents.iterator();
				while ( _itr.hasNext() ) {					
					
					try{
						OWAssignmentBean _bean = (OWAssignmentBean)_itr.next();
						_partitionName = _bean.getPartitionName();
						_medServerURL = OWMedServerUtility.getServerURL(_bean);
						
											
						// create the server context.
						createContextIfNeeded(_partitionName, _medServerURL);						
						break; // context creation successful.
					}
					catch(Exception _e){
						log.debug("Failed creating context with server partition :" + _partitionName);
					}
				}
			}
			catch(Exception _e){
				if(debug) log.debug("Failed connecting to any mediation agent.",_e);
			}
			
			// If the server could not be created using the med servers associated with the device,
			// try and connect to the application server. If that fails too, then fail.
			if(server == null){
				if(debug) log.debug("Failed connecting to any mediation agent..trying the application server");
				try{
					_partitionName = OWAppServerUtility.getPartitionName();
					createContextIfNeeded(null,null);
				}
				catch(Exception _e){
					throw new OWCutThroughException(_e, this,
							1009,
							OWAppServerUtility.getPartitionName());
				}
			}

			// start the cutthrough session for this id.
			ObjectName _cutThroughService = new ObjectName(
					"evbelix:service=TelnetCutThroughMBean");

			String[] _signature = new String[] { "String" };
			final Object[] _opArgs = new Object[] { getSessionID() };
			if ( debug ) log.debug( "Invoking CutThroughMBean - startCutThroughSession Start" );
			Subject _systemSubject = new Subject();
			_systemSubject.getPrincipals().add( new OWUserPrincipal( "OWSystem" ));

			sessionLookupKey = (String) Subject.doAs( _systemSubject, new PrivilegedExceptionAction<String>(){
				public String run() throws Exception {
					return (String) server.invoke(_cutThroughService,"startCutThroughSession", _opArgs, _signature);
				}
			});
	
			// The MBean returns only the service part of the name, so the domain prefix is added
			// to form a valid ObjectName.
			sessionLookupKey = "evbelix:service=" + sessionLookupKey;

			if ( debug ) log.debug( "Created a CutThroughMBean Session :" + sessionLookupKey );
			
			cutThroughSession = new ObjectName(sessionLookupKey);

			// connect the session, passing the local address and port for the responses.
			String[] _sessionSig = new String[] { "int",
					"IOWBaseBean", "String",
					"int" };
			final Object[] _sessionArgs = new Object[] {
					new Integer(pApplicationType), pAuth, bindAddress,
					new Integer(portNumber) };

			if ( debug ) log.debug( "Invoking CutThroughSessionMBean connect() Start" );
			
			_systemSubject = new Subject();
			_systemSubject.getPrincipals().add( new OWUserPrincipal( "OWSystem" ));

			OWResponseStatus _resp = (OWResponseStatus) Subject.doAs( _systemSubject, new PrivilegedExceptionAction<OWResponseStatus>(){
				public OWResponseStatus run() throws Exception {
					return (OWResponseStatus) server.invoke(
						cutThroughSession, "connect", _sessionArgs, _sessionSig);
				}
			});
			

			// A null status means the connect succeeded. Any non-null status is a failure, and the
			// remote session is stopped before the first reported exception is mapped and thrown.
			if (_resp == null) {
				cutThroughSession = new ObjectName(sessionLookupKey);
				if ( debug ) log.debug( "Invoking CutThroughSessionMBean connect() end" );

			} else {
				
				if ( debug ) log.debug( "Invoking CutThroughSessionMBean connect() response with exception" );
				
				// cleanup the session created on the mbean server
				Object[] _opArgsForFailedLogin = new Object[]{sessionLookupKey};
				_systemSubject = new Subject();
				_systemSubject.getPrincipals().add( new OWUserPrincipal( "OWSystem" ));
	
				Subject.doAs( _systemSubject, new PrivilegedExceptionAction<Boolean>(){
					public Boolean run() throws Exception {
						server.invoke(_cutThroughService, "stopCutThroughSession", _opArgsForFailedLogin, _signature);
						return true;
					}
				});
				
				Vector _exps = _resp.getExceptions();
				// If the status carries no exceptions, nothing is thrown, even though the remote
				// session has already been stopped.
				if (_exps != null && _exps.size() > 0) {
					Throwable _t = (Throwable) _exps.elementAt(0);
					if (_t instanceof OWCutThroughLoginFailedException) {
						throw (OWCutThroughLoginFailedException) _t;
					}
					else if (_t instanceof IOException) {
						throw new OWCutThroughConnectionException(_t, null,
								900, _t.getMessage());
					}
					else if (_t instanceof OWCutThroughException){
						throw (OWCutThroughException)_t;
					}else {
						throw new OWCutThroughException(_t, null,
								900, _t.getMessage());
					}
				}
			}
		} catch (final OWCutThroughLoginFailedException _e) {
			throw _e;
		} catch (final OWCutThroughConnectionException _e) {
			stopCutThroughSession();
			throw _e;
		} catch (final OWCutThroughException _e) {
			throw _e;
		} catch (final Exception _e) {
			throw new OWCutThroughException(_e, this, 1002, _partitionName);
		}
	}

	/**
	 * stops the cutthrough session
	 */
	public void stopCutThroughSession() {
		if ( debug ) log.debug( "stopCutThroughSession" );

		try {

			// Pending keystrokes are flushed before cancelKeyStrokeLogging, because that call
			// closes and nulls the buffer.
			if(isKeyStrokeLoggingEnabled()){
				// write the key strokes in the last log.
				logKeyStrokes();
			}
				
			// stop the timer task.
			cancelKeyStrokeLogging();
			
			// close the sender side of the socket.
			stopPacketSender();
			
			// stop the cutthrough service on the mbean.
			callStopOnCutThroughMBean();

			// stop response thread and reponse socket
			if (thread != null) {
				thread.stopListening();
				thread = null;
			}


			// close server socket
			if (socket != null) {
				try {
					socket.close();
				} catch (Throwable _e) {
					if(debug) log.debug("Failed to close socket.",_e);
				} finally {
					socket = null;
				}
			}
			
			closeRuleEngineSession();
		} catch (Exception _e) {
			if(debug)log.debug("Error while stopping cutthrough session.",_e);
		} finally {
			// send the port number back to the pool
			putPortToPool(portNumber);
		}
	}


	private void callStopOnCutThroughMBean(){
		if ( debug ) log.debug( "callStopOnCutThroughMBean" );

		try {
			if (server != null) {
				
				ObjectName _cutThroughService = new ObjectName("evbelix:service=TelnetCutThroughMBean");
				
				String[] _signature = new String[]{"String"};
				final Object[] _opArgs = new Object[]{getSessionID()};
				if ( debug ) log.debug( "Invoking CutThroughMBean - stopCutThroughSession Start" );
				Subject _systemSubject = new Subject();
				_systemSubject.getPrincipals().add( new OWUserPrincipal( "OWSystem" ));

				// The stop call also overwrites sessionLookupKey with the name returned by
				// stopCutThroughSession.
				sessionLookupKey = (String) Subject.doAs( _systemSubject, new PrivilegedExceptionAction<String>(){
					public String run() throws Exception {
						return (String) server.invoke(_cutThroughService,"stopCutThroughSession", _opArgs, _signature);
					}
				});
		
				sessionLookupKey = "evbelix:service=" + sessionLookupKey;
				
				if ( debug ) log.debug( "CutThroughSession Session ID:" + getSessionID() + " stoppped" );
			}
		} catch (Exception _e) {
			if(debug)log.debug("Error while stopping cutthrough session on mbean.",_e);
		} finally {
			// server is cleared even if the remote stop failed, so a second stop skips the MBean
			// call.
			server = null;
		}
	}
	
	/**
	 * closes send side of the socket
	 */
	private void stopPacketSender(){
		if ( debug ) log.debug( "stopPacketSender" );

		if(bufferedWriter != null){
			try{
				bufferedWriter.close();
				bufferedWriter = null;
			}
			catch(IOException _e){
				bufferedWriter = null;
			}
		}
		
		if(clientSocket != null){
			try{
				clientSocket.close();
				clientSocket = null;
			}
			catch(IOException _e){
				clientSocket = null;
			}
		}
		
	}

	/**
	 * @param pCmd
	 * @throws OWCutThroughException
	 */
	public void sendCmd(final byte[] pCmd) throws OWCutThroughException {
		if ( debug ) log.debug( "sendCmd: " + String.valueOf(pCmd) );

		try {

			String[] _signature = new String[] { "byte[]" };
			final Object[] _opArgs = new Object[] { pCmd };
			if ( debug ) log.debug( "Invoking CutThroughSessionMBean sendCmd() - Start" );
			Subject _systemSubject = new Subject();
			_systemSubject.getPrincipals().add( new OWUserPrincipal( "OWSystem" ));

			OWResponseStatus _status = (OWResponseStatus) Subject.doAs( _systemSubject, new PrivilegedExceptionAction<OWResponseStatus>(){
				public OWResponseStatus run() throws Exception {
					return (OWResponseStatus) server.invoke(cutThroughSession, "sendCmd", _opArgs, _signature);
				}
			});

			// A non-null status with exceptions is a remote failure. The first exception is
			// rethrown as is if it is a cut-through exception, otherwise it is wrapped with code
			// 1003 below.
			if (_status != null) {
				Vector _exps = _status.getExceptions();
				if (_exps != null && _exps.size() > 0) {
					Throwable _t = (Throwable) _exps.elementAt(0);
					if (_t instanceof OWCutThroughException) {
						throw (OWCutThroughException) _t;
					} else {
						throw _t;
					}
				}
			}
			
			//check to see if keystroke logging is enabled and configured for this session..
			if(isKeyStrokeLoggingEnabled() && buffer != null){
				// add the command to keystroke buffer.
				synchronized(bufferReaderLock){
					buffer.write(pCmd);
				}
			}
			
			if ( debug ) log.debug( "Invoking CutThroughSessionMBean sendCmd() - End" );
			
		} catch (OWCutThroughException _e) {
			throw _e;
		} catch (Throwable _e) {
			if(log.isDebugEnabled()) log.debug("Error while sending command.",_e);
			throw new OWCutThroughException(_e, this, 1003);
		}
	}

	/**
	 * create the jmx server reference.
	 * 
	 * @throws Exception
	 */
	private void createContextIfNeeded(String pPartitionName, String pURL)
			throws Exception {

		if ( debug ) log.debug( "createContextIfNeeded" );

		try {
			if (server == null) {
				// A null partition selects the local application server adaptor. Otherwise the
				// adaptor is looked up by the mediation server URL.
				if (pPartitionName == null) {
					server = OWAppServerUtility.getRMIAdaptor();
				} else {
					server = OWAppServerUtility.getRMIAdaptorWithURL(pURL);
				}
			}			
		} catch (Exception _e) {
			// server is reset so that the caller's loop and its null check treat this attempt as
			// failed.
			server = null;
			throw _e;
		}
	}

	/**
	 * returns the next available port.
	 * 
	 * @return the port number.
	 */
	private int getPortFromPool() {

		if ( debug ) log.debug( "getPortFromPool" );

		// Ports are handed out first-in, first-out. -1 signals an empty pool, which
		// createServerSocket reports as error 1001.
		synchronized (OWCutThroughClientAPI.class) {
			if (pool.size() > 0) {
				return ((Integer) pool.removeFirst()).intValue();
			} else {
				return -1;
			}
		}
	}

	/**
	 * adds the port number back to the pool.
	 * 
	 * @param pPort
	 *            - port to be added.
	 */
	private void putPortToPool(int pPort) {

		if ( debug ) log.debug( "putPortToPool: " + pPort );

		// Non-positive ports are ignored, which includes portNumber's initial -1 when no socket
		// was ever bound.
		if (pPort > 1) {

			// if the port is not in the pool then add it.
			synchronized (OWCutThroughClientAPI.class) {
				Integer _port = new Integer(pPort);
				// The contains check keeps a port from being pooled twice when a session is
				// stopped more than once.
				if (!pool.contains(_port)) {
					pool.addLast(_port);
				}
			}
		}
	}

	/**
	 * This method configures the logging for each key stroke. It creates a byte
	 * array buffer, timer and a timer task, that logs the keystrokes in a
	 * buffer to the database at regular interval defined by
	 * "evbelix.ezmediation.cutthrough.keystroke.logging.interval" in
	 * milliseconds.
	 * 
	 * @param pJobID
	 * @param pMsgCat
	 * @return void
	 */
	public void configureKeyStrokeLogging(String pJobID, String pMsgCat) {

		if ( debug ) log.debug( "configureKeyStrokeLogging" );

		jobID = pJobID;
		msgCat = pMsgCat;

		// check to see if keystroke logging is enabled.
		if (isKeyStrokeLoggingEnabled()) {
			// 1024 is only the initial capacity. The buffer grows as needed and is emptied on each
			// timer run.
			buffer = new ByteArrayOutputStream(KEYSTORKE_LOG_BUFFER);
			timer = new Timer();
			loggingTask = new OWKeyStrokeLogTimer();
			// The first flush runs one interval after configuration and then repeats every
			// interval. With the default of 120000 ms, that is every 2 minutes.
			timer.schedule(loggingTask, KEYSTROKE_LOG_INTERVAL,
					KEYSTROKE_LOG_INTERVAL);
		}
	}

	private class OWKeyStrokeLogTimer extends TimerTask {
		public void run() {			
			logKeyStrokes();
		}
	}

	/**
	 * This method logs the contents of the buffer to the database for each
	 * keystoke. It is synchronized with the bufferReaderLock, since access
	 * to the buffer is synchronized in the sendCmd method also.
	 * 
	 * @return void
	 */
	private void logKeyStrokes() {
		
		if ( debug ) log.debug( "logKeyStrokes" );
		
		synchronized (bufferReaderLock) {

			if (buffer != null && buffer.size() > 0) {
				if ( debug ) log.debug( "logKeyStrokes: buffer is '" + buffer.toString() + "'" );
				
				// log the keystroke.
				logJobStatus(this.jobID, this.msgCat, 2, 10, Calendar
						.getInstance().getTime().toString(), buffer.toString());
				
				// reset the buffer.
				buffer.reset();
			}
		}
	}

	private IOWRuleEngineClient getRuleEngineClient() throws Exception {

		if ( debug ) log.debug( "getRuleEngineClient" );

		if(client == null){
			client = new OWRuleEngineClient();
		}
		return client;

	}
	
	private void closeRuleEngineSession(){

		if ( debug ) log.debug( "closeRuleEngineSession" );

		// endSessions errors are ignored so that the rest of the stop sequence is not affected.
		if(client != null){
			try{
				client.endSessions();
			}
			catch(Exception _e){}
		}
	}

	/**
	 * This method makes a call to the rule engine to call LogJobStatus rule and
	 * log the status of the current job.
	 * 
	 * @param pJobID
	 * @param pMsgCat
	 * @param pLogStatus
	 * @param pMsgNum
	 * @param pMsgParams
	 * @param pDetails
	 * @return void
	 */
	public void logJobStatus(String pJobID, String pMsgCat, int pLogStatus,
			int pMsgNum, String pMsgParams, String pDetails) {
		
		if ( debug ) log.debug( "logJobStatus: " + pMsgCat + "." + pMsgNum + "{" + pMsgParams + "}" );

		// Failures are only debug-logged, so keystroke or status logging never interrupts the
		// session.
		try {
			// instantiate the event.
			OWEvent _evt = (OWEvent) OWUtility
					.newInstance("evbelix.job.LogJobStatusEvent");
			
			// fill the data
			_evt.storeProperty("JobID", pJobID);
			_evt.storeProperty("MsgCat", pMsgCat);
			_evt.storeProperty("LogStatus", new Integer(pLogStatus));
			_evt.storeProperty("MsgNum", new Integer(pMsgNum));
			_evt.storeProperty("MsgParams", pMsgParams);
			_evt.storeProperty("Details", pDetails);
			
			// call the rule.
			getRuleEngineClient().callRule("evbelix.job.LogJobStatus", _evt);

		} catch (Exception _e) {
			if(debug)log.debug("Error while logging job status for cutthrough session.",_e);
		}
	}

	/**
	 * Accepts a single connection from the remote server on the pooled port and forwards each
	 * chunk of text it reads to the listener.
	 */
	private class OWCutThroughResponseListenerThread extends Thread {
		Socket responseSocket = null;
		BufferedReader reader = null;
		boolean listen = true;
		char[] _data = new char[256];

		public void startListening() {
			if ( debug ) log.debug( "startListening" );

			listen = true;

		}

		public void stopListening() {
			if ( debug ) log.debug( "stopListening" );
			
			try {
				listen = false;
				if (responseSocket != null) {
					responseSocket.close();
				}

			} catch (IOException _e) {
				if(debug)log.debug("Error while closing response socket for cutthrough session.",_e);
			}
		}

		public void run() {
			
			if ( debug ) log.debug( "run" );

			int _count = 0;
			try {
				if(debug) log.debug("Waiting for client connection ....");
				// Only one connection is accepted. A second connection from the server is never
				// read.
				responseSocket = socket.accept();
				if(debug) log.debug("Waiting for client connection ....complete");
				reader = new BufferedReader(new InputStreamReader(responseSocket.getInputStream()));
			} catch (IOException _e) {
				log.debug("Failed to accept on socket for responses from server");
				if (listener != null) {
					listener
							.cutThroughResponseHandler(new String(
								"CutThrough initialization failed. Please retry again...").toCharArray());
				}

				stopListening();
			}

			while (listen) {
				try {
					if(debug) log.debug("Reading data...");
					// Reads up to 256 chars at a time. Only the chars actually read are copied, so
					// each callback gets an array of exactly _count chars.
					_count = reader.read(_data);
					if(debug) log.debug("Reading data...complete");
					
					if (_count > 0) {
						// copy the data to a new array and send response back
						// to listener.
						char[] _response = new char[_count];
						System.arraycopy(_data, 0, _response, 0, _count);
						
						if (listener != null) {
							listener.cutThroughResponseHandler(_response);
						}

					} else {
						if (listener != null) {
							listener.cutThroughResponseHandler(new String(
									"Connection to host lost...").toCharArray());
						}
						listen = false;
					}
				} catch (IOException _e) {
					if (listener != null) {
						listener.cutThroughResponseHandler(new String(
								"Connection to host lost...").toCharArray());
					}
					if(log.isDebugEnabled()) log.debug("Error during cutthrough session.",_e);
					listen = false;
				}

			}
		}
	}
}
