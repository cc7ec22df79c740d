package com.evbelix.ezcli.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evbelix.ezcli.ui.meta.OWEZMetaFactory;
import com.evbelix.ezmediation.exceptions.OWEZParserException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWPackage;
import com.obviro.core.metamodel.extendedattribs.OWEZMediation;
import com.obviro.core.metamodel.intrinsicattribs.OWString;
import com.obviro.mediation.cli.DevicePeer;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import evbelix.ezmediation.EZCLISessionEvent;
import evbelix.ezmediation.OWEZAuthentication;

/**
 * EZ CLI dialogs run by the engine against the scripted device behind busybox telnetd, reached by
 * the telnet client that ezmediation.properties names.
 */
public class OWEZCLIDialogEngineTest {

	/** the feature class that versionClass builds */
	public static final String VERSION = "ezclitest.DeviceVersion";

	private static DevicePeer device;

	@BeforeAll
	static void start() throws Exception {
		System.setProperty("evbelix.user.root", userRoot());
		// rules run in this JVM, as on a mediation server
		System.setProperty("evbelix.server.testing", "true");
		// the class of the parsing rule's bean
		versionClass(null);
		device = DevicePeer.telnetd();
	}

	@AfterAll
	static void stop() {
		device.close();
	}

	/**
	 * A temporary directory holding owareapps/ezmediation/lib/ezmediation.properties (and the meta
	 * stand-ins' file, once a class is made).
	 */
	public static String userRoot() throws Exception {
		Path _root = Files.createTempDirectory("ezroot");
		Files.copy(OWEZCLIDialogEngineTest.class.getClassLoader().getResourceAsStream("owareapps/ezmediation/lib/ezmediation.properties"),
				Files.createDirectories(_root.resolve("owareapps/ezmediation/lib")).resolve("ezmediation.properties"));
		return _root.toString();
	}

	/**
	 * Makes the feature class VERSION (a String Version, its EZ meta pMeta) as the client shell's
	 * File &gt; New does, built into a temporary class cache, and loads it as the program does.
	 */
	public static Class versionClass(String pMeta) throws Exception {
		System.setProperty("EVBELIX_DEV_CACHE_CLS", Files.createTempDirectory("ezclasses").toString());
		OWMetaAPIClient _metaAPI = new OWMetaAPIClient();
		_metaAPI.addPackage(new OWPackage("ezclitest", "EZ"));
		OWClass _cls = new OWClass();
		_cls.setPackageName("ezclitest");
		_cls.setType("DeviceVersion");
		_cls.setSuperClass("evbelix.ezmediation.OWEZNPBean");
		_cls.addAttrib(new OWString("Version"));
		OWEZMediation _ez = new OWEZMediation();
		_ez.setXMLString(pMeta);
		_cls.addExtendAttrib(_ez);
		_metaAPI.commitObject(_cls);
		return OWEZMetaFactory.getMetaHelper().getEvbelixClassByName(VERSION);
	}

	private static String dialog(String pApplication, String pActions) {
		return "<dialog name=\"Test\"><login name=\"Login\" application=\"" + pApplication + "\" cmdArgs=\"127.0.0.1 "
				+ device.port + "\" prompt=\"device> \" loginTermChars=\"\\n\" sessionTermChars=\"\\n\"><actions>"
				+ "<xpct name=\"User\"><xpctResponse name=\"User\" pattern=\"Username: \"/></xpct>"
				+ "<send name=\"User\" text=\"" + DevicePeer.USER + "\"/>"
				+ "<xpct name=\"Password\"><xpctResponse name=\"Password\" pattern=\"Password: \"/></xpct>"
				+ "<send name=\"Password\" text=\"" + DevicePeer.PASSWORD + "\"/><xpct name=\"Prompt\"/></actions></login>"
				+ "<actions>" + pActions + "</actions>"
				+ "<logout name=\"Logout\"><actions><send name=\"Exit\" text=\"exit\"/>"
				+ "<xpct name=\"Bye\"><xpctResponse name=\"Bye\" pattern=\"Bye\"/></xpct></actions></logout></dialog>";
	}

