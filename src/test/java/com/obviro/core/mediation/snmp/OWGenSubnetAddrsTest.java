package com.obviro.core.mediation.snmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * The hosts of a subnet.
 */
class OWGenSubnetAddrsTest {

	@Test
	void mainPrintsTheHostsOfTheSubnet() {
		PrintStream _stdout = System.out;
		ByteArrayOutputStream _out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(_out, true));
		try {
			OWGenSubnetAddrs.main(new String[] {"10.1.2.0", "255.255.255.252"});
		}
		finally {
			System.setOut(_stdout);
		}
		assertEquals("10.1.2.0\n10.1.2.1\n10.1.2.2\n10.1.2.3\n", _out.toString().replace("\r", ""));
	}

	@Test
	void addressesEndingIn255AreSkipped() throws Exception {
		OWGenSubnetAddrs _addrs = new OWGenSubnetAddrs("10.1.2.0", "255.255.254.0");
		assertEquals(510, _addrs.size());
		assertFalse(_addrs.contains("10.1.2.255"));
		assertTrue(_addrs.contains("10.1.3.0") && _addrs.contains("10.1.3.254"));
	}

	@Test
	void badMaskIsRefused() {
		assertThrows(OWSnmpException.class, () -> new OWGenSubnetAddrs("10.1.2.0", "255.0.255.0"));
	}
}
