/*
 * Tracks the mediation servers ("agents") that heartbeat into this application server. Their state
 * lives in a shared distributed map with three categories: the assignment bean per agent IP, the
 * agent assigned to each device IP, and each agent's heartbeat deadline. Heartbeats mark agents
 * online. On the cluster primary they also resolve the MediationServer entity, emit availability
 * and version events, and persist new agents through rule calls. A daemon timer runs a refresh on
 * the primary that verifies expired agents by ping and remote call before taking them offline, and
 * it starts a notifier thread that delivers queued partition up/down changes to
 * IMediationStateListener instances. Device lookups choose an agent whose cached routing entries
 * (from the Partition entity, else the agent's subnet mask) cover the device address, preferring
 * an existing assignment and then the least-loaded online agent.
 */
package com.obviro.mbeans;

import com.obviro.common.binder.ConfigurationException;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.BOMUtil;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.job.Jobs;
import com.obviro.core.mediation.base.IOWMBeanDefs;
import com.obviro.core.mediation.base.IOWMediationDeploymentHelper;
import com.obviro.core.mediation.base.OWMedServerTrackerClient;
import com.obviro.core.mediation.base.OWMedServerUtility;
import com.obviro.core.mediation.base.OWMediationTest;
import com.obviro.core.mediation.network.OWPing;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.base.AbstractHAMBean;
import com.obviro.evbelix.core.mediation.agent.AddAgent;
import com.obviro.evbelix.core.mediation.agent.AddAgentParamSet;
import com.obviro.evbelix.core.mediation.agent.DeleteAssignmentBeanDO;
import com.obviro.evbelix.core.mediation.agent.DeleteAssignmentBeanDOParamSet;
import com.obviro.evbelix.core.mediation.agent.GetInstalledCompParamSet;
import com.obviro.evbelix.core.mediation.agent.GetInstalledComponentsVersion;
import com.obviro.evbelix.core.mediation.agent.LoadAgents;
import com.obviro.evbelix.core.mediation.agent.LoadAgentsParamSet;
import com.obviro.evbelix.core.mediation.agent.OWAssignmentBean;
import com.obviro.evbelix.core.mediation.entity.MediationServer;
import com.obviro.evbelix.core.mediation.entity.Partition;
import com.obviro.polling.OWPollingEngineMBean;
import com.obviro.runtime.Development;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWGenericRuleExecutor;
import com.obviro.runtime.OWSet;
import com.google.common.net.InetAddresses;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

import evbelix.availability.OWMedServerAvailableMgmtEvent;
import evbelix.availability.OWMedServerClearObsoleteMgmtEvent;
import evbelix.availability.OWMedServerDownMgmtEvent;
import evbelix.availability.OWMedServerUpMgmtEvent;
import evbelix.availability.OWMedServerVersionEvent;
import evbelix.availability.OWNoMedServerAvailableMgmtEvent;
import evbelix.mediation.OWPartitionMgmtEvent;

/**
 * Registered as an MBean under the name below, with dependencies on the listed services, including
 * the cluster primary designator whose isPrimary result gates most of the heartbeat and refresh
 * work.
 */
@MBean(target = Deployment.AppServer, name = "evbelix:service=MedServerTrackerMBean", desc = "This MBean provides tracking of available Mediation Servers", dependencies = {
        "evbelix:service=ClusterPrimaryDesignator", "evbelix:service=PropertyLoader", "evbelix:service=JMSMBean", "jboss.j2ee:jndiName=RuleEngine,service=EJB"})
public class OWMedServerTrackerMBean extends AbstractHAMBean implements IOWMBeanDefs {
    // Short form of the object name in the @MBean annotation.
    public static final String SERVICE_NAME = "MedServerTrackerMBean";
    // Must stay equal to the name given in the @MBean annotation above.
    public static final String SERVICE_LOOKUP_NAME = "evbelix:service=MedServerTrackerMBean";
    private static final Logger LOG = Logger.getLogger(OWMedServerTrackerMBean.class);
    // Distributed-map category holding one OWAssignmentBean per agent, keyed by the agent's IP
    // address (see createKey).
    private static final String MED_SERVER_AGENT_MAP = "MED_AGENT_MAP";
    // Distributed-map category mapping a device IP to the key of the agent it was assigned to;
    // getAgent writes it when assignDevice is set, and getLeastLoadedAgent counts its values.
    private static final String DEVICE_MED_SERVER_MAP = "MED_DEVICE_MAP";
    // Distributed-map category mapping an agent key to a Long deadline in epoch milliseconds; -1
    // marks an agent taken offline, and a missing entry makes the refresh verify an online agent
    // by ping.
    private static final String MED_SERVER_HEARTBEAT_MAP = "MED_HB_MAP";
    // Result codes sent with the "EZMED_TEST_MSG" job messages by testMediation and testPartition.
    public static final int MED_SERVER_TEST_SUCCESS_CODE = 1;
    public static final int CONNECTION_FAILED_ERROR_CODE = 2;
    public static final int INSTALLED_VERSIONS_ERROR_CODE = 3;
    public static final int OPEN_PORT_ERROR_CODE = 4;
    public static final int OPEN_PORT_SUCCESS_CODE = 5;

    // Selects which agent field isOnline compares with the given value: the IP address or the
    // partition name.
    private enum Match {
        IP,
        PARTITION
    }

    // Set in startService only after the DB load, and cleared in stopService; static, so
    // getInstance returns the most recently started instance.
    private static OWMedServerTrackerMBean singleton;
    // Used as both the initial delay and the repeat period of the refresh timer; setRefreshPeriod
    // restarts a running timer so a new value takes effect at once.
    @MBeanAttribute(desc = "Interval for agent status refresh in ms")
    private long refreshPeriod = 5000;
    // When true, the first heartbeat from a server that has no MediationServer entity makes the
    // primary emit a partition creation event for it.
    @MBeanAttribute(desc = "Auto create partition as medserver connect.")
    private boolean autoPartitionCreation;
    // Gates both the handling of servers without an entity and the version events in
    // agentHeartbeat; enableCreateMedPartition changes it.
    private boolean createMedPartition = Boolean.TRUE;
    // Producer side is notifyPartitionUp/Down, consumer is PartitionStateNotifier; nothing is
    // queued while notifyThread is null, so changes before the notifier starts are not delivered.
    private BlockingQueue<PartitionState> partitionStateChangeQueue;
    private Timer refreshTimer;
    // Stays null until the timer task sees the server ready; being non-null also enables queueing
    // of partition changes.
    private Thread notifyThread;
    // Latch so that the "no mediation server" event is emitted once per outage; it is reset as
    // soon as a refresh counts an online agent.
    private boolean noMedServerAvailableEventEmitted;
    // Per-instance cache of partition name to (network address to dotted mask); it is not in the
    // distributed map, so each node builds its own from the DB.
    private Map<String, Map<String, String>> staticRoutingCache = new HashMap<String, Map<String, String>>();
    // Heartbeats and refreshes are ignored until startNotifier sets this, which is the last step
    // of startup.
    private boolean ready;
    // Filled only on the primary during heartbeats; the version event and deleteMedServer read it
    // before querying the BOM.
    private Map<String, MediationServer> ipToMedServerBean;
    private List<String> partitionList; // IPs of heartbeating servers that have no MediationServer entity yet.
    // Entries are removed when a down event is emitted or the server is deleted, so the next
    // heartbeat emits the availability and version events again.
    private List<String> activeIPs; // IPs for which the availability event has already been emitted.
    // Records whether the timer task has announced the local partition up while this node was
    // primary.
    private boolean isDeployedLocal;
    // Fetched from the Factory in startService unless already set; updatePartition,
    // deletePartitions and resynch all use it.
    private IOWMediationDeploymentHelper mediationDeploymentHelper;
    // Handed out by getMedServerResynchMutex so other code can serialize with
    // resynchMedServerDeployments.
    private Object medServerResynchMutex = new Object();
    public OWMedServerTrackerMBean() {
        partitionStateChangeQueue = new LinkedBlockingQueue<PartitionState>();
        ipToMedServerBean = new HashMap<String, MediationServer>();
        partitionList = new ArrayList<>();
        activeIPs = new ArrayList<>();
    }

    // Throws until startService has completed its DB load, and again after stopService.
    public static OWMedServerTrackerMBean getInstance() {
        if (singleton == null) {
            throw new RuntimeException("OWMedServerTrackerMBean not ready");
        }

        return singleton;
    }

    // Order matters: agents are loaded into the distributed map before the singleton is published,
    // and the timer is started next; its first tick waits one refreshPeriod.
    public void startService() throws Exception {
        super.startService();

        loadMedServersFromDB();

        singleton = this;

        startAgentStatusRefresh();

        if (mediationDeploymentHelper == null) {
            mediationDeploymentHelper = (IOWMediationDeploymentHelper) Factory.getInstance(IOWMediationDeploymentHelper.class);
        }
    }


    // The notifier is interrupted and joined, so this waits for any listener call in progress to
    // return before finishing.
    public void stopService() throws Exception {
        super.stopService();

        singleton = null;

        ready = false;

        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        if (notifyThread != null) {
            if (LOG.isTraceEnabled()) {
                LOG.trace("stopping on state change notify thread");
            }
            notifyThread.interrupt();
            notifyThread.join();
            notifyThread = null;

            if (LOG.isTraceEnabled()) {
                LOG.trace("state change notify thread has stopped");
            }
        }
    }

