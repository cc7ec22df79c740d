package com.obviro.runtime;

import java.io.Serializable;

/**
 * The foreign identifier of a class or an attribute in an outside system, e.g. the SNMP OID of a
 * MIB object, with its index, data type and access ("RO", "RW").
 */
public class OWForeignOID implements Serializable
{
	private String id = null;
	private String index = null;
	private int dataType = 0;
	private String access = null;
	private String foreignSystem = null;

	public OWForeignOID(String pForeignSystem, String pID, String pIndex, int pDataType, String pAccess)
	{
		foreignSystem = pForeignSystem;
		id = pID;
		index = pIndex;
		dataType = pDataType;
		access = pAccess;
	}

	public String getID()
	{
		return id;
	}

	public String getIndex()
	{
		return index;
	}

	public int getDataType()
	{
		return dataType;
	}

	public String getAccess()
	{
		return access;
	}

	public String getForiegnSystem()
	{
		return foreignSystem;
	}
}