	private static OWEZAuthentication auth() throws Exception {
		OWEZAuthentication _auth = new OWEZAuthentication();
		_auth.setDeviceID("127.0.0.1");
		_auth.setUserName(DevicePeer.USER);
		return _auth;
	}

	@Test
	void dialogParsesDeviceOutput() throws Exception {
		String _response = (String) OWEZCLIDialogEngine.createInstance().parse(auth(), dialog("telnet",
				"<send name=\"Version\" text=\"show version\"/>"
				+ "<xpct name=\"Version\"><xpctResponse name=\"Version\" pattern=\"version [0-9.]+\">"
				+ "<parse attrname=\"Version\"><regexp text=\"[0-9.]+\"/></parse>"
				+ "<parse attrname=\"Parsed\"><ruleParsing ruleName=\"com.evbelix.ezcli.parser.VersionParsingRule\"/></parse>"
				+ "</xpctResponse></xpct><xpct name=\"Prompt\"/>"
				+ "<send name=\"Bad\" text=\"show nothing\"/>"
				+ "<xpct name=\"Bad\"><xpctFailure name=\"Invalid\" pattern=\"% Invalid input\">"
				+ "<parse attrname=\"ErrorCode\"><regexp text=\"Invalid input\"/>"
				+ "<matchValue value=\"12\"><match text=\"Invalid input\"/></matchValue></parse></xpctFailure></xpct>"
				+ "<xpct name=\"Prompt\"/>"));

		assertTrue(_response.contains("<propertytag name=\"Version\" value=\"1.0\"/>"), _response);
		assertTrue(_response.contains("<propertytag name=\"ErrorCode\" value=\"12\"/>"), _response);
		// the parsing rule's bean, as XML
		assertTrue(_response.matches(".*<propertytag name=\"Parsed\" value=\"&lt;Bean[^\"]*1\\.0.*"), _response);
		// the logout ran: the device said goodbye
		assertTrue(_response.contains("<line text=\"\\B\\y\\e\"/>"), _response);
	}

	@Test
	void deviceClosingEndsTheSession() throws Exception {
		List<EZCLISessionEvent> _events = Collections.synchronizedList(new ArrayList<EZCLISessionEvent>());
		IOWEventListener _listener = new IOWEventListener() {
			public void action(OWEvent pEvent) {
				_events.add((EZCLISessionEvent) pEvent);
			}

			public void disconnectOccurred(String pFailureDescription) {
			}

			public void exceptionOccurred(Exception pException) {
			}
		};
		new EZCLISessionEvent().addEventListener(_listener);
		try {
			// the device says Bye and closes instead of showing its prompt
			OWEZParserException _e = assertThrows(OWEZParserException.class, () -> OWEZCLIDialogEngine
					.createInstance().parse(auth(), dialog("telnet", "<send name=\"Exit\" text=\"exit\"/><xpct name=\"Prompt\"/>")));
			assertEquals(10101, _e.getErrorCode());
			// the disconnect event is emitted from its own thread
			for (int i = 0; i < 50 && _events.isEmpty(); i++) {
				Thread.sleep(100);
			}
			assertEquals(1, _events.size());
			assertFalse(_events.get(0).isConnecting());
			assertEquals("127.0.0.1", _events.get(0).getDeviceID());
		} finally {
			new EZCLISessionEvent().removeEventListener(_listener);
		}
	}

	@Test
	void unknownApplication() throws Exception {
		OWEZParserException _e = assertThrows(OWEZParserException.class,
				() -> OWEZCLIDialogEngine.createInstance().parse(auth(), dialog("nosuchclient", "")));
		assertEquals(10008, _e.getErrorCode());
	}
}
