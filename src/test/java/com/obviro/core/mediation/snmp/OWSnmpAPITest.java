package com.obviro.core.mediation.snmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.base.IOWMBeanDefs;
import com.obviro.core.mediation.base.OWMBeanClient;
import com.obviro.core.mediation.jmx.OWPooledMBeans;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * N1: OWSnmpAPI against Debian's snmpd, run locally (test mode) through OWSnmpSRImpl.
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
	 * its MIB view: the rows before the endOfMibView are kept and the walk ends there (S3).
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
			_api.close();
		}
	}

	/**
	 * A v3 authPriv GET sent through the SNMP adapter MBean: rule PerformAction takes an
	 * OWSnmpSRV2MBean from the pool service.
	 */
	@Test
	void v3AuthPrivGetThroughMBean() throws Exception {
		MBeanServer _server = ManagementFactory.getPlatformMBeanServer();
		ObjectName _pool = new ObjectName(OWPooledMBeans.SERVICE_LOOKUP_NAME);
		if (!_server.isRegistered(_pool))
			_server.registerMBean(new OWPooledMBeans(), _pool);
		try (SnmpPeer _snmpd = SnmpPeer.snmpd("sysName snmptest")) {
			OWSnmpAuthentication _auth = new OWSnmpAuthentication("127.0.0.1", _snmpd.getPort(), "public", "private", 3);
			_auth.setTimeout(2);
			_auth.setRetries(1);
			_auth.setV3UserName(SnmpPeer.V3_USER);
			_auth.setV3AuthProtocol("SHA");
			_auth.setV3AuthPassword(SnmpPeer.AUTH_PASSWORD);
			_auth.setV3PrivProtocol("AES128");
			_auth.setV3PrivPassword(SnmpPeer.PRIV_PASSWORD);
			OWMBeanClient _client = new OWMBeanClient(IOWMBeanDefs.SNMP_EJB_DEPLOYMENT_NAME,
					IOWMBeanDefs.SNMP_EJB_DEPLOYMENT_CLASS_DEFAULT);
			OWMAResponse _response = _client.performAction(new OWMARequest("GET", _auth,
					new OWVarBindList(new OWVarBind("1.3.6.1.2.1.1.5.0"))));
			OWVarBindList _got = (OWVarBindList)_response.getResponseData();
			assertTrue(_got.isValid(), _got.getErrorMsg());
			assertEquals("snmptest", _got.getVarBindAt(0).getDataAsString());
		}
	}

	/**
	 * A v3 request to a port where nothing answers ends in the timeout status 61, also when the
	 * engine ID discovery is what times out (S6).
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
