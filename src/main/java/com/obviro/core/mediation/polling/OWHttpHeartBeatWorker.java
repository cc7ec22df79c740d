/*
 * Performs the HTTP heartbeat poll for one subscription. executeWork reads the cache window from
 * the subscription request, then calls readHttpData and wraps any resulting bean in a vector.
 * readHttpData resolves credentials and the device address, skips the request while the device's
 * last access time is within the window, and sends a GET through a per-call client on a shared
 * connection manager. It records a timestamp bean on success, or an error code and text on
 * failure. The traffic log keeps the last access time: a success refreshes it and any failure
 * clears it. getNetworkUsage reports the bytes counted by the latest call.
 */
package com.obviro.core.mediation.polling;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.mediation.base.OWMedServerUtility;
import com.obviro.core.mediation.jmx.OWMedServerTrafficLogMBean;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Date;
import java.util.Map;

import org.apache.commons.httpclient.DefaultMethodRetryHandler;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * This class will do the actual http connection for the polling service
 * 
 */
public class OWHttpHeartBeatWorker extends OWBasePollingWorker implements IOWPollingWorker {
    /**
     * These are read once per worker instance from system properties and default to -1 when the
     * property is unset.
     */
    private int OVERRIDE_HTTP_TIMEOUT = Integer.getInteger("evbelix.mediation.polling.override.http.timeout", -1);

    private int OVERRIDE_HTTP_RETRIES = Integer.getInteger("evbelix.mediation.polling.override.http.retries", -1);

    /**
     * calculateUsage and networkUsage are reset at the start of each readHttpData call.
     * getNetworkUsage therefore reflects only the most recent call on this instance.
     */
    private boolean calculateUsage = false;

    private int networkUsage = 0;

    /**
     * Static, so all workers share this client; the multi-threaded connection manager lets
     * concurrent threads use it. getHttpClient builds a per-request client on its connection
     * manager and sets that client's timeout.
     */
    private static HttpClient httpClient = new HttpClient(new MultiThreadedHttpConnectionManager());

    private static Logger log = Logger.getLogger(OWHttpHeartBeatWorker.class);

    public OWHttpHeartBeatWorker(OWPollingAuthUtil pAuthUtil) {
        super(pAuthUtil);
    }

    public int getNetworkUsage() {
        return networkUsage;
    }

    public OWBaseVector executeWork(OWPollingSubscription pSubscription, String pThreadName, boolean pCaluclateNetworkUsage) {
        OWBaseVector _vector = null;
        // The value stored under the HTTP_GET_ACTION key is cast to Long and used as the cache
        // window in milliseconds. A null value turns off the cache check.
        Map _request = (Map) pSubscription.getPollingRequest().get(IOWPollingSubscriptionTypeDefs.HTTP_HEARTBEAT_PROTOCOL);
        IOWBaseBean _bean = readHttpData(pSubscription, (Long) _request.get(IOWPollingSubscriptionTypeDefs.HTTP_GET_ACTION),
                pThreadName, pCaluclateNetworkUsage);
        // A null bean means the poll was skipped or only refreshed the access time. In that case
        // the method returns null rather than an empty vector.
        if (_bean != null) {
            try {
                _vector = new OWBaseVector(OWUtility.getClass("evbelix.polling.PollingDataNP"));
                _vector.add(_bean);
            } catch (Exception _e) {
                log.error("Unable to create instance of evbelix.polling.PollingDataNP.", _e);
            }
        }

        return _vector;
    }

