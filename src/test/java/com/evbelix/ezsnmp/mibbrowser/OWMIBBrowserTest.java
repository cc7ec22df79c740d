package com.evbelix.ezsnmp.mibbrowser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import com.obviro.core.mediation.snmp.SnmpPeer;

/**
 * The MIB browser, opened in the client shell on the Xvfb display, reads from snmpd (on
 * port 161, which the browser always uses, of a free loopback address) after Set Dest IP.
 */
public class OWMIBBrowserTest
{
	private static Process xvfb;
	private static Process snmpd;
	private static List output = new ArrayList();
	private static List classes = new ArrayList();
	private static String alert = null;

	@BeforeAll
	static void runBrowser() throws Exception
	{
		File _dir = Files.createTempDirectory("mibbrowser").toFile();
		int _display = 90;
		while (new File("/tmp/.X11-unix/X" + _display).exists() || new File("/tmp/.X" + _display + "-lock").exists())
			_display++;
		xvfb = new ProcessBuilder("Xvfb", ":" + _display, "-screen", "0", "1024x768x24", "-nolisten", "tcp")
			.redirectErrorStream(true).redirectOutput(new File(_dir, "xvfb.log")).start();

		String _ip = freeAddress();
		File _conf = new File(_dir, "snmpd.conf");
		FileWriter _out = new FileWriter(_conf);
		_out.write("rocommunity public 127.0.0.0/8\nrwcommunity private 127.0.0.0/8\nsysDescr EZ browser test agent\n");
		_out.close();
		ProcessBuilder _snmpd = new ProcessBuilder("/usr/sbin/snmpd", "-f", "-Lo", "-C", "-c", _conf.getPath(), "udp:" + _ip + ":161")
			.redirectErrorStream(true).redirectOutput(new File(_dir, "snmpd.log"));
		_snmpd.environment().put("SNMP_PERSISTENT_DIR", _dir.getPath());
		snmpd = _snmpd.start();
		Thread.sleep(1500);

		File _mib = new File("src/test/resources/mibs/EZTEST-MIB");
		ProcessBuilder _probe = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
			"-Devbelix.home=" + new File("stubs").getAbsolutePath(),
			"-Devbelix.mediation.snmp.mib.search.path=" + _mib.getParentFile().getAbsolutePath(),
			"-cp", SnmpPeer.classPath(), OWMIBBrowserProbe.class.getName(),
			_mib.getAbsolutePath(), _ip, "sysDescr", "system", "ifTable")
			.redirectErrorStream(true);
		_probe.environment().put("DISPLAY", ":" + _display);
		Process _p = _probe.start();
		BufferedReader _in = new BufferedReader(new InputStreamReader(_p.getInputStream()));
		String _line;
		while ((_line = _in.readLine()) != null)
		{
			if (_line.startsWith("OUT "))
				output.add(_line.substring(4));
			if (_line.startsWith("CLASS "))
				classes.add(_line.substring(6));
			if (_line.startsWith("ALERT "))
				alert = _line.substring(6);
		}
		_p.waitFor();
	}

	/**
	 * 127.0.0.1 when its port 161 is free, otherwise the next loopback address whose port is.
	 */
	private static String freeAddress() throws Exception
	{
		for (int i = 1; ; i++)
		{
			String _ip = "127.0.0." + i;
			try (DatagramSocket _socket = new DatagramSocket(161, InetAddress.getByName(_ip)))
			{
				return _ip;
			}
			catch (Exception _e)
			{
			}
		}
	}

	@AfterAll
	static void stop()
	{
		if (snmpd != null)
			snmpd.destroy();
		if (xvfb != null)
			xvfb.destroy();
	}

	/**
	 * Get Value on sysDescr shows the agent's answer for instance .0.
	 */
	@Test
	void getValueReadsScalarFromAgent()
	{
		assertTrue(output.stream().anyMatch(_l -> ((String) _l).startsWith("Get Value|") && ((String) _l).contains("1.3.6.1.2.1.1.1.0") && ((String) _l).contains("EZ browser test agent")), output.toString());
	}

	/**
	 * A walk of sysDescr shows its value; a walk of the system group reads its objects and
	 * stops at the group's end, before the interfaces group.
	 */
	@Test
	void walkStaysInsideTheNodesSubtree()
	{
		assertTrue(output.stream().anyMatch(_l -> ((String) _l).startsWith("Walk sysDescr|") && ((String) _l).contains("EZ browser test agent")), output.toString());
		assertTrue(output.stream().anyMatch(_l -> ((String) _l).startsWith("Walk system|") && ((String) _l).contains("1.3.6.1.2.1.1.3.0")), output.toString());
		assertFalse(output.stream().anyMatch(_l -> ((String) _l).contains("1.3.6.1.2.1.2.")), output.size() + " lines");
	}

	/**
	 * Create Table Class on ifTable and the "EZ Mediation Class" template put classes in
	 * the meta store; Create Table Class on ifTable again alerts that the class exists.
	 */
	@Test
	void tableClassAndTemplateClassAreCreated()
	{
		assertTrue(classes.contains("eztest.browser.IfTable evbelix.ezmediation.OWEZBean IfIndex,IfDescr,IfAdminStatus,IfInOctets,TableData,"), classes.toString());
		assertTrue(classes.contains("eztest.ez.MyFeature evbelix.ezmediation.OWEZBean "), classes.toString());
		assertEquals("Class Already Exists", alert);
	}
}
