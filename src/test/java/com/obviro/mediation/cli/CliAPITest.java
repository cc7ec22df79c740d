package com.obviro.mediation.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.core.job.OWJobService;
import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.data.CliTraceData;
import com.obviro.mediation.data.Command;
import com.obviro.mediation.data.Login;
import com.obviro.mediation.data.Pattern;
import com.obviro.mediation.interfaces.cli.CliTypeDefs;

import java.io.File;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import com.obviro.core.mediation.snmp.SnmpPeer;

/**
 * CLI requests through CliAPI, the rule engine and CliMBean (registered as the start does) to the
 * scripted device over SSHv2 and telnet.
 */
public class CliAPITest {

	private static final ObjectName NAME = name("evbelix:service=CliMBean");
	private static File root;
	private static DevicePeer ssh;
	private static DevicePeer telnet;

	@BeforeAll
	static void start() throws Exception {
		root = Files.createTempDirectory("cli-root").toFile();
		System.setProperty("evbelix.user.root", root.getPath());
		System.setProperty("evbelix.server.testing", "true");
		MBeanServer _server = ManagementFactory.getPlatformMBeanServer();
		_server.registerMBean(new CliMBean(), NAME);
		_server.invoke(NAME, "start", null, null);
		ssh = DevicePeer.sshd();
		telnet = DevicePeer.telnetd();
	}

	@AfterAll
	static void stop() throws Exception {
		ManagementFactory.getPlatformMBeanServer().invoke(NAME, "stop", null, null);
		ManagementFactory.getPlatformMBeanServer().unregisterMBean(NAME);
		ssh.close();
		telnet.close();
	}

	@Test
	void sshRequest() throws Exception {
		StringWriter _jobLog = new StringWriter();
		WriterAppender _appender = new WriterAppender(new SimpleLayout(), _jobLog);
		Logger.getLogger(OWJobService.class).addAppender(_appender);
		CliRequest _request = request(CliTypeDefs.CLI_PROTOCOL_SSHv2, ssh.port, DevicePeer.PASSWORD,
				"show version", "show running-config", "show nothing");
		_request.setJobId("job-7");
		// its error detail stays, with the password masked
		_request.getCommands().get(2).setHidePassword("nothing");
		CliResponse _response = new CliAPI().readDevice(_request);
		Logger.getLogger(OWJobService.class).removeAppender(_appender);

		assertEquals(9, _response.getErrorCode());
		assertTrue(_response.getResponse().contains("Device software, version 1.0"), _response.getResponse().toString());
		assertTrue(_response.getResponse().contains("interface eth8"));
		assertEquals("% Invalid input detected: show nothing", _response.getErrors().get(0));
		assertTrue(_jobLog.toString().contains("Read commands sent to the device."), _jobLog.toString());
		assertTrue(_jobLog.toString().contains("Error pattern '% Invalid input.*' matched line '% Invalid input detected: show nothing'"));
		assertEquals("show *****", _response.getErrorDetails(0).getCommand());
		assertTrue(_jobLog.toString().contains("sent command 'show *****'"), _jobLog.toString());

		// a device that closes the connection gives code 8, not a timeout (1)
		assertEquals(8, new CliAPI().readDevice(request(CliTypeDefs.CLI_PROTOCOL_SSHv2, ssh.port, DevicePeer.PASSWORD, "exit")).getErrorCode());
	}

	@Test
	void everyHiddenPasswordIsMasked() throws Exception {
		CliRequest _request = request(CliTypeDefs.CLI_PROTOCOL_TELNET, telnet.port, DevicePeer.PASSWORD,
				"show version", "show nothing");
		_request.setJobId("job-8");
		_request.getCommands().get(0).setHidePassword("version");
		_request.getCommands().get(1).setHidePassword("nothing");
		CliResponse _response = new CliAPI().readDevice(_request);

		assertEquals("show *****", _response.getErrorDetails(0).getCommand());
	}

	@Test
	void telnetRequest() throws Exception {
		CliResponse _response = new CliAPI().configureDevice(request(CliTypeDefs.CLI_PROTOCOL_TELNET, telnet.port,
				DevicePeer.PASSWORD, "show running-config", "show nothing"));

		assertEquals(9, _response.getErrorCode());
		assertTrue(_response.getResponse().contains("interface eth1"), _response.getResponse().toString());
		assertTrue(_response.getResponse().contains("interface eth8"));
		assertEquals("% Invalid input detected: show nothing", _response.getErrors().get(0));
	}

	@Test
	void badCredentials() throws Exception {
		assertEquals(2, new CliAPI().readDevice(request(CliTypeDefs.CLI_PROTOCOL_TELNET, telnet.port, "wrong", "show version")).getErrorCode());
		assertEquals(10, new CliAPI().readDevice(request(CliTypeDefs.CLI_PROTOCOL_SSHv2, ssh.port, "wrong", "show version")).getErrorCode());
	}

