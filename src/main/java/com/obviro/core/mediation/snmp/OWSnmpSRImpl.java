package com.obviro.core.mediation.snmp;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.base.OWMedServerUtility;
import com.obviro.core.mediation.network.OWPing;

import java.io.IOException;
import java.io.Serializable;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * OWSnmpSRImpl performs the SNMP mediation actions (get, get-next, get-bulk, set, walk, ping,
 * trap forwarding, test and broadcast discovery) of an OWMARequest by means of an SRSnmpSession.
 */
public class OWSnmpSRImpl implements IOWSnmpMediationTypeDefs, Serializable {
	/**
	 * Read once at class load from system properties, with defaults 50 and 1. collectBulkData
	 * writes these onto the shared session. They then replace the values setup took from the
	 * authentication for any later GETBULK on this object, until setup runs again.
	 */
	private static final int BULK_GETSIZE = Integer.getInteger   ("evbelix.mediation.snmp.getbulk.maxrepetitions", 50).intValue();
	private static final int NONREPEATORS = Integer.getInteger   ("evbelix.mediation.snmp.getbulk.nonrepeaters", 1).intValue();
	private static Logger log = Logger.getLogger (OWSnmpSRImpl.class);

	private SRSnmpSession target = null;

    private boolean debug;
	private OWPing pinger = null;

	/**
	 * Creates an OWSnmpSRImpl object with a new SRSnmpSession.
	 */
	public OWSnmpSRImpl ()
	{
		// Captured once at construction, so later changes to the log level do not reach the guards
		// that test this field.
		debug = log.isDebugEnabled();
		init();
		target = new SRSnmpSession();
	}

	/**
	 * This method retrieves the Action from the request, sets up the SNMP session, performs the action
	 * and creates the response.
 	 *
	 * @param pRequest  SNMPMA request to be performed on the SNMP device.
	 * @return the response of the SNMP request which is sent to the client.
	 * @throws Exception
	 */
	public OWMAResponse performAction (OWMARequest pRequest) throws Exception
	{
		OWMAResponse _response = null;
		OWSnmpResponseStatus _responseStatus = null;

		try
		{
			String _action = (String)pRequest.getAction();
			if ( log.isDebugEnabled() ) log.debug("performAction: "+_action);

			/**
			 * Since PING, SNMP_BROADCAST_DISCOVERY and DISCOVER actions are not related to any host, setup(target settings)
			 * will fail because auth is not provided, so setup should not be called for these actions.
			 * Note: setup is needed for SNMPTEST actions
			 */
			if ((!_action.equals("PING")) && (!_action.equals("SNMP_BROADCAST_DISCOVERY")) &&
				(!_action.equals("DISCOVER")) &&
				(_responseStatus = setup((OWSnmpAuthentication)pRequest.getAuthentication()))!=null)
			{
				// Reached only when setup returned a status, meaning the authentication was
				// rejected. The response then carries that status on an empty list of status 60, and no
				// action is attempted.
				if ( log.isDebugEnabled() ) log.debug("OWSnmpSRImpl, performAction: not entering if/else statements");
				_response = new OWMAResponse(pRequest);
				_response.setResponseData(new OWVarBindList(60));
				_response.addStatus(_responseStatus);
			}
			else
			{
				if ( log.isDebugEnabled() ) log.debug("performAction: entering if/else statements");

				if (_action.equals("GET"))
				{
					_response = performGet ("GET", pRequest);
				}
				else if (_action.equals("SET"))
				{
					_response = performSet (pRequest);
				}
				else if (_action.equals("GETNEXT"))
				{
					_response = performGet ("GETNEXT", pRequest);
				}
				else if (_action.equals("WALK"))
				{
					_response = performWalk (pRequest);
				}
				else if (_action.equals("PING"))
				{
					_response = performPing (pRequest);
				}
				else if (_action.equals("FORWARDV2"))
				{
					_response = performV2TrapForward (pRequest);
				}
				else if (_action.equals("SNMPTEST"))
				{
					_response = this.performSNMPTest(pRequest);
				}
				else if (_action.equals("GETBULK"))
				{
					_response = performGet ("GETBULK", pRequest);
				}
				else if (_action.equals("SNMP_BROADCAST_DISCOVERY"))
				{
					_response = this.performBroadcastDiscovery(pRequest);
				}
				else{
					if ( log.isDebugEnabled() ) log.debug("OWSnmpSRImpl, performAction: if/else blocks: hit last else statement");
					_response = new OWMAResponse(pRequest);
					_response.addStatus(new OWSnmpResponseStatus(62, "Invalid Action passed to Perform Action"));
				}
			}
	
		}
		catch (Exception _e){
			if ( log.isDebugEnabled() ) log.debug("OWSnmpSRImpl, performAction: Throwing exception.");
			// Any failure is rethrown as OWSnmpException carrying only the message text, including
			// a null or non-String action.
			throw new OWSnmpException(this,_e.toString());
		}
	
		if ( log.isDebugEnabled() ) log.debug("OWSnmpSRImpl, performAction: Returning response.");
		return _response;

	}

