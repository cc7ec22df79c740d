package com.evbelix.ezsnmp.mibbrowser;

import com.obviro.core.mediation.loaders.OWMibLoaderException;
import com.obviro.core.mediation.loaders.OWOidRoot;

import java.util.Vector;

import javax.swing.tree.DefaultTreeModel;

/**
 *  Provides a model that contains the actual Tree
 * for the MIB keys and values
 * 
 */
public class OWMIBBrowserModel extends DefaultTreeModel
{
	private static String RootName = "MIB Tree";

	/**
 	* OWMIBBrowserModel instances a model that contains the actual Tree
 	* for the MIB keys and values. 
 	* 
 	* @param pMibs 
 	* 
 	* @exception OWMibLoaderException 
 	* @see OWMibLoaderException
 	*/
	public OWMIBBrowserModel( Vector pMibs ) throws OWMibLoaderException
	{
		// Errors from OWOidRoot while loading the MIBs propagate as OWMibLoaderException. The
		// root's user object is then replaced so the tree labels its root "MIB Tree".
		super( new OWOidRoot( pMibs ) );
		((OWOidRoot)getRoot()).setUserObject( RootName );
	}


}