    // Only restarts the timer if one is running; before startService the value is just stored and
    // used when the timer is created.
    public void setRefreshPeriod(long period) {
        refreshPeriod = period;

        if (refreshTimer != null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("stopping status refresh timer");
            }
            refreshTimer.cancel();
            refreshTimer = null;
            startAgentStatusRefresh();
        }
    }

    public long getRefreshPeriod() {
        return refreshPeriod;
    }

    public void setAutoPartitionCreation(boolean autoPartitionCreation) {
        this.autoPartitionCreation = autoPartitionCreation;
    }
    public boolean getAutoPartitionCreation(){
        return autoPartitionCreation;
    }

    // Online agents only (status 1); an empty set comes back when the map holds none.
    @MBeanOperation(desc = "Get the list of all active agents registered with the Application Server.")
    public Set<OWAssignmentBean> getAllAgents() {
        return getAgentsByStatus(1);
    }

    // Agents whose status is exactly 0.
    public Set<?> getOfflineAgents(){
        return getAgentsByStatus(0);
    }

    // Every agent in the map regardless of status.
    @MBeanOperation(desc = "Get the list of all active and Offline agents registered with the Application Server.")
    public Set<OWAssignmentBean> getAllAgentsIncludeOffline(){
        return getAgentsByStatus(-1);
    }

    public Object getMedServerResynchMutex(){
        return medServerResynchMutex;
    }

    // Boolean.getBoolean is true only when the system property exists and equals "true", ignoring
    // case.
    public boolean isLocalMediationEnabled() {
        return Boolean.getBoolean("evbelix.appserver.mediation.setup");
    }

    // No reachability check is done: the agent is taken offline even if it still answers.
    public void offlineAgent(OWAssignmentBean pAgent) {
        if (LOG.isTraceEnabled())
            LOG.trace("OfflineAgent: " + pAgent);
        offlineAgent(createKey(pAgent), false);
    }

    public void offlineAgentURL(String url) {
        if (LOG.isTraceEnabled())
            LOG.trace("OfflineAgentURL: " + url);
        if (url != null) {
            if (url.startsWith("jnp://")) {
                url = url.substring(6);
            }
            int idx = url.lastIndexOf(':');
            if (idx > 0) {
                url = url.substring(0, idx);
            }
            offlineAgentIP(url);
        }

    }

    // Linear scan of all agents; only the first agent with an equal IP is taken offline, and a
    // null address does nothing.
    @MBeanOperation(desc = "Remove Mediation Agent from the active list")
    public void offlineAgentIP(String ipAddress) {
        if (LOG.isTraceEnabled())
            LOG.trace("OfflineAgentIP: " + ipAddress);
        if (ipAddress != null) {
            Collection<OWAssignmentBean> agents = findAllAgentValues();
            if (CollectionUtils.isNotEmpty(agents)) {
                for (OWAssignmentBean agent : agents) {
                    if (ipAddress.equals(agent.getIPAddress())) {
                        offlineAgent(agent);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Tests every mediation server of the partition and closes the job with the result.
     * @param jobId
     * @param partitionName
     */
    public void testPartition(String jobId, String partitionName) {

        // Each agent in the partition adds one info or error message, and the job is closed once
        // at the end with the combined result.
        if (LOG.isDebugEnabled()) {
            LOG.debug("testPartition " + partitionName);
        }
        // Holds the IP of the agent being tested; the down event below uses it.
        String ipAddress = null;
        // If no agent belongs to the partition, the loop adds no messages and jobStatus stays
        // true, so the job closes as successful.
        String msgParams =	OWAppServerUtility.getServerIP() + "|" + partitionName;
        String medVersion = null;
        boolean jobStatus = true;
        // Offline agents are included so they are reported as connection failures rather than
        // skipped.
        Set<OWAssignmentBean> assnBeans = getAllAgentsIncludeOffline();

        dumpPartitionInfo(partitionName);

        try {
            // Local version string that each server's reported versions must equal, ignoring case,
            // unless development mode is on.
            String appServerVerions = OWMediationTest.getInstalledComponents();
            for (OWAssignmentBean assnBean :assnBeans){
                // Partition names are compared ignoring case here, whereas isPartitionOnline
                // compares them exactly.
                if ( assnBean.getPartitionName().equalsIgnoreCase(partitionName)){
                    ipAddress = assnBean.getIPAddress();
                    msgParams =	OWAppServerUtility.getServerIP() + "|" + assnBean.getIPAddress();

                    // Uses the cached online status in the distributed map, not a live connection
                    // test.
                    if ( isIPOnline(assnBean.getIPAddress()) ){
                        OWMedServerTrackerClient trackerClient = new OWMedServerTrackerClient();
                        GetInstalledCompParamSet paramSet = new GetInstalledCompParamSet();
                        paramSet.set_OW_RuleName(GetInstalledComponentsVersion.class.getName());
                        // The rule runs on the server at ipAddress and fills the returned param
                        // set with its installed versions.
                        paramSet = (GetInstalledCompParamSet)trackerClient.callMediationDeviceRule(ipAddress, paramSet);
                        if (paramSet != null) {
                            medVersion = paramSet.getInstalledVersions();
                        }

                        if (LOG.isDebugEnabled()) {
                            LOG.debug("appserversion " + appServerVerions);
                            LOG.debug("medserversion " + medVersion);
                        }

                        // A null medVersion counts as a mismatch, since equalsIgnoreCase(null) is
                        // false; development mode accepts any version.
                        if ( !appServerVerions.equalsIgnoreCase(medVersion) && !Development.isEnabled() ){
                            if (LOG.isDebugEnabled()) {
                                LOG.debug("The installed versions does not matched.");
                            }
                            // The loop continues after a failure so every server of the partition
                            // is reported; jobStatus only decides the final close.
                            Jobs.error(jobId, "EZMED_TEST_MSG", INSTALLED_VERSIONS_ERROR_CODE, new Object[] { msgParams });
                            jobStatus = false;

                            emitMedServerVersionEvent(ipAddress, Boolean.FALSE.toString());
                        }
                        else {
                            Jobs.info(jobId, "EZMED_TEST_MSG", MED_SERVER_TEST_SUCCESS_CODE, new Object[] { msgParams });

                            if (LOG.isDebugEnabled())
                                LOG.debug("The installed versions matched.");
                            // Tested successfully, so the med server connectivity event is emitted here.
                            emitMedServerAvailableMgmtEvent(ipAddress);

                            // With the version match case, emit the version status as matched
                            emitMedServerVersionEvent(ipAddress, Boolean.TRUE.toString());
                        }
                    }
                    else {
                        Jobs.error(jobId, "EZMED_TEST_MSG", CONNECTION_FAILED_ERROR_CODE, new Object[] { msgParams });
                        jobStatus = false;
                        if ( ipAddress != null )
                            emitMedServerDownMgmtEvent(ipAddress);
                    }
                }
            }
            // The job is closed once, after all agents of the partition have been tested.
            if (jobStatus){
                Jobs.close(jobId, true);
            }
            else {
                Jobs.close(jobId, false);
            }
        }
        catch (Exception e) {
            // An exception ends testing of the remaining agents; messages already added stay on
            // the job, which is closed as failed.
            LOG.error(e.getMessage(),e);
            Jobs.close(jobId, false);
        }
    }

    // Only logs entries already cached for the partition; it never builds the cache.
    private void dumpPartitionInfo(String partitionName) {
        if (!LOG.isDebugEnabled()){
            return;
        }
        Map<String, String> networkMasks = staticRoutingCache.get(partitionName);
        if (networkMasks != null) {
            for (Map.Entry<String,String> entry : networkMasks.entrySet()) {
                LOG.debug("ip " + entry.getKey() + " mask " + entry.getValue());
            }
        }
    }

    /**
     * Tests the mediation server at the given address and closes the job with the result.
     * @param jobId
     * @param ipAddress
     */
    public void testMediation(String jobId, String ipAddress) {
        if ( LOG.isDebugEnabled() ){
            LOG.debug(String.format("jobId %s, ipAddress %s", jobId, ipAddress));
        }
        // Message parameters are "appServerIP|targetIP".
        String msgParams =	OWAppServerUtility.getServerIP() + "|" + ipAddress;
        String appServerVerions = null;
        String medVersion = null;
        boolean bFound = false;

        try {
            // An exception from here on leaves bFound false, so the fallback after the catch
            // closes the job as a connection failure.
            appServerVerions = OWMediationTest.getInstalledComponents();

            // Uses the cached online status; an IP with no online agent goes straight to the
            // connection-failure branch.
            if ( isIPOnline(ipAddress) ){

                OWMedServerTrackerClient trackerClient = new OWMedServerTrackerClient();
                GetInstalledCompParamSet paramSet = new GetInstalledCompParamSet();
                paramSet.set_OW_RuleName(GetInstalledComponentsVersion.class.getName());
                paramSet = (GetInstalledCompParamSet)trackerClient.callMediationDeviceRule(ipAddress, paramSet);
                if (paramSet != null) {
                    medVersion = paramSet.getInstalledVersions();
                }
                // Same rule as testPartition: a null or different version string fails unless
                // development mode is on.
                if ( !appServerVerions.equalsIgnoreCase(medVersion) && !Development.isEnabled()){
                    if (LOG.isDebugEnabled())
                        LOG.debug("The installed versions does not matched.");

                    Jobs.error(jobId, "EZMED_TEST_MSG", INSTALLED_VERSIONS_ERROR_CODE, new Object[] { msgParams });
                    Jobs.close(jobId, false);
                    // Marks the job as closed so the fallback after the catch does not close it
                    // again.
                    bFound = true;

                    emitMedServerVersionEvent(ipAddress, Boolean.FALSE.toString());
                }
                else {
                    Jobs.info(jobId, "EZMED_TEST_MSG", MED_SERVER_TEST_SUCCESS_CODE, new Object[] { msgParams });
                    Jobs.close(jobId, true);
                    bFound = true;

                    if (LOG.isDebugEnabled())
                        LOG.debug("The installed versions matched.");

                    // Tested successfully, so the med server connectivity event is emitted here.
                    emitMedServerAvailableMgmtEvent(ipAddress);


                    // With the version match case, emit the version status as matched
                    emitMedServerVersionEvent(ipAddress, Boolean.TRUE.toString());
                }
            }
            else {
                if (LOG.isDebugEnabled())
                    LOG.debug("Connection failed " + msgParams);

                Jobs.error(jobId, "EZMED_TEST_MSG", CONNECTION_FAILED_ERROR_CODE, new Object[] { msgParams });
                Jobs.close(jobId, false);
                bFound = true;
                // Guards the down event against a null address.
                if ( ipAddress != null )
                    emitMedServerDownMgmtEvent(ipAddress);

            }
        }
        catch (Exception e) {
            LOG.error(e.getMessage(),e);
        }
        // bFound stays false when an exception is thrown before the job is closed. The job
        // is then still closed as a connection failure.
        if ( !bFound ) {
            Jobs.error(jobId, "EZMED_TEST_MSG", CONNECTION_FAILED_ERROR_CODE, new Object[] { msgParams });
            Jobs.close(jobId, false);
            emitMedServerDownMgmtEvent(ipAddress);
        }
    }

    // Returns false only when verifyDown is set and isUp still reaches the agent; unknown keys,
    // successful offlining and exceptions all return true, which the refresh reads as "now
    // offline".
    protected boolean offlineAgent(String key, boolean verifyDown) {
        if (LOG.isTraceEnabled())
            LOG.trace(new StringBuilder("removeAgent(").append(key).append(")").toString());

        try {
            OWAssignmentBean assignment = (OWAssignmentBean) dsMap.get(MED_SERVER_AGENT_MAP, key);
            if (verifyDown) {
                if (assignment != null && isUp(assignment)) {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("Suspect server still online: " + assignment.getIPAddress());
                    }
                    return false;
                }

                if (assignment != null && LOG.isDebugEnabled()) {
                    LOG.debug("Suspect server offline: " + assignment.getIPAddress());
                }
            }

            // Writing -1 before the status change means the expiry test in refreshAgentList (which
            // needs a positive deadline) will not pick this agent again until a heartbeat writes a
            // real deadline.
            dsMap.set(MED_SERVER_HEARTBEAT_MAP, key, -1L);

            if (assignment != null) {
                String partitionName = assignment.getPartitionName();
                // Partition state is read before the status write so an up-to-down transition can
                // be seen; e.g. with two online agents, offlining one leaves the partition online
                // and nothing is queued, while offlining the last one queues a partition-down.
                boolean partitionWasDown = !isPartitionOnline(partitionName);
                assignment.setOnlineStatus(0);
                dsMap.set(MED_SERVER_AGENT_MAP, key, assignment);

                // Keys are IP addresses, so after the write above this is normally false, and the
                // partition's routing is refreshed whenever other agents keep it online.
                boolean isIpUp = isIPOnline(assignment.getIPAddress());
                boolean isPartitionOnline = isPartitionOnline(partitionName);
                if (!partitionWasDown && !isPartitionOnline) {
                    notifyPartitionDown(partitionName);
                }

                // When a mediation server goes down but the partition is still up, the routing needs to be updated 
                if(!isIpUp && isPartitionOnline) {
                	updatePartition(partitionName);
                }
                
                // Also removes the IP from activeIPs, so availability events fire again on the
                // next heartbeat.
                emitMedServerDownMgmtEvent(assignment.getIPAddress());
            }
            else {
                if ( LOG.isTraceEnabled() )
                    LOG.trace(new StringBuilder("Unknown agent: ").append(key).toString());
            }
        }
        catch (Exception e) {
            LOG.error("Failed to remove med server from distributed deployment state: " + key, e);
        }
        return Boolean.TRUE;
    }

    // Removes only the agent-map entry and the persisted record; the heartbeat and
    // device-assignment categories are left as they are.
    public void deleteAgent(String key) {
        if (LOG.isDebugEnabled())
            LOG.debug(new StringBuilder("deleteAgent(").append(key).append(")").toString());

        try {
            OWAssignmentBean agent = (OWAssignmentBean) dsMap.remove(MED_SERVER_AGENT_MAP, key);
            deleteAgent(agent);
        }
        catch (Exception e) {
            LOG.error("Failed to delete mediation agent deployment state: " + key, e);
        }
    }

    // Runs the DeleteAssignmentBeanDO rule with the agent's partition and IP; a null bean does
    // nothing and failures are only logged.
    private void deleteAgent(OWAssignmentBean agentBean) {
        try {
            if (agentBean != null) {
                DeleteAssignmentBeanDOParamSet ps = new DeleteAssignmentBeanDOParamSet();
                ps.setPartitionName(agentBean.getPartitionName());
                ps.setIPAddress(agentBean.getIPAddress());
                callRule(DeleteAssignmentBeanDO.class.getName(), ps);
            }
        } catch (Exception e) {
            LOG.error("Failed to delete mediation agent deployment state: " + (agentBean != null ? agentBean.getIPAddress() : "Agent Null"), e);
        }
    }

    /**
     * Deprecated lookup; returns at most one agent.
     * @param destination
     * @return set holding the assigned agent, or empty
     */
    public Set<OWAssignmentBean> getAgents(String destination, String subnet) throws Exception {
        // Logs an error on every call, then returns at most the single online agent chosen by
        // getAgent with device assignment enabled.
        LOG.error("CALL TO DEPRECATED METHOD: getAgents()");
        Set<OWAssignmentBean> agents = new HashSet<OWAssignmentBean>(1);
        OWAssignmentBean agent = getAgent(destination, true);

        if (agent != null) {
            agents.add(agent);
        }
        return agents;
    }

    /**
     * @param partitionName 
     * @return true if any agent of the partition is online
     */
    public boolean isPartitionOnline(String partitionName) {
        // Scans every agent in the distributed map on each call, so cost grows with the number of
        // agents.
        return isOnline(Match.PARTITION, partitionName);
    }

    private boolean isIPOnline(String ipAddress) {
        return isOnline(Match.IP, ipAddress);
    }

    // Returns true at the first matching agent with status 1; an empty or null map gives false.
    private boolean isOnline(Match match, String value) {
        Collection<OWAssignmentBean> agents = findAllAgentValues();
        if ( CollectionUtils.isNotEmpty(agents) ) {
            for (OWAssignmentBean agent : agents) {
                if ( matchAgent(match, agent, value) ) {
                    if ( agent.getOnlineStatus() == 1 ) {
                        return Boolean.TRUE;
                    }
                }
            }
        }
        return Boolean.FALSE;
    }

    // Exact, case-sensitive comparison; a null value never matches because equals(null) is false.
    private boolean matchAgent(Match match, OWAssignmentBean agent, String value) {
        switch (match) {
        case IP:
            return agent.getIPAddress().equals(value);
        case PARTITION:
            return agent.getPartitionName().equals(value);
        }
        return Boolean.FALSE;
    }

    // Online agents only, and the device IP is recorded against the chosen agent.
    @MBeanOperation( desc="Using the IP address provided, get an active agent" )
    public OWAssignmentBean getAgent( String destiniation ) throws Exception {
        return getAgent( destiniation, Boolean.TRUE, Boolean.TRUE );
    }

    public OWAssignmentBean getAgent(String destination, boolean assignDevice) throws Exception {
        return getAgent(destination, Boolean.TRUE, assignDevice);
    }

    // Three lookups in order: the destination is itself an agent's IP; an existing device
    // assignment whose routing still covers the device; otherwise a fresh choice among agents
    // whose routing entries cover it, online ones first. Returns null when nothing matches.
    public OWAssignmentBean getAgent(String destination, boolean onlineOnly, boolean assignDevice) throws Exception {

        if (LOG.isDebugEnabled())
            LOG.debug(String.format("getAgent(%s, onlineOnly=%b, assignIP=%b)", destination, onlineOnly, assignDevice));
        // An empty agent map returns null before any name resolution.
        Collection<OWAssignmentBean> agents = findAllAgentValues();

        if ( CollectionUtils.isEmpty(agents) ) {
            return null;
        }

        if (LOG.isTraceEnabled()) {
            LOG.trace("Agents Size: " + agents.size());
        }

        String ipAddress = null;
        String key = null;
        OWAssignmentBean agent = null;

        // A blank destination is only logged; it then goes to InetAddress.getByName, which
        // resolves null or empty to the loopback address.
        if ( StringUtils.isBlank(destination) ) {
            LOG.warn("Suspicious mediation lookup request: no destination provided (null/empty)");
        }
        else if ( InetAddresses.isInetAddress(destination) ) {
            ipAddress = destination;
        }

        if ( ipAddress == null ) {
            try {
                // Host names are resolved here; UnknownHostException leaves ipAddress null, so the
                // method returns null, and any other exception is rethrown.
                ipAddress = InetAddress.getByName( destination ).getHostAddress();

                if (LOG.isDebugEnabled())
                    LOG.debug(String.format("getAgents(%s) IP lookup succeeded: %s", destination, ipAddress));
            }
            catch (UnknownHostException e) {
                LOG.warn("Suspicious mediation lookup request: failed to determine IP address for " + destination);
            }
            catch (Exception e) {
                if(LOG.isDebugEnabled())
                    LOG.debug(e.getMessage(), e);
                throw e;
            }
        }

        if ( ipAddress == null ) {
            return null;
        }

        // Check if there is a an agent for the given IP address
        agent = getAssnBean(ipAddress);

        // When the destination is an agent's own address, that agent is returned without any
        // routing check, provided it is online or onlineOnly is false.
        if ( agent == null ) {
            if (LOG.isTraceEnabled())
                LOG.trace("assigned agent not found!");
        }
        else if ( (!onlineOnly) || (agent.getOnlineStatus() == 1) ) {
            return agent;
        }
        else if (LOG.isTraceEnabled()) {
            LOG.trace("assigned agent not active");
        }

        // Lookup online or offline agent assigned to IP
        if (LOG.isTraceEnabled())
            LOG.trace("checking if IP already assigned");

        // The stored value is the key (IP) of the agent the device was assigned to earlier.
        key = (String) dsMap.get(DEVICE_MED_SERVER_MAP, ipAddress);
        if (key != null) {
            if (LOG.isTraceEnabled())
                LOG.trace("Getting assigned agent from DS map: " + key);
            agent = (OWAssignmentBean) dsMap.get(MED_SERVER_AGENT_MAP, key);
            if (agent == null) {
                if (LOG.isTraceEnabled())
                    LOG.trace("assigned agent not found!");
            }
            else if ( (onlineOnly) && (agent.getOnlineStatus() != 1) ) {
                if (LOG.isTraceEnabled())
                    LOG.trace("assigned agent not active");
            }
            else {
                if (LOG.isDebugEnabled())
                    LOG.debug("found assigned agent: " + createDebugKey(agent));

                // The earlier assignment is kept only while one of the agent's routing entries
                // covers the device: createNetworkAddress must give the device IP, at that entry's
                // prefix length, the same string as the entry's key. If none does, a fresh agent
                // is chosen below.
                Map<String, String> networkMasks = getAgentNetworkMasks( agent );
                for (Map.Entry<String, String> entry : networkMasks.entrySet()) {
                    String CIDR = convertNetMaskToCIDR(entry.getValue());
                    String destNetAddress = OWIPUtility.createNetworkAddress(ipAddress, Integer.parseInt(CIDR));

                    if ( entry.getKey().equals(destNetAddress) ) {
                        return agent;
                    }
                    else if (LOG.isDebugEnabled())
                        LOG.debug("assigned agent has new netmask which excludes the device: " + createDebugKey(agent));
                }
            }
        }
        // Determine if single or multiple online agents can address IP, and assign primary if necessary
        if (LOG.isTraceEnabled())
            LOG.trace("determining preferred agent");

        // Collects agents whose cached routing covers the device; each matching entry adds the
        // agent's key, and offline agents are kept only when onlineOnly is false.
        List<String> preferredAgentKeys = new ArrayList<String>(agents.size());
        List<String> offlineAgentKeys = new ArrayList<String>(agents.size());
        for (Iterator<OWAssignmentBean> it = agents.iterator(); it.hasNext();) {
            agent = it.next();

            Map<String, String> networkMasks = getAgentNetworkMasks( agent );
            for (Iterator<Map.Entry<String, String>> maskIter = networkMasks.entrySet().iterator(); maskIter.hasNext();) {
                Map.Entry<String, String> entry = (Map.Entry<String, String>) maskIter.next();
                String agentNetAddress = (String) entry.getKey();
                String CIDR = convertNetMaskToCIDR((String) entry.getValue());
                String destNetAddress = OWIPUtility.createNetworkAddress(ipAddress, Integer.parseInt(CIDR));
                if (agentNetAddress.equals(destNetAddress)) {
                    if (agent.getOnlineStatus() == 1) {
                        if (LOG.isDebugEnabled())
                            LOG.debug("Adding agent to preferredAgentKeys " + agent.getIPAddress());

                        preferredAgentKeys.add(createKey(agent));
                    }
                    else if (!onlineOnly) {
                        offlineAgentKeys.add(createKey(agent));
                    }
                }
            }
        }

        OWAssignmentBean rtnAgent = null;
        if ( preferredAgentKeys.size() > 0 ) {
            // With assignDevice the least-loaded online agent is chosen and the device mapping is
            // written; otherwise the first online match in map iteration order is used and nothing
            // is recorded.
            if (assignDevice) {
                key = getLeastLoadedAgent(preferredAgentKeys);
                rtnAgent = (OWAssignmentBean) dsMap.get(MED_SERVER_AGENT_MAP, key);

                if (LOG.isDebugEnabled())
                    LOG.debug(new StringBuilder("assigning device to agent: ").append(createDebugKey(rtnAgent)).toString());

                dsMap.set(DEVICE_MED_SERVER_MAP, ipAddress, key);
            }
            else {
                key = preferredAgentKeys.get(0);
                rtnAgent = (OWAssignmentBean) dsMap.get(MED_SERVER_AGENT_MAP, key);

                if (LOG.isTraceEnabled())
                    LOG.trace(new StringBuilder("resolved to online agent: ").append(createDebugKey(rtnAgent)).toString());
            }
        }
        else if (offlineAgentKeys.size() > 0) {
            // Fallback to the first offline match; such a choice is never recorded in the device
            // map.
            key = offlineAgentKeys.get(0);
            rtnAgent = (OWAssignmentBean) dsMap.get(MED_SERVER_AGENT_MAP, key);

            if (LOG.isTraceEnabled())
                LOG.trace(new StringBuilder("resolved to offline agent: ").append(createDebugKey(rtnAgent)).toString());
        }

        if ( LOG.isTraceEnabled() && rtnAgent == null ) {
            LOG.trace(new StringBuilder("getAgents(").append(destination).append(") no active agent found for destination").toString());
        }

        return rtnAgent;
    }

    /**
     * Returns the assignment for the server with ipAddress .
     * @param ipAddress
     * @return OWAssignmentBean
     */
    private OWAssignmentBean getAssnBean(String ipAddress) {
        // Scans the values rather than looking up the key, returning the first agent with an equal
        // IP, or null.
        OWAssignmentBean agent;
        Collection<OWAssignmentBean> agents = findAllAgentValues();
        if ( CollectionUtils.isNotEmpty(agents) ) {
            for (Iterator<OWAssignmentBean> it = agents.iterator(); it.hasNext();) {
                agent = it.next();
                if( ipAddress.equals(agent.getIPAddress()) ) {
                    return agent;
                }
            }
        }
        return null;
    }

    // Every agent query goes through this call, which reads all values of the agent category from
    // the distributed map.
    private Collection<OWAssignmentBean> findAllAgentValues() {
        return dsMap.getAllValues(MED_SERVER_AGENT_MAP);
    }

    // Every node stores the agent as online, but only the cluster primary resolves the entity,
    // emits events, writes the heartbeat deadline and persists new agents.
    @MBeanOperation(desc = "Adds an assignment instance from the adapter-specific active agents list.")
    public void agentHeartbeat(OWAssignmentBean agent) {
        // Heartbeats that arrive before startup finishes are dropped entirely, not queued.
        if (!ready) {
            if (LOG.isDebugEnabled())
                LOG.debug("ignoring heartbeat - service not ready");
            return;
        }

        // If the primary check fails, the heartbeat is treated as arriving at a non-primary node.
        boolean isPrimary = Boolean.FALSE;
        try {
            isPrimary = OWClusterPeerActiveImpl.getInstance().isPrimary();
        } catch (Exception e) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Failed to determine if server is primary within cluster", e);
            }
        }

        String key = createKey(agent);
        // Read before the status write so that the first heartbeat after an outage queues a
        // partition-up; a partition that is already up can therefore get further partitionUp
        // notifications.
        boolean ipWasUp = isIPOnline(agent.getIPAddress());
        agent.setOnlineStatus(1);
        agent.setLastUpdated(System.currentTimeMillis());
        // Check if agent is known by this server instance, before it is stored as online below
        OWAssignmentBean agentLookup = (OWAssignmentBean) dsMap.get(MED_SERVER_AGENT_MAP, key);

        try {
            // Stored as online even without a MediationServer entity; failures are logged only at
            // debug level.
            dsMap.set(MED_SERVER_AGENT_MAP, key, agent);
        } catch (Exception e) {
            if (LOG.isDebugEnabled()) {
                LOG.debug(e.getMessage(), e);
            }
        }

        if (isPrimary) {
            String debugKey = createDebugKey(agent);
            if (LOG.isTraceEnabled())
                LOG.trace("agentHeartbeat: " + debugKey);

            if (dsMap == null) {
                // distributed state service has not been initialized yet
                if (LOG.isTraceEnabled())
                    LOG.trace("ignoring heartbeat - distributed state service not ready");
                return;
            }

            boolean emit = Boolean.FALSE;
            // Null when no entity has this IP, and also when the BOM query fails.
            MediationServer medBean = queryBeans(MediationServer.class, "IPAddress", agent.getIPAddress());
            if (medBean == null) {
                // partitionList ensures createPartition runs once per unknown IP until an entity
                // appears. Returning here writes no heartbeat deadline, so if the agent has none
                // yet the refresh will verify it by ping.
                if (!partitionList.contains(agent.getIPAddress()) &&  createMedPartition) {
                    if (autoPartitionCreation){
                        createPartition(agent);
                    }
                    partitionList.add(agent.getIPAddress());
                }
                return;
            }

            // Once an entity exists the IP leaves partitionList, so if the entity is later deleted
            // a new creation event can be emitted.
            partitionList.remove(agent.getIPAddress());
            ipToMedServerBean.put(agent.getIPAddress(), medBean);

            // The save-and-emit step runs for an agent new to the map, one that was offline, or
            // one that is online in the map but missing from the DB.
            if (agentLookup == null) {
                if (LOG.isInfoEnabled())
                    LOG.info("new mediation server detected online: " + debugKey);
                emit = Boolean.TRUE;
            }
            else if (agentLookup.getOnlineStatus() != 1) {
                emit = Boolean.TRUE;
                if (LOG.isInfoEnabled())
                    LOG.info("known mediation server back online: " + debugKey);
            }
            else if (!isAgentInDB(agentLookup)) { // agent is known online but missing from the DB
                emit = Boolean.TRUE;
                if (LOG.isInfoEnabled())
                    LOG.info("known mediation server back online: " + debugKey);
            }

            // Availability and version events go out once per up period for each IP; the set is
            // cleared for an IP by the down event and by deleteMedServer.
            if (!activeIPs.contains(agent.getIPAddress())) {
                try {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("local  " + OWMediationTest.getInstalledComponents());
                        LOG.debug("remote " + agent.getMedServerVersion());
                    }
                    if ( createMedPartition ){
                        // Exact, case-sensitive version comparison here, unlike the
                        // equalsIgnoreCase used by the test methods.
                        if ( !OWMediationTest.getInstalledComponents().equals(agent.getMedServerVersion()) && !Development.isEnabled() ) {
                            emitMedServerVersionEvent(agent.getIPAddress(), Boolean.FALSE.toString());
                        }
                        else {
                            emitMedServerVersionEvent(agent.getIPAddress(), Boolean.TRUE.toString());
                        }
                    }
                    emitMedServerAvailableMgmtEvent(agent.getIPAddress());
                    activeIPs.add(agent.getIPAddress());
                }
                catch (Exception e) {
                    // If the version lookup throws, the IP is not added to activeIPs, so the
                    // events are retried on the next heartbeat.
                    LOG.warn("Unable to getInstalledComponents for " + OWIPUtility.getLocalHostIP() + ", "+ e.getMessage());
                }
            }

            try {
                // Update agent heartbeat expiration based on schedule period
                dsMap.set(MED_SERVER_HEARTBEAT_MAP, key, calcAgentHeartbeatExpiration(agent.getSchedulePeriod()));

                // Uses the state read before this heartbeat marked the agent online.
                if (!ipWasUp) {
                    notifyPartitionUp(agent.getPartitionName());
                }

                if (emit) {
                    // emit event and save the agent
                    if (LOG.isTraceEnabled())
                        LOG.trace("Emitting availability event " + debugKey + ": " + agent);

                    // A generic availability event carrying no address, followed by persisting the
                    // agent with the AddAgent rule.
                    emitRemoteMedServerMgmtEvent(OWMedServerAvailableMgmtEvent.class.getName());

                    AddAgentParamSet ps = new AddAgentParamSet();
                    ps.setAgent(agent);

                    if (LOG.isTraceEnabled())
                        LOG.trace("Saving agent " + debugKey + ": " + agent);

                    callRule(AddAgent.class.getName(), ps);
                }
            }
            catch (Exception e) {
                LOG.error("Failed to process agent heartbeat: " + debugKey, e);
            }
        }

    }

    // Rule failures are logged and give false, which makes agentHeartbeat treat the agent as newly
    // online.
    private boolean isAgentInDB(OWAssignmentBean agent) {
        boolean inDB = Boolean.FALSE;
        if ( LOG.isDebugEnabled() )
            LOG.debug("isAgentInDB " + agent.getIPAddress());

        try {
            LoadAgentsParamSet ps = new LoadAgentsParamSet();
            callRule(LoadAgents.class.getName(), ps);
            for (OWAssignmentBean currentAgent : ps.getAgents()) {
                if ( currentAgent.getIPAddress().equals(agent.getIPAddress()) ) {
                    return Boolean.TRUE;
                }
            }
        }
        catch (Exception e) {
            LOG.error("Failed to initialize agent map from DB", e);
        }
        return inDB;
    }

    /**
     * Emits a partition creation event with routing entries taken from system properties
     * or, if none are set, from the agent's own address and subnet mask.
     * @param agent
     */
    private void createPartition(OWAssignmentBean agent) {
        // The routing for a new partition comes from a system property named after the partition.
        // If that is missing, a second name is tried with "-medPartition" replaced by
        // "medPartition". For example, partition "east-medPartition1" also tries
        // com.obviro.mediation.routing.eastmedPartition1.
        String prop = System.getProperty("com.obviro.mediation.routing." + agent.getPartitionName());
        // Falls back to the second property name only when the first is unset or empty.
        if (StringUtils.isEmpty(prop)){
            // If the partition name has -medPartition,
            // convert to com.obviro.mediation.routing.medPartition{Number}  
            String medPartition = agent.getPartitionName().replaceAll("-medPartition", "medPartition");
            prop = System.getProperty("com.obviro.mediation.routing." + medPartition);            	
        }

        // Collects routing entries as "ip/prefix" strings for the creation event.
        OWSet<String> owSet = new OWSet<String>(String.class);
        if (StringUtils.isNotEmpty(prop)) {
            StringTokenizer st = new StringTokenizer(prop, ",");
            while (st.hasMoreTokens()) {
                String token = st.nextToken().trim();
                String mask;
                String ip;
                int idx = token.indexOf(";");
                if ( idx < 0 ) {
                    mask = "255.255.255.255";
                    ip = token;
                }
                else if ( idx == 0 ) {
                    // A lone ";" has no mask text and is skipped.
                    if ( token.length() < 2 )
                        continue;
                    mask = token.substring(1);
                    ip = agent.getIPAddress();
                }
                else {
                    ip = token.substring(0, idx);
                    mask = token.substring(idx + 1);
                }

                // Mask text that convertNetMaskToCIDR does not recognise becomes /24.
                String cidr = ip + "/" + convertNetMaskToCIDR(mask);
                owSet.add(cidr);
            }
        }
        else {
            // Without routing properties, the single entry is the agent's own address with its
            // subnet mask; an empty mask gives /24.
            String cidr = agent.getIPAddress() + "/" + convertNetMaskToCIDR(agent.getSubnetMask());
            owSet.add(cidr);
        }
        // Only an event is emitted here; the Partition or MediationServer entity is not created by
        // this class.
        emitPartitionCreationEvent(agent, owSet);
    }

    // One line per agent key, marked "(offline)" when its status is not 1, followed by its
    // assigned devices, each tab-indented; every agent scans all device keys with one map lookup
    // each.
    @MBeanOperation( desc="Displays the active agent list including assigned IP addresses." )
    public String listAgentContents() throws Exception {
        StringBuilder sb = new StringBuilder();
        OWAssignmentBean agent;
        Collection<OWAssignmentBean> agents = findAllAgentValues();
        Collection<String> devices = dsMap.getAllKeys(DEVICE_MED_SERVER_MAP);
        for (Iterator<OWAssignmentBean> it = agents.iterator(); it.hasNext();) {
            agent = it.next();
            String key = createKey(agent);
            sb.append(key);

            if ( agent.getOnlineStatus() != 1 ) {
                sb.append(" (offline)");
            }
            sb.append(System.getProperty("line.separator"));

            if ( devices != null ) {
                String device;
                for (Iterator<String> devItr = devices.iterator(); devItr.hasNext();) {
                    device = (String) devItr.next();
                    if ( key.equals(dsMap.get(DEVICE_MED_SERVER_MAP, device)) ) {
                        sb.append("\t").append(device).append(System.getProperty("line.separator"));
                    }
                }
            }
        }
        return sb.toString();
    }

    // URLs are joined in map iteration order, so their order can differ between calls.
    public String getPartitionURLs( String partitionName ) {
        if ( dsMap != null ) {
            OWAssignmentBean agent;
            StringBuilder url = new StringBuilder();
            Collection<OWAssignmentBean> agents = findAllAgentValues();

            if ( agents != null ) {
                if ( LOG.isTraceEnabled() )
                    LOG.trace("getPartitionURLs(" + partitionName + "): " + agents.size() + " agents in dsmap");
                for ( Iterator<OWAssignmentBean> it = agents.iterator(); it.hasNext(); ) {
                    agent = (OWAssignmentBean)it.next();
                    // A null partitionName throws. Online URLs (IP:port) are joined by commas, and null is
                    // returned when none is online or the service has no distributed map yet.
                    if ( partitionName.equals(agent.getPartitionName()) ) {
                        if ( agent.getOnlineStatus() == 1 ) {
                            if ( LOG.isTraceEnabled() )
                                LOG.trace("getPartitionURLs(" + partitionName + "): " + agent.getIPAddress() + " ONLINE");
                            if ( url.length() > 0 )
                                url.append(',');
                            url.append( OWMedServerUtility.getServerURL(agent) );
                        }
                        else if ( LOG.isTraceEnabled() )
                            LOG.trace("getPartitionURLs(" + partitionName + "): " + agent.getIPAddress() + " OFFLINE");
                    }
                }
                return ( url.length() > 0 ) ? url.toString() : null;
            }
            else if ( LOG.isTraceEnabled() )
                LOG.trace("getPartitionURLs(" + partitionName + "): no agents in dsmap");
        }
        return null;
    }

    // Returns the URL of the first online agent in the partition, in map iteration order, or null.
    public String getPartitionMemberURL( String partitionName ) {
        if ( dsMap != null ) {
            OWAssignmentBean agent;
            Collection<OWAssignmentBean> agents = findAllAgentValues();
            if ( agents != null ) {
                for ( Iterator<OWAssignmentBean> it = agents.iterator(); it.hasNext(); ) {
                    agent = (OWAssignmentBean)it.next();
                    if ( agent.getOnlineStatus() == 1 && partitionName.equals(agent.getPartitionName()) ) {
                        return OWMedServerUtility.getServerURL(agent);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Invoked periodically by the refresh timer to refresh the active agent list.
     * Additionally the Med server UP and DOWN status is also done here.
     */
    @MBeanOperation( desc="Refreshes list of active agents by testing the server connectivity." )
    public void refreshAgentList() {
        // Skipped until startNotifier has set ready.
        if (!ready) {
            if (LOG.isTraceEnabled()) {
                LOG.trace("skipping timeout checks - service not ready");
            }
            return;
        }
        OWAssignmentBean agent;
        // One timestamp is used for the whole pass, so every agent is judged against the same
        // moment.
        long currentTime = System.currentTimeMillis();
        int onlineCount = 0;
        Collection<OWAssignmentBean> agents = findAllAgentValues();
        if ( agents != null ) {
            for (Iterator<OWAssignmentBean> it = agents.iterator(); it.hasNext();) {
                agent = (OWAssignmentBean) it.next();
                String key = createKey(agent);
                Long hbExpiration = (Long) dsMap.get(MED_SERVER_HEARTBEAT_MAP, key);
                // With no deadline, an online agent is verified with offlineAgent(key, true). One
                // that still answers counts as online, but no deadline is written, so it is
                // checked again on every pass until a heartbeat arrives.
                if (hbExpiration == null) {
                    if (agent.getOnlineStatus() == 1) {
                        if (!offlineAgent(key, true)) {
                            onlineCount++;
                        }
                        else if (LOG.isInfoEnabled()) {
                            LOG.info("agent " + createDebugKey(agent) + " status: down (no heartbeat)");
                        }
                    }
                    continue;
                }

                // Verified only when the deadline is positive and already past; e.g. a deadline 1
                // ms in the past is checked, while -1 from offlineAgent is ignored.
                if (agent.getOnlineStatus() == 1 && (hbExpiration > 0) && (hbExpiration < currentTime)) {
                    if (!offlineAgent(key, true)) {
                        onlineCount++;
                    }
                    else if (LOG.isInfoEnabled()){
                            LOG.info("agent " + createDebugKey(agent) + " status: down - expired heartbeat");
                    }
                } else if (agent.getOnlineStatus() == 1) {
                    onlineCount++;
                    if (LOG.isDebugEnabled()) {
                        LOG.debug(new StringBuilder("agent ").append(createDebugKey(agent)).append(" status: up").toString());
                    }
                } else {
                    if (LOG.isTraceEnabled()) {
                        LOG.trace("agent " + createDebugKey(agent) + " status: offline");
                    }
                }
            }
        }

        // The event fires only when no agent counted as online and local mediation is off; with
        // local mediation on, the latch is left unchanged.
        if (onlineCount > 0) {
            noMedServerAvailableEventEmitted = false;
        } else if (!isLocalMediationEnabled()) {
            if (!noMedServerAvailableEventEmitted) {
                emitNoMedServerMgmtEvent(OWNoMedServerAvailableMgmtEvent.class.getName());
                noMedServerAvailableEventEmitted = Boolean.TRUE;

            }
        }
    }

    /**
     * @param pAgent
     * @return cached map of network address to netmask for the agent's partition
     */
    protected Map<String, String> getAgentNetworkMasks(OWAssignmentBean pAgent) {
        // A cache hit returns the cached map object itself, so updateRoutingCache's in-place
        // rebuild is visible to holders of it.
        Map<String, String> networkMasks = staticRoutingCache.get( pAgent.getPartitionName() );

        if ( networkMasks == null ) {
            networkMasks = new HashMap<String, String>();
        }
        else {
            return networkMasks;
        }

        String prop = getAgentNetworkMaskFromDB( pAgent.getPartitionName() );

        if ( StringUtils.isNotEmpty(prop) ) {
            StringTokenizer st = new StringTokenizer(prop, ",");

            while ( st.hasMoreTokens() ) {
                String token = st.nextToken().trim();
                String mask;
                String ip;
                int idx = token.indexOf(";");
                if ( idx < 0 ) {
                    mask = "255.255.255.255";
                    ip = token;
                }
                else if ( idx == 0 ) {
                    if ( token.length() < 2 )
                        continue;
                    mask = token.substring(1);
                    ip = pAgent.getIPAddress();
                }
                else {
                    ip = token.substring( 0, idx );
                    mask = token.substring(idx + 1);
                }
                String CIDR = convertNetMaskToCIDR(mask);
                String netAddr = OWIPUtility.createNetworkAddress( ip, Integer.parseInt(CIDR) );

                // A null network address means the entry could not be parsed; it is logged with
                // its invalid parts flagged and left out.
                if ( netAddr == null ) {
                    boolean maskValid = OWIPUtility.validateMask( mask );
                    boolean ipValid = InetAddresses.isInetAddress(ip);
                    LOG.warn( new StringBuilder("Ignoring invalid routing data for ")
                                                                    .append(pAgent.getPartitionName())
                                                                    .append(": ip=").append(ip)
                                                                    .append( ipValid ? "" : " [invalid]")
                                                                    .append(", mask=").append(mask)
                                                                    .append( maskValid ? "" : " [invalid]")
                                                                    .toString() );
                    continue;
                }

                networkMasks.put(netAddr, mask);
                if ( LOG.isInfoEnabled() )
                    LOG.info( new StringBuilder(String.valueOf(pAgent.getPartitionName()))
                                                                    .append(" routing entry: ")
                                                                    .append(" netAddr=").append(netAddr)
                                                                    .append(", ip=").append(ip)
                                                                    .append(", mask=").append(mask)
                                                                    .toString() );
            }
        }

        // The subnet fallback uses whichever agent of the partition first builds the cache; later
        // agents of that partition share the result.
        if ( networkMasks.isEmpty() ) {
            String mask = pAgent.getSubnetMask();
            if ( mask != null && mask.length() > 0 ) {
                String CIDR = convertNetMaskToCIDR(mask);
                String netAddr = OWIPUtility.createNetworkAddress(pAgent.getIPAddress(), Integer.parseInt(CIDR));
                networkMasks.put(netAddr, mask);

                if ( LOG.isInfoEnabled() )
                    LOG.info( new StringBuilder(String.valueOf(pAgent.getPartitionName()))
                                                                    .append(" routing entry: ")
                                                                    .append(" netAddr=").append(netAddr)
                                                                    .append(", ip=").append( pAgent.getIPAddress() )
                                                                    .append(", mask=").append(mask)
                                                                    .toString() );
            }
        }

        // Cached even when empty, so a partition with no routing and no subnet mask matches no
        // device until updateRoutingCache or deletePartitions runs.
        staticRoutingCache.put( pAgent.getPartitionName(), networkMasks );

        return networkMasks;
    }

    /**
     * @param partitionName
     */
    protected void updateRoutingCache( String partitionName ) {
        // Rebuilds a partition's cache from the DB only; unlike getAgentNetworkMasks there is no
        // fallback to an agent's subnet mask, so a partition without routing entries ends up with
        // an empty map.
        String property;
        String netaddr;
        String CIDR;
        String mask;
        String ip;
        Map<String, String> networkMasks = staticRoutingCache.get( partitionName );

        property = getAgentNetworkMaskFromDB( partitionName );

        if ( networkMasks == null ) {
            networkMasks = new HashMap<String, String>();
        }
        else {
            // Cleared in place rather than replaced, so maps already handed out by
            // getAgentNetworkMasks see the new entries.
            networkMasks.clear();
        }

        if ( StringUtils.isNotEmpty(property) ) {
            StringTokenizer st = new StringTokenizer(property, ",");

            while ( st.hasMoreTokens() ) {
                String token = st.nextToken().trim();
                int idx = token.indexOf(";");
                if ( idx < 0 ) {
                    mask = "255.255.255.255";
                    ip = token;
                }
                else {
                    ip = token.substring(0, idx);
                    mask = token.substring(idx + 1);
                }
                CIDR = convertNetMaskToCIDR(mask);
                netaddr = OWIPUtility.createNetworkAddress( ip, Integer.parseInt(CIDR) );

                if ( netaddr == null ){
                    final boolean maskValid = OWIPUtility.validateMask( mask );
                    final boolean ipValid = InetAddresses.isInetAddress( ip );

                    LOG.warn( new StringBuilder("Ignoring invalid routing data for ")
                                                                    .append( partitionName )
                                                                    .append( ": ip=" )
                                                                    .append( ip )
                                                                    .append( ipValid ? "" : " [invalid]" )
                                                                    .append( ", mask=" )
                                                                    .append( mask )
                                                                    .append( maskValid ? "" : " [invalid]" )
                                                                    .toString() );

                }
                else {
                    networkMasks.put(netaddr, mask);
                    if ( LOG.isInfoEnabled() ) {
                        LOG.info( new StringBuilder( String.valueOf(partitionName) )
                                                                    .append(" routing entry: ")
                                                                    .append(" netAddr=").append(netaddr)
                                                                    .append(", ip=").append( ip )
                                                                    .append(", mask=").append( mask )
                                                                    .toString() );
                    }
                }
            }
        }

        staticRoutingCache.put( partitionName, networkMasks );
    }

    /**
     * Refreshes the routing cache of the partition and redeploys it for each online agent in it.
     * @param partitionName
     */
    public void updatePartition( String partitionName ) {
        // The routing cache is refreshed first so that redeployment uses the new entries.
        if ( LOG.isDebugEnabled() )
            LOG.debug("updatePartition " + partitionName);

        updateRoutingCache( partitionName );

        // redeployPartition is called once for each online agent in the partition, so a partition
        // with three online agents is redeployed three times.
        Set<OWAssignmentBean> agents = getAllAgents();
        for (OWAssignmentBean agent: agents){
            if ( agent.getPartitionName().equals(partitionName) ){
        	mediationDeploymentHelper.redeployPartition(partitionName);
            }
        }
    }

    
    /**
     * Deletes partitions and any medServer with partition info.
     * @param partitionNames
     */
    public void deletePartitions(Collection<String> partitionNames) {

        // Only online agents are undeployed and deleted; the private deleteAgent removes only the
        // persisted record, so their entries stay in the distributed map.
        for(String partitionName: partitionNames){
            staticRoutingCache.remove(partitionName);
    
            Set<OWAssignmentBean> agents = getAllAgents();
            for (OWAssignmentBean agent: agents){
                if ( agent.getPartitionName().equals(partitionName) ){
        	    mediationDeploymentHelper.undeployPartition(partitionName);            	
        	    deleteAgent(agent);
                }
            }
            // Rebuilds the cache from the DB after removal; if the Partition entity is already
            // gone, an empty map is cached.
            updateRoutingCache(partitionName);
        }
    }

    // The clear-obsolete event needs the entity cached by an earlier primary heartbeat; without it
    // only the agent and activeIPs entries are removed.
    public void deleteMedServer(String medServerIp) {
        MediationServer medServer = ipToMedServerBean.get(medServerIp);

        OWAssignmentBean agent = getAssnBean(medServerIp);
        if (agent != null) {
            deleteAgent(createKey(agent));
        }

        if (activeIPs != null){
            activeIPs.remove(medServerIp);
        }

        if (medServer != null) {
            emitMedServerClearObsoleteMgmtEvent(medServerIp, medServer.assignOID());
        }
        ipToMedServerBean.remove(medServerIp);
    }

    // Null or empty input does nothing.
    public void deleteMedServers(Collection<String> medServerIps) {
        if (CollectionUtils.isEmpty(medServerIps)) {
            return;
        }

        for (String ip : medServerIps) {
            this.deleteMedServer(ip);
        }
    }

    // Only the text "true", in any case, enables it; null or any other value disables it.
    public void enableCreateMedPartition(String state){
        createMedPartition = "true".equalsIgnoreCase(state);
    }

    /**
     * Resynchs the deployments of the mediation servers.
     */
    @MBeanOperation( desc="Compares the subscriptions and targets deployed to each mediation server and resynchs this information if there are discrepancies." )
    public void resynchMedServerDeployments(){
	// Holds the lock shared with callers of getMedServerResynchMutex for the whole resynch.
	synchronized (medServerResynchMutex) {
	    mediationDeploymentHelper.resynchDeployments();
	}
    }
    
    /**
     * @param partitionName
     * @return comma separated "ip;netmask" entries of the partition's routing entries
     */
    private String getAgentNetworkMaskFromDB(String partitionName) {
        String cidr = null;
        StringBuilder sb = new StringBuilder();
        String ip = null;

        if (LOG.isDebugEnabled())
            LOG.debug("getAgentNetworkMaskFromDB " + partitionName);

        if ( partitionName != null ) {
            Partition partitionBean = queryBeans(Partition.class, "Name", partitionName);
            if ( partitionBean != null ) {
                OWSet<String> routingEntries = partitionBean.getRoutingEntries();

                // Used only to put commas between entries, never before the first.
                int count = 1;
                for ( String routingEntry : routingEntries ) {
                    int idx = routingEntry.indexOf("/");
                    if ( idx < 0 ) {
                        cidr = "32";
                        ip = routingEntry;
                    }
                    else {
                        ip = routingEntry.substring(0, idx);
                        cidr = routingEntry.substring(idx + 1);
                    }
                    if (count > 1)
                        sb.append(",");
                    sb.append(ip);
                    sb.append(";");
                    sb.append(convertCIDRToNetMask(cidr));
                    count++;
                }
            }
        }
        return sb.toString();
    }

    /**
     * @param netMask
     * @return prefix length of the mask, "24" if it is unknown
     */
    private String convertNetMaskToCIDR(String netMask) {
        String cidr = "24";

        if ( netMask.length() == 0 )
            cidr = "24";
        else if (netMask.equals("0.0.0.0"))
            cidr = "0";
        else if (netMask.equals("128.0.0.0"))
            cidr = "1";
        else if (netMask.equals("192.0.0.0"))
            cidr = "2";
        else if (netMask.equals("224.0.0.0"))
            cidr = "3";
        else if (netMask.equals("240.0.0.0"))
            cidr = "4";
        else if (netMask.equals("248.0.0.0"))
            cidr = "5";
        else if (netMask.equals("252.0.0.0"))
            cidr = "6";
        else if (netMask.equals("254.0.0.0"))
            cidr = "7";
        else if (netMask.equals("255.0.0.0"))
            cidr = "8";
        else if (netMask.equals("255.128.0.0"))
            cidr = "9";
        else if (netMask.equals("255.192.0.0"))
            cidr = "10";
        else if (netMask.equals("255.224.0.0"))
            cidr = "11";
        else if (netMask.equals("255.240.0.0"))
            cidr = "12";
        else if (netMask.equals("255.248.0.0"))
            cidr = "13";
        else if (netMask.equals("255.252.0.0"))
            cidr = "14";
        else if (netMask.equals("255.254.0.0"))
            cidr = "15";
        else if (netMask.equals("255.255.0.0"))
            cidr = "16";
        else if (netMask.equals("255.255.128.0"))
            cidr = "17";
        else if (netMask.equals("255.255.192.0"))
            cidr = "18";
        else if (netMask.equals("255.255.192.0"))
            cidr = "18";
        else if (netMask.equals("255.255.224.0"))
            cidr = "19";
        else if (netMask.equals("255.255.240.0"))
            cidr = "20";
        else if (netMask.equals("255.255.248.0"))
            cidr = "21";
        else if (netMask.equals("255.255.252.0"))
            cidr = "22";
        else if (netMask.equals("255.255.254.0"))
            cidr = "23";
        else if (netMask.equals("255.255.255.0"))
            cidr = "24";
        else if (netMask.equals("255.255.255.128"))
            cidr = "25";
        else if (netMask.equals("255.255.255.192"))
            cidr = "26";
        else if (netMask.equals("255.255.255.224"))
            cidr = "27";
        else if (netMask.equals("255.255.255.240"))
            cidr = "28";
        else if (netMask.equals("255.255.255.248"))
            cidr = "29";
        else if (netMask.equals("255.255.255.252"))
            cidr = "30";
        else if (netMask.equals("255.255.255.254"))
            cidr = "31";
        else if (netMask.equals("255.255.255.255"))
            cidr = "32";

        return cidr;
    }

    private String convertCIDRToNetMask(String CIDR) {
        String mask = "255.255.255.255";
        int cidr = Integer.parseInt(CIDR);

        switch (cidr) {
        case 0:
            mask = "0.0.0.0";
            break;
        case 1:
            mask = "128.0.0.0";
            break;
        case 2:
            mask = "192.0.0.0";
            break;
        case 3:
            mask = "224.0.0.0";
            break;
        case 4:
            mask = "240.0.0.0";
            break;
        case 5:
            mask = "248.0.0.0";
            break;
        case 6:
            mask = "252.0.0.0";
            break;
        case 7:
            mask = "254.0.0.0";
            break;
        case 8:
            mask = "255.0.0.0";
            break;
        case 9:
            mask = "255.128.0.0";
            break;
        case 10:
            mask = "255.192.0.0";
            break;
        case 11:
            mask = "255.224.0.0";
            break;
        case 12:
            mask = "255.240.0.0";
            break;
        case 13:
            mask = "255.248.0.0";
            break;
        case 14:
            mask = "255.252.0.0";
            break;
        case 15:
            mask = "255.254.0.0";
            break;
        case 16:
            mask = "255.255.0.0";
            break;
        case 17:
            mask = "255.255.128.0";
            break;
        case 18:
            mask = "255.255.192.0";
            break;
        case 19:
            mask = "255.255.224.0";
            break;
        case 20:
            mask = "255.255.240.0";
            break;
        case 21:
            mask = "255.255.248.0";
            break;
        case 22:
            mask = "255.255.252.0";
            break;
        case 23:
            mask = "255.255.254.0";
            break;
        case 24:
            mask = "255.255.255.0";
            break;
        case 25:
            mask = "255.255.255.128";
            break;
        case 26:
            mask = "255.255.255.192";
            break;
        case 27:
            mask = "255.255.255.224";
            break;
        case 28:
            mask = "255.255.255.240";
            break;
        case 29:
            mask = "255.255.255.248";
            break;
        case 30:
            mask = "255.255.255.252";
            break;
        case 31:
            mask = "255.255.255.254";
            break;
        case 32:
            mask = "255.255.255.255";
            break;
        }
        return mask;
    }

    /**
     * @param clazz
     * @param name
     * @param value
     * @return first bean whose attribute equals the value, or null
     */
    private <T extends IOWBean> T queryBeans(Class<T> clazz,  String name, String value ) {
        // Returns the first result; OWBOMNotFoundException gives null quietly, other BOM API
        // errors are logged and give null, and any other exception propagates to the caller.
        T bean = null;
        List<T> beans;

        try {
            IOWBOMClient bom = (IOWBOMClient) Factory.getInstance(IOWBOMClient.class);
            beans = BOMUtil.query(clazz).where(name).eq(value).results(bom);
            bean = (T) beans.get(0);
        } catch (OWBOMNotFoundException e) {
            if (LOG.isDebugEnabled()) {
                LOG.debug(e.getMessage(), e);
            }
        } catch (OWBOMAPIException e) {
            LOG.error(e.getMessage(), e);
        }

        return bean;
    }

    /**
     * Balances device assignments across agents
     * @param agentKeys
     * @return key of the agent with the fewest assigned devices
     * @throws Exception
     */
    protected String getLeastLoadedAgent( List<String> agentKeys ) throws Exception {
        // Counts device assignments per candidate and returns the least loaded; ties go to the
        // earliest key. E.g. candidates [A, B, C] with device-map values [B, A, B, C, A] give
        // counts 2, 2, 1, so C is returned.
        if (CollectionUtils.isEmpty(agentKeys)) {
            return null;
        }

        if ( agentKeys.size() == 1 ) {
            return (String) agentKeys.get(0);
        }

        if (LOG.isTraceEnabled())
            LOG.trace("getLeastLoadedAgent() comparing " + agentKeys.size() + " agents");

        int idx;
        String key;
        int[] counts = new int[agentKeys.size()];
        Collection<String> assignments = dsMap.getAllValues(DEVICE_MED_SERVER_MAP);

        if ( assignments != null ) {
            // Counting works on a copy of the values taken from the distributed map.
            assignments = new ArrayList<String>(assignments);
            for (Iterator<String> it = assignments.iterator(); it.hasNext();) {
                key = (String) it.next();
                idx = agentKeys.indexOf(key);
                if ( idx >= 0 ) {
                    ++counts[idx];
                }
            }

            int minIdx = 0;
            if (LOG.isTraceEnabled())
                LOG.trace(new StringBuilder("getLeastLoadedAgent() ").append(agentKeys.get(0)).append(" assigned address count: ").append(counts[0])
                        .toString());

            for (int i = 1; i < counts.length; ++i) {
                if (LOG.isTraceEnabled())
                    LOG.trace(new StringBuilder("getLeastLoadedAgent() ").append(agentKeys.get(i)).append(" assigned address count: ").append(counts[i])
                            .toString());
                // Strict less-than keeps the earlier key on ties.
                if ( counts[i] < counts[minIdx] ) {
                    minIdx = i;
                }
            }
            key = (String) agentKeys.get(minIdx);

            if (LOG.isTraceEnabled())
                LOG.trace("getLeastLoadedAgent() returning " + key);

            return key;
        }
        return null;
    }

    /**
     * Retrieves agents with the given status from distributed state service.
     * @param onlineStatus 1 online, 0 offline, -1 any
     * @return collection of OWAssignmentBean objects with that status
     */
    private Set<OWAssignmentBean> getAgentsByStatus(int onlineStatus) {
        // Builds a new set on every call; a null map gives the shared immutable empty set.
        OWAssignmentBean agent;
        Collection<OWAssignmentBean> agents = findAllAgentValues();

        if ( agents != null ) {
            Set<OWAssignmentBean> agentList = new HashSet<OWAssignmentBean>();

            if ( onlineStatus == -1 ) {
                agentList.addAll(agents);
            }
            else {
                for (Iterator<OWAssignmentBean> it = agents.iterator(); it.hasNext();) {
                    agent = (OWAssignmentBean) it.next();
                    if (LOG.isDebugEnabled())
                        LOG.debug(new StringBuilder("agent: ").append(createDebugKey(agent)).append(" status=")
                                .append(agent.getOnlineStatus() != 1 ? "offline" : "online").toString());

                    if ( agent.getOnlineStatus() == onlineStatus ) {
                        agentList.add(agent);
                    }
                }
            }
            return agentList;
        }
        return Collections.emptySet();
    }

    // Results come back in the same param object; this is how LoadAgents callers read
    // ps.getAgents(). Sessions are ended even when the rule throws, and rule exceptions propagate
    // to the caller.
    private void callRule(String ruleName, IOWEvent params) throws Exception {
        IOWRuleEngineClient engine = null;

        try {
            engine = (IOWRuleEngineClient) Factory.getInstance(IOWRuleEngineClient.class);
            params.set_OW_RuleName(ruleName);
            engine.callRule(params);
        } finally {
            if (engine != null) {
                try {
                    engine.endSessions();
                    engine = null;
                } catch (Exception e) {
                    if (LOG.isTraceEnabled())
                        LOG.trace(e, e);
                }
            }
        }
    }

    /**
     * Loads existing Mediation Servers that previously made heartbeats into
     * distributed state server.
     */
    private void loadMedServersFromDB() {
        // check if map already loaded in the distributed state
        Collection<?> categories = dsMap.getAllCategories();
        // If the agent category already exists in the distributed map, this node leaves it as it
        // is, so a node that restarts does not reset other nodes' agent state.
        if ( categories != null && categories.contains(MED_SERVER_AGENT_MAP) ) {
            if (LOG.isDebugEnabled())
                LOG.debug("dsMap already contains an agent map - skipping DB load");
            return;
        }

        try {
            LoadAgentsParamSet ps = new LoadAgentsParamSet();
            callRule(LoadAgents.class.getName(), ps);
            for (OWAssignmentBean agent : ps.getAgents()) {
                String key = createKey(agent);
                if (LOG.isDebugEnabled())
                    LOG.debug("loading agent from DB: " + createDebugKey(agent));
                // Loaded agents start offline with a fresh deadline; because they are offline the
                // refresh skips them, and their first heartbeat marks them online and triggers the
                // save-and-emit step.
                agent.setOnlineStatus(0);
                dsMap.set(MED_SERVER_AGENT_MAP, key, agent);

                dsMap.set(MED_SERVER_HEARTBEAT_MAP, key, calcAgentHeartbeatExpiration(agent.getSchedulePeriod()));
            }
        } catch (Exception e) {
            LOG.error("Failed to initialize agent map from DB", e);
        }
    }

    // Deadline is now plus 2.5 schedule periods in integer math; e.g. a 60000 ms period gives
    // 60000 * 25 / 10 = 150000, so the agent expires 150 s after this call.
    private Long calcAgentHeartbeatExpiration( long heartbeatInterval ) {
        long agentTimeout = heartbeatInterval * 25 / 10;
        return System.currentTimeMillis() + agentTimeout;
    }

    /**
     * @param ipAddress
     * @param matched
     */
    private void emitMedServerVersionEvent(String ipAddress,String matched) {
        // Tries the entity cached by heartbeats first and queries the BOM only on a miss; without
        // an entity only a warning is logged.
        try {
            if (LOG.isDebugEnabled()) {
                LOG.debug("emitMedServerVersionEvent" + " for " + ipAddress + " status " + matched);
            }
            MediationServer medServer = ipToMedServerBean.get(ipAddress);
            if (medServer == null) {
                medServer = queryBeans(MediationServer.class, "IPAddress", ipAddress);
            }
            if (medServer != null) {
                IOWEvent event = OWMedServerUtility.getMgmtEvent(OWMedServerVersionEvent.class.getName(), Boolean.FALSE);
                event.storeProperty("Communication", new Integer(4));
                event.storeProperty("Critical", new Integer(3));
                event.storeProperty("MedServerAddress", ipAddress);
                event.storeProperty("EntityOID", medServer.assignOID());
                event.storeProperty("VersionStatus", matched);
                event.emit();
            } else {
                LOG.warn("Can't create emitMedServerVersionEvent for " + ipAddress);
            }
        } catch (Exception e) {
            LOG.warn("Failed emitting emitMedServerVersionEvent for server: " + ipAddress);
            if (LOG.isDebugEnabled()) {
                LOG.debug(e.getMessage(), e);
            }
        }
    }

    /**
     * @param ipAddress
     */
    private void emitMedServerDownMgmtEvent(String ipAddress) {
        // Queries the entity on each call; the IP is removed from activeIPs even when no entity
        // exists or the event is not emitted.
        try {
            if (LOG.isDebugEnabled())
                LOG.debug("emitMedServerDownMgmtEvent");
            MediationServer medServer = queryBeans(MediationServer.class, "IPAddress", ipAddress);
            if (medServer != null) {
                IOWEvent event = OWMedServerUtility.getMgmtEvent(OWMedServerDownMgmtEvent.class.getName(), Boolean.FALSE);
                event.storeProperty("Communication", new Integer(4));
                event.storeProperty("Critical", new Integer(3));
                event.storeProperty("MedServerAddress", ipAddress);
                event.storeProperty("EntityOID", medServer.assignOID());
                event.emit();
            } else {
                LOG.warn("Can't create emitMedServerDownMgmtEvent for " + ipAddress);
            }
            if (activeIPs != null){
                activeIPs.remove(ipAddress);
            }
        } catch (Exception e) {
            LOG.warn("Failed emitting MedServerDownMgmtEvent for server: " + ipAddress);
            if (LOG.isDebugEnabled())
                LOG.debug(e.getMessage(), e);
        }
    }

    /**
     * @param ipAddress
     * @param entityOID
     */
    private void emitMedServerClearObsoleteMgmtEvent(String ipAddress, String entityOID) {
        // Needs no BOM lookup because the entity OID is passed in; severity "Critical" is 0 here.
        try {
            if (LOG.isDebugEnabled())
                LOG.debug("emitMedServerClearObsoleteMgmtEvent");

            IOWEvent event = OWMedServerUtility.getMgmtEvent(OWMedServerClearObsoleteMgmtEvent.class.getName(), Boolean.FALSE);
            event.storeProperty("Communication", new Integer(4));
            event.storeProperty("Critical", new Integer(0));
            event.storeProperty("MedServerAddress", ipAddress);
            event.storeProperty("EntityOID", entityOID);
            event.emit();

        } catch (Exception e) {
            LOG.warn("Failed emitting emitMedServerClearObsoleteMgmtEvent for server: " + ipAddress);
            if (LOG.isDebugEnabled())
                LOG.debug(e.getMessage(), e);
        }
    }

    /**
     * @param assignee
     * @param routingEntries
     */
    private void emitPartitionCreationEvent(OWAssignmentBean assignee, OWSet<String> routingEntries) {
        // The routing entries arrive as "ip/prefix" strings; failures are only logged.
        try {
            if (LOG.isDebugEnabled()) {
                LOG.debug("emitting Partition Creation event name = " + OWPartitionMgmtEvent.class.getName());
            }
            IOWEvent event = OWMedServerUtility.getMgmtEvent(OWPartitionMgmtEvent.class.getName(), Boolean.FALSE);
            event.storeProperty("IP", assignee.getIPAddress());
            event.storeProperty("PartitionName", assignee.getPartitionName());
            event.storeProperty("MediationServerName", gethostName(assignee.getIPAddress()));
            event.storeProperty("RoutingEntries", routingEntries);
            event.emit();
        } catch (Exception e) {
            LOG.warn("Failed emitting emitPartitionCreationEvent for server: " + assignee.getIPAddress());
            if (LOG.isDebugEnabled())
                LOG.debug(e, e);
        }
    }

    /**
     * @param ipAddress
     * @return resolved address, or ipAddress if it cannot be resolved
     */
    private String gethostName(String ipAddress) {
        // getHostAddress yields the textual address, so for an IP input the result is that
        // address, not a host name; unresolvable input comes back unchanged.
        String hostName = ipAddress;
        try {
            hostName = InetAddress.getByName(ipAddress).getHostAddress();
        } catch (UnknownHostException e) {
            LOG.warn("Unable to resolve ipaddress " + ipAddress);
        }
        return hostName;
    }


    /**
     * @param ipAddress
     */
    private void emitMedServerAvailableMgmtEvent(String ipAddress) {
        // Emits the up event with severity 1, after querying the entity on each call.
        try {
            if (LOG.isDebugEnabled())
                LOG.debug("emitMedServerAvailableMgmtEvent");

            MediationServer medServer = queryBeans(MediationServer.class, "IPAddress", ipAddress);
            if (medServer != null) {
                IOWEvent event = OWMedServerUtility.getMgmtEvent(OWMedServerUpMgmtEvent.class.getName(), Boolean.FALSE);
                event.storeProperty("Communication", new Integer(4));
                event.storeProperty("Critical", new Integer(1));
                event.storeProperty("MedServerAddress", ipAddress);
                event.storeProperty("EntityOID", medServer.assignOID());
                event.emit();
            } else {
                LOG.warn("Can't create emitMedServerAvailableMgmtEvent for " + ipAddress);
            }
        } catch (Exception e) {
            LOG.warn("Failed emitting MedServerAvailableMgmtEvent for server: " + ipAddress);
            if (LOG.isDebugEnabled())
                LOG.debug(e.getMessage(), e);
        }
    }

    // Carries only the communication and severity properties, with no server address or entity.
    private void emitRemoteMedServerMgmtEvent(String eventName) {
        try {
            if (LOG.isDebugEnabled())
                LOG.debug("emitRemoteMedServerMgmtEvent: " + eventName);
            IOWEvent event = OWMedServerUtility.getMgmtEvent(eventName, Boolean.FALSE);
            event.storeProperty("Communication", new Integer(4));
            event.storeProperty("Critical", new Integer(0));
            event.emit();
        }
        catch (Exception e) {
            LOG.warn("Failed emitting OWMedServerAvailabilityEvent");
            if (LOG.isDebugEnabled()){
                LOG.debug(e.getMessage(), e);
            }
        }
    }

    // Emitted with severity 3; refreshAgentList's latch limits it to once per outage.
    private void emitNoMedServerMgmtEvent(String eventName) {
        try {
            if (LOG.isDebugEnabled()) {
                LOG.debug("emitNoMedServerMgmtEvent: " + eventName);
            }
            IOWEvent event = OWMedServerUtility.getMgmtEvent(eventName, Boolean.FALSE);
            event.storeProperty("Communication", new Integer(4));
            event.storeProperty("Critical", new Integer(3));
            event.emit();
        }
        catch (Exception e) {
            LOG.warn("Failed emitting OWNoMedServerAvailableMgmtEvent");
            if (LOG.isDebugEnabled()) {
                LOG.debug(e.getMessage(), e);
            }
        }
    }

    // The agent's IP is the key in the agent and heartbeat categories and the value stored in the
    // device category; null beans give a null key.
    private String createKey(OWAssignmentBean bean) {
        return bean == null ? null : bean.getIPAddress();
    }

    private String createDebugKey(OWAssignmentBean bean) {
        if (bean == null) {
            return "NULL BEAN";
        }

        return bean.getPartitionName() + "::" + bean.getIPAddress();
    }

    // Two checks: an OWPing result of -1 or less means unreachable; otherwise a String.toString
    // call is run on the server at ip:agentPort, and any exception counts as down.
    private boolean isUp(OWAssignmentBean assignment) {
        try {
            String url = assignment.getIPAddress() + ':' + assignment.getAgentPort();
            String partition = assignment.getPartitionName();
            if ( new OWPing(assignment.getIPAddress()).ping() <= -1L ) {
                return false;
            }
            OWGenericRuleExecutor client = new OWGenericRuleExecutor(partition, url);
            client.executeOnServer(String.class.getName(), "toString", null, null);
            return true;
        } catch (Exception e) {
            LOG.debug("Error running generic rule on med server: " + e.getMessage(), e);
        }
        return false;
    }

    // Dropped, not queued, while the notifier thread is absent; startNotifier replays the current
    // state after it starts.
    private void notifyPartitionUp(String partitionName) {
        if (notifyThread != null) {
            partitionStateChangeQueue.add(new PartitionState(partitionName, true));
        }
    }

    private void notifyPartitionDown(String partitionName) {
        if (notifyThread != null) {
            partitionStateChangeQueue.add(new PartitionState(partitionName, false));
        }
    }

    // Daemon timer, so it does not keep the JVM alive; calling this while a timer exists does
    // nothing.
    private void startAgentStatusRefresh() {
        if (refreshTimer == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("starting status refresh timer, interval=" + refreshPeriod + "ms");
            }
            refreshTimer = new Timer("AgentStatusRefreshTimer", true);
            refreshTimer.schedule(new AgentStatusRefreshTask(), refreshPeriod, refreshPeriod);
        }

    }

    // Starts the consumer before replaying state so the replayed notifications are delivered. On
    // the primary, each partition is reported up if any agent is online or answers verification,
    // otherwise down; ready is set last.
    private void startNotifier(boolean notifyCurrentState) {
        notifyThread = new Thread(new PartitionStateNotifier(partitionStateChangeQueue), "MediationStateNotify");
        notifyThread.start();

        if (notifyCurrentState) {
            Map<String, Boolean> partitionStatus = new HashMap<String, Boolean>();
            Collection<OWAssignmentBean> agents = findAllAgentValues();
            if (agents != null) {
                if (LOG.isTraceEnabled()) {
                    LOG.trace("establishing initial partition states based on " + agents.size() + " agents");
                }

                for (OWAssignmentBean agent : agents) {
                    if (agent.getOnlineStatus() == 1) {
                        partitionStatus.put(agent.getPartitionName(), Boolean.TRUE);
                    } else {
                        // Offline agents are verified by ping; those that do not answer are taken
                        // offline again (with down event), and those that answer are corrected to
                        // online below.
                        if (offlineAgent(createKey(agent), true)) {
                            // containsKey keeps an earlier TRUE, so a later offline agent never
                            // marks an up partition down, while a later online agent overwrites an
                            // earlier FALSE.
                            if (!partitionStatus.containsKey(agent.getPartitionName())) {
                                partitionStatus.put(agent.getPartitionName(), Boolean.FALSE);
                            }
                        } else {
                            // agent to offline status corrected to online
                            partitionStatus.put(agent.getPartitionName(), Boolean.TRUE);
                            agent.setOnlineStatus(1);
                            try {
                                dsMap.set(MED_SERVER_AGENT_MAP, createKey(agent), agent);
                            } catch (Exception ex) {
                                LOG.warn(ex.getMessage(), ex);
                            }
                        }
                    }
                }
            }

            for (Map.Entry<String, Boolean> entry : partitionStatus.entrySet()) {
                // Reference comparison works because only Boolean.TRUE and Boolean.FALSE are
                // stored.
                if (entry.getValue() == Boolean.TRUE) {
                    notifyPartitionUp(entry.getKey());
                } else {
                    notifyPartitionDown(entry.getKey());
                }
            }
        }
        ready = true;
    }

    /**
     * Waits for the local polling engine to become active, then notifies
     * that the local partition is up.
     */
    private void deployLocally() {
        // Waits at most 50 × 500 ms = 25 s for the polling engine on the timer thread, then
        // announces the local partition up whether or not the engine became active; an interrupt
        // is logged and the wait goes on.
        OWPollingEngineMBean mBean = (OWPollingEngineMBean) OWPollingEngineMBean.getInstance();
        int loopCount = 0;
        while (!mBean.isActive() && loopCount<50) {
            try {
                Thread.sleep(500);
                loopCount++;
            } catch (InterruptedException e) {
                LOG.debug(e.getMessage(), e);
            }
        }
        if (LOG.isDebugEnabled()) {
            LOG.debug("notifyPartitionUp " + OWAppServerUtility.getPartitionName());
        }
        notifyPartitionUp(OWAppServerUtility.getPartitionName());
    }

    // Each tick: refresh on the primary, start the notifier once the server is ready, and announce
    // the local partition up or down as this node gains or loses the primary role.
    private class AgentStatusRefreshTask extends TimerTask {

        /**
         * An exception, including a failed primary check, skips the rest of that tick; the next
         * tick tries again.
         */
        @Override
        public void run() {
            boolean isPrimary;
            try {
                isPrimary = OWClusterPeerActiveImpl.getInstance().isPrimary();
                if (isPrimary) {
                    refreshAgentList();
                } else if (LOG.isTraceEnabled()) {
                    LOG.trace("Skipping refresh, not primary server in cluster.");
                }

                // Started at most once per service life, since only stopService sets notifyThread
                // back to null.
                if (notifyThread == null && OWAppServerUtility.isServerReady()) {
                    startNotifier(isPrimary);
                }

                // Compares the current role with the last tick's, so the local partition is
                // announced once per change of primary role.
                if (!isDeployedLocal && isPrimary && OWAppServerUtility.isServerReady()) {
                    deployLocally();
                    isDeployedLocal = true;
                } else if (isDeployedLocal && !isPrimary) {
                    notifyPartitionDown(OWAppServerUtility.getPartitionName());
                    isDeployedLocal = false;
                }
            } catch (Exception e) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Failed to determine if server is primary within cluster: " + e.getMessage(), e);
                }
            }
        }
    }

    // Listener instances are fetched from the Factory for every event; only ConfigurationException
    // is caught per event, so any other exception from a listener ends the loop and the thread.
    private class PartitionStateNotifier implements Runnable {
        BlockingQueue<PartitionState> queue;

        private PartitionStateNotifier(BlockingQueue<PartitionState> queue) {
            this.queue = queue;
        }

        public void run() {
            try {
                while (true) {
                    // Blocks until a change is queued; the interrupt from stopService ends the
                    // wait and the thread.
                    PartitionState state = queue.take();
                    try {
                        if (LOG.isTraceEnabled()) {
                            LOG.debug("notify partition " + state.getName() + " is " + ( state.isOnline() ? "online" : "offline"));
                        }
                        Collection<IMediationStateListener> listeners = Factory.getInstances(IMediationStateListener.class);
                        if (listeners != null) {
                            for (IMediationStateListener listener : listeners) {
                                if (state.isOnline()) {
                                    listener.partitionUp(state.getName());
                                } else {
                                    listener.partitionDown(state.getName());
                                }
                            }
                        }
                    } catch(ConfigurationException e) {
                        LOG.debug(e.getMessage(), e);
                    }
                }
            } catch (InterruptedException ex) {
                // Restores the interrupt flag that take() cleared before the thread exits.
                Thread.currentThread().interrupt();
                if (LOG.isDebugEnabled()) {
                    LOG.debug("interrupted");
                }
                return;
            }
        }
    }

    // One queued partition change: the partition name and whether it went up or down.
    private class PartitionState {
        private String name;
        boolean online;

        private PartitionState(String name, boolean online) {
            this.name = name;
            this.online = online;
        }

        private String getName() {
            return name;
        }

        private boolean isOnline() {
            return online;
        }
    }

}
