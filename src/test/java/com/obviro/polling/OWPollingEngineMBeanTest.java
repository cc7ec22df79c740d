package com.obviro.polling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.core.mediation.jmx.OWMedServerTrafficLogMBean;
import com.obviro.core.mediation.snmp.SnmpPeer;
import com.obviro.redcell.polling.PolledDataRule;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import evbelix.ezmediation.OWEZAuthentication;
import evbelix.polling.DynamicSnmpPollingData;
import evbelix.polling.HttpPollingData;
import evbelix.polling.IcmpHeartbeatData;
import evbelix.polling.PollingData;
import evbelix.polling.PollingSubscription;
import evbelix.polling.SnmpPollingData;

/**
 * P4: subscriptions polled by the engine of this process (a testing process, so the polled-data
 * rule, the stand-in in stubs/java, runs here too) on loopback peers: snmpd, a JDK HTTP server,
 * ping of 127.0.0.1. The credentials come from the equipment inventory stand-in.
 */
public class OWPollingEngineMBeanTest
{
	private static OWPollingEngineMBean engine;

	@BeforeAll
	static void startEngine() throws Exception
	{
		System.setProperty("evbelix.server.testing", "true");
		System.setProperty("evbelix.mediation.polling.response.handler.thread.timeout", "300");
		if (System.getProperty("evbelix.home") == null)
			System.setProperty("evbelix.home", new File("stubs").getAbsolutePath());
		new OWMedServerTrafficLogMBean().start();
		engine = OWPollingEngineMBean.getInstance();
		engine.start();
	}

	@AfterAll
	static void stopEngine() throws Exception
	{
		engine.stop();
	}

	/** a subscription of one target, polled every second */
	static PollingSubscription subscribe(String pOID, PollingData pData, String pEquipmentOID)
	{
		PollingSubscription _sub = new PollingSubscription();
		_sub.setOID(pOID);
		_sub.setOwner("test");
		_sub.setInterval(1);
		_sub.setWorkerConfig(pData);
		Collection<IPollingTarget> _targets = new ArrayList<IPollingTarget>();
		_targets.add(new PollingTarget(pEquipmentOID, "key-" + pOID));
		engine.subscribe(_sub, _targets);
		return _sub;
	}

	/** the polled data the rule has got for the equipment */
	static List<IOWBaseBean> received(String pEquipmentOID)
	{
		List<IOWBaseBean> _rtn = new ArrayList<IOWBaseBean>();
		for (Object _response : PolledDataRule.getReceived())
		{
			IOWBaseBean _bean = (IOWBaseBean) _response;
			if (pEquipmentOID.equals(_bean.readProperty("EquipmentOID")))
				_rtn.addAll(((OWBaseVector) _bean.readProperty("PollingResponse")).getCollection());
		}
		return _rtn;
	}

