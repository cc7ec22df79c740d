package com.obviro.core.mediation.base;

import com.obviro.common.binder.Inject;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.mbeans.OWMedServerTrackerMBean;
import com.obviro.evbelix.core.mediation.agent.OWAssignmentBean;
import com.obviro.polling.IPollingRouter;
import com.obviro.polling.IPollingSubscriptionDAO;
import com.obviro.polling.IPollingTarget;
import com.obviro.polling.OWPollingEngineMBean;
import com.obviro.polling.PollingRouterFactory;
import com.obviro.runtime.OWGenericRuleExecutor;
import com.obviro.runtime.OWRuleException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

import evbelix.polling.PollingSubscription;

/**
 * The OWMediationDeploymentHelper class is used for the deployment and undeployment
 * of subscription objects to the mediation servers of a partition, and for
 * resynching the deployed subscriptions with the database.
 *
 * */
public class OWMediationDeploymentHelper implements IOWMediationDeploymentHelper {
	
	private static Logger log = Logger.getLogger(OWMediationDeploymentHelper.class);
	
    // Get all subscription OIDs from the pm tables that are enabled but does not worry about whether
    // the monitors are deployed or not.  We may call undeploy more times than is necessary.
	private static final String SQL_ALL_ENABLED_SUBSCRIPTIONS = "SELECT ow_subscriptionoid FROM pmmonitortbl where ow_enabled = 1";
	
	//for each subscription, get a count of the number of its enabled monitors, grouped by partition
	private static final String SQL_ALL_ENABLED_SUBSCRIPTIONS_WITH_TARGET_COUNTS_BY_PARTITION = "select mes.ow_deployedpartition, ow_subscriptionoid, count(1) " +
		"from pmmonitorequipstatetbl mes " +
		"inner join pmmonitortbl m on mes.ow_monitoroid = m.pmmonitortbl_oid " +
		"where mes.ow_deploymentstate != 0 and m.ow_enabled = 1 and mes.ow_enabled = 1 " +
		"group by mes.ow_deployedpartition, m.ow_subscriptionoid";
	
	/**
	 * The binder supplies both collaborators.
	 */
	@Inject
	public OWMediationDeploymentHelper(IOWBOMClient bomClient, IPollingSubscriptionDAO psdao) {
		theBOM = bomClient;
		pollingSubscriptionDAO = psdao;
	}
	
	/**
	 * Called when we need to undeploy and then redeploy every subscription for a given deployed partition
	 * @param pPartitionName - Partition Name
	 */
	@Override
	public void redeployPartition(String pPartitionName) {
		// The OIDs come from every enabled monitor, regardless of partition, with no DISTINCT. A
		// repeated OID is undeployed and redeployed once per occurrence.
		List<String> subscriptionOIDs = getSubscriptionOIDs();
		
		// One try covers the whole loop, so a checked exception stops all remaining subscriptions.
		// undeploy logs its own failures and does not rethrow them.
		try {	
			if (subscriptionOIDs != null) {
				for (String subscriptionOID : subscriptionOIDs) {
					// undeploy everything!
					undeploy(subscriptionOID, pPartitionName);
					// The subscription is re-read after undeploy. A null result means it is only
					// undeployed, not redeployed.
					PollingSubscription subscription = pollingSubscriptionDAO.getSubscription(subscriptionOID);
					if (subscription != null) {
						// redeploy everything!
						deploy(subscription, pPartitionName);
					}
				}
			}
		} catch (OWRuleEngineException e) {
			log.error("redeployPartition", e);
		} catch (OWRuleException e) {
			log.error("redeployPartition", e);
		} catch (OWUserException e) {
			log.error("redeployPartition", e);
		} catch (ClassNotFoundException e) {
			log.error("redeployPartition", e);
		} catch (IllegalAccessException e) {
			log.error("redeployPartition", e);
		} catch (InstantiationException e) {
			log.error("redeployPartition", e);
		} catch (OWBOMAPIException e) {
			log.error("redeployPartition", e);
		}
	}
	
	/**
	 * Undeploys all subscription for a given deployed partition
	 * @param pPartitionName - Partition Name
	 */
	@Override
	public void undeployPartition(String pPartitionName) {
		// Here the try is per subscription, so a checked exception skips only that OID.
		// undeploy logs its own failures and does not rethrow them.
		List<String> subscriptionOIDs = getSubscriptionOIDs();
		if (subscriptionOIDs != null) {
			for (String subscriptionOID : subscriptionOIDs) {
				try {
					// undeploy everything!
					undeploy(subscriptionOID, pPartitionName);
				} catch (OWRuleEngineException e) {
					log.error("undeployPartition", e);
				} catch (OWRuleException e) {
					log.error("undeployPartition", e);
				} catch (OWUserException e) {
					log.error("undeployPartition", e);
				} catch (ClassNotFoundException e) {
					log.error("undeployPartition", e);
				} catch (IllegalAccessException e) {
					log.error("undeployPartition", e);
				} catch (InstantiationException e) {
					log.error("undeployPartition", e);
				}
			}	
		}
	}
	
