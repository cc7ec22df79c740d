package com.obviro.common.exception;

/**
 * An exception raised by a service that is called from another process (an MBean or a rule on a
 * server).
 */
public class OWRemoteException extends OWException
{
	private static final long serialVersionUID = 1L;

	public OWRemoteException(String pMsg)
	{
		super(null, pMsg);
	}

	public OWRemoteException(Throwable pExc, String pMsg)
	{
		super(pExc, pMsg);
	}

	public OWRemoteException(Object pSrc, String pCat, int pMsgNum, int pSeverity, String[] pParms)
	{
		super(pSrc, pCat, pMsgNum, pSeverity, pParms);
	}

	public OWRemoteException(Throwable pExc, Object pSrc, String pCat, int pMsgNum, int pSeverity, String[] pParms)
	{
		super(pExc, pSrc, pCat, pMsgNum, pSeverity, pParms);
	}
}
