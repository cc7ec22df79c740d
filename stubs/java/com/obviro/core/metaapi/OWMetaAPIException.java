package com.obviro.core.metaapi;

import com.obviro.common.exception.OWException;

/**
 * Stand-in for the platform meta API's error: a class or package of the meta model could not be
 * read or written.
 */
public class OWMetaAPIException extends OWException
{
	private static final long serialVersionUID = 1L;

	public OWMetaAPIException(String pText)
	{
		super(null, pText);
	}
}
