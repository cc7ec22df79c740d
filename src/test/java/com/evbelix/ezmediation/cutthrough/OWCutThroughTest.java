package com.evbelix.ezmediation.cutthrough;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.core.mediation.cli.IOWCutThroughResponseListener;
import com.obviro.core.mediation.cli.OWCutThroughClientAPI;
import com.obviro.core.mediation.cli.OWCutThroughException;
import com.obviro.mediation.cli.DevicePeer;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.swing.JPanel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import evbelix.ezmediation.OWEZRecordedAuth;

/**
 * Cut-through sessions from a client in this process, through the TelnetCutThroughMBean of the
 * server part of the process, to the scripted device behind busybox telnetd; the login is done by
 * the EZ CLI engine from the auth's login dialog.
 */
public class OWCutThroughTest {

	private static final ObjectName SERVICE = name("evbelix:service=TelnetCutThroughMBean");

	/** the login dialog of the device */
	private static final String AUTH = "<auth name=\"Device\"><login name=\"Login\" prompt=\"device> \""
			+ " loginTermChars=\"\\n\" sessionTermChars=\"\\n\"><actions>"
			+ "<xpct name=\"User\"><xpctResponse name=\"User\" pattern=\"Username: \"/></xpct>"
			+ "<send name=\"User\" text=\"" + DevicePeer.USER + "\"/>"
			+ "<xpct name=\"Password\"><xpctResponse name=\"Password\" pattern=\"Password: \"/></xpct>"
			+ "<send name=\"Password\" text=\"" + DevicePeer.PASSWORD + "\"/><xpct name=\"Prompt\"/></actions></login>"
			+ "<logout name=\"Logout\"/></auth>";

	private static DevicePeer device;

	@BeforeAll
	static void start() throws Exception {
		// the client's server is this process: a mediation server
		System.setProperty("evbelix.server.role", "medserver");
		System.setProperty("evbelix.ezmediation.cutthrough.use.interface.name", "lo");
		File _generic = File.createTempFile("generic-auth", ".xml");
		Files.writeString(_generic.toPath(), AUTH);
		System.setProperty("evbelix.ezmediation.cutthrough.generic.telnet.auth", _generic.getPath());
		device = DevicePeer.telnetd();
		MBeanServer _server = ManagementFactory.getPlatformMBeanServer();
		_server.registerMBean(new OWTelnetCutThroughMBean(), SERVICE);
		_server.invoke(SERVICE, "start", null, null);
	}

	@AfterAll
	static void stop() throws Exception {
		ManagementFactory.getPlatformMBeanServer().unregisterMBean(SERVICE);
		device.close();
		System.clearProperty("evbelix.server.role");
	}

	private static ObjectName name(String pName) {
		try {
			return new ObjectName(pName);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static OWEZRecordedAuth auth() throws Exception {
		OWEZRecordedAuth _auth = new OWEZRecordedAuth();
		_auth.storeProperty("DeviceID", "127.0.0.1");
		_auth.storeProperty("Port", Integer.valueOf(device.port));
		_auth.storeProperty("EZAuthXML", AUTH);
		return _auth;
	}

	/** waits up to 10 s for pText in the text */
	private static boolean waitFor(StringBuffer pText, String pWhat) throws Exception {
		for (int i = 0; i < 500 && pText.indexOf(pWhat) < 0; i++) Thread.sleep(20);
		return pText.indexOf(pWhat) >= 0;
	}

	@Test
	void sessionReturnsDeviceOutput() throws Exception {
		final StringBuffer _output = new StringBuffer();
		OWCutThroughClientAPI _api = new OWCutThroughClientAPI(new IOWCutThroughResponseListener() {
			public void cutThroughResponseHandler(char[] pResponse) {
				_output.append(pResponse);
			}
		});
		try {
			_api.startCutThroughSession(11, auth());
			_api.sendCmd("show version\r".getBytes());
			assertTrue(waitFor(_output, "uptime is 1 day"), _output.toString());
			assertTrue(_output.indexOf("Device software, version 1.0") >= 0, _output.toString());
		} finally {
			_api.stopCutThroughSession();
		}
	}

	@Test
	void unknownApplicationIsNamed() throws Exception {
		OWCutThroughClientAPI _api = new OWCutThroughClientAPI(null);
		OWCutThroughException _e = assertThrows(OWCutThroughException.class, () -> _api.startCutThroughSession(99, auth()));
		// the text of the cut-through catalogue, not its bare key
		assertEquals("Unknown CLI application ID 99.", _e.getMessage());
	}

	@Test
	void recorderRecordsCommandsAndExpects() throws Exception {
		OWCutThroughRecorder _recorder = new OWCutThroughRecorder();
		// the terminal component, and the keys typed on it
		Component _terminal = ((JPanel) _recorder).getComponent(1);
		KeyListener _keys = _terminal.getKeyListeners()[0];
		_recorder.start(11, auth());
		try {
			for (String _command : new String[] { "show version\n", "show nothing\n" }) {
				for (char _key : _command.toCharArray()) {
					_keys.keyTyped(new KeyEvent(_terminal, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, _key));
					Thread.sleep(50);
				}
				Thread.sleep(1000);
			}
			String _xml = _recorder.getRecordedAuth();
			// each command, then the expect of its reply: the last line of the reply's first chunk,
			// which depends on how the device's output arrives
			String _expect = "\"/><xpct name=\"Command Xpct\"><xpctResponse [^>]*pattern=\"[^\"]+\".*";
			assertTrue(_xml.matches("(?s).*text=\"show version" + _expect + "text=\"show nothing" + _expect), _xml);
		} finally {
			_recorder.stop();
		}
	}
}
