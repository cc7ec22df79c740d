/*
 * Gathers the constants shared by the SNMP mediation code. These are error codes, with protocol
 * error-status values 0 to 18 and local codes from 60 up, and trap types and trap OIDs. They also
 * include BER type codes with display names and short tags, access codes, version numbers, and a
 * template for writing a generated VarList Java interface from MIB rows. The rest are action
 * names, map keys, property names, default ports and limits, and well-known OIDs. As a
 * constants-only interface it holds no state, and a class that implements it can use these names
 * unqualified.
 */
package com.obviro.core.mediation.snmp;

/**
 * Title: IOWSnmpMediationTypeDefs
 *
 * This interface contains the definitions of constants used by SNMP mediation.
 */

public interface IOWSnmpMediationTypeDefs 
{

    /**
     * Equals the name of this package.
     */
    public static final String SNMP_MEDIATION_EXCEPTION_CATEGORY="com.obviro.core.mediation.snmp";

    public static final int UNKNOWN_SNMP_ERROR = 40001;
    /**
     * Values 0 to 18 follow the standard SNMP error-status numbering from noError to
     * inconsistentName, so an error-status read from a response PDU compares directly. Values 1 to
     * 5 are the SNMPv1 set, and 6 to 18 were added with SNMPv2.
     */
    public static final int OWSNMP_ERR_NOERROR = 0;
    public static final int OWSNMP_ERR_TOOBIG = 1;
    public static final int OWSNMP_ERR_NOSUCHNAME = 2;
    public static final int OWSNMP_ERR_BADVALUE = 3;
    public static final int OWSNMP_ERR_READONLY = 4;
    public static final int OWSNMP_ERR_GENERR = 5;
    public static final int OWSNMP_ERR_NOACCESS = 6;
    public static final int OWSNMP_ERR_WRONGTYPE = 7;
    public static final int OWSNMP_ERR_WRONGLENGTH = 8;
    public static final int OWSNMP_ERR_WRONGENCODING = 9;
    public static final int OWSNMP_ERR_WRONGVALUE = 10;
    public static final int OWSNMP_ERR_NOCREATION = 11;
    public static final int OWSNMP_ERR_INCONSISTENTVALUE = 12;
    public static final int OWSNMP_ERR_RESOURCEUNAVAILABLE = 13;
    public static final int OWSNMP_ERR_COMMITFAILED = 14;
    public static final int OWSNMP_ERR_UNDOFAILED = 15;
    public static final int OWSNMP_ERR_AUTHORIZATIONERROR = 16;
    public static final int OWSNMP_ERR_NOTWRITABLE = 17;
    public static final int OWSNMP_ERR_INCONSISTENTNAME = 18;

    /**
     * Local failure codes start at 60, clear of the protocol range 0 to 18, so none of them equals
     * an agent-reported error-status.
     */
    public static final int OWSNMP_ERR_MISSING_FIELDS = 60;
    public static final int OWSNMP_ERR_TIMEOUT = 61;
    public static final int OWSNMP_ERR_SNMP_EXCEPTION = 62;
    public static final int OWSNMP_ERR_INVALID_OID = 63;
    public static final int OWSNMP_ERR_UNINITIALIZED_ADAPTOR = 64;
    public static final int OWSNMP_ERR_INVOCATION_EXCEPTION = 65;
    public static final int OWSNMP_ERR_EXCEPTION = 66;
    public static final int OWSNMP_ERR_MISSING_DATA = 67;
    public static final int OWSNMP_ERR_INVALID_SYNTAX = 68;
    public static final int OWSNMP_ERR_SYNTAX_MISMATCH = 69;
    public static final int OWSNMP_ERR_BAD_VALUE = 70;
    public static final int OWSNMP_ERR_SESSION_OPEN = 71;

    public static final int OWSNMP_ERR_POLLING_TARGET_CONTEXT_NOT_FOUND = 80;

    public static final int OWSNMP_ERR_MEDIATION_EXCEPTION = 5001;

