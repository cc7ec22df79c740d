/*
 * Shared constants for polling: protocol names, action names and their numeric codes, conversion
 * IDs, priority levels, bean class names and error codes with their texts. Three values come from
 * system properties when the interface is initialized, so later changes to those properties have
 * no effect. Workers use these constants as map keys and for the ErrorCode and ErrorText
 * properties they set on polling responses.
 */
package com.obviro.core.mediation.polling;

/**
 * This is the holder of the polling related types
 * 
 */
public interface IOWPollingSubscriptionTypeDefs
{
    /**
     * The plain protocol names (SNMP, HTTP, ICMP) are also used as communication types when
     * credentials and device IPs are looked up. The HEARTBEAT variants key the heartbeat requests.
     */
    public static final String SNMP_PROTOCOL = "SNMP";
    public static final String SNMP_HEARTBEAT_PROTOCOL = "SNMP_HEARTBEAT";
    public static final String SNMP_QUERY_PROTOCOL = "SNMP_QUERY";
    public static final String HTTP_PROTOCOL = "HTTP";
    public static final String HTTP_HEARTBEAT_PROTOCOL = "HTTP_HEARTBEAT";
    public static final String ICMP_PROTOCOL = "ICMP";
    public static final String ICMP_HEARTBEAT_PROTOCOL = "ICMP_HEARTBEAT";
    /**
     * Boolean.getBoolean is true only when the property exists and equals "true", ignoring case.
     * Otherwise caching stays enabled.
     */
    public static final boolean DISABLE_EXPRESSION_CACHING = 
        Boolean.getBoolean("evbelix.mediation.polling.http.disable.exp.caching");
    public static final String SEPARATOR = "~";
    /**
     * The action strings repeat across protocols: "GET" serves SNMP, HTTP and ICMP, and "SET"
     * serves SNMP and HTTP. The string alone therefore does not tell the protocol apart, while the
     * numeric codes below do.
     */
    public static final String SNMP_GET_ACTION_STR = "GET";
    public static final String SNMP_GET_NEXT_ACTION_STR = "GETNEXT";
    public static final String SNMP_WALK_ACTION_STR = "WALK";
    public static final String SNMP_SET_ACTION_STR = "SET";
    public static final String HTTP_GET_ACTION_STR = "GET";
    public static final String HTTP_SET_ACTION_STR = "SET";
    public static final String ICMP_GET_ACTION_STR = "GET";
    public static final String REBOOT_ACTION = "REBOOT";
    public static final String SNMP_QUERY_ACTION_STR = "QUERY";
    /**
     * new Integer creates a separate object for each constant, so these must be compared with
     * equals, not ==. They are also usable as map keys, as the HTTP heartbeat request does with
     * HTTP_GET_ACTION.
     */
    public static final Integer SNMP_GET_ACTION = new Integer(1);
    public static final Integer SNMP_GET_NEXT_ACTION = new Integer(2);
    public static final Integer SNMP_WALK_ACTION = new Integer(3);
    public static final Integer SNMP_SET_ACTION = new Integer(4);
    public static final Integer HTTP_GET_ACTION = new Integer(5);
    public static final Integer HTTP_SET_ACTION = new Integer(6);
    public static final Integer ICMP_GET_ACTION = new Integer(7);
    public static final Integer SNMP_QUERY_ACTION = new Integer(8);

    /**
     * The int constants repeat the boxed codes 1 to 8 with the same values, so they can be used in
     * switch statements. Keep both sets in step.
     */
    public static final int SNMP_GET_ACTION_INT = 1;
    public static final int SNMP_GET_NEXT_ACTION_INT = 2;
    public static final int SNMP_WALK_ACTION_INT = 3;
    public static final int SNMP_SET_ACTION_INT = 4;
    public static final int HTTP_GET_ACTION_INT = 5;
    public static final int HTTP_SET_ACTION_INT = 6;
    public static final int ICMP_GET_ACTION_INT = 7;
    public static final int SNMP_QUERY_ACTION_INT = 8;
    
