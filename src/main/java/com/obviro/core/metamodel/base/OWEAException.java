package com.obviro.core.metamodel.base;

import com.obviro.common.exception.OWException;

/**
 * Raised when an extended attribute cannot be added to a class or attribute.
 */
public class OWEAException extends OWException
{
	private static final long serialVersionUID = 1L;

	public OWEAException(String pText)
	{
		super(null, pText);
	}
}