    // Trap types
    public static final byte OWSNMP_TRAP_COLDSTART = 0;
    /**
     * Byte values 0 to 6, starting with coldStart just above, are the SNMPv1 generic-trap numbers.
     * Value 6 means the trap is identified by its enterprise OID and specific-trap field instead.
     */
    public static final byte OWSNMP_TRAP_WARMSTART = 1;
    public static final byte OWSNMP_TRAP_LINKDOWN = 2;
    public static final byte OWSNMP_TRAP_LINKUP = 3;
    public static final byte OWSNMP_TRAP_AUTHFAIL = 4;
    public static final byte OWSNMP_TRAP_EGPNEIGHBORLOSS = 5;
    /**
     * The v2 trap OIDs further down are OWSNMP_TRAP_PREFIX followed by the generic value plus one.
     * For example, linkDown 2 gives the prefix plus 3, which equals OWSNMP_V2TRAP_LINKDOWN_OID.
     * The enterpriseSpecific value has no such OID there.
     */
    public static final byte OWSNMP_TRAP_ENTERPRISESPECIFIC = 6;

    // Trap prefix
    public static final String OWSNMP_TRAP_PREFIX = "1.3.6.1.6.3.1.1.5.";

    // Universal Data Types
    public static final int OWSNMP_BOOLEAN_CODE = 0x01;
    /**
     * Universal ASN.1 BER tag bytes, starting with BOOLEAN 0x01 just above; SEQUENCE is 0x30
     * rather than 0x10 because the constructed bit is set.
     */
    public static final int OWSNMP_INTEGER_CODE = 0x02;
    public static final int OWSNMP_BITSTRING_CODE = 0x03;
    public static final int OWSNMP_STRING_CODE = 0x04;
    public static final int OWSNMP_NULLOBJ_CODE = 0x05;
    public static final int OWSNMP_OBJID_CODE = 0x06;
    public static final int OWSNMP_SEQUENCE_CODE = 0x30;

    // Internet Specific Data Types
    public static final int OWSNMP_IPADDRESS_CODE = 0x40;
    /**
     * Application-class tags run from 0x40, IpAddress just above, to 0x47.
     */
    public static final int OWSNMP_COUNTER_CODE = 0x41;
    public static final int OWSNMP_GAUGE_CODE = 0x42;
    /**
     * Shares 0x42 with OWSNMP_GAUGE_CODE, so a switch cannot list both as case labels, and a
     * decoded 0x42 alone cannot tell the two apart.
     */
    public static final int OWSNMP_UNSIGNED32_CODE = 0x42;
    public static final int OWSNMP_TIMETICKS_CODE = 0x43;
    public static final int OWSNMP_OPAQUE_CODE = 0x44;
    public static final int OWSNMP_NSAP_CODE = 0x45;
    public static final int OWSNMP_COUNTER64_CODE = 0x46;
    public static final int OWSNMP_UINTEGER32_CODE = 0x47;

    // Constructed Data Types
    public static final int OWSNMP_GROUP_CODE = 0xFD;
    /**
     * Values 0xFD to 0xFF are local codes for group, table and unknown syntax, outside the SNMP
     * tags listed above.
     */
    public static final int OWSNMP_TABLE_CODE = 0xFE;
    public static final int OWSNMP_UNKNOWNSYNTAX_CODE = 0xFF;

    // Exceptions
    public static final int OWSNMP_NOSUCHOBJECTEXP_CODE = 0x80;
    /**
     * Values 0x80 to 0x82, starting with noSuchObject just above, are the SNMPv2 varbind exception
     * tags an agent returns in place of a value.
     */
    public static final int OWSNMP_NOSUCHINSTANCEEXP_CODE = 0x81;
    public static final int OWSNMP_ENDOFMIBVIEWEXP_CODE = 0x82;

