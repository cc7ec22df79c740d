/*
 * Runs an ICMP heartbeat for a polling subscription, and skips the ping when the device's last
 * successful contact is newer than the request's cache time. executeWork reads that cache time
 * from the subscription's "ICMP_HEARTBEAT" request map, calls readIcmpData, and wraps a non-null
 * result in a one-element vector. readIcmpData resolves the ICMP auth and fills in its device ID
 * from the equipment IP if it has none. It then checks the last access time kept by the traffic
 * log MBean. A recent enough time is answered directly; otherwise the parent worker pings, and the
 * last access time is updated from the result.
 */
package com.obviro.core.mediation.polling;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.mediation.jmx.OWMedServerTrafficLogMBean;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.util.Date;
import java.util.Map;

import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * Adds the cached heartbeat path to the plain ICMP worker; the actual ping and the missing-auth
 * handling come from the parent class.
 */
public class OWIcmpHeartBeatWorker extends OWIcmpPollingWorker {

    private static Logger log = Logger.getLogger(OWIcmpHeartBeatWorker.class);

    
    public OWIcmpHeartBeatWorker(OWPollingAuthUtil pAuthUtil) {
        super(pAuthUtil);

    }

    @Override
    public OWBaseVector executeWork(OWPollingSubscription pSubscription, String pThreadName, boolean pCaluclateNetworkUsage) {

        OWBaseVector _vector = null;
        // Precondition: the polling request must hold an "ICMP_HEARTBEAT" map, because the next
        // line reads from it outside any try block.
        Map _request = (Map) pSubscription.getPollingRequest().get("ICMP_HEARTBEAT");
        // The cache time may be null, which turns off cache reuse and forces a fresh ping every
        // time.
        IOWBaseBean _bean = readIcmpData(pSubscription, (Long) _request.get(IOWPollingSubscriptionTypeDefs.ICMP_GET_ACTION), pThreadName);

        // A null bean gives a null vector rather than an empty one.
        if (_bean != null) {
            try {
                _vector = new OWBaseVector(OWUtility.getClass("evbelix.polling.PollingDataNP"));
                _vector.add(_bean);
            } catch (Exception _e) {
                log.error(_e, _e);
            }
        }

        return _vector;

    }

    public IOWBaseBean readIcmpData(OWPollingSubscription pSubscription, Long pCacheTime, String threadName) {
        
        if (log.isDebugEnabled()) {
            log.debug("OWIcmpHeartBeatWorker Thread:"+threadName+" Subscription:"+pSubscription.getID()+" ICMP Request Enter");
        }
        
        IOWBaseBean _response = null;
        String _deviceID = null;
        try {
            // The response bean is created before the auth lookup so the outer catch block has a
            // bean to fill in.
            _response = (IOWBaseBean) OWUtility.newInstance("evbelix.polling.IcmpHeartbeatDataNP");
            OWEZAuthentication _auth = getAuth(pSubscription, "ICMP");

            try {
                if (_auth == null) {
                    if (log.isDebugEnabled()) {
                        log.debug("OWIcmpHeartBeatWorker Thread:"+threadName+" Authenication NULL");
                    }
                    _response.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.NO_ICMP_AUTH);
                    _response.storeProperty("ErrorText",
                            "No ICMP Authentication credentials found for polling service");
                    _response.storeProperty("DeviceIP",
                            getDeviceIP(pSubscription.getEquipmentOID(), "ICMP"));

                    return _response;
                }
            } catch (Exception _e) {
                if (log.isDebugEnabled()) {
                    log.debug("Creation of missing auth response failed:", _e);
                }
                return _response;
            }

            _deviceID = _auth.getDeviceID();
            // Fall back to the equipment IP when the auth has no device ID; this key is used for
            // both the cache lookup and the cache update, and the auth takes it for the ping.
            if (_deviceID == null) {
                _deviceID = getDeviceIP(pSubscription.getEquipmentOID(), "ICMP");
                _auth.setDeviceID(_deviceID);
            }

            Date _lastAccessTime = null;
            try {
                // If the MBean lookup fails, the last access time stays null and the code below
                // falls through to a real ping.
                _lastAccessTime = OWMedServerTrafficLogMBean.getInstance().getLastAccessTime(_deviceID);
            } catch (Exception _e) {
                log.error("Failed accessing the last access time");
            }
            // The cache time is compared against a difference of currentTimeMillis values, so it
            // is in milliseconds. Example: a last access 40000 ms ago with a cache time of 60000
            // is answered from cache; at 61000 ms it pings.
            Long _validTime = pCacheTime;
            // If the last access was successful and it lies within the valid time.
            if (_lastAccessTime != null && _validTime != null
                    && ((System.currentTimeMillis() - _lastAccessTime.getTime()) <= _validTime.longValue())) {
                if (log.isDebugEnabled()) {
                    log.debug("OWIcmpHeartBeatWorker Thread:"+threadName+" Reading Status from Cache");
                }
                _response.storeProperty("DeviceIP", _deviceID);
                _response.storeProperty("Name", _deviceID);
                // On this cached path "Value" holds the current wall-clock time in milliseconds,
                // while the ping path stores the measured response time.
                _response.storeProperty("Value", new Long(System.currentTimeMillis()));
            } else {
                // The parent's auth-based readIcmpData sets the last access time itself on success
                // and clears it on timeout.
                _response = super.readIcmpData(_auth, (IOWBaseBean) null, threadName);
                if (_response != null) {
                    Integer _error = (Integer) _response.readProperty("ErrorCode");
                    // The parent stores no ErrorCode on a successful ping, so this branch runs
                    // only when a code of zero or below was stored.
                    if (_error != null && _error.intValue() <= 0) {
                        OWMedServerTrafficLogMBean.getInstance().setLastAccessTime(_deviceID);
                    }
                }
            }
        } catch (Exception _e) {
            // Any failure in the lookup, ping or MBean update lands here. DeviceIP is still null
            // if the failure came before the device ID was read.
            log.error(_e, _e);
            _response.storeProperty("DeviceIP", _deviceID);
            _response.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.UNKNOWN_EXCEPTION);
            _response.storeProperty("ErrorText", _e.getMessage());

        }
        if (log.isDebugEnabled()) {
            log.debug("OWIcmpHeartBeatWorker Thread:"+threadName+" ICMP Request Exit");
        }
        return _response;
    }

    /**
     * The parent's cleanup drops its ping helper, so no further reads should follow this call.
     */
    @Override
    public void cleanup() {
        super.cleanup();
    }

}
