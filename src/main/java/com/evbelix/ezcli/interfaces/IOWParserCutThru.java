/*
 * Declares a direct route for running a dialog against a device. Call setAuth first, then either
 * parseDialog form. Each form returns response XML and reports failure as an
 * OWNetworkElementAPIException. getResponseXML then gives the XML of the last run.
 */
package com.evbelix.ezcli.interfaces;

import com.obviro.runtime.IOWBaseBean;
import com.evbelix.ezcli.dtdsrc.ezcli.Dialog;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;

public interface IOWParserCutThru
{
	/**
	 * setAuth - set the authentication bean used for the following
	 * dialog runs.
	 */
	public void setAuth(IOWBaseBean pAuthBean);

	/**
	 * parseDialog - run a dialog, given as XML, against a device and
	 * return the response as an XML string.
	 */
	public String parseDialog(String pDialogXML) throws OWNetworkElementAPIException;

	/**
	 * parseDialog - as above, but using a Dialog instance as the invocation source.
	 */
	public String parseDialog(Dialog pDialog) throws OWNetworkElementAPIException;

	/**
	 * getResponse - return an XML string containing the Response Bean which is the result
	 * of any execution of parseDialog above.
	 */
	public String getResponseXML() throws OWNetworkElementAPIException;
}
