/*
 * Runs a singleton background thread that collects polled beans, groups them by their "Owner"
 * property and sends each batch to a rule as a PolledDataEvent. handlePollingResponse puts each
 * element of a response vector on a FIFO queue. run reads from that queue with the time left in
 * the current window. When the window ends or the number of owners reaches batchSize, it sends the
 * map and clears it. The thread starts inside the constructor, and stopHandler only sets a flag
 * that the loop checks once per pass.
 */
package com.obviro.core.mediation.polling;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWFifoQueue;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseVector;

import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

public class OWPollingResponseHandler extends Thread implements IOWPollingResponseHandler {

    /**
     * batchSize limits both the number of objects read per call and the number of owner groups
     * collected before a flush.
     */
    private int batchSize = 100;
    /**
     * The window length is in milliseconds, 3000 by default, and can be set by a system property.
     */
    private long batchTimeout = Long.getLong("evbelix.mediation.polling.response.handler.thread.timeout", 3000L).longValue();
    private OWFifoQueue queue = null;
    /**
     * Set only by stopHandler; run exits at its next loop check, after the current pass ends.
     */
    private boolean done = false;
    /**
     * Maps each owner to a vector of its beans; only the run thread reads or changes it.
     */
    private Map snmpData = new HashMap();

    private IOWRuleEngineClient client = null;
    private IOWEvent polledSnmpEvent = null;
    private Subject systemSubject;

    private static IOWPollingResponseHandler handler = null;

    /**
     * The rule that receives the batches can be changed through a system property; the default is
     * used otherwise.
     */
    private static final String STORE_POLLED_DATA_RULENAME = System.getProperty(
            "evbelix.mediation.store.polled.data.rule.name",
            "com.obviro.redcell.polling.PolledDataRule");

    private static Logger log = Logger.getLogger(OWPollingResponseHandler.class);

    private OWPollingResponseHandler() {
        queue = new OWFifoQueue();
        systemSubject = new Subject();
        // The subject is given the system user principal so that rule calls run as that user.
        systemSubject.getPrincipals().add(IOWSecurityDef.EVBELIX_SYSTEM_USER_PRINCIPAL);
        // The thread starts before getInstance returns, so responses can be queued straight away.
        startHandler();
    }

    /**
     * Creates the handler on the first call; the synchronized block makes only one thread build
     * it.
     */
    public static IOWPollingResponseHandler getInstance() {
        if (handler == null) {
            synchronized (OWPollingResponseHandler.class) {
                if (handler == null) {
                    handler = new OWPollingResponseHandler();
                }
            }
        }

        return handler;
    }

    @Override
    public void startHandler() {
        super.start();
    }

    @Override
    public void stopHandler() {
        done = true;
    }

    @Override
    public void handlePollingResponse(OWBaseVector pResponse) {
        // A null response is ignored, and an empty one adds nothing to the queue.
        if (pResponse == null) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug("OWPollingResponseHandler:handlePollingResponse() - Initial Queue Size :" + queue.available());
        }
        if ((pResponse != null) && (pResponse.size() > 0)) {
            
            for (int i = 0; i < pResponse.size(); i++) {               
                queue.addObject(pResponse.elementAt(i));               
            }
        }
        if (log.isDebugEnabled()) {
            log.debug(":handlePollingResponse() - Final Queue Size :" + queue.available());
        }
    }

    @Override
    public void run() {

        long _startTime = System.currentTimeMillis();
        long _timeout = batchTimeout;

        while (!done) {
            try {
                // Time left in the current window. Example: with a window of 3000 started at t=0,
                // at t=1200 the read waits at most 1800 ms; from t=3000 on, the value is zero or
                // below and the flush branch runs.
                _timeout = batchTimeout - (System.currentTimeMillis() - _startTime);
                if (log.isDebugEnabled())
                    log.debug("Timeout: " + _timeout);
                // A flush happens when the window ends or when the number of distinct owners
                // reaches batchSize; the number of beans does not trigger it.
                if ((_timeout > 0) && (snmpData.size() < batchSize)) {

                    Object[] _objects = queue.readObjects(batchSize, _timeout);

                    if ((_objects != null) && (_objects.length > 0)) {

                        if (log.isDebugEnabled())
                            log.debug("Response read size:" + _objects.length);

                        for (int i = 0; i < _objects.length; i++) {

                            IOWBaseBean _bean = (IOWBaseBean) _objects[i];

                            // Beans with the same owner go into one vector; a null owner is stored
                            // under a null key, which HashMap allows.
                            String _owner = (String) _bean.readProperty("Owner");
                            
                            OWBaseVector _vector = (OWBaseVector) snmpData.get(_owner);

                            if (_vector == null) {
                                _vector = new OWBaseVector(OWUtility.getClass("evbelix.polling.PollingSubscriptionResponse"));
                                snmpData.put(_owner, _vector);
                            }

                            _vector.add(_bean);
                        }
                    }else{
                        // An empty read loops back to recompute the time left, so the window still
                        // ends and a flush follows.
                        continue;
                    }

                } else {
                    if (log.isDebugEnabled())
                        log.debug("Timeout occured. Batch size=" + snmpData.size());

                    // The window is restarted before sending, so the time spent on the rule call
                    // counts toward the next window.
                    _timeout = batchTimeout;
                    _startTime = System.currentTimeMillis();
                    if (log.isDebugEnabled())
                        log.debug("reset start time: " + _startTime);

                    if (snmpData.size() > 0) {

                        try {
                            if (log.isDebugEnabled())
                                log.debug("calling rule: " + STORE_POLLED_DATA_RULENAME);

                            polledSnmpEvent = (IOWEvent) OWUtility.newInstance("evbelix.polling.PolledDataEvent");
                            polledSnmpEvent.set_OW_RuleName(STORE_POLLED_DATA_RULENAME);
                            polledSnmpEvent.set_OW_Subject(systemSubject);
                            // The event holds the map itself, which is cleared only after a
                            // successful call; a failed send keeps the beans for the next flush.
                            polledSnmpEvent.storeProperty("PolledData", snmpData);

                            getAppServerRuleEngineClient().callRule(polledSnmpEvent);

                            snmpData.clear();

                            if (log.isDebugEnabled())
                                log.debug("call completed");
                        } catch (OWRuleEngineException _e) {
                            if (log.isDebugEnabled())
                                log.debug(_e.getMessage() + " ...retrying");
                            // Dropping the client makes the single retry build a fresh one.
                            client = null;
                            try {
                                getAppServerRuleEngineClient().callRule(polledSnmpEvent);
                                // delivered on retry, so the batch must not be sent again
                                snmpData.clear();
                                if (log.isDebugEnabled())
                                    log.debug("call completed");
                            } catch (Exception _e1) {
                                log.error("Failed to deliver polling responses", _e1);
                            }
                        } catch (Exception _e) {
                            // Other failures leave snmpData as it is, so those beans are sent
                            // again, together with newer ones, at the next flush.
                            log.error("Failed to deliver polling responses", _e);
                        }
                    }
                }
            } catch (Throwable _e) {
                // Any Throwable, such as a ClassCastException from a queued object that is not a
                // bean, is printed and the loop goes on.
                _e.printStackTrace();
            }
        }
    }

    /**
     * Builds the client on first use, and again after a rule engine failure has reset it to null.
     */
    private IOWRuleEngineClient getAppServerRuleEngineClient() throws OWRuleEngineException {
        if (client == null) {
            client = new OWRuleEngineClient(OWAppServerUtility.getExternalPartitionName());
        }
        return client;
    }
}