	/**
	 * Resynchs the polling subscriptions deployed on the mediation servers with the database.
	 * Takes the subscriptions from the db grouped by partition, then for each of these partitions 
	 * gathers up the URL(s) for the mediation servers within that partition, and asks each 
	 * mediation server which polling subscriptions are deployed and what their current 
	 * target counts are. On a mismatch, remedial subscribes/updates/unsubscribes are done.
	 */
	@Override
	public void resynchDeployments() {
		if (log.isTraceEnabled()) log.trace("Resynch deployments entered");
		
		// This is checked before any database or tracker access.
		if (!OWAppServerUtility.isCurrentProcessOnServer()) {
			throw new IllegalStateException("Polling subscription resynch service not available");
		}
		
		//get subscriptions from db by partition
		Map<String, Map<String, Integer>> subsAndTargetCountsByPartition = getSubscriptionOIDsWithTargetCountsByPartition();

		OWMedServerTrackerMBean medTracker = OWMedServerTrackerMBean.getInstance();
		
		// get a list of the active med server IPs
		Set<String> activeMedServerIPs = new HashSet<String>();
		try {
			OWMedServerTrackerClient trackerClient = new OWMedServerTrackerClient();
			Set<OWAssignmentBean> activeMedServerBeans = trackerClient.getActiveMedServers();
			if (activeMedServerBeans != null && !activeMedServerBeans.isEmpty()) {
				for (OWAssignmentBean bean : activeMedServerBeans) {
					activeMedServerIPs.add(bean.getIPAddress());
				}
			}
		} catch (OWMBeanException e) {
			//tracker not available, ignored
		}
		
		// Only partitions with at least one enabled, deployed, enabled-state monitor are visited.
		// An empty map from a failed query means nothing is resynched.
		for (Map.Entry<String, Map<String, Integer>> entry : subsAndTargetCountsByPartition.entrySet()) {
			String curPartitionName = entry.getKey();
			Map<String, Integer> subsAndTargetCountsFromDB = entry.getValue();
			
			//skip the external partition
			if (curPartitionName.equals(OWAppServerUtility.getExternalPartitionName())) {
				continue;
			}
			
			String urlsString = medTracker.getPartitionURLs(curPartitionName);			
			// An empty string gives an empty array, so no server is contacted either.
			String[] urlsArray = StringUtils.split(urlsString, ',');
			//null when there are no URLs for the partition
			if (urlsArray != null) {
				for (String curMedServerURL : urlsArray) {
					
					if (log.isTraceEnabled()) log.trace("Checking polling subscriptions for partition " + curPartitionName + " and URL " + curMedServerURL);
					
					//if anything goes wrong, log it and go onto the next server
					try {
						
						//get subscriptions from mediation server
						Object obj = new OWGenericRuleExecutor(
								curPartitionName, curMedServerURL).executeOnServer(
										OWPollingEngineMBean.class.getName(), 
								"getSubscriptionAndTargetCounts",
								new Class[] {},
								new Object[] {});
						
						//map of subscription OID to target count
						Map<String, Integer> subsAndTargetCountsFromMS = (Map<String, Integer>)obj;
						
						// Any mismatch triggers a fix. For example, DB 5 with server 3 gives
						// updateTargetContext, and DB 5 with the OID absent on the server gives
						// subscribe.
						for (String curSubsOID : subsAndTargetCountsFromDB.keySet()) {
							Integer targetCountFromDB = subsAndTargetCountsFromDB.get(curSubsOID);
							Integer targetCountFromMS = subsAndTargetCountsFromMS.get(curSubsOID);
							if (targetCountFromDB == null || targetCountFromMS == null || targetCountFromDB.intValue() != targetCountFromMS.intValue()) {
								log.warn("The currently deployed targets for polling subscription " + curSubsOID + " on mediation partition " + curPartitionName + " have somehow become out of synch with the application server and database.\n" +
										"Actual target count, coming from the database: " + targetCountFromDB + " meditation server currently has: " + targetCountFromMS + 
										"\nWe are now resynching this information from the appliation server to the mediation server so that it will once again be accurate.");
								// The full target set is reassembled from the current
								// subscription, and only this partition's share is sent.
								PollingSubscription curSubs = pollingSubscriptionDAO.getSubscription(curSubsOID);
								IPollingRouter router = PollingRouterFactory.create(curSubs.getRouterType());
								Map<String, Collection<IPollingTarget>> targetsForEachPartition = router.assemblePollingTargets(curSubs);
								Collection<IPollingTarget> targetsForCurPartition = targetsForEachPartition.get(curPartitionName);
								
								//no targets for this partition, skip over this subscription
								if (targetsForCurPartition == null || targetsForCurPartition.isEmpty()) {
									// With no targets for this partition the server is left
									// unchanged, even if it reports a count.
									continue;
								}
								
								if (targetCountFromMS == null) {
									//the mediation server doesn't have this subscription, need to do a 'subscribe' to set it up
									if (log.isTraceEnabled()) log.trace("Calling subscribe() on partition " + curPartitionName + " URL " + curMedServerURL + " with subscription " + curSubsOID + " and target count " + targetsForCurPartition.size());
									new OWGenericRuleExecutor(
											curPartitionName, curMedServerURL).executeOnServer(
													OWPollingEngineMBean.class.getName(), 
											"subscribe",
											new Class[] {PollingSubscription.class, Collection.class},
											new Object[] {curSubs, targetsForCurPartition});
								} else {
									//need to do an 'updateTarget' to re-set the targets
									if (log.isTraceEnabled()) log.trace("Calling updateTargetContext() on partition " + curPartitionName + " URL " + curMedServerURL + " with subscription " + curSubsOID + " and target count " + targetsForCurPartition.size());
									new OWGenericRuleExecutor(
											curPartitionName, curMedServerURL).executeOnServer(
													OWPollingEngineMBean.class.getName(), 
											"updateTargetContext",
											new Class[] {PollingSubscription.class, Collection.class},
											new Object[] {curSubs, targetsForCurPartition});
								}
							}
						}
						
						//check to see if the med server thinks it's still polling subscriptions that aren't enabled in the database
						for (String curSubsOID : subsAndTargetCountsFromMS.keySet()) {
							// The DB map is per partition, so an OID enabled only in other
							// partitions is unsubscribed from this server.
							Integer targetCountFromDB = subsAndTargetCountsFromDB.get(curSubsOID);
							if (targetCountFromDB == null) {
								if (log.isTraceEnabled()) log.trace("Calling unsubscribe() on partition " + curPartitionName + " IP address " + curMedServerURL + " with subscription " + curSubsOID);
								new OWGenericRuleExecutor(
										curPartitionName, curMedServerURL).executeOnServer(
												OWPollingEngineMBean.class.getName(), 
										"unsubscribe",
										new Class[] {String.class},
										new Object[] {curSubsOID});
							}
						}
					} catch (Exception e) {
						// A failure for one URL is logged, and the remaining URLs and partitions
						// are still processed.
						log.error("Error attempting to resynch polling subscriptions betwen the app server and the med server for partition " + curPartitionName, e);
					} 
				}
			}
		}
	}
	
