package com.obviro.polling;

import com.obviro.core.mediation.polling.IOWPollingSubscriptionTypeDefs;
import com.obviro.core.mediation.polling.OWPollingAuthUtil;
import com.obviro.core.mediation.polling.OWPollingData;
import com.obviro.core.mediation.polling.OWPollingSubscription;
import com.obviro.core.mediation.polling.OWPollingThreadPool;
import com.obviro.mbeans.OWMBeanBase;
import com.obviro.runtime.OWVector;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import evbelix.polling.DynamicSnmpPollingData;
import evbelix.polling.HttpHeartbeatData;
import evbelix.polling.HttpPollingData;
import evbelix.polling.IcmpHeartbeatData;
import evbelix.polling.PollingData;
import evbelix.polling.PollingSubscription;
import evbelix.polling.SnmpHeartbeatData;
import evbelix.polling.SnmpPollingData;

/**
 * The polling engine of a server. A subscription deployed to it (subscribe) is polled on each of
 * its targets every interval: the engine turns subscription and target into an
 * OWPollingSubscription, with the request of the subscription's worker configuration (a
 * PollingData bean, whose Protocol names the polling worker) and the credentials of the target
 * from the equipment inventory, and hands it to the thread pool on a timer. The workers send
 * what they read to the polled-data rule through OWPollingResponseHandler.
 * Interval and delay of a subscription are in seconds.
 */
public class OWPollingEngineMBean extends OWMBeanBase implements IOWPollingSubscriptionTypeDefs
{
	/**
	 * How many threads poll at most at the same time.
	 */
	private static final int MAX_WORKERS = Integer.getInteger("evbelix.mediation.polling.max.workers", 10).intValue();

	private static OWPollingEngineMBean instance = null;

	private OWPollingAuthUtil authUtil = null;

	private OWPollingThreadPool pool = null;

	private Timer timer = null;

	private boolean active = false;

	private long lastInstanceID = 0;

	/**
	 * subscription OID -> the PollTasks of its targets
	 */
	private Map subscriptions = new HashMap();

	public OWPollingEngineMBean()
	{
		synchronized (OWPollingEngineMBean.class)
		{
			if (instance == null)
				instance = this;
		}
	}

	public static OWPollingEngineMBean getInstance()
	{
		synchronized (OWPollingEngineMBean.class)
		{
			if (instance == null)
				new OWPollingEngineMBean();
			return instance;
		}
	}

	protected String getMBeanDescription()
	{
		return "This MBean polls the targets of the polling subscriptions deployed to this server";
	}

	protected HashMap initOperations(MBeanServer pServer, ObjectName pName) throws Exception
	{
		HashMap _rtn = super.initOperations(pServer, pName);
		Class _thisClass = this.getClass();
		Method _method;

		_method = _thisClass.getMethod("subscribe", new Class[] { PollingSubscription.class, Collection.class });
		_rtn.put(_method, "Polls the targets of the subscription, in place of those it had.");

		_method = _thisClass.getMethod("updateTargetContext", new Class[] { PollingSubscription.class, Collection.class });
		_rtn.put(_method, "Replaces the targets of the subscription.");

		_method = _thisClass.getMethod("unsubscribe", new Class[] { String.class });
		_rtn.put(_method, "Stops polling the subscription.");

		_method = _thisClass.getMethod("getSubscriptionAndTargetCounts", (Class[]) null);
		_rtn.put(_method, "Lists the subscriptions polled here with the count of their targets.");
		return _rtn;
	}

	protected synchronized void startService() throws Exception
	{
		authUtil = new OWPollingAuthUtil();
		pool = new OWPollingThreadPool("Polling", new ThreadGroup("Polling"), MAX_WORKERS, true, authUtil);
		timer = new Timer("PollingEngine", true);
		active = true;
	}

	/**
	 * Every subscription is dropped; they come back when the partition is deployed again.
	 */
	protected synchronized void stopService() throws Exception
	{
		active = false;
		Iterator _iter = new ArrayList(subscriptions.keySet()).iterator();
		while (_iter.hasNext())
		{
			unsubscribe((String) _iter.next());
		}
		timer.cancel();
		pool.shutdown();
	}

	public boolean isActive()
	{
		return active;
	}

	/**
	 * A subscription already polled here gets the new targets in place of its old ones.
	 */
	public synchronized void subscribe(PollingSubscription pSubscription, Collection<IPollingTarget> pTargets)
	{
		if (!active)
		{
			throw new IllegalStateException("Polling engine not active");
		}
		unsubscribe(pSubscription.getOID());

		List _tasks = new ArrayList();
		Iterator _iter = pTargets.iterator();
		while (_iter.hasNext())
		{
			PollTask _task = new PollTask(createWork(pSubscription, (IPollingTarget) _iter.next()));
			timer.schedule(_task, pSubscription.getDelay() * 1000L, pSubscription.getInterval() * 1000L);
			_tasks.add(_task);
		}
		subscriptions.put(pSubscription.getOID(), _tasks);

		if (log.isInfoEnabled())
		{
			log.info("subscribed " + pSubscription.getOID() + " (" + pSubscription.getOwner() + ") with " + _tasks.size()
					+ " targets every " + pSubscription.getInterval() + " s");
		}
	}

	public void updateTargetContext(PollingSubscription pSubscription, Collection<IPollingTarget> pTargets)
	{
		subscribe(pSubscription, pTargets);
	}

	/**
	 * A subscription not polled here is ignored.
	 */
	public synchronized void unsubscribe(String pOID)
	{
		List _tasks = (List) subscriptions.remove(pOID);
		if (_tasks == null)
		{
			return;
		}
		Iterator _iter = _tasks.iterator();
		while (_iter.hasNext())
		{
			PollTask _task = (PollTask) _iter.next();
			_task.cancel();
			// frees the cached html expressions of the subscription
			_task.work.cleanUp();
		}
		if (log.isInfoEnabled())
		{
			log.info("unsubscribed " + pOID);
		}
	}

