/*
 * Stand-in for the equipment inventory's authentication interface (RCI,
 * com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory), which belongs to another part of
 * the product. OWPollingAuthUtil reaches it by reflection for the credentials and the address of
 * a piece of equipment. Here the inventory is a map the caller fills with setCredentials:
 * equipment OID and communication type ("SNMP", "HTTP", "ICMP") -> credential beans (an
 * OWEZAuthentication, or an HTTPEquipmentCredentialsNPC); the device IP is the DeviceID of a
 * credential.
 */
package com.obviro.redcell.rci.auth;

import com.obviro.runtime.IOWBaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class AuthenticationInterfaceFactory
{
	private static Logger log = Logger.getLogger(AuthenticationInterfaceFactory.class);

	/**
	 * equipment OID -> (communication type -> list of credential beans)
	 */
	private static Map inventory = new HashMap();

	public static AuthenticationInterface createAuthenticationInterface()
	{
		return new AuthenticationInterface();
	}

	/**
	 * Adds a credential of the equipment for the communication type.
	 */
	public static synchronized void setCredentials(String pEquipmentOID, String pCommunicationType, IOWBaseBean pCredentials)
	{
		Map _types = (Map) inventory.get(pEquipmentOID);
		if (_types == null)
		{
			_types = new HashMap();
			inventory.put(pEquipmentOID, _types);
		}
		List _list = (List) _types.get(pCommunicationType);
		if (_list == null)
		{
			_list = new ArrayList();
			_types.put(pCommunicationType, _list);
		}
		_list.add(pCredentials);
	}

	/**
	 * The credentials of a communication type, or of every type for a null type.
	 */
	private static synchronized List lookup(String pEquipmentOID, String pCommunicationType)
	{
		List _rtn = new ArrayList();
		Map _types = (Map) inventory.get(pEquipmentOID);
		if (_types != null)
		{
			Iterator _iter = _types.entrySet().iterator();
			while (_iter.hasNext())
			{
				Map.Entry _entry = (Map.Entry) _iter.next();
				if (pCommunicationType == null || pCommunicationType.equals(_entry.getKey()))
					_rtn.addAll((List) _entry.getValue());
			}
		}
		return _rtn;
	}

	public static class AuthenticationInterface
	{
		/**
		 * The map is the inventory itself, so there is nothing to cache.
		 */
		public void enableCache()
		{
			log.debug("enableCache");
		}

		public void pruneCache()
		{
			log.debug("pruneCache");
		}

		public List getEquipmentCredentials(String pEquipmentOID, String pCommunicationType, boolean pUseCache)
		{
			List _rtn = lookup(pEquipmentOID, pCommunicationType);
			if (log.isDebugEnabled())
				log.debug("credentials of " + pEquipmentOID + " for " + pCommunicationType + ": " + _rtn.size());
			return _rtn;
		}

		/**
		 * The DeviceID of the first credential; null if the equipment has none.
		 */
		public String getDeviceIP(String pEquipmentOID, String pCommunicationType, boolean pUseCache)
		{
			List _credentials = lookup(pEquipmentOID, pCommunicationType);
			return _credentials.isEmpty() ? null : (String) ((IOWBaseBean) _credentials.get(0)).readProperty("DeviceID");
		}
	}
}
