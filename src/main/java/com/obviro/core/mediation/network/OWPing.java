package com.obviro.core.mediation.network;

import com.obviro.core.mediation.base.OWMedServerUtility;
import com.obviro.core.mediation.network.dto.PingExecutionResult;
import com.obviro.core.mediation.snmp.OWSnmpAPI;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Runs one echo per thread start with the configured method; results are read from
 * getLastResponseTime() or delivered to the registered listeners. A negative response time means
 * no reply.
 */
@SuppressWarnings("unchecked")
public class OWPing extends Thread
{	 
	private static Logger log =Logger.getLogger(OWPing.class);
	
	/** Flag used to determine if the runtime should use the
	 * legacy JNI implementation for ping in Linux OSes. */
	public static final String LINUX_USE_JNI_PROP = "linux.ping.use.legacy.jni";
	
	
	// The default Port for pong
	public static final int DEFAULT_ECHO_PORT = 7; 
	
	// The default Timeout for waiting for a response
	public static final int DEFAULT_ECHO_TIMEOUT = 500;         
	
  	// The default number of retries
	public static final byte DEFAULT_ECHO_RETRIES = 1;         
  
  	// The default Host
	public static final String DEFAULT_ECHO_HOST = "localhost";     
  
  	// Echo via datagram
	public static final int ECHO_METHOD_UDP = 0;	               
  
  	// Echo via exec of system 'ping' command
	public static final int ECHO_METHOD_PING = 1;
  
  	// Echo via JNI-based ICMP Ping
	public static final int ECHO_METHOD_ICMP = 2;               

	// Maximum Methods Indiciator
	public static final int ECHO_METHOD_MAX = 3;	             

  	// The default method	
	public static final int DEFAULT_ECHO_METHOD = ECHO_METHOD_ICMP;	

  	// String representations of the echo methods
	public static final String[] ECHO_METHOD_NAMES = 
	{ 
		"UDP", "ping", "ICMP" 
	};

	/**
	 * Both flags are read once, when the class loads, so setting the system property later has no
	 * effect.
	 */
	private static final boolean LINUX_USE_JNI = Boolean.getBoolean(LINUX_USE_JNI_PROP);
	private static final boolean IS_LINUX = System.getProperty("os.name", "NA").contains("Linux");
	
	// Host to be echo'd
	private String host = DEFAULT_ECHO_HOST;     
  
  	// The port to use for echo
	private int port = DEFAULT_ECHO_PORT;            
  
  	// The timeout value in ms 
	private int timeout = DEFAULT_ECHO_TIMEOUT;         
  
  	// The number of retries
	private byte retries = DEFAULT_ECHO_RETRIES;         
  
  	// The echo method to use
	private int method = DEFAULT_ECHO_METHOD;             
  
	// If ICMP method is, initially available
	private static boolean icmpAvailable = true;        

	// debug on/off flag
	private int debugOn = 0;       
  
	/**
	 * The native code picks its own size when given -1. Sizes set by the user must lie in
	 * 64..64000, and IPv4 pings are capped at 4050.
	 */
	private static final int USER_PACKET_SIZE_UNDEFINED = -1;
	private static final int MIN_USER_PACKET_SIZE = 64;
	private static final int MAX_USER_PACKET_SIZE_IPv4 = 4050;
	private static final int MAX_USER_PACKET_SIZE = 64000;
	
	// Time of last echo response
	private long lastResponseTime = -1;

	// Listeners for echo responses
	Vector vecListeners = new Vector();

	/**
	 * A missing library turns ICMP off, so that setMethod falls back to UDP, except on Linux
	 * where ICMP runs bin/owping and needs no library.
	 */
	static
	{
		try
		{
			OWMedServerUtility.loadLibrary("owping");
		}
		catch (Exception _e)
		{
			icmpAvailable = false;
			System.out.println("Can't locate ICMP Echo shared library rcping in java.library.path!\nDefaulting to UDP Echo.");
		}
		catch(Error _e)
		{
			icmpAvailable = IS_LINUX && !LINUX_USE_JNI;
			_e.printStackTrace();
		}
		
	}

	
	/**
	 * Keeps the field defaults: localhost, port 7, 500 ms, 1 retry, ICMP.
	 */
	public OWPing()
	{
	}