    public static final String SNMP_QUERY_EQUALS_CRITERIA = "Equals";
    public static final String SNMP_QUERY_CONTAINS_CRITERIA = "Contains";
    public static final String TRANS_CONVERSION_ID = "Translation";
    public static final String BOOLEAN_CONVERSION_ID = "Boolean";
    public static final String INTEGER_CONVERSION_ID = "Integer";
    public static final String ADD_HP_CTRL_CHARS_CONVERSION_ID = "AddHPControlCharacters";
    public static final String SEC_2_MIN_CONVERSION_ID = "SEC2MIN";
    public static final String MIN_2_SEC_CONVERSION_ID = "MIN2SEC";
    /**
     * Priority levels: 0 is low and 1 is high.
     */
    public static final int LOW_PRIORITY_POLLING_SERVICE = 0;
    public static final int HIGH_PRIORITY_POLLING_SERVICE = 1;
    public static final String POLLED_DATA_CLASSNAME = "evbelix.polling.PollingSubscriptionResponse";
    public static final String POLLED_DATA_EVENT = "evbelix.polling.PolledDataEvent";
        
    /**
     * Error codes are grouped by range: 1000s for SNMP, 2000s for HTTP, 3000s for ICMP, 911 for
     * timeout and 999 for any other exception. Each code except 999 has a matching _TEXT message.
     */
    public static final Integer NO_SNMP_AUTH = new Integer(1000);
    public static final String NO_SNMP_AUTH_TEXT = "No SNMP Authentication credentials found for polling service";
    public static final Integer SNMP_INSTANCE_NOT_FOUND = new Integer(1001);
    public static final String SNMP_INSTANCE_NOT_FOUND_TEXT = "Failed to find a match for snmp instance";
    public static final Integer SNMP_RESPONSE_RETURNS_INVALID_OID = new Integer(1002);
    public static final String SNMP_RESPONSE_RETURNS_INVALID_OID_TEXT = "SNMP response returns invalid OID";

    public static final Integer NO_HTTP_AUTH = new Integer(2000);
    public static final String NO_HTTP_AUTH_TEXT = "No HTTP Authentication credentials found for polling service";
    public static final Integer HTTP_EXP_PARSER_ERR = new Integer(2001);
    /**
     * This text and the three below end with a colon, so a detail such as the expression or URL
     * can be appended.
     */
    public static final String HTTP_EXP_PARSER_ERR_TEXT = "Failed parsing html regex expression:";
    public static final Integer HTTP_HTML_DOC_SEARCH_ERR = new Integer(2002);
    public static final String HTTP_HTML_DOC_SEARCH_ERR_TEXT = "Failed searching html doc URL:";
    public static final Integer HTTP_HTML_DOC_READ_ERR = new Integer(2003);
    public static final String HTTP_HTML_DOC_READ_ERR_TEXT = "Failed reading html doc URL:";
    public static final Integer HTTP_HTML_NO_MATCH_FOUND_ERR = new Integer(2004);
    public static final String HTTP_HTML_NO_MATCH_FOUND_ERR_TEXT = "Failed to find match for exp:";
    
    public static final Integer NO_ICMP_AUTH = new Integer(3000);
    public static final String NO_ICMP_AUTH_TEXT = "No ICMP Authentication credentials found for polling service";
    
    public static final Integer TIMEOUT_EXCEPTION = new Integer(911);
    public static final String TIMEOUT_EXCEPTION_TEXT = "Timeout Exception";
    
    public static final Integer UNKNOWN_EXCEPTION = new Integer(999);

    /**
     * Both heartbeat values can be overridden by system properties. The defaults given here apply
     * when the properties are absent.
     */
    public static final String SNMP_HEARTBEAT_VARIABLE_OID = System.getProperty(
            "evbelix.mediation.polling.snmp.heartbeat.variable.oid", "1.3.6.1.2.1.1.3.0");
    public static final String SNMP_HEARTBEAT_VARIABLE_NAME = System.getProperty(
            "evbelix.mediation.polling.snmp.heartbeat.variable.name", "SysUpTime");

}
