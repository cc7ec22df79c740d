/*
 * Converts between the application's SNMP model (integer codes and OWVarBind lists) and snmp4j
 * objects, using static IFunction instances that keep no per-call state. Outbound, callers map
 * version, address, auth and privacy protocol and action codes, and build VariableBinding arrays
 * for a get or a set from an OWVarBindList. Inbound, toOWVarBindList turns a response PDU into an
 * OWVarBindList and uses getValue for each value. Both directions use the class-name tables filled
 * by the static blocks, which are filled once at class load and only read afterwards.
 */
package com.obviro.core.mediation.snmp4j.functions;

import com.obviro.common.function.IFunction;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.mediation.snmp.SnmpDataType;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.snmp4j.PDU;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.Priv3DES;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivAES192;
import org.snmp4j.security.PrivAES256;
import org.snmp4j.security.PrivDES;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.BitString;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Opaque;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

@SuppressWarnings("unused")
public class Snmp4jConverter {
	private static Logger log = Logger.getLogger(Snmp4jConverter.class);
	/**
	 * Keyed by the exact runtime class name, so a subclass of a listed snmp4j type has no entry.
	 * The codes are the BER type codes that toVarBindForSet switches on.
	 */
	private static Map<String,Integer> dataTypeMapCode = new HashMap<String,Integer>();
	/**
	 * Has the same keys as dataTypeMapCode, mapped to SnmpDataType, and is read only by
	 * getDataType.
	 */
	private static Map<String,SnmpDataType> dataTypeMap;

	// snmp4j class name -> SNMP (BER) data type code
	static {
		dataTypeMapCode.put("org.snmp4j.smi.BitString",3);
		dataTypeMapCode.put("org.snmp4j.smi.OctetString",4);
		dataTypeMapCode.put("org.snmp4j.smi.TimeTicks",67);
		dataTypeMapCode.put("org.snmp4j.smi.IpAddress",64);
		dataTypeMapCode.put("org.snmp4j.smi.Counter32",65);
		dataTypeMapCode.put("org.snmp4j.smi.Counter64",70);
		dataTypeMapCode.put("org.snmp4j.smi.Gauge32",66);
		dataTypeMapCode.put("org.snmp4j.smi.Integer32",2);
		dataTypeMapCode.put("org.snmp4j.smi.OID",6);
		dataTypeMapCode.put("org.snmp4j.smi.Null",5);
		dataTypeMapCode.put("org.snmp4j.smi.Opaque",68);
    }
	static {
		dataTypeMap = new HashMap<String,SnmpDataType>();
		dataTypeMap.put("org.snmp4j.smi.BitString",SnmpDataType.BITSTRING);
		dataTypeMap.put("org.snmp4j.smi.OctetString",SnmpDataType.OCTET_STRING);
		dataTypeMap.put("org.snmp4j.smi.TimeTicks",SnmpDataType.TIME_TICKS);
		dataTypeMap.put("org.snmp4j.smi.IpAddress",SnmpDataType.IPADDRESS);
		dataTypeMap.put("org.snmp4j.smi.Counter32",SnmpDataType.COUNTER);
		dataTypeMap.put("org.snmp4j.smi.Counter64",SnmpDataType.COUNTER64);
		dataTypeMap.put("org.snmp4j.smi.Gauge32",SnmpDataType.GAUGE);
		dataTypeMap.put("org.snmp4j.smi.Integer32",SnmpDataType.INTEGER);
		dataTypeMap.put("org.snmp4j.smi.OID",SnmpDataType.OBJID);
		dataTypeMap.put("org.snmp4j.smi.Null",SnmpDataType.NULL);
		dataTypeMap.put("org.snmp4j.smi.Opaque",SnmpDataType.OPAQUE);
    }
	
