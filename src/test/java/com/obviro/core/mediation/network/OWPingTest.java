package com.obviro.core.mediation.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.time.Duration;
import java.util.Hashtable;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.jmx.OWPooledMBeans;

/**
 * ICMP echo through bin/owping (the stand-in in stubs/bin, on Debian's ping), also as the
 * network MBean's PING action, the system ping and UDP echo, all to 127.0.0.1.
 */
class OWPingTest {

	@BeforeAll
	static void home() {
		if (System.getProperty("evbelix.home") == null) System.setProperty("evbelix.home", new File("stubs").getAbsolutePath());
	}

	@Test
	void icmpPingOfLoopbackGivesATime() {
		assertTrue(OWPing.pingHost("127.0.0.1") >= 0);
	}

	/** a label longer than 63 characters: the name fails without a lookup leaving the host */
	static final String UNRESOLVABLE = "x".repeat(64) + ".invalid";

	@Test
	void unresolvableHostTimesOut() {
		assertEquals(-1, OWPing.pingHost(UNRESOLVABLE));
	}

	/** a batch of names that do not resolve, whose ERROR:: lines pass the 64 KiB of a pipe */
	@Test
	void largeBatchOfUnresolvableHostsTimesOut() {
		Hashtable<String, Long> _hosts = new Hashtable<String, Long>();
		for (int i = 0; i < 250; i++)
			_hosts.put(i + "x".repeat(230) + ".invalid", 0L);
		_hosts.put("127.0.0.1", -1L);
		assertTimeoutPreemptively(Duration.ofSeconds(90), () -> new OWPing().ICMPEcho(_hosts, 0, 1000, 0));
		assertTrue(_hosts.get("127.0.0.1") >= 0);
		assertEquals(-1L, _hosts.get("0" + "x".repeat(230) + ".invalid"));
	}

	@Test
	void networkMBeanPingFillsTheTable() throws Exception {
		MBeanServer _server = ManagementFactory.getPlatformMBeanServer();
		ObjectName _pool = new ObjectName(OWPooledMBeans.SERVICE_LOOKUP_NAME);
		if (!_server.isRegistered(_pool))
			_server.registerMBean(new OWPooledMBeans(), _pool);
		Hashtable<String, Long> _hosts = new Hashtable<String, Long>();
		_hosts.put("127.0.0.1", -1L);
		_hosts.put(UNRESOLVABLE, 0L);
		OWNetworkAuth _auth = new OWNetworkAuth();
		_auth.setTimeout(1000);
		System.setProperty("evbelix.server.testing", "true");
		try {
			Hashtable _result = (Hashtable) new OWNetworkMBeanClient().performAction(
					new OWMARequest(IOWNetworkDefs.PING_COMMAND, _auth, _hosts)).getData();
			assertTrue((Long) _result.get("127.0.0.1") >= 0);
			assertEquals(-1L, _result.get(UNRESOLVABLE));
		}
		finally {
			System.clearProperty("evbelix.server.testing");
		}
	}

	@Test
	void systemPingGivesATime() {
		OWPing _ping = new OWPing("127.0.0.1", OWPing.DEFAULT_ECHO_PORT, 2000, (byte) 0, OWPing.ECHO_METHOD_PING);
		assertTrue(_ping.ping() >= 0);
	}

	@Test
	void udpEchoGivesATime() throws Exception {
		try (DatagramSocket _echo = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
			Thread _responder = new Thread(() -> {
				try {
					DatagramPacket _packet = new DatagramPacket(new byte[16], 16);
					_echo.receive(_packet);
					_echo.send(_packet);
				}
				catch (Exception _e) {
				}
			});
			_responder.start();
			OWPing _ping = new OWPing("127.0.0.1", _echo.getLocalPort(), 2000, (byte) 0, OWPing.ECHO_METHOD_UDP);
			assertTrue(_ping.ping() >= 0);
		}
	}

	/** the same object after a reply, a host that does not resolve: no reply, not the last time */
	@Test
	void udpEchoOfUnresolvableHostAfterAReplyTimesOut() throws Exception {
		try (DatagramSocket _echo = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
			new Thread(() -> {
				try {
					DatagramPacket _packet = new DatagramPacket(new byte[16], 16);
					_echo.receive(_packet);
					_echo.send(_packet);
				}
				catch (Exception _e) {
				}
			}).start();
			OWPing _ping = new OWPing("127.0.0.1", _echo.getLocalPort(), 2000, (byte) 0, OWPing.ECHO_METHOD_UDP);
			assertTrue(_ping.ping() >= 0);
			assertEquals(-1, _ping.ping(UNRESOLVABLE));
		}
	}
}
