/*
 * Periodically reports this mediation server's identity to the external application server
 * partition and tracks whether that partition is reachable. A scheduler calls trigger(), which
 * initOperations registers as an MBean operation. trigger() hands a Pinger to a shared thread
 * pool, and the Pinger calls agentHeartbeat on the tracker MBean across that cluster with an
 * OWAssignmentBean built once in startService. initOperations must run before startService so the
 * local JNDI port is known. The fields connected, started, pinging and lastHeartbeatCompletionTime
 * are shared between the lifecycle methods and pool threads.
 */
package com.obviro.core.mediation.jmx;

import com.obviro.common.threads.ExecutorFactory;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.mediation.base.OWMediationTest;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.mbeans.OWMBeanBase;
import com.obviro.mbeans.OWMedServerTrackerMBean;
import com.obviro.evbelix.core.mediation.agent.OWAssignmentBean;
import com.obviro.runtime.OWGenericRuleExecutor;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.security.auth.Subject;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

/**
 * This MBean acts as a client heartbeat. This View ensures that the client
 * has a good connection to the server.
 * 
 * @stereotype View
 */
public class OWHeartBeat extends OWMBeanBase
{
    /**
     * Name to register MBean.
     */
    public static final String SERVICE_NAME = "MedServerHeartBeat" ;

    /**
     * Name to lookup MBean.
     */
    public static final String SERVICE_LOOKUP_NAME = "evbelix:service="
            + SERVICE_NAME ;

    /**
     * Name of the corresponding scheduler service in jboss
     */
    public static final String SCHEDULE_SERVICE_NAME = "evbelix:service=Scheduler,type="
            + SERVICE_NAME ;

    /**
     * Last known reachability of the partition. It is flipped only on a change, so each warn log
     * fires once per transition, and it is reset to false when a Pinger finds the service stopped.
     */
    private boolean           connected ;

    private boolean           started ;

    /**
     * Scheduler period read in startService; half of it is the minimum spacing between completed
     * heartbeats.
     */
    private long              triggerInterval ;

    /**
     * Zero until the first successful ping, so the first trigger always passes the spacing check.
     */
    private long              lastHeartbeatCompletionTime ;

    private OWAssignmentBean  assignBean ;

    private Integer           myLocalJNDIPort ;

    /**
     * True while a Pinger runs; trigger() reads it to avoid submitting another.
     */
    private boolean           pinging                        = false ;

    /**
     * Static, so every instance shares one cached pool that creates threads on demand.
     */
    private static final ThreadPoolExecutor threadPool =
        (ThreadPoolExecutor) ExecutorFactory.newCachedThreadPool("MedServerHeartbeatThread");

    /**
     * Sends the heartbeat asynchronously to the external application server
     * partition by calling agentHeartbeat on the mediation server tracker,
     * and keeps track of the connection state.
     */
    private class Pinger
            implements Runnable
    {

        /**
         * Sends the heartbeat and handles exceptions gracefully.
         */
        public void run()
        {
            pinging = true ;
            try {
                // A stopped service reports disconnected and sends nothing; the finally block
                // still clears pinging.
                if (!started) {
                    connected = false ;
                    return ;
                }
                // do not send heartbeat if server isn't ready
                if (!OWAppServerUtility.isServerReady()) {
                    if (log.isTraceEnabled())
                    {
                        log.trace("Ignoring trigger(), "
                                + OWAppServerUtility.getPartitionName()
                                + " not ready");
                    }
                    return ;
                }

                // Check if it has been too soon to send a heartbeat
                long _now = System.currentTimeMillis() ;
                // Example: with a 60000 ms interval, a trigger 20000 ms after the last completed
                // ping is skipped because 20000 < 30000. After failures the timestamp is not
                // advanced, so every trigger tries again.
                if (_now - lastHeartbeatCompletionTime < triggerInterval / 2)
                {
                    if (log.isDebugEnabled())
                    {
                        log.debug("skipping trigger() interval -"
                                + " observed time elapsed, "
                                + (_now - lastHeartbeatCompletionTime)
                                + ", is below minimum, " + triggerInterval / 2
                                + ".");
                    }
                    return ;

                }

                // send heartbeat to the external partition
                String _externalPartition = OWAppServerUtility
                        .getExternalPartitionName() ;
                try
                {
                    if (log.isDebugEnabled())
                    {
                        log.debug("Sending heartbeat to Application Server "
                                + "Partition: " + _externalPartition);
                    }
                    // A failed first attempt is retried once in the catch. If the retry also
                    // throws, the exception reaches the outer catch and marks the partition
                    // disconnected.
                    try
                    {
                        ping(_externalPartition, assignBean) ;
                        lastHeartbeatCompletionTime = System
                                .currentTimeMillis() ;
                        if (log.isDebugEnabled())
                        {
                            log.debug("Sent heartbeat to Application Server "
                                    + "Partition: " + _externalPartition);
                        }
                    }
                    catch (Exception _e)
                    {
                        // retry once
                        ping(_externalPartition, assignBean) ;
                        log.debug("Retrying heartbeat to Application Server "
                                + "Partition: " + _externalPartition);
                        lastHeartbeatCompletionTime = System
                                .currentTimeMillis() ;
                    }

                    // check connection status
                    if (!connected)
                    {
                        // Also fires on the first success after startup, since connected starts
                        // false.
                        log.warn("Connected to Application Server "
                                + "Partition: " + _externalPartition);
                        connected = true ;
                    }
                }
                catch (Exception _e)
                {
                    // check connection status
                    if (connected)
                    {
                        // Only a change from connected logs and flips the flag; repeated failures
                        // show up only at trace level.
                        log.warn("Not connected to Application Server "
                                + "Partition: " + _externalPartition);
                        connected = false ;
                    }
                    if (log.isTraceEnabled())
                    {
                        log.trace(_e, _e) ;
                    }
                }
            }
            finally {
                // Cleared on every exit, including the early returns, so later triggers can submit
                // again.
                pinging = false ;
            }
        }
    }

