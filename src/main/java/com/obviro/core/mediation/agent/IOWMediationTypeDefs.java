package com.obviro.core.mediation.agent;

/**
 *Compendium of all relevant MediationAgent constants.
 *
 */
public interface IOWMediationTypeDefs {

    // constants for versioning the mediation engine/adapters
    public final static String MEDIATION_VERSION_PROP_STRING =
        new String("com.obviro.core.mediation.version");
    /**
     * Mediation engine versions; adapters that name no version get MEDIATION_DEFAULT_VERSION.
     */
    public final static int MEDIATION_VERSION1 = 1;
    public final static int MEDIATION_VERSION2 = 2;
    /**
     * Default is version 1.
     */
    public final static int MEDIATION_DEFAULT_VERSION = MEDIATION_VERSION1;

    //constant to fetch the partition's mediation server
    //machine id from the props
    public final static String EVBELIX_MEDIATION_SERVER_PROP_STRING =
        "evbelix.mediation.server";

    // category used to distinguish and make a particular exception unique in all of evbelix.
    static final String CATEGORY = new String("com.obviro.core.mediation.agent");

    // category used to make exception in owmediation unique.
    static final String OWMEDIATION_ADAPTER_EXCEPTION_CATEGORY = "XXXX";

    // constants used for accessing properties related to
    // Mediation Adapter MBeans from the properties
    static final String MBEAN_TYPES = "evbelix.mediation.adapter.types";
    /**
     * These keys end in a dot and are prefixes. OWMBeanAgent appends an adapter type from
     * MBEAN_TYPES, so type "x" reads "evbelix.mediation.adapter.class.x". The same pattern holds for
     * description, authentication and authdialog.
     */
    static final String MBEAN_CLASS_STR = "evbelix.mediation.adapter.class.";
    static final String MBEAN_MNGR_CLASS_STR = "evbelix.mediation.adapter.manager.class.";
    static final String MBEAN_DESC_STR = "evbelix.mediation.adapter.description.";
    static final String MBEAN_AUTH_STR = "evbelix.mediation.adapter.authentication.";
    static final String MBEAN_AUTH_DIALOG_STR = "evbelix.mediation.adapter.authdialog.";
    static final String MBEAN_POOL_SIZE_STR = "evbelix.mediation.adapter.pool.size.";
    /**
     * Per-type keys follow the same prefix-plus-type form.
     */
    static final String MBEAN_REQUEST_MANAGED_STR = "evbelix.mediation.adapter.requests.managed.";

    // name which is used as Evbelix Enterprise EJB (for mediation)
    static final String OWMEDIATION_EJB_NAME = "MediationEngine";

    // default domain name.
    static final String OWMEDIATION_AGENT_DEFAULT_DOMAIN = "evbelixDomain";

    //default authentication class name for SNMP
    static final String OWMEDIATION_AGENT_SNMP_AUTH =
        "com.obviro.core.mediation.snmp.OWSnmpAuthentication";

    //default instance name for SNMP-Codeless adapter.
    static final int OWMEDIATION_AGENT_DEFAULT_INSTANCE = 1;

    //Mediation Agent heartbeat event string
    static final String OWMEDIATION_AGENT_HEART_BEAT_EVENT = "evbelix.mediation.AgentHeartBeatEvent";

    /**
     * property holding the number of milliseconds to wait before sending the next heartbeat.
     */
     static final String OWMEDIATION_AGENT_HEARTBEAT_PERIOD = "com.obviro.core.mediation.agent.period";

     /**
      * reply event string
      */
     static final String MEDIATION_AGENT_HEARTBEAT_REPLY_EVENT = "evbelix.mediation.agent.heartbeat.reply.event";
}
