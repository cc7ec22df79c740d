package com.evbelix.ezsnmp.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evbelix.ezmediation.OWNetworkElementAPI;
import com.evbelix.ezmediation.net.OWNetworkElementAPIFactory;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.core.mediation.snmp.SnmpPeer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * N3: feature beans whose Info classes carry SNMP foreign OIDs, read and updated against snmpd
 * through OWEZSNMPAPI (locally, test mode), OWNetworkElementAPI and OWEZSNMPCutThru.
 */
class OWEZSNMPAPITest {

	@BeforeAll
	static void localMediation() {
		System.setProperty("evbelix.server.testing", "true");
	}

	@AfterAll
	static void done() {
		System.clearProperty("evbelix.server.testing");
	}

	private static OWEZAuthentication auth(int pPort) throws Exception {
		OWEZAuthentication _auth = new OWEZAuthentication();
		_auth.setDeviceID("127.0.0.1");
		_auth.setPort(pPort);
		_auth.setCommRead("public");
		_auth.setCommReadWrite("private");
		_auth.setVersion(1);
		_auth.setTimeout(2);
		_auth.setRetries(1);
		return _auth;
	}

	@Test
	void scalarsReadUpdatedAndCutThrough() throws Exception {
		try (SnmpPeer _snmpd = SnmpPeer.snmpd("sysName snmptest")) {
			OWEZAuthentication _auth = auth(_snmpd.getPort());
			OWEZSNMPAPI _api = new OWEZSNMPAPI(_auth);
			SnmpSystem _system = (SnmpSystem)_api.read(_auth, new SnmpSystem(), null);
			assertEquals("snmptest", _system.getSysName());
			assertNotNull(_system.getSysDescr());

			_system.setSysContact("noc desk");
			_api.update(_auth, _system, null);

			OWEZSNMPCutThru _cut = new OWEZSNMPCutThru(_auth);
			assertTrue(_cut.read("1.3.6.1.2.1.1.4.0").contains("noc desk"), _cut.read("1.3.6.1.2.1.1.4.0"));
			assertTrue(_cut.readNext("1.3.6.1.2.1.1.4.0").startsWith("1.3.6.1.2.1.1.5.0~"));
			// a table walk ends at its last row, as many rows as the OWEZSNMPAPI walk
			SnmpORTable _table = (SnmpORTable)_cut.read(_auth, new SnmpORTable(), null);
			SnmpORRow _last = (SnmpORRow)_table.getRows().lastElement();
			assertEquals(((SnmpORTable)_api.read(_auth, new SnmpORTable(), null)).getRows().size(), _table.getRows().size());
			assertEquals(_table.getRows().size() + "", _last.getRowIndex());
			assertTrue(_last.getORID().startsWith("1.3.6.1."), _last.getORID());
			_api.close();
		}
	}

	@Test
	void tableReadThroughProtocolSwitch() throws Exception {
		try (SnmpPeer _snmpd = SnmpPeer.snmpd()) {
			OWEZAuthentication _auth = auth(_snmpd.getPort());
			OWNetworkElementAPI _api = new OWNetworkElementAPI();
			SnmpORTable _table = (SnmpORTable)_api.read(_auth, new SnmpORTable(), null);
			assertTrue(_table.getRows().size() > 1, "rows " + _table.getRows().size());
			SnmpORRow _first = (SnmpORRow)_table.getRows().get(0);
			assertEquals("1", _first.getRowIndex());
			assertTrue(_first.getORID().startsWith("1.3.6.1."), _first.getORID());
			assertNotNull(_first.getORDescr());
			_api.close();
			// an OWSnmpAuthentication gets the SNMP API (S6)
			assertTrue(OWNetworkElementAPIFactory.getInstance().getNetworkElementAPI(new OWSnmpAuthentication()) instanceof OWEZSNMPAPI);
		}
	}
}
