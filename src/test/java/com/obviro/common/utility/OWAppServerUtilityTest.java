package com.obviro.common.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.obviro.core.mediation.agent.OWMBeanAgent;

public class OWAppServerUtilityTest
{
	private Properties saved = (Properties) System.getProperties().clone();

	@AfterEach
	public void restore()
	{
		System.setProperties(saved);
	}

	/**
	 * The settings file, loaded into the system properties as the launcher does, gives the
	 * mediation adapter of an authentication class; the role and the server list come from their
	 * properties.
	 */
	@Test
	public void answersFromSettings() throws Exception
	{
		InputStream _in = getClass().getClassLoader().getResourceAsStream("ezmed.properties");
		Properties _settings = new Properties();
		_settings.load(_in);
		_in.close();
		System.getProperties().putAll(_settings);
		assertEquals("SNMPMBean", OWMBeanAgent.getMBeanTypeWithAuthClass("com.obviro.core.mediation.snmp.OWSnmpAuthentication"));

		System.setProperty("evbelix.server.role", "medserver");
		System.setProperty("evbelix.server.list", "127.0.0.1, 127.0.0.2");
		assertTrue(OWAppServerUtility.isMediationServer());
		assertFalse(OWAppServerUtility.isApplicationServer());
		assertTrue(OWAppServerUtility.isCurrentProcessOnServer());
		assertEquals(Arrays.asList("127.0.0.1", "127.0.0.2"), OWAppServerUtility.getServerList(null));

		System.clearProperty("evbelix.server.role");
		assertFalse(OWAppServerUtility.currentProcessOnServer());
	}
}
