/*
 * Holds the shared DataFlavor used to move IOWMibNode objects as serialized Java objects during
 * drag and drop.
 */
package com.obviro.core.mediation.gui.components;

import java.awt.datatransfer.DataFlavor;

public class OWDataFlavors
{
	public static DataFlavor MibNode =
		new DataFlavor(
			"application/x-java-serialized-object;class=com.obviro.core.mediation.loaders.IOWMibNode",
			"MibNode");

}