	/**
	 * @param pHost - host to be pinged
	 */
	public OWPing(String pHost)
	{
		this(pHost, DEFAULT_ECHO_PORT, DEFAULT_ECHO_TIMEOUT, DEFAULT_ECHO_RETRIES, DEFAULT_ECHO_METHOD);
	}

	/**
	 * @param pHost - host to be pinged
	 * @param pRetries - number of retries before a timeout occurs
	 */
	public OWPing(String pHost, byte pRetries)
	{
		this(pHost, DEFAULT_ECHO_PORT, DEFAULT_ECHO_TIMEOUT, pRetries, DEFAULT_ECHO_METHOD);
	}

	/**
	 * @param pHost - host to be pinged
	 * @param pTimeout - timeout in ms
	 * @param pRetries - number of retries before a timeout occurs
	 */
	public OWPing(String pHost, int pTimeout, byte pRetries)
	{
		this(pHost, DEFAULT_ECHO_PORT, pTimeout, pRetries, DEFAULT_ECHO_METHOD);
	}

	/**
	 * @param pHost - host to be pinged
	 * @param pPort - port to be used
	 * @param pTimeout - timeout in ms
	 * @param pRetries - number of retries before a timeout occurs
	 */
	public OWPing(String pHost, int pPort, int pTimeout, byte pRetries)
	{
		this(pHost, pPort, pTimeout, pRetries, DEFAULT_ECHO_METHOD);
	}

	/**
	 * Complete Constructor
	 * @param pHost - host to be pinged
	 * @param pPort - port to be used
	 * @param pTimeout - timeout in ms
	 * @param pRetries - number of retries before a timeout occurs
	 * @param pMethod - method to be used
	 */
	public OWPing(String pHost, int pPort, int pTimeout, byte pRetries, int pMethod)
	{
		// The method goes through setMethod, so ICMP falls back to UDP when the library failed
		// to load.
		host = pHost;
		port = pPort;
		timeout = pTimeout;
		retries = pRetries;
		setMethod(pMethod);
	}