	/**
	 * Accepts snmp4j's own version constants and also 2, which is treated as v2c: 0 gives
	 * version1, 1 and 2 give version2c, and 3 gives version3. Any other value dumps the stack and
	 * throws RuntimeException, and a null argument fails on unboxing in the switch.
	 */
	public static IFunction<Integer,Integer> toSnmp4jVersion = new IFunction<Integer,Integer>(){
		@Override
		public Integer apply(Integer version) {
			Integer snmp4jVersion = null;
			
			switch (version) {
				case SnmpConstants.version1:
					snmp4jVersion = SnmpConstants.version1;
					break;
				case SnmpConstants.version2c :
					snmp4jVersion = SnmpConstants.version2c;
					break;
	
				case SnmpConstants.version3 :
					snmp4jVersion = SnmpConstants.version3;				
					break;
				case 2 :
					snmp4jVersion = SnmpConstants.version2c;
					break;
				default :
					Thread.dumpStack();
					throw new RuntimeException("Invalid version number "+version);
			}			
			
			return snmp4jVersion;
		}
	};
	
	/**
	 * Prefixes the UDP transport type, so the input must be in snmp4j's host/port form; for
	 * example, "host/161" becomes "udp:host/161".
	 */
	public static IFunction<String,Address> toSnmp4jAddress = new IFunction<String,Address>(){

		@Override
		public Address apply(String ipAddress) {
			 try
		    	{
		        	return GenericAddress.parse(GenericAddress.TYPE_UDP+":"+ipAddress);
		    	}catch (Exception e)
		    	{
		    		Thread.dumpStack();
		    	}
		        
					
			return GenericAddress.parse(GenericAddress.TYPE_UDP+":"+ipAddress);
		}
	};
	
	/**
	 * Code 1 gives the MD5 authentication protocol ID and code 2 gives SHA. Any other code returns
	 * null, so callers must treat null as no known protocol.
	 */
	public static IFunction<Integer,OID> toSnmp4jProtocolOID = new IFunction<Integer,OID>(){
		@Override
		public OID apply(Integer protocol) {
			switch (protocol) {
				case 1 :
					return AuthMD5.ID;
				case 2 :
					return AuthSHA.ID;			
				default :
					return null;
			}			
		}		
	};
	
	/**
	 * Privacy codes 1 to 5 map to AES-128, DES, 3DES, AES-192 and AES-256 in that order, and any
	 * other code returns null.
	 */
	public static IFunction<Integer,OID> toSnmp4jPrivOID = new IFunction<Integer,OID>(){
		@Override
		public OID apply(Integer protocol) {
			switch (protocol) {
				case 1 :
					return PrivAES128.ID;
				case 2 :
					return PrivDES.ID;			
				case 3 :
					return Priv3DES.ID;			
				case 4 :
					return PrivAES192.ID;			
				case 5 :
					return PrivAES256.ID;			
				default :
					return null;
			}				
		}		
	};
	
	
	/**
	 * Codes 0 to 3 map to SET, GET, GETNEXT and GETBULK, and codes 164, 166 and 167 map to the v1
	 * trap, inform and notification PDU types. Every other code falls back to GET instead of
	 * failing.
	 */
	public static IFunction<Integer,Integer> toSnmp4jAction = new IFunction<Integer,Integer>(){
		@Override
		public Integer apply(Integer owAction) {
			switch (owAction) {
				case 0 :
					return PDU.SET;			
				case 1 :
					return PDU.GET;			
				case 2 :
					return PDU.GETNEXT;			
				case 3 :
					return PDU.GETBULK;			
				case 164 :
					return PDU.V1TRAP;			
				case 166 :
					return PDU.INFORM;			
				case 167 :
					return PDU.NOTIFICATION;			
				default :
					return PDU.GET;
			}	
		}
		};		
		
	/**
	 * Only the OID of each binding is used, so type and data are ignored and snmp4j fills each
	 * value with its Null placeholder. The array keeps the list's order and length, so an empty
	 * list gives an empty array.
	 */
	public static IFunction<OWVarBindList,VariableBinding[]> toVarBindForGet = new IFunction<OWVarBindList,VariableBinding[]>(){
		@Override
		public VariableBinding[] apply(OWVarBindList varBindList) {
			VariableBinding[] snmp4jVarBindList = new VariableBinding[varBindList.size()];
			
			for (int i = 0; i < varBindList.size(); i++) {
				OWVarBind vb = ((OWVarBind) varBindList.elementAt(i));
				snmp4jVarBindList[i] = new VariableBinding(new OID(vb.getOid()));
			}
			
			return snmp4jVarBindList;
		}		
	};
	
