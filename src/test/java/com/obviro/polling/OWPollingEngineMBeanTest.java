package com.obviro.polling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.common.utility.BOMUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.core.mediation.jmx.OWMedServerTrafficLogMBean;
import com.obviro.core.mediation.polling.OWIcmpHeartBeatWorker;
import com.obviro.core.mediation.polling.OWPollingAuthUtil;
import com.obviro.core.mediation.polling.OWPollingSubscription;
import com.obviro.core.mediation.snmp.SnmpPeer;
import com.obviro.evbelix.core.mediation.agent.OWAssignmentBeanDO;
import com.obviro.evbelix.core.mediation.entity.MediationServer;
import com.obviro.redcell.polling.PolledDataRule;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWGenericRuleExecutor;
import com.obviro.runtime.OWSoapFactory;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InvalidClassException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import evbelix.ezmediation.OWEZAuthentication;
import evbelix.polling.DynamicSnmpPollingData;
import evbelix.polling.HttpPollingData;
import evbelix.polling.IcmpHeartbeatData;
import evbelix.polling.PollingData;
import evbelix.polling.PollingDataNP;
import evbelix.polling.PollingSubscription;
import evbelix.polling.PollingSubscriptionDO;
import evbelix.polling.PollingSubscriptionResponse;
import evbelix.polling.SnmpPollingData;
import com.obviro.mediation.cli.DevicePeer;

