/*
 * Plain in-memory counterpart that keeps criteria and a vector of SnmpPollingDataNP in fields. The
 * constructor, the lazy getter and the setter link the vector back to this object through
 * setBaseBeanContainer.
 */
package evbelix.polling;

import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class DynamicSnmpPollingDataNP extends SnmpPollingDataNP {

	private static final long serialVersionUID = 1L;
	
	private String criteria;
	private OWBaseVector<SnmpPollingDataNP> snmpPollingData;
	
	public DynamicSnmpPollingDataNP()
	{
		snmpPollingData = new OWBaseVector<SnmpPollingDataNP>(SnmpPollingDataNP.class);
		snmpPollingData.setBaseBeanContainer(this);
	}

	public String getCriteria() {
		return criteria;
	}

	public void setCriteria(String criteria) {
		this.criteria = criteria;
	}

	public OWBaseVector<SnmpPollingDataNP> getSnmpPollingData() {
		// Recreates and relinks the vector if the field has become null.
		if(this.snmpPollingData == null)
		{
			this.snmpPollingData = new OWBaseVector<SnmpPollingDataNP>(SnmpPollingDataNP.class);
			snmpPollingData.setBaseBeanContainer(this);
		}
		return snmpPollingData;
	}
	
	public SnmpPollingDataNP getSnmpPollingData(int index)
	{
		// The indexed accessors use the field directly, without the null recreation done in the
		// getter.
		return (SnmpPollingDataNP) this.snmpPollingData.elementAt(index);
	}

	public void setSnmpPollingData(OWBaseVector<SnmpPollingDataNP> snmpPollingData) {
		this.snmpPollingData = snmpPollingData;
		if(this.snmpPollingData == null)
		{
			this.snmpPollingData = new OWBaseVector<SnmpPollingDataNP>(SnmpPollingDataNP.class);
		}
		// This tests the parameter, not the field. A null argument is replaced with an empty
		// vector that is not linked to this object, while a non-null one is linked and has
		// setContainedElements called.
		if(snmpPollingData != null)
		{
			snmpPollingData.setBaseBeanContainer(this);
			snmpPollingData.setContainedElements();
		}
	}
	
	public void setSnmpPollingData(int index, SnmpPollingDataNP value) throws OWMutatorException
	{
		this.snmpPollingData.setElementAt(value, index);
	}
}