    // Data Access Values
    public static final String OWSNMP_READ_ONLY_CODE = "RO";
    /**
     * Two-letter access codes. OWSNMP_DATA_ACCESS_ARRAY below holds the matching display strings
     * in the same order: RO, RW, RC and NA at indexes 0 to 3.
     */
    public static final String OWSNMP_READ_WRITE_CODE = "RW";
    public static final String OWSNMP_READ_CREATE_CODE = "RC";
    public static final String OWSNMP_NOT_APPLICABLE_CODE = "NA";

    public static final String OWSNMP_READ_ONLY_STRING = "Read-Only";
    public static final String OWSNMP_READ_WRITE_STRING = "Read-Write";
    public static final String OWSNMP_READ_CREATE_STRING = "Read-Create";
    public static final String OWSNMP_NOT_APPLICABLE_STRING = "Not-Applicable";

    public static final String OWSNMP_DATA_ACCESS_ARRAY[] = {
        OWSNMP_READ_ONLY_STRING, OWSNMP_READ_WRITE_STRING,
        OWSNMP_READ_CREATE_STRING, OWSNMP_NOT_APPLICABLE_STRING
    };

    // Universal Data Types
    public static final String OWSNMP_BOOLEAN_STRING = "BOOLEAN";
    public static final String OWSNMP_INTEGER_STRING = "Integer32";
    public static final String OWSNMP_BITSTRING_STRING = "BITSTRING";
    public static final String OWSNMP_STRING_STRING = "String";
    public static final String OWSNMP_NULLOBJ_STRING = "Null";
    public static final String OWSNMP_OBJID_STRING = "Object Identifier";
    public static final String OWSNMP_SEQUENCE_STRING = "Table Entry";

    // Internet Specific Data Types
    public static final String OWSNMP_IPADDRESS_STRING = "IpAddress";
    public static final String OWSNMP_COUNTER_STRING = "Counter32";
    public static final String OWSNMP_GAUGE_STRING = "Gauge32";
    public static final String OWSNMP_UNSIGNED32_STRING = "UNSIGNED32";
    public static final String OWSNMP_TIMETICKS_STRING = "TimeTicks";
    public static final String OWSNMP_OPAQUE_STRING = "Opaque";
    public static final String OWSNMP_NSAP_STRING = "NSAP";
    public static final String OWSNMP_COUNTER64_STRING = "Counter64";
    public static final String OWSNMP_UINTEGER32_STRING = "UNSIGNED INTEGER32";

    // Constructed Data Types
    public static final String OWSNMP_TABLE_STRING = "Table";
    public static final String OWSNMP_GROUP_STRING = "GROUP";
    public static final String OWSNMP_UNKNOWNSYNTAX_STRING = "UNKNOWN";

    public static final String OWSNMP_NO_SUCH_OBJECT_EXCEPTION = "NoSuchObject";
    public static final String OWSNMP_NO_SUCH_INSTANCE_EXCEPTION = "NoSuchInstance";
    public static final String OWSNMP_END_OF_MIB_VIEW_EXCEPTION = "EndOfMibView";

    /**
     * Eighteen display names that leave out OWSNMP_GROUP_STRING. Positions are not the type codes:
     * IpAddress sits at index 7 while its code is 0x40, so indexing this array with a code does
     * not give that code's name.
     */
    public static final String OWSNMP_DATA_TYPE_ARRAY[] = {
        OWSNMP_BOOLEAN_STRING, OWSNMP_INTEGER_STRING, OWSNMP_BITSTRING_STRING, OWSNMP_STRING_STRING,
        OWSNMP_NULLOBJ_STRING, OWSNMP_OBJID_STRING, OWSNMP_SEQUENCE_STRING, OWSNMP_IPADDRESS_STRING,
        OWSNMP_COUNTER_STRING, OWSNMP_GAUGE_STRING, OWSNMP_UNSIGNED32_STRING, OWSNMP_TIMETICKS_STRING,
        OWSNMP_OPAQUE_STRING, OWSNMP_NSAP_STRING, OWSNMP_COUNTER64_STRING, OWSNMP_UINTEGER32_STRING,
        OWSNMP_TABLE_STRING, OWSNMP_UNKNOWNSYNTAX_STRING
    };

