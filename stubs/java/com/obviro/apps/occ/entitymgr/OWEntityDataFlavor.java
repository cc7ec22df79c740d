package com.obviro.apps.occ.entitymgr;

import java.awt.datatransfer.DataFlavor;

/**
 * Stand-in for the client shell's entity data flavor: a flavor of drag-and-drop data that carries
 * its data (a meta model attribute or class). Subclasses may make the data on demand in getData.
 */
public class OWEntityDataFlavor extends DataFlavor
{
	private static final long serialVersionUID = 1L;

	private transient Object data;

	public OWEntityDataFlavor(String pMimeType, String pName, Object pData)
	{
		super(pMimeType, pName);
		data = pData;
	}

	public Object getData()
	{
		return data;
	}
}
