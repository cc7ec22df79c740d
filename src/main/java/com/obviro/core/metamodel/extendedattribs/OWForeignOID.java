package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.OWExtendAttrib;

/**
 * Ties a class or attribute to an object of a foreign system, e.g. an SNMP OID with its access
 * and syntax code.
 */
public class OWForeignOID extends OWExtendAttrib
{
	private static final long serialVersionUID = 1L;

	private String id = null;
	private String foriegnSystem = null;
	private String access = null;
	private int dataType = 0;

	public OWForeignOID()
	{
		super();
	}

	public void setID(String pID)
	{
		id = pID;
	}

	public String getID()
	{
		return id;
	}

	public void setForiegnSystem(String pSystem)
	{
		foriegnSystem = pSystem;
	}

	public String getForiegnSystem()
	{
		return foriegnSystem;
	}

	/**
	 * Access code of the foreign object, e.g. "RO", "RW", "NA".
	 */
	public void setAccess(String pAccess)
	{
		access = pAccess;
	}

	public String getAccess()
	{
		return access;
	}

	/**
	 * Syntax code of the foreign object, as OWSnmpUtility.convertSyntaxTagToCode gives it.
	 */
	public void setDataType(int pDataType)
	{
		dataType = pDataType;
	}

	public int getDataType()
	{
		return dataType;
	}

	public String toString()
	{
		return "OWForeignOID " + foriegnSystem + " " + id + " " + access + " " + dataType;
	}
}
