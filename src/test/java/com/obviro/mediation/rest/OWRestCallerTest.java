package com.obviro.mediation.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * REST calls against a JDK HttpServer on 127.0.0.1; the token service sits on port 8089,
 * where OWRestCaller looks for it.
 */
class OWRestCallerTest {

	private HttpServer service;
	private HttpServer tokenService;
	private final AtomicInteger tokensGiven = new AtomicInteger();
	/** how long a token handed out stays valid, ms */
	private volatile long tokenLife = 60000;

	@BeforeEach
	void startServices() throws Exception {
		service = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		service.createContext("/inventory", _x -> {
			String _expected = "Basic " + Base64.getEncoder().encodeToString("admin:secret".getBytes(StandardCharsets.UTF_8));
			answer(_x, _expected.equals(_x.getRequestHeaders().getFirst("Authorization")) ? 200 : 401, "[\"router-1\"]");
		});
		service.createContext("/alarms", _x -> {
			String _body = new String(_x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			boolean _ok = ("token-" + tokensGiven.get()).equals(_x.getRequestHeaders().getFirst("X-Auth-Token"));
			answer(_x, _ok ? 201 : 401, _body);
		});
		service.start();
		tokenService = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
		tokenService.createContext("/auth/token", _x -> {
			String _body = new String(_x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			if (!_body.contains("\"admin\"") || !_body.contains("\"secret\"")) {
				answer(_x, 403, "");
				return;
			}
			answer(_x, 202, "{\"tokenId\" : \"token-" + tokensGiven.incrementAndGet() + "\", \"expires\" : "
					+ (System.currentTimeMillis() + tokenLife) + "}");
		});
		tokenService.start();
	}

	@AfterEach
	void stopServices() {
		service.stop(0);
		tokenService.stop(0);
	}

	private static void answer(HttpExchange pExchange, int pStatus, String pBody) throws java.io.IOException {
		byte[] _bytes = pBody.getBytes(StandardCharsets.UTF_8);
		pExchange.getResponseHeaders().add("Content-Type", "application/json");
		pExchange.sendResponseHeaders(pStatus, _bytes.length == 0 ? -1 : _bytes.length);
		pExchange.getResponseBody().write(_bytes);
		pExchange.close();
	}

	@Test
	void getWithBasicAuth() {
		int _port = service.getAddress().getPort();
		Response _response = OWRestCaller.executeGet("127.0.0.1", "/inventory", _port, false, null, "admin", "secret", null);
		assertEquals(200, _response.getStatus());
		assertEquals("[\"router-1\"]", _response.readEntity(String.class));
		assertEquals(401, OWRestCaller.executeGet("127.0.0.1", "/inventory", _port, false, null, "admin", "wrong", null).getStatus());
	}

	@Test
	void postWithTokenAuthFetchesTheTokenOnceUntilItExpires() throws Exception {
		int _port = service.getAddress().getPort();
		tokenLife = 1000;
		for (int i = 0; i < 2; i++) {
			Response _response = OWRestCaller.executePost("127.0.0.1", "/alarms", _port, false, "127.0.0.1", "admin", "secret",
					Entity.json("{\"alarm\" : " + i + "}"), "/auth/token");
			assertEquals(201, _response.getStatus());
			assertEquals("{\"alarm\" : " + i + "}", _response.readEntity(String.class));
		}
		assertEquals(1, tokensGiven.get());
		// once the token has expired the cache no longer holds it
		Thread.sleep(1500);
		assertEquals(201, OWRestCaller.executePost("127.0.0.1", "/alarms", _port, false, "127.0.0.1", "admin", "secret",
				Entity.json("{}"), "/auth/token").getStatus());
		assertEquals(2, tokensGiven.get());
	}
}