	/**
	 * get subscription oids
	 * @return subscription oids
	 */
	private List<String> getSubscriptionOIDs() {
		// Any query failure yields an empty list, logged as a warning with the message only.
		List<String> subscriptionOIDs = new ArrayList<String>();
		
		Connection _conn = null;
		Statement _st = null;
	    ResultSet _rs = null;
	    
	    try {
			
	    	_conn = OWJDBCUtility.getConnection();
	    	_st = _conn.createStatement();
	    	
	    	StringBuffer _sql = new StringBuffer();
	    	_sql.setLength(0);
	    	_sql.append(SQL_ALL_ENABLED_SUBSCRIPTIONS);
	    	
			_rs = _st.executeQuery(_sql.toString());
			
			while (_rs.next()) {
				String subOID = _rs.getString(1);
				// Null and empty OIDs are dropped, and duplicates are kept.
				if (subOID != null && !subOID.isEmpty()) {
					subscriptionOIDs.add(subOID);
				}
			}
			
		} catch (Exception _e) {
			log.warn("getSubscriptionOIDs: encountered " + _e.getMessage());
		} finally {
			OWJDBCUtility.cleanup(_conn, _st);
		}
		
		return subscriptionOIDs;
	}
	
	/**
	 * get subscription oids with target counts, organized by partition
	 * @return map of partitions, with subscription with target counts
	 */
	private Map<String, Map<String, Integer>> getSubscriptionOIDsWithTargetCountsByPartition() {
		Map<String, Map<String, Integer>> results = new HashMap<String, Map<String, Integer>>();
	    Connection conn = null;
		Statement st = null;
	    ResultSet rs = null;
	   
	    try {
			
	    	conn = OWJDBCUtility.getConnection();
	    	st = conn.createStatement();
	    	
	    	StringBuffer sql = new StringBuffer();
	    	sql.setLength(0);
	    	sql.append(SQL_ALL_ENABLED_SUBSCRIPTIONS_WITH_TARGET_COUNTS_BY_PARTITION);
	    	
			rs = st.executeQuery(sql.toString());
			
			while (rs.next()) {
				String partitionName = rs.getString(1);
				String subOID = rs.getString(2);
				// getInt returns 0 for SQL NULL, so targetCount is never null here.
				Integer targetCount = rs.getInt(3);
				if (StringUtils.isNotEmpty(partitionName) && StringUtils.isNotEmpty(subOID) && targetCount != null) {
					Map<String, Integer> subsAndTargetCounts = results.get(partitionName);
					if (subsAndTargetCounts == null) {
						subsAndTargetCounts = new HashMap<String, Integer>();
						results.put(partitionName, subsAndTargetCounts);
					}
					// GROUP BY makes each (partition, subscription) pair unique, so put never
					// replaces an earlier count.
					subsAndTargetCounts.put(subOID, targetCount);
				}
			}
		} catch (Exception e) {
			log.error("Error occurred while attempting to query partitions, subscriptions, and target counts", e);
		} finally {
			OWJDBCUtility.cleanup(conn, st);
		}
		
		return results;
	}
	
