package com.obviro.core.mediation.snmp;

import com.obviro.common.collections.OWAVPVector;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.agent.OWMediationConnectionException;
import com.obviro.core.mediation.base.OWMBeanException;
import com.obviro.core.mediation.base.OWMedAgentConnectionException;
import com.obviro.core.mediation.base.OWMedServerTrackerClient;
import com.obviro.core.mediation.base.OWMedServerUtility;
import com.obviro.core.mediation.network.IOWNetworkDefs;
import com.obviro.core.mediation.network.OWNetworkAuth;
import com.obviro.mbeans.OWMedServerTrackerMBean;
import com.obviro.evbelix.core.mediation.agent.OWAssignmentBean;
import com.obviro.evbelix.core.mediation.agent.PerformActionParamSet;
import com.obviro.evbelix.core.mediation.agent.PingDevice;
import com.obviro.evbelix.core.mediation.agent.PingDeviceParamSet;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 *<p><b>Description:</b></p>
 * This the the implementation of the SNMP API.
 * This class performs basic SNMP tasks such as
 * snmpget, snmpset and snmpwalk. An application can
 * use this class to retrieve variable information from
 * an SNMP mediation agent.
 *  
 */
public class OWSnmpAPI 
	implements IOWSnmpMediationTypeDefs,IOWSnmpAPI {

	private Logger log = Logger.getLogger(OWSnmpAPI.class);
	/**
	 * vbList and vbPrefixList are kept parallel, one entry per requested OID. The prefix entry
	 * holds the same OID with a trailing ".0" removed, and keepAlignment reads both by index.
	 */
	protected OWVarBindList vbList = new OWVarBindList();
	protected OWVarBindList vbPrefixList = new OWVarBindList();
	private OWSnmpAuthentication auth = null;
	private long timestamp = 0;
	private OWSNMPMBeanClient mediation = null;
	boolean asVarBinds = false;
	boolean realignVarBinds = false;

	private int count = 10;

	/**
	 * Read from system properties once, at class load. The defaults are 1000 for the timeout and 2
	 * for retries.
	 */
	private static int SNMP_PING_TIMEOUT = Integer.getInteger("evbelix.mediation.snmp.ping.timeout", 1000);
	private static int SNMP_PING_RETRIES = Integer.getInteger("evbelix.mediation.snmp.ping.retries", 2);

	/**
	 * No arg constructor
	 * @throws OWSnmpException 
	 */
	public OWSnmpAPI() throws OWSnmpException, OWMediationConnectionException {
		try{			
			auth = new OWSnmpAuthentication();
			mediation = new OWSNMPMBeanClient();
		}catch(OWMBeanException _e){
			_e.printStackTrace();
      throw new OWSnmpException(this,_e);
		}
	}

	/**
	 * Constructor that takes a URL string. The URL is not used.
	 * @throws OWSnmpException 
	 */
	public OWSnmpAPI(String pURL) throws OWSnmpException, OWMediationConnectionException {
		// The URL is ignored. This behaves exactly like the no-arg constructor.
		this();
	}

	/**
	 * Constructor that takes the Authentication bean that
	 * contains connectivity information to the desired
	 * device.
	 * @throws OWSnmpException 
	 */
	public OWSnmpAPI(OWSnmpAuthentication pAuth) throws OWSnmpException, OWMediationConnectionException {
		this();
		// The caller's auth object is kept by reference, so the setters below change it as well.
		auth = pAuth;
		if(log.isDebugEnabled()) {
			log.debug("OWSnmpAPI: "+ pAuth.getDeviceIP() + ':'+ pAuth.getPort());
		}
	}

	/**
	 * Constructor whose mediation client may bypass the server.
	 * 
	 * @throws OWSnmpException
	 */
	public OWSnmpAPI(boolean pByPassServer) throws OWSnmpException, OWMediationConnectionException {
		// This does not chain to the no-arg constructor. The mediation client gets the bypass
		// flag.
		try{			
			auth = new OWSnmpAuthentication();
			mediation = new OWSNMPMBeanClient(pByPassServer);
		}catch(OWMBeanException _e){
			_e.printStackTrace();
      throw new OWSnmpException(this,_e);
		}
	}

	/**
	 * Does nothing.
	 */
	public void init(String ipaddress){
		return;
	}

	/*
	 * Close this component and cleanup all 
	 * open connections.
	 */
	public void close(){
		mediation.close();
	}

	/*
	 * clear out the current variable binding list
	 */
	public void clearVarBindList(){
		vbList = new OWVarBindList();
		vbPrefixList = new OWVarBindList();
	}

	/*
	 * Add a Object Identifier to the VariableBinding List. This
	 * OID must be string that is in the correct dotted decimal
	 * notation.
	 * @param oid-String object identifier in the dotted numeric notation "1.3.6.1.2.1.5.20".
	 */
	public synchronized void addVariable(String oid){
		vbList.addElement(new OWVarBind(oid));
		// removeEnd strips only an exact ".0" suffix. "1.3.6.1.2.1.1.5.0" becomes
		// "1.3.6.1.2.1.1.5", while "1.3.6.1.2.1.1.10" is unchanged.
		vbPrefixList.addElement(new OWVarBind(StringUtils.removeEnd(oid, ".0")));
	}
	
	public synchronized void remVariableAt(int index){
		// Each list is bounds-checked on its own, so an index past the end of either list is
		// ignored for that list rather than throwing.
		if (index<vbList.size()) vbList.removeElementAt(index);
		if (index<vbPrefixList.size()) vbPrefixList.removeElementAt(index);
	}

	/**
	 * Add a Object Identifier with type and value information to the
	 * current VariableBinding List. This behaves just like the 
	 * snmpset command.
	 * @param oid-The string representation of the OID "1.3.6.1.2.1.5.20".
	 * @param data-This value can be a String,Long,or BigInteger and
	 * represents the data field of the variable binding.
	 */          
	public synchronized void addVariable(String oid,String data){
		vbList.addElement(new OWVarBind(oid,data));
		vbPrefixList.addElement(new OWVarBind(StringUtils.removeEnd(oid, ".0"),data));
	}

	public synchronized void addVariable(String oid,Long data){
		vbList.addElement(new OWVarBind(oid,data));
		vbPrefixList.addElement(new OWVarBind(StringUtils.removeEnd(oid, ".0"),data));
	}

	public synchronized void addVariable(String oid,Integer data){
		vbList.addElement(new OWVarBind(oid,data));
		vbPrefixList.addElement(new OWVarBind(StringUtils.removeEnd(oid, ".0"),data));
	}

	public synchronized void addVariable(String oid,BigInteger data){
		vbList.addElement(new OWVarBind(oid,data));
		vbPrefixList.addElement(new OWVarBind(StringUtils.removeEnd(oid, ".0"),data));
	}

	public void addVariable(String oid,int type, Object data) {
		vbList.addElement(new OWVarBind(oid,type,data));
		vbPrefixList.addElement(new OWVarBind(StringUtils.removeEnd(oid, ".0"),type,data));
	}	

	/**
	 * Overloads the <code>addVariable</code> methods.
	 * @param oids-String arrary that contains oids to add.
	 * This can be a table. For each item in the oids that are 
	 * added an VarBind is added to the list for cardinality purposes.
	 * @param instance-This is the instance that will be addedd to each OID in
	 * the oids array. A null value will result in the oid being added as AS IS.
	 */
	public final synchronized void addVariable(String[] oids,String instance) {
		for (int i=0; i < oids.length;i++) {
			OWVarBind vb = new OWVarBind(oids[i]);
			vb.addInstance(instance);
			vbList.addElement(vb);
			vb = new OWVarBind(StringUtils.removeEnd(oids[i], ".0"));
			vb.addInstance(instance);
			vbPrefixList.addElement(vb);
		}
	}

	/**
	 * Overloads the <code>addVariable</code> methods.Internally will add each OID
	 * to the list with no modifications. 
	 * in the oids that are added an VarBind is added to the list for cardinality purposes.
	 * @param oids-String arrary that contains oids to add.
	 */
	public synchronized void addVariable(String[] oids) {
		addVariable(oids, null);
	}

	/**
	 * This method allows a user to add a vector of VarBinds to the current 
	 * VarBind list in the API. NOTE: This will ADD to any existing variables.
	 * @param variables-Vector that is a collection of VarBind variables.
	 */
	public synchronized void addVarbindList(Vector variables) {
		// The same varbind objects go into both lists unchanged, so here the prefix entries keep
		// any trailing ".0".
		vbList.ensureCapacity(variables.size()+vbList.size());
		vbPrefixList.ensureCapacity(variables.size()+vbPrefixList.size());
		for (int i=0; i < variables.size();i++) {
			vbList.addElement(variables.elementAt(i));
			vbPrefixList.addElement(variables.elementAt(i));
		}
	}

	/**
	 * @param pVB add this object identifier to the existing list.
	 */
	public synchronized void addOWVarBind(OWVarBind pVB) {
		// Adds to vbList only. The two lists then differ in size, which turns off GETNEXT
		// realignment until clearVarBindList or setVarBindList.
		vbList.addElement(pVB);
	}

	/**
	 * @return number of OWVarBinds in the snmp varbind list object.
	 */
	public synchronized int getVariableCount() {
		return vbList.size();
	}

	/**
	 * @return java.util.Enumeration that is the enumeration of varbinds
	 */
	public synchronized Enumeration getVarbindEnumeration() {
		return vbList.elements();
	}

	/**
	 * Return the VariableBinding List to the caller.
	 */
	public OWVarBindList getVarBindList(){
		return vbList;
	}

	/*
	 * The purpose of this method is to allow a user to create and fill
	 * an SNMP VarBind List elsewhere and just pass the entire vbList
	 * to the API.
	 */
	public void setVarBindList(OWVarBindList varBindList) {
		// The caller's list is stored by reference, so later changes to it are seen by this API.
		// The prefix list is rebuilt from each varbind's OID without instance, minus a trailing
		// ".0". The data is not carried over.
		vbList = varBindList;
		OWVarBindList prefixedList = new OWVarBindList();
		for(int i=0; i < varBindList.size();i++) {
			OWVarBind originalBind = (OWVarBind)varBindList.get(i);
			OWVarBind strippedBind = new OWVarBind();
			strippedBind.setOid(StringUtils.removeEnd(originalBind.getOidWOInstance(), ".0"));
			prefixedList.addVariable(strippedBind);
		}
		vbPrefixList = prefixedList;
	}

	/**
	 * Used to add instance for Snmpget.For example 1.3.6.1.2.1.25.3.3.1.2.<instance> 
	 * where <instance> is whatever number you are interesting in.
	 * @param instance-String representation of instance to append.
	 */
	public void addInstance(String instance) {	
		// Affects vbList only. The prefix list keeps the OIDs without the instance, which
		// keepAlignment relies on.
		vbList.addInstance(instance);
	}

	/**
	 * Used to add instance for snmpget.For example 1.3.6.1.2.1.25.3.3.1.2.<instance> 
	 * where <instance> is whatever number you are interesting in.
	 * @param instance-int representation of instance to append.
	 */
	public void addInstance(int instance) {	
		vbList.addInstance(instance+"");
	}

	/**
	 * Check to see if there are any unitialized values
	 * contained within the varbinds
	 * @return boolean which if 'true' means there are uninitialized var binds.
	 */
	public synchronized boolean checkForUnspecifiedValue() {
		// An empty list yields false. The first varbind with a null OID or null data yields true.
		int _size = vbList.size();
		for (int i=0; i < _size;i++) {
			OWVarBind _vb = (OWVarBind)vbList.elementAt(i);
			if (_vb.getData() == null || _vb.getOid() == null)
				return true;
		}
		return false;
	}

	/**
	 * Set the SNMP API to return AVP objects dring the operation of 
	 * snmpget,snmpwalk, or snmpset.
	 */
	public void returnAsAVPs() {
		asVarBinds = false;
	}
	/**
	 * Set the SNMP API to return varbind objects dring the operation of 
	 * snmpget,snmpwalk, or snmpset.
	 */
	public void returnAsVarBinds() {
		asVarBinds = true;
	}	

	/**
	 * @param getType The type of get that you would like to perform.
	 * GET,GETNEXT,WALK are valid patterns. Will return the variables
	 * that have been filled with data or error information as to why
	 * the get failed.
	 */
	public synchronized OWVarBindList get(String getType) 
	throws OWSnmpException {
		if (log.isDebugEnabled())
			log.debug("get("+getType+")");

		OWMARequest _request = null;
		OWMAResponse _response = null;
		OWVarBindList _retData = new OWVarBindList();

		if (!vbList.isEmpty()) {
			if (log.isDebugEnabled()) {
				log.debug("get(): VarBindList"+vbList);
			}

			_request = new OWMARequest(getType,auth,vbList);
			
			// The request list is kept here because vbList is replaced by the response below.
			// splitRequest and keepAlignment both need the OIDs as they were sent.
			OWVarBindList oldVarBinds = vbList;

			try {

				_request.setTimeStamp();
				if (log.isDebugEnabled()) {
					log.debug("get() OWIPUtility.getLocalHostIP()="+OWIPUtility.getLocalHostIP());
				}
				_request.setClientIP(OWIPUtility.getLocalHostIP());
				
				if (log.isDebugEnabled())
					log.debug("get: performing mediation request xxxx");
				_response = mediation.performAction(_request);
				if (log.isDebugEnabled()) {
					log.debug("get() returned from request");
				}					
				
				_retData = (OWVarBindList)_response.getResponseData();
				
				if (_retData == null || _retData.size() == 0){
					if (log.isDebugEnabled()) {
						log.debug("get() return data is null");
					}	
					// on error status 1, retry the request in halves
					if (_retData.getErrorStatus() == 1){
						if (oldVarBinds != null && oldVarBinds.size() > 1){
							OWVarBindList fixedResponse = splitRequest(getType,_retData,oldVarBinds);
							// The split result is accepted only when it has exactly one varbind
							// per requested OID.
							if (fixedResponse != null && fixedResponse.size() == oldVarBinds.size()){
								_response.setData(fixedResponse);
								_retData = fixedResponse;
							}
						}
					}
				}
				// TODO: We should make this actually an instanceof 
				// and check for multiple ones. 
				Vector _responseStatus = _response.getStatus();
				if (_responseStatus != null) {
					Enumeration _eStatus = _responseStatus.elements();
					// Only the first status entry is turned into a STATUS varbind here, whereas
					// set() appends one for every entry.
					if (_eStatus.hasMoreElements()) {
						OWSnmpResponseStatus _errorResponse = 
							(OWSnmpResponseStatus)_eStatus.nextElement(); 
						String s = "Mediation Snmp Adaptor response: "+ 
						"Error Index(" + _errorResponse.getErrorIndex()+
						") " + _errorResponse.getErrorMsg();
						OWVarBind _vb = new OWVarBind("3.1.4.1.5.9", "STATUS",4,s);
						_retData.addElement(_vb);
						if (log.isDebugEnabled()) 
							log.debug("OWSnmpAPI warning: " + s + " Last vblist attempted to be read: " + vbList.toString());
					}
				}

				Vector _exceptionList = _response.getExceptionVector(); 
				if (_exceptionList != null && _exceptionList.size() > 0) {
					vbList = handleException(_exceptionList,_retData,"SNMP GET Mediation failed ");
				} else {
					// The response becomes the new vbList. A following get or getNext therefore
					// sends the returned OIDs, which is what lets repeated getNext calls step
					// through a table.
					vbList = _retData;
				}				
			}
			catch (Exception _e) {
				vbList = handleException(_e,_retData,"SNMP GET Mediation failed ");
			}

			// Alignment applies only to GETNEXT and only while realignVarBinds is set.
			// getNext(boolean) sets it for a single call.
			if(realignVarBinds && getType.equals("GETNEXT")) {
				vbList = keepAlignment(vbList, oldVarBinds); 
			}

		}

		if (log.isDebugEnabled())
			log.debug("get() EXIT");

		return vbList;
	}

	/**
	 * Retries a failed multi-varbind request as two halves split at size/2. Five varbinds go out
	 * as two, then three. A half that again reports error status 1 and holds more than one varbind
	 * is split further, recursively. The halves are sent one after the other.
	 */
	private OWVarBindList splitRequest(String getType, OWVarBindList retData,OWVarBindList oldVarBinds)
	{
		OWVarBindList reassembled = new OWVarBindList();
		
    try 
    {		  		
  		int splittingPoint = (oldVarBinds.size()/2);
  		OWVarBindList firstHalf = new OWVarBindList();
  		for (int i = 0; i < splittingPoint; i++)
  		{
  			firstHalf.addVariable(oldVarBinds.getVarBindAt(i));
  		}
  		OWVarBindList secondHalf = new OWVarBindList();
  		for (int i = splittingPoint; i < oldVarBinds.size(); i++)
  		{
  			secondHalf.addVariable(oldVarBinds.getVarBindAt(i));
  		}
  		
  		OWMARequest req1 = new OWMARequest(getType,auth,firstHalf);
  		OWMARequest req2 = new OWMARequest(getType,auth,secondHalf);
  		
  		OWMAResponse resp1 = mediation.performAction(req1);
  		OWMAResponse resp2 = mediation.performAction(req2);
  		  		
  		OWVarBindList retData1 = (OWVarBindList) resp1.getResponseData();
  		OWVarBindList retData2 = (OWVarBindList) resp2.getResponseData();
  		if (retData1 != null && firstHalf.size() > 1 && retData1.getErrorStatus() == 1){
  			retData1 = splitRequest(getType,retData1,firstHalf);
  		}
  		if (retData2 != null && secondHalf.size() > 1 && retData2.getErrorStatus() == 1){
  			retData2 = splitRequest(getType,retData2,secondHalf);
  		}
  		
  		// Results are joined only when both halves came back non-empty with error status 0.
  		// Otherwise an empty list is returned, and get() then keeps the original failed response.
  		if (retData1 != null && retData1.size() != 0 && retData1.getErrorStatus() == 0 
  				&& retData2 != null && retData2.size() != 0 && retData2.getErrorStatus() == 0 ){
  			for (int i = 0; i < retData1.size(); i++){
  				reassembled.addVariable(retData1.getVarBindAt(i));
  			}
  			for (int i = 0; i < retData2.size(); i++){
  				reassembled.addVariable(retData2.getVarBindAt(i));
  			}
  		}
    }
    catch (Exception _e) {
			// An exception marks the original failed list through handleException. Its size then
			// rarely matches the request, so get() does not use it as a replacement.
			reassembled = handleException(_e,retData,"SNMP GET Mediation failed ");
		}
  		
		return reassembled;
	}
	/**
	 * Perform the get operation that will return a vector full of data.
	 */
	public OWVarBindList get() throws OWSnmpException {
		return get("GET");
	}

	/**
	 * Collect all the information via the walk functionality.
	 */
	public OWVarBindList walk() throws OWSnmpException {
		return get("WALK");
	}

	/**
	 * Method that will collect the variables with the given get type and return them
	 * as a vector of AVP's if there was data,else it will reurn null.
	 * @param pGetType Getype is the type of get(GETNEXT,WALK,GETBULK).
	 * @throws OWSnmpException
	 */
	public OWAVPVector getAsAVPs(String pGetType) throws OWSnmpException {
		OWVarBindList _vbl = get(pGetType);
		OWVarBind _vb = null;
		OWAVPVector _retData = null;
		OWAttributeValuePair _avp = null;

		// Returns null, not an empty vector, when the list is not valid.
		if (_vbl.isValid()) {
			_retData = new OWAVPVector();
			Iterator _iterator = _vbl.iterator();
			while(_iterator.hasNext()) {
				_vb = (OWVarBind)_iterator.next();
				_avp = new OWAttributeValuePair(_vb.getName(),_vb.getData());
				_retData.add(_avp);
			}
		}
		return _retData;
	}    

	public OWAVPVector getAsAVPs() throws OWSnmpException {
		return getAsAVPs("GET");
	}

	/**
	 * Perform the GETBULK operation that will return a vector full of data.
	 */
	public OWVarBindList getBulk() throws OWSnmpException {
		return get("GETBULK");
	}

  /**
   * Creates a default ping authentication object for pinging to device
   *
   * The retry && timeout values come from the system properties
   * evbelix.mediation.snmp.ping.retries and evbelix.mediation.snmp.ping.timeout.
   *
   * @return the auth object with just retry && timeout
   */
  public OWNetworkAuth getNetworkAuth(){
    OWNetworkAuth _auth = new OWNetworkAuth();

    _auth.setTimeout(SNMP_PING_TIMEOUT);
    _auth.setRetries(SNMP_PING_RETRIES);

    return _auth;
  }

  public static OWNetworkAuth getDefaultNetworkAuth(){
    OWNetworkAuth _auth = new OWNetworkAuth();

    _auth.setTimeout(SNMP_PING_TIMEOUT);
    _auth.setRetries(SNMP_PING_RETRIES);

    return _auth;
  }

  /**
   * Pings the designated host through the mediation server's device rule.
   * @param hostIP the address of the host to ping.
   * @param requestCount number of ping requests.
   * @param packetSize size of each ping packet.
   * @return the responses collected for the ping requests.
   */
  public List<Long> pingDevice(String hostIP, int requestCount, int packetSize) throws OWSnmpException {
    if (log.isDebugEnabled()) {
      log.debug(String.format("pingDevice %s %d %d",hostIP,requestCount,packetSize));
    }
    List<Long> responses = null;
    
    PingDeviceParamSet paramSet = new PingDeviceParamSet();
    paramSet.setHostIP(hostIP);
    paramSet.setRequestCount(requestCount);
    paramSet.setPacketSize(packetSize);
    paramSet.set_OW_RuleName(PingDevice.class.getName());
    try {
      OWMedServerTrackerClient trackerClient = new OWMedServerTrackerClient();
      trackerClient.callMediationDeviceRule(hostIP, paramSet);
    } catch (OWMedAgentConnectionException e) {
      log.error(String.format("Med Server connection exception attempting to ping the device - %s %d %d",hostIP,requestCount,packetSize),e);
      throw new OWSnmpException(null,e.getMessage());
    } catch (OWMBeanException e) {
      log.error(String.format("MBean exception attempting to ping the device - %s %d %d",hostIP,requestCount,packetSize),e);
      throw new OWSnmpException(null,e.getMessage());
    }
    
    // The responses are read back from the same param set that was passed to the rule call.
    responses = paramSet.getResponses();
    
    return responses;
  }

  /**
   * This method will ping the designated host.  The return value is either the
   * round trip time for the ping or a negative value indicating a failure.
   * @param host the name of the host to ping.
   * @return the round trip time for the ping command, or a negative value if a
   * failure has occurred.
   */
  public long ping(String host) throws OWSnmpException
  {
    return ping(host, getNetworkAuth());
  }

  /**
   * This method will ping the designated host.  The return value is either the
   * round trip time for the ping or a negative value indicating a failure.
   * @param host the name of the host to ping.
   * @return the round trip time for the ping command, or a negative value if a
   * failure has occurred.
   */
  public long ping(String host, OWNetworkAuth auth) throws OWSnmpException
  {
    // This changes the device IP in the shared auth object, so later get or set calls target this
    // host.
    setDeviceIP(host);
    if(log.isDebugEnabled())
      log.debug("ping():pHost=" + host);
    Hashtable _rh = new Hashtable(1);
    // The -1 seed is what the caller sees when the host gets no answer from any batch.
    _rh.put(host, new Long(-1));

    _rh = ping(_rh, auth);
    if(log.isDebugEnabled())
      log.debug("ping():_rh="+_rh);
    return ((Long) _rh.get(host)).longValue();
  }

  public long ping() throws OWSnmpException
  {
    return ping(getDeviceIP(), getNetworkAuth());
  }

  public long ping(OWNetworkAuth pAuth) throws OWSnmpException
  {
    return ping(getDeviceIP(), pAuth);
  }

  public Hashtable ping(Hashtable pHash) throws OWSnmpException {
		return ping(pHash, getNetworkAuth()); 
  }

  /**
   * Pings all addresses in the table, batched by the mediation agent that serves them.
   */
  public Hashtable ping(Hashtable pHash, OWNetworkAuth pAuth) throws OWSnmpException {
		if(log.isDebugEnabled())
			log.debug("ping("+IOWNetworkDefs.PING_COMMAND+")");

   	if(log.isDebugEnabled())
   		log.debug("AUTH: \n" + (pAuth == null ? "" : pAuth.getExportString()));

    OWMedServerTrackerMBean _tracker = null;
    try {
      _tracker = OWMedServerTrackerMBean.getInstance();
    } catch (Exception _e) {
      throw new OWSnmpException(this, _e);
    }

    Map _agentMap = new HashMap();

    try {
      Iterator _iter = pHash.keySet().iterator();
      while (_iter.hasNext()) {
        String _ip = (String)_iter.next();
        OWAssignmentBean _agent = _tracker.getAgent(_ip, false);

        // A null agent is still batched when local mediation is enabled. HashMap accepts the null
        // key, and that batch runs with no partition or URL.
        if (_agent == null && !_tracker.isLocalMediationEnabled()) {
          log.error(
           "Ignoring ping request for " + _ip + " - no mediation route for destination");
          continue;
        }

        Hashtable _agentBatch = (Hashtable)_agentMap.get(_agent);
        if (_agentBatch == null) {
          _agentBatch = new Hashtable();
          _agentMap.put(_agent, _agentBatch);
        }

        _agentBatch.put(_ip, pHash.get(_ip));
      }
    } catch (Exception _e) {
      throw new OWSnmpException(this, _e);
    }


    Hashtable _results = new Hashtable(pHash.size());
    _results.putAll(pHash);

    Iterator _iter = _agentMap.entrySet().iterator();
    while (_iter.hasNext()) {
      Map.Entry _entry = (Map.Entry)_iter.next();
      OWAssignmentBean _agent = (OWAssignmentBean)_entry.getKey();
      Hashtable _agentBatch = (Hashtable)_entry.getValue();

      PingBatchRunner _runner = new PingBatchRunner(_agent, _agentBatch, pAuth);
      // run() is called directly, so batches execute one at a time on this thread. If one batch
      // throws in getResults, the whole call fails and results already merged are lost.
      _runner.run();
      _results.putAll(_runner.getResults());
    }
    return _results;
  }


   /** 
    * This method will perform a snmp v2c trap forwarding function by 
    * taking in a hashtable which contains information on how to forward snmp.
    * The "destip" key gives the destination address.
    *
    * @param pHash forward trap hashtable.
    */ 
	public void snmpV2TrapForward(Hashtable pHash) throws OWSnmpException {
		if(log.isDebugEnabled())
			log.debug("snmpV2TrapForward(FORWARDV2)");
		try {
			OWTrapForwardingMBeanClient _client = new OWTrapForwardingMBeanClient();

			OWSnmpTrapForwardAuthentication _auth = new OWSnmpTrapForwardAuthentication();
			_auth.setDeviceIP((String)pHash.get("destip"));

			OWMAResponse _response = null;
			OWMARequest _request = new OWMARequest("FORWARDV2",_auth,pHash);

 			if(log.isDebugEnabled())
				log.debug("snmpV2TrapForward: performing mediation request");
			_request.setTimeStamp();
			_request.setClientIP(OWIPUtility.getLocalHostIP());
			_response = _client.performAction(_request);
      // Any status entry turns into an OWSnmpException. Since it is thrown inside the try, the
      // catch below wraps it a second time.
      if (_response.getStatus().size() > 0) {
        OWSnmpResponseStatus _responseStatus = (OWSnmpResponseStatus)_response.getStatus().elementAt(0);
        throw new OWSnmpException(this,_responseStatus.getErrorMsg());
      }
		} catch(Exception _e) {
			if(log.isDebugEnabled()) {
				_e.printStackTrace();
			}

			throw new OWSnmpException(this,_e);
		}
	}
	
	
    /** 
    * This method will perform a snmp v1 trap forwarding function by 
    * taking in a hashtable which contains information on how to forward snmp.
    * The "destip" key gives the destination address.
    *
    * @param pHash forward trap hashtable.
    */ 
	public void snmpV1TrapForward(Hashtable pHash) throws OWSnmpException {
		if(log.isDebugEnabled()){
			log.debug("snmpV2TrapForward(FORWARDV1)");
		}		

		try {
			OWTrapForwardingMBeanClient _client = new OWTrapForwardingMBeanClient();

			OWSnmpTrapForwardAuthentication _auth = new OWSnmpTrapForwardAuthentication();
			_auth.setDeviceIP((String)pHash.get("destip"));

			OWMAResponse _response = null;
			OWMARequest _request = new OWMARequest("FORWARDV1",_auth,pHash);

 			if(log.isDebugEnabled())
				log.debug("snmpV2TrapForward: performing mediation request");
			_request.setTimeStamp();
			_request.setClientIP(OWIPUtility.getLocalHostIP());
			_response = _client.performAction(_request);
      if (_response.getStatus().size() > 0) {
        OWSnmpResponseStatus _responseStatus = (OWSnmpResponseStatus)_response.getStatus().elementAt(0);
        throw new OWSnmpException(this,_responseStatus.getErrorMsg());
      }
		} catch(Exception _e) {
			if(log.isDebugEnabled()) {
				_e.printStackTrace();
			}

			throw new OWSnmpException(this,_e);
		}		
	}
	
	
	public void addV1TrapTimer(Hashtable pHash) throws OWSnmpException { 
		if(log.isDebugEnabled())
			log.debug("snmpV1TrapTimer(ADD TRAP)");

		OWSnmpTrapForwardAuthentication _auth = new OWSnmpTrapForwardAuthentication();
		_auth.setDeviceIP((String)pHash.get("destip"));
		OWMARequest _request = new OWMARequest("ADD TRAP",_auth,pHash);

		try {		
 			if(log.isDebugEnabled())
				log.debug("snmpV1TrapTimer: performing mediation request");
			_request.setTimeStamp();
			_request.setClientIP(OWIPUtility.getLocalHostIP());
			new OWTrapForwardingMBeanClient().performAction(_request);
			
		} catch(Exception _e) {
			if(log.isDebugEnabled()) {
				_e.printStackTrace();
			}

			throw new OWSnmpException(this,_e);
		}
	}
	
	
	
	/**
	 * @throws OWSnmpException
	 */
	public OWVarBindList getNext() throws OWSnmpException {
		return get("GETNEXT");
	}

	/**
	 * GETNEXT that can realign the returned varbinds to a common instance.
	 * @throws OWSnmpException
	 */	
	public OWVarBindList getNext(boolean keepAlignment) throws OWSnmpException {
		// The previous flag is restored after the call, so the caller's choice affects only this
		// one request.
		boolean originalValue = realignVarBinds;
		realignVarBinds = keepAlignment;
		OWVarBindList toReturn = get("GETNEXT");
		realignVarBinds = originalValue;
		return toReturn;
	}
	
	/*
	 * Perform the set operation with the current varbind list.
	 */
	public synchronized OWVarBindList set() throws OWSnmpException {
		OWMARequest _request = null;
		OWMAResponse _response = null;
		OWVarBindList _retData = new OWVarBindList();
		// OIDs are reformatted in place, so the caller's varbind objects are changed before the
		// request is sent.
		for(int i=0;i<vbList.size();i++) {
			OWVarBind _varBind = (OWVarBind)vbList.elementAt(i);
			_varBind.setOid(OWSnmpUtility.formatRequestOid(_varBind.getOid()));	
		}
		// _retData is still empty at this point, so a request is made only when vbList has
		// entries. An empty vbList returns an empty list.
		if (!vbList.isEmpty() || _retData.size() != 0 ) {
			_request = new OWMARequest("SET",auth,vbList);
			try {
				_response = mediation.performAction(_request);
				OWVarBindList _rmtVBList = (OWVarBindList)_response.getResponseData();
				if (_rmtVBList != null)
					_retData = _rmtVBList;
				else {
					_retData = new OWVarBindList(OWSNMP_ERR_SNMP_EXCEPTION);
					String s = "No Data returned";
					_retData.setStoredExceptionMsg(s);
					OWVarBind _vb = new OWVarBind("3.1.4.1.5.9", "STATUS",4,s);
					_retData.addElement(_vb);
				}
				// Every status entry is appended as its own STATUS varbind after the returned
				// data.
				Vector _responseStatus = _response.getStatus();
				if (_responseStatus != null) {
					Enumeration _eStatus = _responseStatus.elements();
					while (_eStatus.hasMoreElements()) {
						OWSnmpResponseStatus _errorResponse = 
							(OWSnmpResponseStatus)_eStatus.nextElement(); 
						String s = "Mediation Snmp Adaptor response: "+ 
						"Error Index(" + _errorResponse.getErrorIndex()+
						") " + _errorResponse.getErrorMsg();
						OWVarBind _vb = new OWVarBind("3.1.4.1.5.9", "STATUS",4,s);
						_retData.addElement(_vb);
					}
				} 					
			} catch (Exception _e) {
				_retData = handleException(_e,_retData,"SNMP SET Mediation failed ");
			}
		}
		return _retData;
	}

	/** 
	 * Get the VarBind from the position given.
	 */
	public OWVarBind getVarBindAt(int postion) {
		return (OWVarBind)vbList.elementAt(postion);
	}

	public long getTimestamp(){
		return timestamp;
	}

	/**
	 * @param pTimestamp
	 */
	public synchronized void   setTimestamp(long pTimestamp) {
		timestamp = pTimestamp;
	}

	public String getDeviceIP(){
		return auth.getDeviceIP();
	}
	/**
	 * @param pIP
	 */
	synchronized public void setDeviceIP(String pIP){
		auth.setDeviceIP(pIP);
	}

	/**
	 * @return String the read para
	 */
	public String getCommRead(){
		return auth.getCommRead();
	}

	/**
	 * @param pRead
	 */
	synchronized public void setCommRead(String pRead){
		auth.setCommRead(pRead);
	}

	/**
	 * @return String the read/write para
	 */
	synchronized public String getCommReadWrite(){
		return auth.getCommReadWrite();
	}

	/**
	 * @param pReadWrite
	 */
	synchronized public void setCommReadWrite(String pReadWrite){
		auth.setCommReadWrite(pReadWrite);
	}

	/**
	 * @param pPort
	 */
	synchronized public void setPort(int pPort){
		auth.setPort(pPort);
	}
	public  int getPort(){
		return auth.getPort();
	}
	public int getTimeout() {
		return auth.getTimeout();
	}
	synchronized public void setTimeout(int pTimeout) {
		auth.setTimeout(pTimeout);
	}
	/**
	 * @param pVersion
	 */
	synchronized public void setVersion(int pVersion) {
		auth.setVersion(pVersion);
	}
	/**
	 * @param pDebugLevel
	 */
	synchronized public void setDebugLevel(int pDebugLevel) {
		auth.setDebugLevel(pDebugLevel);
	}
	/**
	 * @return int
	 */
	public int getRetries(){
		return auth.getRetries();
	}
	/**
	 * @param pRetries
	 */
	synchronized public void setRetries(int pRetries){
		auth.setRetries(pRetries);
	}
	/**
	 * @param pString
	 */
	public void setNetMask(String pString){
		auth.setNetMask(pString);
	}
	/**
	 * @return String the netmask
	 */
	public String getNetMask(){
		return auth.getNetMask();
	}
	/**
	 * @param pRepeaters
	 */
	public void setNonRepeaters(int pRepeaters){
		auth.setNonRepeaters(pRepeaters);
	}
	/**
	 * @return int
	 */
	public int getNonRepeaters(){
		return auth.getNonRepeaters();
	}

	/**
	 * This method sets the repeaters for the GETBULK capability.
	 * The repeaters order determines how many times getbulk will 
	 * attempt to walk the table and collect information.
	 * @param pRepeaters
	 */
	public void setMaxRepetitions(int pRepeaters){
		auth.setMaxRepetitions(pRepeaters);
	}
	/**
	 * This method gets the repeaters for the GETBULK capability.
	 * The repeaters order determines how many times getbulk will 
	 * attempt to walk the table and collect information.
	 * @return int
	 */
	public int getMaxRepetitions(){
		return auth.getMaxRepetitions();
	}
	/**
	 * @return String username for snmp v3.
	 */
	synchronized public String getV3UserName(){
		return auth.getV3UserName();
	}
	/**
	 * @param pV3UserName
	 */
	synchronized public void setV3UserName(String pV3UserName){
		auth.setV3UserName(pV3UserName);
	}
	/**
	 * @return String auth protocol for snmp v3.
	 */
	synchronized public String getV3AuthProtocol(){
		return auth.getV3AuthProtocol();
	}
	/**
	 * @param pV3AuthProtocol
	 */
	synchronized public void setV3AuthProtocol(String pV3AuthProtocol){
		auth.setV3AuthProtocol(pV3AuthProtocol);
	}
	/**
	 * @return String priv protocol for snmp v3.
	 */
	synchronized public String getV3PrivProtocol(){
		return auth.getV3PrivProtocol();
	}
	/**
	 * @param v3PrivProtocol
	 */
	synchronized public void setV3PrivProtocol(String v3PrivProtocol){
		auth.setV3PrivProtocol(v3PrivProtocol);
	}
	/**
	 * @return String auth password snmp v3.
	 */
	synchronized public String getV3AuthPassword(){
		return auth.getV3AuthPassword();
	}
	/**
	 * @param pV3AuthPassword
	 */
	synchronized public void setV3AuthPassword(String pV3AuthPassword){
		auth.setV3AuthPassword(pV3AuthPassword);
	}
	/**
	 * @return String priv password for snmp v3.
	 */
	synchronized public String getV3PrivPassword(){
		return auth.getV3PrivPassword();
	}
	/**
	 * @param pV3PrivPassword
	 */
	synchronized public void setV3PrivPassword(String pV3PrivPassword){
		auth.setV3PrivPassword(pV3PrivPassword);
	}

	/**
	 * @return a copy of the OWSnmpAuthentication object
	 */
	public OWSnmpAuthentication getAuth() {
		// A copy is returned, so changes to it do not reach this API. setAuth and the auth
		// constructor store the caller's object itself.
		return (OWSnmpAuthentication)auth.clone();
	}

	public void setAuth(OWSnmpAuthentication pAuth) {
		auth = pAuth;
	}
	/**
	 * Set the agent to be used. This should be an IP address String in
	 * the typical numeric form. 
	 */
	public void setAgent(String pAgent) {
		if (log.isDebugEnabled()) {
			log.debug("setAgent()" + pAgent);
		}
		auth.setRemoteHost(pAgent);
	}
	/**
	 * Return the name of the mediation agent.
	 */
	public String getAgent() {
		return auth.getRemoteHost();
	}
	/**
	 * Not supported; always throws OWSnmpException.
	 **/
	public void setMaxSnmpReqPktSize(int pMaxReqPktSize) throws OWSnmpException {
		throw new OWSnmpException(this,40007,"setMaxSnmpReqPktSize");
	}

	/**
	 * Not supported; always throws OWSnmpException.
	*/
	public int getMaxSnmpReqPktSize() throws OWSnmpException {
		throw new OWSnmpException(this,40007,"getMaxSnmpReqPktSize");
	}
	/**
	 * Not supported; always throws OWSnmpException.
	 **/
	public void setMaxSnmpResPktSize(int pMaxResPktSize) throws OWSnmpException {
		throw new OWSnmpException(this,40007,"setMaxSnmpResPktSize");
	}

	/**
	 * Not supported; always throws OWSnmpException.
	 */
	public int getMaxSnmpResPktSize() throws OWSnmpException {
		throw new OWSnmpException(this,40007,"getMaxSnmpResPktSize");
	}


	/**
	 * This method will perform a snmp broadcast discovery using the
	 * current authentication object and varbind list.
	 */
	public ArrayList broadcastDiscovery() throws OWSnmpException {	
		OWMARequest _request = null;		
		ArrayList _discoveredDevices = null;

		try {	
			_request = new OWMARequest("SNMP_BROADCAST_DISCOVERY", auth, vbList);
			OWMAResponse _response = mediation.performAction(_request);
			_discoveredDevices = (ArrayList)_response.getData();		
		}catch(Exception _e) {		
			// An OWSnmpException is rethrown as it is; any other exception is wrapped.
			if (_e instanceof OWSnmpException)
				throw (OWSnmpException)_e;
			else throw new OWSnmpException(_e,this,40009,null);
		}
		return _discoveredDevices;
	}


	/**
	 * Handle exception that we have recieved and fill the varbind
	 * with the information and return the varbind to the client. 
	 */
	private OWVarBindList handleException(Collection pColl,OWVarBindList pVarList,String pMsg ) {
		Throwable _tmpObj = null;
		Iterator _iterator  = null;
		if (log.isDebugEnabled()) {
			_tmpObj = null;
			_iterator = pColl.iterator();
			while(_iterator.hasNext()) {
				_tmpObj = (Throwable) _iterator.next();
				_tmpObj.printStackTrace();
			} 
		}
		// Both overloads mark the list with the same fixed error status and index, and keep the
		// full stack traces for the caller.
		pVarList.setErrorStatus(65);
		pVarList.setErrorIndex(5001);
		_iterator = pColl.iterator();
		// A message is stored only when the first exception has none, using pMsg. Otherwise no
		// message is stored by this overload.
		if (_iterator.hasNext()) {
			_tmpObj = (Throwable) _iterator.next();
			if (_tmpObj.getMessage() == null) {
				pVarList.setStoredExceptionMsg(pMsg);
			}
		}
		StringBuffer _totalTrace = new StringBuffer();
		_iterator = pColl.iterator();
		while(_iterator.hasNext()) {
			_tmpObj = (Throwable) _iterator.next();
			// Null entries are skipped, and traces from all remaining exceptions are concatenated
			// in order.
			if (_tmpObj != null)
				_totalTrace.append(OWUtility.stackTraceToString(_tmpObj));
		}
		pVarList.setStoredStackTrace(_totalTrace.toString());
		return pVarList;
	}

	private OWVarBindList handleException(Throwable pEx,OWVarBindList pVarList,String pMsg) {
		if (log.isDebugEnabled()) {
			pEx.printStackTrace();
		}
		// A null list is replaced by a new one, so callers always get a list carrying the error.
		if (pVarList == null)
			pVarList = new OWVarBindList();
		pVarList.setErrorStatus(65);
		pVarList.setErrorIndex(5001);
		if (pEx.getMessage() == null) {
			pVarList.setStoredExceptionMsg(pMsg);
		}
		else 
			pVarList.setStoredExceptionMsg(pEx.getMessage());
		pVarList.setStoredStackTrace(OWUtility.stackTraceToString(pEx));

		return pVarList;
	}
	
	/**
	 * Realigns a GETNEXT result so every column reports the same row. Each returned OID is split
	 * into the prefix from vbPrefixList and the rest, called the instance. Positions are grouped
	 * by instance, and any position that left its column goes under "OFFTABLE". If more than one
	 * instance appears, every position outside the group of the numerically lowest instance is
	 * rewritten to its own prefix plus that instance, and its data is cleared. For example, with
	 * prefixes 1.3.6.1.2.1.2.2.1.2 and 1.3.6.1.2.1.2.2.1.3, returned OIDs ending ".5" and ".7"
	 * give instances ".5" and ".7". The second position becomes 1.3.6.1.2.1.2.2.1.3.5 with null
	 * data.
	 */
	private OWVarBindList keepAlignment(OWVarBindList curVarList, OWVarBindList preVarBindList) {

		// The list is left alone when it has a single varbind or when the three lists differ in
		// size. Sizes differ, for example, after addOWVarBind, which adds to vbList only. Index i
		// must mean the same column in all three lists.
		if(curVarList.size() == 1 ||	//no need to modified 
				preVarBindList.size() != curVarList.size() || 	
				vbPrefixList.size() != preVarBindList.size())  {
			
			return curVarList;
		} else {
			Map<String, List<Integer>> instances = new HashMap<String, List<Integer>>();
			String shortestJump = "";
			String instance = "";
			for(int i = 0; i < preVarBindList.size(); i++) {
				OWVarBind newBind = (OWVarBind)curVarList.get(i);
				String newOid = newBind.getOidWOInstance();
				OWVarBind originalBind = (OWVarBind)vbPrefixList.get(i);
				String originalOid = originalBind.getOidWOInstance();
				if(!(newOid + ".").startsWith(originalOid + ".")) {	//is not in present column
					instance = "OFFTABLE";
				} else {
					// The instance keeps its leading dot, so the spliced OID below is simply
					// prefix + instance.
					instance = StringUtils.removeStart(newOid, originalOid);
				}		
				List<Integer> tempList = instances.get(instance);	
				if(tempList == null) {
					tempList = new ArrayList<Integer>();
					instances.put(instance, tempList);
				}
				tempList.add(i);
			}
			
			// A single group means every column already returned the same instance, or every
			// column left its table.
			if(instances.size() == 1) { //this responding oid has followed vbPrefixList
				return curVarList;
			}

		// "OFFTABLE" is never a candidate, so OIDs that left their column are always rewritten
		// onto a row still inside the table.
		for(String key : instances.keySet()) {
			if(!key.equals("OFFTABLE")) {
				if(shortestJump.isEmpty()) {
					shortestJump = key;
				} else {
					shortestJump = findLowerOid(key, shortestJump);
				}
			}
		}		
		
		for(int i = 0; i < preVarBindList.size(); i++) {
			if(!instances.get(shortestJump).contains(i)) {
				OWVarBind newBind = (OWVarBind)curVarList.get(i);
				String newOid = newBind.getOidWOInstance();
				OWVarBind originalBind = (OWVarBind)vbPrefixList.get(i);
				String originalOid = originalBind.getOidWOInstance();
				String splicedOid = originalOid + shortestJump;
				if(log.isDebugEnabled())
					log.debug("Alignment fix: Swapping oid " + newOid + " with " + splicedOid);
				newBind.setOid(splicedOid);
				newBind.setData(null);
				curVarList.set(i, newBind);
			}
		}
				
			return curVarList;
		}
	}

	/**
	 * Orders OIDs by numeric sub-identifiers, not by text. "1.9" is lower than "1.10", although a
	 * string compare would say otherwise. When one is a prefix of the other, the shorter wins, so
	 * "1.2" is lower than "1.2.3". Empty tokens are dropped by the split, so ".5" compares as "5".
	 */
	private String findLowerOid(String oid1, String oid2) {
		if (oid1.equals(oid2)) {
			return oid1;
		}
		
		int length = 0;
		try {
			String[] oid1octets = StringUtils.split(oid1, ".");
			String[] oid2octets = StringUtils.split(oid2, ".");
			length = (oid1octets.length < oid2octets.length) ? oid1octets.length : oid2octets.length;
			for(int i = 0; i < length; i++) {
				int oct1 = Integer.parseInt(oid1octets[i]);
				int oct2 = Integer.parseInt(oid2octets[i]);
				if(oct1 != oct2) {
					if(oct1 < oct2) {
						return oid1;
					} else {
						return oid2;
					}
				}
			}
			if(oid1octets.length < oid2octets.length) {
				return oid1;
			} else {
				return oid2;
			}
		} catch(Exception e) {
			log.warn("SNMP octet parsing error in OWSNMPApi");
			if(log.isDebugEnabled())
				log.debug("Oids in question: " + oid1 + " and " + oid2, e);
			return oid1;
		}


	}

	/**
	 * Performs simple test using the specified oid
	 * @param pOID
	 * @return OWMAResponse the partial response to be get logged.
	 */
	public OWMAResponse performSNMPTest(String pType, String pOID) {
		OWMAResponse _response = null;
		int x = 10;
		// The test request is sent ten times, with failures printed and skipped. The last response
		// that succeeded is returned, or null if none did.
		for(int i=0; i < x; i++){
			try {
				Vector<OWAttributeValuePair> _avp = new Vector<OWAttributeValuePair>();
				_avp.addElement(new OWAttributeValuePair("SNMPTEST_OID",pOID));
				_avp.addElement(new OWAttributeValuePair("SNMPTEST_COUNT", new Integer(count)));
				_avp.addElement(new OWAttributeValuePair("SNMPTEST_TYPE", pType));
				OWMARequest _request = null;
				_request = new OWMARequest("SNMPTEST", auth, _avp);
				_response = mediation.performAction(_request);
			}catch(Throwable _e){
				_e.printStackTrace();
			}
		}
			
		return _response;
	}
	
	public void setCount(int pCount) {
		count = pCount;
	}
	
	public int getCount() {
		return count;
	} 

  protected class PingBatchRunner implements Runnable {
    Hashtable batch;

    String targetPartition;
    String targetURL;
    OWNetworkAuth auth;
    OWMAResponse response;

    protected PingBatchRunner(OWAssignmentBean pAgent, Hashtable pBatch, OWNetworkAuth pAuth) {
      batch = pBatch;

      targetPartition = pAgent == null ? null : pAgent.getPartitionName();
      targetURL = pAgent == null ? null : OWMedServerUtility.getServerURL(pAgent);
      // A null auth falls back to the timeout and retry values read from system properties.
      auth = pAuth == null ? getNetworkAuth() : pAuth;
    }

    public void run() {
      OWRuleEngineClient _engine = null;
      try {
        if (log.isDebugEnabled()) {
          log.debug("performing ping for " + batch.size() + " addresses from partition: "
            + (targetPartition == null ? OWAppServerUtility.getPartitionName() : targetPartition));
        }
      
        OWMARequest _request = new OWMARequest(IOWNetworkDefs.PING_COMMAND, auth, batch);
	    _request.setTimeStamp();
    	_request.setClientIP(OWIPUtility.getLocalHostIP());

        PerformActionParamSet _event = new PerformActionParamSet();
        _event.setRequest(_request);
        _event.setMBeanClassName("com.obviro.core.mediation.network.OWMBeanV2");
        _event.setCmd(1);
      
        _engine = new OWRuleEngineClient(targetPartition, targetURL);
        _engine.callRule("com.obviro.evbelix.core.mediation.agent.PerformAction", _event);
        response = _event.getResponse();
      } catch (Exception _e) {
        if (log.isDebugEnabled()) {
          log.debug("Ping failure", _e);
        }

        response = new OWMAResponse();
        response.addException(_e);
      } finally {
        if (log.isDebugEnabled()) {
          log.debug("done performing ping for " + batch.size() + " addresses");
        }
        // Sessions are ended whether or not the rule call failed. A failure during cleanup is
        // logged and does not replace the ping result.
        if (_engine != null) {
          try {
            _engine.endSessions();
          } catch (OWRuleEngineException _e) {
            log.warn("Error during session cleanup", _e);
          }
        }
      }
    }

    /**
     * With no response, the batch is returned as given, so the input values stand as results. With
     * exceptions, only the first is thrown. Otherwise the response data is returned as the result
     * table.
     */
    protected Hashtable getResults() throws OWSnmpException {
      if (response == null) {
        return (Hashtable)batch.clone();
      } else if (response.hasExceptions()) {
        throw new OWSnmpException(this, (Throwable)response.getExceptionVector().get(0));
      } else {
        return (Hashtable)response.getData();
      }
    }
  }
}
