package com.obviro.common.exception;

import java.util.Arrays;
import java.util.Vector;

import com.obviro.core.message.OWMSGQuery;

/**
 * Base of the product's checked exceptions. An exception names a message category and a message
 * number; the text comes from the message catalogue of that category (see OWMSGQuery), with the
 * substitution list filled into its {0}, {1}, ... places. The source is the object (or the name of
 * the class) that raised it.
 */
public class OWException extends Exception implements IOWExceptionDefs
{
	private static final long serialVersionUID = 1L;

	protected String source = null;
	protected String category = null;
	protected int errorCode = 0;
	protected int severity = 0;
	protected Vector substList = new Vector();
	// plain text for exceptions made without a category
	protected String text = null;

	public OWException(Object pSrc, String pCat, int pMsgNum, int pSeverity)
	{
		this(null, pSrc, pCat, pMsgNum, pSeverity, (Vector) null);
	}

	public OWException(Object pSrc, String pCat, int pMsgNum, int pSeverity, String[] pParms)
	{
		this(null, pSrc, pCat, pMsgNum, pSeverity, pParms);
	}

	public OWException(Object pSrc, String pCat, int pMsgNum, int pSeverity, Vector pParms)
	{
		this(null, pSrc, pCat, pMsgNum, pSeverity, pParms);
	}

	/**
	 * The String identifies the source by name instead of by object reference.
	 */
	public OWException(String pSrcName, String pCat, int pMsgNum, int pSeverity)
	{
		this(null, pSrcName, pCat, pMsgNum, pSeverity, (Vector) null);
	}

	public OWException(String pSrcName, String pCat, int pMsgNum, int pSeverity, String[] pParms)
	{
		this(null, pSrcName, pCat, pMsgNum, pSeverity, pParms);
	}

	public OWException(Throwable pExc, Object pSrc, String pCat, int pMsgNum, int pSeverity)
	{
		this(pExc, pSrc, pCat, pMsgNum, pSeverity, (Vector) null);
	}

	public OWException(Throwable pExc, Object pSrc, String pCat, int pMsgNum, int pSeverity, String pParm)
	{
		this(pExc, pSrc, pCat, pMsgNum, pSeverity, new String[] { pParm });
	}

	public OWException(Throwable pExc, Object pSrc, String pCat, int pMsgNum, int pSeverity, String[] pParms)
	{
		this(pExc, pSrc, pCat, pMsgNum, pSeverity, pParms == null ? null : new Vector(Arrays.asList(pParms)));
	}

	public OWException(Throwable pExc, Object pSrc, String pCat, int pMsgNum, int pSeverity, Vector pParms)
	{
		super(pExc);
		source = (pSrc == null || pSrc instanceof String) ? (String) pSrc : pSrc.getClass().getName();
		category = pCat;
		errorCode = pMsgNum;
		severity = pSeverity;
		if (pParms != null) substList = pParms;
	}

	/**
	 * An exception that carries only a text, no catalogue message.
	 */
	protected OWException(Throwable pExc, String pText)
	{
		super(pExc);
		text = pText;
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	public void setErrorCode(int pErrorCode)
	{
		errorCode = pErrorCode;
	}

	public Vector getSubstList()
	{
		return substList;
	}

	/**
	 * The catalogue text of category and number, with the substitution list filled in.
	 */
	public String getMessage()
	{
		if (category == null) return text;
		return OWMSGQuery.fetchMessageWithSubstitution(category, errorCode, substList.toArray());
	}

	/**
	 * Prints this exception with every embedded cause.
	 */
	public void traceAll()
	{
		printStackTrace();
	}

	public String toString()
	{
		return getClass().getName() + (source == null ? "" : " [" + source + "]") + ": " + getMessage();
	}
}
