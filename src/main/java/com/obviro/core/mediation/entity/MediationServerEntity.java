/*
 * Persists a mediation server record through JPA to the evbelix_svc_ezmedserver table and exposes
 * it to DSI under the mediation server inventory type, linked to the legacy MediationServer class.
 * The object id is the primary key. Every other field is a string column that DSI also treats as a
 * STRING attribute, and the default presentation lists all five with the name-based filter. The
 * class holds only plain getters and setters, with no validation.
 */
package com.obviro.core.mediation.entity;

import com.obviro.evbelix.core.mediation.entity.MediationServer;
import com.obviro.redcell.interfaces.dsi.annotations.DSIAttribute;
import com.obviro.redcell.interfaces.dsi.annotations.DSIDefaultPresentation;
import com.obviro.redcell.interfaces.dsi.annotations.DSIEntity;
import com.obviro.redcell.interfaces.dsi.annotations.DSILegacyClassMapping;
import com.obviro.transport.attributes.DataType;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table (name="evbelix_svc_ezmedserver")
@DSIEntity(entityType = IMediationServerDefs.MEDIATION_SERVER_INVTYPE)
@DSILegacyClassMapping(MediationServer.class)
@DSIDefaultPresentation(attrs = { 
		IMediationServerDefs.MEDIATION_SERVER_ATTR_NAME,
		IMediationServerDefs.MEDIATION_SERVER_ATTR_ICON,
		IMediationServerDefs.MEDIATION_SERVER_ATTR_DESCRIPTION,
		IMediationServerDefs.MEDIATION_SERVER_ATTR_IPADDRESS,
		IMediationServerDefs.MEDIATION_SERVER_ATTR_PARTITION_OID},
		filter = IMediationServerDefs.MEDIATION_SERVER_DEFAULT_FILTER)
public class MediationServerEntity implements Serializable {
	// Keep this fixed so serialized copies stay readable across rebuilds; change it only when the
	// serialized form is meant to break.
	private static final long	serialVersionUID	= -7437003750938088304L;

	// Non-null and at most 128 characters. It has no DSIAttribute, so it is stored but never
	// listed among the presentation attributes.
	private @Id @Column (name = "evbelix_svc_ezmedserver_oid", nullable=false, length=128)    String    oid;
	private @DSIAttribute(type = DataType.STRING) @Column (name = "ow_name")        String    name;
	private @DSIAttribute(type = DataType.STRING) @Column (name = "ow_icon")        String    icon;
	private @DSIAttribute(type = DataType.STRING) @Column (name = "ow_description") String    description;
	private @DSIAttribute(type = DataType.STRING) @Column (name = "ow_ipaddress")   String    ipAddress;
	private @DSIAttribute(type = DataType.STRING) @Column (name = "ow_partitionoid")   String    partitionOID;

	// JPA needs this no-argument constructor to build instances when it loads rows.
	public MediationServerEntity() {
		super();
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIpAddress() {
		return ipAddress;
	}


	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getPartitionOID() {
		return partitionOID;
	}

	public void setPartitionOID(String partitionOID) {
		this.partitionOID = partitionOID;
	}

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}


	public void setIcon(String icon) {
		this.icon = icon;
	}
	
}
