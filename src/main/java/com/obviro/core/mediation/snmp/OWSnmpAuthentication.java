/*
 * Holds the SNMP connection settings for one device on top of the `auth` object kept by the
 * superclass. Those settings are the device IP, port, communities, retries, timeout, version, v3
 * credentials, bulk parameters, packet sizes, TTL and wait time. Setters write either through
 * dedicated `auth` methods or as named properties through `storeProperty`, and getters read them
 * back. Several getters replace a zero or negative value with a default and store it back. Most
 * constructors chain down to the no-arg one, which creates a fresh `OWSnmpAuthenticationBean`,
 * before applying settings. The Hashtable constructor reads the same keys that `getExportString`
 * writes.
 */
package com.obviro.core.mediation.snmp;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.core.mediation.agent.IOWMediationTypeDefs;
import com.obviro.core.mediation.agent.OWMBeanAgent;
import com.obviro.core.mediation.authentication.IOWAuthentication;
import com.obviro.core.mediation.authentication.IOWIPAuthentication;
import com.obviro.core.mediation.authentication.OWAuthentication;
import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean;
import com.obviro.evbelix.core.mediation.snmp.OWSnmpAuthenticationBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Hashtable;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZAuthentication;

public class OWSnmpAuthentication extends OWAuthentication
    implements 
        IOWBean,
        IOWSnmpMediationTypeDefs, 
        IOWMediationTypeDefs, 
        IOWAuthentication,
        IOWIPAuthentication,
        Serializable,
        Cloneable {
    
    private static Logger log = Logger.getLogger(OWSnmpAuthentication.class);
    /**
     * Read once per instance at construction, so changing the log level later does not affect the
     * debug messages of objects that already exist.
     */
    private boolean debug = log.isDebugEnabled();
	
    /**
     * Passes null so the bean constructor below creates a new SNMP bean for this instance.
     */
    public OWSnmpAuthentication() {
        this((OWAuthenticationBean)null);
    }

    public OWSnmpAuthentication(OWAuthenticationBean pBean) {
		// With a null bean, a new `OWSnmpAuthenticationBean` is created and the third argument
		// reports that it was created here. The MBean type is looked up by this class's fully
		// qualified name as a literal string, so renaming or moving the class requires updating
		// that string.
		super( (pBean == null) ? new OWSnmpAuthenticationBean() : pBean ,
			   OWMBeanAgent.getMBeanTypeWithAuthClass("com.obviro.core.mediation.snmp.OWSnmpAuthentication"),
               (pBean == null));
    }
    
    public OWSnmpAuthentication(Hashtable pHash) {

        // Every value read from the table is cast to String, so non-String values cause a
        // ClassCastException.
        super(
            new OWSnmpAuthenticationBean(),
			pHash,
            true);
        setV3UserName((String)pHash.get("v3UserName"));
        setV3AuthProtocol((String)pHash.get("v3AuthProtocol"));
        setV3AuthPassword((String)pHash.get("v3AuthPassword"));
        setV3PrivProtocol((String)pHash.get("v3PrivProtocol"));
        setV3PrivPassword((String)pHash.get("v3PrivPassword"));
        // `Integer.parseInt` throws NumberFormatException on a missing (null) or non-numeric
        // value, so "version", "nonRepeaters" and "maxRepetitions" are mandatory keys.
        setVersion(Integer.parseInt((String)pHash.get("version")));
        setNonRepeaters(Integer.parseInt((String)pHash.get("nonRepeaters")));
        setMaxRepetitions(Integer.parseInt((String)pHash.get("maxRepetitions")));
        
        // These four keys are optional; when absent, the bean keeps its own value, and the
        // matching getter supplies a default if that value is zero or negative.
        if (pHash.containsKey("maxSnmpReqPktSize")) {
            setMaxSnmpReqPktSize(Integer.parseInt((String)pHash.get("maxSnmpReqPktSize")));
        }
        if (pHash.containsKey("maxSnmpResPktSize")) {
            setMaxSnmpResPktSize(Integer.parseInt((String)pHash.get("maxSnmpResPktSize")));
        }
        
        if (pHash.containsKey("ttl")) {
            setTTL(Integer.parseInt((String)pHash.get("ttl")));
        }
        if (pHash.containsKey("waitTime")) {
            setWaitTime(Integer.parseInt((String)pHash.get("waitTime")));
        }
        
    }

	
    public OWSnmpAuthentication(
        String pIP,
        String pRead,
        String pReadWrite) {
            
        // Chaining to `this()` guarantees that a bean exists before any setter touches `auth`.
        this();
        setDeviceIP(pIP);
        setCommRead(pRead);
        setCommReadWrite(pReadWrite);
    }
    
    public OWSnmpAuthentication(
        String pRemoteHost,
        String pIP,
        String pRead,
        String pReadWrite) {
            
        this(pIP, pRead, pReadWrite);
        setRemoteHost(pRemoteHost);
    }

    /**
     * This overload takes retries before timeout, while the overload taking an int port without a
     * remote host takes timeout before retries, so callers must match the order of the one they
     * use.
     */
    public OWSnmpAuthentication(
        String pRemoteHost,
        String pIP,
        int    pPort,        
        String pRead,
        String pReadWrite,
        int    pRetries,
        int    pTimeout) {

        this(pRemoteHost, pIP, pRead, pReadWrite);
        setPort(pPort);
        setTimeout(pTimeout);
        setRetries(pRetries);
    }

    public OWSnmpAuthentication(
        String pIP,
        int    pPort,        
        String pRead,
        String pReadWrite) {
            
        this(pIP, pRead, pReadWrite);
        // Goes through the String overload of `setPort`, which parses the value back to an int for
        // `OWEZAuthentication`.
        setPort(pPort + "");
    }

    public OWSnmpAuthentication(
        String pIP,
        int    pPort,        
        String pRead,
        String pReadWrite,
        int    pTimeout,
        int    pRetries) {
            
        this(pIP, pPort, pRead, pReadWrite);
        setTimeout(pTimeout);
        setRetries(pRetries);
    }

    public OWSnmpAuthentication(
        String pIP,
        String pRead,
        String pReadWrite,
		int    pVersion) {
            
        this(pIP, pRead, pReadWrite);
        setVersion(pVersion);        
    }

    public OWSnmpAuthentication(
        String pRemoteHost,
        String pIP,
        String pRead,
        String pReadWrite,
		int    pVersion) {
            
        this(pRemoteHost, pIP, pRead, pReadWrite);
        setVersion(pVersion);        
    }

    public OWSnmpAuthentication(
        String pRemoteHost,
        String pIP,
        int    pPort,        
        String pRead,
        String pReadWrite,
        int    pRetries,
        int    pTimeout,
		int    pVersion) {
            
        this(pRemoteHost, pIP, pPort, pRead, pReadWrite, pRetries, pTimeout);
        setVersion(pVersion);        
    }

    public OWSnmpAuthentication(
        String pIP,
        int    pPort,        
        String pRead,
        String pReadWrite,
		int    pVersion) {
            
        this(pIP, pPort, pRead, pReadWrite);
        setVersion(pVersion);        
    }

    public OWSnmpAuthentication(
        String pIP,
        String pRead,
        String pReadWrite,
		int    pVersion,
        int    pMaxRepetitions,
        int    pNonRepeaters) {
            
        this(pIP, pRead, pReadWrite);
        setMaxRepetitions(pMaxRepetitions);        
        setNonRepeaters(pNonRepeaters);        
        // Version is set after the bulk parameters; the setters are independent properties, so
        // this order has no effect on the stored values.
        setVersion(pVersion);        
    }

    public OWSnmpAuthentication(
        String pIP,
        int    pPort,        
        String pRead,
        String pReadWrite,
        int    pTimeout,
        int    pRetries,
		int    pVersion) {
            
        this(pIP, pPort, pRead, pReadWrite, pTimeout, pRetries);
        setVersion(pVersion);        
    }

    public OWSnmpAuthentication(
        String pIP,
        int    pPort,        
        int    pTimeout,
        int    pRetries,
        String pUserName,
        String pAuthProtocol,
        String pAuthPassword,
        String pPrivPassword) {
            
        // Delegates with a null privacy protocol, so supplying a non-empty privacy password here
        // always triggers the error log in the next constructor.
        this(pIP, pPort, pTimeout, pRetries, pUserName, pAuthProtocol, pAuthPassword, pPrivPassword, null);
    }

    public OWSnmpAuthentication(
        String pIP,
        int    pPort,        
        int    pTimeout,
        int    pRetries,
        String pUserName,
        String pAuthProtocol,
        String pAuthPassword,
        String pPrivPassword,
        String pPrivProtocol) {
            
        this();
        setDeviceIP(pIP);
        setPort(pPort + "");
        setTimeout(pTimeout);
        setRetries(pRetries);
        setV3UserName(pUserName);
        setV3AuthProtocol(pAuthProtocol);
        setV3AuthPassword(pAuthPassword);
        setV3PrivPassword(pPrivPassword);
        setV3PrivProtocol(pPrivProtocol);
        // `isNotEmpty` is false for both null and "". The mismatch is only logged, and the object
        // is still built with a privacy password and no protocol.
        if (pPrivProtocol == null && StringUtils.isNotEmpty(pPrivPassword)) {
            log.error("V3 Privacy Password provided but Privacy Protocol is null");
            
        }
        // Version is forced to 3 for this constructor regardless of any earlier setting.
        setVersion(3);        
    }

    public Object clone() {
        // Hands a new instance, with its own fresh bean, to the superclass clone logic, which
        // fills it from this object.
        return super.clone( new OWSnmpAuthentication() );
    }

    public String getExportString() {
        // The numeric values come from the getters, so exporting also applies and stores defaults.
        // For example, a stored WaitTime of 0 becomes 2 in the bean and is exported as "2".
        StringBuffer _rtnStr = new StringBuffer(super.getExportString());
        appendAttribute(_rtnStr, "v3UserName", getV3UserName());
        appendAttribute(_rtnStr, "v3AuthProtocol", getV3AuthProtocol());
        appendAttribute(_rtnStr, "v3AuthPassword", getV3AuthPassword());
        appendAttribute(_rtnStr, "v3PrivPassword", getV3PrivPassword());
        appendAttribute(_rtnStr, "v3PrivProtocol", getV3PrivProtocol());
        appendAttribute(_rtnStr, "version", ""+getVersion());
        appendAttribute(_rtnStr, "nonRepeaters", ""+getNonRepeaters());
        appendAttribute(_rtnStr, "maxRepetitions", ""+getMaxRepetitions());
        appendAttribute(_rtnStr, "maxRepetitions", ""+getMaxRepetitions());
        appendAttribute(_rtnStr, "maxSnmpReqPktSize", ""+getMaxSnmpReqPktSize());
        appendAttribute(_rtnStr, "maxSnmpResPktSize", ""+getMaxSnmpResPktSize());        
        appendAttribute(_rtnStr, "ttl", ""+getTTL());
        appendAttribute(_rtnStr, "waitTime", ""+getWaitTime());
        return _rtnStr.toString();
    }
	
	/**
	 * An `OWEZAuthentication` keeps the port as an int; any other `auth` keeps it as a string in
	 * its DeviceID2 slot.
	 */
	public void setPort(int pPort) {
        if (auth instanceof OWEZAuthentication) {
            ((OWEZAuthentication)auth).setPort(pPort);
        } else
            auth.setDeviceID2(pPort + "");
	}
	
    /**
     * For `OWEZAuthentication`, a non-numeric or null string throws NumberFormatException.
     * Otherwise, null is stored as the text "null", which `getPort` later fails to parse and
     * replaces with 161.
     */
    public void setPort(String pPort) {
        if (auth instanceof OWEZAuthentication) {
            ((OWEZAuthentication)auth).setPort(Integer.parseInt(pPort));
        } else
            auth.setDeviceID2(pPort + "");
    }
	
	public void setVersion(int pVersion) {
		// Stored as an Integer because `getVersion` casts the property back to Integer.
		auth.storeProperty("Version", new Integer(pVersion));
	}
	
	public void setDeviceIP(String pIP) {
		// The device IP is stored as the device ID, so the two accessors always reflect the same
		// value.
		setDeviceID(pIP);
	}
	
    public String getDeviceIP() {
        return getDeviceID();
    }
    
    public void setTTL(int pTTL) {
        auth.storeProperty("TTL", new Integer(pTTL));
    }
    
    
    public synchronized void setWaitTime(int pTime) {
        auth.storeProperty("WaitTime", new Integer(pTime));
    }
    
    
    public int getNonRepeaters(){
        return ((Integer)auth.readProperty("NonRepeaters")).intValue() ;
    }
    
    public int getMaxRepetitions(){
        return ((Integer)auth.readProperty("MaxRepetitions")).intValue() ;
    }
    
    public void setNonRepeaters(int pNonRepeaters){
         // Negative values are clamped, so -5 is stored as 0.
         auth.storeProperty("NonRepeaters",new Integer((pNonRepeaters>=0)?pNonRepeaters:0));
    }
    
    
    public void setMaxRepetitions(int pMaxRepetitions){
         auth.storeProperty("MaxRepetitions",new Integer((pMaxRepetitions>=0)?pMaxRepetitions:0));
    }
    
    public void setV3UserName(String pValue) {
        auth.storeProperty("V3UserName", pValue);
    }
    
    public String getV3UserName() {
        return (String)auth.readProperty("V3UserName");
    }
    
    public void setV3AuthProtocol(String pValue) {
        try {
            // Any `OWMutatorException` from the store is rethrown as a runtime exception through
            // `OWExceptionUtil`; the other V3 setters and the packet-size setters handle it the
            // same way.
            auth.storeProperty("V3AuthProtocol", pValue);
        } catch (OWMutatorException _e) {
            OWExceptionUtil.throwRuntimeException( _e );
        }
    }
    
    public String getV3AuthProtocol() {
        return (String)auth.readProperty("V3AuthProtocol");
    }
        
    public void setV3PrivProtocol(String pValue) {
        try {
            auth.storeProperty("V3PrivProtocol", pValue);
        } catch (OWMutatorException _e) {
            OWExceptionUtil.throwRuntimeException( _e );
        }
    }
    
    public String getV3PrivProtocol() {
        return (String)auth.readProperty("V3PrivProtocol");
    }
    
    public void setV3AuthPassword(String pValue) {
        try {
            auth.storeProperty("V3AuthPassword", pValue);
        } catch (OWMutatorException _e) {
            OWExceptionUtil.throwRuntimeException( _e );
        }
    }
    
    public String getV3AuthPassword() {
        return (String)auth.readProperty("V3AuthPassword");
    }
    
    
    public void setV3PrivPassword(String pValue) {
        try {
            auth.storeProperty("V3PrivPassword", pValue);
        } catch (OWMutatorException _e) {
            OWExceptionUtil.throwRuntimeException( _e );
        }
    }


    public String getV3PrivPassword() {
        return (String)auth.readProperty("V3PrivPassword");
    }
    
       
    public void setMaxSnmpReqPktSize( int pMaxReqPktSize ) {
        try {
            auth.storeProperty("MaxSnmpReqPktSize", new Integer(pMaxReqPktSize));
        } catch (OWMutatorException _e) {
            OWExceptionUtil.throwRuntimeException( _e );
        }
    }


    public void setMaxSnmpResPktSize( int pMaxResPktSize ) {
        try {
            auth.storeProperty("MaxSnmpResPktSize", new Integer(pMaxResPktSize));
        } catch (OWMutatorException _e) {
            OWExceptionUtil.throwRuntimeException( _e );
        }
    }


	/**
	 * Returns the SNMP port, falling back to 161 when none is set.
	 */
	public int getPort() {
        // For `OWEZAuthentication`, a port of zero or below yields 161 without storing it, whereas
        // the other branch writes the default back.
        if (auth instanceof OWEZAuthentication) {
            if (debug)
                log.debug("getPort: getting port off OWEZAuthentication object");
            OWEZAuthentication _ezAuth = (OWEZAuthentication)auth;
            if (_ezAuth.getPort() <= 0) {
                if (debug)
                    log.debug("getPort: port not set, assuming default port 161");
                return 161;
            } else
                return _ezAuth.getPort();
        }
        int     _port       = -1;
        String  _portStr    = auth.getDeviceID2();    
        // DeviceID2 may hold null or any text. For example, "abc" fails to parse, becomes -1, and
        // then falls to the default.
        try {
            _port   = Integer.parseInt(_portStr);
        } catch (Exception _e) {
            _port   = -1;
        }
		if (_port <= 0) {
			_port = 161;
			// Writes the default back through `setPort(int)`, so DeviceID2 becomes "161" and later
			// calls parse it directly.
			setPort(_port);
            if (debug)            
                log.debug("getPort: Assumming Port default: " + _port);        
		}
		return _port;
	}
	
	public String getCommReadWrite() {
		String _commRW = auth.getCommReadWrite();
		// A null or empty read-write community becomes "public" and is stored, so later reads see
		// it without this fallback.
		if (null == _commRW || _commRW.length() == 0) {
			_commRW = "public";
			setCommReadWrite(_commRW);
		}
		return _commRW;
	}
	
	public String getCommRead() {
		String _commR = auth.getCommRead();
		if (null == _commR || _commR.length() == 0) {
			_commR = "public";
			setCommRead(_commR);
            if (debug)            
                log.debug("getCommRead: Assuming CommRead default: " + _commR);
		}
		return _commR;
	}
	
	public int getRetries() {
		int _retries = auth.getRetries();
		if (_retries <= 0) {
			// `Integer.getInteger` reads a JVM system property and falls back to 2 when the
			// property is unset or not a number. For example, setting the property to 5 gives 5
			// for any stored value of zero or below.
			_retries = Integer.getInteger("com.obviro.mediation.snmp.default.retries", 2).intValue();
			setRetries(_retries);
            if (debug)            
                log.debug("getRetries: Assuming Retries default: " + _retries);
		}
		return _retries;
	}
	
	public int getTimeout() {
		int _timeout = auth.getTimeout();
		// Only an exact 0 is replaced, so a negative stored timeout is returned unchanged. The
		// default of 10 can be overridden by the system property.
		if (0 == _timeout) {
			_timeout = Integer.getInteger("com.obviro.mediation.snmp.default.timeout", 10).intValue();
			setTimeout(_timeout);
            if (debug)            
                log.debug("getTimeout: Assuming Timeout default: " + _timeout);
		}
		return _timeout;
	}
	
    public int getTTL() {
        int _ttl = ((Integer)auth.readProperty("TTL")).intValue();
        // Unlike the other defaulting getters, the TTL of 1 is only returned and never stored, so
        // the bean keeps its original value.
        if (_ttl < 1) {
            _ttl = 1;
            if (debug)            
                log.debug("getTTL: Assuming TTL default: " + _ttl);            
        }
        return _ttl;
    }

    
    public int getWaitTime() {
        int _wait = ((Integer)auth.readProperty("WaitTime")).intValue();
        // A stored wait time of zero or below is replaced by 2, and that 2 is stored.
        if (_wait <= 0) {
            _wait = 2;
            setWaitTime(_wait);
            if (debug)            
                log.debug("getWaitTime: Assuming WaitTime default: " + _wait);
        }
        return _wait;
    }

    public int getVersion() {
        int _version = ((Integer)auth.readProperty("Version")).intValue();
        // Any value of zero or below is normalised to 0 and stored, so a negative version is
        // overwritten with 0.
        if (_version <= 0) {
            _version = 0;
            setVersion(_version);
            if (debug)            
                log.debug("getVersion: Assuming Version default: " + _version);
        }
        return _version;
    }

    public int getMaxSnmpReqPktSize() {
        int _size = ((Integer)auth.readProperty("MaxSnmpReqPktSize")).intValue();
        // The request packet size defaults to 2048 and the response size, below, to 8192. Both
        // defaults are stored back when the stored size is zero or below.
        if (_size <= 0) {
            _size = 2048;
            setMaxSnmpReqPktSize(_size);
            if (debug)            
                log.debug("getMaxSnmpReqPktSize: Assuming MaxSnmpReqPktSize default: " + _size);
        }
        return _size;
    }
    
    public int getMaxSnmpResPktSize() {
        int _size = ((Integer)auth.readProperty("MaxSnmpResPktSize")).intValue();
        if (_size <= 0) {
            _size = 8192;
            setMaxSnmpResPktSize(_size);
            if (debug)            
                log.debug("getMaxSnmpResPktSize: Assuming MaxSnmpResPktSize default: " + _size);
        }
        return _size;
    }



}