	/**
	 * @return subscription OID -> count of its targets, for the subscriptions polled here
	 */
	public synchronized Map<String, Integer> getSubscriptionAndTargetCounts()
	{
		Map<String, Integer> _counts = new HashMap<String, Integer>();
		Iterator _iter = subscriptions.entrySet().iterator();
		while (_iter.hasNext())
		{
			Map.Entry _entry = (Map.Entry) _iter.next();
			_counts.put((String) _entry.getKey(), new Integer(((List) _entry.getValue()).size()));
		}
		return _counts;
	}

	/**
	 * The polling job of one target. Its auth map holds the credentials the equipment inventory
	 * has for the protocol now; a protocol without them is looked up again at each poll.
	 */
	private OWPollingSubscription createWork(PollingSubscription pSubscription, IPollingTarget pTarget)
	{
		OWPollingSubscription _work = new OWPollingSubscription();
		_work.setOwner(pSubscription.getOwner());
		_work.setKey(pTarget.getKey());
		_work.setEquipmentOID(pTarget.getEquipmentOID());
		_work.setInstanceID(++lastInstanceID);
		_work.setInterval(pSubscription.getInterval());
		_work.setPriority(pSubscription.getPriority());

		PollingData _data = (PollingData) pSubscription.getWorkerConfig();
		Map _requests = new HashMap();
		_requests.put(_data.getProtocol(), createRequest(_data));
		_work.setPollingRequest(_requests);

		// SNMP_QUERY and SNMP_HEARTBEAT poll with the SNMP credentials, and so on
		String _type = _data.getProtocol();
		if (_type.indexOf('_') > 0)
		{
			_type = _type.substring(0, _type.indexOf('_'));
		}
		_work.setAuth(_type, authUtil.getAuth(_work, _type));
		return _work;
	}

	/**
	 * The request map the worker of the protocol reads: for SNMP action -> list of
	 * OWPollingData (the action is the ProtocolData, GET unless GETNEXT or WALK), for SNMP_QUERY
	 * the same with the columns read on the row found, for HTTP page URL -> list of
	 * OWPollingData, for ICMP its get action -> list of OWPollingData, for a heartbeat its get
	 * action -> cache time (ms).
	 */
	private Map createRequest(PollingData pData)
	{
		Map _request = new HashMap();
		String _protocol = pData.getProtocol();
		if (_protocol.equals(SNMP_HEARTBEAT_PROTOCOL))
		{
			_request.put(SNMP_GET_ACTION, new Long(((SnmpHeartbeatData) pData).getCacheValidTime()));
		}
		else if (_protocol.equals(HTTP_HEARTBEAT_PROTOCOL))
		{
			_request.put(HTTP_GET_ACTION, new Long(((HttpHeartbeatData) pData).getCacheValidTime()));
		}
		else if (_protocol.equals(ICMP_HEARTBEAT_PROTOCOL))
		{
			_request.put(ICMP_GET_ACTION, new Long(((IcmpHeartbeatData) pData).getCacheValidTime()));
		}
		else if (_protocol.equals(ICMP_PROTOCOL))
		{
			_request.put(ICMP_GET_ACTION, newList(newPollingData(pData, null)));
		}
		else if (_protocol.equals(HTTP_PROTOCOL))
		{
			HttpPollingData _http = (HttpPollingData) pData;
			_request.put(_http.getURL(), newList(newPollingData(pData, _http.getRegex())));
		}
		else if (_protocol.equals(SNMP_QUERY_PROTOCOL))
		{
			DynamicSnmpPollingData _query = (DynamicSnmpPollingData) pData;
			OWPollingData _search = newPollingData(pData, _query.getSnmpOID());
			_search.setCriteria(_query.getCriteria());
			_search.setValue(_query.getValue());
			List _columns = new ArrayList();
			OWVector _vector = _query.getSnmpPollingData();
			for (int i = 0; i < _vector.size(); i++)
			{
				SnmpPollingData _column = (SnmpPollingData) _vector.elementAt(i);
				_columns.add(newPollingData(_column, _column.getSnmpOID()));
			}
			_search.setPollingDataList(_columns);
			_request.put(SNMP_QUERY_ACTION, newList(_search));
		}
		else
		{
			Integer _action = SNMP_GET_ACTION;
			if (SNMP_GET_NEXT_ACTION_STR.equals(pData.getProtocolData()))
				_action = SNMP_GET_NEXT_ACTION;
			else if (SNMP_WALK_ACTION_STR.equals(pData.getProtocolData()))
				_action = SNMP_WALK_ACTION;
			_request.put(_action, newList(newPollingData(pData, ((SnmpPollingData) pData).getSnmpOID())));
		}
		return _request;
	}

	private OWPollingData newPollingData(PollingData pData, String pPollingAttr)
	{
		OWPollingData _data = new OWPollingData();
		_data.setName(pData.getName());
		_data.setProtocol(pData.getProtocol());
		_data.setPollingAttr(pPollingAttr);
		_data.setMask(pData.getMask());
		_data.setConversionID(pData.getConversionID());
		_data.setConversionData(pData.getConversionData());
		return _data;
	}

	private List newList(Object pElement)
	{
		List _list = new ArrayList(1);
		_list.add(pElement);
		return _list;
	}

	/**
	 * Queues the polling job of a target, each interval.
	 */
	private class PollTask extends TimerTask
	{
		private OWPollingSubscription work;

		private PollTask(OWPollingSubscription pWork)
		{
			work = pWork;
		}

		public void run()
		{
			pool.enqueueWork(work);
		}
	}
}
