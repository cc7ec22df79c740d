package com.obviro.polling;

import java.io.Serializable;

/**
 * One piece of equipment a polling subscription polls. Its credentials and address come from
 * the equipment inventory by the equipment OID; the polled data are reported under its key.
 */
public interface IPollingTarget extends Serializable
{
	public String getEquipmentOID();

	public String getKey();
}
