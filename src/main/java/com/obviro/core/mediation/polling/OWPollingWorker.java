/*
 * Runs one subscription across all of its protocols. For each protocol key in the request map it
 * creates a matching IOWPollingWorker, collects the responses into one vector and, when asked,
 * adds up the bytes each worker used. Any collected data is wrapped in a
 * PollingSubscriptionResponse bean together with the owner, key, equipment OID and the current
 * time. Before polling, host names in the authentication entries are resolved to IP addresses and
 * stored as device ids. queueWork passes the result to the response handler singleton. Only the
 * most recently created protocol worker is kept: creating the next one cleans up the previous one,
 * and cleanup releases the last.
 */
package com.obviro.core.mediation.polling;

import com.obviro.common.utility.OWUtility;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.net.InetAddress;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZAuthentication;

public class OWPollingWorker implements IOWAsyncPollingWorker, IOWPollingSubscriptionTypeDefs
{
    /**
     * Prefix of the system properties that name worker classes for protocols without a built-in
     * worker.
     */
    private static final String POLLING_WORKER_PROP = "com.obviro.mediation.polling.worker";
    private static Logger log = Logger.getLogger(OWPollingWorker.class);

    /**
     * Reset at the start of each executeWork, then summed across protocol workers.
     */
    private int networkUsage = 0;
    private OWPollingAuthUtil authUtil;

    /**
     * The protocol worker created last; getPollingWorker replaces it after cleaning it up.
     */
    private IOWPollingWorker worker;

    public OWPollingWorker(OWPollingAuthUtil pAuthUtil)
    {
        authUtil = pAuthUtil;
    }

    public OWBaseVector executeWork(OWPollingSubscription pSubscription, String pThreadName,
            boolean pCalculateNetworkUsage)
    {
        OWBaseVector _subscriptionResponses = null;
        networkUsage = 0;
        long _startTime = System.currentTimeMillis();

        if (log.isDebugEnabled())
        {
            log.debug("Thread: " + pThreadName + " Subscription: " + pSubscription.getID()
                    + " Start");
        }

        try
        {
            // Accumulator typed for PollingDataNP beans, filled from every protocol's response.
            OWBaseVector _dataVector = new OWBaseVector(OWUtility
                    .getClass("evbelix.polling.PollingDataNP"));
            Map _requests = pSubscription.getPollingRequest();

            if (_requests != null && _requests.size() > 0)
            {
                manageByHostAuthInspection(pSubscription, pThreadName);

                Iterator _itr = _requests.keySet().iterator();

                while (_itr.hasNext())
                {
                    String _protocol = (String)_itr.next();

                    // the SNMP worker runs the SNMP_QUERY request as well
                    if (_protocol.equals("SNMP_QUERY") && _requests.containsKey("SNMP"))
                        continue;

                    try
                    {
                        // Returns null when no worker is configured. The call below then throws,
                        // and the catch keeps the other protocols running.
                        IOWPollingWorker _worker = getPollingWorker(_protocol);

                        OWBaseVector _response = _worker.executeWork(pSubscription, pThreadName,
                                pCalculateNetworkUsage);

                        if (_response != null)
                        {
                            _dataVector.addAll(_response.getCollection());
                        }

                        // For example, SNMP using 1200 bytes and HTTP using 800 give a
                        // networkUsage of 2000.
                        if (pCalculateNetworkUsage)
                        {
                            networkUsage += _worker.getNetworkUsage();
                        }
                    }
                    catch (Throwable _e)
                    {
                        _e.printStackTrace();
                    }
                }
            }
            else
            {
                if (log.isDebugEnabled())
                {
                    log.debug("Thread: " + pThreadName + " Polling Request Map NULL");
                }
            }

            // When no protocol returned data, no bean is built and the method returns null.
            if (_dataVector.size() > 0)
            {
                IOWBaseBean _subscriptionResponse = (IOWBaseBean)OWUtility
                        .newInstance("evbelix.polling.PollingSubscriptionResponse");

                _subscriptionResponse.storeProperty("PollingResponse", _dataVector);
                _subscriptionResponse.storeProperty("Owner", pSubscription.getOwner());
                _subscriptionResponse.storeProperty("Key", pSubscription.getKey());
                _subscriptionResponse
                        .storeProperty("EquipmentOID", pSubscription.getEquipmentOID());
                _subscriptionResponse.storeProperty("Time", new Date());

                _subscriptionResponses = new OWBaseVector(_subscriptionResponse.getClass());
                _subscriptionResponses.add(_subscriptionResponse);
            }
        }
        catch (Exception _e)
        {
            log.error("Subscription execution failure: " + pSubscription.getEquipmentOID(), _e);
        }

        if (log.isDebugEnabled())
        {
            log.debug("Thread: " + pThreadName + " Subscription: " + pSubscription.getID()
                    + " Duration: " + (System.currentTimeMillis() - _startTime) + " Total Bytes: "
                    + getNetworkUsage());
        }

        // Null when nothing was collected or when building the response failed.
        return _subscriptionResponses;
    }

