package com.obviro.core.mediation.polling;

import java.net.InetAddress;
import java.util.List;

import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * This is the Base Class for Polling Worker classes
 * 
 */
public class OWBasePollingWorker {
    /**
     * Credential and device-IP lookups all go through this helper.
     */
    private OWPollingAuthUtil authUtil = null;
    private static Logger log = Logger.getLogger(OWBasePollingWorker.class);
    
    public OWBasePollingWorker(OWPollingAuthUtil pAuthUtil) {
        authUtil = pAuthUtil;
    }

    List<OWEZAuthentication> getEquipmentCredentials(String pEquipmentOID, String pCommunicationType) {
        return authUtil.getEquipmentCredentials(pEquipmentOID, pCommunicationType);
    }

    public String getDeviceIP(String pEquipmentOID, String pCommunicationType) {
        return authUtil.getDeviceIP(pEquipmentOID, pCommunicationType);
    }

    /**
     * Every credential passes through host-name resolution, so callers see a resolved IP as the
     * device ID when a host name is configured.
     */
    public OWEZAuthentication getAuth(OWPollingSubscription pSubscription, String pCommunicationType) {
        return manageByHostAuthInspection( authUtil.getAuth(pSubscription,pCommunicationType) );
    }

    /**
     * resolves the host name of auth, if set, and replaces the device ID with the resolved IP
     * @param pAuth
     * @return auth instance (which could be the same)
     */
    private OWEZAuthentication manageByHostAuthInspection(OWEZAuthentication pAuth) {
        if(pAuth != null) {
            String _hostname = pAuth.getHostName();
            if(_hostname != null && _hostname.length() > 0) {
                try {
                    // May block on a DNS lookup. A literal IP address is returned as given.
                    String _ip = InetAddress.getByName(_hostname).getHostAddress();
                    if(log.isDebugEnabled()){
                        log.debug("resolved " + _hostname + ": " + _ip);
                    }
                    // TODO: consider using tokens and manage indipendently.
                    pAuth.setDeviceID(_ip);
                } catch (Exception _e) {
                    log.warn("Failed to resolve host: " + _hostname + "(" + _e.getMessage() + ")");
                    log.debug("",_e);
                }

            }
        }
        return pAuth;
    }

}
