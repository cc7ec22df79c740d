/*
 * Event with a single Serializable snmpObject field, matching the SnmpObject property that
 * SnmpRequestListenerRule reads and overwrites.
 */
package evbelix.snmp;

import com.obviro.runtime.AbstractEvent;

import java.io.Serializable;

public class SnmpRequestListenerRuleParamSet extends AbstractEvent {
  
	private static final long serialVersionUID = 1L;
	private Serializable snmpObject;
	
	public Serializable getSnmpObject() {
		return snmpObject;
	}
	public void setSnmpObject(Serializable snmpObject) {
		this.snmpObject = snmpObject;
	}
 
}
