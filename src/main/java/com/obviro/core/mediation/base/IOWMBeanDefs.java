package com.obviro.core.mediation.base;

import com.obviro.common.utility.IOWUtilityDefs;

/**
 * This interface contains the constants that are used by the OWMBean class
 * (and other supporting classes).
 */
public interface IOWMBeanDefs {

    /**
     * Message category string for the mediation bean classes. As interface fields, these constants
     * are implicitly public, static and final and visible unqualified in every implementing class.
     */
    public static final String MSG_CATEGORY = "com.obviro.mediation.ejb" ;

    /**
     * Constant used if it is determined that the OWMBean will also need to
     * be able to work within a th Application Server as the mediation layer 
     */
    public static final String APP_SERVER_AS_MEDAGENT = "evbelix.appserver.mediation.setup";

    /**
     * Defines a 'normal' online status
     */
    public static final int
            AGENT_STATUS_ONLINE = 1;

    /**
     * Defines a 'normal' offline status
     */
    public static final int
            AGENT_STATUS_OFFLINE = 0;

    /**
     * The name that will be used when creating bindings for the deployment
     * of the SRV2MBean.
     */
    public static final String SNMP_EJB_DEPLOYMENT_NAME = "SNMPMBean";


    /**
     * The default class name of the SNMP EJB deployment
     */
    public static final String SNMP_EJB_DEPLOYMENT_CLASS_DEFAULT = "com.obviro.core.mediation.snmp.OWSnmpSRV2MBean";
    
    
    /**
     * The name of the trap forward EJB deployment
     */
    public static final String SNMP_TRAPFORWARD_EJB_DEPLOYMENT_NAME = "SNMPTrapForwarderMBean";
    
    /**
     * The default class name of the trap forward EJB deployment
     */
    public static final String SNMP_TRAPFORWARD_EJB_DEPLOYMENT_CLASS_DEFAULT = "com.obviro.core.mediation.snmp.OWSnmpTrapForwardAgentMBeanV2";
    
    
    /**
     * The name of the Network EJB deployment
     */
    public static final String NETWORK_EJB_DEPLOYMENT_NAME = "NetworkMBean";
    
    /**
     * The default class name of the Network EJB deployment
     */
    public static final String NETWORK_EJB_DEPLOYMENT_CLASS_DEFAULT ="com.obviro.core.mediation.network.OWMBeanV2";
   
    /**
     * The name of the Custom Session EJB deployment
     */
    public static final String CUSTOM_SESSION_EJB_DEPLOYMENT_NAME = "CustomSessionMBean";
    
    /**
     * The default class name of the Custom Session EJB deployment
     */
    public static final String CUSTOM_SESSION_EJB_DEPLOYMENT_CLASS_DEFAULT = "com.obviro.core.mediation.custom.OWMBeanV2";
    
    /**
      * The name of the medserver proxy rule
      */
    public static final String MEDSERVER_PROXY_RULE_NAME_STR = "evbelix.mediation.MedServerProxyRule";
    
    /**
      * The name of the medserver remote proxy rule
      */
    public static final String MEDSERVER_PROXY_REMOTE_RULE_NAME_STR = "evbelix.mediation.MedServerProxyRemoteRule";

    /**
     * Mediation profiling is on when general profiling is on and the
     * mediation profiling system property is set to true
     */
    public static final boolean medProfOn =  IOWUtilityDefs.profOn &&
        Boolean.getBoolean( "com.obviro.evbelix.mediation.prof");

    /**
     * These constants define the types of internal operation on the MBean
     */
    public static final int
        PERFORM_INITIALIZE = 0,
        PERFORM_ACTION     = 1,
        PERFORM_CLOSE      = 2;
        
       /**
        * A category separate from MSG_CATEGORY, used for test messages.
        */
       public static final String MEDIATION_TEST_CATEGORY = "EZMED_TEST_MSG";
}
