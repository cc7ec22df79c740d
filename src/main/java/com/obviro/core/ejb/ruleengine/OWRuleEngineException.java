package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWException;

/**
 * Raised by the rule engine: a rule that can not be loaded or failed, or an engine that can not
 * be reached.
 */
public class OWRuleEngineException extends OWException
{
	private static final long serialVersionUID = 1L;

	public static final String CATEGORY = "com.obviro.core.ejb.ruleengine";

	public OWRuleEngineException(Object pSrc, int pMsgNum, int pSeverity, String[] pParms)
	{
		super(pSrc, CATEGORY, pMsgNum, pSeverity, pParms);
	}

	public OWRuleEngineException(Throwable pExc, Object pSrc, int pMsgNum, int pSeverity, String[] pParms)
	{
		super(pExc, pSrc, CATEGORY, pMsgNum, pSeverity, pParms);
	}
}
