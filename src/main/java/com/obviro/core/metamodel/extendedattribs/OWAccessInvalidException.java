package com.obviro.core.metamodel.extendedattribs;

import com.obviro.common.exception.OWException;

/**
 * Raised for an access code a foreign OID does not accept.
 */
public class OWAccessInvalidException extends OWException
{
	private static final long serialVersionUID = 1L;

	public OWAccessInvalidException(String pText)
	{
		super(null, pText);
	}
}
