/*
 * Sends GET, POST, PUT, DELETE and HEAD requests through the JAX-RS client API, and every public
 * execute method ends in executeCall. executeCall builds the destination URI, the source URI and
 * an optional proxy config once. On each attempt it builds a fresh client, may fetch an auth
 * token, may add SSL settings, sets headers and sends the request through invoke. Auth tokens come
 * from POSTing credentials to an auth path and are kept in a shared local cache map keyed by host
 * and user, and each entry expires with its token. A static hostname set, shared by all callers,
 * decides when certificate and hostname checks are replaced by accept-all versions, and failures
 * come back as 500 responses rather than exceptions.
 */
package com.obviro.mediation.rest;

import com.obviro.core.rest.auth.domain.AuthToken;
import com.obviro.mbeans.OWLocalCacheMBean;
import com.sun.research.ws.wadl.HTTPMethods;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.ws.rs.ProcessingException;
import javax.ws.rs.ServiceUnavailableException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation.Builder;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.xml.bind.DatatypeConverter;

import net.jodah.expiringmap.ExpiringMap;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.glassfish.jersey.apache.connector.ApacheConnectorProvider;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;

/**
 * Utility class to execute REST calls to other web-services
 *
 */
public class OWRestCaller {
    /**
     * Scheme names used when building request URIs, chosen by the secure flag.
     */
    public static final String HTTP = "http";
    public static final String HTTPS = "https";
    /**
     * Protocol names passed to SSLContext.getInstance: disableSSLVerification uses SSL and
     * addSSLParameters uses TLSv1.
     */
    public static final String SSL = "SSL";
    public static final String TLS = "TLSv1";


    /**
     * Category and key under which the auth token map is stored in OWLocalCacheMBean;
     * getAuthTokenForRestCall both reads the map and creates it here.
     */
    private static final String REST_AUTH_TOKENS = "REST_AUTH_TOKENS";
    private static final String EZMED_CACHE_CATEGORY = "EZMED";
    /**
     * The only key in each per-host-and-user expiring map; its single entry holds the token
     * string.
     */
    private static final String UNIVERSAL_KEY = "KEY";

    /**
     * Token lifetime of 3,600,000 ms, applied when the auth response carries no expiry.
     */
    private static final int MILLISECONDS_IN_AN_HOUR = 3600 * 1000;

    /**
     * Upper bound for the loop in invoke; at 1, each request is sent once, and a
     * ServiceUnavailableException on that attempt yields a 500 response.
     */
    private static final int MAX_CALL_ATTEMPTS = 1;

    private static Logger log = Logger.getLogger(OWRestCaller.class);

    /**
     * Hostnames for which addSSLParameters installs accept-all certificate trust and the bypass
     * verifier; they are matched by exact string equality against destHost and shared by all
     * callers through the static add and remove methods.
     */
    private static Set<String> HOSTNAMES_NO_VERIFY = new HashSet<String>();

    private static final String PROP_PREFIX = "com.obviro.mediation.rest.";

    /**
     * Target for testProxyServer, read once from system properties at class load; the port
     * defaults to 443, and secure is true only when its property equals true, ignoring case.
     */
    private static String testHost = System.getProperty(PROP_PREFIX + "TestHost");
    private static String testPath = System.getProperty(PROP_PREFIX + "TestPath");
    private static int testPort = Integer.parseInt(System.getProperty(PROP_PREFIX + "TestPort", "443"));
    private static boolean testSecure = Boolean.getBoolean(PROP_PREFIX + "TestSecure");


    /**
     * Execute GET request from scratch without username/password
     *
     * @param destHost
     * @param pathInfo
     * @param port
     * @param secure
     * @param headers    optional
     * @param proxyServer optional
     * @return
     */
    public static Response executeGet(String destHost, String pathInfo, Integer port, boolean secure,
                                      Map<String, String> headers, ProxyServer proxyServer) {
        // Passes null for the source host and credentials, so no Basic auth header, no
        // Originating-URL header and no token lookup happen.
        return executeGet(destHost, pathInfo, port, secure, null, null, null, headers, proxyServer);
    }

