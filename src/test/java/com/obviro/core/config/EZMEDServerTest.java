package com.obviro.core.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.core.ejb.ruleengine.OWREConnectException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.http.OWHttpAuthentication;
import com.obviro.evbelix.core.mediation.agent.PerformActionParamSet;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import evbelix.mediation.MedServerProxyParamSet;
import com.obviro.core.mediation.snmp.SnmpPeer;
import com.obviro.mediation.cli.DevicePeer;

/**
 * A mediation server started from the launcher (a JVM of its own, with the settings file), and
 * rules called on it from this JVM.
 */
public class EZMEDServerTest
{
	private static final String PAGE = "<html>device page</html>";

	private static Process medServer;

	private static StringBuffer medServerOut = new StringBuffer();

	private static int jnpPort;

	private static HttpServer device;

	@BeforeAll
	public static void startMedServer() throws Exception
	{
		device = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		device.createContext("/page", pExchange -> {
			byte[] _body = PAGE.getBytes();
			pExchange.sendResponseHeaders(200, _body.length);
			OutputStream _out = pExchange.getResponseBody();
			_out.write(_body);
			_out.close();
		});
		device.start();

		jnpPort = DevicePeer.freePort();
		medServer = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", SnmpPeer.classPath(),
				"-Devbelix.jnp.port=" + jnpPort, "-Devbelix.partition.name=MedPartition1",
				"-Devbelix.appserver.url=127.0.0.1:" + DevicePeer.freePort(),
				"com.obviro.core.config.EZMEDServer", "medserver").redirectErrorStream(true).start();
		final BufferedReader _reader = new BufferedReader(new InputStreamReader(medServer.getInputStream()));
		Thread _pump = new Thread(() -> {
			try
			{
				for (String _line = _reader.readLine(); _line != null; _line = _reader.readLine())
				{
					synchronized (medServerOut)
					{
						medServerOut.append(_line).append('\n');
					}
				}
			}
			catch (Exception _e)
			{
			}
		});
		_pump.setDaemon(true);
		_pump.start();
		waitForOutput("CLI session cache size");
	}

	@AfterAll
	public static void stopMedServer()
	{
		if (medServer != null)
			medServer.destroy();
		if (device != null)
			device.stop(0);
	}


	private static void waitForOutput(String pText) throws Exception
	{
		for (int i = 0; i < 600; i++)
		{
			synchronized (medServerOut)
			{
				if (medServerOut.indexOf(pText) >= 0)
					return;
			}
			if (!medServer.isAlive())
				break;
			Thread.sleep(100);
		}
		throw new AssertionError("mediation server did not log \"" + pText + "\":\n" + medServerOut);
	}

	/**
	 * The startup rules of the settings ran in the mediation server: LogActiveSessions was
	 * called (waited for above), and PerformAction:1:10 was loaded with weight 1 and count 10, as
	 * the server's log shows.
	 */
	@Test
	public void startupRulesOfTheSettingsRan() throws Exception
	{
		assertTrue(medServerOut.indexOf("medserver started: partition MedPartition1") >= 0, medServerOut.toString());
		assertTrue(medServerOut.indexOf("loaded rule com.obviro.evbelix.core.mediation.agent.PerformAction weight=1 count=10") >= 0, medServerOut.toString());
	}

	/**
	 * The proxy rule the app server calls runs in the mediation server's JVM (only a ready
	 * server runs it; this JVM is none), its inner PerformAction GETs the page through the pooled
	 * HTTP adapter, and the result comes back in the caller's event.
	 */
	@Test
	public void ruleRunsOnTheOtherServer() throws Exception
	{
		OWHttpAuthentication _auth = new OWHttpAuthentication("127.0.0.1");
		_auth.setPort(device.getAddress().getPort());
		PerformActionParamSet _action = new PerformActionParamSet();
		_action.set_OW_RuleName("com.obviro.evbelix.core.mediation.agent.PerformAction");
		_action.setMBeanClassName("com.obviro.core.mediation.http.OWHttpMBean");
		_action.setCmd(1);
		_action.setRequest(new OWMARequest("GET", _auth, "/page"));
		MedServerProxyParamSet _proxy = new MedServerProxyParamSet();
		_proxy.setRuleParamSet(_action);

		new OWRuleEngineClient("MedPartition1", "127.0.0.1:" + jnpPort).callRule("evbelix.mediation.MedServerProxyRemoteRule", _proxy);

		assertEquals(PAGE, ((PerformActionParamSet) _proxy.getRuleParamSet()).getResponse().getData());
	}

	/**
	 * A server that can not be reached gives OWREConnectException, on which the callers fail
	 * over to the next mediation server.
	 */
	@Test
	public void unreachableServerIsAConnectFailure() throws Exception
	{
		OWRuleEngineClient _client = new OWRuleEngineClient("MedPartition2", "jnp://127.0.0.1:" + DevicePeer.freePort());
		assertThrows(OWREConnectException.class, () -> _client.callRule("evbelix.mediation.MedServerProxyRemoteRule", new MedServerProxyParamSet()));
	}
}