    /**
     * Short tags for the same types; unsigned32, NSAP and unknown syntax have no tag here.
     * OWSNMP_NA_TAG is the same string as the access code OWSNMP_NOT_APPLICABLE_CODE.
     */
    public static final String OWSNMP_BOOLEAN_TAG = "B";
    public static final String OWSNMP_INTEGER_TAG = "I";
    public static final String OWSNMP_BITSTRING_TAG = "BS";
    public static final String OWSNMP_STRING_TAG = "S";
    public static final String OWSNMP_NULLOBJ_TAG = "NU";
    public static final String OWSNMP_OBJID_TAG = "OI";
    public static final String OWSNMP_SEQUENCE_TAG = "EN";

    // Internet Specific Data Types
    public static final String OWSNMP_IPADDRESS_TAG = "IP";
    public static final String OWSNMP_COUNTER_TAG = "C";
    public static final String OWSNMP_GAUGE_TAG = "G";
    public static final String OWSNMP_TIMETICKS_TAG = "T";
    public static final String OWSNMP_OPAQUE_TAG = "O";
    public static final String OWSNMP_COUNTER64_TAG = "C64";
    public static final String OWSNMP_UINTEGER32_TAG = "U";

    // Constructed Data Types
    public static final String OWSNMP_TABLE_TAG = "TA";
    public static final String OWSNMP_GROUP_TAG = "GP";
    public static final String OWSNMP_NA_TAG = "NA";

    /**
     * SNMPv1 is 0 and v2c is 1, as in the version field those messages carry, so passing the digit
     * 1 meaning SNMPv1 would select v2c instead.
     */
    public static final int OWSNMP_VERSION_1 = 0;
    public static final int OWSNMP_VERSION_2c = 1;
    public static final int OWSNMP_VERSION_2 = 2;
    public static final int OWSNMP_VERSION_3 = 3;

    /**
     * Instance suffix for scalar objects, including its leading dot: "1.3.6.1.2.1.1.3" plus ".0"
     * gives OWSNMP_SYSUPTIME_OID.
     */
    public static final String OWSNMP_DEFAULT_INSTANCE = ".0";

    public static final String OWSNMP_ERR_MSG_NOERROR = "No Error";
    public static final String OWSNMP_ERR_MSG_TOOBIG = "The size of the required GetResponse PDU exceeds a local limitation.";
    /**
     * This message and the BADVALUE one end in ": ", so a variable name can be appended directly.
     */
    public static final String OWSNMP_ERR_MSG_NOSUCHNAME = "The requested object name did not match the names "
	+ "available in the relevant MIB view: ";
    public static final String OWSNMP_ERR_MSG_BADVALUE = "A SetRequest contained an inconsistant type, "
	+ "length, and value for the variable: ";
    public static final String OWSNMP_ERR_MSG_READONLY = "A readOnly error occured.";
    public static final String OWSNMP_ERR_MSG_GENERR = "An unknown SNMP error has occured";
    public static final String OWSNMP_ERR_MSG_TIMEOUT = "Request failed or timed out.";

    /**
     * Column positions within one MIB row: name, OID, type and access.
     */
    public static final int OWSNMP_MIBFILE_NAME = 0;
    public static final int OWSNMP_MIBFILE_OID = 1;
    public static final int OWSNMP_MIBFILE_TYPE = 2;
    public static final int OWSNMP_MIBFILE_ACCESS = 3;

