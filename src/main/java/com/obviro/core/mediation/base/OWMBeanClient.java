package com.obviro.core.mediation.base;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.authentication.OWAuthentication;
import com.obviro.evbelix.core.mediation.agent.PerformActionParamSet;
import com.obviro.runtime.IOWEvent;

import java.util.Set;

import org.apache.log4j.Logger;

/**
 * A class for providing services to mediation rules that enables developers to
 * create and run scripted procedures for working with a remote media agent.
 */

public class OWMBeanClient extends OWBaseMBeanClient implements IOWMBeanDefs {

    /**
     * Rule name set on every event that executeRequest dispatches, whatever the command code.
     */
    private static final String RULE_NAME = "com.obviro.evbelix.core.mediation.agent.PerformAction";

    private String mBeanDeploymentName = null;

    private String mBeanDeploymentClass = null;

    /**
     * Only ever returned by getConnectedPartitionName; no method here assigns it.
     */
    private String currentTargetPartition = null;

    /**
     * Once set through init, a later init with a null partition keeps it, so it cannot be cleared
     * that way.
     */
    private String fixedTargetPartition = null;

    static private Logger log = Logger.getLogger(OWMBeanClient.class);

    /**
     * End any connections with the remote agent no longer needed; Not
     * implemented.
     */

    public void end() {
    }

    /**
     * Creates a client for a deployed mediation rules bean.
     * 
     * @param pMBeanDeploymentName
     *            name of the mediation rules EJB file that was deployed to a
     *            mediation agent
     * @param pMBeanDeploymentClass
     *            class name for the mediation rules EJB
     * @exception com.obviro.core.mediation.base.OWMBeanException
     */

    public OWMBeanClient(String pMBeanDeploymentName, String pMBeanDeploymentClass)
            throws OWMBeanException {
        super();
        init(pMBeanDeploymentName, pMBeanDeploymentClass, null);
    }

    /**
     * Leaves every field null until init is called.
     */
    public OWMBeanClient() {
    }

    public OWMBeanClient(String pMBeanDeploymentName, String pMBeanDeploymentClass, String pPartitionName)
        throws OWMBeanException {

        super();
        init(pMBeanDeploymentName, pMBeanDeploymentClass, pPartitionName);
    }

    /**
     * Initialization method.
     * 
     * @param pMBeanDeploymentName
     *            of deployed mediation rules
     * @param pMBeanDeploymentClass
     *            of mediation rules implementation class
     * @param pPartitionName
     *            fixed target partition, or null to keep the current one
     */

    public void init(String pMBeanDeploymentName, String pMBeanDeploymentClass, String pPartitionName)
        throws OWMBeanException {

        mBeanDeploymentName = pMBeanDeploymentName;

        mBeanDeploymentClass = pMBeanDeploymentClass;

        // A null partition leaves any fixed partition from an earlier init in place.
        if(pPartitionName != null) {
            fixedTargetPartition = pPartitionName;
        }

    }

    /**
     * Get the name of last partition used as a connection target.
     * 
     * @return the name of the last partition used as a target.
     * 
     * If a partition name was passed to this class at construction or in a call
     * to the init method, then any attempt to dispatch agent operations will use
     * that partition.
     */

    public String getConnectedPartitionName() {
        return currentTargetPartition;
    }

    /**
     * Performs the action portion of a mediation rule on the remote agent.
     * 
     * @exception com.obviro.core.mediation.base.OWMBeanException
     */

    public OWMAResponse performAction(OWMARequest pRequest)
            throws OWMBeanException {
        // Failover is on by default.
        return (performAction(pRequest, true));
    }

