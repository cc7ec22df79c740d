package com.obviro.core.ejb.ruleengine;

/**
 * Raised when the rule engine of another server can not be reached, or is not ready.
 */
public class OWREConnectException extends OWRuleEngineException
{
	private static final long serialVersionUID = 1L;

	public OWREConnectException(Object pSrc, int pMsgNum, int pSeverity, String[] pParms)
	{
		super(pSrc, pMsgNum, pSeverity, pParms);
	}

	public OWREConnectException(Throwable pExc, Object pSrc, int pMsgNum, int pSeverity, String[] pParms)
	{
		super(pExc, pSrc, pMsgNum, pSeverity, pParms);
	}
}
