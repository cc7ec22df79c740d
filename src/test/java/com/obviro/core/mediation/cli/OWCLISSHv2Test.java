package com.obviro.core.mediation.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.mediation.cli.DevicePeer;

import java.io.IOException;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The SSH v2 terminal driver against the scripted device behind sshd.
 */
public class OWCLISSHv2Test {

	/**
	 * Reads the device output from the pipe until it holds pText, or 10 s pass.
	 */
	static String readUntil(PipedReader pReader, String pText) throws Exception {
		StringBuilder _out = new StringBuilder();
		long _end = System.currentTimeMillis() + 10000;
		while (_out.indexOf(pText) < 0 && System.currentTimeMillis() < _end) {
			if (pReader.ready()) _out.append((char) pReader.read());
			else Thread.sleep(20);
		}
		return _out.toString();
	}

	/** an SSH v2 driver logged in to the device, its output going to pReader */
	static IOWCLIApp connect(DevicePeer pDevice, PipedReader pReader) throws Exception {
		IOWCLIApp _ssh = OWCLIAppFactory.getOWCLIApp(IOWCLIAppTypeDefs.JTA_SSHv2_APPLICATION);
		_ssh.setPipedWriter(new PipedWriter(pReader));
		_ssh.connect("127.0.0.1", pDevice.port, DevicePeer.USER, DevicePeer.PASSWORD);
		return _ssh;
	}

	@Test
	void typedCommandRuns() throws Exception {
		System.setProperty("evbelix.user.root", Files.createTempDirectory("owclissh").toString());
		try (DevicePeer _device = DevicePeer.sshd()) {
			PipedReader _reader = new PipedReader(4096);
			IOWCLIApp _ssh = connect(_device, _reader);
			try {
				assertTrue(readUntil(_reader, "device> ").contains("Scripted device"));
				// one key at a time, as a cut-through terminal sends them: none may be lost
				for (byte _key : "show version\n".getBytes()) _ssh.send(new byte[] { _key });
				String _out = readUntil(_reader, "uptime");
				assertTrue(_out.contains("Device software, version 1.0"), _out);
			} finally {
				_ssh.disconnect();
			}
		}
	}

	/** a registered listener hears the connect and the disconnect of each terminal driver */
	@Test
	void listenersHearConnectAndDisconnect() throws Exception {
		System.setProperty("evbelix.user.root", Files.createTempDirectory("owclissh").toString());
		try (DevicePeer _sshd = DevicePeer.sshd(); DevicePeer _telnetd = DevicePeer.telnetd()) {
			int[][] _drivers = { { IOWCLIAppTypeDefs.JTA_SSHv2_APPLICATION, _sshd.port },
					{ IOWCLIAppTypeDefs.JTA_SSH_APPLICATION, _sshd.port },
					{ IOWCLIAppTypeDefs.JTA_TELNET_APPLICATION, _telnetd.port } };
			for (int[] _driver : _drivers) {
				List<Integer> _heard = new ArrayList<>();
				IOWCLIApp _app = OWCLIAppFactory.getOWCLIApp(_driver[0]);
				_app.addCLIAppNotificationListener(_heard::add);
				_app.setPipedWriter(new PipedWriter(new PipedReader(4096)));
				_app.connect("127.0.0.1", _driver[1], DevicePeer.USER, DevicePeer.PASSWORD);
				_app.disconnect();
				assertEquals(List.of(IOWCLIAppNotificationListener.CLIAPP_CONNECTED_NOTIFICATION,
						IOWCLIAppNotificationListener.CLIAPP_DISCONNECTED_NOTIFICATION), _heard, "driver " + _driver[0]);
			}
		}
	}

	/** live threads that send the typed keys of an SSH v2 session */
	static long senderThreads() {
		return Thread.getAllStackTraces().keySet().stream()
				.filter(_t -> _t.isAlive() && _t.getClass().getSimpleName().equals("OWSSHSenderThread")).count();
	}

	@Test
	void disconnectAfterDeviceClosedEndsSender() throws Exception {
		System.setProperty("evbelix.user.root", Files.createTempDirectory("owclissh").toString());
		try (DevicePeer _device = DevicePeer.sshd()) {
			PipedReader _reader = new PipedReader(4096);
			IOWCLIApp _ssh = connect(_device, _reader);
			readUntil(_reader, "device> ");
			_ssh.send("exit\n".getBytes());
			assertTrue(readUntil(_reader, "Bye").contains("Bye"));
			// the device closes the session; the driver notices it and refuses further sends
			long _end = System.currentTimeMillis() + 10000;
			boolean _closed = false;
			while (!_closed && System.currentTimeMillis() < _end) {
				try {
					_ssh.send(new byte[0]);
					Thread.sleep(100);
				} catch (IOException _e) {
					_closed = true;
				}
			}
			assertTrue(_closed, "the device did not close the session");
			_ssh.disconnect();
			for (int i = 0; i < 100 && senderThreads() > 0; i++) Thread.sleep(20);
			assertEquals(0, senderThreads());
		}
	}
}