	/**
	 * <p>Performs an SNMP v1, v2c, or v3 get request for the specified varbinds.  The parameter
	 * <i>pAction</i> specifies whether to perform a standard get, a get-next, or a get-bulk.</p>
	 *
	 * <p>The session must already have been set up from the request's authentication.</p>
	 *
	 * @param pAction  the get action to perform.  "GET" performs a standard get,
	 * "GETNEXT" performs a get-next, and "GETBULK" performs a get-bulk.
	 * @param pRequest  the SNMP MARequest which contains the varbinds to get.
	 * @return the SNMP MAResponse for this MARequest.
	 */
	public OWMAResponse performGet (String pAction, OWMARequest pRequest)
	{
		OWMAResponse _response = new OWMAResponse(pRequest);

		// Object that will hold response information.
		OWVarBindList _result = null;

		if (log.isDebugEnabled()) log.debug("performGet : start");
		// Action codes passed to prepareVarBinds are 1 get, 2 get-next and 3 get-bulk; performSet
		// uses 0. Any other pAction leaves -1.
		int action = -1;
		if (pAction.equals("GET")) action = 1;
		else if (pAction.equals("GETNEXT")) action = 2;
		else if (pAction.equals("GETBULK")) action = 3;


		try
		{
			if (log.isDebugEnabled()) log.debug("performGet : Populating dataToGet");
			OWVarBindList _dataToGet = (OWVarBindList)pRequest.getAttrValData();

			if (log.isDebugEnabled()) log.debug("performGet : Preparing varbinds");
			target.prepareVarBinds(action, _dataToGet);

			if (log.isDebugEnabled()) log.debug("performGet : Calling target.snmpGetX");
			_result = target.snmpGetX();

			if (log.isDebugEnabled()) log.debug("performGet : Returning from calling target.snmpGetX");

			if (pAction.equals("GET"))
			{
 				// Results are copied by position into the request's own varbinds, so the caller
 				// gets back its original list in its original order. A null entry leaves that
 				// request varbind unchanged. The result must not hold more entries than the
 				// request list.
 				for(int i=0;i<_result.size();i++)
				{
					OWVarBind _vb = (OWVarBind)_result.elementAt(i);
					if(_vb != null)
					{
						((OWVarBind)_dataToGet.elementAt(i)).type = _vb.type;
						((OWVarBind)_dataToGet.elementAt(i)).data = _vb.data;
					}
				}

		   	   	_dataToGet.setErrorStatus(_result.getErrorStatus());
		   	   	if (log.isDebugEnabled()) log.debug("performGet : setErrorStatus - "+_result.getErrorStatus()+" ");
		   	   	
		   	   	_dataToGet.setErrorIndex(_result.getErrorIndex());
		   	   	if (log.isDebugEnabled()) log.debug("performGet : setErrorIndex - "+_result.getErrorIndex()+" ");
		   	   	
		   	   	_dataToGet.setStoredExceptionMsg(_result.getStoredExceptionMsg());
		   	   	if (log.isDebugEnabled()) log.debug("performGet : setStoredExceptionMsg - "+_result.getStoredExceptionMsg()+" ");
		   	   	
				_dataToGet.setStoredStackTrace(_result.getStoredStackTrace());
				if (log.isDebugEnabled()) log.debug("performGet : setStoredStackTrace - "+_result.getStoredStackTrace()+" ");
			}

			// For get-next and get-bulk the returned OIDs differ from the requested ones, so the
			// session's list is sent back as it is.
			if (pAction.equals("GET"))
			{
				if (log.isDebugEnabled()) log.debug("pAction equals OWSNMP_ACTION_GET.");
				_response.setResponseData(_dataToGet);
			}
			else
			{
				if (log.isDebugEnabled()) log.debug("pAction does not equal OWSNMP_ACTION_GET.");
	        	_response.setResponseData(_result);
			}
		}
		catch(SRSnmpTimeOutException _e) {
			if (log.isDebugEnabled()) log.debug( "SRSnmpTimeOutException: ", _e );
	        // If snmpGetX itself timed out, _result is still null and a fresh list is sent back
	        // instead.
	        if(_result == null) {
	        	if (log.isDebugEnabled()) log.debug("SRSnmpTimeOutException: result is null");
				_result = new OWVarBindList (61);
			}
	        else {
	        	_result.setErrorStatus(62);
	        	_result.setStoredExceptionMsg(_e.getMessage());
	        }
			String msg = "Request timed out. \n" + _e.getMessage();
            _response.addStatus(new OWSnmpResponseStatus(62, msg));
			_response.setResponseData(_result);
		}
        catch(SRSnmpException _e) {
        	if (log.isDebugEnabled()) log.debug( "SRSnmpException: ", _e );
        	if(_result == null) {
        		if (log.isDebugEnabled()) log.debug("SRSnmpException: result is null" + _e.getMessage());
        		_result = new OWVarBindList(62);
        		_result.setStoredExceptionMsg(_e.getMessage());
        	}
        	else {
        		if (log.isDebugEnabled()) log.debug("SRSnmpException: result is not null" + _e.getMessage());
        		_result.setErrorStatus(62);
				_result.setStoredExceptionMsg(_e.getMessage());
        	}
            String msg = new String ("Request failed. \n" + _e.getMessage());
			_response.addStatus(new OWSnmpResponseStatus(62, msg));
			_response.setResponseData(_result);
		} catch( Exception _e ) {
			if (log.isDebugEnabled()) log.debug( "OWSnmpSRImpl: Unknown Error: ", _e );
			_e.printStackTrace();
            // Unexpected errors set a status but leave the response without data.
            _response.addStatus(new OWSnmpResponseStatus(62, _e.toString()));
		}

		if (log.isDebugEnabled()) log.debug("performGet: returning.");
		return _response;
	}

