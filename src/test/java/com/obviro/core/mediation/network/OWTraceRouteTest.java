package com.obviro.core.mediation.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.List;

import javax.management.ObjectName;

import org.junit.jupiter.api.Test;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.jmx.OWPooledMBeans;

/**
 * Hops, timestamp and mask of 127.0.0.1 on the C stand-in of owtraceroute, from
 * OWTraceRoute.main, and hops from the network MBean's TRACEROUTE action (main below), each
 * started in a JVM of its own.
 */
class OWTraceRouteTest {

	/**
	 * Asks the network MBean for the hops to the hosts given, in this JVM as a test server does,
	 * and prints them.
	 */
	public static void main(String[] args) throws Exception {
		System.setProperty("evbelix.server.testing", "true");
		ManagementFactory.getPlatformMBeanServer().registerMBean(new OWPooledMBeans(), new ObjectName(OWPooledMBeans.SERVICE_LOOKUP_NAME));
		OWTraceRouteRequest _trace = new OWTraceRouteRequest(OWTraceRouteRequest.GET_HOPS, Arrays.asList(args));
		List _responses = (List) new OWNetworkMBeanClient().performAction(
				new OWMARequest(IOWNetworkDefs.TRACEROUTE_COMMAND, new OWNetworkAuth(), _trace)).getData();
		for (Object _response : _responses)
			System.out.println("HOPS " + ((OWTraceRouteResponse) _response).getHops());
		System.exit(0);
	}

	@Test
	void traceGivesTheHopsTo127001() throws Exception {
		Process _main = NativeStandIns.java(OWTraceRoute.class.getName(), "-trace", "-hosts", "127.0.0.1", "-ttl", "3");
		String _out = new String(_main.getInputStream().readAllBytes());
		assertEquals(0, _main.waitFor(), _out);
		assertTrue(_out.contains("Hop 0 = 127.0.0.1"), _out);
		assertTrue(_out.matches("(?s).*RTT \\[0\\] = [0-9.]+.*"), _out);
	}

	/** 127.0.0.1 answers the timestamp request; Linux answers no address mask request. */
	@Test
	void timestampAndMaskGiveWhat127001Answers() throws Exception {
		Process _main = NativeStandIns.java(OWTraceRoute.class.getName(), "-tstamp", "-hosts", "127.0.0.1");
		String _out = new String(_main.getInputStream().readAllBytes());
		assertEquals(0, _main.waitFor(), _out);
		assertTrue(_out.matches("(?s).*Timestamp: \\[0\\] = originate \\d+ receive \\d+ transmit \\d+\n.*"), _out);
		_main = NativeStandIns.java(OWTraceRoute.class.getName(), "-mask", "-hosts", "127.0.0.1");
		_out = new String(_main.getInputStream().readAllBytes());
		assertEquals(0, _main.waitFor(), _out);
		assertTrue(_out.contains("SubnetMask: [0] = no reply"), _out);
	}

	@Test
	void networkMBeanTraceRouteGivesTheHops() throws Exception {
		Process _main = NativeStandIns.java(OWTraceRouteTest.class.getName(), "127.0.0.1");
		String _out = new String(_main.getInputStream().readAllBytes());
		assertEquals(0, _main.waitFor(), _out);
		assertTrue(_out.contains("HOPS [127.0.0.1]"), _out);
	}
}
