package com.obviro.core.mediation.polling;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;
import org.apache.log4j.Logger;

/**
 * HTTPS sockets for polling devices. Devices mostly present self-signed certificates, so every
 * certificate is trusted and no host name is checked.
 */
public class OWSSLProtocolSocketFactory implements SecureProtocolSocketFactory
{
    private static Logger log = Logger.getLogger(OWSSLProtocolSocketFactory.class);

    private static SSLSocketFactory socketFactory = null;

    public OWSSLProtocolSocketFactory()
    {
    }

    /**
     * The factory of an SSL context whose trust manager accepts any certificate.
     */
    private static synchronized SSLSocketFactory getSocketFactory() throws IOException
    {
        if (socketFactory == null)
        {
            try
            {
                TrustManager _trustAll = new X509TrustManager()
                {
                    public void checkClientTrusted(X509Certificate[] pChain, String pAuthType)
                    {
                    }

                    public void checkServerTrusted(X509Certificate[] pChain, String pAuthType)
                    {
                    }

                    public X509Certificate[] getAcceptedIssuers()
                    {
                        return new X509Certificate[0];
                    }
                };
                SSLContext _context = SSLContext.getInstance("TLS");
                _context.init(null, new TrustManager[] { _trustAll }, null);
                socketFactory = _context.getSocketFactory();
            }
            catch (Exception _e)
            {
                log.error("SSL context not available", _e);
                throw new IOException("SSL context not available: " + _e.getMessage());
            }
        }
        return socketFactory;
    }

    public Socket createSocket(String pHost, int pPort, InetAddress pLocalAddress, int pLocalPort)
        throws IOException, UnknownHostException
    {
        return getSocketFactory().createSocket(pHost, pPort, pLocalAddress, pLocalPort);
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
        Socket _socket = getSocketFactory().createSocket();
        _socket.bind(new InetSocketAddress(pLocalAddress, pLocalPort));
        _socket.connect(new InetSocketAddress(pHost, pPort), _timeout);
        return _socket;
    }

    public Socket createSocket(String pHost, int pPort) throws IOException, UnknownHostException
    {
        return getSocketFactory().createSocket(pHost, pPort);
    }

    public Socket createSocket(Socket pSocket, String pHost, int pPort, boolean pAutoClose)
        throws IOException, UnknownHostException
    {
        return getSocketFactory().createSocket(pSocket, pHost, pPort, pAutoClose);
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
