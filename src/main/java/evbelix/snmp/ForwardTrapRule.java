package evbelix.snmp;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.mediation.snmp.OWTrapManager;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ForwardTrapRule extends AbstractRule<ForwardTrapEvent> implements Serializable {
	
	private static Logger log4j  = Logger.getLogger(ForwardTrapRule.class);
	/**
	 * Always false unless changed here, so none of the debug logging in this rule runs.
	 */
	private static boolean debugOn = false;
	
	public ForwardTrapRule() {
		super(ForwardTrapEvent.class);
	}

	/**
	 * Forwards the trap to every device in the list through one reused manager, whose settings are
	 * overwritten for each device. The 10015, 10016 and 10012 checks keep their own codes; any
	 * other failure is rethrown as error 10013.
	 */
	public void runRule(ForwardTrapEvent pParamSet) throws Exception {
		
		try{
			OWTrapManager manager = new OWTrapManager();
			
			int _version = pParamSet.getVersion();
			if(debugOn)
				log4j.debug("Trap Forwarding: Trap Version "+_version); 
			
			OWVarBindList _vbList = (OWVarBindList)pParamSet.getVarList();
			String _agentAdr = pParamSet.getAgent();
			int _sourcePort = pParamSet.getSourcePort();
			
			//fetch a list of devices where the trap needs to be forwarded
			Hashtable<String,OWAttributeValuePair> _deviceList = (Hashtable<String,OWAttributeValuePair>)pParamSet.getDeviceList();
			// A missing list is an error, while an empty list sends nothing.
			if(_deviceList == null)
				throw new OWUserException(10015, "evbelix.snmp");
			
			Enumeration<String>_devices = _deviceList.keys(); 
			while(_devices.hasMoreElements()){
				
				//get the destination address
				String _deviceAddr = _devices.nextElement();
				
				if(debugOn)
					log4j.debug("Trap Forwarding: Forwarding trap to agent " +_deviceAddr);
				
				
				//get community and destination port
				OWAttributeValuePair _avp = _deviceList.get(_deviceAddr);
				String _community = _avp.getAttributeName();
				// The pair value must be an Integer, otherwise a ClassCastException is thrown.
				int _trapPort = ((Integer)_avp.getValue()).intValue();
				
				if(debugOn){
					log4j.debug("Trap Forwarding : " + "Source Port"+_sourcePort);
					log4j.debug("Trap Forwarding : " + "Destination Port"+_trapPort);
				}
				
				
				//setting the received trap data to the trap manager 
				//to be forwarded to the devices
				manager.setCommunity(_community);
				manager.setTrapPort(_trapPort);
				manager.setSourcePort(_sourcePort);
				manager.setAgentAddr(_agentAdr);
				
	
				// Devices already visited have been sent the trap before a bad version or field
				// throws, and Hashtable key order is not defined.
				switch(_version){
				
				case 0:		//V1Trap
						if(debugOn)
							log4j.debug("Trap Forwarding: V1 Trap");
	
						// Version 1 accepts a null var-bind list. Only version 2 rejects it.
						manager.setVarBindList(_vbList);
	
						//fetch and check the Enterprise OID 
						String _entOid = pParamSet.getOID();
						if(_entOid == null || _entOid.length()==0){
							throw new OWUserException(10016,"evbelix.snmp",buildParams("Enterprise OID"));
						}
						
						//fetch and check the Generic Trap
						String _generic = pParamSet.getValue();
						if(_generic == null || _generic.length() == 0)
							throw new OWUserException(10016,"evbelix.snmp",buildParams("Generic"));
						
						//fetch and check the Specific Trap
						String _specific = pParamSet.getSpecific();
						if(_specific == null || _specific.length() == 0)
							throw new OWUserException(10016,"evbelix.snmp",buildParams("Specific"));
						
						
						//set the values for V1 Trap Forwarding
						manager.setEnterpriseOid(_entOid);
						manager.setSysUpTime(pParamSet.getTime());
						// The generic and specific values must be decimal text: "6" parses, while
						// "linkDown" throws NumberFormatException.
						manager.setGenericTrap(new Integer(_generic));
						manager.setSpecificTrap(new Integer(_specific));
						
						//forward the trap to the device
						if(debugOn)
							log4j.debug("Trap Forwarding: Forwarding V1 Trap");
						manager.sendV1Trap(_deviceAddr);
						break;
	
				case 1:		//V2Trap
						if(debugOn)
							log4j.debug("Trap Forwarding: V2 Trap");
	
						//check is VarBindList exists
						if(_vbList == null)
							throw new OWUserException(10016,"evbelix.snmp",buildParams("VarBindList"));
	
						//set RequestID
						manager.setRequestId(pParamSet.getRequestID());
	
						//set VBList
						manager.setVarBindList(_vbList);
	
						//forward the trap to the device
						if(debugOn)
							log4j.debug("Trap Forwarding: Forwarding V2 Trap");
						manager.sendV2Trap(_deviceAddr);
						break;
	
				default:
					throw new OWUserException(10012, "evbelix.snmp", buildParams(String.valueOf(_version)));
					
					}
				}
			}catch(Throwable _e){	
				if(debugOn)
					_e.printStackTrace();
				if(_e instanceof OWUserException)
					throw (OWUserException)_e;
				// The original throwable is kept as the cause.
				throw new OWUserException(_e,10013,"evbelix.snmp",new String[]{""});
			}
		}
	
	
	private Vector<String> buildParams(String... params){
		Vector<String> result = new Vector<String>();
		for(String p:params)
			result.add(p);
		return result;
	}
}
