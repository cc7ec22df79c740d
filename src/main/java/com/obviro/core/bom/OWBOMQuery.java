package com.obviro.core.bom;

import java.io.Serializable;

/**
 * A BOM query on the beans of one class. It reads that class's own table; the pIncludeSubclasses
 * the subclasses' constructors take is not used.
 */
public abstract class OWBOMQuery implements Serializable
{
	private String className = null;

	protected OWBOMQuery(String pClassName)
	{
		className = pClassName;
	}

	public String getClassName()
	{
		return className;
	}
}
