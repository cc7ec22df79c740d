package com.obviro.core.mediation.snmp;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * One scripted OWSnmpAPITalk session on stdin, in its own JVM (the tool ends with
 * System.exit), against snmpd.
 */
class OWSnmpAPITalkTest {

	@Test
	void scriptedSession() throws Exception {
		try (SnmpPeer _snmpd = SnmpPeer.snmpd()) {
			Process _talk = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
					"-Devbelix.server.testing=true", "-cp", SnmpPeer.classPath(),
					OWSnmpAPITalk.class.getName(), "-d", "127.0.0.1", "-p", "" + _snmpd.getPort(),
					"-r", "public", "-w", "private", "-t", "2", "-v", "v2c")
					.redirectErrorStream(true).start();
			_talk.getOutputStream().write(("teston\n"
					+ "set 1.3.6.1.2.1.1.4.0 \"noc\"\n"
					+ "get 1.3.6.1.2.1.1.4.0\n"
					+ "get 1.3.6.1.2.1.1.99.0\n"
					+ "count 3\n"
					+ "walk 1.3.6.1.2.1.1.9.1.3\n"
					+ "quit\n").getBytes(StandardCharsets.US_ASCII));
			_talk.getOutputStream().close();
			String _out = new String(_talk.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			_talk.waitFor();
			// the quoted one-word value is set without its quotes; count is a command
			assertTrue(_out.contains(" noc [") && !_out.contains("noc\""), _out);
			assertTrue(!_out.contains("Try ? for help"), _out);
			// an unknown OID prints its error only
			assertTrue(_out.contains("No such variable") && !_out.contains("NullPointerException"), _out);
			assertTrue(_out.contains("1.3.6.1.2.1.1.9.1.3.1") || _out.contains("sysORDescr"), _out);
		}
	}
}
