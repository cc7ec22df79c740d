/*
 * Persists a partition through JPA to the evbelix_svc_ezpartition table and exposes it to DSI
 * under the partition inventory type, linked to the legacy Partition class. Unlike
 * MediationServerEntity, it extends OWBaseEntity typed to itself and names oid as its key through
 * @Key. Its four string fields are DSI STRING attributes and all appear in the default
 * presentation, which filters on name.
 */
package com.obviro.core.mediation.entity;

import com.obviro.common.domain.Key;
import com.obviro.common.domain.OWBaseEntity;
import com.obviro.evbelix.core.mediation.entity.Partition;
import com.obviro.redcell.interfaces.dsi.annotations.DSIAttribute;
import com.obviro.redcell.interfaces.dsi.annotations.DSIDefaultPresentation;
import com.obviro.redcell.interfaces.dsi.annotations.DSIEntity;
import com.obviro.redcell.interfaces.dsi.annotations.DSILegacyClassMapping;
import com.obviro.transport.attributes.DataType;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table (name="evbelix_svc_ezpartition")
@Key ("oid")
@DSIEntity(entityType = IMediationServerDefs.PARTITION_INVTYPE)
@DSILegacyClassMapping(Partition.class)
@DSIDefaultPresentation(attrs = { 
		IMediationServerDefs.PARTITION_ATTR_NAME,
		IMediationServerDefs.PARTITION_ATTR_ICON,
		IMediationServerDefs.PARTITION_ATTR_DESCRIPTION,
		IMediationServerDefs.PARTITION_ATTR_DOMAIN
		},
		filter = IMediationServerDefs.PARTITION_DEFAULT_FILTER)
public class PartitionEntity extends OWBaseEntity<PartitionEntity> implements Serializable {
	// Keep this fixed so partitions serialized by earlier builds still deserialize.
	private static final long	serialVersionUID	= 5372367578539219631L;
	
	// The primary key and the field named by @Key. It is non-null, at most 128 characters, and has
	// no DSI attribute.
	private @Id     @Column (name = "evbelix_svc_ezpartition_oid", nullable=false, length=128) String    oid;
	private @DSIAttribute(type = DataType.STRING) @Column (name = "ow_name") String    name;
	private @DSIAttribute(type = DataType.STRING) @Column (name = "ow_icon") String    icon;
	private @DSIAttribute(type = DataType.STRING) @Column (name = "ow_description") String    description;
	// Domain is the fourth presentation attribute, after name, icon and description.
	private @DSIAttribute(type = DataType.STRING)  @Column (name = "ow_domain") String domain;

	// JPA requires this no-argument constructor; it adds nothing to the OWBaseEntity constructor.
	public PartitionEntity() {
		super();
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDomain() {
		return domain;
	}


	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getOid() {
		return oid;
	}

	public ArrayList<String> getRoutingEntries() {
		System.out.println("Entering getRoutingEntries");
		Object o = getBinaryAsObject("ow_routingentries");
		System.out.println("Object type = " + o.getClass().getName());
		System.out.println("object = " + o);

		return Lists.newArrayList();

	}

	public void setRoutingEntries(ArrayList<String> pRoutingEntries) {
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
