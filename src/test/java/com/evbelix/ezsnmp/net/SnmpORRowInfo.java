package com.evbelix.ezsnmp.net;

import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWForeignOID;

import java.beans.PropertyDescriptor;

import evbelix.ezmediation.OWEZNPBeanInfo;

/**
 * The class foreign OID is sysOREntry, the attributes are its columns sysORID and sysORDescr.
 */
public class SnmpORRowInfo extends OWEZNPBeanInfo {

	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			PropertyDescriptor[] _parent = super.getPropertyDescriptors();
			PropertyDescriptor[] _all = new PropertyDescriptor[_parent.length + 2];
			System.arraycopy(_parent, 0, _all, 0, _parent.length);
			_all[_parent.length] = new PropertyDescriptor("ORID", SnmpORRow.class);
			_all[_parent.length + 1] = new PropertyDescriptor("ORDescr", SnmpORRow.class);
			return _all;
		} catch (Exception _e) {
			throw new RuntimeException(_e);
		}
	}

	public OWForeignOID getOWForeignOID(String pName) throws OWExtendedAttributeNotFoundException {
		if (pName.equals("ORID")) return new OWForeignOID("SNMP", "1.3.6.1.2.1.1.9.1.2", null, 6, "RO");
		if (pName.equals("ORDescr")) return new OWForeignOID("SNMP", "1.3.6.1.2.1.1.9.1.3", null, 4, "RO");
		return super.getOWForeignOID(pName);
	}

	public OWForeignOID getClassOWForeignOID() throws OWExtendedAttributeNotFoundException {
		return new OWForeignOID("SNMP", "1.3.6.1.2.1.1.9.1", null, 0, "RO");
	}
}
