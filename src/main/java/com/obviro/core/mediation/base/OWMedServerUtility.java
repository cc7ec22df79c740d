package com.obviro.core.mediation.base;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.evbelix.core.mediation.agent.OWAssignmentBean;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWEventException;

import java.util.List;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

// utility methods for the mediation server
public class OWMedServerUtility {
    
    // event for appserver status
    public static final String MEDIATION_APPSERVER_STATUS_EVENT = "evbelix.mediation.AppServerStatus";
    
    // parameter of appserver status event that indicates if app server is connected
    public static final String MEDIATION_APPSERVER_STATUS_PARAMETER = "Connected";
    
    // value to indicate appserver connected
    public static final int MEDIATION_APPSERVER_STATUS_CONNECTED = 1;
    
    // value to indicate appserver disconnected
    public static final int MEDIATION_APPSERVER_STATUS_DISCONNECTED = 0;
    
    // parameter of appserver status event that contains the IP of app server
    public static final String MEDIATION_APPSERVER_STATUS_IP = "IP";
    
    /**
     * Fill the mgmt event with data from the runtime system (VM ID, cluster name and IP).
     * <br><br>
     * If pSendToAppServer is true, the event is addressed to the appserver partition.
     * @param pEvent event to be gerenated for management operation
     * @param pSendToAppServer whether the destination for the event is set
     * @return event to be emitted
     */
    public static IOWEvent getMgmtEvent(IOWEvent pEvent, 
            boolean pSendToAppServer) throws OWEventException {
        
        // The caller's event is filled in place and the same instance is returned.
        IOWEvent _event = pEvent;
        
        // A null event is rejected before anything is stored. It uses the same error code as a
        // failure while storing properties.
        if (pEvent == null) {
            throw new OWEventException(null, 30114, 3);
        }
        
        // Any failure while reading host data or storing properties is rethrown as
        // OWEventException, with the original exception as cause.
        try {
            
            // set VM ID
            _event.storeProperty("VMID", OWAppServerUtility.getJVMID());
            // set Cluster name
            _event.storeProperty("ClusterName", OWAppServerUtility.getPartitionName());
            // save IP
            _event.storeProperty("IP", OWIPUtility.getLocalHostIP());
            
            // When false, the event's partition name is left as the caller set it.
            if (pSendToAppServer) {
                
                // set appserver name
                _event.set_OW_PartitionName(appServerName);
            }
        
        } catch (Exception _e) {
            
            throw new OWEventException(_e, null, 30114, 3);
        }
        
        return _event;
    }
    
    /**
     * Create the mgmt event of the given name and fill it with data from the runtime system.
     * <br><br>
     * If pSendToAppServer is true, the event is addressed to the appserver partition.
     * @param pEventName event to be gerenated for management operation
     * @param pSendToAppServer whether the destination for the event is set
     * @return event to be emitted
     */
    public static IOWEvent getMgmtEvent(String pEventName, 
            boolean pSendToAppServer) throws OWEventException {
        
        
        // create mgmt event
        IOWEvent _event = null;
        
        try {
            
            // The name is treated as a class name and instantiated reflectively. An unknown class,
            // or one that is not an IOWEvent, fails here and is reported with the name as its
            // parameter.
            _event = (IOWEvent) OWUtility.newInstance(pEventName);
        
        } catch (Exception _e) {
            
            throw new OWEventException(_e, null, 30113, 3, 
                    new String[] {pEventName});
        }
        
        return getMgmtEvent(_event, pSendToAppServer);
    }
    
    /**
     * Utility to emit status event for appserver.
     * @param pConnected true indicating connected, false for disconnected
     * @throws OWEventException upon problems in constructing/emitting event
     */
    public static void emitAppServerStatusEvent(boolean pConnected) throws OWEventException {
        
        if (debugOn) {
            
            log.debug("Emitting appserver status with Connected = " + pConnected);
        }
        
        // Status events are not addressed to the appserver partition.
        IOWEvent _event = getMgmtEvent(MEDIATION_APPSERVER_STATUS_EVENT, false);
        
        // Connected is stored as 1 and disconnected as 0, as an Integer under the "Connected"
        // property.
        int _appserverStatus = (pConnected ? MEDIATION_APPSERVER_STATUS_CONNECTED : 
            MEDIATION_APPSERVER_STATUS_DISCONNECTED);
                
        _event.storeProperty(MEDIATION_APPSERVER_STATUS_PARAMETER, new Integer(_appserverStatus));
        _event.emit();
    }
    
    /**
     * Helper method to print the specified tag and message to stdout.
     * Prints the input message prefixed with time stamp.
     * @param tag tag name to be printed
     * @param message message that follows the tag; entire text is one line
     */
    public static void print(String tag, String message) {
        
        OWDate _date = new OWDate();
        
        // The line is "<I> ", then the timestamp with a trailing space, then "<tag> " and the
        // message. The hh pattern gives a 12-hour clock.
        String _tmpString = "<I> " + _date.getDate("EEE MMM d hh:mm:ss z yyyy ") 
                + '<' + tag + "> " + message;
        
        System.out.println(_tmpString);
    }
    
    /**
     * Log exception.
     * @param pThrowable exception to log
     */
    public static void logException(Throwable pThrowable) {
        
        // log with stack trace
        log.error(pThrowable, pThrowable);
    }    
    
