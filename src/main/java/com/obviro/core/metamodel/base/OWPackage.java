package com.obviro.core.metamodel.base;

import java.io.Serializable;

/**
 * A package of the meta model, the namespace its classes are created in.
 */
public class OWPackage implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name = null;
	private String desc = null;

	public OWPackage(String pName, String pDesc)
	{
		name = pName;
		desc = pDesc;
	}

	public String getName()
	{
		return name;
	}
}
