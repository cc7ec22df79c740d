/*
 * Declares the contract for an SNMP session object. Setters fix the target device, port, community
 * strings, version, timeout, retries, bulk parameters and SNMPv3 credentials, and the addVariable
 * and addInstance overloads build up a list of variable bindings. The request methods that take no
 * arguments (get, getNext, getBulk, walk and set) receive neither a target nor variables. They
 * therefore act on state the implementation already holds, and return an OWVarBindList or throw
 * OWSnmpException. The same results can be taken as attribute-value pairs through getAsAVPs.
 */
package com.obviro.core.mediation.snmp;

import com.obviro.common.collections.OWAVPVector;
import com.obviro.core.mediation.agent.OWMAResponse;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public interface IOWSnmpAPI
{
    public void init(String devIP);

    /**
     * Declares no OWSnmpException, unlike the request methods below, and returns its outcome as an
     * OWMAResponse.
     */
    public OWMAResponse performSNMPTest(String type, String oid);

    public void setCount(int count);

    public int getCount();

    /**
     * This method and returnAsVarBinds take no arguments and return nothing, so any effect they
     * have is on state held by the implementation.
     */
    public void returnAsAVPs();

    public void returnAsVarBinds();

    public void setDebugLevel(int debugLevel);
    
    /**
     * Request methods come in pairs: the form taking devIP names the target on each call, and the
     * no-argument form uses whatever target the implementation already holds.
     */
    public OWVarBindList get(String devIP) throws OWSnmpException;

    public OWVarBindList walk() throws OWSnmpException;

    public OWVarBindList get() throws OWSnmpException;

    public OWAVPVector getAsAVPs(String devIP) throws OWSnmpException;

    public OWAVPVector getAsAVPs() throws OWSnmpException;

    public OWVarBindList getBulk() throws OWSnmpException;

    public ArrayList broadcastDiscovery() throws OWSnmpException;

    public long ping(String devIP) throws OWSnmpException;

    public long ping() throws OWSnmpException;

    /**
     * Unlike the other two ping overloads, takes its inputs and returns its results as Hashtables
     * rather than a single long.
     */
    public Hashtable ping(Hashtable params) throws OWSnmpException;

    public void snmpV1TrapForward(Hashtable params) throws OWSnmpException;

    public void snmpV2TrapForward(Hashtable params) throws OWSnmpException;

    public void addV1TrapTimer(Hashtable params) throws OWSnmpException;

    public void addVariable(String oidstr);

    public void addVariable(String oidstr, String data);

    public void addVariable(String oidstr, BigInteger data);

    public void addVariable(String oidstr, Long data);

    public void addVariable(String oidstr, Integer data);

    /**
     * The most general form passes the syntax as an int beside an untyped data Object, while the
     * typed overloads above carry the type in the Java class of data.
     */
    public void addVariable(String oidstr, int syntax, Object data);

    /**
     * The array forms take several OIDs in one call, and this one takes a single data value for
     * the whole array.
     */
    public void addVariable(String oidstr[], String data);

    public void addVariable(String oidstr[]);

    public void addVarbindList(Vector VBs);

    public void addOWVarBind(OWVarBind varbind);
    
    public int getVariableCount();

    public Enumeration getVarbindEnumeration();

    public OWVarBindList getVarBindList();

    public void setVarBindList(OWVarBindList VBList);

    public void addInstance(String inst);

    public void addInstance(int inst);

    public boolean checkForUnspecifiedValue();

    public OWVarBindList getNext() throws OWSnmpException;

    public OWVarBindList set() throws OWSnmpException;

    public OWVarBind getVarBindAt(int index);

    public long getTimestamp();

    public void setTimestamp(long timestamp);

    public String getDeviceIP();

    public void setDeviceIP(String devIP);

    public String getCommRead();

    public void setCommRead(String commRead);

    public String getCommReadWrite();

    public void setCommReadWrite(String commWrite);

    public void setPort(int port);

    public int getPort();

    public int getTimeout();

    public void setTimeout(int timeout);

    public void setVersion(int version);

    public int getRetries();

    public void setRetries(int retries);

    public void setNetMask(String netMask);

    public String getNetMask();

    public void setNonRepeaters(int nonRepeaters);

    public int getNonRepeaters();

    public void setMaxRepetitions(int maxRepetitions);

    public int getMaxRepetitions();

    public String getV3UserName();

    public void setV3UserName(String userName);

    public String getV3AuthProtocol();

    public void setV3AuthProtocol(String authPassPhrase);

    public String getV3PrivProtocol();

    public void setV3PrivProtocol(String privPassPhrase);

    public String getV3AuthPassword();
    
    public void setV3AuthPassword(String authPassword);
    
    public String getV3PrivPassword();
    
    public void setV3PrivPassword(String privPassword);
    
    public void setAuth(OWSnmpAuthentication auth);

    public void setAgent(String agent);

    public String getAgent();

    /**
     * These packet-size getters also declare OWSnmpException, unlike the other getters in this
     * interface.
     */
    public void setMaxSnmpReqPktSize(int reqPktSize) throws OWSnmpException;

    public int getMaxSnmpReqPktSize() throws OWSnmpException;

    public void setMaxSnmpResPktSize(int resPktSize) throws OWSnmpException;

    public int getMaxSnmpResPktSize() throws OWSnmpException;

    public void clearVarBindList();

    public void close();

}