    /**
     * Execute GET request from scratch. You must provide username/password OR headers
     *
     * @param destHost
     * @param pathInfo
     * @param port
     * @param secure
     * @param sourceHost required if using username/password
     * @param username   optional
     * @param password   optional
     * @param headers    optional
     * @return
     */
    public static Response executeGet(String destHost, String pathInfo, Integer port, boolean secure,
                                      String sourceHost, String username, String password, Map<String, String> headers) {
        // Same as the full GET overload, with no proxy.
        return executeGet(destHost, pathInfo, port, secure, sourceHost, username, password, headers, null);
    }

    public static Response executeGet(String destHost, String pathInfo, Integer port, boolean secure,
                                      String sourceHost, String username, String password, Map<String, String> headers,
                                      ProxyServer proxyServer) {
        // GET sends no body, so payload and auth path are null and no auth token is ever fetched;
        // the null media type becomes JSON in executeCall.
        return executeCall(destHost, pathInfo, port, secure, sourceHost, username, password, null, null, headers, null,
                proxyServer, HTTPMethods.GET);
    }

    /**
     * Execute POST request from scratch as JSON without header params
     *
     * @param destHost
     * @param pathInfo
     * @param port
     * @param secure
     * @param sourceHost
     * @param username
     * @param password
     * @param payload
     * @param authPath
     * @return
     */
    public static Response executePost(String destHost, String pathInfo, Integer port, boolean secure,
                                       String sourceHost, String username, String password,
                                       Entity<? extends Object> payload, String authPath) {
        // Sets the media type to JSON, sends no extra headers and uses no proxy; authPath is kept,
        // so a token can still be fetched.
        return executePost(destHost, pathInfo, port, secure, sourceHost, username, password, payload,
                MediaType.APPLICATION_JSON_TYPE, null, authPath, null);
    }

    /**
     * Execute POST request from scratch without source host or username/password
     *
     * @param destHost
     * @param pathInfo
     * @param port
     * @param secure
     * @param mediaType
     * @return
     */
    public static Response executePost(String destHost, String pathInfo, Integer port, boolean secure,
                                       Entity<? extends Object> payload, MediaType mediaType,
                                       Map<String, String> headers, ProxyServer proxyServer) {
        // No source host, credentials or auth path, so the request carries only the caller's
        // headers.
        return executePost(destHost, pathInfo, port, secure, null, null, null, payload, mediaType, headers, null, proxyServer);
    }

    /**
     * Execute POST request from scratch
     *
     * @param destHost
     * @param pathInfo
     * @param port
     * @param secure
     * @param payload
     * @param mediaType
     * @param headers
     * @return
     */
    public static Response executePost(String destHost, String pathInfo, Integer port, boolean secure,
                                       String sourceHost, String username, String password,
                                       Entity<? extends Object> payload, MediaType mediaType,
                                       Map<String, String> headers, String authPath, ProxyServer proxyServer) {
        return executeCall(destHost, pathInfo, port, secure, sourceHost, username, password, payload, mediaType, headers,
                authPath, proxyServer, HTTPMethods.POST);
    }

    public static Response executePut(String destHost, String pathInfo, Integer port, boolean secure,
                                      Entity<? extends Object> payload, MediaType mediaType,
                                      Map<String, String> headers, ProxyServer proxyServer) {
        // PUT without credentials or auth path, so only the caller's headers are sent and no token
        // is fetched.
        return executePut(destHost, pathInfo, port, secure, null, null, null, payload, mediaType, headers, null, proxyServer);
    }

    public static Response executePut(String destHost, String pathInfo, Integer port, boolean secure,
                                      String sourceHost, String username, String password,
                                      Entity<? extends Object> payload, MediaType mediaType,
                                      Map<String, String> headers, String authPath, ProxyServer proxyServer) {
        return executeCall(destHost, pathInfo, port, secure, sourceHost, username, password, payload, mediaType, headers,
                authPath, proxyServer, HTTPMethods.PUT);
    }

