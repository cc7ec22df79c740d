/*
 * Declares a tree of formatters. createSubElement returns a child that can reach its parent and
 * the root, and getResponseXML may throw any Exception.
 */
package com.evbelix.ezcli.interfaces;

/**
 * Processes and formats data for inclusion in a final response...
 */

public interface IOWResponseFormatter
{

	public String getResponseXML() throws Exception ;
	public void addProperty(String pKey, String pValue);
	public IOWResponseFormatter createSubElement(String pTagName, String pScreenData);
	public IOWResponseFormatter getParentFormatter();
	public IOWResponseFormatter getRootFormatter();
	public void addScreenOutput(String pText);
	public void addDebugInfo(String pText);
}