    public OWMAResponse performAction(OWMARequest pRequest, boolean pFailover)
        throws OWMBeanException {

        try {
            // Command code 1 selects the action portion; performInitialize uses 0 and performClose
            // uses 2.
            return executeRequest(pRequest, 1, pFailover);
        }
        catch (OWMBeanException e) {
            throw e;
        }
        catch (Throwable e) {
            // Anything else, including the NullPointerException for a null request, is logged and
            // wrapped with error number 1004.
            log.error(e, e);
            throw new OWMBeanException(e, 1004);
        }
    }

    /**
     * Perform the initialization portion of a mediation rule.
     * 
     * @exception com.obviro.core.mediation.base.OWMBeanException
     */

    public OWMAResponse performInitialize(OWMARequest pRequest)
            throws OWMBeanException {
        return (performInitialize(pRequest, true));
        
    }

    public OWMAResponse performInitialize(OWMARequest pRequest, boolean pFailover)
        throws OWMBeanException {

        try {
            return executeRequest(pRequest, 0, pFailover);
        }
        catch (OWMBeanException e) {
            throw e;
        }
        catch (Throwable e) {
            log.error(e, e);
            throw new OWMBeanException(e, 1004);
        }
    }

    public OWMAResponse performClose(OWMARequest pRequest) throws OWMBeanException {

        // Never fails over, and unlike the other two it does not wrap non-OWMBeanException
        // throwables.
        return executeRequest(pRequest, 2, false);
    }

    public Set getAllAgents() throws OWMBeanException {

        return getActiveMedServerPartitionNames();
    }

    public Set getAgentList(OWAuthentication auth) throws OWMBeanException {

        // A null authentication asks for active servers with a null device ID.
        return getActiveMedServers(auth != null ?  auth.getDeviceID() : null);
    }

    /**
     * Wraps the request in a PerformAction event, dispatches it to the agent
     * and returns its response; exceptions reported in the response are
     * rethrown as an <code>OWMBeanException</code>.
     */

    protected OWMAResponse executeRequest(OWMARequest request, int cmd, boolean failOver)
            throws OWMBeanException {
        IOWEvent        event;

        // Fails before any event is built or dispatched.
        if (request == null)
            throw new NullPointerException();

        event = new PerformActionParamSet();

        ((PerformActionParamSet) event).set_OW_RuleName(RULE_NAME);

        ((PerformActionParamSet) event).setRequest(request);

        ((PerformActionParamSet) event).setMBeanClassName(mBeanDeploymentClass);

        ((PerformActionParamSet) event).setCmd(cmd);

        // The guard skips building the message when debug logging is off.
        if (log.isDebugEnabled())
            log.debug("Execute request: " + request.getClass().getName());

        // The response is read from the event the call returns.
        event = callAgentRule(request.getAuthentication(), event, failOver);

        if (log.isDebugEnabled())
            log.debug("Execute request - normal completion");

        OWMAResponse response;

        response = ((PerformActionParamSet) event).getResponse();

        // The first reported exception becomes the cause, and the whole vector is attached so
        // callers can see them all.
        if (response.hasExceptions()){
            OWMBeanException e = new OWMBeanException((Throwable) response.getExceptionVector().elementAt(0), 1004);
            e.setExceptionVector(response.getExceptionVector());
            throw e;
        }
        return response;
    }

    protected IOWEvent callAgentRule(OWAuthentication pAuth, IOWEvent pEvent,
        boolean pFailOver) throws OWMBeanException {
            
        String deviceIP = pAuth != null ? pAuth.getDeviceID() : null;
        
        try {
            // A new tracker client is created for every call.
            OWMedServerTrackerClient tracker = new OWMedServerTrackerClient();
            // The deployment name and fixed partition go with every call; without an
            // authentication the device ID is null.
            return tracker.callMediationRule(null, mBeanDeploymentName, deviceIP, fixedTargetPartition, pEvent,
                pFailOver);
        }
        catch (OWMedAgentConnectionException e) {
            // Clears the remote host on the authentication so it no longer names the host that
            // failed.
            if(pAuth != null)
                pAuth.setRemoteHost(null);
            throw e;
        }
    }

}
