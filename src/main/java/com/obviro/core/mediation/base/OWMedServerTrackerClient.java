package com.obviro.core.mediation.base;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWREConnectException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.mediation.network.OWPing;
import com.obviro.mbeans.OWMedServerTrackerMBean;
import com.obviro.evbelix.core.mediation.agent.OWAssignmentBean;
import com.obviro.evbelix.core.mediation.base.MedServerExecuteEvent;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWGenericRuleExecutor;
import com.obviro.runtime.OWRuleException;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.ObjectName;

import org.apache.log4j.Logger;
import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

import evbelix.mediation.MedServerProxyParamSet;

/**
 * Client interface for calling rules into the mediation servers.
 * 
 */
public class OWMedServerTrackerClient
implements IOWMBeanDefs
{
    /** Class logger. */
    private static Logger log = Logger.getLogger(OWMedServerTrackerClient.class);

    /** Application server connection. */
    private transient RMIAdaptor appserver;

    /** Tracker service. */
    private transient ObjectName service;

    /**
     * Create new mediation tracker client.
     * @throws OWMBeanException
     *   on error
     */
    public OWMedServerTrackerClient() throws OWMBeanException
    {
        try
        {
            service = new ObjectName("evbelix:service=MedServerTrackerMBean");
        }
        catch (Exception _e)
        {
            // A malformed service name is reported with the same code, 10015, as a failed adaptor
            // lookup.
            throw new OWMBeanException(_e, 10015);
        }
    }

    /**
     * Ping medserver to check if running
     */
    private boolean pingMedServers = Boolean.getBoolean("com.obviro.ping.medserver");

    
    /**
     * Get mediation servers that are currently active.
     * 
     * @return
     *   active meditation servers
     * @throws OWMBeanException
     *   on error
     */
    @SuppressWarnings("unchecked")
    public Set<OWAssignmentBean> getActiveMedServers() throws OWMBeanException
    {
        Set<OWAssignmentBean> _rtnList = null;
        try
        {
            if (OWAppServerUtility.isApplicationServer())
            {
                _rtnList = OWMedServerTrackerMBean.getInstance().getAllAgents();
            }
            else
            {
                _rtnList = 
                    (Set<OWAssignmentBean>)getAppserverAdaptor().invoke(
                        service, "getAllAgents", new Object[] {}, new String[] {});
            }
        }
        catch(Exception _e)
        {
            // The failure is swallowed, and null is returned instead of an empty set.
            log.warn("Mediation Agent lookup failed.");
        }
        return _rtnList;
    }

    /**
     * Get mediation servers that are currently active.
     * 
     * @param pDeviceIPAddress MS host name or IP address
     * @return
     *   active mediation servers
     * @throws OWMBeanException
     *   on error
     */
    public Set<OWAssignmentBean> getActiveMedServers(String pDeviceIPAddress) throws OWMBeanException
    {
        log.trace("getActiveMedServers(" + pDeviceIPAddress + ")");
        
        Set _agents = null;
        try
        {
            if (OWAppServerUtility.isApplicationServer())
            {
                if( pDeviceIPAddress == null )
                {
                    _agents = OWMedServerTrackerMBean.getInstance().getAllAgents();
                }
                else
                {
                    OWAssignmentBean _agent = 
                        OWMedServerTrackerMBean.getInstance().getAgent(pDeviceIPAddress);
                    if (_agent != null)
                    {
                        // Unknown devices leave the result null rather than an empty set.
                        _agents = (Set)Collections.singleton(_agent);
                    }
                }
            }
            else
            {
                if( pDeviceIPAddress == null )
                {
                    _agents = 
                        (Set)getAppserverAdaptor().invoke(
                                service, "getAllAgents", new Object[] {}, new String[] {});

                }
                else
                {
                    OWAssignmentBean _agent = (OWAssignmentBean)
                        getAppserverAdaptor().invoke(
                            service, "getAgent", new Object[] { pDeviceIPAddress }, new String[] { "java.lang.String" });
                    if (_agent != null)
                    {
                        // Unknown devices leave the result null, as in the local branch.
                        _agents = (Set)Collections.singleton(_agent);
                    }
                }
            }
        }
        catch(Throwable _e)
        {
            // Throwable is caught, so Errors are also swallowed here. The stack trace is logged
            // only at debug level.
            if( log.isDebugEnabled() )
            {
                log.debug(_e, _e);
            }
            log.warn("Mediation Agent lookup failed.");
        }
        return _agents;
    }

    /**
     * Get mediation server partition names that are currently active.
     * 
     * @return
     *   active mediation server partition names
     * @throws OWMBeanException
     *   on error
     */
    public Set<String> getActiveMedServerPartitionNames() throws OWMBeanException
    {
        Set<String> _activeAgents = null;
        
        // getActiveMedServers returns null when the lookup fails; that gives an empty set.
        Set<OWAssignmentBean> _rtnList = getActiveMedServers();
        _activeAgents = new HashSet<String>();
        Iterator<OWAssignmentBean> _itr = _rtnList != null ? _rtnList.iterator() : Collections.<OWAssignmentBean>emptyIterator();
        while( _itr.hasNext() )
        {
            _activeAgents.add(
                _itr.next().getPartitionName());
        }
        return _activeAgents;
    }
    
    /**
     * @param pDeviceIPAddress MS host name or IP address
     * @return Set of mediation agent partition names.
     * @throws OWMBeanException
     */
    public Set<String> getActiveMedServerPartitionNames(String pDeviceIPAddress) throws OWMBeanException
    {
        Set<String> _activeAgents = null;
        
        Set<OWAssignmentBean> _rtnList = getActiveMedServers(pDeviceIPAddress);
        // Returns null when the lookup failed or found no agents. The set is created only once the
        // first agent is seen.
        if (_rtnList != null)
        {
            Iterator<OWAssignmentBean> _itr = _rtnList.iterator();
            while( _itr.hasNext() )
            {
                if( _activeAgents == null )
                {
                    _activeAgents = new HashSet<String>();
                }
                _activeAgents.add(
                    _itr.next().getPartitionName());
            }
        }
        return _activeAgents;
    }

    /**
     * Get current providers for given partition.
     * @param pPartitionName
     *   partition name to resolve
     * @return
     *   Set of provider IP:port pairs for given partition
     * @throws OWMBeanException
     *   on error
     */
    public Set<String> getMedServerPartitionURLs(String pPartitionName)
    throws OWMBeanException
    {
    	return getMedServerPartitionURLs(pPartitionName,null);
    }

    /**
     * Get current providers for given partition.
     * @param pPartitionName
     *    partition name to resolve
     * @param ip
     *    IP address of mediation agent.
     * @return
     *   Set of provider IP:port pairs for given partition
     * @throws OWMBeanException
     *   on error
     */
    public Set<String> getMedServerPartitionURLs(
        String pPartitionName,String ip)
        throws OWMBeanException
    {
        Set<String> _urls = null;

        Set<OWAssignmentBean> _agents = getActiveMedServers();
        if (_agents != null)
        {
            Iterator<OWAssignmentBean> _itr = _agents.iterator();
            OWAssignmentBean _agent;
            while (_itr.hasNext())
            {
            	_agent = _itr.next();
                // A null partition name matches every agent.
                if ((pPartitionName == null) || pPartitionName.equals(_agent.getPartitionName()))
                {
                    if (_urls == null)
                    {
                    	// The set is created as soon as a partition matches, before the IP filter
                    	// is applied. A matching partition with no agent at the given IP therefore
                    	// gives an empty set, while no matching partition gives null.
                    	_urls = new HashSet();
                    }
                    if( ip == null || ip.equals(_agent.getIPAddress()) )
                    {
                        // Duplicate URLs collapse into one entry in the set.
                        _urls.add(OWMedServerUtility.getServerURL(_agent));
                    }
                }
            }
        }
    	return _urls;
    }
    

    /**
     * Call a device mediation rule.
     * @param pDeviceIP
     *   device IP address
     * @param pParamSet
     *   parameter set for mediation rule
     * @return
     *   new parameter set result from rule call
     * @throws OWMBeanException
     *   on error
     */
    public IOWEvent callMediationDeviceRule(String pDeviceIP, IOWEvent pParamSet)
    throws OWMBeanException, OWMedAgentConnectionException
    {
        // Device calls made without a failover flag default to failing over.
        return callMediationRule(null, null, pDeviceIP, null, pParamSet, true);
    }

    /**
     * Call a device mediation rule.
     * @param pDeviceIP
     *   device IP address
     * @param pParamSet
     *   parameter set for mediation rule
     * @param pFailOver
     *   <b>true</b> to failover to new client if current fails
     * @return
     *   new parameter set result from rule call
     * @throws OWMBeanException
     *   on error
     */
    public IOWEvent callMediationDeviceRule(String pDeviceIP, IOWEvent pParamSet, boolean pFailOver)
    throws OWMBeanException, OWMedAgentConnectionException
    {
        return callMediationRule(null, null, pDeviceIP, null, pParamSet, pFailOver);
    }

    /**
     * Call a partition mediation rule.
     * @param pPartitionName
     *   mediation server partition name
     * @param pParamSet
     *   parameter set for mediation rule
     * @return
     *   new parameter set result from rule call
     * @throws OWMBeanException
     *   on error
     */
    public IOWEvent callMediationPartitionRule(String pPartitionName, IOWEvent pParamSet)
    throws OWMBeanException, OWMedAgentConnectionException
    {
        // Partition calls made without a failover flag default to failing over.
        return callMediationRule(null, null, null, pPartitionName, pParamSet, true);
    }

    /**
     * Call a partition mediation rule.
     * @param pPartitionName
     *   mediation server partition name
     * @param pParamSet
     *   parameter set for mediation rule
     * @param pFailOver
     *   <b>true</b> to failover to new client if current fails
     * @return
     *   new parameter set result from rule call
     * @throws OWMBeanException
     *   on error
     */
    public IOWEvent callMediationPartitionRule(String pPartitionName, IOWEvent pParamSet, boolean pFailOver)
    throws OWMBeanException, OWMedAgentConnectionException
    {
        return callMediationRule(null, null, null, pPartitionName, pParamSet, pFailOver);
    }

    /**
     * Call a mediation rule.
     * @param pEngine
     *   rule engine to execute call on, can be <b>null</b>
     * @param pServiceName
     *   service name for tracking, can be <b>null</b>
     * @param pDeviceIP
     *   device IP address, can be <b>null</b>
     * @param pPartitionName
     *   partition name to invoke, can be <b>null</b>
     * @param pParamSet
     *   parameter set for mediation rule
     * @param pFailOver
     *   <b>true</b> to failover to new client if current fails
     * @throws OWMBeanException
     *   on error
     */
    public IOWEvent callMediationRule(IOWRule pEngine, String pServiceName,
        String pDeviceIP, String pPartitionName, IOWEvent pParamSet, boolean pFailOver)
        throws OWMBeanException, OWMedAgentConnectionException
    {
        // A null mediation server IP places no restriction on partition lookups.
        return callMediationRule(pEngine,pServiceName,pDeviceIP,pPartitionName,null,pParamSet,pFailOver);
    }


    /**
     * Call a mediation rule.
     * @param pEngine
     *   rule engine to execute call on, can be <b>null</b>
     * @param pServiceName
     *   service name for tracking, can be <b>null</b>
     * @param pDeviceIP
     *   device IP address, can be <b>null</b>
     * @param pPartitionName
     *   partition name to invoke, can be <b>null</b>
     * @param medserverIP
     *   mediation server IP address to restrict partition lookups to, can be <b>null</b>
     * @param pParamSet
     *   parameter set for mediation rule
     * @param pFailOver
     *   <b>true</b> to failover to new client if current fails
     * @throws OWMBeanException
     *   on error
     */
    public IOWEvent callMediationRule(IOWRule pEngine, String pServiceName,
        String pDeviceIP, String pPartitionName, String medserverIP, IOWEvent pParamSet, boolean pFailOver)
        throws OWMBeanException, OWMedAgentConnectionException
    {
        if (log.isTraceEnabled())
        {
            // pParamSet is dereferenced here whenever trace logging is on, so it must not be null.
            log.trace("call mediation rule" +
                (pDeviceIP != null ? " for " + pDeviceIP : "") +
                ": " + pParamSet.get_OW_RuleName());
        }
        
        
        // Only processes on a server, or under test, resolve agents themselves. Any other process
        // hands the whole call to a proxy rule on the server.
        if (OWAppServerUtility.currentProcessOnServer() || OWAppServerUtility.isTesting() )
        {
            OWRuleEngineClient _client = null;
            try
            {
                // Local execution starts as true only on an application server with the system
                // property "evbelix.appserver.mediation.setup" set to "true". It stays as a fallback
                // after every remote agent has failed.
                boolean _executeLocal = OWAppServerUtility.isApplicationServer()
                        && Boolean.getBoolean("evbelix.appserver.mediation.setup");
                // Mediation servers and test runs skip remote lookup entirely and always run the
                // rule locally. Keep this in step with the static executeLocal method.
                if( OWAppServerUtility.isMediationServer() || OWAppServerUtility.isTesting() )
                {
                    _executeLocal = true;
                }
                else
                {
                    if( pPartitionName == null )
                    {
                        OWMedServerTrackerMBean _tracker = OWMedServerTrackerMBean.getInstance();
                        OWAssignmentBean _agent;
                        String _partitionName;
                        String _url;
    
                        
                        //========================================================
                        // proxy call method required for device based lookups
                        MedServerProxyParamSet _proxyParams = new MedServerProxyParamSet();
                        _proxyParams.set_OW_RuleName("evbelix.mediation.MedServerProxyRemoteRule");
                        
                        // The loop ends only when a call succeeds, a non-connect exception
                        // escapes, or getAgent returns null. After a connect failure the agent is
                        // offlined and the tracker is asked again, so the loop moves on only once
                        // the tracker stops returning that agent.
                        while( (_agent = _tracker.getAgent(pDeviceIP)) != null )
                        {
                            _partitionName = _agent.getPartitionName();
                            _url = _agent.getIPAddress() + ':' + _agent.getAgentPort();
                            if( log.isDebugEnabled() )
                            {
                                log.debug("resolved device IP "
                                    + pDeviceIP + " to mediation partition: " + _partitionName
                                    + " (" + _url + ")");
                            }
                            
                            try
                            {
                                // pingMedServers is read once per instance from the system
                                // property "com.obviro.ping.medserver". It is true only when that
                                // property equals "true", ignoring case.
                                if(pingMedServers)
                                {
                                    long time = new OWPing( _agent.getIPAddress() ).ping();
                                    // A ping time of -1 or less counts as unreachable. It is
                                    // turned into a connect exception, so the server goes through
                                    // the same offline and failover handling as a failed call.
                                    if( time <= -1 )
                                    {
                                        throw new OWREConnectException(
                                            this,
                                            16,
                                            3,
                                            new String[]{"Mediation server not ready - " + _agent.getIPAddress()});
                                    }
                                }
                                
                                // instantiate a new client for each agent
                                // if it fails, we will continue and attempt to find another
                                _client = new OWRuleEngineClient(_partitionName,_url);
                                // The proxy parameter set is reused for each agent, so the
                                // caller's event is wrapped again on every attempt.
                                _proxyParams.setRuleParamSet(pParamSet);
                                _client.callRule(_proxyParams);
                                // Results are copied into the caller's own event rather than
                                // returning the proxy's copy, so the caller's object is updated in
                                // place. The same instance is then returned.
                                pParamSet.storeProperties(_proxyParams.getRuleParamSet().readProperties());
                                return pParamSet;
                            }
                            catch( OWREConnectException _e )
                            {
                                // failed call
                                _tracker.offlineAgent(_agent);
                                log.debug("Connection error", _e);
                                // The agent has already been offlined when failover is disabled,
                                // so even a single failed attempt removes it from the tracker's
                                // view.
                                if( !pFailOver)
                                {
                                    throw new OWMedAgentConnectionException(
                                        _e,
                                        1001,
                                        new String[]{_partitionName});
                                }
                                // close the failed client before trying the next agent
                                try
                                {
                                    if( _client != null )
                                    {
                                        _client.endSessions();
                                        // Clearing the reference stops the finally block from
                                        // ending the same sessions again. If endSessions throws,
                                        // the reference stays set and finally tries once more.
                                        _client = null;
                                    }
                                }
                                catch( Exception _e2 )
                                {
                                    if( log.isTraceEnabled() )
                                    {
                                        log.trace(_e2,_e2);
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // A null medserverIP matches every agent in the partition. A null result
                        // means no active agent has this partition name, and the call falls
                        // through to local execution or an error.
                        Set<String> _urls = getMedServerPartitionURLs(pPartitionName, medserverIP);
                        if (_urls != null)
                        {
                            OWMedServerTrackerMBean _tracker = OWMedServerTrackerMBean.getInstance();
                            String _ip;
                   
                            //========================================================
                            // proxy call method for partition based lookups
                            MedServerProxyParamSet _proxyParams = new MedServerProxyParamSet();
                            _proxyParams.set_OW_RuleName("evbelix.mediation.MedServerProxyRemoteRule");
                            
                            // The URLs come from a HashSet, so the failover order is unspecified
                            // and does not follow the tracker's order.
                            for( String _url : _urls )
                            {
                                if (log.isDebugEnabled())
                                {
                                    log.debug("resolved partition " + pPartitionName +
                                        " to mediation server URL: " + _url);
                                }
                                
                                _ip = getIPFromURL(_url);
                                
                                try
                                {
                                    if(pingMedServers)
                                    {
                                        long time = new OWPing( _ip ).ping();
                                        if( time <= -1 )
                                        {
                                            throw new OWREConnectException(
                                                this,
                                                16,
                                                3,
                                                new String[]{"Mediation server not ready - " + _ip});
                                        }
                                    }
                                    _client = new OWRuleEngineClient(pPartitionName,_url);
                                    _proxyParams.setRuleParamSet(pParamSet);
                                    _client.callRule(_proxyParams);
                                    pParamSet.storeProperties(_proxyParams.getRuleParamSet().readProperties());
                                    return pParamSet;
                                }
                                catch( OWREConnectException _e )
                                {
                                    // failed call
                                    _tracker.offlineAgentURL(_url);
                                    log.debug("Connection error", _e);
                                    if( !pFailOver)
                                    {
                                        throw new OWMedAgentConnectionException(
                                            _e,
                                            1001,
                                            new String[]{pPartitionName});
                                    }
                                    // failover to the next available url, if there is one
                                    try
                                    {
                                        if( _client != null )
                                        {
                                            _client.endSessions();
                                            _client = null;
                                        }
                                    }
                                    catch( Exception _e2 )
                                    {
                                        if( log.isTraceEnabled() )
                                        {
                                            log.trace(_e2,_e2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                
                // This is reached when no remote attempt was made, or when every remote attempt
                // failed with a connect error and failover was on.
                if(_executeLocal)
                {
                    if( log.isDebugEnabled() )
                    {
                        log.debug("using local server for invocation");
                    }
                    
                    if (pEngine != null)
                    {
                        // A supplied engine takes precedence over a new local client. Its own
                        // return value is given back, unlike the remote path, which returns the
                        // caller's event.
                        return pEngine.callRule(pParamSet);
                    }
                    _client = new OWRuleEngineClient();
                    return _client.callRule(pParamSet);
                }

                // no agent could handle the call
                if( pPartitionName != null )
                {
                    throw new OWMedAgentConnectionException(
                        null, 1001,
                        new String[] {pPartitionName});
                }
                if( log.isDebugEnabled() )
                {
                    log.debug("no mediation agents available, failing request");
                }
                throw new OWMedAgentConnectionException(
                    null, 1003, (String[]) null);
            }
            catch( OWMedAgentConnectionException _e )
            {
                // Rethrown as is, so the generic handler below does not wrap connection failures
                // into OWMBeanException.
                throw _e;
            }
            catch( Exception _e )
            {
                log.debug("failed to complete mediation call",_e);
                if( pServiceName != null )
                {
                    throw new OWMBeanException(_e, 1009,
                            new String[]{pServiceName});
                }
                throw new OWMBeanException(_e, 1004);
            }
            finally
            {
                // This ends the sessions of whichever client is still held: the successful remote
                // one, or the local one.
                if( _client != null )
                {
                    try
                    {
                        _client.endSessions();
                    }
                    catch( Exception _e2 )
                    {
                        if( log.isTraceEnabled() )
                        {
                            log.trace(_e2,_e2);
                        }
                    }
                }
            }
        }
        else
        {
            return callMediationProxyRule(pEngine,pServiceName, pDeviceIP, pPartitionName, medserverIP, pParamSet, pFailOver);
        }
    }
    
    /**
     * Call a mediation proxy rule. Bypasses local agent checking because we know
     * we are going off map. Assumes we are running on a shell or other non-core
     * server.
     * 
     * @param pRule
     *   rule engine to execute call on, can be <b>null</b>
     * @param pServiceName
     *   service name for tracking, can be <b>null</b>
     * @param pDeviceIP
     *   device IP address, can be <b>null</b>
     * @param pPartitionName
     *   partition name to invoke, can be <b>null</b>
     * @param medserverIP
     *   mediation server IP address to restrict partition lookups to, can be <b>null</b>
     * @param pParamSet
     *   parameter set for mediation rule
     * @param pFailOver
     *   <b>true</b> to failover to new client if current fails
     * @throws OWMBeanException
     *   on error
     */
    protected IOWEvent callMediationProxyRule(IOWRule pRule,
        String pServiceName, String pDeviceIP, String pPartitionName,
        String medserverIP, IOWEvent pParamSet, boolean pFailOver)
        throws OWMBeanException, OWMedAgentConnectionException
    {
        MedServerProxyParamSet _params = new MedServerProxyParamSet();
        _params.setDeviceIPAddress(pDeviceIP);
        _params.setPartitionName(pPartitionName);
        _params.setMedserverIPAddress(medserverIP);
        _params.setFailoverDisabled(!pFailOver);
        _params.setRuleParamSet(pParamSet);
        // This is a different rule name from the one used for remote calls; it is run on a server,
        // which then does the agent resolution.
        _params.set_OW_RuleName("evbelix.mediation.MedServerProxyRule");
        OWRuleEngineClient _client = null;
        try
        {
            try
            {
                if (pRule != null)
                {
                    pRule.callRule(_params);
                }
                else
                {
                    _client = new OWRuleEngineClient();
                    _client.callRule(_params);
                }
                pParamSet.storeProperties(_params.getRuleParamSet().readProperties());
                return pParamSet;
            }
            catch( OWREConnectException _e )
            {
                // failed call
                log.debug("Connection error", _e);
                // On this path a connect failure always becomes 1001, even when the partition name
                // is null for device calls.
                throw new OWMedAgentConnectionException(
                    _e,
                    1001,
                    new String[]{pPartitionName});
            }
        }
        catch( OWMedAgentConnectionException _e )
        {
            throw _e;
        }
        catch( Exception _e )
        {
            log.debug("failed to complete mediation call",_e);
            if( pServiceName != null )
            {
                throw new OWMBeanException(_e, 1009,
                        new String[]{pServiceName});
            }
            throw new OWMBeanException(_e, 1004);
        }
        finally
        {
            try
            {
                if( _client != null )
                {
                    _client.endSessions();
                }
            }
            catch( Exception _e2 )
            {
                if( log.isTraceEnabled() )
                {
                    log.trace(_e2,_e2);
                }
            }
        }
    }
    
    /**
     * Call medserver execute rule.
     * @param pEngine
     * @param pServiceName
     * @param pDeviceIP
     * @param pPartitionName
     * @param executor
     * @param pFailOver true for failover flag
     * @return IOwEvent
     * @throws Exception on error
     */
    public IOWEvent callMedServerExecute(IOWRule pEngine, 
        String pServiceName, String pDeviceIP, 
        String pPartitionName, IMedServerExecute executor, 
        boolean pFailOver) 
    throws OWMBeanException, OWMedAgentConnectionException, Exception
    {
        // The executor travels inside the event and is routed by the same device and partition
        // rules as any mediation call, with no mediation-server restriction.
        MedServerExecuteEvent event = new MedServerExecuteEvent();
        event.setMedServerExecutor(executor);
        event.set_OW_RuleName("com.obviro.core.mediation.base.MedServerExecuteRule");
        return callMediationRule(pEngine,pServiceName,pDeviceIP,pPartitionName,null,event,pFailOver);
     }
     
    /**
     * Get application server connection.
     * 
     * @return
     *   connection
     * @throws OWMBeanException
     *   on error
     */
    private RMIAdaptor getAppserverAdaptor() throws OWMBeanException
    {
        // The adaptor is cached after the first successful lookup. A failed lookup leaves the
        // field null, so the next call tries again.
        if (appserver == null)
        {
            try
            {
                appserver = OWAppServerUtility.getRMIAdaptor(OWAppServerUtility.getExternalPartitionName());
            }
            catch (Exception _e)
            {
                throw new OWMBeanException(_e, 10015);
            }
        }
        return appserver;
    }
    
    /**
     * @param pURL
     * @return IP address from URL.
     */
    private String getIPFromURL(String pURL)
    {
        return pURL.substring(6, pURL.indexOf(':', 6));
    }
    

    
    /** 
     * Deletes the given partitions on the cluster.
     *  
     * @param partitionNames
     *            partition names to be deleted
     */
    public void deletePartitions(List<String> partitionNames)
    {
        String _externalPartition = OWAppServerUtility.getExternalPartitionName();
        try
        {
            // Errors are only logged, so the caller gets no sign that the cluster call failed.
            new OWGenericRuleExecutor(_externalPartition).executeOnCluster(OWMedServerTrackerMBean.class.getName(),  
                    "deletePartitions", new Class[] { Collection.class }, new Object[] { partitionNames });
        } 
        catch (Exception e)
        {
            log.error(e, e);
        }
    }
    
    /** 
     * Deletes the given mediation servers on the cluster.
     * 
     * @param medServers
     *              list of IPs or URLs to be deleted
     */
    public void deleteMedservers(List<String> medServers)
    {
        // medServers must not be null, because size() is called before the loop.
        log.debug("deleteMedservers " + medServers.size());
        String _externalPartition = OWAppServerUtility.getExternalPartitionName();
        for(String medServer : medServers)
        {
            // Each server is deleted with its own cluster call, so one failure does not stop the
            // remaining deletions.
            try
            {
                new OWGenericRuleExecutor(_externalPartition).executeOnCluster(OWMedServerTrackerMBean.class.getName(),  
                        "deleteMedServer", new Class[] { String.class }, new Object[] { medServer });
             } 
             catch (Exception e)
             {
                 log.error(e, e);
             }

        }

    }

    
    /** 
     * Updates a specific partition on the cluster.
     *  
     * @param partitionName
     *            partition to be updated
     */
    public void updatePartition(String partitionName)
    {
        log.debug("updatePartition " + partitionName);
        String _externalPartition = OWAppServerUtility.getExternalPartitionName();

        try
        {
            new OWGenericRuleExecutor(_externalPartition).executeOnCluster(OWMedServerTrackerMBean.class.getName(),  
                    "updatePartition", new Class[] { String.class }, new Object[] { partitionName });

            } 
            catch (Exception e)
            {
                log.error(e, e);
            }
    }
    
    /**
     *  
     * @param jobId
     *          - job Id
     * @param partitionName
     *          - partition to be tested
     */
    public void testPartition(String jobId, String partitionName)
    {
        log.debug("testPartition " + partitionName);
        String _externalPartition = OWAppServerUtility.getExternalPartitionName();
        try
        {
            // Only these three exception types are caught. Runtime exceptions from the cluster
            // call reach the caller, unlike in the delete and update methods.
            new OWGenericRuleExecutor(_externalPartition).executeOnCluster(OWMedServerTrackerMBean.class.getName(),  
                "testPartition", new Class[] { String.class, String.class }, new Object[] { jobId, partitionName });
        } 
        catch (OWUserException e)
        {
            log.error(e, e);
        }
        catch (OWRuleException e)
        {
            log.error(e, e);
        }
        catch (OWRuleEngineException e)
        {
            log.error(e, e);
        }
    }
    
    /**
     *  
     * @param jobId
     *          - job Id
     * @param ipAddress
     *          - IP address of medserver
     */
    public void testMediationServer(String jobId, String ipAddress)
    {
        log.debug("testMediationServer " + ipAddress);
        String _externalPartition = OWAppServerUtility.getExternalPartitionName();
        try
        {
            // Unlike the method name, this invokes the tracker operation "testMediation". Runtime
            // exceptions propagate in the same way as in testPartition.
            new OWGenericRuleExecutor(_externalPartition).executeOnCluster(OWMedServerTrackerMBean.class.getName(),  
                "testMediation", new Class[] { String.class, String.class }, new Object[] { jobId, ipAddress });
            }
        catch (OWUserException e)
        {
            log.error(e, e);
        }
        catch (OWRuleException e)
        {
            log.error(e, e);
        }
        catch (OWRuleEngineException e)
        {
            log.error(e, e);
        }

    }
    
    /**
     *  
     * @param state
     *          - state of mediation partitions
     */
    public void enableAutoCreateMediationPartition(String state)
    {
        String _externalPartition = OWAppServerUtility.getExternalPartitionName();
        try
        {
            // The state string is passed through unchanged, and failures are only logged.
            new OWGenericRuleExecutor(_externalPartition).executeOnCluster(OWMedServerTrackerMBean.class.getName(),  
                    "enableCreateMedPartition", new Class[] { String.class }, new Object[] { state });
            } 
            catch (Exception e)
            {
                log.error(e, e);
            }
    }
    
    
    /**
     * Call a rule on current server.
     * @param pEvent
     *   event to pass to rule
     * @return
     *   new event from rule call
     */
    protected IOWEvent callRule(IOWEvent pEvent)
    {
        // Returns null when the rule call fails for any reason, Errors included.
        IOWEvent event = null;
        IOWRuleEngineClient _engine = null;
        try
        {
            // create a client
            _engine = new OWRuleEngineClient();

            // call the rule
            event = _engine.callRule(pEvent);
        }
        catch (Throwable _e)
        {
            log.error("Failed to get installed components versions ", _e);
        }
        finally
        {
            if (_engine != null)
            {
                try
                {
                    _engine.endSessions();
                }
                catch (Exception _e)
                {
                    log.debug(_e, _e);
                }
            }
        }
        return event;
    }
    
    /**
     * Determine if mediation calls are executed on the current server.
     * @param ipAddress
     *   IP address (not used)
     * @return
     *   <b>true</b> if calls execute locally
     */
    public static boolean executeLocal(String ipAddress)
    {
        // This repeats the local-execution decision in callMediationRule. The ipAddress argument
        // is ignored.
        boolean executeLocal = OWAppServerUtility.isApplicationServer()
                && Boolean.getBoolean("evbelix.appserver.mediation.setup");
        if( OWAppServerUtility.isMediationServer() 
            || OWAppServerUtility.isTesting() )
        {
            executeLocal = true;
        }
        return executeLocal;
    }
}
