package com.obviro.core.mediation.snmp;

import com.obviro.core.mediation.agent.IOWResponseStatus;
import com.obviro.core.mediation.agent.OWResponseStatus;

/**
 * This object represents the general status of a snmp based method 
 * invocation.  It contains an errorMsg and the errorIndex integer that
 * represents an indicator of the current error condition.
 */
public class OWSnmpResponseStatus extends OWResponseStatus implements IOWResponseStatus
{
	private String errorMsg = null;
	private int errorIndex = 0;

	/**
	 * Until set, the message is null and the error index is 0.
	 */
	public OWSnmpResponseStatus() {}

	/**
	 * The fields stay mutable through the setters below; nothing is validated.
	 */
	public OWSnmpResponseStatus(int pErrorIndex, String pErrorMsg) 
	{
		this.errorIndex = pErrorIndex;
		this.errorMsg = pErrorMsg;
	}
	
	@Override
	public String getErrorMsg()  { return errorMsg; }
	
	@Override
	public int getErrorIndex()  { return errorIndex; }

	@Override
	public void setErrorMsg(String pErrorMsg)  { this.errorMsg = pErrorMsg; }
	
	@Override
	public void setErrorIndex(int pErrorIndex)  { this.errorIndex = pErrorIndex; }
}
