/*
 * Carries a dragged MIB node or a plain name as a Transferable. The text it offers is the name
 * field, which for a node is its toString. The supported flavors sit in one static array, ordered
 * from a custom ASCII text flavor through the MibNode flavor to plain text and string. Both the
 * support check and the transfer use that array.
 */
package com.obviro.core.mediation.gui.components;

import com.obviro.core.mediation.loaders.IOWMibNode;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.StringReader;

/**
 * A string object that is intended to be used for DnD operations.
 */

public class OWDragObject implements Transferable
{

	/**
	 * Null when the object is built from a StringSelection or from a null node.
	 */
	String name = null;
	IOWMibNode node = null;
	StringSelection sname = null;

	public OWDragObject(String pName)
	{
		name = pName;
	}

	public OWDragObject(StringSelection pName)
	{
		sname = pName;
	}

	public OWDragObject(IOWMibNode pNode)
	{
		node = pNode;
		if (node != null)
			name = node.toString();
	}

	/**
	 * Returns an array of DataFlavor objects indicating the flavors the data can be provided in. The
	 * array should be ordered according to preference for providing the data (from most richly
	 * descriptive to least descriptive).
	 * 
	 * @return an array of DataFlavor objects indicating the flavors the data can be provided in.
	 */
	public DataFlavor[] getTransferDataFlavors()
	{
		return dfs;
	}

	/**
	 * Returns whether or not the specified data flavor is supported for this object.
	 * 
	 *@param flavor
	 *            the requested flavor for the data
	 * @return boolean indicating wjether or not the data flavor is supported
	 */
	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		// Uses DataFlavor.equals, so flavors match on MIME type and representation class, not on
		// identity.
		for (int i = 0; i < dfs.length; i++)
		{
			if (dfs[i].equals(flavor))
				return true;
		}
		return false;
	}

	/**
	 * Returns an object which represents the data to be transferred. The class of the object returned
	 * is defined by the representation class of the flavor.
	 * 
	 *@param pFlavor
	 *            the requested flavor for the data
	 * @return Object which represents the data to be transferred
	 * @exception IOException
	 *                if the data is no longer available in the requested flavor.
	 * @exception UnsupportedFlavorException
	 *                if the requested data flavor is not supported.
	 * 
	 * @see java.awt.datatransfer.DataFlavor#getRepresentationClass
	 */
	public Object getTransferData(DataFlavor pFlavor) throws UnsupportedFlavorException,
			IOException
	{
		if (!isDataFlavorSupported(pFlavor))
			throw new UnsupportedFlavorException(pFlavor);
		// Routing by flavor: stringFlavor returns the name and MibNode returns the node itself.
		// The other two text flavors get a StringReader over the name, so for a node named
		// ifIndex, plainTextFlavor yields a reader producing ifIndex.
		String _text = name;
		if (DataFlavor.stringFlavor.equals(pFlavor))
			return name;
		if (OWDataFlavors.MibNode.equals(pFlavor))
			return node;
		StringReader _sbis = new StringReader(_text);
		return _sbis;
	}

	public String toString()
	{
		return name;
	}

	/**
	 * Builds the first flavor in a method, so a constructor failure is printed instead of aborting
	 * class initialisation.
	 */
	private static DataFlavor create()
	{
		try
		{
			return new DataFlavor("text/plain; charset=ascii", "mibNode");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	// internal to the class variables and methods
	private static DataFlavor dfs[] =
		{create(), OWDataFlavors.MibNode, DataFlavor.plainTextFlavor, DataFlavor.stringFlavor};

}