	public static IFunction<OWVarBindList,VariableBinding[]> toVarBindForSet = new IFunction<OWVarBindList,VariableBinding[]>(){ 
		@Override
		public VariableBinding[] apply(OWVarBindList varBindList) {		
			// Each value is built from its data's toString(), a bit string from its bytes. A
			// non-numeric string for a numeric type throws NumberFormatException, and an unlisted
			// type throws; either one aborts the whole list. Type 1 is handled like 2.
			VariableBinding[] snmp4jVarBindList = new VariableBinding[varBindList.size()];
			
			for (int i = 0; i < varBindList.size(); i++) {
				OWVarBind vb = ((OWVarBind) varBindList.elementAt(i));
				// The type is one of the BER codes also kept in dataTypeMapCode, for example 2 for
				// an integer or 64 for an IP address.
				int dataType = vb.getType();
				Variable variable = null;
				
				switch (dataType) {
	                    	case	1 :
				    			variable = new Integer32(Integer.parseInt(vb.getData().toString()));
				    			break;		    			
	                      	case	2 :
				    			variable = new Integer32(Integer.parseInt(vb.getData().toString()));
					    		break;		    							    		
	                      	case	4 :
				    			variable = new OctetString(vb.getData().toString());
					    		break;		    			
	                       case    6 :
					    		variable = new OID(vb.getData().toString());
					    		break;		    			
		            	case    64 :
					    		variable = new IpAddress(vb.getData().toString());
					    		break;		    		
		            	case    5 :
					    		variable = new Null();
					    		break;		    				    	
	                      	case	65 :
				    			variable = new Counter32(Long.parseLong(vb.getData().toString()));
					    		break;		    			
	                      	case	66 :
				    			variable = new Gauge32(Long.parseLong(vb.getData().toString()));
					    		break;		    							    		
	                       case    67 :
					    		variable = new TimeTicks(Long.parseLong(vb.getData().toString()));
					    		break;		    							    		
		            	case    68 :
					    		// The bytes come from String.getBytes(), so they depend on the
					    		// platform's default charset.
					    		variable = new Opaque(vb.getData().toString().getBytes());
					    		break;		    				    	
		            	case    3 :		    			
					    		// The bit string is filled from the raw byte array, not from the
					    		// text form that the other types use.
					    		variable = new BitString();
					    		((BitString)variable).setValue(vb.getDataAsByteArray());
					    		break;		    				    	
		            	case    70 :		    			
		            			// Counter64 takes its value from the decimal text of the data.
		            			variable = new Counter64();
		            			((Counter64)variable).setValue(vb.getData().toString());
					    		break;		    				    	
	                    default:
				    			Thread.dumpStack();
				    			throw new RuntimeException("Invalid data type "+dataType);
				}
				
				// The OID string is parsed into its dotted numeric form, and binding i keeps the
				// position of element i in the input list.
				snmp4jVarBindList[i] = new VariableBinding(new OID(vb.getOid()) ,variable); // VariableBinding(OID oid, Variable variable)
			}
			
			return snmp4jVarBindList;
		}
	};
	
