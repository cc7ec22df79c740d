package com.obviro.core.mediation.slp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.lang.management.ManagementFactory;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.util.Arrays;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;

import com.obviro.core.mediation.base.OWMedServerUtility;
import com.obviro.core.mediation.jmx.OWPooledMBeans;

/**
 * SLP discovery through the custom MBean finds the device that answers. The device is a
 * responder on the loopback interface that answers from 127.0.0.2; the request leaves through
 * 127.0.0.1, the outbound address, whose own answers do not count.
 */
class OWSLPMBeanClientTest {

	@Test
	void responderAddressIsFound() throws Exception {
		System.setProperty("com.obviro.mediation.outbound.address", "127.0.0.1");
		assumeTrue("127.0.0.1".equals(OWMedServerUtility.getOutboundBindAddress()), "outbound address is not 127.0.0.1");
		MBeanServer _server = ManagementFactory.getPlatformMBeanServer();
		ObjectName _pool = new ObjectName(OWPooledMBeans.SERVICE_LOOKUP_NAME);
		if (!_server.isRegistered(_pool))
			_server.registerMBean(new OWPooledMBeans(), _pool);
		InetAddress _group = InetAddress.getByName("239.255.0.60");
		MulticastSocket _responder = new MulticastSocket(0);
		_responder.joinGroup(new InetSocketAddress(_group, 0), NetworkInterface.getByName("lo"));
		Thread _device = new Thread(() -> {
			try (DatagramSocket _answer = new DatagramSocket(0, InetAddress.getByName("127.0.0.2"))) {
				DatagramPacket _request = new DatagramPacket(new byte[1024], 1024);
				_responder.receive(_request);
				_responder.close();
				// SLPv1 service request (function 6) for printers
				if (_request.getData()[0] == 1 && _request.getData()[1] == 6
						&& new String(_request.getData(), 0, _request.getLength(), "US-ASCII").contains("service:x-hpnp-discover:"))
					_answer.send(new DatagramPacket(new byte[] {1, 7}, 2, _request.getSocketAddress()));
			}
			catch (Exception _e) {
				_e.printStackTrace();
			}
		});
		_device.start();
		System.setProperty("evbelix.server.testing", "true");
		try {
			OWSLPMBeanClient _client = new OWSLPMBeanClient();
			_client.setSLPMulticastAddress(_group.getHostAddress());
			_client.setSLPMulticastPort(_responder.getLocalPort());
			_client.setTimeout(1);
			_client.setRetries(1);
			assertEquals(Arrays.asList("127.0.0.2"), _client.discoverDevices());
		}
		finally {
			System.clearProperty("evbelix.server.testing");
			_responder.close();
		}
	}
}