	/**
	 * This SNMP WALK operation uses iterated GETNEXTs (SNMPv1) or GETBULKs (SNMPv2c and later) to collect
	 * the variables lying under each OID given in the request.
	 *
	 * @param pReq the request containing the OIDs to walk, the destination host, and authentication information.
	 * @return the server response.
	 */
	public OWMAResponse performWalk(OWMARequest pReq)
	{
		OWMAResponse _resp = new OWMAResponse(pReq);
	    OWVarBindList _vblout = new OWVarBindList();		// Set contains results of walk operation.
	    OWSnmpAuthentication _auth = (OWSnmpAuthentication)pReq.getAuthentication();
	    OWVarBindList _vblin = (OWVarBindList)pReq.getAttrValData();// Set contains values from request object.

		// Each requested OID is walked in turn, and all results are appended to the same output
		// list.
		Enumeration _vbe = _vblin.getVarBindEnumeration();

	    try {
	    	while(_vbe.hasMoreElements()){
	    		// Versions above SNMPv1 use GETBULK.
	    		collectBulkData((OWVarBind)_vbe.nextElement(),_vblout,_auth.getVersion() >= 1);
	        }
	    	_resp.setResponseData(_vblout);
	    }
	    catch (SRSnmpTimeOutException _e) {
 	        // Varbinds gathered before the timeout are kept and returned, with the list flagged
 	        // with status 62.
 	        _vblout.setErrorStatus(62);
 	        _vblout.setStoredExceptionMsg(_e.getMessage());
	        String msg = new String ("Request timed out. \n" + _e.getMessage());
			_resp.addStatus(new OWSnmpResponseStatus(62, msg));
			_resp.setResponseData(_vblout);
	    }
	    catch (SRSnmpException _e) {
	        // Partial results are returned here too, but the list itself carries no error status.
	        String msg = new String ("Request failed. \n" + _e.getMessage());
	        _resp.addStatus(new OWSnmpResponseStatus(62, msg));
	        _resp.setResponseData(_vblout);
	    }
	    catch (Exception _e) {
	        _e.printStackTrace();
	        _resp.addStatus(new OWSnmpResponseStatus(62, _e.toString()));
	    }

		if (log.isDebugEnabled()) log.debug("performWalk: returning.");
		return _resp;  

	}

	/**
	 * Collects all variable bindings that lie under a given prefix, starting after a variable
	 * binding provided as an argument.
	 *
	 * @param pTop the varbind to start from.  Its OID is the prefix used to determine whether
	 * subsequent varbinds belong to the walk.
	 * @param pHolder a container for those varbinds which stem from the desired prefix.
	 * @param pBulk whether to use GETBULK instead of GETNEXT.
	 */
	private void collectBulkData (OWVarBind pTop, OWVarBindList pHolder, boolean pBulk)
	throws SRSnmpException
	{
	        String _prefix = pTop.getOid();  // Prefix to be used to determine descendants.
	        OWVarBindList _vblreq = null;		// Holds a single varbind for requesting next data.
	        OWVarBindList _vblresp = null;	// Holds the server's response set.
	        boolean _fullTable = false;		// Whether the end of the subtree has been reached.

		/**
		 * Stripping any leading dot for easier calculations.
		 */
	        if (_prefix.charAt(0) == '.') _prefix = _prefix.substring(1, _prefix.length());

	        // Each pass requests from the last varbind received, so the walk advances one batch
	        // per request.
	        while ( !_fullTable ) {
	            _vblreq = new OWVarBindList();
	            _vblreq.addVariable(pTop);

	            if (pBulk) {
	                target.setNonRepeaters(this.NONREPEATORS);
	                target.setMaxRepetitions(this.BULK_GETSIZE);
	                target.prepareVarBinds(3, _vblreq);
	            }
	            else
	                target.prepareVarBinds(2, _vblreq);


	            _vblresp = target.snmpGetX();

	            Enumeration _vbe = _vblresp.getVarBindEnumeration();

	            /**
	             * Enforcing proper response formatting:
	             * with erroneous responses, we only handle and keep responses up to the erroneous one as valid.
	             */
	            int _errix;
	            // Error indices are 1-based. An index outside 1..count-1 is treated as 1, so no
	            // varbind of this response is kept. For example, error index 3 keeps the first two
	            // varbinds.
	            if (_vblresp.getErrorStatus() > 0) {
	                 _errix = _vblresp.getErrorIndex();

	                 if (_errix < 1  ||  _errix >= _vblresp.getVariableCount())
	                     _errix = 1;
	             }
	            else
	                _errix = -1;

	            /**
	             * Collecting varbinds until one falls outside the prefix or the erroneous one is reached.
	             */
	            OWVarBind _vb = null;
	            // Counts from 1 to line up with the SNMP error index.
	            int _varix = 1;
	            while (_vbe.hasMoreElements())
	            {
	                _vb = (OWVarBind)_vbe.nextElement();
	                if (!descendantOf(_prefix, _vb) || _varix == _errix)
	                {
	                    _fullTable = true;
	                    break;
	                }
	                pHolder.addVariable(_vb);
	                _varix++;
	            }
	            // The next request starts from the last varbind examined. If that varbind fell
	            // outside the prefix, or none came back (end of the MIB view), the loop ends.
	            pTop = _vb;
	            if (_vb == null) _fullTable = true;

	            /**
	             * An erroneous response ends the walk.
	             */
	            if (_errix >= 0)
	                _fullTable = true;
	        }
	    }

