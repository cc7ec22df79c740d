/*
 * Supplies sockets to the telnet client whose connect is bounded by a fixed timeout given at
 * construction. The no-argument createSocket returns an unconnected socket that replaces whatever
 * connect timeout its caller passes with the factory's own. The host and port variants connect
 * straight away with that timeout. The overloads taking a local address, and the server socket
 * methods, only log a warning and return unconnected sockets.
 */
package com.obviro.mediation.cli;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;

import javax.net.SocketFactory;

import org.apache.log4j.Logger;

/**
 * TimeoutSockectFactory is used to get a socket whose connect times out when connecting to an
 * unreachable host.
 * 
 */
@SuppressWarnings("deprecation")
public class TimeoutSockectFactory extends SocketFactory {

	private static Logger log = Logger.getLogger(TimeoutSockectFactory.class);
	private boolean debug = log.isDebugEnabled();
	
	/**
	 * Milliseconds; the constructor overwrites this initial value. A value of 0 would make
	 * Socket.connect wait without limit.
	 */
	private int timeout = 3000;	// default timeout is 3 seconds
	
	public TimeoutSockectFactory(int pTimeout) {
		timeout = pTimeout;
	}
	
	/**
	 * The telnet client asks for an unconnected socket and connects it itself, with its own connect
	 * timeout; the socket given here connects with this factory's timeout instead.
	 */
	public Socket createSocket() throws IOException {
		if (debug)
			log.debug("createSocket: unconnected, timeout " + timeout);
		
		return new Socket() {
			public void connect(SocketAddress pAddress, int pTimeout) throws IOException {
				// The caller's pTimeout is replaced; with a factory built from 5000,
				// connect(address, 0) still gives up after 5000 ms.
				super.connect(pAddress, timeout);
			}
		};
	}
	
	public Socket createSocket(InetAddress pHost, int pPort) throws IOException {
		if (debug)
			log.debug("createSocket: " + pHost.getHostAddress() + ":" + pPort);
		
        Socket socket = new Socket();
        // Throws SocketTimeoutException once the timeout elapses without a connection.
        socket.connect(new InetSocketAddress(pHost, pPort), timeout);
        return socket;
	}

	public Socket createSocket(String pHost, int pPort) throws IOException {
		if (debug)
			log.debug("createSocket: " + pHost + ":" + pPort);
		
        Socket socket = new Socket();
        // InetSocketAddress resolves the host name before the connect is attempted.
        socket.connect(new InetSocketAddress(pHost, pPort), timeout);
        return socket;
	}

	public Socket createSocket(String remoteHost, int remotePort,	InetAddress localAddress, int localPort) throws IOException {
		log.warn("createSocket: NOT IMPLEMENTED");
        return new Socket();
	}

	public Socket createSocket(InetAddress remoteAddress, int remotePort, InetAddress localAddress, int localPort) throws IOException {
        log.warn("createSocket: NOT IMPLEMENTED");
        return new Socket();
	}

	public ServerSocket createServerSocket(int port) throws IOException {
        log.warn("createSocket: NOT IMPLEMENTED");
        return new ServerSocket();
	}

	public ServerSocket createServerSocket(int port, int backlog) throws IOException {
        log.warn("createSocket: NOT IMPLEMENTED");
        return new ServerSocket();
	}

	public ServerSocket createServerSocket(int port, int backlog, InetAddress bindAddress) throws IOException {
        log.warn("createSocket: NOT IMPLEMENTED");
        return new ServerSocket();
	}
}