	@Test
	void setupErrorPattern() throws Exception {
		// a setup error pattern counts on its own, without error patterns of the request
		CliRequest _request = request(CliTypeDefs.CLI_PROTOCOL_TELNET, telnet.port, DevicePeer.PASSWORD, "show version");
		_request.getLoginInfo().getSetupErrorPatterns().add(_request.getErrorPatterns().get(0));
		_request.getErrorPatterns().clear();
		_request.getLoginInfo().getSetupCommands().add(command("terminal length 0"));

		assertEquals(9, new CliAPI().readDevice(_request).getErrorCode());

		// the login's setup ignore patterns and setupContinueOnError each let the request go on
		_request.getLoginInfo().getSetupIgnorPatterns().add("% Invalid input detected: terminal.*");
		assertEquals(0, new CliAPI().readDevice(_request).getErrorCode());
		_request.getLoginInfo().getSetupIgnorPatterns().clear();
		_request.getLoginInfo().setSetupContinueOnError(true);
		CliResponse _response = new CliAPI().readDevice(_request);
		assertEquals(0, _response.getErrorCode());
		assertTrue(_response.getResponse().contains("Device software, version 1.0"), _response.getResponse().toString());
	}

	@Test
	void connections() throws Exception {
		MBeanServer _server = ManagementFactory.getPlatformMBeanServer();
		CliRequest _request = request(CliTypeDefs.CLI_PROTOCOL_TELNET, telnet.port, DevicePeer.PASSWORD, "show version");
		_request.setUseNewSession(false);
		assertEquals(0, new CliAPI().readDevice(_request).getErrorCode());
		String _connections = (String) _server.invoke(NAME, "getConnections", null, null);
		assertTrue(_connections.contains("<TD>" + telnet.port + "\n<TD>" + DevicePeer.USER + "\n<TD>TELNET\n<TD>IDLE"), _connections);
		assertTrue((Long) _server.getAttribute(NAME, "TelnetRequests") > 0);

		_server.setAttribute(NAME, new Attribute("IdleTimeout", 0L));
		Thread.sleep(10);
		_server.invoke(NAME, "checkSessions", null, null);
		_server.setAttribute(NAME, new Attribute("IdleTimeout", 600000L));
		assertFalse(((String) _server.invoke(NAME, "getConnections", null, null)).contains("<TD>" + telnet.port));
	}

	@Test
	void replay() throws Exception {
		// the request is recorded as sent, and with its traced response (licence stand-in: on)
		System.setProperty("cli.request.record", "true");
		System.setProperty("evbelix.ezmediation.enable.packet.level.trace", "true");
		try {
			new CliAPI().readDevice(request(CliTypeDefs.CLI_PROTOCOL_SSHv2, ssh.port, DevicePeer.PASSWORD, "show version"));
		} finally {
			System.clearProperty("cli.request.record");
			System.clearProperty("evbelix.ezmediation.enable.packet.level.trace");
		}
		File[] _traces = new File(root, "evbelix/temp").listFiles();
		CliTraceData _trace = (CliTraceData) OWDataXMLUtility.fromXML(_traces[0]).iterator().next();
		assertEquals("show version", _trace.getRequest().getCommands().get(0).getCommand());
		File[] _records = new File(root, "recordings").listFiles();
		assertEquals(1, _records.length);

		Process _replay = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", SnmpPeer.classPath(), "-Devbelix.user.root=" + root,
				CliRequestProcessor.class.getName(), _records[0].getPath()).redirectErrorStream(true).start();
		String _out = new String(_replay.getInputStream().readAllBytes());
		assertEquals(0, _replay.waitFor(), _out);
		assertFalse(_out.contains("ERROR OCCURED"), _out);
		assertTrue(_out.contains("parsing 'Device software, version 1.0'"), _out);
	}

	private static CliRequest request(int pProtocol, int pPort, String pPassword, String... pCommands) {
		Authentication _auth = new Authentication();
		_auth.setIPAddress("127.0.0.1");
		_auth.setPort(pPort);
		_auth.setProtocol(pProtocol);
		_auth.setUserName(DevicePeer.USER);
		_auth.setPassword(pPassword);
		_auth.setTimeout(5000);
		Login _login = new Login();
		_login.getContinuePrompts().add(pattern("Username:", DevicePeer.USER));
		_login.getContinuePrompts().add(pattern("Password:", pPassword));
		_login.getBadCredentialsPatterns().add(pattern(DevicePeer.BAD_LOGIN_PATTERN, null));
		CliRequest _request = new CliRequest();
		_request.setAuthentication(_auth);
		_request.setLoginInfo(_login);
		_request.setPromptPattern(DevicePeer.PROMPT_PATTERN);
		// a cached session of the same device and user would skip the login
		_request.setUseNewSession(true);
		_request.getContinuePrompts().add(pattern("--More--", " "));
		Pattern _error = pattern(DevicePeer.ERROR_PATTERN, null);
		_error.setLines(3);
		_request.getErrorPatterns().add(_error);
		for (String _command : pCommands) {
			_request.getCommands().add(command(_command));
		}
		return _request;
	}

	private static Pattern pattern(String pPattern, String pAnswer) {
		Pattern _pattern = new Pattern();
		_pattern.setPattern(pPattern);
		_pattern.setAnswer(pAnswer);
		return _pattern;
	}

	private static Command command(String pCommand) {
		Command _command = new Command();
		_command.setCommand(pCommand);
		return _command;
	}

	private static ObjectName name(String pName) {
		try {
			return new ObjectName(pName);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
