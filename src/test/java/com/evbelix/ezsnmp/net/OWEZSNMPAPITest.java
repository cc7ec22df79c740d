package com.evbelix.ezsnmp.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evbelix.ezcli.ui.meta.OWEZMetaFactory;
import com.evbelix.ezmediation.OWNetworkElementAPI;
import com.evbelix.ezmediation.net.OWNetworkElementAPIFactory;
import com.evbelix.ezsnmp.mibbrowser.OWTableClassDataFlavor;
import com.obviro.core.mediation.loaders.IOWMibNode;
import com.obviro.core.mediation.loaders.OWMibLoader;
import com.obviro.core.mediation.loaders.OWOidNode;
import com.obviro.core.mediation.loaders.OWOidTreeModel;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.core.mediation.snmp.SnmpPeer;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWVector;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * Feature beans built from EZTEST-MIB (system by the MIB loader, ifTable by the MIB browser),
 * whose Info classes carry SNMP foreign OIDs, read and updated against snmpd through OWEZSNMPAPI
 * (locally, test mode), OWNetworkElementAPI and OWEZSNMPCutThru.
 */
class OWEZSNMPAPITest {

	@BeforeAll
	static void localMediationAndBuiltBeans() throws Exception {
		System.setProperty("evbelix.server.testing", "true");
		System.setProperty("EVBELIX_DEV_CACHE_CLS", Files.createTempDirectory("ezsnmpapi").toString());
		System.setProperty("evbelix.home", new File("stubs").getAbsolutePath());
		System.clearProperty("evbelix.mediation.snmp.mib.search.path");
		String _mib = new File("src/test/resources/mibs/EZTEST-MIB").getAbsolutePath();
		new OWMibLoader("ezsnmpapi.mib", _mib);
		Vector _mibs = new Vector();
		_mibs.add(_mib);
		IOWMibNode _ifTable = (IOWMibNode)((OWOidNode)find((TreeNode)new OWOidTreeModel(_mibs).getRoot(), "ifTable")).getUserObject();
		OWTableClassDataFlavor.createClass(_ifTable, "ezsnmpapi.browser", "ifTable", true, true);
	}

	@AfterAll
	static void done() {
		System.clearProperty("evbelix.server.testing");
		System.clearProperty("EVBELIX_DEV_CACHE_CLS");
	}

	private static TreeNode find(TreeNode pNode, String pLabel) {
		if (pLabel.equals(pNode.toString())) return pNode;
		for (int i = 0; i < pNode.getChildCount(); i++) {
			TreeNode _found = find(pNode.getChildAt(i), pLabel);
			if (_found != null) return _found;
		}
		return null;
	}

	private static OWBaseBean bean(String pName) throws Exception {
		return (OWBaseBean)OWEZMetaFactory.getMetaHelper().getEvbelixClassByName(pName).getDeclaredConstructor().newInstance();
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
		try (SnmpPeer _snmpd = SnmpPeer.snmpd("sysDescr snmptest box")) {
			OWEZAuthentication _auth = auth(_snmpd.getPort());
			OWEZSNMPAPI _api = new OWEZSNMPAPI(_auth);
			OWBaseBean _system = (OWBaseBean)_api.read(_auth, bean("ezsnmpapi.mib.System"), null);
			assertEquals("snmptest box", _system.readProperty("SysDescr"));

			_system.storeProperty("SysContact", "noc desk");
			_api.update(_auth, _system, null);

			OWEZSNMPCutThru _cut = new OWEZSNMPCutThru(_auth);
			assertTrue(_cut.read("1.3.6.1.2.1.1.4.0").contains("noc desk"), _cut.read("1.3.6.1.2.1.1.4.0"));
			assertTrue(_cut.readNext("1.3.6.1.2.1.1.4.0").startsWith("1.3.6.1.2.1.1.5.0~"));
			// a table walk ends at its last row, as many rows as the OWEZSNMPAPI walk
			OWVector _rows = (OWVector)((OWBaseBean)_cut.read(_auth, bean("ezsnmpapi.browser.IfTable"), null)).readProperty("TableData");
			OWBaseBean _last = (OWBaseBean)_rows.lastElement();
			assertEquals(((OWVector)((OWBaseBean)_api.read(_auth, bean("ezsnmpapi.browser.IfTable"), null)).readProperty("TableData")).size(), _rows.size());
			assertEquals(_rows.size() + "", _last.readProperty("RowIndex"));
			assertEquals("lo", ((OWBaseBean)_rows.get(0)).readProperty("IfDescr"));
			_api.close();
		}
	}

	@Test
	void tableReadThroughProtocolSwitch() throws Exception {
		try (SnmpPeer _snmpd = SnmpPeer.snmpd()) {
			OWEZAuthentication _auth = auth(_snmpd.getPort());
			OWNetworkElementAPI _api = new OWNetworkElementAPI();
			OWBaseBean _table = bean("ezsnmpapi.browser.IfTable");
			// read over SNMP (CRUDProtocol read byte 1)
			_table.storeProperty("CRUDProtocol", 0x010000);
			OWVector _rows = (OWVector)((OWBaseBean)_api.read(_auth, _table, null)).readProperty("TableData");
			assertTrue(_rows.size() > 0, "rows " + _rows.size());
			OWBaseBean _first = (OWBaseBean)_rows.get(0);
			assertEquals("1", _first.readProperty("RowIndex"));
			assertEquals("lo", _first.readProperty("IfDescr"));
			_api.close();
			// an OWSnmpAuthentication gets the SNMP API
			assertTrue(OWNetworkElementAPIFactory.getInstance().getNetworkElementAPI(new OWSnmpAuthentication()) instanceof OWEZSNMPAPI);
		}
	}
}
