package evbelix.snmp;

import static com.obviro.core.mediation.snmp.IOWSnmpMediationTypeDefs.OWSNMP_COUNTER64_CODE;
import static com.obviro.core.mediation.snmp.IOWSnmpMediationTypeDefs.OWSNMP_OBJID_CODE;
import static com.obviro.core.mediation.snmp.IOWSnmpMediationTypeDefs.OWSNMP_STRING_CODE;
import static com.obviro.core.mediation.snmp.IOWSnmpMediationTypeDefs.OWSNMP_TIMETICKS_CODE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.core.mediation.snmp.SnmpPeer;
import com.obviro.runtime.OWGenericRuleExecutor;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Rule ForwardTrapRule, called on a mediation server started from the launcher, forwards a
 * v1 and a v2 trap through OWTrapManager and the trap-forward MBean (PerformAction) to
 * snmptrapd, and OWSnmpAPI.addV1TrapTimer (ADD TRAP) sends a v1 trap there from a timer; the
 * native owtrapf is the C stand-in of stubs/native, built here.
 */
class ForwardTrapRuleTest {

	private static ForwardTrapEvent event(int pVersion, int pTrapPort, String pText) {
		ForwardTrapEvent _event = new ForwardTrapEvent();
		_event.set_OW_RuleName("evbelix.snmp.ForwardTrapRule");
		_event.setVersion(pVersion);
		_event.setAgent("127.0.0.1");
		_event.setSourcePort(161);
		Hashtable<String, OWAttributeValuePair> _devices = new Hashtable<String, OWAttributeValuePair>();
		_devices.put("127.0.0.1", new OWAttributeValuePair("public", Integer.valueOf(pTrapPort)));
		_event.setDeviceList(_devices);
		OWVarBindList _list = new OWVarBindList();
		if (pVersion == 1) {
			// as received from a device: octet strings as bytes, Counter64 as BigInteger
			_list.addVariable(new OWVarBind("1.3.6.1.2.1.1.3.0", OWSNMP_TIMETICKS_CODE, Long.valueOf(4242)));
			_list.addVariable(new OWVarBind("1.3.6.1.6.3.1.1.4.1.0", OWSNMP_OBJID_CODE, "1.3.6.1.6.3.1.1.5.3"));
			_list.addVariable(new OWVarBind("1.3.6.1.2.1.31.1.1.1.6.1", OWSNMP_COUNTER64_CODE, BigInteger.valueOf(123456789012L)));
			_list.addVariable(new OWVarBind("1.3.6.1.2.1.1.5.0", OWSNMP_STRING_CODE, pText.getBytes()));
		}
		else
			_list.addVariable(new OWVarBind("1.3.6.1.2.1.1.5.0", OWSNMP_STRING_CODE, pText));
		_event.setVarList(_list);
		_event.setRequestID(7);
		_event.setOID("1.3.6.1.4.1.3477.1");
		_event.setValue("6");
		_event.setSpecific("1");
		_event.setTime(4242);
		return _event;
	}

	/**
	 * The rule's own checks keep their codes and catalogue texts instead of becoming 10013.
	 */
	@Test
	void ownChecksKeepTheirCodes() throws Exception {
		System.setProperty("evbelix.server.testing", "true");
		try {
			ForwardTrapEvent _noDevices = event(1, 162, "x");
			_noDevices.setDeviceList(null);
			OWUserException _e = assertThrows(OWUserException.class, () -> new OWRuleEngineClient().callRule(_noDevices));
			assertEquals(10015, _e.getErrorCode());
			assertEquals("Trap forwarding: no device list given.", _e.getMessage());
			_e = assertThrows(OWUserException.class, () -> new OWRuleEngineClient().callRule(event(2, 162, "x")));
			assertEquals(10012, _e.getErrorCode());
		} finally {
			System.clearProperty("evbelix.server.testing");
		}
	}

