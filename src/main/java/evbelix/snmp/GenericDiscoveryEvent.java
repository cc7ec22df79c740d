/*
 * Plain event bean holding a target IP, port, read community string, system object ID and an
 * arbitrary serializable payload.
 */
package evbelix.snmp;

import com.obviro.runtime.AbstractEvent;

import java.io.Serializable;

public class GenericDiscoveryEvent extends AbstractEvent {
	private static final long serialVersionUID = 1L;
	private String iP;
	private int pORT;
	private String rEADCOMM;
	private String sYSOBJECTID;
	/**
	 * Accepts any Serializable value, and no further type is imposed here.
	 */
	private Serializable userData;
	public String getIP(){
		return iP;
	}
	public void setIP(String iP){
		this.iP = iP;
	}
	public int getPORT(){
		return pORT;
	}
	public void setPORT(int pORT){
		this.pORT = pORT;
	}
	public String getREADCOMM(){
		return rEADCOMM;
	}
	public void setREADCOMM(String rEADCOMM){
		this.rEADCOMM = rEADCOMM;
	}
	public String getSYSOBJECTID(){
		return sYSOBJECTID;
	}
	public void setSYSOBJECTID(String sYSOBJECTID){
		this.sYSOBJECTID = sYSOBJECTID;
	}
	public Serializable getUserData(){
		return userData;
	}
	public void setUserData(Serializable userData){
		this.userData = userData;
	}
}
