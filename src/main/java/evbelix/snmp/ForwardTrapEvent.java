/*
 * Holds the data of one received trap and the devices it should be forwarded to, and
 * ForwardTrapRule reads it. In that rule, version 0 selects a V1 trap and 1 a V2 trap. deviceList
 * must be a Hashtable from destination address to a pair of community name and Integer port, and
 * varList must be an OWVarBindList. For V1, oID, value and specific supply the enterprise OID and
 * the generic and specific trap numbers.
 */
package evbelix.snmp;

import com.obviro.runtime.AbstractEvent;

import java.io.Serializable;

public class ForwardTrapEvent extends AbstractEvent {
	private static final long serialVersionUID = 1L;
	private String agent;
	/**
	 * Typed only as Serializable, so ForwardTrapRule's cast fails for any other stored type.
	 */
	private Serializable deviceList;
	private String oID;
	private int requestID;
	private int sourcePort;
	private String specific;
	private long time;
	private String type;
	private String value;
	private Serializable varList;
	private int version;
	
	
	public String getAgent(){
		return agent;
	}
	public void setAgent(String agent){
		this.agent = agent;
	}
	public Serializable getDeviceList(){
		return deviceList;
	}
	public void setDeviceList(Serializable deviceList){
		this.deviceList = deviceList;
	}
	public String getOID(){
		return oID;
	}
	public void setOID(String oID){
		this.oID = oID;
	}
	public int getRequestID(){
		return requestID;
	}
	public void setRequestID(int requestID){
		this.requestID = requestID;
	}
	public int getSourcePort(){
		return sourcePort;
	}
	public void setSourcePort(int sourcePort){
		this.sourcePort = sourcePort;
	}
	public String getSpecific(){
		return specific;
	}
	public void setSpecific(String specific){
		this.specific = specific;
	}
	public long getTime(){
		return time;
	}
	public void setTime(long time){
		this.time = time;
	}
	public String getType(){
		return type;
	}
	public void setType(String type){
		this.type = type;
	}
	public String getValue(){
		return value;
	}
	public void setValue(String value){
		this.value = value;
	}
	public Serializable getVarList(){
		return varList;
	}
	public void setVarList(Serializable varList){
		this.varList = varList;
	}
	public int getVersion(){
		return version;
	}
	public void setVersion(int version){
		this.version = version;
	}
}