    /**
     * @param pSubscription
     * @param pCacheTime 
     * @param pThreadName
     * @param pCaluclateNetworkUsage
     * @return instance of HttpHeartbeatDataNP or null if within cache time limit
     */
    public IOWBaseBean readHttpData(OWPollingSubscription pSubscription,
                                    Long pCacheTime,
                                    String pThreadName,
                                    boolean pCaluclateNetworkUsage) {

        log.debug("OWHttpHeartBeatWorker Thread:" + pThreadName + " HTTP Heartbeat Request Enter");
        networkUsage = 0;
        calculateUsage = pCaluclateNetworkUsage;
        IOWBaseBean _response = null;
        GetMethod _httpGet = null;
        String _deviceID = null;
        try {
            // The response bean is created before any other step so that every error path below
            // has something to fill.
            _response = (IOWBaseBean) OWUtility.newInstance("evbelix.polling.HttpHeartbeatDataNP");
            OWEZAuthentication _auth = getAuth(pSubscription, IOWPollingSubscriptionTypeDefs.HTTP_PROTOCOL);

            // Without credentials, the device IP comes from the equipment lookup instead, and the
            // bean carries NO_HTTP_AUTH.
            if (_auth == null) {
                log.debug("OWHttpHeartBeatWorker Thread:" + pThreadName + " HTTP Auth Not Found");
                _response.storeProperty("DeviceIP", getDeviceIP(pSubscription.getEquipmentOID(),
                        IOWPollingSubscriptionTypeDefs.HTTP_PROTOCOL));
                _response.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.NO_HTTP_AUTH);
                _response.storeProperty("ErrorText", IOWPollingSubscriptionTypeDefs.NO_HTTP_AUTH_TEXT);
                return _response;
            }
            
            // getAuth may already have replaced the device ID with an IP resolved from the
            // credentials' host name. A null ID falls back to the equipment lookup.
            _deviceID = _auth.getDeviceID();
            if (_deviceID == null) {
                _deviceID = getDeviceIP(pSubscription.getEquipmentOID(), IOWPollingSubscriptionTypeDefs.HTTP_PROTOCOL);
            }

            Date _lastAccessTime = null;
            // If the lookup fails, the access time stays null and the cache check below is
            // skipped, so the device is polled.
            try {
                _lastAccessTime = OWMedServerTrafficLogMBean.getInstance().getLastAccessTime(_deviceID);
            } catch (Exception _e) {
                log.error("Failed accessing the last access time", _e);
            }

            Long _validTime = pCacheTime; 
            // For example, with a window of 60000 and a last access 45000 ms ago, 45000 <= 60000
            // and no request is sent. At 61000 ms, the device is polled.
            if (_lastAccessTime != null && _validTime != null) {
                if (((System.currentTimeMillis() - _lastAccessTime.getTime()) <= _validTime.longValue())) {
                    log.debug("OWHttpHeartBeatWorker Thread:" + pThreadName + " Device:" + _deviceID + " Cache Valid");
                    return null;
                }
            }
            HttpClient _client = getHttpClient(_auth, pThreadName);

            _httpGet = new GetMethod();
            DefaultMethodRetryHandler _retryhandler = new DefaultMethodRetryHandler();
            // A retry count of 0 means the GET is never re-sent on recoverable failures, so each
            // poll is one attempt.
            _retryhandler.setRetryCount(0);
            _httpGet.setMethodRetryHandler(_retryhandler);
            HostConfiguration _host = new HostConfiguration();
            _host.setHost(_deviceID, _auth.getPort());
            // Binds outgoing connections to the configured outbound address.
            _host.setLocalAddress(InetAddress.getByName(OWMedServerUtility.getOutboundBindAddress()));
            int _statusCode = _client.executeMethod(_host, _httpGet);
            if (log.isDebugEnabled()) {
                log.debug("OWHttpHeartBeatWorker Thread:" + pThreadName + " Device:" + _deviceID + " Status Code:" + _statusCode);
            }

            if (_statusCode == HttpStatus.SC_OK) {
                if (calculateUsage) {
                    // getResponseBody reads the whole body into memory, and only the body length
                    // is added, not the headers.
                    byte[] responseBody = _httpGet.getResponseBody();
                    networkUsage += responseBody.length;
                }
                //access time needs to be updated after the data is returned
                try {
                    // When an earlier access time existed, a success only refreshes it and returns
                    // null. A bean with Name and Value is built only when no access time had been
                    // recorded.
                    if (_lastAccessTime != null) {
                        OWMedServerTrafficLogMBean.getInstance().setLastAccessTime(_deviceID);
                        return null;
                    }
                } catch (Exception _e) {
                    // no access time
                    if (log.isDebugEnabled()) {
                        log.debug("", _e);
                    }
                }
                OWMedServerTrafficLogMBean.getInstance().setLastAccessTime(_deviceID);
                _response.storeProperty("DeviceIP", _deviceID);
                _response.storeProperty("Name", _deviceID);
                // Value is the current time in milliseconds, marking when the device last
                // answered.
                _response.storeProperty("Value", new Long(System.currentTimeMillis()));

            } else {
                if (log.isDebugEnabled()) {
                    log.debug("OWHttpHeartBeatWorker Thread:" + pThreadName + " Device:" + _deviceID + " Error Str:" + _httpGet.getStatusLine());
                }
                _response.storeProperty("DeviceIP", _deviceID);
                _response.storeProperty("ErrorCode", new Integer(_statusCode));
                _response.storeProperty("ErrorText", _httpGet.getStatusLine().getReasonPhrase());
                // Clearing the access time makes sure the next poll of this device is not skipped
                // by the cache check.
                OWMedServerTrafficLogMBean.getInstance().setLastAccessTime(_deviceID, (Date) null);

            }

        } catch (Exception _e) {
            if (log.isDebugEnabled()) {
                log.debug("", _e);
            }
            // _response is null if bean creation failed, and _deviceID may still be null. In that
            // case storeProperty throws, the error is logged at debug level, and the method
            // returns null.
            try {
                _response.storeProperty("DeviceIP", _deviceID);
                _response.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.UNKNOWN_EXCEPTION);
                _response.storeProperty("ErrorText", _e.getMessage());
                OWMedServerTrafficLogMBean.getInstance().setLastAccessTime(_deviceID, (Date) null);
            } catch (Exception _e1) {
                if (log.isDebugEnabled()) {
                    log.debug("", _e);
                }
            }
        } finally {
            if (_httpGet != null) {
                // Returns the connection to the shared manager on every path, including the early
                // null returns.
                _httpGet.releaseConnection();
            }
        }

        log.debug("OWHttpHeartBeatWorker Thread:" + pThreadName + " HTTP Heartbeat Request Exit");
        return _response;
    }

    public HttpClient getHttpClient(OWEZAuthentication pAuth, String pThreadName) throws IOException {
        // The credentials' timeout is in seconds and is converted to milliseconds: 5 becomes 5000.
        // It is set on a per-call client that shares the static client's connection manager.
        HttpClient _client = new HttpClient(httpClient.getHttpConnectionManager());
        _client.setTimeout(pAuth.getTimeout() * 1000);
        return _client;
    }

    /**
     * Does nothing: connections are already released in readHttpData's finally block.
     */
    public void cleanup() {
    }
}
