package com.obviro.polling;

/**
 * A polling target as the routers assemble it.
 */
public class PollingTarget implements IPollingTarget
{
	private static final long serialVersionUID = 1L;

	private String equipmentOID;

	private String key;

	public PollingTarget(String pEquipmentOID, String pKey)
	{
		equipmentOID = pEquipmentOID;
		key = pKey;
	}

	public String getEquipmentOID()
	{
		return equipmentOID;
	}

	public String getKey()
	{
		return key;
	}
}