    public static Response executeDelete(String destHost, String pathInfo, Integer port, boolean secure,
                                         String sourceHost, String username, String password,
                                         Map<String, String> headers, ProxyServer proxyServer) {
        // DELETE sends no body and never fetches a token, because authPath is passed as null.
        return executeCall(destHost, pathInfo, port, secure, sourceHost, username, password, null, null, headers, null,
                proxyServer, HTTPMethods.DELETE);
    }

    public static Response executeHead(String destHost, String pathInfo, Integer port, boolean secure,
                                       String sourceHost, String username, String password,
                                       Map<String, String> headers, ProxyServer proxyServer) {
        // HEAD sends no body and never fetches a token, because authPath is passed as null.
        return executeCall(destHost, pathInfo, port, secure, sourceHost, username, password, null, null, headers, null,
                proxyServer, HTTPMethods.HEAD);
    }

    /**
     * Execute HTTP(S) request to the given host. The path is appended to the host. You can include username/password if
     * desired. The requestor sourceHost must be provided if performing username/password authentication. If access is
     * granted, the authenication token is read from cache or based on username and retrieved from an auth path. (protocol://host:8089/path)
     *
     * will return back an internal error if an exception occurs
     *
     * @param destHost
     * @param pathInfo
     * @param port
     * @param secure
     * @param sourceHost
     * @param username
     * @param password
     * @param headers
     * @param method
     * @param proxyServer optional
     * @return
     */
    public static Response executeCall(String destHost, String pathInfo, Integer port, boolean secure,
                                       String sourceHost, String username, String password,
                                       Entity<? extends Object> payload, MediaType mediaType,
                                       Map<String, String> headers, String authPath, ProxyServer proxyServer,
                                       HTTPMethods method) {

        // this is a little hack to run through two attempts of rest/call authorization
        // first time will check for available auth token in cache, second time will force
        // a new auth token retrieval
        Boolean[] booleans = {true,false};
        // A token is used only when an auth path is given, and it is fetched only when a username
        // is also present.
        boolean useAuthToken = StringUtils.isNotEmpty(authPath);
        // Starts empty so that includeHeaders adds no X-Auth-Token header when no token is
        // fetched.
        String authToken = "";
        String protocol = secure ? HTTPS : HTTP;
        URI destURI = null;
        URI sourceURI = null;
        URI uriProxy = null;
        ClientConfig proxyConfig = null;

        // The media type sets the accepted type of the request; null falls back to JSON.
        if (mediaType == null){
            mediaType = MediaType.APPLICATION_JSON_TYPE;
        }

        try {

            if (StringUtils.isEmpty(pathInfo)){
                URI uri = new URI(destHost);
                destHost = uri.getHost();
                pathInfo = uri.getPath();
            }

            // Holds only scheme, host and port; the path is resolved onto it below.
            destURI = new URI(protocol, null, destHost, port, null, null, null);
            if (secure && port == 443){
                destURI = new URI(protocol, destHost, null, null);
            }
            // The source URI takes the destination's protocol and port; it becomes the
            // Originating-URL header and is needed by getAuthTokenForRestCall.
            if (StringUtils.isNotEmpty(sourceHost)){
                sourceURI = new URI(protocol, null, sourceHost, port, null, null, null);
            }

            // pathInfo is resolved against the scheme-host-port URI by standard URI resolution.
            if (StringUtils.isNotEmpty(pathInfo)){
                destURI = destURI.resolve(pathInfo);
            }

            // The proxy config is built once and reused by every client created in the loop below.
            if (proxyServer != null){
                uriProxy = proxyServer.buildURI();
                proxyConfig = new ClientConfig();
                proxyConfig.connectorProvider(new ApacheConnectorProvider());
                proxyConfig.property(ClientProperties.PROXY_URI, uriProxy);
                proxyConfig.property(ClientProperties.PROXY_USERNAME, proxyServer.getUser());
                proxyConfig.property(ClientProperties.PROXY_PASSWORD, proxyServer.getPswd());
            }

        } catch (URISyntaxException e) {
            // A malformed host or path is logged and returned as a 500 response, never thrown.
            log.error("Error attempting to construct path for REST call", e);
            return buildInternalError(new Exception ("Application server internal error"));
        }

        // The first pass may use a cached token, and the second pass, reached only after a 401
        // under token auth, forces a fresh one; for example, when a cached token has expired on
        // the server, the first pass gets 401, and the second pass posts the credentials again and
        // returns its response whatever the status.
        for (Boolean useCacheForAuthToken : booleans){
            // A new client is built on each pass because the first pass closes its client before
            // retrying.
            ClientBuilder clientBuilder = (proxyConfig != null ? ClientBuilder.newBuilder().withConfig(proxyConfig) : ClientBuilder.newBuilder());

            // getAuthTokenForRestCall returns null when retrieval fails, and includeHeaders then
            // adds no token header.
            if (!StringUtils.isEmpty(username) && useAuthToken){
                // need authentication token to performRESTCall
                authToken = getAuthTokenForRestCall(destHost, authPath, sourceURI, username, password, useCacheForAuthToken, protocol);
            }


            // SSL settings are applied only when both credentials are present; otherwise the
            // builder keeps its defaults even for HTTPS.
            if (secure && StringUtils.isNotEmpty(username) && StringUtils.isNotEmpty(password)){
                // if secure and includes username and password, add SSL context and verifier
                addSSLParameters(clientBuilder, username, password, destHost);
            }

            Client client = clientBuilder.build();
            Builder invocationBuilder = client.
                    target(destURI).request(mediaType);

            // Headers must be set on the invocation builder before invoke sends the request.
            includeHeaders(invocationBuilder, headers, authToken, sourceURI, username, password);

            Response response = invoke(invocationBuilder, payload, method);

            // Retries only on the first pass and only under token auth; a 401 without an auth
            // path, or on the second pass, goes back to the caller.
            if (useAuthToken && response.getStatus() == Status.UNAUTHORIZED.getStatusCode() && useCacheForAuthToken){
                // cached token was rejected, retry with a freshly retrieved one
                log.debug("The auth key pulled from the cache is no longer valid " +
                        "so we will clear the cache and go back to the device to get "
                        + "a fresh token.");
                // Both are closed because the next pass builds a new client and request.
                response.close();
                client.close();
            } else {
                log.debug("REST call " + method.toString() + " to URL: " + destHost
                        + " returned status: " + response.getStatus());
                try {
                    // Buffering reads the whole body into memory so the caller can read the entity
                    // after this method returns; a read failure becomes a 500 response.
                    response.bufferEntity();
                } catch (ProcessingException e) {
                    response = buildInternalError(e);
                }
                // the client stays open: callers read the returned response through it
                return response;
            }
        }
        return buildInternalError(new Exception("Application server internal error"));
    }

