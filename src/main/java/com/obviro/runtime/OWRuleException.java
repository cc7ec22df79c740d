package com.obviro.runtime;

import com.obviro.common.exception.OWException;

/**
 * Raised by a rule that can not do its work.
 */
public class OWRuleException extends OWException
{
	private static final long serialVersionUID = 1L;

	public static final String CATEGORY = "com.obviro.runtime";

	public OWRuleException(Object pSrc, int pMsgNum, int pSeverity, String[] pParms)
	{
		super(pSrc, CATEGORY, pMsgNum, pSeverity, pParms);
	}

	public OWRuleException(Throwable pExc, Object pSrc, int pMsgNum, int pSeverity, String[] pParms)
	{
		super(pExc, pSrc, CATEGORY, pMsgNum, pSeverity, pParms);
	}
}