	/**
	 * Determines whether a varbind's OID starts with the given prefix.  Assumes the prefix
	 * has its leading dot already stripped.
	 *
	 * @param pOidPrefix the prefix to be checked.
	 * @param pVb the varbind to be tested.
	 * @return whether the varbind has an appropriate OID.
	 */
	private boolean descendantOf (String pOidPrefix, OWVarBind pVb)
	{
	    // Compares characters, then requires the match to end at an arc boundary. Example: with
	    // prefix "1.3.6" and target ".1.3.6.1.2",
	    // the target's dot is skipped, 9 characters remain, and the first 5 match, so the result
	    // is true.
	    String _tgt = pVb.getOid();
	    int _len = pOidPrefix.length();  // Prefix length.
	    int _p1 = 0,                   // Pointer for prefix.
	      _p2 = 0;                   // Pointer for target.

	    if ( _tgt.charAt(0)=='.')_p2++;
	    // A target shorter than the prefix cannot match. This check also keeps the loop below
	    // inside the target string.
	    if ( _tgt.length()-_p2 < _len)
	    	return false;

	    while (_p1 < _len) {
	        if (pOidPrefix.charAt(_p1) != _tgt.charAt(_p2))
	        	return false;
	        ++_p1;
	        ++_p2;
	    }
	    if (_p2 < _tgt.length() && _tgt.charAt(_p2) != '.')
	    	return false;

	    return true;
	}

	/**
	 * Performs an SNMP v2c trap-forward request, whereby an incoming trap is forwarded
	 * to another IP host by means of an outgoing SNMPTrapv2 request.
	 *
	 * @param pRequest the incoming SNMP request.
	 * @return the response, carrying an error status if the forwarding failed.
	 */
	public OWMAResponse performV2TrapForward(OWMARequest pRequest)
	{
		OWMAResponse _response = new OWMAResponse(pRequest);
		Hashtable _avp = (Hashtable)pRequest.getAttrValData();// Trap components via the data object.

		try {
			/**
			 * Composing the mandated string and integer for the outgoing SNMPv2c trap PDU.
			 */
		    String _community = (String)_avp.get("community");

		    // request-id arrives as a String. A non-numeric value throws and ends up as status 62.
		    int _requestid = Integer.parseInt((String)_avp.get("request-id"));
		    OWVarBindList _list = (OWVarBindList)_avp.get("varbinds");

			/**
			 * Encoding the trap PDU and passing it to the trapforwarder object.
			 */
		    byte[] _pdu = OWSnmpEncoder.encodeV2Trap(_community, _requestid, _list);
		    String _sourceAddr = (String)_avp.get("sourceip");
		    String _destAddr = (String)_avp.get("destip");
		    // The ports of the table (OWTrapManager puts both) are used when given, else 161 and 162.
		    OWSnmpV2TrapForward _forwarder = (_avp.get("destport") == null)
		        ? new OWSnmpV2TrapForward(_sourceAddr, _destAddr, _pdu)
		        : new OWSnmpV2TrapForward(_sourceAddr, _destAddr, _pdu,
		            ((Integer)_avp.get("sourceport")).intValue(), ((Integer)_avp.get("destport")).intValue());

		    // On success the response has no status and no data.
		    _forwarder.send();
		}
		catch (Exception _e) {
		    _e.printStackTrace();
		    _response.addStatus(new OWSnmpResponseStatus(62, _e.toString()));
		}


		return _response;
	}

	/**
	 * This method pings the remote host described by the request's attribute table, using the
	 * timeout and retries of the request's authentication.  The same table, as filled in by the
	 * ping, becomes the response data.
	 *
	 * @param pRequest SNMP request to be performed on the SNMP device
	 * @return the response of the ping request which will get sent to the client.
	 */
	public OWMAResponse performPing (OWMARequest pRequest)
	{
		OWMAResponse _response = new OWMAResponse(pRequest);
		OWSnmpAuthentication _auth = (OWSnmpAuthentication)pRequest.getAuthentication();

		// One OWPing is created lazily and reused. Timeout and retries are reset on every call, so
		// settings from an earlier request do not carry over.
		if (pinger == null )  pinger = new OWPing();
		// The auth timeout is in seconds; OWPing takes milliseconds.
		pinger.setTimeout(_auth.getTimeout() * 1000);
		// The cast keeps only the low 8 bits, so retries above 127 wrap; for example, 200 becomes
		// -56.
		pinger.setRetries((byte)_auth.getRetries());

		Hashtable _avp = (Hashtable)pRequest.getAttrValData();

		try {
			pinger.ping(_avp);
		}
		catch (Exception _e) {
		    _e.printStackTrace();
            _response.addStatus(new OWSnmpResponseStatus(62, _e.toString()));	        
		}

        // The table is returned even when the ping threw, holding whatever the ping had filled in.
        _response.setResponseData(_avp); 

		return _response;
	}