	static IOWBaseBean waitFor(String pEquipmentOID, String pName) throws Exception
	{
		long _end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < _end)
		{
			for (IOWBaseBean _bean : received(pEquipmentOID))
				if (pName.equals(_bean.readProperty("Name")))
					return _bean;
			Thread.sleep(100);
		}
		throw new AssertionError("nothing polled for " + pEquipmentOID + " " + pName);
	}

	static OWEZAuthentication auth(int pPort) throws Exception
	{
		OWEZAuthentication _auth = new OWEZAuthentication();
		_auth.setDeviceID("127.0.0.1");
		_auth.setPort(pPort);
		_auth.setTimeout(2);
		_auth.setRetries(1);
		return _auth;
	}

	/**
	 * A get of sysName, and a query that finds the row of sysORTable whose descr contains a
	 * text (row 3) and reads that row's descr.
	 */
	@Test
	void snmpValuesReachTheRule() throws Exception
	{
		try (SnmpPeer _snmpd = SnmpPeer.snmpd("sysName pollhost"))
		{
			OWEZAuthentication _auth = auth(_snmpd.getPort());
			_auth.setCommRead("public");
			_auth.setVersion(1);
			AuthenticationInterfaceFactory.setCredentials("eq-snmp", "SNMP", _auth);

			SnmpPollingData _get = new SnmpPollingData();
			_get.setProtocol("SNMP");
			_get.setName("sysName");
			_get.setSnmpOID("1.3.6.1.2.1.1.5.0");
			subscribe("sub-snmp", _get, "eq-snmp");

			DynamicSnmpPollingData _query = new DynamicSnmpPollingData();
			_query.setProtocol("SNMP_QUERY");
			_query.setName("usm");
			_query.setSnmpOID("1.3.6.1.2.1.1.9.1.3");
			_query.setCriteria("Contains");
			_query.setValue("user-based security");
			SnmpPollingData _column = new SnmpPollingData();
			_column.setName("usmDescr");
			_column.setSnmpOID("1.3.6.1.2.1.1.9.1.3");
			_query.getSnmpPollingData().add(_column);
			subscribe("sub-query", _query, "eq-snmp");

			IOWBaseBean _value = waitFor("eq-snmp", "sysName");
			assertEquals("pollhost", _value.readProperty("Value"));
			assertEquals("127.0.0.1", _value.readProperty("DeviceIP"));
			IOWBaseBean _row = waitFor("eq-snmp", "usmDescr");
			assertEquals("1.3.6.1.2.1.1.9.1.3.3", _row.readProperty("SnmpOID"));
			assertTrue(((String) _row.readProperty("Value")).contains("User-based Security"));
			engine.unsubscribe("sub-snmp");
			engine.unsubscribe("sub-query");
		}
	}

	@Test
	void httpPageValueReachesTheRule() throws Exception
	{
		HttpServer _device = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		_device.createContext("/status.htm", pExchange -> {
			byte[] _body = "<html><body><table><tr><td><font><b>Legal</b></font></td><td>10</td></tr><tr><td><font><b>Letter</b></font></td><td> 250 </td></tr></table></body></html>".getBytes();
			pExchange.sendResponseHeaders(200, _body.length);
			OutputStream _out = pExchange.getResponseBody();
			_out.write(_body);
			_out.close();
		});
		_device.start();
		try
		{
			OWEZAuthentication _auth = auth(_device.getAddress().getPort());
			_auth.setUserName("admin");
			_auth.setPassword("secret");
			AuthenticationInterfaceFactory.setCredentials("eq-http", "HTTP", _auth);
			HttpPollingData _data = new HttpPollingData();
			_data.setProtocol("HTTP");
			_data.setName("letter");
			_data.setURL("/status.htm");
			_data.setRegex("tr -> ( td -> font -> b -> text:\"Letter\")(td -> text:\"(.*)\")");
			subscribe("sub-http", _data, "eq-http");

			assertEquals("250", waitFor("eq-http", "letter").readProperty("Value"));
			engine.unsubscribe("sub-http");
		}
		finally
		{
			_device.stop(0);
		}
	}

	/**
	 * An ICMP heartbeat of 127.0.0.1 (bin/owping) until unsubscribe; afterwards nothing more
	 * arrives.
	 */
	@Test
	void icmpHeartbeatStopsOnUnsubscribe() throws Exception
	{
		AuthenticationInterfaceFactory.setCredentials("eq-icmp", "ICMP", auth(0));
		IcmpHeartbeatData _data = new IcmpHeartbeatData();
		_data.setProtocol("ICMP_HEARTBEAT");
		subscribe("sub-icmp", _data, "eq-icmp");
		assertEquals(Integer.valueOf(1), engine.getSubscriptionAndTargetCounts().get("sub-icmp"));

		IOWBaseBean _beat = waitFor("eq-icmp", "127.0.0.1");
		assertEquals(Integer.valueOf(0), _beat.readProperty("ErrorCode"));
		assertTrue(((Long) _beat.readProperty("Value")).longValue() >= 0);

		engine.unsubscribe("sub-icmp");
		assertFalse(engine.getSubscriptionAndTargetCounts().containsKey("sub-icmp"));
		Thread.sleep(1000);
		int _count = received("eq-icmp").size();
		Thread.sleep(2500);
		assertEquals(_count, received("eq-icmp").size());
	}
}
