/*
 * Pings a subscription's device with ICMP and reports the result as a polling bean. executeWork
 * calls readIcmpData with the subscription. That method resolves the ICMP auth and, without one,
 * returns an error bean without pinging. Otherwise the auth-based overload sets up the worker's
 * single OWPing with the host, timeout and retries, pings, and records the outcome in the traffic
 * log MBean: the last access time is set on success and cleared on failure. cleanup nulls the ping
 * helper, so it must be the last call on a worker.
 */
package com.obviro.core.mediation.polling;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.mediation.jmx.OWMedServerTrafficLogMBean;
import com.obviro.core.mediation.network.OWPing;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.util.Date;

import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZAuthentication;

public class OWIcmpPollingWorker extends OWBasePollingWorker implements IOWPollingWorker {

    /**
     * Both override fields are read from system properties when the worker is constructed, so a
     * later property change affects only newly built workers.
     */
    private int OVERRIDE_ICMP_TIMEOUT = Integer.getInteger("evbelix.mediation.polling.override.icmp.timeout",1000).intValue(); // default 1000, -1 uses the auth value
    private int OVERRIDE_ICMP_RETRIES = Integer.getInteger("evbelix.mediation.polling.override.icmp.retries",0).intValue(); // default 0, -1 uses the auth value
    /**
     * One OWPing per worker; its host, timeout and retries are overwritten on every call to the
     * auth-based readIcmpData.
     */
    private OWPing ping = null;

    private static Logger log = Logger.getLogger(OWIcmpPollingWorker.class);

    
    public OWIcmpPollingWorker(OWPollingAuthUtil pAuthUtil) {
        super(pAuthUtil);
        ping = new OWPing();
    }

    @Override
    public int getNetworkUsage() {
        return 1;
    }

    @Override
    public OWBaseVector executeWork(OWPollingSubscription pSubscription, String pThreadName, boolean pCaluclateNetworkUsage) {

        OWBaseVector _vector = null;

        // The request bean passed here is null, and the auth-based overload never reads it.
        IOWBaseBean _bean = readIcmpData(pSubscription, (IOWBaseBean) null, pThreadName);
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

    public IOWBaseBean readIcmpData(OWPollingSubscription pSubscription, IOWBaseBean pRequest, String threadName) {
        
        if (log.isDebugEnabled()) {
            log.debug("OWIcmpPollingWorker Thread:"+threadName+" ICMP Request Enter");
        }
        
        IOWBaseBean _response = null;
        try {
            OWEZAuthentication _auth = getAuth(pSubscription, "ICMP");

            if (_auth == null) {
                _response = (IOWBaseBean) OWUtility.newInstance("evbelix.polling.IcmpHeartbeatDataNP");
                _response.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.NO_ICMP_AUTH);
                _response.storeProperty("ErrorText",
                        "No ICMP Authentication credentials found for polling service");
                _response.storeProperty("DeviceIP",
                        getDeviceIP(pSubscription.getEquipmentOID(), "ICMP"));

                return _response;
            }

            _response = readIcmpData(_auth, pRequest, threadName);
        } catch (Exception _e) {
            if (log.isDebugEnabled()) {
                log.debug("Creation of missing auth response failed:", _e);
            }
        }
        log.debug("OWIcmpPollingWorker Thread:"+threadName+" ICMP Request Exit");
        return _response;
    }

    /**
     * Exceptions propagate to the caller; the subscription-based overload and the heartbeat worker
     * catch them.
     */
    public IOWBaseBean readIcmpData(OWEZAuthentication pAuth, IOWBaseBean pRequest, String threadName) throws Exception {

        IOWBaseBean _response = (IOWBaseBean) OWUtility.newInstance("evbelix.polling.IcmpHeartbeatDataNP");
        ping.setHost(pAuth.getDeviceID());
        // With the default override of 1000, the ping uses 1000 whatever the auth says; only an
        // override of -1 uses the auth's timeout.
        if (OVERRIDE_ICMP_TIMEOUT == -1)
            ping.setTimeout(pAuth.getTimeout());
        else
            ping.setTimeout(OVERRIDE_ICMP_TIMEOUT);
        if (OVERRIDE_ICMP_RETRIES == -1)
            ping.setRetries((byte) pAuth.getRetries());
        else
            ping.setRetries((byte) OVERRIDE_ICMP_RETRIES);
        
        log.debug("OWIcmpPollingWorker Thread:"+threadName+" ICMP Host :" + ping.getHost()+ " Timeout:" + ping.getTimeout() + " Retries :"+ping.getRetries());
        
        // A negative result is treated as a failed ping and reported as a timeout.
        long _time = ping.ping();

        if (_time >= 0) {
            // This success time is what the heartbeat worker compares with its cache time to skip
            // later pings.
            OWMedServerTrafficLogMBean.getInstance().setLastAccessTime(pAuth.getDeviceID());
            _response.storeProperty("DeviceIP", pAuth.getDeviceID());

            _response.storeProperty("Name", pAuth.getDeviceID());
            _response.storeProperty("Value", new Long(_time));

            log.debug("OWIcmpPollingWorker Thread:"+threadName+" ICMP Host :" + ping.getHost() + " Response Time :" + _time);
        } else {
            log.debug("OWIcmpPollingWorker Thread:"+threadName+" ICMP Host :" + ping.getHost() + " Response Time :" + _time);
            // Clearing the last access time on failure stops the heartbeat worker from answering
            // this device from cache.
            OWMedServerTrafficLogMBean.getInstance().setLastAccessTime(pAuth.getDeviceID(),(Date) null);
            _response.storeProperty("DeviceIP", pAuth.getDeviceID());

            _response.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.TIMEOUT_EXCEPTION);
            _response.storeProperty("ErrorText", "Timeout Exception");

        }
        return _response;
    }

    @Override
    public void cleanup() {
        // After this call, any further auth-based readIcmpData call throws a NullPointerException
        // on the ping field.
        ping = null;
    }

}