    /**
     * Sends the request with the given method and turns exceptions into 500 responses instead of
     * throwing them.
     */
    private static Response invoke(Builder invocationBuilder, Entity<? extends Object> payload, HTTPMethods method){
        Response response = null;
        // retry while the service reports itself unavailable
        int attempt = 1;
        // Any returned response, including error statuses, ends the loop through the break after
        // the switch.
        while (attempt <= MAX_CALL_ATTEMPTS) {
            try {
                switch (method){
                    case GET: response = invocationBuilder.get();
                        break;
                    case POST: response = invocationBuilder.post(payload);
                        break;
                    case PUT: response = invocationBuilder.put(payload);
                        break;
                    case DELETE: response = invocationBuilder.delete();
                        break;
                    case HEAD: response = invocationBuilder.head();
                        break;
                    default: log.warn("REST method not implemented yet: " + method);
                        break;
                }
                break;
            } catch (ServiceUnavailableException e) {
                log.warn("Runtime exception occurred trying to execute REST call: "
                        + e.getMessage() + "\nAttempt " + attempt + " of " + MAX_CALL_ATTEMPTS);
                if (log.isDebugEnabled()) {
                    log.debug("REST call threw an exception", e);
                }
                // Only the last attempt turns the exception into the returned 500; earlier
                // attempts just log and loop again.
                if (attempt == MAX_CALL_ATTEMPTS) {
                    response = buildInternalError(e);
                }
                attempt++;
            }catch (ProcessingException|IllegalArgumentException e) {
                log.debug("REST call threw an exception", e);
                response = buildInternalError(e);
                break;
            }
        }
        return response;
    }