	@Test
	void v1AndV2TrapsReachSnmptrapd() throws Exception {
		File _lib = Files.createTempDirectory("owtrapf").toFile();
		String _jdk = System.getProperty("java.home");
		assertEquals(0, new ProcessBuilder("gcc", "-shared", "-fPIC", "-O2", "-I" + _jdk + "/include",
				"-I" + _jdk + "/include/linux", "-o", _lib + "/libowtrapf_linux.so", "stubs/native/owtrapf.c")
				.inheritIO().start().waitFor());
		int _jnpPort;
		int _appPort;
		try (ServerSocket _a = new ServerSocket(0); ServerSocket _b = new ServerSocket(0)) {
			_jnpPort = _a.getLocalPort();
			_appPort = _b.getLocalPort();
		}
		Process _medServer = null;
		try (SnmpPeer _snmptrapd = SnmpPeer.snmptrapd()) {
			_medServer = new ProcessBuilder(_jdk + "/bin/java", "-cp", SnmpPeer.classPath(),
					"-Djava.library.path=" + _lib, "-Devbelix.jnp.port=" + _jnpPort,
					"-Devbelix.partition.name=MedPartition1", "-Devbelix.appserver.url=127.0.0.1:" + _appPort,
					"-Devbelix.arch.64bit=false",
					"-Dcom.obviro.snmp.trap.listener.binding=127.0.0.1/" + SnmpPeer.freeUdpPort(),
					"com.obviro.core.config.EZMEDServer", "medserver").redirectErrorStream(true).start();
			// a server that does not come up is stopped, which ends its output
			CompletableFuture.delayedExecutor(60, TimeUnit.SECONDS).execute(_medServer::destroy);
			BufferedReader _out = new BufferedReader(new InputStreamReader(_medServer.getInputStream()));
			String _line;
			StringBuilder _seen = new StringBuilder();
			// logged once the services are started
			while ((_line = _out.readLine()) != null && !_line.contains("medserver started"))
				_seen.append(_line).append('\n');
			assertTrue(_line != null, "mediation server did not start:\n" + _seen);
			Thread _drain = new Thread(() -> {
				try {
					while (_out.readLine() != null);
				} catch (Exception _e) {
				}
			});
			_drain.setDaemon(true);
			_drain.start();

			OWRuleEngineClient _engine = new OWRuleEngineClient("MedPartition1", "127.0.0.1:" + _jnpPort);
			_engine.callRule(event(1, _snmptrapd.getPort(), "v2 forwarded"));
			_engine.callRule(event(0, _snmptrapd.getPort(), "v1 forwarded"));

			String _log = _snmptrapd.waitForLog("\"v1 forwarded\"", 5000);
			assertTrue(_log.contains(".1.3.6.1.6.3.1.1.4.1.0 = OID: .1.3.6.1.6.3.1.1.5.3")
					&& _log.contains(".1.3.6.1.2.1.31.1.1.1.6.1 = Counter64: 123456789012")
					&& _log.contains(".1.3.6.1.2.1.1.5.0 = STRING: \"v2 forwarded\""), _log);
			assertTrue(_log.contains("TRAP, SNMP v1, community public")
					&& _log.contains(".1.3.6.1.4.1.3477.1 Enterprise Specific Trap (1)")
					&& _log.contains(".1.3.6.1.2.1.1.5.0 = STRING: \"v1 forwarded\""), _log);

			// ADD TRAP: OWSnmpAPI.addV1TrapTimer on the mediation server sends the v1 trap count times
			Hashtable<String, Object> _timed = new Hashtable<String, Object>();
			_timed.put("community", "public");
			_timed.put("varbinds", event(0, 0, "timed").getVarList());
			_timed.put("sourceip", "127.0.0.1");
			_timed.put("destip", "127.0.0.1");
			_timed.put("enterprise", "1.3.6.1.4.1.3477.1");
			_timed.put("agent-addr", "127.0.0.1");
			_timed.put("generic", Integer.valueOf(6));
			_timed.put("specific", Integer.valueOf(2));
			_timed.put("timestamp", Integer.valueOf(4242));
			_timed.put("sourceport", Integer.valueOf(161));
			_timed.put("destport", Integer.valueOf(_snmptrapd.getPort()));
			_timed.put("count", Integer.valueOf(2));
			_timed.put("interval", Integer.valueOf(1000));
			long _start = System.currentTimeMillis();
			new OWGenericRuleExecutor("MedPartition1", "127.0.0.1:" + _jnpPort).executeOnServer(
					"com.obviro.core.mediation.snmp.OWSnmpAPI", "addV1TrapTimer", new Class[] { Hashtable.class },
					new Object[] { _timed });
			// the second trap comes an interval after the first
			while ((_log = _snmptrapd.getLog()).split("\"timed\"", -1).length < 3 && System.currentTimeMillis() < _start + 5000)
				Thread.sleep(100);
			assertTrue(_log.split("\"timed\"", -1).length == 3 && System.currentTimeMillis() - _start >= 1000, _log);
			assertTrue(_log.contains(".1.3.6.1.4.1.3477.1 Enterprise Specific Trap (2)"), _log);
		} finally {
			if (_medServer != null)
				_medServer.destroy();
			for (File _f : _lib.listFiles())
				_f.delete();
			_lib.delete();
		}
	}
}
