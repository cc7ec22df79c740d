package com.obviro.core.metamodel.base;

import java.io.Serializable;

/**
 * Base of the extended attributes that carry extra information on a class or an attribute, such
 * as the foreign OID of an SNMP object. A holder keeps at most one extended attribute of each
 * class.
 */
public abstract class OWExtendAttrib implements Serializable
{
	private static final long serialVersionUID = 1L;

	public String toString()
	{
		// The short class name, e.g. "OWForeignOID".
		String _name = getClass().getName();
		return _name.substring(_name.lastIndexOf('.') + 1);
	}
}
