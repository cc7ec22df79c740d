package com.obviro.core.mediation.network;

import com.obviro.core.mediation.base.IOWMBeanDefs;
import com.obviro.core.mediation.base.OWMBeanClient;
import com.obviro.core.mediation.base.OWMBeanException;

/**
 * This is a MBean extension of the <code>OWMBeanClient</code> which provides a
 * constructor that stipulates the bean name and type automatically.
 *  
 * @see OWMBeanClient
 */
public class OWNetworkMBeanClient extends OWMBeanClient implements IOWMBeanDefs {
	
	/**
	 * This allows object instantiation with a target host.
	 * @throws com.obviro.core.mediation.base.OWMBeanException
	 */
	public OWNetworkMBeanClient( String pHost ) throws OWMBeanException {
		
		// Always targets the "NetworkMBean" backed by OWMBeanV2. Only the host varies.
		super( "NetworkMBean", "com.obviro.core.mediation.network.OWMBeanV2", pHost );
	}	// end OWNetworkMBeanClient()
	
	/**
	 * This allows object instantiation as a local host.
	 * @throws OWMBeanException if the bean cannot be created.
	 */
	public OWNetworkMBeanClient() throws OWMBeanException {
		
		// Passes a null host, which is the local-host case this constructor offers.
		this( null );
	} // end OWNetworkMBeanClient()

}	// end OWNetworkMBeanClient()
