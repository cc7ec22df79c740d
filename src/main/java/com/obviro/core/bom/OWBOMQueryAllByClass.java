package com.obviro.core.bom;

/**
 * All stored beans of a class.
 */
public class OWBOMQueryAllByClass extends OWBOMQuery
{
	public OWBOMQueryAllByClass(String pClassName, boolean pIncludeSubclasses)
	{
		super(pClassName);
	}
}