    /**
     * The header and trailer wrap generated Java source that declares interface VarList in this
     * package, with a String[][] field also named VarList; the rows go between them.
     */
    public static final String OWSNMP_MIBFILE_HEADER ="package com.obviro.core.mediation.snmp;\n\n" +
"public interface VarList\n" +
"{\n" +
"\tpublic final static String VarList[][] = {\n";
    public static final String OWSNMP_MIBFILE_TRAILER = "\t};\n" +
"}";
    /**
     * The tokens splice four fields into one row. Concatenating TOKEN1, a name, TOKEN2, an OID,
     * TOKEN3, a type, TOKEN4, an access code and TOKEN5 gives a line such as {"sysUpTime",
     * "1.3.6.1.2.1.1.3", "TimeTicks", "RO"}, after two tabs. TOKEN2 to TOKEN4 are the same
     * separator, and the trailing comma after the last row is legal in a Java array initializer.
     */
    public static final String OWSNMP_MIBFILE_TOKEN1 = "\t\t{\"";
    public static final String OWSNMP_MIBFILE_TOKEN2 = "\", \"";
    public static final String OWSNMP_MIBFILE_TOKEN3 = "\", \"";
    public static final String OWSNMP_MIBFILE_TOKEN4 = "\", \"";
    public static final String OWSNMP_MIBFILE_TOKEN5 = "\"},";

    // LITE SNMP API Definitions

    public static final int OWSNMP_AUTH_FAILED = 0;
    public static final int OWSNMP_AUTH_PASSED = 1;

    public static final String OWSNMP_ACTION_FORWARDV2TRAP = "FORWARDV2";
    public static final String OWSNMP_ACTION_FORWARDV1TRAP = "FORWARDV1";
    public static final String OWTRAP_GEN_ADD = "ADD TRAP";
    public static final String OWTRAP_GEN_REMOVE = "REMOVE TRAP";
    public static final String OWTRAP_STOP_ALL = "STOP ALL TRAP";
    public static final String OWTRAP_START_ALL = "START ALL TRAP";
    public static final String OWSNMP_ACTION_PING = "PING";
    public static final String OWSNMP_ACTION_GETHOPS = "GETHOPS";
    public static final String OWSNMP_ACTION_GETTS = "GETTS";
    public static final String OWSNMP_ACTION_GETDEVMASK = "GETDEVMASK";
    public static final String OWSNMP_ACTION_DISCOVER = "DISCOVER";
    public static final String OWSNMP_ACTION_GET = "GET";
    public static final String OWSNMP_ACTION_SET = "SET";
    public static final String OWSNMP_ACTION_GETNEXT = "GETNEXT";
    public static final String OWSNMP_ACTION_GETBULK = "GETBULK";
    public static final String OWSNMP_ACTION_WALK = "WALK";
    public static final String OWSNMP_ACTION_INFORM_ACK = "INFORM_ACKNOWLEDGEMENT";

    /**
     * Map keys. "IP" is the same string as OWSNMP_IPADDRESS_TAG, so the value alone does not show
     * whether it is a key or a type tag.
     */
    public static final String OWSNMP_IP_ADDRESS = "IP";
    public static final String OWSNMP_NETWORK_ADDRESS = "NETADDR";
    public static final String OWSNMP_SUBNET_MASK = "NETMASK";
    public static final String OWSNMP_SYSOBJECTID = "SYSOBJECTID";

    public static final String OWSNMP_PORT = "PORT";
    public static final String OWSNMP_READCOMM = "READCOMM";
    public static final String OWSNMP_TIMEOUT = "TIMEOUT";
    public static final String OWSNMP_ACTION_GET_TRACE = "TRACE";
    public static final String OWSNMP_ACTION_GET_TIMESTAMP = "TIMESTAMP";
    public static final String OWSNMP_ACTION_GET_SUBNETMASK = "SUBNETMASK";
    public static final String OWSNMP_RETRIES = "RETRIES";
    public static final String OWSNMP_VERSION = "VERSION";
    public static final String OWSNMP_ANY_ENTERPRISE_OID = "ANY";

    // Default community strings and port
    public static final String OWSNMP_AUTH_DEFAULT_READ = "public";
    /**
     * Read and read-write communities both default to "public". Port 161 is the standard SNMP
     * agent port, and the trap listener default further down is the standard trap port 162.
     */
    public static final String OWSNMP_AUTH_DEFAULT_READWRITE = "public";
    public static final int OWSNMP_AUTH_DEFAULT_PORT = 161;

