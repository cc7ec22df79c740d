package com.evbelix.ezsnmp.net;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;

import evbelix.ezmediation.OWEZNPBean;

/**
 * Test feature bean: scalars of the MIB-II system group, described by SnmpSystemInfo.
 */
public class SnmpSystem extends OWEZNPBean {
	private String sysDescr;
	private String sysContact;
	private String sysName;

	public String getSysDescr() { return sysDescr; }
	public void setSysDescr(String pValue) { sysDescr = pValue; }
	public String getSysContact() { return sysContact; }
	public void setSysContact(String pValue) { sysContact = pValue; }
	public String getSysName() { return sysName; }
	public void setSysName(String pValue) { sysName = pValue; }

	public OWBaseBeanInfo getBaseBeanInfo() {
		return new SnmpSystemInfo();
	}

	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		if (pAvp.getAttributeName().equals("SysDescr")) sysDescr = (String)pAvp.getValue();
		else if (pAvp.getAttributeName().equals("SysContact")) sysContact = (String)pAvp.getValue();
		else if (pAvp.getAttributeName().equals("SysName")) sysName = (String)pAvp.getValue();
		else return super.storeProperty(pAvp);
		return true;
	}
}
