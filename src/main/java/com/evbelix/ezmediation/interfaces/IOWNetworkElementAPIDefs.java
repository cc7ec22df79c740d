/*
 * Constants for the network element APIs: factory creation modes, an exception category, numbered
 * message codes, communication and read kinds, and a packed protocol word. IOWNetworkElementAPI
 * extends this interface, and the factory implements it, so both use the names unqualified. In the
 * protocol word each CRUD operation owns one byte, and that byte holds the code of the protocol
 * serving that operation.
 */
package com.evbelix.ezmediation.interfaces;

public interface IOWNetworkElementAPIDefs
{
  public static final int FACTORY_CREATE_INPROCESS = 0;
  public static final int FACTORY_CREATE_MBEAN = 1;
  public static final String EZ_EXCEPTION_CATEGORY = "com.evbelix.ezmediation";

  /**
   * Message codes come in blocks of one hundred (10000, 10100, 10200, 10500), so a new code goes
   * in the block of its kind and must not reuse a value.
   */
  public static final int MSG_UNANTICIPATED = 10000;
  public static final int MSG_AUTH_CLASS_NOT_FOUND = 10001;
  public static final int MSG_CLASS_NOT_A_BEAN = 10002;
  public static final int MSG_EZMETA_NOT_DEFINED = 10003;
  public static final int MSG_CRUD_CLASS_NOT_FOUND = 10004;
  public static final int MSG_NOT_AUTH_SUBCLASS = 10005;
  public static final int MSG_EZMETA_XML_ERROR = 10006;
  public static final int MSG_MISSED_INIT = 10007;
  public static final int MSG_MISSING_CMD_LINE = 10008;
  public static final int MSG_MISSING_LOGIN = 10009;
  public static final int MSG_MISSING_PROMPT = 10010;
  public static final int MSG_MISSING_INPUT = 10011;

  public static final int MSG_NO_SEND_COMMAND = 10100;
  public static final int MSG_EXPECTJ_TIMEOUT = 10101;

  public static final int MSG_AGENT_CONNECT_ERROR = 10200;
  public static final int MSG_MED_RULE_ERROR = 10201;

  public static final int MSG_MULTI_EXCEPTION = 10500;

  public static final int COMM_TYPE_SSH = 21;
  public static final int COMM_TYPE_TELNET = 23;
  public static final int COMM_TYPE_SNMP = 999;

  public static final int READSCALAR = 1;
  public static final int READSCALARS = 2;
  public static final int READVECTOR = 3;
  public static final int READVECTORS = 4;

  public static final int SNMP_PROTOCOL = 1;
  public static final int EZCLI_PROTOCOL = 2;

  /**
   * These shifts give each operation its own byte of an int: create bits 24-31, read 16-23, update
   * 8-15, delete 0-7. A protocol code above 255 would spill into the next operation's byte.
   */
  public static final int CREATE_SHIFT = 24;
  public static final int READ_SHIFT = 16;
  public static final int UPDATE_SHIFT = 8;
  public static final int DELETE_SHIFT = 0;

  /**
   * READ_SNMP is 1<<16 = 0x00010000 and UPDATE_SNMP is 1<<8 = 0x00000100, so CRUD_SNMP is
   * 0x00010100 and its create and delete bytes are zero.
   */
  public static final int READ_SNMP = SNMP_PROTOCOL << READ_SHIFT ;
  public static final int UPDATE_SNMP = SNMP_PROTOCOL << UPDATE_SHIFT;
  public static final int CRUD_SNMP = READ_SNMP | UPDATE_SNMP;

  /**
   * Each EZCLI constant puts 2 into one byte, giving CRUD_EZCLI = 0x02020202. Shifting right by an
   * operation's shift and masking with 0xFF reads back 2.
   */
  public static final int CREATE_EZCLI = EZCLI_PROTOCOL << CREATE_SHIFT;
  public static final int READ_EZCLI = EZCLI_PROTOCOL << READ_SHIFT;
  public static final int UPDATE_EZCLI = EZCLI_PROTOCOL << UPDATE_SHIFT;
  public static final int DELETE_EZCLI = EZCLI_PROTOCOL << DELETE_SHIFT;
  public static final int CRUD_EZCLI = CREATE_EZCLI | READ_EZCLI | UPDATE_EZCLI | DELETE_EZCLI;



}