    private static Response buildInternalError(Exception e){
        // The entity of the 500 response is the exception itself; ok() only attaches the entity
        // before the status is replaced.
        return Response.ok(e).status(Status.INTERNAL_SERVER_ERROR).build();
    }

    /**
     * Get the auth token for the REST call.  Attempt to read from cache first, if not found
     * retrieve from the authorization path
     *
     * @param destHost
     * @param authPath
     * @param sourceURI
     * @param username
     * @param password
     * @param useCache
     * @param protocol
     * @return
     */
    public static String getAuthTokenForRestCall(String destHost, String authPath, URI sourceURI,
                                                 String username, String password, boolean useCache, String protocol){
        // The cache holds one inner map per destHost-username key, and each inner map is an
        // ExpiringMap that drops its single entry once the token expires, so a stale token reads
        // as null.
        Map<String, Map<String, String>> authTokenCache = (Map<String, Map<String, String>>) OWLocalCacheMBean.getInstance().get(EZMED_CACHE_CATEGORY, REST_AUTH_TOKENS);
        // With host h and user u1 the key is h-u1, so the same user on another host gets a
        // separate token.
        String key = destHost + "-" + username; // optionally include method, i.e. GET
        String authTokenString = null;

        // try the cache first when allowed since the token may still be valid
        if (useCache && authTokenCache != null){
            Map<String, String> authTokenExpiringMap = authTokenCache.get(key);
            if (authTokenExpiringMap != null){
                authTokenString = authTokenExpiringMap.get(UNIVERSAL_KEY);
            }
        }
        // Reached when the cache was skipped or had no entry, or when the entry had expired.
        if (authTokenString == null){
            try {

                // credentials are POSTed to the auth path on port 8089
                URI destURI = new URI(protocol, null, destHost, 8089, authPath, null, null);

                // sourceURI must be non-null here; it supplies the Originating-URL header of the
                // auth request.
                URL sourceURL = sourceURI.toURL();

                // Username and password are Java-escaped so that quotes and backslashes do not
                // break the JSON string template.
                String authInfo = String.format("{\"username\" : \"%s\", \"password\" : \"%s\"}",
                        StringEscapeUtils.escapeJava(username), StringEscapeUtils.escapeJava(password));
                // A separate default client is used, without the proxy or SSL settings of the main
                // call, and it is closed after the response is handled.
                Client authClient = ClientBuilder.newClient();
                Builder authInvocationBuilder = authClient.
                        target(destURI).request(MediaType.APPLICATION_JSON_TYPE)
                        .header("Originating-URL", sourceURL.toExternalForm());
                Response authResponse = authInvocationBuilder.post(Entity.json(authInfo));

                // Only 202 Accepted counts as success; any other status is logged, and the method
                // then returns null.
                if (authResponse.getStatus() ==  Status.ACCEPTED.getStatusCode()){
                    AuthToken authTokenObj = authResponse.readEntity(AuthToken.class);
                    authTokenString = authTokenObj.getTokenId();

                    // The outer map is created and stored in the cache only when no map was found
                    // there.
                    if (authTokenCache == null){
                        authTokenCache = new HashMap<String, Map<String, String>>();
                        OWLocalCacheMBean.getInstance().put(
                                EZMED_CACHE_CATEGORY, REST_AUTH_TOKENS, authTokenCache);
                    }
                    Date authTokenExpiration = authTokenObj.getExpires();
                    // if not included, mark it expired in an hour
                    if (authTokenExpiration == null){
                        authTokenExpiration = new Date(System.currentTimeMillis() + MILLISECONDS_IN_AN_HOUR);
                    }

                    // place string into expiring map, kept until the token expires
                    Map<String, String> expiringAuthTokenMap = ExpiringMap.builder().expiration(authTokenExpiration.getTime() - System.currentTimeMillis(), TimeUnit.MILLISECONDS).build();
                    // The expiry duration is the time left until the token expires, so a token
                    // expiring 30 minutes from now gives 1,800,000 ms; the inner map replaces any
                    // earlier map for the same host and user before the token is put into it.
                    authTokenCache.put(key, expiringAuthTokenMap);
                    expiringAuthTokenMap.put(UNIVERSAL_KEY, authTokenString);

                } else {
                    log.error("Cannot get auth token for REST call status: " + authResponse.getStatus());
                }
                // The auth client exists only once both URIs are built, so the catch below has no
                // client to close.
                authClient.close();

            } catch (URISyntaxException | MalformedURLException e) {
                // URI errors are logged and null is returned, so the main call goes ahead without
                // a token.
                log.error("Error occurred while attempting to retrieve auth token for REST call", e);
            }
        }
        return authTokenString;
    }

