package com.obviro.common.utility;

import java.io.Serializable;

/**
 * The object id (handle) of a persistent bean, its key in the store.
 */
public class OWOID implements Serializable, Comparable
{
	private static final long serialVersionUID = 1L;

	private String oid;

	public OWOID(String pOID)
	{
		oid = pOID;
	}

	public String getOID()
	{
		return oid;
	}

	public String toString()
	{
		return oid;
	}

	public boolean equals(Object pObj)
	{
		return (pObj instanceof OWOID) && String.valueOf(oid).equals(String.valueOf(((OWOID) pObj).oid));
	}

	public int hashCode()
	{
		return String.valueOf(oid).hashCode();
	}

	public int compareTo(Object pObj)
	{
		return String.valueOf(oid).compareTo(String.valueOf(((OWOID) pObj).oid));
	}
}
