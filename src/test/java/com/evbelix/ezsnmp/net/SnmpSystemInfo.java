package com.evbelix.ezsnmp.net;

import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWForeignOID;

import java.beans.PropertyDescriptor;

import evbelix.ezmediation.OWEZNPBeanInfo;

/**
 * Gives each SnmpSystem attribute its SNMP foreign OID, as a generated feature bean info does.
 */
public class SnmpSystemInfo extends OWEZNPBeanInfo {

	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			PropertyDescriptor[] _parent = super.getPropertyDescriptors();
			PropertyDescriptor[] _all = new PropertyDescriptor[_parent.length + 3];
			System.arraycopy(_parent, 0, _all, 0, _parent.length);
			_all[_parent.length] = new PropertyDescriptor("SysDescr", SnmpSystem.class);
			_all[_parent.length + 1] = new PropertyDescriptor("SysContact", SnmpSystem.class);
			_all[_parent.length + 2] = new PropertyDescriptor("SysName", SnmpSystem.class);
			return _all;
		} catch (Exception _e) {
			throw new RuntimeException(_e);
		}
	}

	public OWForeignOID getOWForeignOID(String pName) throws OWExtendedAttributeNotFoundException {
		if (pName.equals("SysDescr")) return new OWForeignOID("SNMP", "1.3.6.1.2.1.1.1", null, 4, "RO");
		if (pName.equals("SysContact")) return new OWForeignOID("SNMP", "1.3.6.1.2.1.1.4", null, 4, "RW");
		if (pName.equals("SysName")) return new OWForeignOID("SNMP", "1.3.6.1.2.1.1.5", null, 4, "RO");
		return super.getOWForeignOID(pName);
	}
}
