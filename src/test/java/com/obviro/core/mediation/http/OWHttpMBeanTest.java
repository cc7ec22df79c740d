package com.obviro.core.mediation.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.agent.OWResponseStatus;
import com.sun.net.httpserver.HttpServer;

/**
 * The branches of the HTTP MBean's GET that the adapter test (OWMBeanClientTest) does not take: a page
 * that is missing, a page slower than a few milliseconds (the timeout is in seconds).
 */
class OWHttpMBeanTest {

	private HttpServer server;
	private OWHttpAuthentication auth;

	@BeforeEach
	void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/slow", _x -> {
			try {
				Thread.sleep(300);
			}
			catch (InterruptedException _e) {
			}
			byte[] _page = "<html>status ok</html>".getBytes(StandardCharsets.UTF_8);
			_x.sendResponseHeaders(200, _page.length);
			_x.getResponseBody().write(_page);
			_x.close();
		});
		server.start();
		auth = new OWHttpAuthentication("127.0.0.1");
		auth.setPort(server.getAddress().getPort());
		auth.setTimeout(2);
	}

	@AfterEach
	void stopServer() {
		server.stop(0);
	}

	@Test
	void slowPageArrivesWithinTheTimeoutInSeconds() throws Exception {
		OWMAResponse _response = new OWHttpMBean().performAction(new OWMARequest("GET", auth, "/slow"));
		assertFalse(_response.hasExceptions(), "" + _response.getExceptionVector());
		assertEquals("<html>status ok</html>", _response.getData());
	}

	@Test
	void missingPageGivesItsStatus() throws Exception {
		OWMAResponse _response = new OWHttpMBean().performAction(new OWMARequest("GET", auth, "/missing"));
		assertNull(_response.getData());
		OWResponseStatus _status = (OWResponseStatus) _response.getStatus().elementAt(0);
		assertEquals(404, _status.getErrorCode());
		assertEquals("Not Found", _status.getErrorText());
	}
}
