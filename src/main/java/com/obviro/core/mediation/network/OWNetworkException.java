package com.obviro.core.mediation.network;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
 * The class to represent Networking Exceptions. Most of the logic
 * is inherited from OWException.
 */
public class OWNetworkException extends OWException implements Serializable, IOWNetworkDefs
{
	
	/**
	 * Every constructor files the exception under MSG_CATEGORY, the network module ID.
	 */
	public OWNetworkException( Object pObj, int pMsgNbr, int pSeverity )
	{
		super( pObj, MSG_CATEGORY, pMsgNbr, pSeverity );
	} // end OWNetworkException()	

	public OWNetworkException( Object pObj, int pMsgNbr, int pSeverity, String[] pParms )
	{
		super( pObj, MSG_CATEGORY, pMsgNbr, pSeverity, pParms );
	} // end OWNetworkException()

	public OWNetworkException( Throwable pExp, Object pObj, int pMsgNbr, int pSeverity, String[] pParms )
	{
		super( pExp, pObj, MSG_CATEGORY, pMsgNbr, pSeverity, pParms );
	} // end OWNetworkException()

	public OWNetworkException( Throwable pExp, Object pObj, int pMsgNbr, int pSeverity )
	{
		super( pExp, pObj, MSG_CATEGORY, pMsgNbr, pSeverity );
	} // end OWNetworkException()

	public OWNetworkException( String pString, int pMsgNbr, int pSeverity )
	{
		super( pString, MSG_CATEGORY, pMsgNbr, pSeverity );
	} // end OWNetworkException()

	/**
	 * When no severity is given, 3 is used.
	 */
	public OWNetworkException( String pString, int pMsgNbr )
	{
		super( pString, MSG_CATEGORY, pMsgNbr, 3 );
	} // end OWNetworkException()

	public OWNetworkException( String pString, int pMsgNbr, String[] pParms )
	{
		super( pString, MSG_CATEGORY, pMsgNbr, 3, pParms );
	} // end OWNetworkException()

}   // end class
