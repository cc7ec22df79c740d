/*
 * Shared constants for the mediation server and partition inventory entities. They give the
 * inventory type names, attribute keys built by appending a field name to a per-entity prefix, and
 * the default filter expressions used in the presentation annotations.
 */
package com.obviro.core.mediation.entity;

/**
 * Interface fields are implicitly static and final, which lets the entity annotations use them as
 * compile-time constants. Each one must stay a literal or a concatenation of constants.
 */
public interface IMediationServerDefs {
	final String MEDIATION_SERVER_INVTYPE = "EZMediationServer";
	
	// Attributes Prefix
	String MEDIATION_SERVER_ATTR_PREFIX       = "com.obviro.core.mediation.entity.MediationServerEntity_";
	// Attributes
	String MEDIATION_SERVER_ATTR_NAME         = MEDIATION_SERVER_ATTR_PREFIX + "name";
	String MEDIATION_SERVER_ATTR_ICON         = MEDIATION_SERVER_ATTR_PREFIX + "icon";
	String MEDIATION_SERVER_ATTR_DESCRIPTION  = MEDIATION_SERVER_ATTR_PREFIX + "description";
	String MEDIATION_SERVER_ATTR_IPADDRESS    = MEDIATION_SERVER_ATTR_PREFIX + "ipAddress";
	String MEDIATION_SERVER_ATTR_PARTITION_OID= MEDIATION_SERVER_ATTR_PREFIX + "partitionOID";
	
	String MEDIATION_SERVER_DEFAULT_FILTER   = "string " + IMediationServerDefs.MEDIATION_SERVER_ATTR_NAME + " contains ''";
	
	// Partition
	final String PARTITION_INVTYPE = "EZPartition";
	
	// Attributes Prefix
	String PARTITION_ATTR_PREFIX       = "com.obviro.core.mediation.entity.PartitionEntity_";
	// Attributes
	String PARTITION_ATTR_NAME         = PARTITION_ATTR_PREFIX + "name";
	String PARTITION_ATTR_ICON         = PARTITION_ATTR_PREFIX + "icon";
	String PARTITION_ATTR_DESCRIPTION  = PARTITION_ATTR_PREFIX + "description";
	String PARTITION_ATTR_DOMAIN       = PARTITION_ATTR_PREFIX + "domain";
	String PARTITION_ATTR_ROUTING_ENTRIES       = PARTITION_ATTR_PREFIX + "routingEntries";

	String PARTITION_DEFAULT_FILTER   = "string " + IMediationServerDefs.PARTITION_ATTR_NAME + " contains ''";

}
