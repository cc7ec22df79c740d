package com.obviro.core.bom;

import java.io.Serializable;

/**
 * A BOM query on the beans of one class.
 */
public abstract class OWBOMQuery implements Serializable
{
	private String className = null;
	private boolean includeSubclasses = false;

	protected OWBOMQuery(String pClassName, boolean pIncludeSubclasses)
	{
		className = pClassName;
		includeSubclasses = pIncludeSubclasses;
	}

	public String getClassName()
	{
		return className;
	}

	public boolean isIncludeSubclasses()
	{
		return includeSubclasses;
	}
}
