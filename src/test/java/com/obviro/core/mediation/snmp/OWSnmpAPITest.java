package com.obviro.core.mediation.snmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.base.IOWMBeanDefs;
import com.obviro.evbelix.core.mediation.agent.PerformActionParamSet;
import com.obviro.mediation.cli.DevicePeer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * OWSnmpAPI against Debian's snmpd, run locally (test mode) through OWSnmpSRImpl.
 */
class OWSnmpAPITest {

	@BeforeAll
	static void localMediation() {
		System.setProperty("evbelix.server.testing", "true");
	}

	@AfterAll
	static void done() {
		System.clearProperty("evbelix.server.testing");
	}

	private static OWSnmpAPI api(int pPort, String pRead, int pVersion) throws Exception {
		OWSnmpAPI _api = new OWSnmpAPI(new OWSnmpAuthentication("127.0.0.1", pPort, pRead, "private", pVersion));
		_api.setTimeout(2);
		_api.setRetries(1);
		return _api;
	}

	/**
	 * The community "sys" sees the system group only, so a GETBULK and the walk run to the end of
	 * its MIB view: the rows before the endOfMibView are kept and the walk ends there.
	 */
	@Test
	void getSetAndWalkV2c() throws Exception {
		try (SnmpPeer _snmpd = SnmpPeer.snmpd("sysName snmptest", "view sysonly included .1.3.6.1.2.1.1",
				"rocommunity sys 127.0.0.1 -V sysonly")) {
			OWSnmpAPI _api = api(_snmpd.getPort(), "sys", 1);
			_api.addVariable("1.3.6.1.2.1.1.5.0");
			OWVarBindList _got = _api.get();
			assertTrue(_got.isValid(), _got.getErrorMsg());
			assertEquals("snmptest", _got.getVarBindAt(0).getDataAsString());

			_api.clearVarBindList();
			_api.addVariable("1.3.6.1.2.1.1.4.0", "ops team");
			OWVarBindList _set = _api.set();
			assertTrue(_set.isValid(), _set.getErrorMsg());

			// an Integer value is sent as an INTEGER (snmpEnableAuthenTraps disabled)
			_api.clearVarBindList();
			_api.addVariable("1.3.6.1.2.1.11.30.0", Integer.valueOf(2));
			_set = _api.set();
			assertTrue(_set.isValid(), _set.getErrorMsg());
			// a long value, boxed or not, is sent as a Gauge32 (nlmConfigGlobalEntryLimit, AgeOut)
			_api.clearVarBindList();
			_api.addVariable("1.3.6.1.2.1.92.1.1.1.0", Long.valueOf(500));
			_api.addOWVarBind(new OWVarBind("1.3.6.1.2.1.92.1.1.2.0", 720L));
			_set = _api.set();
			assertTrue(_set.isValid(), _set.getErrorMsg());
			assertEquals(500L, _set.getVarBindAt(0).getData());
			assertEquals(720L, _set.getVarBindAt(1).getData());
			// a value of no SNMP type is not sent; the empty answer is an error
			_api.clearVarBindList();
			_api.addVariable("1.3.6.1.2.1.1.4.0", 99, "x");
			assertFalse(_api.set().isValid());

			_api.clearVarBindList();
			_api.setMaxRepetitions(30);
			_api.addVariable("1.3.6.1.2.1.1.9.1.4");
			OWVarBindList _bulk = _api.getBulk();
			assertTrue(_bulk.size() > 1 && _bulk.getVarBindAt(_bulk.size() - 1).getOid().startsWith("1.3.6.1.2.1.1.9.1.4."),
					"getbulk " + _bulk.size());

			_api.clearVarBindList();
			_api.addVariable("1.3.6.1.2.1.1");
			OWVarBindList _walk = _api.walk();
			assertTrue(_walk.isValid(), _walk.getErrorMsg());
			String _all = "";
			for (int i = 0; i < _walk.size(); i++)
				_all += _walk.getVarBindAt(i).getOid() + "=" + _walk.getVarBindAt(i).getDataAsString() + "\n";
			assertTrue(_all.contains("1.3.6.1.2.1.1.4.0=ops team\n"), _all);
			assertTrue(_walk.getVarBindAt(_walk.size() - 1).getOid().startsWith("1.3.6.1.2.1.1.9.1.4."), _all);

			// a request to a bad address is rejected with status 60
			_api.setDeviceIP("127.0.0.300");
			_api.clearVarBindList();
			_api.addVariable("1.3.6.1.2.1.1.5.0");
			assertEquals(60, _api.get().getErrorStatus());
			_api.close();
		}
	}