/**
 * Subscriptions polled by the engine of this process (a testing process, so the polled-data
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
			assertNotNull(_value, "nothing polled on the mediation server");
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
	 * An ICMP subscription of 127.0.0.1 (bin/owping) delivers a ping time every second until
	 * unsubscribe; afterwards nothing more arrives.
	 */
	@Test
	void icmpPingTimesStopOnUnsubscribe() throws Exception
	{
		AuthenticationInterfaceFactory.setCredentials("eq-icmp", "ICMP", auth(0));
		PollingData _data = new PollingData();
		_data.setProtocol("ICMP");
		subscribe("sub-icmp", _data, "eq-icmp");
		assertEquals(Integer.valueOf(1), engine.getSubscriptionAndTargetCounts().get("sub-icmp"));

		IOWBaseBean _ping = waitFor("eq-icmp", "127.0.0.1");
		assertEquals(Integer.valueOf(0), _ping.readProperty("ErrorCode"));
		assertTrue(((Long) _ping.readProperty("Value")).longValue() >= 0);
		Thread.sleep(2500);
		assertTrue(received("eq-icmp").size() >= 2);

		engine.unsubscribe("sub-icmp");
		assertFalse(engine.getSubscriptionAndTargetCounts().containsKey("sub-icmp"));
		Thread.sleep(1000);
		int _count = received("eq-icmp").size();
		Thread.sleep(2500);
		assertEquals(_count, received("eq-icmp").size());
	}

	/**
	 * The ICMP heartbeat of a subscription whose ICMP auth has no device ID pings the address the
	 * equipment inventory has for the equipment.
	 */
	@Test
	void icmpHeartbeatOfAnAuthWithoutDeviceIDPingsTheEquipmentAddress() throws Exception
	{
		AuthenticationInterfaceFactory.setCredentials("eq-icmp-hb", "ICMP", auth(0));
		OWEZAuthentication _auth = auth(0);
		_auth.setDeviceID(null);
		OWPollingSubscription _work = new OWPollingSubscription();
		_work.setEquipmentOID("eq-icmp-hb");
		_work.setAuth("ICMP", _auth);

		IOWBaseBean _ping = new OWIcmpHeartBeatWorker(new OWPollingAuthUtil()).readIcmpData(_work, (Long) null, "test");
		assertEquals(Integer.valueOf(0), _ping.readProperty("ErrorCode"));
		assertEquals("127.0.0.1", _ping.readProperty("DeviceIP"));
		assertTrue(((Long) _ping.readProperty("Value")).longValue() >= 0);
	}

	/**
	 * Across servers: an app server and a mediation server started by EZMEDServer. When the
	 * mediation server's partition comes up, the app server deploys the subscription of a monitor
	 * of that partition to it (at the server's address and port the tracker gives), and the
	 * heartbeats it polls reach the polled-data rule on the app server.
	 */
	@Test
	void subscriptionIsDeployedToTheMediationPartitionWhenItComesUp() throws Exception
	{
		IcmpHeartbeatData _data = new IcmpHeartbeatData();
		_data.setProtocol("ICMP_HEARTBEAT");
		PollingSubscriptionDO _subscription = new PollingSubscriptionDO();
		_subscription.setOwner("test");
		_subscription.setInterval(1);
		_subscription.setEnabled(true);
		_subscription.setWorkerConfigXML(OWSoapFactory.getXMLForObject(_data));
		MediationServer _ms = new MediationServer();
		_ms.setIPAddress("127.0.0.1");
		IOWBOMClient _bom = new OWBOMOptimisticClient();
		_bom.commitObject(_subscription);
		_bom.commitObject(_ms);
		sql("insert into pmmonitortbl values ('mon-deploy', ?, 1)", _subscription.assignOID());
		sql("insert into pmmonitorequipstatetbl values ('mon-deploy', 'eq-deploy', 'TestPollPartition', 1, 1)");
		String _app = "127.0.0.1:" + DevicePeer.freePort(), _med = "127.0.0.1:" + DevicePeer.freePort();
		Process[] _servers = { server("appserver", _app, _app), server("medserver", _app, _med,
			"-Devbelix.partition.name=TestPollPartition", "-Devbelix.medserver.heartbeat.period=2000") };
		try
		{
			IOWBaseBean _value = null;
			boolean _credentials = false;
			long _end = System.currentTimeMillis() + 120000;
			while (_value == null && System.currentTimeMillis() < _end)
			{
				Thread.sleep(1000);
				try
				{
					// the equipment's address, in the inventory stand-in of the mediation server
					if (!_credentials)
						new OWGenericRuleExecutor("TestPollPartition", _med).executeOnServer(AuthenticationInterfaceFactory.class.getName(), "setCredentials",
							new Class[] { String.class, String.class, IOWBaseBean.class }, new Object[] { "eq-deploy", "ICMP", auth(0) });
					_credentials = true;
					for (Object _response : (List) new OWGenericRuleExecutor(null, _app).executeOnServer(PolledDataRule.class.getName(), "getReceived", null, null))
						if ("eq-deploy".equals(((IOWBaseBean) _response).readProperty("EquipmentOID")))
							for (Object _bean : ((OWBaseVector) ((IOWBaseBean) _response).readProperty("PollingResponse")).getCollection())
								if (Integer.valueOf(0).equals(((IOWBaseBean) _bean).readProperty("ErrorCode")))
									_value = (IOWBaseBean) _bean;
				}
				catch (Exception _e)
				{
					// the servers are not up yet
				}
			}
			assertNotNull(_value, "nothing polled on the mediation server");
			assertEquals("127.0.0.1", _value.readProperty("DeviceIP"));
		}
		finally
		{
			for (Process _p : _servers)
				_p.destroyForcibly().waitFor();
			sql("delete from pmmonitorequipstatetbl where ow_monitoroid = 'mon-deploy'");
			sql("delete from pmmonitortbl where pmmonitortbl_oid = 'mon-deploy'");
			_bom.deleteObject(_subscription);
			_bom.deleteObject(_ms);
			try
			{
				for (OWAssignmentBeanDO _agent : BOMUtil.query(OWAssignmentBeanDO.class).where("PartitionName").eq("TestPollPartition").results(_bom))
					_bom.deleteObject(_agent);
			}
			catch (OWBOMNotFoundException _e)
			{
				// the agent was not stored
			}
		}
	}

	/** Bean XML read back: a response's time (a Date) comes back, a serialized value of another class is refused. */
	@Test
	void responseXMLKeepsItsDateAndRefusesOtherSerializedClasses() throws Exception
	{
		PollingSubscriptionResponse _response = new PollingSubscriptionResponse();
		_response.setTime(new Date(1000));
		assertEquals(new Date(1000), ((PollingSubscriptionResponse) OWSoapFactory.getObjectFromXML(_response.toXML(), getClass().getClassLoader())).getTime());
		PollingDataNP _data = new PollingDataNP();
		_data.setValue(URI.create("http://127.0.0.1/"));
		assertThrows(InvalidClassException.class, () -> OWSoapFactory.getObjectFromXML(_data.toXML(), getClass().getClassLoader()));
	}

	/** A configuration whose Bean names a class that is not a bean is refused before that class is made. */
	@Test
	void configXMLNamingANonBeanClassIsRefusedUnmade() throws Exception
	{
		long _timers = timerThreads();
		assertThrows(ClassCastException.class, () -> OWSoapFactory.getObjectFromXML("<Bean class=\"java.util.Timer\"/>", getClass().getClassLoader()));
		assertEquals(_timers, timerThreads());
	}

	static long timerThreads()
	{
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
	}

	static void sql(String pSQL, String... pValues) throws Exception
	{
		try (Connection _conn = OWJDBCUtility.getConnection())
		{
			PreparedStatement _ps = _conn.prepareStatement(pSQL);
			for (int i = 0; i < pValues.length; i++)
				_ps.setString(i + 1, pValues[i]);
			_ps.executeUpdate();
		}
	}

	/** a server of the role started by EZMEDServer on the port of pURL, its output in a temporary file */
	static Process server(String pRole, String pAppURL, String pURL, String... pProps) throws Exception
	{
		String _cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		if (System.getProperty("surefire.test.class.path") == null && OWPollingEngineMBeanTest.class.getClassLoader() instanceof URLClassLoader)
			for (URL _url : ((URLClassLoader) OWPollingEngineMBeanTest.class.getClassLoader()).getURLs())
				_cp = _url.getPath() + File.pathSeparator + _cp;
		List<String> _cmd = new ArrayList<String>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", _cp,
			"-Devbelix.appserver.url=" + pAppURL, "-Devbelix.jnp.port=" + pURL.substring(pURL.indexOf(':') + 1)));
		_cmd.addAll(List.of(pProps));
		_cmd.addAll(List.of("com.obviro.core.config.EZMEDServer", pRole));
		return new ProcessBuilder(_cmd).redirectErrorStream(true).redirectOutput(File.createTempFile("ezmed-" + pRole, ".log")).start();
	}
}
