/*
 * Runs SNMP v1, v2c and v3 requests against one remote device through SNMP4J. The constructor
 * opens a listening UDP session, and the setters fill an SnmpData. prepareVarBinds builds the PDU
 * for the chosen version, and snmpSend or snmpBroadcast sends it and converts the reply into an
 * OWVarBindList. The order must be: settings, then prepareVarBinds, then send. For v3, discovered
 * remote engine IDs are cached in a static map shared by all instances, and a failed or rejected
 * exchange clears that cache entry and the user, then retries once. endSession closes the session.
 */
package com.obviro.core.mediation.snmp4j.classes;

import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.core.mediation.snmp.SRSnmpException;
import com.obviro.core.mediation.snmp.SRSnmpTimeOutException;
import com.obviro.core.mediation.snmp4j.functions.Snmp4jConverter;
import com.obviro.core.mediation.snmp4j.interfaces.ISnmp4jWrapper;

import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageDispatcher;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.UserTarget;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.log.Log4jLogFactory;
import org.snmp4j.log.LogFactory;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * 'A wrapper to use SNMP4j classes for remote device connections'
 *
 */
public class Snmp4jWrapper implements ISnmp4jWrapper {
	
	private static final Logger LOG = Logger.getLogger(Snmp4jWrapper.class);
	
	/**
	 * One session per instance, opened in the constructor and kept until endSession.
	 */
	private Snmp snmpObject;
	private SnmpData snmpData;
	
	/**
	 * The bare host IP and the optional port are kept apart so that setTargetHost and
	 * setTargetPort can be called in either order.
	 */
	private Integer targetPort = null;
	private String targetIP = null;
	
	/**
	 * Created once at class load and shared by every instance, since the static block registers a
	 * USM built on it.
	 */
	private static OctetString engineID = null;
	/**
	 * Maps each target address to its discovered authoritative engine ID across all instances. A
	 * ConcurrentHashMap lets concurrent wrappers read and update it.
	 */
	private static Map<Address, OctetString> authoritativeEngineIds;
	
	public static OctetString getEngineID() {
		return engineID;
	}
    
	static {
		// Add Security Protocols
		SecurityProtocols.getInstance().addDefaultProtocols();
		engineID = new OctetString(MPv3.createLocalEngineID());
	    // Create USM
	    USM usm = new USM(SecurityProtocols.getInstance(),
	    		engineID,
	    		0);
	    // Registers the USM in the process-wide SecurityModels singleton once, with engine boots
	    // set to 0.
	    SecurityModels.getInstance().addSecurityModel(usm);
	    
	    authoritativeEngineIds = new ConcurrentHashMap<>();
	}
	
	/**
	 * Built by prepareVarBinds and sent by snmpSend. A second prepareVarBinds call replaces it.
	 */
	private PDU pdu;
	
