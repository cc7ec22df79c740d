package evbelix.polling;

/**
 * Entity NP for snmp polling configuration.
 *
 */
public class SnmpPollingDataNP extends PollingDataNP {
	private static final long serialVersionUID = 1L;
	
	private String snmpOID;
	/**
	 * SnmpPollingData has no matching attribute for this field. It is 0 until set.
	 */
	private int snmpType;
	
	/**
	 * @return the snmpOID
	 */
	public String getSnmpOID() {
		return snmpOID;
	}
	
	/**
	 * @param snmpOID the snmpOID to set
	 */
	public void setSnmpOID(String snmpOID) {
		this.snmpOID = snmpOID;
	}
	
	

	/**
	 * @return the snmpType
	 */
	public int getSnmpType() {
		return snmpType;
	}

	/**
	 * @param snmpType the snmpType to set
	 */
	public void setSnmpType(int snmpType) {
		this.snmpType = snmpType;
	}
}