	/**
	 * A walk of the system group (1.3.6.1.2.1.1) ends where the view goes on with the snmp group
	 * (1.3.6.1.2.1.11), whose OIDs share its leading digits.
	 */
	@Test
	void walkEndsAtSubtree() throws Exception {
		try (SnmpPeer _snmpd = SnmpPeer.snmpd("view sysnext included .1.3.6.1.2.1.1", "view sysnext included .1.3.6.1.2.1.11",
				"rocommunity sys 127.0.0.1 -V sysnext")) {
			OWSnmpAPI _api = api(_snmpd.getPort(), "sys", 1);
			_api.addVariable("1.3.6.1.2.1.1");
			OWVarBindList _walk = _api.walk();
			assertTrue(_walk.isValid() && _walk.size() > 0, _walk.getErrorMsg());
			for (int i = 0; i < _walk.size(); i++)
				assertTrue(_walk.getVarBindAt(i).getOid().startsWith("1.3.6.1.2.1.1."), _walk.getVarBindAt(i).getOid());
			_api.close();
		}
	}

	/**
	 * A v3 authPriv GET sent through the SNMP adapter MBean of a mediation server started from
	 * the launcher with its shipped services, the trap listener included: rule PerformAction
	 * takes an OWSnmpSRV2MBean from the pool service.
	 */
	@Test
	void v3AuthPrivGetThroughMBean() throws Exception {
		int _jnpPort = DevicePeer.freePort();
		Process _medServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", SnmpPeer.classPath(),
				"-Devbelix.jnp.port=" + _jnpPort, "-Devbelix.partition.name=MedPartition1",
				"-Devbelix.appserver.url=127.0.0.1:" + DevicePeer.freePort(),
				"-Dcom.obviro.snmp.trap.listener.binding=127.0.0.1/" + SnmpPeer.freeUdpPort(),
				"com.obviro.core.config.EZMEDServer", "medserver").redirectErrorStream(true).start();
		try (SnmpPeer _snmpd = SnmpPeer.snmpd("sysName snmptest")) {
			// a server that does not come up is stopped, which ends its output
			CompletableFuture.delayedExecutor(60, TimeUnit.SECONDS).execute(_medServer::destroy);
			BufferedReader _out = new BufferedReader(new InputStreamReader(_medServer.getInputStream()));
			String _line;
			while ((_line = _out.readLine()) != null && !_line.contains("medserver started"));
			assertTrue(_line != null, "mediation server did not start");
			new Thread(() -> _out.lines().count()).start();
			OWSnmpAuthentication _auth = new OWSnmpAuthentication("127.0.0.1", _snmpd.getPort(), "public", "private", 3);
			_auth.setTimeout(2);
			_auth.setRetries(1);
			_auth.setV3UserName(SnmpPeer.V3_USER);
			_auth.setV3AuthProtocol("SHA");
			_auth.setV3AuthPassword(SnmpPeer.AUTH_PASSWORD);
			_auth.setV3PrivProtocol("AES128");
			_auth.setV3PrivPassword(SnmpPeer.PRIV_PASSWORD);
			PerformActionParamSet _action = new PerformActionParamSet();
			_action.set_OW_RuleName("com.obviro.evbelix.core.mediation.agent.PerformAction");
			_action.setMBeanClassName(IOWMBeanDefs.SNMP_EJB_DEPLOYMENT_CLASS_DEFAULT);
			_action.setCmd(1);
			_action.setRequest(new OWMARequest("GET", _auth, new OWVarBindList(new OWVarBind("1.3.6.1.2.1.1.5.0"))));
			new OWRuleEngineClient("MedPartition1", "127.0.0.1:" + _jnpPort).callRule(_action);
			OWVarBindList _got = (OWVarBindList)_action.getResponse().getResponseData();
			assertTrue(_got.isValid(), _got.getErrorMsg());
			assertEquals("snmptest", _got.getVarBindAt(0).getDataAsString());
		} finally {
			_medServer.destroy();
		}
	}

	/**
	 * A v3 request to a port where nothing answers ends in the timeout status 61, also when the
	 * engine ID discovery is what times out.
	 */
	@Test
	void timeoutOnClosedPort() throws Exception {
		OWSnmpAPI _api = api(SnmpPeer.freeUdpPort(), "public", 3);
		_api.setTimeout(1);
		_api.setRetries(0);
		_api.setV3UserName(SnmpPeer.V3_USER);
		_api.setV3AuthProtocol("SHA");
		_api.setV3AuthPassword(SnmpPeer.AUTH_PASSWORD);
		_api.addVariable("1.3.6.1.2.1.1.5.0");
		OWVarBindList _got = _api.get();
		assertFalse(_got.isValid());
		assertEquals(61, _got.getErrorStatus(), _got.getErrorMsg());
		_api.close();
	}
}
