package com.obviro.core.mediation.snmp;

import java.io.File;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Test peer: Debian's snmpd or snmptrapd on a free loopback UDP port, with a configuration the
 * test writes into a temporary directory. snmpd serves the v2c communities public (read) and
 * private (read-write) and the v3 user v3user (SHA authpass123, AES privpass123); snmptrapd logs
 * every notification (numeric OIDs) to its log file and knows the v3 user trapuser of engine
 * TRAP_ENGINE_ID. Stopped by close().
 */
public class SnmpPeer implements AutoCloseable
{
	public static final String V3_USER = "v3user";
	public static final String TRAP_USER = "trapuser";
	public static final String AUTH_PASSWORD = "authpass123";
	public static final String PRIV_PASSWORD = "privpass123";
	public static final String TRAP_ENGINE_ID = "0x8000000001020304";

	private final Process process;
	private final File dir;
	private final File logFile;
	private final int port;

	private SnmpPeer(String pProgram, String pConfig, String... pMoreArgs) throws Exception
	{
		port = freeUdpPort();
		dir = Files.createTempDirectory("snmppeer").toFile();
		File _conf = new File(dir, "peer.conf");
		Files.write(_conf.toPath(), pConfig.getBytes(StandardCharsets.US_ASCII));
		logFile = new File(dir, "peer.log");
		String[] _base = { pProgram, "-f", "-C", "-c", _conf.getPath(), "-Lf", logFile.getPath(),
			"--persistentDir=" + new File(dir, "persist").getPath() };
		String[] _args = new String[_base.length + pMoreArgs.length + 1];
		System.arraycopy(_base, 0, _args, 0, _base.length);
		System.arraycopy(pMoreArgs, 0, _args, _base.length, pMoreArgs.length);
		_args[_args.length - 1] = "udp:127.0.0.1:" + port;
		ProcessBuilder _pb = new ProcessBuilder(_args).redirectErrorStream(true)
			.redirectOutput(new File(dir, "peer.out"));
		_pb.environment().put("MIBS", "");
		process = _pb.start();
		// both daemons log their version line once they listen
		waitForLog("NET-SNMP version", 10000);
	}

	/** snmpd with the communities and the v3 user; extra lines are added to its configuration. */
	public static SnmpPeer snmpd(String... pExtraConfig) throws Exception
	{
		StringBuilder _conf = new StringBuilder();
		_conf.append("rocommunity public 127.0.0.1\n");
		_conf.append("rwcommunity private 127.0.0.1\n");
		_conf.append("createUser " + V3_USER + " SHA " + AUTH_PASSWORD + " AES " + PRIV_PASSWORD + "\n");
		_conf.append("rwuser " + V3_USER + " priv\n");
		for (String _line : pExtraConfig)
			_conf.append(_line).append('\n');
		// no smux: it would listen on TCP 0.0.0.0:199
		return new SnmpPeer("/usr/sbin/snmpd", _conf.toString(), "-I", "-smux");
	}

	/** snmptrapd logging every notification with numeric OIDs. */
	public static SnmpPeer snmptrapd() throws Exception
	{
		return new SnmpPeer("/usr/sbin/snmptrapd", "disableAuthorization yes\n"
			+ "createUser -e " + TRAP_ENGINE_ID + " " + TRAP_USER + " SHA " + AUTH_PASSWORD + " AES " + PRIV_PASSWORD + "\n",
			"-On");
	}

	public int getPort()
	{
		return port;
	}

	public String getLog() throws IOException
	{
		return logFile.exists() ? new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8) : "";
	}

	/** Waits until the log holds the text; answers the log. */
	public String waitForLog(String pText, long pMillis) throws Exception
	{
		long _end = System.currentTimeMillis() + pMillis;
		String _log = getLog();
		while (!_log.contains(pText) && System.currentTimeMillis() < _end)
		{
			if (!process.isAlive())
				throw new IllegalStateException("peer ended: " + _log);
			Thread.sleep(100);
			_log = getLog();
		}
		return _log;
	}

	/** Runs a Debian snmp tool (snmptrap, snmpget ...) to its end; answers its output. */
	public static String run(String... pCommand) throws Exception
	{
		ProcessBuilder _pb = new ProcessBuilder(pCommand).redirectErrorStream(true);
		_pb.environment().put("MIBS", "");
		Process _p = _pb.start();
		String _out = new String(_p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		_p.waitFor();
		return _out;
	}

	/**
	 * The class path of this test run, for a JVM the test starts: java.class.path, plus the
	 * entries of a launcher's URL class loader (the JUnit console launcher's -cp).
	 */
	public static String classPath()
	{
		StringBuilder _cp = new StringBuilder(System.getProperty("java.class.path"));
		if (SnmpPeer.class.getClassLoader() instanceof URLClassLoader)
		{
			for (URL _url : ((URLClassLoader) SnmpPeer.class.getClassLoader()).getURLs())
				_cp.append(File.pathSeparator).append(new File(_url.getPath()).getPath());
		}
		return _cp.toString();
	}

	public static int freeUdpPort() throws IOException
	{
		try (DatagramSocket _socket = new DatagramSocket(0, InetAddress.getLoopbackAddress()))
		{
			return _socket.getLocalPort();
		}
	}

	public void close() throws Exception
	{
		process.destroy();
		process.waitFor();
	}
}