    public void queueWork(OWPollingSubscription pSubscription, String pThreadName,
            boolean pCalculateNetworkUsage)
    {
        try
        {
            // The handler receives whatever executeWork returned, including null.
            OWPollingResponseHandler.getInstance().handlePollingResponse(
                    executeWork(pSubscription, pThreadName, pCalculateNetworkUsage));
        }
        catch (final Throwable e)
        {
            log.error("Error processing response data", e);
        }
    }

    public int getNetworkUsage()
    {
        return networkUsage;
    }

    /**
     * Resolves each non-empty host name and writes the address into that authentication entry's
     * device id, which changes the objects held in the subscription's map. A failed lookup is
     * logged and leaves that entry's device id unchanged.
     */
    private void manageByHostAuthInspection(OWPollingSubscription pSubscription, String pThreadName)
    {
        Map _auths = pSubscription.getAuthMap();

        if (_auths != null && _auths.size() > 0)
        {
            Iterator _iter = _auths.values().iterator();

            while (_iter.hasNext())
            {
                OWEZAuthentication _auth = (OWEZAuthentication)_iter.next();

                String _hostname = _auth.getHostName();

                if (_hostname != null && _hostname.length() > 0)
                {
                    try
                    {
                        String _ip = InetAddress.getByName(_hostname).getHostAddress();

                        log.debug("resolved " + _hostname + ": " + _ip);

                        _auth.setDeviceID(_ip);
                    }
                    catch (Exception _e)
                    {
                        log.warn("Failed to resolve host: " + _hostname + "(" + _e.getMessage()
                                + ")");
                        log.debug("", _e);
                    }
                }
            }
        }
    }

    /**
     * SNMP and SNMP_QUERY share one worker class. Any other protocol is looked up by system
     * property, e.g. "Ftp" reads "com.obviro.mediation.polling.worker.ftp".
     */
    private IOWPollingWorker getPollingWorker(String pProtocol)
    {
        // The previous worker is cleaned up before it is replaced, so at most one protocol worker
        // is live per polling worker.
        cleanup();
        worker = null;

        if (pProtocol.equals("SNMP"))
        {
            worker = new OWSnmpPollingWorker(authUtil);
        }
        else if (pProtocol.equals("SNMP_HEARTBEAT"))
        {
            worker = new OWSnmpHeartBeatWorker(authUtil);
        }
        else if (pProtocol.equals("SNMP_QUERY"))
        {
            worker = new OWSnmpPollingWorker(authUtil);
        }
        else if (pProtocol.equals("HTTP"))
        {
            worker = new OWHttpPollingWorker(authUtil);
        }
        else if (pProtocol.equals("HTTP_HEARTBEAT"))
        {
            worker = new OWHttpHeartBeatWorker(authUtil);
        }
        else if (pProtocol.equals("ICMP"))
        {
            worker = new OWIcmpPollingWorker(authUtil);
        }
        else if (pProtocol.equals("ICMP_HEARTBEAT"))
        {
            worker = new OWIcmpHeartBeatWorker(authUtil);
        }
        else
        {
            String _workerClassName = System.getProperty(
                    (POLLING_WORKER_PROP + "." + pProtocol.toLowerCase()));

            // A missing property, or a class that cannot be instantiated, leaves worker null, and
            // null is returned.
            if (_workerClassName == null || _workerClassName.length() == 0)
            {
                log.error("No polling worker associated with protocol: " + pProtocol);
            }
            else
            {
                try
                {
                    worker = (IOWPollingWorker)OWUtility.newInstance(_workerClassName);
                }
                catch (Exception _e)
                {
                    log.error("Failed to create a worker for protocol: " + pProtocol, _e);
                }
            }
        }

        return worker;
    }

    /**
     * Failures are only logged. The field keeps its reference until getPollingWorker replaces it.
     */
    public void cleanup()
    {
        if (worker != null)
        {
            try
            {
                worker.cleanup();
            }
            catch (Throwable _e)
            {
                log.warn("Cleanup failed for " + worker.getClass().getName() + '.', _e);
            }
        }
    }
}