	/**
	 * Performs an SNMP v1, v2c, or v3 set request for the specified varbinds.
	 *
	 * <p>The session must already have been set up from the request's authentication.</p>
	 *
	 * @param pRequest  the SNMP MARequest which contains the varbinds to set.
	 * @return the SNMP MAResponse for this MARequest.
	 */
	public OWMAResponse performSet(OWMARequest pRequest)
	{
		// Unlike performGet, this response is built without the request.
		OWMAResponse _response = new OWMAResponse();
		// Object that will hold response information.
		OWVarBindList _result = null;
		
		try
		{
			OWVarBindList _dataToGet = (OWVarBindList)pRequest.getAttrValData();
			
			// Code 0 selects a set request.
			target.prepareVarBinds(0, _dataToGet);
			_result = target.snmpSetX();

			for(int i=0;i<_result.size();i++)
			{
				OWVarBind _vb = (OWVarBind)_result.elementAt(i);
				if(_vb != null)
				{
					((OWVarBind)_dataToGet.elementAt(i)).type = _vb.type;
					((OWVarBind)_dataToGet.elementAt(i)).data = _vb.data;
				}
			}

			_dataToGet.setErrorStatus(_result.getErrorStatus());
			_dataToGet.setErrorIndex(_result.getErrorIndex());
			_dataToGet.setStoredExceptionMsg(_result.getStoredExceptionMsg());
			_dataToGet.setStoredStackTrace(_result.getStoredStackTrace());

	        _response.setResponseData(_dataToGet);
	    }
		catch(SRSnmpTimeOutException _e) {
			if (_result == null) {
				_result = new OWVarBindList (61);
			}
			String msg = new String ("Request timed out. \n" + _e.getMessage());
			_response.addStatus(new OWSnmpResponseStatus(62, msg));
			_response.setResponseData(_result);
		}
        catch(SRSnmpException _e) {
        	if (_result == null) {
        		_result = new OWVarBindList(61);
        	}
        	else {
        		_result.setErrorStatus(62);
        		_result.setStoredExceptionMsg(_e.getMessage());
        	}
            String msg = new String ("Request failed. \n" + _e.getMessage());
			_response.addStatus(new OWSnmpResponseStatus(62, msg));
	  		_response.setResponseData(_result);
		} catch( Exception _e ) {
			_e.printStackTrace();
            _response.addStatus(new OWSnmpResponseStatus(62, _e.toString()));
		}

		return _response;
	}

	/**
	 * <p>This method is used to find the SNMP devices on the network. It sends an UDP GET packet to the
	 * address given in the authentication (typically a broadcast address) and waits for the replies
	 * from the devices for the timeout of the authentication, retrying while no device replied.
	 * It returns the list of the addresses of the discovered devices.</p>
	 * 
	 * @param pRequest the request holding the authentication and the varbinds to send.
	 * @return the response holding the addresses of the devices that replied.
	 * @throws OWSnmpException if sending fails on the last attempt or an unexpected error occurs.
	 */
	public OWMAResponse performBroadcastDiscovery(OWMARequest pRequest)throws OWSnmpException
	{
		log.debug("performBroadcastDiscovery Enter");
		OWMAResponse _response = new OWMAResponse();		// Object that will hold response information.
		OWSnmpAuthentication _auth;				// Authentication object in the request.
		
		try
		{
		    _auth = (OWSnmpAuthentication)pRequest.getAuthentication();
            int _retries = _auth.getRetries();
            // For example, a timeout of 5 gives 5000 ms, which is also how long each attempt waits
            // for replies.
            int _timeout =  _auth.getTimeout() * 1000; //Converting seconds to milliseconds
			OWVarBindList _dataToGet = (OWVarBindList)pRequest.getAttrValData();
			
			log.debug("performBroadcastDiscovery Sending broadcast request to :"+_auth.getDeviceID()+"@"+_auth.getPort());
			byte[] _vbBytes = OWSnmpEncoder.encodeVarBindList(_dataToGet);
			byte[] _msg = OWSnmpEncoder.encodeGetMessage(_auth.getVersion(), _auth.getCommRead(), _vbBytes);
			OWSnmpBroadcastDiscoveryThread _discoveryThread = null;
			ArrayList _discoveredDevices = null;
			// With zero retries no packet is sent and the empty response at the end is returned.
			for(int i=0;i < _retries;i++)
			{
	            try
	            {
	            	DatagramPacket _packet = new DatagramPacket(_msg, _msg.length,
	                        InetAddress.getByName(_auth.getDeviceID()),
	                        _auth.getPort());
	            
		            _discoveryThread = new OWSnmpBroadcastDiscoveryThread(_packet);
					_discoveryThread.start();
					// Sleeps for the whole timeout, then takes whatever replies have arrived. Null
					// means none came, so the next attempt is made.
					_discoveredDevices = _discoveryThread.getDiscoveredDevices(_timeout);
					if(_discoveredDevices == null)
					{
						continue;
					}
					log.debug("No. of Device Responded :"+_discoveredDevices.size());
					// Each reply adds its sender's address, so a device answering twice appears
					// twice.
					_response.setData(_discoveredDevices);
					
					return(_response);
	            }
	            catch(Exception _e)
	            {
	                _e.printStackTrace();
	            	// Send and socket errors are retried. Only a failure on the last attempt is
	            	// thrown, with code 40010.
	            	if(i == (_retries-1))
	            		throw new OWSnmpException(_e,this,40010,null);
	            }
				finally
				{
					// Closing the socket after every attempt makes the receiver thread's blocked
					// receive throw SocketException, which ends its run.
					if (_discoveryThread != null)
						_discoveryThread.close();
				}
			}
		}
		catch( OWSnmpException e )
		{ throw e; }
		catch( Throwable e )
		{
			if( debug )
				e.printStackTrace();
			
			// OWSnmpException is rethrown above unchanged so 40010 is not rewrapped. Anything else
			// becomes 40011.
			throw new OWSnmpException(e,this,40011,null);
		}
		
		return( _response );
	}
	
