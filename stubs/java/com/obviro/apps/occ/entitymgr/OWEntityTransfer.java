package com.obviro.apps.occ.entitymgr;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * Stand-in for the client shell's entity transferable: drag-and-drop data in one or more entity
 * flavors, each giving its own data.
 */
public class OWEntityTransfer implements Transferable
{
	private OWEntityDataFlavor[] flavors;

	public OWEntityTransfer(OWEntityDataFlavor[] pFlavors)
	{
		flavors = pFlavors;
	}

	public DataFlavor[] getTransferDataFlavors()
	{
		return (DataFlavor[]) flavors.clone();
	}

	public boolean isDataFlavorSupported(DataFlavor pFlavor)
	{
		return find(pFlavor) != null;
	}

	public Object getTransferData(DataFlavor pFlavor) throws UnsupportedFlavorException
	{
		OWEntityDataFlavor _flavor = find(pFlavor);
		if (_flavor == null)
			throw new UnsupportedFlavorException(pFlavor);
		return _flavor.getData();
	}

	private OWEntityDataFlavor find(DataFlavor pFlavor)
	{
		for (int i = 0; i < flavors.length; i++)
		{
			if (flavors[i].equals(pFlavor))
				return flavors[i];
		}
		return null;
	}
}
