package com.obviro.core.bom;

/**
 * The bean of a class with the given key (its OID when the class has no key).
 */
public class OWBOMQueryByKey extends OWBOMQuery
{
	private String key = null;

	public OWBOMQueryByKey(String pClassName, String pKey)
	{
		super(pClassName);
		key = pKey;
	}

	public String getKey()
	{
		return key;
	}
}