	/**
	 * Walks the PDU's bindings in order and copies each one into an OWVarBind with its converted
	 * value and type code, and it modifies the PDU passed in. While the PDU's error status is
	 * success, the first noSuchObject or noSuchInstance value sets the status to NO_SUCH_NAME and
	 * sets a 1-based index. For example, bindings [ok, noSuchObject, ok] give status 2 and index
	 * 2, and all three bindings are kept, the second with data and type 128. An endOfMibView value
	 * stops the walk before that binding is added, and a null PDU gives null.
	 */
	public static IFunction<PDU,OWVarBindList> toOWVarBindList = new IFunction<PDU,OWVarBindList>(){ 
		@Override
		public OWVarBindList apply(PDU pdu) {
			if (pdu == null)
				return null;
			
			OWVarBindList owVbList = new OWVarBindList();
			Vector<? extends VariableBinding> snmp4jVbList = pdu.getVariableBindings();
			// Set once the first exception value has been recorded, so that, together with the
			// status check, a later exception value does not move the error index.
			boolean variableErrorFound = false;
			
			// If the result contains an exception value, set the error status on the first one
			Object value = null;
			
			for (int i = 0; i < snmp4jVbList.size(); i++) 
			{ 
			    VariableBinding snmp4jVb = snmp4jVbList.get(i);
			    Variable variable = snmp4jVb.getVariable();
			    
			   // A PDU that already carries an error status is converted as it is, and exception
			   // values in it are kept without changing the status or index.
			   if ((pdu.getErrorStatus() == SnmpConstants.SNMP_ERROR_SUCCESS) &&
			       (Null.isExceptionSyntax(variable.getSyntax())) && !variableErrorFound)
	    		{
			    	// end of MIB view
			    	if (variable.getSyntax() ==  130)
	    			{
	    				// stop here; the bindings before it are kept
	    				break;
	    			}			
	    			else
	    			{
	    				pdu.setErrorStatus(SnmpConstants.SNMP_ERROR_NO_SUCH_NAME);
	    				// The index is 1-based as in SNMP, so the binding at i=0 gives error index
	    				// 1.
	    				pdu.setErrorIndex(i+1);
	    				variableErrorFound = true;
	    			}
	    		}

		    	// convert the snmp4j value to an object
		    	value = getValue.apply(variable);
		    	
		    	// snmp4j reports exception values as Null, so their syntax is used as the data type
		    	int dataType = getOWDataType(pdu, variable);
			    	
		    // populate the variable bind object and push into the list
			    owVbList.addVariable(new OWVarBind(snmp4jVb.getOid().toString(), dataType, value));
			}
			
	        // store errorstatus
	        owVbList.setErrorIndex(pdu.getErrorIndex());
	        // Copied after the loop so that a NO_SUCH_NAME set above reaches the returned list.
	        // After an endOfMibView break, the PDU's own status and index are copied unchanged.
	        owVbList.setErrorStatus(pdu.getErrorStatus());
	        
			return owVbList;
		}
		
		// For an exception value, the syntax number (128, 129 or 130) is returned as the type
		// code. Otherwise the code comes from dataTypeMapCode, looked up by exact class name.
		private int getOWDataType(PDU pdu, Variable variable) {
			if (Null.isExceptionSyntax(variable.getSyntax())) {
				return variable.getSyntax(); //in these cases, Snmp4j created wrong data type NULL
			}
			
			return dataTypeMapCode.get(variable.getClass().getName());
		}
	};

	
	/**
	 * Returns null for any class not in dataTypeMap, including subclasses of listed types.
	 */
	public static IFunction<Variable,SnmpDataType> getDataType = new IFunction<Variable,SnmpDataType>(){ 
		@Override
		public SnmpDataType apply(Variable variable) {
			return dataTypeMap.get(variable.getClass().getName());
		}
	};
	
	/**
	 * Picks the Java value by the class's type code: an int for Integer32, a long for Counter32,
	 * Gauge32 and TimeTicks, and byte arrays for OctetString, BitString and Opaque. OID and IP
	 * address values come back as dotted text, and Null comes back as its syntax number, so an
	 * exception value yields 128, 129 or 130.
	 */
	public static IFunction<Variable,Object> getValue = new IFunction<Variable,Object>(){ 
		@Override
		public Object apply(Variable variable) {
			String className = variable.getClass().getName();
			
			Integer dataType = dataTypeMapCode.get(className);
			if (dataType == null)
			{
				log.error("Unknown SNMP4J class name: "+className);
			}
			  
            switch(dataType)
            {
		    	case	1 :
	    			return ((Integer32) variable).getValue();
	    		
	      	case	2 :
	    			return ((Integer32) variable).getValue();
	    			
	      	case	3 :
	    			return ((BitString) variable).getValue();
	    			
	    	case	4  :
	    			return ((OctetString) variable).getValue();
	    			
           case    6 :
	    		return ((OID) variable).toString();
	    			
        	case    64 :
	    			return ((IpAddress) variable).toString();
	    			
        	case    5 :
	    			return ((Null) variable).getSyntax();
    			
	    	case	65 :
	    			return ((Counter32) variable).getValue();
	    	
          	case	66 :
	    			return ((Gauge32) variable).getValue();

           case    67 :
	    			return ((TimeTicks) variable).getValue();
           
        	case    68 :
	    			return ((Opaque) variable).getValue();
	    			
        	case    70 :
	    			// Built from the variable's decimal text, so the value comes back as a
	    			// BigInteger rather than a long.
	    			return new BigInteger(variable.toString());
                            
            default:                                    
            	throw new RuntimeException("No mapping for type "+className);
        }	
	}
};	
}
