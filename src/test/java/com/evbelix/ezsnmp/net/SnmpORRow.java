package com.evbelix.ezsnmp.net;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;

import evbelix.ezmediation.OWEZNPBean;

/**
 * Test row bean: one row of sysORTable, described by SnmpORRowInfo.
 */
public class SnmpORRow extends OWEZNPBean {
	private String orID;
	private String orDescr;

	public String getORID() { return orID; }
	public void setORID(String pValue) { orID = pValue; }
	public String getORDescr() { return orDescr; }
	public void setORDescr(String pValue) { orDescr = pValue; }

	public OWBaseBeanInfo getBaseBeanInfo() {
		return new SnmpORRowInfo();
	}

	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		if (pAvp.getAttributeName().equals("ORID")) orID = (String)pAvp.getValue();
		else if (pAvp.getAttributeName().equals("ORDescr")) orDescr = (String)pAvp.getValue();
		else return super.storeProperty(pAvp);
		return true;
	}
}
