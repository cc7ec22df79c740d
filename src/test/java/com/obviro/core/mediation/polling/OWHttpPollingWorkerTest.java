package com.obviro.core.mediation.polling;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import com.obviro.core.mediation.snmp.SnmpPeer;

/**
 * The command line (OWHttpPollingWorker.main addr url expr), in a JVM of its own, reads one
 * value of a page of a JDK HTTP server. The server listens on a free port, given with the
 * address as host:port, as the README's command takes it.
 */
public class OWHttpPollingWorkerTest
{
	@Test
	void mainPrintsTheValue() throws Exception
	{
		HttpServer _device = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		_device.createContext("/ews/status/statistics.htm", pExchange -> {
			byte[] _body = "<html><table><tr><td><font><b>Letter</b></font></td><td>1234</td></tr></table></html>".getBytes();
			pExchange.sendResponseHeaders(200, _body.length);
			OutputStream _out = pExchange.getResponseBody();
			_out.write(_body);
			_out.close();
		});
		_device.start();
		try
		{
			Process _main = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
					"-cp", SnmpPeer.classPath(),
					OWHttpPollingWorker.class.getName(), "127.0.0.1:" + _device.getAddress().getPort(),
					"/ews/status/statistics.htm", "tr -> ( td -> font -> b -> text:\"Letter\")(td -> text:\"(.*)\")")
					.redirectErrorStream(true).start();
			String _out = new String(_main.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(_main.waitFor(30, TimeUnit.SECONDS));
			assertTrue(_out.contains("Response :1234"), _out);
		}
		finally
		{
			_device.stop(0);
		}
	}
}