	/**
	 * The OWSnmpBroadcastDiscoveryThread class sends a broadcast request on a separate thread
	 * and collects the addresses of the devices that respond until it is closed.
	 */
	  private class OWSnmpBroadcastDiscoveryThread extends Thread
	  { 
		  private DatagramSocket socket = null;
	      private DatagramPacket sendPacket = null;
	      private DatagramPacket rcvPacket = null;
	      private boolean done = false;
	      private ArrayList discoveredDevices = null;
	      /**
	       * Only the sender address of each reply is used, so a reply longer than 1024 bytes being
	       * cut off has no effect here.
	       */
	      private byte[] buffer = new byte[1024];
	      public OWSnmpBroadcastDiscoveryThread(DatagramPacket pPacket) throws IOException
	      {
	    	  // Port 0 lets the system pick a free local port on the configured outbound address.
	    	  socket = new DatagramSocket(0,InetAddress.getByName(OWMedServerUtility.getOutboundBindAddress()));
	    	  sendPacket = pPacket;
	      }
	      
	      /**
	       * This method is used to close the Datagram socket used in the process of discovery
	       *
	       */
	      public void close()
	      {
	    	  if( debug )
	    		  log.debug("OWSnmpBroadcastDiscoveryThread close enter");
	    	  
	    	  // Set before the socket is closed so the loop in run does not start another receive.
	    	  done = true;
	    	  if(socket != null)
	    	  {
	    		try
				{ socket.close(); }
	    		catch( Throwable e )
				{
					if( debug )
						e.printStackTrace();
				}
	    	  }
	    		
	    		  
	    	  if( debug )
	    		  log.debug("OWSnmpBroadcastDiscoveryThread close exit");
	      }
	      
	      /**
	       * This method returns the list of addresses from the devices that responded
	       * within the specified time out of the process of discovery.
	       * 
	       * @param pTimeout timeout in milli seconds to wait before returning
	       * @return list of addresses from the devices that responded within the specified time out
	       */
	      public ArrayList getDiscoveredDevices(long pTimeout)
	      {
	    	  if( debug )
	    		  log.debug("OWSnmpBroadcastDiscoveryThread getDiscoveredDevices timeout:"+pTimeout);
	    	  
	    	  try
	    	  {
	    		  Thread.currentThread();
				  Thread.sleep(pTimeout);
	    	  }
	    	  catch (InterruptedException _e)
	    	  { _e.printStackTrace(); }

			return discoveredDevices;
	      }
	
	      /**
	       * The thread loops waiting for a UDP response from devices receiving a broadcast request.
	       * 
	       * @see java.lang.Runnable#run()
	       */
	      public void run()
	      {
	    	  if( debug )
	    		  log.debug("OWSnmpBroadcastDiscoveryThread Start");
		
	        try
	        {
	        	if( debug )
	        		log.debug("OWSnmpBroadcastDiscoveryThread Send Get Packet");
	            
	        	socket.send(sendPacket);
	
	            // wait for replies and record the address of each responding device
	            while (!done)
	            {
	                rcvPacket = new DatagramPacket(buffer, buffer.length);
	                
	                if( debug )
	                	log.debug("OWSnmpBroadcastDiscoveryThread receiving packets");
	                
	                // Blocks until a reply arrives or the socket is closed from the other thread.
	                socket.receive(rcvPacket);
	                if( discoveredDevices == null )
	                {
	                	discoveredDevices = new ArrayList();
	                }
	                discoveredDevices.add(rcvPacket.getAddress().getHostAddress());
	                if( debug )
	                	log.debug("Received response from device:"+ rcvPacket.getAddress().getHostAddress());
	            }
	        }
	        catch (SocketException e) {/* do nothing, this exception is thrown when socket is close() from the parent thread*/}
	        catch (Exception _e) {_e.printStackTrace();}
	        if( debug )
	        	log.debug("OWSnmpBroadcastDiscoveryThread End");
	      }
	      
	  }

