/*
 * Carries mediation errors as remote exceptions under the mediation category; each constructor
 * forwards its arguments with the fixed value 1 and wraps any single parameter in a one-element
 * array.
 */
package com.obviro.core.mediation.base;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.core.mediation.agent.IOWMediationTypeDefs;

public class OWMediationException extends OWRemoteException implements IOWMediationTypeDefs {
	
	/**
	 * Uses the fixed error code 3001.
	 */
	public OWMediationException(Object pObj, String pParm) {
		super(pObj, IOWMediationTypeDefs.CATEGORY, 3001, 1, new String[] {pParm});
	}
	
	public OWMediationException(Object pObj, int pError, String pParm) {
		super(pObj, IOWMediationTypeDefs.CATEGORY, pError, 1, new String[] {pParm});
	}
	
	public OWMediationException(Throwable _e, Object pObj, int pError, String pParm) {
		super(_e, pObj, IOWMediationTypeDefs.CATEGORY, pError, 1, new String[] {pParm});
	}
	
	/**
	 * Passes a null source object and an empty parameter array.
	 */
	public OWMediationException(Throwable _e, int pError) {
		super(_e, null, IOWMediationTypeDefs.CATEGORY, pError, 1, new String[] {});
	}
}
