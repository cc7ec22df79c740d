package com.obviro.core.bom;

/**
 * A BOM query found no bean.
 */
public class OWBOMNotFoundException extends OWBOMAPIException
{
	public OWBOMNotFoundException(String pMessage)
	{
		super(pMessage);
	}
}
