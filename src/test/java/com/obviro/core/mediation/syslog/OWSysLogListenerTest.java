package com.obviro.core.mediation.syslog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import com.obviro.core.mediation.network.NativeStandIns;
import com.obviro.core.mediation.snmp.SnmpPeer;

/**
 * A message sent with Debian's logger to the listener's port reaches a registered listener.
 * The listener runs in its own JVM (main below) on the C stand-in of owsyslog.
 */
class OWSysLogListenerTest {

	/**
	 * Registers a listener that prints each message, then says READY.
	 */
	public static void main(String[] args) throws Exception {
		OWSysLogListener.getInstance().register(new IOWSysLogMessageListener() {
			public void processSysLogMessage(String pMessage) {
				System.out.println("MESSAGE " + pMessage);
			}
		});
		System.out.println("READY");
	}

	/**
	 * Registers a listener that fails on every message, then the printing one of main.
	 */
	static class FailingFirst {
		public static void main(String[] args) throws Exception {
			OWSysLogListener.getInstance().register(new IOWSysLogMessageListener() {
				public void processSysLogMessage(String pMessage) {
					throw new IllegalStateException("listener failed");
				}
			});
			OWSysLogListenerTest.main(args);
		}
	}

	/** the listener JVM running pMain on pPort; a listener that gets nothing is stopped, which ends its output */
	private static Process listener(int pPort, Class<?> pMain) throws Exception {
		Process _listener = NativeStandIns.java("-Dcom.obviro.mediation.syslog.port=" + pPort,
				"-Dcom.obviro.mediation.syslog.listener.address=127.0.0.1", pMain.getName());
		CompletableFuture.delayedExecutor(20, TimeUnit.SECONDS).execute(_listener::destroy);
		return _listener;
	}

	/** the listener's output, read up to its READY */
	private static BufferedReader readyOutput(Process pListener) throws Exception {
		BufferedReader _out = new BufferedReader(new InputStreamReader(pListener.getInputStream()));
		String _line;
		while ((_line = _out.readLine()) != null && !_line.equals("READY"));
		assertNotNull(_line, "listener did not start");
		return _out;
	}

	/**
	 * A listener that throws neither keeps the message from the next listener nor stops the
	 * reception of later messages.
	 */
	@Test
	void failingListenerKeepsReceptionUp() throws Exception {
		int _port = SnmpPeer.freeUdpPort();
		Process _listener = listener(_port, FailingFirst.class);
		try {
			BufferedReader _out = readyOutput(_listener);
			String _line;
			for (String _text : new String[] { "link down on port 7", "link up on port 7" }) {
				assertEquals(0, new ProcessBuilder("logger", "-n", "127.0.0.1", "-P", "" + _port, "-d", "-t", "nettest",
						_text).inheritIO().start().waitFor());
				while ((_line = _out.readLine()) != null && !_line.startsWith("MESSAGE "));
				assertNotNull(_line, "no message arrived: " + _text);
				assertTrue(_line.endsWith(_text), _line);
			}
		}
		finally {
			_listener.destroy();
		}
	}

	@Test
	void messageFromLoggerArrives() throws Exception {
		int _port = SnmpPeer.freeUdpPort();
		Process _listener = listener(_port, OWSysLogListenerTest.class);
		try {
			BufferedReader _out = readyOutput(_listener);
			String _line;
			assertEquals(0, new ProcessBuilder("logger", "-n", "127.0.0.1", "-P", "" + _port, "-d", "-t", "nettest",
					"link down on port 7").inheritIO().start().waitFor());
			while ((_line = _out.readLine()) != null && !_line.startsWith("MESSAGE "));
			assertNotNull(_line, "no message arrived");
			assertTrue(_line.contains("nettest") && _line.endsWith("link down on port 7"), _line);
		}
		finally {
			_listener.destroy();
		}
	}
}