    // Tags for use with Auth and Trap Filter Object
    public static final String OWSNMP_IP_ADDRESSES = "IP ADDRESSES";
    public static final String OWSNMP_READ_COMMS = "READ COMMUNITY STRINGS";
    public static final String OWSNMP_IP_START = "STARTING IP ADDRESS";
    public static final String OWSNMP_IP_END = "ENDING IP ADDRESS";
    public static final String OWSNMP_OIDS = "ENTERPRISE OIDS";
    public static final String OWSNMP_SYSOID_OVERRIDE ="SYSOID_OVERRIDE" ;

    // SNMPTest
    public static final String OWSNMP_ACTION_SNMPTEST = "SNMPTEST" ;
    public static final String OWSNMP_ACTION_SNMPTEST_OID = "SNMPTEST_OID" ;
    public static final String OWSNMP_ACTION_SNMPTEST_IP = "SNMPTEST_IP" ;
    public static final String OWSNMP_ACTION_SNMPTEST_COUNT = "SNMPTEST_COUNT" ;
    public static final String OWSNMP_ACTION_SNMPTEST_TYPE = "SNMPTEST_TYPE" ;
    public static final String OWSNMP_ACTION_BROADCAST_DISCOVERY= "SNMP_BROADCAST_DISCOVERY";

    public static final String OWSNMP_SR_STACK_TAG = "OWSnmpSR";
    /**
     * This interface fixes no unit for the value 10, so check the code that reads it before
     * changing it.
     */
    public static final int OWSNMP_AUTH_DEFAULT_TIMEOUT = 10;

    public static final int OWSNMP_AUTH_DEFAULT_RETRIES = 2;
    public static final int OWSNMP_DEFAULT_REQ_MAX_PKT_SIZE = 2048;
    public static final int OWSNMP_DEFAULT_RES_MAX_PKT_SIZE = 8192;
    /* property naming the default mediation agent host */
    public static final String OWSNMP_DEFAULT_MEDIATION_AGENT = "evbelix.mediation.agent.defaulthost";
    public static final String OWSNMP_MEDIATION_AGENT_ADDRESS = "MediationAgentAddress";
    public static final String OWSNMP_MEDIATION_LITE_CLASS = "evbelix.mediation.adapterlite.class";
    // Anatomy of an SNMP Lite Event
    public static final String OWSNMP_EVENT_PDU = "Pdu";
    public static final String OWSNMP_EVENT_COMMUNITY = "Community";
    public static final String OWSNMP_EVENT_REQUESTID = "RequestID";
    public static final String OWSNMP_EVENT_ERRORSTATUS = "ErrorStatus";
    public static final String OWSNMP_EVENT_ERRORINDEX = "ErrorIndex";
    /**
     * Sits under the private-enterprises arc 1.3.6.1.4.1.
     */
    public static final String EVBELIX_ENTERPRISE_OID = "1.3.6.1.4.1.3477.0";

    public static final String OWSNMP_SYSUPTIME_OID = "1.3.6.1.2.1.1.3.0";
    /**
     * Same string as OWSNMP_V2TRAP_OID: snmpTrapOID.0, which in an SNMPv2 trap carries the trap's
     * identity in the binding right after sysUpTime.0.
     */
    public static final String OWSNMP_ENTERPRISE_OID = "1.3.6.1.6.3.1.1.4.1.0";
    public static final String OWSNMP_SYSOBJECTID_OID = "1.3.6.1.2.1.1.2.0";

    public static final String OWSNMP_V2TRAP_OID = "1.3.6.1.6.3.1.1.4.1.0";
    /**
     * snmpTrapEnterprise.0 is the binding that carries the enterprise OID when an SNMPv1 trap is
     * expressed in SNMPv2 form.
     */
    public static final String OWSNMP_V2TRAP_ENTERPRISE_OID = "1.3.6.1.6.3.1.1.4.3.0";