    /**
     * Adds headers in a fixed order: token, Originating-URL, Basic auth, then the caller's
     * headers; JAX-RS header() adds a value rather than replacing one, so a caller header with a
     * built-in name gives that header a second value.
     */
    private static void includeHeaders(Builder invocationBuilder, Map<String, String> headers, String authToken, URI sourceURI, String username, String password) {
        if (StringUtils.isNotEmpty(authToken)){
            // token-based authentication header
            invocationBuilder.header("X-Auth-Token", authToken);
        }
        if (sourceURI != null){
            try {
                URL sourceURL = sourceURI.toURL();
                invocationBuilder.header("Originating-URL", sourceURL.toExternalForm());
            } catch (MalformedURLException e) {
                log.error("Unable to include soruce URL in HTTP headers for REST call", e);
            }
        }
        // Basic auth is sent whenever both credentials exist, even when a token header is also
        // sent.
        if (StringUtils.isNotEmpty(username) && StringUtils.isNotEmpty(password)){
            // include the user/password in the "Authorization" header using Basic auth
            try {
                invocationBuilder.header("Authorization", getBasicAuthString(username, password));
            } catch (UnsupportedEncodingException e) {
                log.error("Unable to include authorization header in REST call", e);
            }
        }
        if (MapUtils.isNotEmpty(headers)) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                invocationBuilder.header(entry.getKey(), entry.getValue());
            }
        }
    }


    /**
     * Applies an SSL context and hostname verifier to the builder; failures are logged and leave
     * the builder unchanged, and username and password are not used here.
     */
    private static void addSSLParameters(ClientBuilder clientBuilder, String username, String password, String destHost) {

        try {
            SSLContext sslContext = null;
            HostnameVerifier hostnameVerifier = null;

            // Listed hosts get a TLSv1 context with accept-all trust and a verifier that accepts
            // only hostnames in the no-verify set.
            if (isNoVerifyHostname(destHost)){
                // create all-trusting host name verifier
                hostnameVerifier = getBypassSSLHostNameVerifier();
                sslContext = SSLContext.getInstance(TLS);

                TrustManager[] trustAllCerts = getTrustAllCerts();

                // Install the all-trusting trust manager
                sslContext.init(null, trustAllCerts, new SecureRandom());
            } else {
                // Other hosts use the JVM defaults; once disableSSLVerification has run, the
                // default verifier is the accept-all one it installs.
                hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                sslContext = SSLContext.getDefault();
            }

            clientBuilder.
                hostnameVerifier(hostnameVerifier).
                sslContext(sslContext);

        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            log.error("Error establishing SSL parameters", e);
        }

    }


    /**
     *
     * trick java into accepting all certificates
     */
    public static void disableSSLVerification() {
        // Changes JVM-wide HttpsURLConnection defaults rather than any client here, so it affects
        // every later HttpsURLConnection in the process and the default verifier that
        // addSSLParameters picks up.
        TrustManager[] trustAllCerts = null;
        try {
            SSLContext sc = SSLContext.getInstance(SSL);
            trustAllCerts = getTrustAllCerts();
            // Install the all-trusting trust manager
            sc.init(null, trustAllCerts, new java.security.SecureRandom());
            // Only the socket factory of the SSL context becomes the default.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            // Create all-trusting host name verifier
            HostnameVerifier allHostsValid = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            };
            // Install the all-trusting host verifier
            HttpsURLConnection.setDefaultHostnameVerifier(allHostsValid);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            log.error("Error disabling SSL verification", e);
        }
    }

    /**
     * create a trust manager that will trust all certificates
     */
    private static TrustManager[] getTrustAllCerts() {
        // Create a trust manager that will trust all certificates
        X509TrustManager[] trustAllCerts = new X509TrustManager[] { new X509TrustManager() {
            // An empty accepted-issuer list and check methods that return without throwing mean
            // every certificate chain is accepted.
            @Override
            public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                return new java.security.cert.X509Certificate[] {};
            }
            @Override
            public void checkClientTrusted(X509Certificate[] chain,
                                           String authType) throws CertificateException {
            }
            @Override
            public void checkServerTrusted(X509Certificate[] chain,
                                           String authType) throws CertificateException {
            }
        } };
        return trustAllCerts;
    }


    /**
     * The verifier reads the no-verify set at each handshake, so a hostname removed after a client
     * is built is rejected on later handshakes.
     */
    private static HostnameVerifier getBypassSSLHostNameVerifier() {

        HostnameVerifier verifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                if (isNoVerifyHostname(hostname)){
                    if (log.isDebugEnabled()) {
                        log.debug("Inside of: verify(), returning TRUE for: " + hostname);
                    }
                    return true;
                }
                if (log.isDebugEnabled()) {
                    log.debug("Inside of: verify(), returning FALSE for: " + hostname);
                }
                return false;
            }

        };
        return verifier;
    }



    /**
     * Encodes user:pswd as UTF-8 and then Base64, so user a and pswd b give a:b and the header
     * value Basic YTpi; every JVM supports UTF-8, so the declared exception should not occur.
     */
    private static String getBasicAuthString(String user, String pswd) throws UnsupportedEncodingException {

        String basicAuthentication = "Basic "
                + DatatypeConverter.printBase64Binary(String.format("%s:%s", user, pswd)
                .getBytes("UTF-8"));

        return basicAuthentication;

    }



    /**
     * Registers a hostname for accept-all SSL in later calls; it must equal the destHost that
     * executeCall ends up with, which is the parsed host when pathInfo is empty.
     */
    public static void addNoVerifyHostname(String hostname){

        HOSTNAMES_NO_VERIFY.add(hostname);
    }


    /**
     * Later clients for this host use the JVM defaults, and clients already built reject it at
     * their next handshake because their verifier rechecks the set.
     */
    public static void removeNoVerifyHostname(String hostname){
        HOSTNAMES_NO_VERIFY.remove(hostname);
    }


    public static boolean isNoVerifyHostname(String hostname){
        return HOSTNAMES_NO_VERIFY.contains(hostname);
    }


    /**
     * Sends a GET through the given proxy to the host, path, port and secure flag from system
     * properties, with no headers or credentials, and returns the response as it is, or a 500 on
     * failure.
     */
    public static Response testProxyServer(ProxyServer proxyServer) {
        if (log.isDebugEnabled()) {
            log.debug("Testing proxy server with params host=" + testHost + " path=" + testPath
                    + " port=" + testPort + " secure=" + testSecure + " " + proxyServer);
        }
        Response response =
                executeGet(testHost, testPath, testPort, testSecure, null, proxyServer);

        return response;
    }

}