	/*
	 * Pings every host in the given table with the current method and
	 * stores each response time in the table. <br>
	 * <br>
	 * @param pHosts Hashtable of host names as keys, and Longs as Values<br>
	 */
	public void ping(Hashtable pHosts)
	{
		// UDP falls through to the per-host loop. A method value outside 0..2 leaves the table
		// untouched.
		switch (method)
		{
		case ECHO_METHOD_UDP:

			// May not be the Fastest way, but it's the least amount of duplicate code.
		case ECHO_METHOD_PING:
			// Replacing the value of an existing key is not a structural change, so put inside
			// this iteration does not throw ConcurrentModificationException.
			Set _keys = pHosts.keySet();

			String _tmpObj = null;
			Long _time = null;
			Iterator _iterator = _keys.iterator();

			for (int i = 0; _iterator.hasNext(); i++)
			{
				_tmpObj = (String) _iterator.next();
				// ping(String) overwrites this object's host, so after the loop host is the last
				// key visited.
				_time = new Long(ping(_tmpObj));
				pHosts.put(_tmpObj, _time);
			}
			break;
		case ECHO_METHOD_ICMP:
			// All keys are pinged in one batch. Hosts that cannot be resolved keep whatever value
			// they had on entry.
			ICMPEcho(pHosts, retries, timeout, debugOn);
			break;
		}
	}
/**
* Convenience Method to Ping a Host with default parameters.<br>
* <br>
* @param pHost The Host to Ping<br>
* @return response time in ms, negative if timed out
*/
public static long pingHost(String pHost)
{
	OWPing _ping = new OWPing(pHost);
	return _ping.ping();
}

/**
* Convenience Method to Ping a Host with a specific Timeout and Retry Duration.<br>
* With the default method, ICMP.<br>
* <br>
* @param pHost The Host to Ping<br>
* @param pTimeout The timeout in milliseconds to wait before the operation fails<br>
* @param pRetries The number of times to retry<br>
* @return response time in ms, negative if timed out
*/
public static long pingHost(String pHost, int pTimeout, byte pRetries)
{
	// Uses the default method, ICMP.
	OWPing _ping = new OWPing(pHost);
	_ping.setTimeout(pTimeout);
	_ping.setRetries(pRetries);
	return _ping.ping();
}
/**
 * Convenience Method to perform a single echo, using the given host.
 * Synchronized to allow Only one instance to access the Ping method. 
 * @param pHost host to be echoed
 * @return Synchronized long perform a single echo, using the given host
 */
public synchronized long ping(String pHost)
{
	// doEcho also locks this object; the lock is reentrant.
	setHost( pHost );
	doEcho();
	return getLastResponseTime();
}

/* 
* Convenience Method to perform a single echo, using the set host.
 * Synchronized to allow Only one instance to access the Ping method
 * @return Synchronized long perform a single echo, using the set host
 */
public synchronized long ping()
{
	doEcho();
	return getLastResponseTime();
}

/**
 * Set a flag for turning on and off native debug statements 
 * @param pValue
 */
public void setDebugOn(boolean pValue)
{
	debugOn = pValue ? 1 : 0;
}

public boolean getDebugOn()
{   
	return debugOn == 1;
}

public boolean isDebugOn()
{  
	return debugOn == 1;
}

/**
 * Gets the host to be echoed.
 * @return the host to be echoed.
 */
public String getHost()
{
	return host;
}

/**
 * Sets the host to be echoed.
 * @param pHost to be echoed.
 */
public void setHost(String pHost)
{
	host = pHost;
}

/**
 * Gets the port to be to be used if UDP echo
 * Otherwise port will be ignored.
 * @return port to be to be used if UDP echo
 */
public int getPort()
{
	return port;
}

/**
 * Sets the port to be to be used if UDP echo
 * Otherwise port will be ignored.
 * @param pPort to be to be used if UDP echo
 */
public void setPort(int pPort)
{
	port = pPort;
}

/**
 * Gets the timeout value in milliseconds
 * @return timeout value
 */
public int getTimeout()
{
	return timeout;
}

/**
 * Sets the timeout value in milliseconds
 * @param pTimeout 
 */
public void setTimeout(int pTimeout)
{
	timeout = pTimeout;
}

/**
 * Gets the number of time to retry on no response
 * @return retries value
 */
public byte getRetries()
{
	return retries;
}

/**
 * Sets the number of time to retry on no response
 * @param pRetries
 */
public void setRetries(byte pRetries)
{
	retries = pRetries;
}

/**
 * @return method number
 * @see #ECHO_METHOD_PING
 * @see #ECHO_METHOD_UDP
 * @see #ECHO_METHOD_ICMP
 */
public int getMethod()
{
	return method;
}

/**
 * @param pMethod see below for options.
 * @see #ECHO_METHOD_PING
 * @see #ECHO_METHOD_UDP
 * @see #ECHO_METHOD_ICMP
 */
public void setMethod(int pMethod)
{
	// Without the native library, a request for ICMP is turned into UDP.
	method = (!icmpAvailable && pMethod == ECHO_METHOD_ICMP) ? 
				ECHO_METHOD_UDP : 
				pMethod;
}

/**
 * When a ping operation is complete, either timed out or successful,
 * the time of the last echo response is available.
 * @return negative value if timed out, otherwise milliseconds response time.
 */
public long getLastResponseTime()
{
	return lastResponseTime;
}

/**
 * @param pListener
 */
public void addEchoListener(IOWPingListener pListener)
{
	// Duplicates, judged by equals, are ignored.
	if (!vecListeners.contains(pListener))
	{
		vecListeners.addElement(pListener);
	}
}

/**
 * @param pListener
 */
public void removeEchoListener(IOWPingListener pListener)
{
	vecListeners.removeElement(pListener);
}

/**
 * Removes all listener from this object
 */
public void removeAllEchoListeners()
{
	vecListeners.clear();
}

/**
 * Performs an echo when the thread is started.
 */
public void run()
{
	doEcho();
}

/**
 * Perfoms a ping. Ping method and listeners are determined
 * by Ping object creation parameters or associated accessor methods.
 */
public void doEcho()
{
	// Serializes echoes on this instance, because every method writes the shared lastResponseTime.
	synchronized (this)
	{
		switch (method)
		{
		case ECHO_METHOD_ICMP:
			doICMPEcho();
			break;
		case ECHO_METHOD_UDP:
			doUDPEcho();
			break;
		case ECHO_METHOD_PING:
			doPingEcho();
			break;
		}
	}
}

