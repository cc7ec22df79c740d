package com.obviro.core.mediation.base;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.authentication.OWAuthentication;
import com.obviro.core.mediation.authentication.OWCustomAuthentication;
import com.obviro.core.mediation.custom.IOWActionClass;
import com.obviro.core.mediation.custom.OWCustomMBeanClient;
import com.obviro.core.mediation.http.OWHttpAuthentication;
import com.obviro.core.mediation.jmx.OWPooledMBeans;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;

public class OWMBeanClientTest
{
	/**
	 * performAction on the client of the HTTP adapter named in the settings runs rule
	 * PerformAction, which takes an OWHttpMBean from the pool service; it GETs the page from the
	 * device, and the response comes back to the client. Initialize and Close of the custom
	 * adapter reach the user's action class that the authentication names.
	 */
	@Test
	public void performActionGetsThePage() throws Exception
	{
		Properties _settings = new Properties();
		try (InputStream _in = getClass().getClassLoader().getResourceAsStream("ezmed.properties"))
		{
			_settings.load(_in);
		}
		MBeanServer _server = ManagementFactory.getPlatformMBeanServer();
		ObjectName _pool = new ObjectName(OWPooledMBeans.SERVICE_LOOKUP_NAME);
		if (!_server.isRegistered(_pool))
			_server.registerMBean(new OWPooledMBeans(), _pool);
		HttpServer _device = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		_device.createContext("/status", pExchange -> {
			byte[] _body = "up".getBytes();
			pExchange.sendResponseHeaders(200, _body.length);
			OutputStream _out = pExchange.getResponseBody();
			_out.write(_body);
			_out.close();
		});
		_device.start();
		System.setProperty("evbelix.server.testing", "true");
		try
		{
			OWHttpAuthentication _auth = new OWHttpAuthentication("127.0.0.1");
			_auth.setPort(_device.getAddress().getPort());
			OWMBeanClient _client = new OWMBeanClient("HttpMBean", _settings.getProperty("evbelix.mediation.adapter.class.HttpMBean"));

			assertEquals("up", _client.performAction(new OWMARequest("GET", _auth, "/status")).getData());

			OWCustomAuthentication _custom = new OWCustomAuthentication();
			_custom.setDeviceID("127.0.0.1");
			_custom.setUserClass(UserAction.class.getName());
			OWCustomMBeanClient _customClient = new OWCustomMBeanClient();
			_customClient.performInitialize(new OWMARequest("INIT", _custom));
			_customClient.performClose(new OWMARequest("CLOSE", _custom));
			assertEquals(Arrays.asList("init 127.0.0.1", "close"), UserAction.calls);
		}
		finally
		{
			System.clearProperty("evbelix.server.testing");
			_device.stop(0);
		}
	}

	/** A user's action class for the custom adapter; it notes the calls it gets. */
	public static class UserAction implements IOWActionClass
	{
		static List<String> calls = new ArrayList<String>();

		public void performInitialize(OWAuthentication pAuth)
		{
			calls.add("init " + pAuth.getDeviceID());
		}

		public OWMAResponse performAction(OWMARequest pReq)
		{
			return new OWMAResponse(pReq);
		}

		public void performClose()
		{
			calls.add("close");
		}

		public String[] getParameters()
		{
			return new String[0];
		}

		public String getSuccessString()
		{
			return "done";
		}

		public String getFailureString()
		{
			return "failed";
		}
	}
}
