package com.obviro.core.mediation.custom;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.authentication.OWAuthentication;

/**
 * User defined action class driven by the custom MBean
 */
public interface IOWActionClass {
	/**
	 * Method called to initialize the action class
	 * 
	 * @param pAuth
	 *            authentication of the request
	 * @exception OWRemoteException
	 *                if initialization fails
	 */
	public void performInitialize(OWAuthentication pAuth) throws OWRemoteException;

	/**
	 * Method called to perform the action
	 * 
	 * @param pReq
	 *            the request to act on
	 * @return the response of the action
	 * @exception OWRemoteException
	 *                if the action fails
	 */
	public OWMAResponse performAction(OWMARequest pReq) throws OWRemoteException;

	/**
	 * Allows cleanup of the class to deallocate any resources
	 */
	public void performClose();

	/**
	 * Returns the list of user defined parameters for this class
	 * 
	 * @return The Parameters value
	 */
	public String[] getParameters();

	/**
	 * Returns the string to display in the GUI on success of an action
	 * 
	 * @return The SuccessString value
	 */
	public String getSuccessString();

	/**
	 * Returns the string to display in the GUI on failure of an action
	 * 
	 * @return The FailureString value
	 */
	public String getFailureString();
}
