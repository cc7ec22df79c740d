/*
 * Keeps an in-memory map from a device string to the Date it was last accessed, reachable from
 * other code through a static instance. startService publishes the running MBean, and getInstance
 * throws until that happens. Entries are added or overwritten by setLastAccessTime and dropped
 * only by removeDevice.
 */
package com.obviro.core.mediation.jmx;

import com.obviro.mbeans.OWMBeanBase;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * This MBean provides mediation traffic history log
 * 
 * @stereotype MBean
 */
public class OWMedServerTrafficLogMBean
        extends OWMBeanBase
{
	/**
	 * Assigned in startService; getInstance checks it for null.
	 */
	private static OWMedServerTrafficLogMBean mbean = null ;
	
	/**
	 * Name to register MBean.
	 */
	public static final String SERVICE_NAME = "MedServerTrafficLogMBean" ;

	/**
	 * Name to lookup MBean.
	 */
	public static final String SERVICE_LOOKUP_NAME = 
        "evbelix:service="+SERVICE_NAME ;

	/**
	 * Integer.getInteger falls back to 1000 when the system property is missing or is not an
	 * integer.
	 */
	private int maxHistoryCount = Integer.getInteger("evbelix.mediation.max.traffic.history.count", 1000).intValue() ;
    /**
     * Synchronized wrapper, so single get, put and remove calls from different threads are
     * serialized.
     */
    private Map historyLog = Collections.synchronizedMap(new HashMap()) ;
    
    /**
     * Initialize parameters
     * @throws Exception
     */
    protected void initParams() throws Exception
    {
    }

    /**
     * Get MBean description
     */
    protected String getMBeanDescription()
    {
        return "This MBean provides mediation traffic history log";
    }

    /**
     * Initialize operations
     */
    protected HashMap initOperations(MBeanServer pServer, ObjectName pName)
        throws Exception
    {
        HashMap _rtn = super.initOperations(pServer, pName);
        Class thisClass = this.getClass();
        return _rtn;
    }

    /**
     * Start the MBean and make it available through getInstance().
     */
    protected void startService() throws Exception
    {
        if (log.isDebugEnabled()) {
            log.debug("startService()") ;
        }
        super.startService() ;
        mbean = this ;
    }

    /**
     * Stop the MBean.
     */
    protected void stopService()
    {
        if (log.isDebugEnabled()) {
            log.debug("stopService()") ;
        }
    }

    public static OWMedServerTrafficLogMBean getInstance() throws Exception {
        if (mbean == null) {
            throw new Exception("MBean not ready") ;
        }
        return mbean ;
    }

    /**
     * Returns null for a device never recorded or already removed.
     */
    public Date getLastAccessTime(String pDevice) {
        return (Date) historyLog.get(pDevice) ;
    }
    
    /**
     * Stamps the current time, replacing any earlier entry for the device.
     */
    public void setLastAccessTime(String pDevice) {
        historyLog.put(pDevice, new Date()) ;
    }
    
    public void setLastAccessTime(String pDevice, Date pDate) {
        historyLog.put(pDevice, pDate) ;
    }
    
    public void removeDevice(String pDevice) {
        historyLog.remove(pDevice) ;
    }
}