	/**
	 * undeploy subscription
	 * @param pSubscriptionOID - subscription oid
	 * @param pPartitionName - Partition Name
	 */
	private void undeploy(String pSubscriptionOID, String pPartitionName) throws OWRuleEngineException, 
	OWRuleException, OWUserException, ClassNotFoundException, IllegalAccessException, InstantiationException {
		
		if (!OWAppServerUtility.isCurrentProcessOnServer()) {
			throw new IllegalStateException("Polling deployment service not available");
		}
		// A null OID makes this a no-op.
		if (pSubscriptionOID != null) {
			try {
				try {
					// The URLs may be null for a partition with no tracked servers. They are
					// passed to the executor unchanged.
					String _urls = OWMedServerTrackerMBean.getInstance().getPartitionURLs(pPartitionName);
					if (log.isInfoEnabled()) {
						log.info("unsubscribe from partition " + pPartitionName + (_urls != null ? ", " + _urls : "") + ": " + pSubscriptionOID);
					}
					new OWGenericRuleExecutor(
							pPartitionName, _urls).executeOnCluster(
									OWPollingEngineMBean.class.getName(), 
							"unsubscribe",
							new Class[] {String.class},
							new Object[] {pSubscriptionOID});
				} catch(OWRuleEngineException _e) {
					// Rule engine failures are logged and swallowed. Every other exception is
					// logged as an error and not rethrown.
					log.warn(_e, _e);
				}
			} catch(Exception _e) {
				log.error("undeploy", _e);
			}
		}
	}
	
	/**
	 * deploy subscription
	 * @param pSubscription - subscription
	 * @param pPartitionName - Partition Name
	 */
	private void deploy(PollingSubscription pSubscription, String pPartitionName) 
	throws ClassNotFoundException, IllegalAccessException, InstantiationException, 
	OWRuleEngineException, OWRuleException, OWUserException {	
		
		if (!OWAppServerUtility.isCurrentProcessOnServer()) {
			throw new IllegalStateException("Polling deployment service not available");
		}
		// The router decides how the subscription's targets split across partitions.
		IPollingRouter _router = PollingRouterFactory.create(pSubscription.getRouterType());
		Map<String, Collection<IPollingTarget>> _targetMap = _router.assemblePollingTargets(pSubscription);
		OWMedServerTrackerMBean _medTracker = OWMedServerTrackerMBean.getInstance();
		for (Map.Entry<String, Collection<IPollingTarget>> _work : _targetMap.entrySet()) {
			// only deploy the targets of the requested partition
			String _partitionName = _work.getKey();
			// pPartitionName must be non-null. Targets of every other partition are ignored.
			if (pPartitionName.equals(_work.getKey())) {
				String _urls = _medTracker.getPartitionURLs(_partitionName);
				// A partition without URLs is skipped as offline, except when it is this process's
				// own partition, which is still subscribed.
				if (_urls == null && !OWAppServerUtility.getPartitionName().equals(_partitionName)) {
					if (log.isInfoEnabled()) {
						log.info("skipped subscribe for " + _work.getValue().size() + " targets to offline partition " + _work.getKey() + ": " + pSubscription.getOID());
					}
					continue;
				}
				try {
					if (log.isInfoEnabled()) {
						log.info("subscribe for " + _work.getValue().size() + " targets to partition " + _partitionName + (_urls != null ? ", " + _urls : "") + ": " + pSubscription.getOID());
					}
					new OWGenericRuleExecutor(
							_partitionName, _urls).executeOnCluster(
									OWPollingEngineMBean.class.getName(), 
							"subscribe",
							new Class[] {PollingSubscription.class, Collection.class},
							new Object[] {pSubscription, _work.getValue()});
				} catch(OWRuleEngineException _e) {
					log.warn(_e, _e);
				}
			}
		}
	}
	
	private IOWBOMClient theBOM;
	private IPollingSubscriptionDAO pollingSubscriptionDAO;
	
}