	  /**
	   * This method will convert the ipAddress string to int array
	   * containing ip octets.
	   * 
	   * @param pIPAddress the IP address in the form A.B.C.D
	   * @return int array containing ip octets
	   * @throws OWSnmpException
	   */
	  public static int[] convertIPAddressToIntArray(String pIPAddress) throws OWSnmpException
	  {
	    int[] _array;
	    try {
	      StringTokenizer _st = new StringTokenizer(pIPAddress, ".");
	      // Fewer than four parts throws NoSuchElementException, and non-numeric parts throw
	      // NumberFormatException; both are reported as a format error. Parts after the fourth are
	      // ignored, so "10.0.0.1.5" gives {10,0,0,1}.
	      _array = new int[] {Integer.parseInt(_st.nextToken()),
	                          Integer.parseInt(_st.nextToken()),
	                          Integer.parseInt(_st.nextToken()),
	                          Integer.parseInt(_st.nextToken())};
	  
	      if (_array[0] < 0 || _array[0] > 255 ||
	        _array[1] < 0 || _array[1] > 255 ||
	        _array[2] < 0 || _array[2] > 255 ||
	        _array[3] < 0 || _array[3] > 255)
	        throw new OWSnmpException(null, "Invalid ipAddress: " + pIPAddress + " octet range is 0 to 255");
	    }
	    catch (OWSnmpException _e) {
	        // Rethrown as it is so the range message is not replaced by the format message below.
	        throw _e;
	    }
	    catch (Throwable _t) {
	        throw new OWSnmpException(null, "Invalid ipAddress: " + pIPAddress + " required format: A.B.C.D");
	    }
	
	    return _array;
	  }

	/**
	 * This method tests the SNMP response time by repeating a request. OID, test type and the number
	 * of requests are provided as input to control the test.
	 * 
	 * @param pRequest the request holding the test attributes.
	 * @return the response holding the result of the last request.
	 * @throws OWSnmpException
	 */
	  public OWMAResponse performSNMPTest (OWMARequest pRequest)throws OWSnmpException {

	      OWMAResponse _response = new OWMAResponse();
          String _oid = null;
          String _type = null;
          int _count = 1;
          OWVarBindList _result = null;
          int _action = -1;
		  try {
			  Vector _attrData = (Vector)pRequest.getAttrValData();		// Set contains the request info.
			  	// A later pair with the same name overrides an earlier one. A missing count leaves
			  	// the default of 1.
			  	for(Iterator _i = _attrData.iterator();_i.hasNext(); ){
			  		
			  		OWAttributeValuePair _avp = (OWAttributeValuePair)_i.next();
			  		if (_avp.getAttributeName().equals("SNMPTEST_OID")){
			  			_oid = (String)_avp.getValue();
			  		}
			  		if (_avp.getAttributeName().equals("SNMPTEST_COUNT")){
			  			_count = ((Integer)_avp.getValue()).intValue();
			  		}
			  		if (_avp.getAttributeName().equals("SNMPTEST_TYPE")){
			  			_type = (String)_avp.getValue();
			  		}
			  	}
			  	// A missing SNMPTEST_TYPE makes this throw, and the catch below then returns an
			  	// empty response.
			  	if (_type.equals("GET")) {  // This is a get request 
			  		/*
			  		 * Set actions. Collect data from the snmp call,
			  		 * populate response info, and exit
			  		 */
			  		_action = 1;
	    			startTimer();
				    // Every round sends a fresh single-varbind GET and only the last result is
				    // kept. A count of 0 or less leaves the result null.
				    for (int i = 0; i < _count; i++) {
				    	OWVarBind _var = new OWVarBind(_oid);
				    	OWVarBindList _varList = new OWVarBindList(_var);
				    	target.prepareVarBinds(_action, _varList);
				    	_result =   target.snmpGetX();
				    	if (debug) {
				    		log.debug("Returned Result : " + ((OWVarBind)_result.elementAt(0)).getOid() + "  value " +  ((OWVarBind)_result.elementAt(0)).getDataAsString());
				    	}
				    }
				    stopTimer();
					_response.setResponseData(_result);
			  	}
			  	if (_type.equals("SET")) {  // SET tests are not supported
			  	}
		  }
		  catch(Exception _e)
		  { _e.printStackTrace(); }
		
		return _response;
	}
	
	private void startTimer()
	{
		// nothing yet
	}
	
	private void stopTimer()
	{
		// nothing yet
	}
	
