package com.obviro.core.bom;

/**
 * A BOM operation failed (database, helper, bean).
 */
public class OWBOMAPIException extends Exception
{
	public OWBOMAPIException(String pMessage)
	{
		super(pMessage);
	}

	public OWBOMAPIException(String pMessage, Throwable pCause)
	{
		super(pMessage, pCause);
	}
}
