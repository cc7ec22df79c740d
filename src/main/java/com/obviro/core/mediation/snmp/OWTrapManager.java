package com.obviro.core.mediation.snmp;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.base.OWMBeanException;

import java.io.IOException;
import java.util.Hashtable;

/**
 * This class acts as a trap manager.
 * Sends SNMP v1 or v2 traps through the trap forwarding MBean,
 * depending on the configured snmp version.
 *
 */

public class OWTrapManager implements IOWSnmpMediationTypeDefs
{
  /**
   * Source port carried in every forwarded trap; the setters only ever store positive values here.
   */
  private int port ;
  private int trapPort ;
  private String enterpriseOid ;
  private int genericTrap ;
  private int specificTrap ;
  private String agentAddr ;
  private long sysUpTime ;
  private OWVarBindList varBindList;
  private String community ;
  private int requestId = 0 ;
  private int version ;

  private long startTime ;
  private long stopTime ;
  private int frequency ;
  private int interval ;
  private boolean burst ;

  /**
   * Trap foward mbean client.
   */

  private OWTrapForwardingMBeanClient trapForwardingClient = null;

  private static final boolean debugOn = false;

  /**
   * Constructor.
   */

  public OWTrapManager()
  {
	// Both ports come from system properties and fall back to 161 and 162 when the property is
	// absent or not a number.
	port = Integer.getInteger("evbelix.mediation.snmp.trap.forwarding.source.port",161).intValue();
	trapPort = Integer.getInteger("evbelix.mediation.snmp.trap.forwarding.destination.port",162).intValue();
	enterpriseOid = "1.3.6.1.4.1.3477.0";
  }

  public Integer getPort(){ return new Integer(port);}
  public Integer getRequestId(){ return new Integer(requestId);}
  public Integer getTrapPort() { return new Integer(trapPort); }
  public int getSnmpVersion(){ return version;}

  /**
   * Sets the port to which the trap should be sent, 
   * 
   * @param pTrapPort
   */

  public void setTrapPort(Integer pTrapPort)
  {

    int value = pTrapPort.intValue();
    if( value < 0)
    {
      throw  new IllegalArgumentException();
    }

    trapPort = value;
  }


  /**
   * Sets the port from which the trap is sent.
   * @param pPort
   */

  public void setSourcePort(Integer pPort)
  {
  	if(pPort.intValue() > 0)
  	{
    	port = pPort.intValue();
  	}
  }

  /**
   * Sets the port from which the trap is sent.
   * @param pPort
   */
  public void setSourcePort(int pPort)
  {
  	if(pPort > 0)
  	{
    	port = pPort;
  	}
  }
  
  /**
     * Returns the port from which the trap is sent.
     */
  public Integer getSourcePort() { return getPort(); }

  
  /**
   * Set the Generic Trap Id.
   * 
   * @param pGenericTrap
   */

  public void setGenericTrap(int pGenericTrap)
  {
    genericTrap = pGenericTrap;
  }

  /**
   * Set the Specific Trap Id.
   * @param pSpecificTrap
   */

  public void setSpecificTrap(int pSpecificTrap)
  {
    specificTrap = pSpecificTrap;
  }

  /**
   * Sets the Agent Address.
   *
   * @param pAgentAddr
   */

  public void setAgentAddr(String pAgentAddr)
  {
    agentAddr = pAgentAddr;
  }

  /**
   * Sets the Sys Up Time.
   * This is used for v1 traps
   *
   * @param pSysUpTime.
   */

  public void setSysUpTime(long pSysUpTime)
  {
    sysUpTime = pSysUpTime;
  }

  /**
   * Sets the variable bindings of the trap.
   *
   * @param pVarBindList
   */

  public void  setVarBindList(OWVarBindList pVarBindList)
  {
    varBindList = pVarBindList;
  }

  /**
   * Sets the community name.
   * @param pCommunity
   */

  public void setCommunity(String pCommunity)
  {
    community = pCommunity;
  }

  /**
   * Sets the Request Id.
   *
   * @param pRequestId
   */

  public void setRequestId(int pRequestId)
  {
    requestId = pRequestId;
  }

  /**
   * Sets the port to which the trap should be sent.
   * @param pTrapPort
   */

  public void setTrapPort(int pTrapPort)
  {
    trapPort = pTrapPort;
  }

  /**
   * Sets the snmp version.
   * @param pVersion
   */

  public void setSnmpVersion(int pVersion)
  {
    version = pVersion;
  }

