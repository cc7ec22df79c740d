package com.obviro.mediation.snmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.mediation.snmp.SnmpPeer;
import com.obviro.evbelix.core.mediation.snmp.OWSnmpAuthenticationBean;

import java.lang.management.ManagementFactory;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;
import org.snmp4j.PDU;
import org.snmp4j.smi.OID;

import evbelix.snmp.DeploySnmpV3ConfEvent;

/**
 * Notifications sent with Debian's snmptrap reach a listener registered with the receiver; a
 * v3 user loaded by rule DeploySnmpV3ConfRule into the service
 * evbelix:service=OWSnmpSRTrapListenerMBean lets that user's v3 trap through.
 */
class SnmpTrapRecieverTest {

	private final BlockingQueue<String> received = new LinkedBlockingQueue<String>();

	private SnmpTrapReciever reciever(int pPort) {
		System.setProperty("com.obviro.snmp.trap.listener.binding", "127.0.0.1/" + pPort);
		SnmpTrapReciever _reciever = new SnmpTrapReciever();
		_reciever.addListener(new SnmpTrapListener() {
			public void onNotification(String pSource, PDU pPdu) {
				received.add(pSource + " " + pPdu.getVariable(new OID("1.3.6.1.2.1.1.5.0")));
			}
			public void resetCounts() {}
			public long getDropCount() { return 0; }
			public long getProcessedCount() { return 0; }
			public long getTotalCount() { return 0; }
		});
		return _reciever;
	}

	private static void trap(int pPort, String... pVersionArgs) throws Exception {
		String[] _cmd = new String[pVersionArgs.length + 7];
		_cmd[0] = "snmptrap";
		System.arraycopy(pVersionArgs, 0, _cmd, 1, pVersionArgs.length);
		int i = pVersionArgs.length + 1;
		_cmd[i++] = "127.0.0.1:" + pPort;
		_cmd[i++] = "";
		_cmd[i++] = "1.3.6.1.6.3.1.1.5.1";
		_cmd[i++] = "1.3.6.1.2.1.1.5.0";
		_cmd[i++] = "s";
		_cmd[i] = pVersionArgs[1];
		SnmpPeer.run(_cmd);
	}

	@Test
	void v2cTrapReachesListener() throws Exception {
		int _port = SnmpPeer.freeUdpPort();
		SnmpTrapReciever _reciever = reciever(_port);
		_reciever.init();
		try {
			trap(_port, "-v", "2c", "-c", "public");
			assertEquals("127.0.0.1 2c", received.poll(5, TimeUnit.SECONDS));
		} finally {
			_reciever.shutdown();
		}
	}

	/** Loads the trap user with the given password through rule DeploySnmpV3ConfRule. */
	private static void loadTrapUser(String pAuthPassword) throws Exception {
		OWSnmpAuthenticationBean _user = new OWSnmpAuthenticationBean();
		_user.setV3UserName(SnmpPeer.TRAP_USER);
		_user.setV3AuthProtocol("SHA");
		_user.setV3AuthPassword(pAuthPassword);
		_user.setV3PrivProtocol("AES128");
		_user.setV3PrivPassword(SnmpPeer.PRIV_PASSWORD);
		DeploySnmpV3ConfEvent _event = new DeploySnmpV3ConfEvent();
		_event.set_OW_RuleName("evbelix.snmp.DeploySnmpV3ConfRule");
		_event.getAuthList().add(_user);
		new OWRuleEngineClient().callRule(_event);
	}

	@Test
	void v3UserLoadedByRule() throws Exception {
		int _port = SnmpPeer.freeUdpPort();
		MBeanServer _server = ManagementFactory.getPlatformMBeanServer();
		ObjectName _name = new ObjectName("evbelix:service=OWSnmpSRTrapListenerMBean");
		_server.registerMBean(reciever(_port), _name);
		_server.invoke(_name, "start", null, null);
		String[] _v3 = { "-v", "3", "-e", SnmpPeer.TRAP_ENGINE_ID, "-u", SnmpPeer.TRAP_USER, "-l", "authPriv",
			"-a", "SHA", "-A", SnmpPeer.AUTH_PASSWORD, "-x", "AES", "-X", SnmpPeer.PRIV_PASSWORD };
		// the rule acts on the server that runs the listener
		System.setProperty("evbelix.server.role", "medserver");
		System.setProperty("evbelix.server.startup.class", SnmpTrapReciever.class.getName());
		try {
			trap(_port, _v3);
			assertNull(received.poll(2, TimeUnit.SECONDS), "v3 trap of an unknown user");

			loadTrapUser("wrongpass123");
			trap(_port, _v3);
			assertNull(received.poll(2, TimeUnit.SECONDS), "v3 trap of a wrong password");

			// the corrected password replaces the user's entries
			loadTrapUser(SnmpPeer.AUTH_PASSWORD);
			trap(_port, _v3);
			String _got = received.poll(5, TimeUnit.SECONDS);
			assertNotNull(_got, "v3 trap of the loaded user");
			assertEquals("127.0.0.1 3", _got);
		} finally {
			System.clearProperty("evbelix.server.role");
			System.clearProperty("evbelix.server.startup.class");
			_server.invoke(_name, "stop", null, null);
			_server.unregisterMBean(_name);
		}
	}
}