	public List<Long> pingDevice(String hostIP, int requestCount, int packetSize)
	{
		return pingDevice(hostIP, requestCount, packetSize, null);
	}
	
	/**
	 * Each request is a separate batch of one host, so the list holds requestCount entries in
	 * order. An unresolvable host yields -1 for each. When auth is null, retries and timeout come
	 * from the SNMP default auth. The packet size is checked in ICMPEcho.
	 */
	public List<Long> pingDevice(String hostIP, int requestCount, int packetSize, OWNetworkAuth auth)
	{
		List<Long> responses = new ArrayList<Long>();
		
		if(auth == null)
		{
			auth = OWSnmpAPI.getDefaultNetworkAuth();
		}
		
		for(int i=0; i<requestCount; i++)
		{
			Hashtable<String, Long> hosts = new Hashtable<String,Long>();
			hosts.put(hostIP, -1L);
			ICMPEcho(hosts, auth.getRetries(), auth.getTimeout(), packetSize, 0);
			responses.add(hosts.get(hostIP));
		}
		
		return responses;
	}

/**
 * Returns one response time per host, in the same order as pHosts.
 */
private native long[] _ICMPEcho(String[] pHosts, int pRetries, int pTimeout, int pPacketSize, int pDebugOn);

/***
* Uses JNI/RPC call and native ping to perform the ICMP based
* pinging of the requested host(s). This is merely a wrapper
* around the _ICMPEcho JNI call.
*
* @param pHosts table of host IP Addresses and their response time.
* Populated initially as part of the process of creating the RPC call.
*
* @see com.obviro.core.mediation.network.IOWPingListener
*/
public void ICMPEcho(Hashtable pHosts, int pRetries, int pTimeout, int pDebugOn)
{
	ICMPEcho(pHosts, pRetries, pTimeout, USER_PACKET_SIZE_UNDEFINED, pDebugOn);
}

/***
* Uses JNI/RPC call and native ping to perform the ICMP based
* pinging of the requested host(s). This is merely a wrapper
* around the _ICMPEcho JNI call.
*
* @param pHosts table of host IP Addresses and their response time.
* Populated initially as part of the process of creating the RPC call.
* @param pRetries number of additional attempts to make if pinging fails
* @param pTimeout number of milliseconds to wait before pinging each host is considered to fail
* @param pPacketSize the size (in bytes) of the packet to send when pinging each host. if < 0, a default/optimal value will be used
* @param pDebugOn
* 
* @see com.obviro.core.mediation.network.IOWPingListener
*/
public void ICMPEcho(Hashtable pHosts, int pRetries, int pTimeout, int pPacketSize, int pDebugOn) 
{
	// A null table is tolerated and leaves nothing to fill.
	if (pHosts == null)
	{
		if (log.isTraceEnabled()) { log.trace("Hosts was null coming into ICMPEcho"); }
		return;
	}
	
	// Verify User Packet Size Values if applicable
	if (pPacketSize != USER_PACKET_SIZE_UNDEFINED && (pPacketSize < MIN_USER_PACKET_SIZE || pPacketSize > MAX_USER_PACKET_SIZE))
	{
		// -1 bypasses this check; for example 63 or 64001 is rejected.
		throw new RuntimeException("Invalid Packet Size.  User define packet size must be between "+MIN_USER_PACKET_SIZE+" and "+MAX_USER_PACKET_SIZE);
	}
	
	// Linux default behavior is to use an external shell command.
	// Specify system property to use the JNI implementation.
	if (IS_LINUX && !LINUX_USE_JNI) {
		// Packet size and the debug flag are not passed on this path.
		executeExternalICMP(pHosts, pRetries, pTimeout, pPacketSize, pDebugOn);
		return;
	}
	
	List<String> ipv4Hosts = new ArrayList<String>();
	List<String> ipv6Hosts = new ArrayList<String>();
	String hostName = null;
	
	// Addresses are split by family because IPv4 and IPv6 are passed to the native call
	// differently. Names that fail to resolve are skipped, and their table values stay as given.
	for (Iterator<String> it = pHosts.keySet().iterator(); it.hasNext();)
	{
		hostName = it.next();
		
		try
		{
			InetAddress inetAddr = InetAddress.getByName(hostName);
			
			if (inetAddr instanceof Inet6Address)
			{
				if (log.isTraceEnabled()) { log.trace("Adding v6 address - " + hostName); }
				ipv6Hosts.add(hostName);
				continue;
			}
			if (log.isTraceEnabled()) { log.trace("Adding v4 address - " + hostName); }
			ipv4Hosts.add(hostName);
		}
		catch(UnknownHostException uhe)
		{
			// intentional noop                
		}
	}

	// The class lock makes native calls one at a time across all instances.
	synchronized(OWPing.class)
	{
		if (ipv4Hosts.size() > 0)
		{
			String[] hosts = ipv4Hosts.toArray(new String[0]);
			
			// if the packet size is larger than the allowed limit,
			// just use the largest size allowed.
			int packetSize = pPacketSize;
			// For example, a request for 64000 sends IPv4 pings at 4050, while IPv6 pings keep
			// 64000.
			if (pPacketSize > MAX_USER_PACKET_SIZE_IPv4)
			{
				packetSize = MAX_USER_PACKET_SIZE_IPv4;
			}
			
			executeICMP(pHosts, pRetries, pTimeout, packetSize, pDebugOn, hosts);
		}
		
		if (ipv6Hosts.size() > 0)
		{
			// For Linux the jni call can handle an array of hosts.
			// For Windows it can only handle one at a time.
			if (IS_LINUX)
			{
				executeICMP(pHosts, pRetries, pTimeout, pPacketSize, pDebugOn, ipv6Hosts.toArray(new String[0]));
			}
			else
			{
				for (String ip : ipv6Hosts)
				{
					// Off Linux the native call takes one IPv6 host per call.
					executeICMP(pHosts, pRetries, pTimeout, pPacketSize, pDebugOn, ip);
				}
			}
		}
	}
}

private void executeExternalICMP(Hashtable<String, Long> results, int pRetries, int pTimeout, int pPacketSize, int pDebugOn) {
	try {
		if (log.isTraceEnabled()) { log.trace("Executing External ICMP for Addresses: " +results.keySet()); }
		// The table is only written on success; on failure it keeps its incoming values.
		final PingExecutionResult result = PingExecutor.ping(results.keySet(), pRetries, pTimeout);
		if (log.isTraceEnabled()) { log.trace(String.format("Done executing External ICMP: %s", (result.isSuccess()) ? "Success" : result.getError())); }
		if (result.isSuccess()) {
			for (PingExecutionResult.HostResponse hr : result.getData()) {
				results.put(hr.getHost(), hr.getReply());
			}
		}else{
			if (result.hasCause() && log.isDebugEnabled()) { log.debug(result.getCause().getMessage(), result.getCause()); }	
		}
		
	}
	catch (Throwable t) {
		if (log.isDebugEnabled()) { log.error("Exception attempting to ping host", t); }
	}
}

/**
 * Writes responseTimes[i] into the entry for hosts[i], relying on the index alignment of the
 * native result.
 */
private void executeICMP(Hashtable<String, Long> results, int pRetries, int pTimeout, int pPacketSize, int pDebugOn, String... hosts)
{
	long[] responseTimes = null;
	try
	{
		if (log.isTraceEnabled()) { log.trace("Calling _ICMPEcho for these addresses - " + hosts); }
		responseTimes = _ICMPEcho(hosts, pRetries, pTimeout, pPacketSize, pDebugOn);
		if (log.isTraceEnabled()) { log.trace("Done"); }
	}
	catch (Exception _e)
	{
		if (log.isDebugEnabled()) { log.error("Exception attempting to ping host", _e); }
		// Socket receive/select failures get one
		// more try before we give up.
		String message = _e.getMessage();
		// Only errors whose message mentions recvfrom or select are retried, and only once. If the
		// retry throws as well, the exception reaches the caller.
		if (message != null && (message.contains("recvfrom") || message.contains("select")))
		{
			if (log.isDebugEnabled()) { log.error("Attempting single retry on exception"); }
			responseTimes = _ICMPEcho(hosts, pRetries, pTimeout, pPacketSize, pDebugOn);
		}
	}
	
	if (responseTimes != null)
	{
		for (int i = 0; i < responseTimes.length; i++)
		{
			if (log.isTraceEnabled()) { log.trace("Adding response time for ipv4Host - " + hosts[i]); }
			results.put(hosts[i], new Long(responseTimes[i]));
		}
	}
}

/***
* Uses JNI/RPC call and native ping to perform the ICMP based
* pinging of the requested host.
*/
private void doICMPEcho()
{
	// Without the library this returns without touching lastResponseTime or notifying listeners.
	if(!icmpAvailable) return;

	byte _retry = 0;

	try
	{
		Hashtable _hosts = new Hashtable(1);

		// Up to two attempts until a response time is reported.
		for(int i = 2; i != 0; i--)
		{
			// Seeding -1 makes an unresolvable host read as timed out rather than keep a stale
			// value.
			_hosts.put(host, new Long(-1));
			ICMPEcho(_hosts, retries, timeout, debugOn);
			Long _time = (Long) _hosts.get(host);
			if(_time != null)
			{
				lastResponseTime = _time.longValue();
				break;
			}
		}
	}
	catch(Error _e)
	{
		_e.printStackTrace();
	}

	// Listeners are told even after an Error was caught above.
	for(int i = 0; i < vecListeners.size(); i++)
	{
		((IOWPingListener) vecListeners.elementAt(i)).echoResponse(host, _retry, retries, lastResponseTime);
	}
}

/**
 * Sends a UDP Echo Datagram to the <code>host</code> on
 * <code>port</code>, measuring the time between the send and the
 * "echo" datagram receive event. A packet number is sent to match
 * UDP Echo requests with their echo responses. All
 * listeners are then notified upon timeout or successful receipt of an
 * Echo response(Datagram). Retry number begins with 0.
 */
private void doUDPEcho()
{
	// Sends up to retries+1 packets, numbered 0..retries. With retries 1 and no reply, packets 0
	// and 1 are sent and listeners get tries = 2. On success tries is the number of the packet
	// that answered.
	byte tries = 0;

	do
	{
		doUDPEchoHost(tries);

		if(lastResponseTime >= 0)
		{
			break;
		}
	}
	while(tries++ < retries);

	for(int i = 0; i < vecListeners.size(); i++)
	{
		((IOWPingListener) vecListeners.elementAt(i)).echoResponse(host, tries, retries, lastResponseTime);
	}
}

/**
 * @param pPacketNumber packet number to be sent and received and
 * checked for proper sequence/accuracy.
 */
private void doUDPEchoHost(byte pPacketNumber)
{
	InetAddress theHost = null;
	// The single payload byte is the packet number, which the responder matches.
	byte[] msg = new byte[1];

	msg[0] = pPacketNumber;
	lastResponseTime = -1;

	try
	{
		theHost = InetAddress.getByName(host);
	}
	catch(Exception _e)
	{
		return;
	}

	DatagramSocket socket = null;
	try
	{
		socket = new DatagramSocket();
	}
	catch(Exception _e)
	{
		return;
	}

	// Must be reset before the responder starts, since that thread writes this field and the loop
	// below polls it.
	lastResponseTime = -1;
	DatagramPacket packet = null;
	packet = new DatagramPacket(msg, msg.length, theHost, port);

	long timeLimit = 0;
	long sendTime = 0;
	OWPingResponseThread echoResponse = new OWPingResponseThread(socket, pPacketNumber);

	try
	{
		sendTime = System.currentTimeMillis();
		timeLimit = sendTime + timeout;

		socket.send(packet);

		// Send time is taken after send() returns, so the measurement excludes the send call.
		echoResponse.setSendTime(System.currentTimeMillis());
		echoResponse.start();

		// Polls every 50 ms, so a timeout can be noticed up to about 50 ms late. With 500 ms that
		// is roughly 10 polls.
		while(lastResponseTime == -1 && System.currentTimeMillis() < timeLimit)
		{
			Thread.yield();
			Thread.sleep(50);
		}

		if(lastResponseTime < 0)
		{
			// interrupt() does not unblock receive(); the close() below makes receive() throw,
			// which ends the responder thread.
			echoResponse.interrupt();
		}
	}
	catch(Exception _e)
	{
		// A failure counts as no reply (< 0), so doUDPEcho keeps retrying.
		lastResponseTime = -1;
	}
	socket.close();
	return;
}

/**
 * Private class used in UDP Echo to listen for response packets.
 */
private class OWPingResponseThread extends Thread
{
	DatagramSocket socket = null;
	byte packetNumber = 0;
	long sendTime = System.currentTimeMillis();