  /**
   * Returns the Enterprise oid.
   */  
  public String getEnterpriseOid()
  {
  	return enterpriseOid.toString();
  }
  
  /**
   * Sets the enterprise oid.
   * @param pEnterpriseOid
   */
  public void setEnterpriseOid(String pEnterpriseOid)
  {
  	enterpriseOid = pEnterpriseOid;
  }
  
  /**
   * Sends SNMP v2 or v1 Trap based on version.
   * 
   * @param pHost
   */

  public void sendTrap(String pHost) throws IOException
  {
  	if ( version == 1 )
  	 { sendV2Trap(pHost); }
	else
	 { sendV1Trap(pHost); }
  }

  /*
   * Gets the trap forwarding MaBean client.
   */

  private OWTrapForwardingMBeanClient getTrapForwardingMBeanClient() throws OWMBeanException
  {
  	if (trapForwardingClient == null)
  	{
  		trapForwardingClient = new OWTrapForwardingMBeanClient();
  	}

  	return trapForwardingClient;
  }
  
  /**
   * Close any resources.
   * 
   */

  public void close()
  {
	  	if (trapForwardingClient != null)
	  	{
	  		trapForwardingClient.end();
	  	}
  }
  
  /**
   * Finalize.
   * 
   */

  protected void finalize()
  {
  	try {
		close();
	} catch (Throwable thr) {
	}
  }
  
  /**
   * Forwards SNMP v2 trap.
   * @param pHash
   */

  private void snmpV2TrapForward(Hashtable pHash) throws Exception
  {
  	try {
  		
  		// The destination host from the table is the device IP used to authenticate the forward
  		// request.
  		OWSnmpTrapForwardAuthentication _auth = new OWSnmpTrapForwardAuthentication();
  		_auth.setDeviceIP((String)pHash.get("destip"));

  		OWMAResponse _response = null;
  		OWMARequest _request = new OWMARequest("FORWARDV2",_auth,pHash);
  		_request.setTimeStamp();
  		_request.setClientIP(OWIPUtility.getLocalHostIP());
  		_response = getTrapForwardingMBeanClient().performAction(_request);

  		// Any status entry means failure; only the first entry's message is reported.
  		if (_response.getStatus().size() > 0 )
	  	{
	  		OWSnmpResponseStatus _responseStatus = (OWSnmpResponseStatus)_response.getStatus().elementAt(0);
	  		throw new com.obviro.core.mediation.snmp.OWSnmpException( this , _responseStatus.getErrorMsg());
		 }
  		
  	}catch ( OWMBeanException _e)
	{
			// Discard the cached client so a broken MBean connection is not reused on the next
			// send.
			trapForwardingClient = null;
			throw _e;
	}
	catch ( Exception _e)
	{
	    throw _e;
	}

 }


  /**
   * Forwards SNMP v1 trap.
   * @param pHash
   */

  private void snmpV1TrapForward(Hashtable pHash) throws Exception
  {
  	try {
  		
  		OWSnmpTrapForwardAuthentication _auth = new OWSnmpTrapForwardAuthentication();
  		_auth.setDeviceIP((String)pHash.get("destip"));

  		OWMAResponse _response = null;
  		OWMARequest _request = new OWMARequest("FORWARDV1",_auth,pHash);
  		_request.setTimeStamp();
  		_request.setClientIP(OWIPUtility.getLocalHostIP());
  		_response = getTrapForwardingMBeanClient().performAction(_request);

  		if (_response.getStatus().size() > 0 )
	  	{
	  		OWSnmpResponseStatus _responseStatus = (OWSnmpResponseStatus)_response.getStatus().elementAt(0);
	  		throw new com.obviro.core.mediation.snmp.OWSnmpException( this , _responseStatus.getErrorMsg());
		 }


  	} catch ( OWMBeanException _e)
	{
			trapForwardingClient = null;
			throw _e;
	}
	catch ( Exception _e)
	{
	    throw _e;
	}
    }


  /**
   * Sends the SNMP v2 trap.
   *
   * @param pHost
   */

  public void sendV2Trap(String pHost) throws IOException
  {
  	try 
  	{
    	// The v2 table has no enterprise, generic, specific or timestamp entries; the request id
    	// travels as a string.
    	Hashtable _hash = new Hashtable();
    	_hash.put("community" , community );
		_hash.put("request-id" , ""+requestId);
		_hash.put("varbinds" , varBindList);
		_hash.put("sourceip" ,agentAddr);
		_hash.put("destip" ,pHost);
		_hash.put("sourceport" ,new Integer(port));
		_hash.put("destport" ,new Integer(trapPort));
    	snmpV2TrapForward(_hash);
  	} 
  	catch ( Exception _e)
  	{
  		// Every failure is rethrown as an IOException that keeps only the message, not the
  		// original exception.
  		throw new IOException(_e.getMessage());
  	}
  }


