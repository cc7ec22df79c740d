package com.obviro.extensions;

import java.io.Serializable;
import java.security.Principal;

/**
 * A user, by name.
 */
public class OWUserPrincipal implements Principal, Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;

	public OWUserPrincipal(String pName)
	{
		name = pName;
	}

	public String getName()
	{
		return name;
	}

	public boolean equals(Object pObj)
	{
		return (pObj instanceof OWUserPrincipal) && String.valueOf(name).equals(((OWUserPrincipal) pObj).getName());
	}

	public int hashCode()
	{
		return String.valueOf(name).hashCode();
	}

	public String toString()
	{
		return name;
	}
}
