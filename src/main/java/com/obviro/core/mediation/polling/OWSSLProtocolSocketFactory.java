package com.obviro.core.mediation.polling;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;
import org.apache.log4j.Logger;

/**
 * HTTPS sockets for polling devices. A device's certificate must chain to the JVM's trusted
 * certificates (javax.net.ssl.trustStore) and name the host polled, so a self-signed one must be
 * added to the trust store.
 */
public class OWSSLProtocolSocketFactory implements SecureProtocolSocketFactory
{
    private static Logger log = Logger.getLogger(OWSSLProtocolSocketFactory.class);

    private static SSLSocketFactory socketFactory = null;

    public OWSSLProtocolSocketFactory()
    {
    }

    /**
     * The factory of the JVM's default SSL context, which trusts what its trust store holds.
     */
    private static synchronized SSLSocketFactory getSocketFactory() throws IOException
    {
        if (socketFactory == null)
        {
            try
            {
                socketFactory = SSLContext.getDefault().getSocketFactory();
            }
            catch (Exception _e)
            {
                log.error("SSL context not available", _e);
                throw new IOException("SSL context not available: " + _e.getMessage());
            }
        }
        return socketFactory;
    }

    /**
     * Makes the handshake check that the device's certificate names the host polled.
     */
    private static Socket checkHostName(Socket pSocket)
    {
        SSLParameters _params = ((SSLSocket) pSocket).getSSLParameters();
        _params.setEndpointIdentificationAlgorithm("HTTPS");
        ((SSLSocket) pSocket).setSSLParameters(_params);
        return pSocket;
    }

    public Socket createSocket(String pHost, int pPort, InetAddress pLocalAddress, int pLocalPort)
        throws IOException, UnknownHostException
    {
        return checkHostName(getSocketFactory().createSocket(pHost, pPort, pLocalAddress, pLocalPort));
    }

    /**
     * Honours the connection timeout of the parameters; 0 waits as long as the system does.
     */
    public Socket createSocket(String pHost, int pPort, InetAddress pLocalAddress, int pLocalPort,
            HttpConnectionParams pParams) throws IOException, UnknownHostException, ConnectTimeoutException
    {
        int _timeout = (pParams == null) ? 0 : pParams.getConnectionTimeout();
        if (_timeout == 0)
        {
            return createSocket(pHost, pPort, pLocalAddress, pLocalPort);
        }
        Socket _socket = checkHostName(getSocketFactory().createSocket());
        _socket.bind(new InetSocketAddress(pLocalAddress, pLocalPort));
        _socket.connect(new InetSocketAddress(pHost, pPort), _timeout);
        return _socket;
    }

    public Socket createSocket(String pHost, int pPort) throws IOException, UnknownHostException
    {
        return checkHostName(getSocketFactory().createSocket(pHost, pPort));
    }

    public Socket createSocket(Socket pSocket, String pHost, int pPort, boolean pAutoClose)
        throws IOException, UnknownHostException
    {
        return checkHostName(getSocketFactory().createSocket(pSocket, pHost, pPort, pAutoClose));
    }

    /**
     * All instances make the same sockets, so connections pooled for one are used for another.
     */
    public boolean equals(Object pObject)
    {
        return (pObject != null) && pObject.getClass().equals(OWSSLProtocolSocketFactory.class);
    }

    public int hashCode()
    {
        return OWSSLProtocolSocketFactory.class.hashCode();
    }
}
