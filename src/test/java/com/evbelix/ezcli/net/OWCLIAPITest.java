package com.evbelix.ezcli.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evbelix.ezcli.parser.OWEZCLIDialogEngineTest;
import com.obviro.core.config.EZMEDServer;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.mediation.cli.DevicePeer;
import com.obviro.runtime.IOWBaseBean;

import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import evbelix.common.event;
import evbelix.ezmediation.LogActiveSessions;
import evbelix.ezmediation.OWEZRecordedAuth;

/**
 * OWCLIAPI.read of a feature bean through the parser client, the rule ProcessEZCLIRequest and its
 * session cache, OWCLIMBean and the dialog engine, against the scripted device behind telnetd.
 */
public class OWCLIAPITest {

	/** the device's login and logout, with the auth bean's attributes substituted */
	private static final String AUTH = "<auth name=\"Device\"><login name=\"Login\" application=\"telnet\""
			+ " cmdArgs=\"%HostName %Port\" prompt=\"device&gt; \" loginTermChars=\"\\n\" sessionTermChars=\"\\n\"><actions>"
			+ "<xpct name=\"User\"><xpctResponse name=\"User\" pattern=\"Username: \"/></xpct><send name=\"User\" text=\"%UserName\"/>"
			+ "<xpct name=\"Password\"><xpctResponse name=\"Password\" pattern=\"Password: \"/></xpct>"
			+ "<send name=\"Password\" text=\"%Password\"/><xpct name=\"Prompt\"/></actions></login>"
			+ "<top><actions/></top><bottom><actions/></bottom>"
			+ "<logout name=\"Logout\"><actions><send name=\"Exit\" text=\"exit\"/>"
			+ "<xpct name=\"Bye\"><xpctResponse name=\"Bye\" pattern=\"Bye\"/></xpct></actions></logout></auth>";

	/** reading the version parses it out of "show version" */
	private static final String CRUD = "<crud name=\"DeviceVersion\"><create><actions/></create>"
			+ "<read name=\"Read\"><actions><send name=\"Version\" text=\"show version\"/>"
			+ "<xpct name=\"Version\"><xpctResponse name=\"Version\" pattern=\"version [0-9.]+\">"
			+ "<parse attrname=\"Version\"><regexp text=\"[0-9.]+\"/></parse></xpctResponse></xpct>"
			+ "<xpct name=\"Prompt\"/></actions></read><update><actions/></update><delete><actions/></delete></crud>";

	private static DevicePeer device;

	/** the feature class, made through the meta API with CRUD as its EZ meta */
	private static Class feature;

	@BeforeAll
	static void start() throws Exception {
		System.setProperty("evbelix.user.root", OWEZCLIDialogEngineTest.userRoot());
		System.setProperty("evbelix.server.testing", "true");
		// the server's settings, as its start loads them (the session expiry among them)
		EZMEDServer.loadSettings();
		feature = OWEZCLIDialogEngineTest.versionClass(CRUD);
		device = DevicePeer.telnetd();
	}

	@AfterAll
	static void stop() {
		device.close();
	}

	/** the feature read from the device with an auth of the given EZ auth XML */
	private IOWBaseBean readDevice(String pAuthXML) throws Exception {
		OWEZRecordedAuth _auth = new OWEZRecordedAuth();
		_auth.setEZAuthXML(pAuthXML);
		_auth.setDeviceID("127.0.0.1");
		_auth.setHostName("127.0.0.1");
		_auth.setPort(device.port);
		_auth.setUserName(DevicePeer.USER);
		_auth.setPassword(DevicePeer.PASSWORD);
		return new OWCLIAPI().read(_auth, (IOWBaseBean) feature.newInstance(), null);
	}

	@Test
	void readFillsBeanFromDevice() throws Exception {
		IOWBaseBean _read = readDevice(AUTH);

		assertEquals("1.0", _read.readProperty("Version"));
		// the rule ProcessEZCLIRequest keeps the device session in the local cache (for the
		// settings' expiry, longer than a second); LogActiveSessions lists it
		Thread.sleep(1500);
		StringWriter _log = new StringWriter();
		Logger.getLogger(LogActiveSessions.class).addAppender(new WriterAppender(new SimpleLayout(), _log));
		new OWRuleEngineClient().callRule("evbelix.ezmediation.LogActiveSessions", new event());
		assertTrue(_log.toString().contains("CLISession EZCLISession.DeviceID=127.0.0.1|DeviceID2=null|UserName="
				+ DevicePeer.USER + "|ConnectID=null last access: "), _log.toString());
	}

	/** an auth whose top section has no actions element */
	@Test
	void readWithTopWithoutActions() throws Exception {
		IOWBaseBean _read = readDevice(AUTH.replace("<top><actions/></top>", "<top/>"));

		assertEquals("1.0", _read.readProperty("Version"));
	}
}