    /**
     * Method to trigger a HeartBeat.
     */
    public void trigger()
    {
        // A trigger arriving while pinging is set is dropped, not queued.
        if (!pinging) {
            threadPool.execute(new Pinger()) ;
        }
    }

    protected void startService() throws Exception
    {
        log.debug("fetching heartbeat schedule from schedule service");
        final RMIAdaptor _localServer = OWAppServerUtility.getRMIAdaptor();
        final ObjectName _scheduleService = new ObjectName(SCHEDULE_SERVICE_NAME);
        
        // The schedule period is read through the RMI adaptor as a Subject carrying the OWSystem
        // principal.
        Subject _systemSubject = new Subject();
        _systemSubject.getPrincipals().add(new OWUserPrincipal("OWSystem"));
        
        // A checked failure inside doAs surfaces as a PrivilegedActionException, which fails
        // startup.
        triggerInterval = 
            ((Long) Subject.doAs(_systemSubject, new PrivilegedExceptionAction<Long>() {
                public Long run() throws Exception {
                    return (Long) _localServer.getAttribute(_scheduleService,
                            "SchedulePeriod");            
                }
            })).longValue();
        
        assignBean = new OWAssignmentBean() ;
        assignBean.setPartitionName(OWAppServerUtility.getPartitionName()) ;
        assignBean.setIPAddress(OWIPUtility.getLocalHostIP()) ;
        // Holds the port stored by initOperations, or null if that has not run yet.
        assignBean.setAgentPort(myLocalJNDIPort) ;
        assignBean.setOS(System.getProperty("os.name")) ;
        assignBean.setSubnetMask(System.getProperty("evbelix.medserver.mask")) ;
        assignBean.setSchedulePeriod(triggerInterval) ;
        assignBean.setMedServerVersion(OWMediationTest.getInstalledComponents()) ;
        super.startService() ;
        if (log.isDebugEnabled())
        {
            log.debug("startup complete: " + assignBean) ;
        }
        // Set last, so Pingers proceed only after the bean and the parent start are complete.
        started = true ;
    }

    protected void stopService() throws Exception
    {
        // Pingers run after this point report disconnected and return without pinging.
        started = false ;
        super.stopService() ;
    }
    
    protected HashMap initOperations(MBeanServer pServer, ObjectName pName) 
        throws Exception
    {
        // The JNDI port is read here because startService copies it into the assignment bean.
        ObjectName _jbossNaming = new ObjectName("jboss:service=Naming") ;

        // Retrieve the local JNDI PORT
        myLocalJNDIPort = (Integer) pServer.getAttribute(_jbossNaming, "Port") ;
        HashMap _rtn = super.initOperations(pServer, pName) ;
        Class _thisClass = this.getClass() ;
        Method _method ;
        // A null parameter array selects the no-argument trigger(); registering it lets the
        // Scheduler invoke it.
        _method = _thisClass.getMethod("trigger", (Class[]) null);
        _rtn.put(_method, "Trigger method to be called by Scheduler");
        return _rtn ;
    }
    
    protected String getMBeanDescription()
    {
        return "This MBean provides the Heartbeat service for Mediation "
        + "Servers" ;
    }

    
    private void ping(String pClusterName, OWAssignmentBean pAssignmentBean) 
        throws Exception 
    {
        // Invokes agentHeartbeat(OWAssignmentBean) of the tracker MBean on the named cluster. Any
        // failure propagates to the Pinger, which decides on the retry and the connection state.
        new OWGenericRuleExecutor(pClusterName).
        executeOnCluster(OWMedServerTrackerMBean.class.getName(), 
                "agentHeartbeat", 
                new Class[] {OWAssignmentBean.class}, 
                new Object[] {pAssignmentBean});
    }
}
