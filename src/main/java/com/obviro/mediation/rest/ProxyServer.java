package com.obviro.mediation.rest;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * An HTTP proxy that REST calls go through, with its optional user and password.
 */
public class ProxyServer {
    private String host;
    private int port;
    private String user;
    private String pswd;

    /**
     * @param pUser null when the proxy asks for no credentials
     */
    public ProxyServer(String pHost, int pPort, String pUser, String pPswd) {
        host = pHost;
        port = pPort;
        user = pUser;
        pswd = pPswd;
    }

    /**
     * The proxy's address, e.g. http://127.0.0.1:3128.
     */
    public URI buildURI() throws URISyntaxException {
        return new URI(OWRestCaller.HTTP, null, host, port, null, null, null);
    }

    public String getUser() {
        return user;
    }

    public String getPswd() {
        return pswd;
    }

    /**
     * The password is left out.
     */
    @Override
    public String toString() {
        return "ProxyServer [host=" + host + ", port=" + port + ", user=" + user + "]";
    }
}
