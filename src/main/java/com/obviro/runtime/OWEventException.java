package com.obviro.runtime;

import com.obviro.common.exception.OWException;

/**
 * Raised when an event can not be made, filled or emitted.
 */
public class OWEventException extends OWException
{
	private static final long serialVersionUID = 1L;

	public static final String CATEGORY = "com.obviro.runtime";

	public OWEventException(Object pSrc, int pMsgNum, int pSeverity)
	{
		super(pSrc, CATEGORY, pMsgNum, pSeverity);
	}

	public OWEventException(Throwable pExc, Object pSrc, int pMsgNum, int pSeverity)
	{
		super(pExc, pSrc, CATEGORY, pMsgNum, pSeverity);
	}

	public OWEventException(Throwable pExc, Object pSrc, int pMsgNum, int pSeverity, String[] pParms)
	{
		super(pExc, pSrc, CATEGORY, pMsgNum, pSeverity, pParms);
	}
}