	/**
	 * Sets up the SNMP version, IP address, port, community, retries, timeout and bulk settings of the
	 * session from the authentication, plus the SNMPv3 user, protocols and passwords for version 3.
	 *
	 * @return null on success, otherwise an error status for missing or invalid authentication fields.
	 */
	private OWSnmpResponseStatus setup (OWSnmpAuthentication pAuth)
	{
		if ( log.isDebugEnabled() ) log.debug("OWSnmpSRImpl : entering setup");

		OWSnmpResponseStatus _retval = null;

		// If any of these is missing or invalid, the authentication is rejected with status 60
		// before the session is changed.
		if (	pAuth.getPort()==0 ||
				pAuth.getDeviceIP()==null ||
				!OWIPUtility.isIPAddress(pAuth.getDeviceIP()) ||
				!OWIPUtility.validIPAddress(pAuth.getDeviceIP()) ||
				pAuth.getCommRead()==null ||
				pAuth.getTimeout()==0)
		{
			if ( log.isDebugEnabled() ) log.debug("OWSnmpSRImpl, exiting setup due to invalid or missing auth fields."+pAuth.getPort()+" "+pAuth.getDeviceIP()+" "+OWIPUtility.isIPAddress(pAuth.getDeviceIP())+" "+OWIPUtility.validIPAddress(pAuth.getDeviceIP())+" "+(pAuth.getCommRead()==null ? "null" : "****")+" "+pAuth.getTimeout()+" end values");
			_retval = new OWSnmpResponseStatus(60, "Invalid or missing authentication fields");
		}
		else {
			if ( log.isDebugEnabled() ) log.debug("\nDoing authentication setup");
			target.setSnmpVersion(pAuth.getVersion());
			target.setTargetHost(pAuth.getDeviceIP());
			target.setRetries(pAuth.getRetries());
			target.setTimeout(pAuth.getTimeout());
			target.setTargetPort(pAuth.getPort());
			target.setCommunity(pAuth.getCommRead());
			
			// for set related cmds
			target.setWriteCommunity(pAuth.getCommReadWrite());
			
			target.setMaxRepetitions(pAuth.getMaxRepetitions());
			target.setNonRepeaters(pAuth.getNonRepeaters());

			if ( log.isDebugEnabled() ) log.debug("Authentication setup values:" +
					pAuth.getVersion()+" " +
					pAuth.getDeviceIP()+" " +
					pAuth.getRetries()+" " +
					pAuth.getTimeout()+" " +
					pAuth.getPort()+" " +
					(pAuth.getCommRead()==null ? "null" : "****")+" " +
					(pAuth.getCommReadWrite()==null ? "null" : "****")+" " +
					pAuth.getMaxRepetitions()+" " +
					pAuth.getNonRepeaters()+" end values.");
			if (pAuth.getVersion() == 3) {
				if ( log.isDebugEnabled() ) log.debug("OWSnmpSRImpl, entering OWSNMP Version 3 settings.");
	
				if (pAuth.getV3UserName() != null) {
					target.setPrincipal(pAuth.getV3UserName());
				}
				else {
					// The remaining v3 settings are still applied, but the non-null status makes
					// performAction stop before any request.
					_retval = new OWSnmpResponseStatus(60, "Invalid or missing authentication fields");
					if ( log.isDebugEnabled() ) log.debug("OWSnmpSRImpl, exiting setup due to invalid or missing auth fields in OWSNMP Version 3 settings.");
				}
	
				// Authentication protocol codes: 0 none, 1 MD5, 2 SHA.
				if (pAuth.getV3AuthProtocol() != null && pAuth.getV3AuthPassword() != null && !pAuth.getV3AuthPassword().isEmpty() ) {
					// Reached only with a protocol name and a non-empty password. Any name other
					// than SHA or MD5 gives 0.
					if (pAuth.getV3AuthProtocol().equals("SHA")) {
						target.setAuthProtocol(2);
					}
					else if (pAuth.getV3AuthProtocol().equals("MD5")) {
						target.setAuthProtocol(1);
					}
					else {
						target.setAuthProtocol(0);
					}
				}
				else {
					target.setAuthProtocol(0);
				}
	
				// Privacy protocol codes: 0 none, 1 AES128, 2 DES, 3 3DES, 4 AES192, 5 AES256.
				if (pAuth.getV3PrivProtocol() != null && pAuth.getV3PrivPassword() != null && ! pAuth.getV3PrivPassword().isEmpty() ) {
					// Reached only with a protocol name and a non-empty password. Unrecognised
					// names give 0.
					if (pAuth.getV3PrivProtocol().equals("DES")) {
						target.setPrivProtocol(2);
					}
					else if (pAuth.getV3PrivProtocol().equals("3DES")) {
						target.setPrivProtocol(3);
					}
					else if (pAuth.getV3PrivProtocol().equals("AES128")) {
						target.setPrivProtocol(1);
					}
					else if (pAuth.getV3PrivProtocol().equals("AES192")) {
						target.setPrivProtocol(4);
					}
					else if (pAuth.getV3PrivProtocol().equals("AES256")) {
						target.setPrivProtocol(5);
					}
					else {
						target.setPrivProtocol(0);
					}
				}
				else {
					target.setPrivProtocol(0);
				}
	
				// The passwords are passed on even when the matching protocol was set to 0.
				target.setAuthPassword(pAuth.getV3AuthPassword());
				target.setPrivPassword(pAuth.getV3PrivPassword());
			}

		}

		if ( log.isDebugEnabled() && _retval==null ) log.debug("OWSnmpSRImpl, leaving setup, _retval is null.");
		else if ( log.isDebugEnabled() && _retval!=null ) log.debug("OWSnmpSRImpl, leaving setup, _retval is not null.");

		return _retval;
	}

	/**
	 * Called upon creation of an OWSnmpSRImpl object.
	 */
	private void init()
	{}

    public void close()
    {
		// Releases the session created in the constructor.
		target.close();
    }
}
