package com.obviro.common.exception;

import java.util.Vector;

/**
 * An exception meant for the user: its message is shown as is to the caller of a rule or service.
 */
public class OWUserException extends OWException
{
	private static final long serialVersionUID = 1L;

	public OWUserException(int pMsgNum, String pCat)
	{
		super(null, null, pCat, pMsgNum, 2, (Vector) null);
	}

	public OWUserException(int pMsgNum, String pCat, Vector<String> pParms)
	{
		super(null, null, pCat, pMsgNum, 2, pParms);
	}

	public OWUserException(Throwable pExc, int pMsgNum, String pCat, String[] pParms)
	{
		super(pExc, null, pCat, pMsgNum, 2, pParms);
	}

	/**
	 * Wraps an exception with a plain message text.
	 */
	public OWUserException(Exception pExc, String pMsg)
	{
		super(pExc, pMsg);
	}

	public OWUserException(Throwable pExc, String pCat, int pMsgNum, int pSeverity)
	{
		super(pExc, null, pCat, pMsgNum, pSeverity);
	}

	public OWUserException(Throwable pExc, String pCat, int pMsgNum, int pSeverity, String[] pParms)
	{
		super(pExc, null, pCat, pMsgNum, pSeverity, pParms);
	}

	public OWUserException(Object pSrc, String pCat, int pMsgNum, int pSeverity)
	{
		super(pSrc, pCat, pMsgNum, pSeverity);
	}

	public OWUserException(Object pSrc, String pCat, int pMsgNum, int pSeverity, String[] pParms)
	{
		super(pSrc, pCat, pMsgNum, pSeverity, pParms);
	}

	public OWUserException(Throwable pExc, Object pSrc, String pCat, int pMsgNum, int pSeverity)
	{
		super(pExc, pSrc, pCat, pMsgNum, pSeverity);
	}

	public OWUserException(Throwable pExc, Object pSrc, String pCat, int pMsgNum, int pSeverity, String[] pParms)
	{
		super(pExc, pSrc, pCat, pMsgNum, pSeverity, pParms);
	}
}
