package com.evbelix.ezsnmp.mibbrowser;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;

/**
 * OWMIBTransferable
 *  Transferable for MIB data; currently supports no data flavors.
 * 
 */
public class OWMIBTransferable implements Transferable {

	/**
	 * Nothing in this class adds to the list. No flavors are advertised, isDataFlavorSupported is
	 * always false and getTransferData is always null.
	 */
	ArrayList dataFlavors = new ArrayList();

	/**
	 * @return DataFlavor[]
	 *
	 */
	public DataFlavor[] getTransferDataFlavors() {
		return( (DataFlavor[]) dataFlavors.toArray( new DataFlavor[0] ) );
	}

	/**
	 * @param pFlavor
	 * @return isDataFlavorSupported
	 *
	 */
	public boolean isDataFlavorSupported( DataFlavor pFlavor ) {
		return( false );
	}

	/**
	 * @param pFlavor
	 * @return Object
	 *
	 */
	public Object getTransferData( DataFlavor pFlavor ) {
		return( null );
	}

}