	public OWPingResponseThread(DatagramSocket pSocket, byte pPacketNumber)
	{
		socket = pSocket;
		packetNumber = pPacketNumber;
	}

	public void setSendTime(long pSendTime)
	{
		sendTime = pSendTime;
	}

	public void run()
	{
		byte[] repBuf = new byte[1];
		DatagramPacket reply = new DatagramPacket(repBuf, repBuf.length);

		try
		{
			// Loops until a reply carrying the current packet number arrives or the socket is
			// closed.
			while (lastResponseTime < 0)
			{
				socket.receive(reply);
				
				// Check the packet number to insure that old echo responses aren't
				// mistaken for the current ping thread making this request.
				if (repBuf[0] == packetNumber)
				{
					lastResponseTime = System.currentTimeMillis() - sendTime;
				}
			}
		}
		catch (Exception _e)
		{
			// No notification is necessary
		}
	}
}

/**
 * Uses a system("ping") to perform ICMP based pinging of the target host.
 */
private void doPingEcho()
{
	RandomAccessFile theFile = null;
	lastResponseTime = -1;

	try
	{
		String theLine = null;
		long endTime = 0;
		int ind = 0;

		if (!isPingableHostName(host))
		{
			throw new IllegalArgumentException("Invalid host for ping: " + host);
		}

		// Only the unique path is kept; the file is deleted so that the command's output
		// redirection creates it.
		File tmpFile = File.createTempFile(host + System.currentTimeMillis(), "$$$");
		String _path = tmpFile.getAbsolutePath();
		tmpFile.delete();

		String cmdLine;
		// os.name must match exactly; other Windows names take the generic branch.
		if(System.getProperty("os.name").equals("Windows NT"))
		{
			cmdLine = "ping.exe -n " + retries + " -w " + timeout + " " + host + " > " + _path;
		}
		else if(System.getProperty("os.name").equals("SunOS"))
		{
			// The generic branch below passes no wait, so it relies on the deadline loop
			// to stop waiting.
			cmdLine = "ping -s -n " + host + " 56 " + retries + " > " + _path;
		}
		else
		{
			cmdLine = "ping -c " + (retries + 1) + " " + host + " > " + _path;
		}

		// Runtime.exec runs no shell, so the output redirection is done here.
		String[] _cmd = cmdLine.split(" > ");
		Process ping = new ProcessBuilder(_cmd[0].split(" ")).redirectOutput(new File(_cmd[1])).start();

		boolean pingDone = false;
		// For example, timeout 500 and retries 1 give a 1000 ms deadline.
		endTime = System.currentTimeMillis() + timeout * (retries + 1);
		while (System.currentTimeMillis() < endTime && !pingDone)
		{
			try
			{
				// exitValue() throws while the process is still running; that exception is caught
				// below.
				if (ping.exitValue() >= 0)
				{
					pingDone = true;
				}
				Thread.sleep(50);
			}
			catch (Exception _e)
			{
				// Will get here if process is not done.
			}
		}
		ping.destroy();
		theFile = new RandomAccessFile(_path, "r");
		_path = null;

		// Takes the first line containing both "bytes" and "time", then reads the first run of
		// digits after "time". "time=12 ms" gives 12, "time<1ms" gives 1, and "time=0.045 ms"
		// gives 0, since parsing stops at '.'.
		while (lastResponseTime < 0 && (theLine = theFile.readLine()) != null)
		{
			if (theLine.indexOf("bytes") >= 0)
			{
				if ((ind = theLine.indexOf("time")) >= 0)
				{
					theLine = theLine.substring(ind + 4, theLine.length());

					ind = 0;
					while (ind < theLine.length()
						   && !(theLine.charAt(ind) >= '0' && theLine.charAt(ind) <= '9'))
					{
						++ind;
					}

					String timeStr = "";
					while (ind < theLine.length() && (theLine.charAt(ind) >= '0' && theLine.charAt(ind) <= '9'))
					{
						timeStr = timeStr.concat(theLine.substring(ind, ind + 1));
						++ind;
					}

					lastResponseTime = Long.valueOf(timeStr).longValue();
				}
			}
		}

		theFile.close();
		tmpFile.delete();
	}
	catch (Exception _e)
	{
		if (theFile != null)
		{
			try
			{
				theFile.close();
			}
			catch (Exception _e2)
			{
			}
		}
		System.out.println("Echo exec exception!");
		_e.printStackTrace();
	}

	for(int i = 0; i < vecListeners.size(); i++)
	{
		((IOWPingListener) vecListeners.elementAt(i)).echoResponse(host, retries, retries, lastResponseTime);
	}
}

/**
 * Checks that the host is a single command argument and not an option.
 */
private static boolean isPingableHostName(String pHost)
{
	// A leading '-' would be read by ping as an option. Whitespace would split the command line
	// into extra arguments, and control characters are rejected too.
	if (pHost == null || pHost.length() == 0 || pHost.charAt(0) == '-')
	{
		return false;
	}
	for (int i = 0; i < pHost.length(); i++)
	{
		if (Character.isWhitespace(pHost.charAt(i)) || Character.isISOControl(pHost.charAt(i)))
		{
			return false;
		}
	}
	return true;
}

/**
 * Pings the hosts given on the command line and prints their response times.
 */
public static void main(String[] args)
{
	if(args.length == 0)
	{
		System.out.println("Usage: OWPing IPAddress1 [IPAddress2]\n\n");
		System.exit(0);
	}
	Map<String, Long> hosts = new Hashtable<String, Long>();

	for(int i = 0; i < args.length; ++i)
	{
		hosts.put(args[i], new Long(-1));
	}

	OWPing test = new OWPing();
	test.setDebugOn(true);
	final long startTicks = System.currentTimeMillis();
	// Retries 5, timeout 10 ms, packet 64000, which IPv4 hosts get capped to 4050. The cast holds
	// because hosts was created as a Hashtable.
	test.ICMPEcho((Hashtable) hosts, 5, 10, 64000, 1);
	final long endTicks = System.currentTimeMillis();
	System.out.println("\n");
	for(int i = 0; i < args.length; ++i)
	{
		final long respTime = hosts.get(args[i]).longValue();

		System.out.println("--> ping of "
						   + args[i]
						   + (respTime < 0 ? " timed out" : " responded in " + respTime + "ms"));
	}
	System.out.println("----> Actual time for all pings: " + (endTicks - startTicks) + "ms");
	System.out.println("Done");
	System.exit(0);
}
}
