package com.obviro.polling;

import com.obviro.core.jdbchelper.OWJDBCUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

import evbelix.polling.PollingSubscription;

/**
 * The router of the monitors: the targets of a subscription are the equipment of its enabled
 * monitors (pmmonitortbl), each polled by the partition its state row (pmmonitorequipstatetbl)
 * is deployed to, and reported under the monitor's OID. It takes the same rows the deployment
 * helper counts when it resynchs the mediation servers.
 */
public class MonitorPollingRouter implements IPollingRouter
{
	private static Logger log = Logger.getLogger(MonitorPollingRouter.class);

	private static final String SQL_ENABLED_TARGETS_OF_SUBSCRIPTION = "select mes.ow_deployedpartition, mes.ow_equipmentoid, m.pmmonitortbl_oid " +
		"from pmmonitorequipstatetbl mes " +
		"inner join pmmonitortbl m on mes.ow_monitoroid = m.pmmonitortbl_oid " +
		"where m.ow_subscriptionoid = ? and mes.ow_deploymentstate != 0 and m.ow_enabled = 1 and mes.ow_enabled = 1";

	/**
	 * A failed query is logged and gives no targets.
	 */
	public Map<String, Collection<IPollingTarget>> assemblePollingTargets(PollingSubscription pSubscription)
	{
		Map<String, Collection<IPollingTarget>> _targets = new HashMap<String, Collection<IPollingTarget>>();
		Connection _conn = null;
		PreparedStatement _ps = null;
		ResultSet _rs = null;
		try
		{
			_conn = OWJDBCUtility.getConnection();
			_ps = _conn.prepareStatement(SQL_ENABLED_TARGETS_OF_SUBSCRIPTION);
			_ps.setString(1, pSubscription.getOID());
			_rs = _ps.executeQuery();
			while (_rs.next())
			{
				Collection<IPollingTarget> _partitionTargets = _targets.get(_rs.getString(1));
				if (_partitionTargets == null)
				{
					_partitionTargets = new ArrayList<IPollingTarget>();
					_targets.put(_rs.getString(1), _partitionTargets);
				}
				_partitionTargets.add(new PollingTarget(_rs.getString(2), _rs.getString(3)));
			}
		}
		catch (Exception _e)
		{
			log.error("Error occurred while assembling the targets of polling subscription " + pSubscription.getOID(), _e);
		}
		finally
		{
			OWJDBCUtility.cleanup(_conn, _ps);
		}
		return _targets;
	}
}