	public Snmp4jWrapper(){
		try {
			// Sets SNMP4J's global log factory to log4j on every construction.
			LogFactory.setLogFactory(new Log4jLogFactory());
			// Create Transport Mapping
			DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping();
			// 8192-byte receive buffer and 1000 ms socket timeout on the UDP transport.
			transport.setReceiveBufferSize(8192);
			transport.setSocketTimeout(1000);

			// Create Message Dispatcher object
			MessageDispatcher mtDispatcher = new MessageDispatcherImpl();

			// All three processing models are registered, so one instance can talk to a device of
			// any version.
			mtDispatcher.addMessageProcessingModel(new MPv1());
			mtDispatcher.addMessageProcessingModel(new MPv2c());
			mtDispatcher.addMessageProcessingModel(new MPv3());

			snmpObject = new Snmp(mtDispatcher, transport);
			snmpObject.listen();
			
			snmpData = new SnmpData();
		} catch (Exception e) {
			LOG.error(e, e);
			// A failure to open the session is logged and rethrown unchecked, so no half-built
			// wrapper is returned.
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public void setSNMPVersion(int version) { 
		// Stores the SNMP4J version constant that prepareVarBinds and snmpSend switch on.
		snmpData.setSnmpVersion(Snmp4jConverter.toSnmp4jVersion.apply(version));
	}
	
	@Override
	public void setTargetHost(String hostIP) {
		targetIP = hostIP;
		if (targetPort != null) {
			hostIP += "/" + targetPort;
		} else {
			hostIP += "/161";
		}
		snmpData.setTargetAddress(Snmp4jConverter.toSnmp4jAddress.apply(hostIP));
	}
	
	@Override
	public void setRetries(int numOfRetries) {
		snmpData.setRetries(numOfRetries);
	}
	
	@Override
	public void setTimeout(int timeout) {
		// Takes seconds and stores milliseconds, e.g. 5 becomes 5000. The same value is used for
		// v3 engine discovery and for the target timeout.
		snmpData.setTimeout(timeout * 1000);
	}
	
	@Override
	public void setTargetPort(int port) {
		targetPort = port;
		if (targetIP != null) {
			// Rebuilds the target address if a host was already set, so the new port takes effect.
			setTargetHost(targetIP);
		}
	}
	
	@Override
	public void setCommunity(String community) {
		snmpData.setCommunity(new OctetString(community));
	}
	
	@Override
	public void setWriteCommunity(String community) {
		snmpData.setWriteCommunity(new OctetString(community));
	}
	
	@Override
	public void setMaxRepetitions(int numOfRepetitions) {
		snmpData.setMaxRepetitions(numOfRepetitions);
	}
	
	@Override
	public void setNonRepeaters(int numOfRepeaters) {
		snmpData.setNonRepeaters(numOfRepeaters);
	}
	
	@Override
	public void setUserName(String userName) {
		snmpData.setUserName(new OctetString(userName));
		// The same name serves as the USM user-table key and as the security name on the v3
		// target.
		snmpData.setSecurityName(new OctetString(userName));
	}
	
	@Override
	public void setAuthProtocol(int protocol) {
		if (LOG.isDebugEnabled())
			LOG.debug("SetAuthProtocol protocol = " + protocol);
		snmpData.setAuthProtocol(Snmp4jConverter.toSnmp4jProtocolOID.apply(protocol));
	}
	
	@Override
	public void setPrivProtocol(int protocol) {
		if (LOG.isDebugEnabled())
			LOG.debug("SetPrivProtocol protocol = " + protocol);
		snmpData.setPrivProtocol(Snmp4jConverter.toSnmp4jPrivOID.apply(protocol));
	}
	
	@Override
	public void setAuthPassword(String password) {
		snmpData.setAuthPassword(new OctetString(password));
	}
	
	@Override
	public void setPrivPassword(String privPassword) {
		// A null password is ignored, so any earlier value stays.
		if (privPassword != null)
			snmpData.setPrivPassword(new OctetString(privPassword));
	}
	
	@Override
	public void prepareVarBinds(int action, OWVarBindList varBindList) {
		// The converted action becomes the PDU type, and SET selects the SET conversion of the var
		// binds.
		int snmp4jAction = Snmp4jConverter.toSnmp4jAction.apply(action);
		
		// If setSNMPVersion was never called, the field is 0, which equals SnmpConstants.version1,
		// so a PDUv1 is built.
		switch (snmpData.getSnmpVersion()) {
			case SnmpConstants.version1: {
				// v1 PDUs get no bulk fields, so maxRepetitions and nonRepeaters are not applied.
				pdu = new PDUv1();
				break;
			}
			case SnmpConstants.version2c: {
				pdu = new PDU();
				pdu.setMaxRepetitions(snmpData.getMaxRepetitions());
				pdu.setNonRepeaters(snmpData.getNonRepeaters());
				break;
			}
			case SnmpConstants.version3: {
				pdu = new ScopedPDU();
				
	            //set MaxRepetitions and NonRepeaters
				pdu.setMaxRepetitions(snmpData.getMaxRepetitions());
				pdu.setNonRepeaters(snmpData.getNonRepeaters());
				break;
			}
			default: {
				// Any other version constant stops here, before any var binds are added.
				throw new RuntimeException("Invalid version " + snmpData.getSnmpVersion());
			}
		}
		
		VariableBinding[] snmp4jVarBindList;
		
		if (snmp4jAction == PDU.SET) {
			snmp4jVarBindList = Snmp4jConverter.toVarBindForSet.apply(varBindList);
		} else {
			snmp4jVarBindList = Snmp4jConverter.toVarBindForGet.apply(varBindList);
		}
		
		pdu.addAll(snmp4jVarBindList);
		pdu.setType(snmp4jAction);
	}
	
	@Override
	public OWVarBindList snmpSend() throws SRSnmpException {
		// Sends to the address set through setTargetHost and setTargetPort.
		return snmpSend(null);
	}
	
	@Override
	public OWVarBindList snmpBroadcast(String broadcastIP) throws SRSnmpException {
		// Sends to broadcastIP on port 161 instead of the configured host. For v3 the target uses
		// NOAUTH_NOPRIV whatever credentials are set.
		return snmpSend(broadcastIP);
	}
	
	/**
	 * Loops at most twice. Each pass builds a target, sends the PDU, and either returns the
	 * converted reply, throws, or clears the cached engine ID and user and tries again.
	 */
	private OWVarBindList snmpSend(String broadcastIP) throws SRSnmpException {
		if (LOG.isDebugEnabled())
			LOG.debug("snmpSend: " + snmpData);
		
		Target target = null;
		
		int version = snmpData.getSnmpVersion();
		Address targetAddress = snmpData.getTargetAddress();
		
		if (broadcastIP != null ){
			targetAddress = Snmp4jConverter.toSnmp4jAddress.apply(broadcastIP+ "/161");
		}
	
		try{
			OWVarBindList responseVarBind = null;
			
			UsmUser newUser = null;
			
			//max number of attempts in case of a new user being added or changes to an exisitng user
			int attemptsLeft = 2;
			OctetString engineId = null;
			while (attemptsLeft > 0)
			{
				attemptsLeft--;
				
				switch (version){
					case SnmpConstants.version1:
					case SnmpConstants.version2c:{
						target = new CommunityTarget();
						
						// A SET PDU is sent with the write community, and every other type with
						// the read community.
						if (pdu.getType() == PDU.SET)
							((CommunityTarget)target).setCommunity(snmpData.getWriteCommunity());
						else
							((CommunityTarget)target).setCommunity(snmpData.getCommunity());
						
						target.setAddress(targetAddress);
						break;
					}
					case SnmpConstants.version3: {    	
			            // Get Target's engine ID
						engineId = authoritativeEngineIds.get(targetAddress);
						// On a cache miss the engine ID is discovered with the configured timeout
						// and cached under the target address. A null result is treated as a
						// timeout.
						if (engineId == null){
							byte[] engineBytes = snmpObject.discoverAuthoritativeEngineID(targetAddress, snmpData.getTimeout());
					        if (engineBytes != null){
					        	engineId = new OctetString(engineBytes);
					        	authoritativeEngineIds.put(targetAddress, engineId);
					        } 
					        // no answer to the engine ID discovery means the device did not respond
					        else
					        	throw new SRSnmpTimeOutException("Engine ID discovery got no answer - SNMP Request timed out");
						}
			            
			            //add the user if the engine ID is unknown or the user is not yet in the user table
			            if (engineId == null || snmpObject.getUSM().getUserTable().getUser(engineId, snmpData.getUserName()) == null){
			            	//lock the user table while making the update
			            	synchronized(snmpObject.getUSM())
							{
			            		// addUser is called without an engine ID, and the user is built
			            		// from the current settings, so changed credentials take effect
			            		// after a cache clear.
			            		newUser = new UsmUser(snmpData.getUserName(), snmpData.getAuthProtocol(), snmpData.getAuthPassword(), snmpData.getPrivProtocol(), snmpData.getPrivPassword());
								snmpObject.getUSM().addUser(snmpData.getUserName(), newUser);
								//the following line shows that the user is added to the table
								snmpObject.getUSM().getUser(engineId, snmpData.getUserName());
								if (LOG.isTraceEnabled())
									LOG.trace("Current user table size - " + snmpObject.getUSM().getUserTable().getUserEntries().size());		
							}
			            }
			            
			            // The security level comes from getSecurityLevel, except on broadcast,
			            // which forces NOAUTH_NOPRIV.
			            target =  new UserTarget(targetAddress, snmpData.getSecurityName(), engineId.getValue(), broadcastIP != null ? SecurityLevel.NOAUTH_NOPRIV : getSecurityLevel());
			            break;
					}
				
				default: {
					throw new Exception("Invalid SNMP version - " + version);
				}
				}
				
				// Set timeout and number of retries for the target
				target.setRetries(snmpData.getRetries());
				target.setTimeout(snmpData.getTimeout());
				// Timeout, retries and version apply the same way to community and user targets.
				target.setVersion(snmpData.getSnmpVersion());
	 
			  	//Send SNMP request
			  	ResponseEvent respEvent = null;
				try{
					if (LOG.isDebugEnabled())
						LOG.debug("Request ID sent : " + pdu.getRequestID().toString());
	
				    respEvent = snmpObject.send(pdu, target);
				    
				    if (LOG.isDebugEnabled() && respEvent.getResponse() != null)
				    	LOG.debug("Request ID received : " + respEvent.getResponse().getRequestID().toString());
				} catch (MessageException e){
					// The case for version 3 and we need the authoritative engine id for the remote device
					//remove this from the cached list and try again
					authoritativeEngineIds.remove(targetAddress);
					// A MessageException costs one attempt. The cached engine ID and user are
					// dropped so the next pass rediscovers them.
					snmpObject.getUSM().getUserTable().removeUser(engineId, snmpData.getUserName());
					continue;
				}
	
				// Extract response PDU (could be null if timed out)
			  	PDU responsePDU = respEvent.getResponse();
			    
			    if (responsePDU == null){
			    	// Only a scoped PDU with a non-empty context engine ID gets a retry on a
			    	// missing reply. A null reply is otherwise reported as a timeout.
			    	if (pdu instanceof ScopedPDU && ((ScopedPDU)pdu).getContextEngineID().length() != 0){
			    		// For version 3, drop the cached engine ID and user and retry once before failing
				    	if (attemptsLeft > 0){
				    		authoritativeEngineIds.remove(targetAddress);
				    		snmpObject.getUSM().getUserTable().removeUser(engineId, snmpData.getUserName());
				    		continue;
				    	}
				    	else
				    		throw new SRSnmpException("Response PDU is null - No data returned by SNMP Request");
			    	}
			    	else
			    		throw new SRSnmpTimeOutException("Response PDU is null - SNMP Request timed out");
			    }
			    
			    // Extract the response varBinds (could be null if node responded this way)
				if (responsePDU.getType() == PDU.REPORT){
		        	// In a REPORT, only the first var bind's OID is examined to pick the reaction.
		        	Vector<? extends VariableBinding> snmp4jVbList = responsePDU.getVariableBindings();
		        	if (snmp4jVbList != null){
		        		VariableBinding snmp4jVb = snmp4jVbList.get(0);
		        		if (snmp4jVb.getOid().equals(SnmpConstants.usmStatsUnknownUserNames)){
		        			// An unknown user fails at once without a retry.
		        			throw new SRSnmpException("Unknown user - specified user is not reckognized by the target device");
		        		}
		        		else if (snmp4jVb.getOid().equals(SnmpConstants.usmStatsUnsupportedSecLevels)){
		        			if (attemptsLeft > 0){
		        				//remove user from user table and try again
		        				authoritativeEngineIds.remove(targetAddress);
					    		snmpObject.getUSM().getUserTable().removeUser(engineId, snmpData.getUserName());
					    		continue;
					    	}
					    	else
					    		throw new SRSnmpException("Unsupported Security Level - specified security level is not supported by the target device");
		        		}
		        		else if (snmp4jVb.getOid().equals(SnmpConstants.usmStatsUnknownEngineIDs) || 
		        				 snmp4jVb.getOid().equals(SnmpConstants.usmStatsWrongDigests) ||
		        				 snmp4jVb.getOid().equals(SnmpConstants.usmStatsDecryptionErrors) ||
		        				 snmp4jVb.getOid().equals(SnmpConstants.usmStatsNotInTimeWindows))
		        		{
		        			//the target enginId could have changed on the device, so force a new engineId fetch in the next cycle
		        			authoritativeEngineIds.remove(targetAddress);
				    		// After clearing, the loop continues if an attempt is left. Otherwise
				    		// it ends with no result, and the null check below throws.
				    		snmpObject.getUSM().getUserTable().removeUser(engineId, snmpData.getUserName());
		        			
		        		}
		        		
		        	}
		        	else
		        		throw new SRSnmpException("Response PDU was of type REPORT with no response type");
				}
				else {
					// Any non-REPORT reply ends the loop. A REPORT whose OID matches none of the
					// cases falls through and uses up an attempt without clearing anything.
					responseVarBind = Snmp4jConverter.toOWVarBindList.apply(responsePDU);
					break;
				}
			}
			
			if (responseVarBind == null)
				throw new SRSnmpException("Response PDU is null - No data returned by SNMP Request");
			else
				return responseVarBind;
		}
		catch(SRSnmpTimeOutException e){
			// Timeouts propagate unchanged. Any other exception, including an SRSnmpException
			// thrown above, is logged at debug and rethrown as a new SRSnmpException carrying only
			// the message.
			throw e;
		}
		catch(Exception e){
			LOG.debug("Exception attempting to access device using SNMP4j - ", e);
			throw new SRSnmpException(e.getMessage());
		}
	} 
	
	/**
	 * An auth protocol with a priv protocol gives AUTH_PRIV, auth alone gives AUTH_NOPRIV, and no
	 * auth protocol gives NOAUTH_NOPRIV even if a priv protocol is set.
	 */
	private int getSecurityLevel(){
		int secLevel = SecurityLevel.NOAUTH_NOPRIV;  
		
		if (snmpData.getAuthProtocol() != null && snmpData.getPrivProtocol() != null)
			secLevel = SecurityLevel.AUTH_PRIV;
		else if (snmpData.getAuthProtocol() != null && snmpData.getPrivProtocol() == null)
			secLevel = SecurityLevel.AUTH_NOPRIV;
		
		return secLevel;
	}
	
	@Override
	public void endSession() {
		try {
			snmpObject.close();
		} catch (Exception e) {
			// Close errors are logged and not rethrown, so ending a session never throws.
			LOG.error(e, e);
		}
	}
	
}
