/*
 * Gives SNMP mediation errors to OWException under the package name
 * com.obviro.core.mediation.snmp, with error number 40001 unless the caller supplies one; each
 * constructor also passes 2, and wraps any message parameter in a one-element array.
 */
package com.obviro.core.mediation.snmp;

import com.obviro.common.exception.OWException;

/**
 * Exception raised by the snmp mediation code.
 */
public class OWSnmpException extends OWException implements IOWSnmpMediationTypeDefs
{
	public OWSnmpException(Object pObj, String pParm)  		
	{
		super(pObj, "com.obviro.core.mediation.snmp", 40001, 2, new String[] {pParm});	
	}

	public OWSnmpException(Object pObj, Throwable pEx) 
	{
		super(pEx, pObj, "com.obviro.core.mediation.snmp", 40001, 2);	
	}

	public OWSnmpException(Object pObj, int pErrNum, String pParm)  		
	{
		super(pObj, "com.obviro.core.mediation.snmp", pErrNum, 2, new String[] {pParm});	
	}

	public OWSnmpException(Throwable pTh, Object pObj, int pErrNum, String pParm) 
	{
		super(pTh, pObj, "com.obviro.core.mediation.snmp", pErrNum, 2, new String[] {pParm});	
	}

	/**
	 * The message and parameter are joined by one space into that single entry, so "Timeout" and
	 * "host1" become "Timeout host1".
	 */
	public OWSnmpException(Object pObj, String pErrMsg, String pParm) 		
	{
		super(pObj, "com.obviro.core.mediation.snmp", 40001, 2, new String[] {pErrMsg + " " + pParm});	
	}

}
