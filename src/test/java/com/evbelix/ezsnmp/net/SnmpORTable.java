package com.evbelix.ezsnmp.net;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWVector;

import evbelix.ezmediation.OWEZNPBean;

/**
 * Test feature bean holding sysORTable as a vector of SnmpORRow; read over SNMP (CRUDProtocol
 * read byte 1).
 */
public class SnmpORTable extends OWEZNPBean {
	private OWVector rows = new OWVector(SnmpORRow.class);

	public SnmpORTable() throws OWMutatorException {
		setCRUDProtocol(0x010000);
	}

	public OWVector getRows() { return rows; }
	public void setRows(OWVector pValue) { rows = pValue; }

	public OWBaseBeanInfo getBaseBeanInfo() {
		return new SnmpORTableInfo();
	}

	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		if (!pAvp.getAttributeName().equals("Rows")) return super.storeProperty(pAvp);
		rows = (OWVector)pAvp.getValue();
		return true;
	}
}
