package com.obviro.core.metaapi;

/**
 * Stand-in for the platform meta API's error for a class or package that is not in the meta
 * model.
 */
public class OWMANotFoundException extends OWMetaAPIException
{
	private static final long serialVersionUID = 1L;

	public OWMANotFoundException(String pText)
	{
		super(pText);
	}
}
