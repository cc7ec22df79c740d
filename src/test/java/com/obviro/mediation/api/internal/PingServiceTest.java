package com.obviro.mediation.api.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.obviro.mediation.api.MediationException;
import com.obviro.mediation.api.PingResponse;

/**
 * PingService -> OWSnmpAPI.pingDevice -> rule PingDevice -> OWPing, run in this JVM as on a
 * test server, ICMP through bin/owping.
 */
class PingServiceTest {

	@BeforeAll
	static void testServer() {
		if (System.getProperty("evbelix.home") == null) System.setProperty("evbelix.home", new File("stubs").getAbsolutePath());
		System.setProperty("evbelix.server.testing", "true");
	}

	@AfterAll
	static void clear() {
		System.clearProperty("evbelix.server.testing");
	}

	@Test
	void pingOfLoopbackGivesATime() {
		List<Long> _times = new PingService().ping("127.0.0.1");
		assertEquals(1, _times.size());
		assertTrue(_times.get(0) >= 0);
	}

	@Test
	void unresolvableHostGivesNoTime() {
		// a label longer than 63 characters: the name fails without a lookup leaving the host
		PingResponse _response = new PingService().pingDevice("x".repeat(64) + ".invalid", 2, 64);
		assertNull(_response.getErrorMsg());
		assertEquals(Arrays.asList(-1L, -1L), _response.getResults());
	}

	@Test
	void failedPingGivesTheMediationError() {
		// OWPing refuses packets over 64000 bytes
		assertThrows(MediationException.class, () -> new PingService().ping("127.0.0.1", 1, 64001));
		assertNotNull(new PingService().pingDevice("127.0.0.1", 1, 64001).getErrorMsg());
	}
}
