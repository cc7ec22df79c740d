/*
 * Supplies an exception whose constructors all pass the fixed authentication CATEGORY to
 * OWException, so callers give only the source, message number, severity and an optional cause or
 * text.
 */
package com.obviro.core.mediation.authentication;

import com.obviro.common.exception.OWException;

/**
 * Exception type for authentication objects, reported under the authentication category.
 * 
 * @see OWException
 */
public class OWAuthenticationException extends OWException implements IOWAuthenticationTypeDefs
{
	public OWAuthenticationException(Object pObject, int pMsgNbr, int pSeverity)
	{
		super(pObject, CATEGORY, pMsgNbr, pSeverity);
	}

	public OWAuthenticationException(Throwable pEx, Object pObject, int pMsgNbr, int pSeverity, String pString)
	{
		super(pEx, pObject, CATEGORY, pMsgNbr, pSeverity, pString);
	}

	public OWAuthenticationException(Throwable pEx, Object pObject, int pMsgNbr, int pSeverity)
	{
		super(pEx, pObject, CATEGORY, pMsgNbr, pSeverity);
	}

	public OWAuthenticationException(String pClassName, int pMsgNbr, int pSeverity, String pString)
	{
		// The single string is wrapped in a one-element array, so it reaches the same superclass
		// constructor as the String[] overload below.
		super(pClassName, CATEGORY, pMsgNbr, pSeverity, new String[] { pString });
	}

	public OWAuthenticationException(String pClassName, int pMsgNbr, int pSeverity, String[] pStrings)
	{
		super(pClassName, CATEGORY, pMsgNbr, pSeverity, pStrings);
	}

}