    public static final String OWSNMP_V2TRAP_COLDSTART_OID = "1.3.6.1.6.3.1.1.5.1";
    public static final String OWSNMP_V2TRAP_WARMSTART_OID = "1.3.6.1.6.3.1.1.5.2";
    public static final String OWSNMP_V2TRAP_LINKDOWN_OID  = "1.3.6.1.6.3.1.1.5.3";
    public static final String OWSNMP_V2TRAP_LINKUP_OID    = "1.3.6.1.6.3.1.1.5.4";
    public static final String OWSNMP_V2TRAP_AUTHFAIL_OID  = "1.3.6.1.6.3.1.1.5.5";

    public static final String DISCOVERY_DEBUG_PROPERTY ="evbelix.mediation.discovery.debug.property";
    public static final String SNMP_TRAPS_DEBUG="evbelix.mediation.snmp.trap.debug";
    public static final String SNMP_TRAPS_LOG_FILE_NAME="evbelix.dropped.traps.log.file.name";
    public static final String SNMP_TRAP_EXCEPTION_LOG="evbelix.traplistenter.exception.logfile";

    public static final String SNMP_INFORMS_LOG_FILE_NAME = "evbelix.dropped.informs.logfile";
    public static final String SNMP_INFORMS_EXCEPTION_LOG = "evbelix.informlistener.exception.logfile";

    public static final String EVBELIX_SNMP_MIB_SEARCHPATH_PROP_STRING="evbelix.mediation.snmp.mib.search.path";
    /**
     * Authentication protocol names for SNMPv3, with "NONE" meaning no authentication.
     */
    public static final String OWSNMP_V3_SHA_AUTH="SHA" ;
    public static final String OWSNMP_V3_MD5_AUTH="MD5" ;
    public static final String OWSNMP_V3_NO_AUTH="NONE" ;

    /**
     * Same value as OWSNMP_DEFAULT_REQ_MAX_PKT_SIZE, but a separate constant, so changing one
     * leaves the other at 2048.
     */
    public static final int OWSNMP_DEFAULT_MAX_REQUEST_PKT_SIZE = 2048;
    public static final String OWSNMP_MAX_TRAP_REQUEST_PKT_SIZE_PROP="evbelix.mediation.snmp.trap.request.pkt.size";
    public static final int OWSNMP_AUTH_DEFAULT_TRAP_PORT = 162;
    public static final String OWSNMP_MEDIATION_TRAP_PORT_STR="evbelix.mediation.snmp.trap.listener.port";
    public static final String OWSNMP_MEDIATION_REQUEST_LISTENER_PORT="evbelix.mediation.snmp.request.listener.port";
    public static final String OWSNMP_MEDIATION_TRAP_FORWARDING_SOURCE_PORT="evbelix.mediation.snmp.trap.forwarding.source.port";
    public static final String OWSNMP_MEDIATION_TRAP_FORWARDING_DEST_PORT="evbelix.mediation.snmp.trap.forwarding.destination.port";
    public static final String OWSNMP_MEDIATION_OID_LENGTH = "snmp.oid.length";
    public static final String OWSNMP_MEDIATION_OID_TRUNCATE_PERCENTAGE = "snmp.oid.truncate.percentage";
    public static final String TRAP_FORWARD_MBEAN="TrapForwardMBean";


    public static final String OWSNMP_MEDIATION_DEFAULT_RETRY_PROPERTY= "com.obviro.mediation.snmp.default.retries";
    public static final String OWSNMP_MEDIATION_DEFAULT_TIMEOUT_PROPERTY= "com.obviro.mediation.snmp.default.timeout";

    public static final String SNMP_V3_USERS_FILE ="evbelix.mediation.snmp.v3trap.auth.file";

    /**
     * Values 1 to 3 follow the SNMPv3 security levels noAuthNoPriv, authNoPriv and authPriv. They
     * are unrelated to OWSNMP_AUTH_FAILED and OWSNMP_AUTH_PASSED, which use 0 and 1.
     */
    public static final int SNMPV3_NO_AUTH = 1;
    public static final int SNMPV3_AUTH = 2;
    public static final int SNMPV3_AUTH_PRIVACY = 3;
}