    /**
     * Get the subject for executing authenticated actions as the system user.
     * @return subject for acting on JMX server
     */
    public static Subject getSubject() {
        
        // Every caller gets the same Subject instance, built once in the static initializer with
        // the system user principal.
        return subject;
    }
    
    /**
     * Get url for configured appserver.
     * @param pBean including ip address and port information
     */
    public static String getServerURL(OWAssignmentBean pBean) {
        
        StringBuffer _sb = new StringBuffer();
        
        _sb.append("jnp://");
        _sb.append(pBean.getIPAddress());
        _sb.append(':');
        _sb.append(pBean.getAgentPort());
        
        return _sb.toString();
    }
    
    /**
     * Load native library from platform specific binary. The binaries have the 
     * library name as a prefix and platform information as postfix.
     * @param pLibraryName name of library to load
     */
    public static void loadLibrary(String pLibraryName) throws Exception {
        
        // get os name
        String _osName = System.getProperty("os.name");
        
        // load libraries on Linux
        if (_osName.equals("Linux")) {
        
            // For example, "foo" with evbelix.arch.64bit=true loads foo_linux64, which
            // System.loadLibrary maps to the platform file name.
            System.loadLibrary(pLibraryName + "_linux" + ARCH_POSTFIX);
        } else if (_osName.equals("SunOS")) {
            // load libraries on Solaris
            System.loadLibrary(pLibraryName + "_solaris" + ARCH_POSTFIX);
        } else {
            // Any other OS name gets no platform part, only the architecture postfix.
            System.loadLibrary(pLibraryName + ARCH_POSTFIX);
        }
    }
    
    /**
     * Get outbound address to bind to for snmp query.
     */
    public static String getOutboundBindAddress() {
        
        // This is the system property value or the local host IP, read once at class load. Later
        // property changes are not seen.
        return OUTBOUND_BIND_ADDRESS;
    }
    
    /**
     * Get inbound address to bind to for trap listener.
     */
    public static String getListenerBindAddress() {
        
        return LISTENER_BIND_ADDRESS;
    }
    
    /**
     * Get all local interface addresses to bind to for trap listener.
     */
    public static List<String> getListenerBindAddresses() {
        
        // The list is read once at class load, and the same List instance is returned on every
        // call.
        return LISTENER_BIND_ADDRESSES;
    }
    
    /**
     * Get northbound address to bind to.
     */
    public static String getNorthboundBindAddress() {
        
        return NORTHBOUND_BIND_ADDRESS;
    }
    
    /**
     * Return engine id for messages, e.g. 00 00 00 63 00 01 00 a1 xx xx xx xx, where 
     * the trailing bytes are the octets of the outbound bind address in hex.
     * @return string
     */
    public static String getEngineID() {
        
        int[] _ipOctets = OWIPUtility.convertToIntArray(OUTBOUND_BIND_ADDRESS);
        
        StringBuffer _engineID = new StringBuffer("00 00 00 63 00 01 00 a1");
        
        for (int i = 0; i < _ipOctets.length; i++) {
            
            _engineID.append(' ');
            
            String _hex = Integer.toHexString(_ipOctets[i]);
            
            // Values below 16 give one hex digit, so they are padded to keep two digits per octet.
            if (_hex.length() == 1) {
                
                _engineID.append('0');
            }
            
            _engineID.append(_hex);
        }
        
        return _engineID.toString();
    }
    
    /**
     * This is resolved once at class load. getMgmtEvent addresses appserver-bound events to this
     * partition.
     */
    private static String appServerName = OWAppServerUtility.getExternalPartitionName();
    
    // one subject shared by all in the process
    private static Subject subject = null;
    
    /**
     * Static fields initialize in textual order, so log must come before debugOn. debugOn is read
     * only once, so later log level changes do not affect debug output.
     */
    private static Logger log = Logger.getLogger(OWMedServerUtility.class);
    
    // cached debug logging flag
    private static final boolean debugOn = log.isDebugEnabled();
    
    // ip address to bind for snmp query
    private static final String OUTBOUND_BIND_ADDRESS = System.getProperty("com.obviro.mediation.outbound.address", 
            OWIPUtility.getLocalHostIP());
    
    // ip address to bind for listener
    private static final String LISTENER_BIND_ADDRESS = System.getProperty("com.obviro.mediation.listener.address", 
            OWIPUtility.getLocalHostIP());
    
    // all local ip addresses for the listener
    private static final List<String> LISTENER_BIND_ADDRESSES = OWIPUtility.getLocalHostIPAddresses();
    
    // ip address to bind for northbound service
    private static final String NORTHBOUND_BIND_ADDRESS = System.getProperty("com.obviro.mediation.northbound.address", 
            OWIPUtility.getLocalHostIP());
    
    // postfix for the architecture specific load library method
    private static final String ARCH_POSTFIX = 
        "true".equalsIgnoreCase(System.getProperty("evbelix.arch.64bit"))?"64":"";

    
    static {
        
        // This block runs after the "subject = null" initializer above. If it moved before that
        // declaration, the subject built here would be reset to null.
        subject = new Subject();
        subject.getPrincipals().add(IOWSecurityDef.EVBELIX_SYSTEM_USER_PRINCIPAL);
    }
}
