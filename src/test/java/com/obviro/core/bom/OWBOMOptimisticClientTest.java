package com.obviro.core.bom;

import static org.junit.jupiter.api.Assertions.*;

import com.obviro.core.jdbchelper.EZMEDSchema;
import com.obviro.evbelix.core.mediation.agent.OWAssignmentBeanDO;
import com.obviro.evbelix.core.mediation.authentication.OWLoginData;
import com.obviro.runtime.OWVector;

import evbelix.ezmediation.OWEZAuthentication;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The BOM on MariaDB (127.0.0.1, settings default) with the beans' MS helpers.
 */
public class OWBOMOptimisticClientTest
{
	@BeforeAll
	static void schema() throws Exception
	{
		EZMEDSchema.load();
	}

	/**
	 * Store, read by key, update and delete an EZ authentication (keyed; its row spans the
	 * helpers of OWEZAuthentication, OWAuthenticationBean and OWBaseAuthenticationBean, with its
	 * login vector of OWLoginData in the collection table).
	 */
	@Test
	void storeReadUpdateDelete() throws Exception
	{
		IOWBOMClient _bom = new OWBOMOptimisticClient();
		String _device = "dev-" + UUID.randomUUID();
		OWEZAuthentication _auth = new OWEZAuthentication();
		_auth.setDeviceID(_device);
		_auth.setConnectID("telnet");
		_auth.setUserName("admin");
		_auth.setPort(2323);
		_auth.setClose(true);
		OWLoginData _login = new OWLoginData();
		_login.setLoginExpression("login:");
		_auth.getLoginVector().add(_login);
		_bom.commitObject(_auth);
		assertFalse(_auth.isNewInstance());

		OWEZAuthentication _read = (OWEZAuthentication) _bom.getObject(new OWBOMQueryByKey(OWEZAuthentication.class.getName(), _auth.getKEY())).getRtnObject();
		assertEquals(_auth.getHandle(), _read.getHandle());
		assertEquals("admin", _read.getUserName());
		assertEquals(2323, _read.getPort());
		assertTrue(_read.getClose());
		assertEquals(1, _read.getLoginVector().size());
		assertEquals("login:", ((OWLoginData) _read.getLoginVector().elementAt(0)).getLoginExpression());

		_read.setUserName("operator");
		_bom.commitObject(_read);
		OWEZAuthentication _updated = (OWEZAuthentication) _bom.getObject(new OWBOMQueryByKey(OWEZAuthentication.class.getName(), _auth.getKEY())).getRtnObject();
		assertEquals("operator", _updated.getUserName());
		assertEquals(1, _updated.getLoginVector().size());

		_bom.deleteObject(_updated);
		assertThrows(OWBOMNotFoundException.class, () -> _bom.getObject(new OWBOMQueryByKey(OWEZAuthentication.class.getName(), _auth.getKEY())));
	}

	/**
	 * A query by attribute finds the stored agent, its serialized ARP set whole; no match raises
	 * OWBOMNotFoundException.
	 */
	@Test
	void queryByAttribs() throws Exception
	{
		IOWBOMClient _bom = new OWBOMOptimisticClient();
		String _ip = "10." + (int) (Math.random() * 250) + ".7." + (int) (Math.random() * 250);
		OWAssignmentBeanDO _agent = new OWAssignmentBeanDO();
		_agent.setIPAddress(_ip);
		_agent.setAgentPort(1099);
		_agent.setLastUpdated(1234567890123L);
		Set _arp = new HashSet();
		_arp.add("127.0.0.1 00:11:22:33:44:55");
		_agent.setARP(_arp);
		_bom.commitObject(_agent);
		try
		{
			OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(OWAssignmentBeanDO.class.getName(), true);
			_query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "IPAddress", "=", _ip));
			List _found = (List) _bom.getObjects(_query).getReturnObject();
			assertEquals(1, _found.size());
			OWAssignmentBeanDO _read = (OWAssignmentBeanDO) _found.get(0);
			assertEquals(1099, _read.getAgentPort());
			assertEquals(1234567890123L, _read.getLastUpdated());
			assertEquals(_arp, _read.getARP());

			OWBOMQueryByAttribs _none = new OWBOMQueryByAttribs(OWAssignmentBeanDO.class.getName(), new OWBOMAttribValueOperator("IPAddress", "192.0.2.254x"));
			assertThrows(OWBOMNotFoundException.class, () -> _bom.getObjects(_none));
		}
		finally
		{
			_bom.deleteObject(_agent);
		}
	}
}