  /**
   * Sends SNMP v1 trap.
   * @param pHost
   */

  public void sendV1Trap(String pHost) throws IOException
  {
  	try 
  	{
	    Hashtable _hash = new Hashtable();
	    _hash.put("community" , community );
		_hash.put("varbinds" , varBindList);
		// The agent address doubles as the source IP and as the v1 agent-addr field.
		_hash.put("sourceip" ,agentAddr);
		_hash.put("destip" ,pHost);
      	_hash.put("enterprise" ,enterpriseOid);
	    _hash.put("agent-addr" ,agentAddr);
	    _hash.put("generic" ,new Integer(genericTrap));
	    _hash.put("specific" ,new Integer(specificTrap));
	    // The up time is narrowed to int, so values beyond the int range wrap: 4294967296 becomes
	    // 0.
	    _hash.put("timestamp" ,new Integer((int)sysUpTime));
	    _hash.put("sourceport" ,new Integer(port));
	    _hash.put("destport" ,new Integer(trapPort));
    	snmpV1TrapForward(_hash);
  	} catch ( Exception _e)
  	{
  		throw new IOException(_e.getMessage());
  	}
   }


  public void setStartTime(long pStartTime)
  {
    startTime = pStartTime;
  }

  public long getStartTime()
  {
    return startTime;
  }

  public void setStopTime(long pStopTime)
  {
    stopTime = pStopTime;
  }

  public long getStopTime()
  {
    return stopTime;
  }

  public void setFrequency(int pFrequency)
  {
    frequency = pFrequency;
  }

  public int getFrequency()
  {
    return frequency;
  }

  public void setInterval(int pInterval)
  {
    interval = pInterval;
  }

  public int getInterval()
  {
    return interval;
  }

  public void setBurst(boolean pBurst)
  {
    burst = pBurst;
  }

  public boolean isBurst()
  {
    return burst;
  }
  
    /*************** Main *********************/

  /**
   * prints the usage of this program
   */

  private static void printUsage()
  {
    System.out.println("Usage:");
    System.out.println("owlaunch OWTrapManager <Source IP Address> <Destination IP Address> <Snmp Version> <count>");
    System.out.println("Snmp Version Values 0 -> v1 trap , 1 -> v2 trap ");
  }

  public static void main(String[] args)
  {
    try
    {
      OWTrapManager mgr = null;
      // Exactly four arguments: source IP, destination IP, version (0 for v1, 1 for v2) and trap
      // count.
      if( args.length != 4 )
      {
        printUsage();
        System.exit(0);
      }
      int _count = Integer.parseInt(args[3]);
      mgr = new OWTrapManager();
      // All fields and the varbind list are rebuilt on each pass, so every trap in the loop is
      // identical.
      for( int i = 0 ; i < _count ; i ++ )
      {
        mgr.setEnterpriseOid("1.3.6.1.4.1.3477.1.1.1.1.1.0");
        mgr.setGenericTrap(6);
        mgr.setSpecificTrap(1);
        mgr.setSysUpTime(2333342);
        mgr.setCommunity("public");
        mgr.setAgentAddr(args[0]);
        int _version = new Integer(args[2]).intValue();
        mgr.setSnmpVersion(_version);
        OWVarBindList _vbList = new OWVarBindList();
        _vbList.addVariable(new OWVarBind("1.3.6.1.2.1.1.3.0" , 67 , "11111111"));
        if(_version == 0)
        {
          _vbList.addVariable(new OWVarBind("1.3.6.1.6.3.1.1.4.3.0" , 6 ,".1.3.6.1.6.1.4.1.3477.1.1.0"));
        }
        else
        {
          _vbList.addVariable(new OWVarBind("1.3.6.1.6.3.1.1.4.1" , "sysobjectid" , ".0" , 6 , "1.3.6.1.6.3.1.1.5.3"));
        }
        mgr.setVarBindList(_vbList);
        mgr.setRequestId(0);

        mgr.sendTrap(args[1]);

      }
    }
    catch(Exception _e)
    { _e.printStackTrace(); }

    System.exit(0);
  }

}
