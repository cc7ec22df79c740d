/*
 * Wraps an authentication interface that is loaded by reflection, and exposes credential lookup,
 * device IP lookup and cache pruning. The constructor loads the factory class and creates the
 * interface object. It then looks up its methods by name and parameter types, loads the HTTP
 * credentials class and enables the cache. Any failure there becomes a RuntimeException, so a
 * half-built instance is never returned. Every lookup method is synchronized on the instance, so
 * only one call into the interface runs at a time. getAuth uses the subscription's own auth first
 * and falls back to the first equipment credential, converted to OWEZAuthentication.
 */
package com.obviro.core.mediation.polling;

import com.obviro.common.utility.OWUtility;
import com.obviro.runtime.IOWBaseBean;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * Queries RCI for authentication information from equipment inventory.
 *
 *
 */
public class OWPollingAuthUtil {

    private static Logger log = Logger.getLogger(OWPollingAuthUtil.class);


    private static final String authFactoryClassName = "com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory";

    /**
     * The interface object is held as a plain Object, and every call to it goes through the Method
     * fields below.
     */
    private Object authUtil;
    private Method pruneCache;
    private Method enableCache;
    private Method getEquipmentCredentials;
    private Method getDeviceIP;
    private Class  httpCredentialsClass;


    public OWPollingAuthUtil() {
        try {
            final Class factory = OWUtility.forName(authFactoryClassName);
            // The null parameter and argument arrays select a no-argument method, and the null
            // target makes it a static call.
            final Method create = factory.getMethod("createAuthenticationInterface", (Class[])null);
            authUtil = create.invoke(null, (Object[])null);
            final Class authUtilClass = authUtil.getClass();
            pruneCache = authUtilClass.getMethod("pruneCache", (Class[])null);
            enableCache = authUtilClass.getMethod("enableCache", (Class[])null);
            // Every call in this class passes true as the third, boolean argument.
            getEquipmentCredentials = authUtilClass.getMethod("getEquipmentCredentials",
                                                              new Class[] {String.class, String.class, boolean.class});
            getDeviceIP = authUtilClass.getMethod("getDeviceIP",
                                                  new Class[] {String.class, String.class, boolean.class});
            httpCredentialsClass = OWUtility.forName("com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC");
            // The cache is enabled once, at construction; pruneCache is the only other cache
            // operation offered here.
            enableCache.invoke(authUtil, (Object[])null);
        } catch (Exception _e) {
            log.error("Failed to look up auth factory methods.", _e);
            throw new RuntimeException("Failed to look up auth factory methods.", _e);
        }
    }


    /**
     * Copies the properties of each returned bean into a new OWEZAuthentication. HTTP credential
     * beans also get "Instance" set from their "ProtocolType". Returns an empty list when there
     * are no credentials.
     */
    synchronized List<OWEZAuthentication> getEquipmentCredentials(String pEquipmentOID, String pCommunicationType) {
        List _equipmentCredentials = new ArrayList();

        try {
            final List credentials = (List)
                getEquipmentCredentials.invoke(authUtil, pEquipmentOID, pCommunicationType, true);
            // A null credentials list throws here; the catch below wraps that in a
            // RuntimeException.
            for (Iterator<IOWBaseBean> iter = credentials.iterator(); iter.hasNext(); ) {
                final IOWBaseBean auth = iter.next();
                final OWEZAuthentication _ezAuth = new OWEZAuthentication();
                _ezAuth.storeProperties(auth.readProperties());
                if (httpCredentialsClass.isInstance(auth)) {
                    _ezAuth.storeProperty("Instance", auth.readProperty("ProtocolType"));
                }
                _equipmentCredentials.add(_ezAuth);
            }
            return _equipmentCredentials;
        } catch (Exception _e) {
            // This message makes a second lookup with a null communication type; if that lookup
            // fails, its exception propagates instead of this one.
            throw new RuntimeException("Failed to look up equipment credentials: "+pEquipmentOID+
                                       ", IP = "+getDeviceIP(pEquipmentOID, null), _e);
        }
    }


    public synchronized String getDeviceIP(String pEquipmentOID, String pCommunicationType) {

        try {
        	// Reflection and lookup failures are wrapped in a RuntimeException carrying the
        	// equipment OID.
        	return (String)getDeviceIP.invoke(authUtil, pEquipmentOID, pCommunicationType, true);
        } catch (Exception _e) {
            throw new RuntimeException("Failed to look up equipment ip address: "+pEquipmentOID, _e);
        }
    }

    /**
     * returns the auth for the communication type specified
     * by first looking in the subscription and if not found calling getEquipmentCredentials
     */
    public synchronized OWEZAuthentication
        getAuth(OWPollingSubscription pSubscription, String pCommunicationType) {

        // An auth already held by the subscription takes priority, and the equipment lookup is
        // skipped.
        OWEZAuthentication _auth = pSubscription.getAuth(pCommunicationType);
        if (_auth == null) {
            try {
                List<OWEZAuthentication> _auths = getEquipmentCredentials(pSubscription.getEquipmentOID(), pCommunicationType);
                if ((_auths != null) && (_auths.size() > 0)) {
                    // When several credentials match, only the first is used; an empty or failed
                    // lookup leaves the result null.
                    _auth = _auths.get(0);
                }
            } catch (Throwable _e) {
                if (log.isDebugEnabled()) {
                    log.debug("Routine failure to find valid auth for equipment: "+
                              pSubscription.getEquipmentOID()+
                              "IP = "+getDeviceIP(pSubscription.getEquipmentOID(), null), _e);
                }
            }
        } 
        return _auth;
    }


    /**
     * Any failure is both logged and rethrown as a RuntimeException.
     */
    public synchronized void pruneCache() {
        try {
            pruneCache.invoke(authUtil, (Object[])null);
        } catch (Exception _e) {
            log.error("Failed to prune auth util cache.", _e);
            throw new RuntimeException("Failed to prune auth util cache.", _e);
        }
    }

}
