package com.obviro.core.mediation.network;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.core.mediation.agent.OWMBeanAgent;
import com.obviro.core.mediation.authentication.IOWAuthentication;
import com.obviro.core.mediation.authentication.OWAuthentication;
import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean;
import com.obviro.evbelix.core.mediation.network.OWNetworkAuthBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * This provides the IOWAuthentication data for network requests. The port is
 * kept in DeviceID2.
 *  
 * @see OWAuthentication
 * @see OWNetworkAuthBean
 */
public class OWNetworkAuth extends OWAuthentication
  implements IOWBean, IOWAuthentication, Serializable, Cloneable
{
	private OWNetworkAuthBean auth = null;

	public OWNetworkAuth() {

		this( (OWAuthenticationBean)null );
	} // end OWNetworkAuth()
	
	public OWNetworkAuth( OWAuthenticationBean pBean ) {

		// A null bean is replaced by a new OWNetworkAuthBean. The third argument is true only in
		// that case.
		super( ((pBean==null) ? (OWNetworkAuthBean)new OWNetworkAuthBean() : pBean),
		       OWMBeanAgent.getMBeanTypeWithAuthClass( "com.obviro.core.mediation.network.OWNetworkAuth" ),
		       (pBean==null) );
		// auth caches this.bean with its concrete type. setBaseBean() must keep the two in step.
		this.auth = ((OWNetworkAuthBean)this.bean);

		// The default method is only set for a newly created bean, so a supplied bean keeps its
		// own method.
		if ( pBean == null )	{
            setMethod( 2 );
		} // end if there is no bean
		
	} // end OWNetworkAuth()

    public OWNetworkAuth( Hashtable pHash ) {

		super( new OWNetworkAuthBean(), pHash, true );
		this.auth = ((OWNetworkAuthBean)this.bean);
		
		// The table must hold "method" as a decimal string. A missing key makes parseInt throw.
		// getExportString() writes this key.
		setMethod( Integer.parseInt((String)pHash.get("method")) );
	  	
	} // end OWNetworkAuth()

	public Object clone() {
		return( super.clone(new OWNetworkAuth()) );
	}	// end clone()

	public String getExportString() {
		
		StringBuffer _rtnStr = new StringBuffer( super.getExportString() );
		
		appendAttribute( _rtnStr, "method", "" + getMethod() );
		
		return( _rtnStr.toString() );	
	} // end getExportString()

	public int getPort()
	{
		String _port = auth.getDeviceID2( );
		// The port lives in DeviceID2. A null or empty value reads as port 0.
		return (((_port == null) || (_port.length( ) == 0)) ? 0 : Integer.parseInt(_port));
	} // end getPort( )

	public void setPort(int pPort)
	{
		try
		{
			auth.setDeviceID2( pPort + "" );
		} // end try
		catch ( OWMutatorException _e )
		{
			OWExceptionUtil.throwRuntimeException( _e );
		} // end catch
	} // end setPort()
	
	public int getMethod() {
		return( auth.getMethod() );	
	}	// end getMethod()

	public void setMethod( int pMethod ) {
		
		try {
			auth.setMethod( pMethod );
		}
		catch ( OWMutatorException _e ) {
			OWExceptionUtil.throwRuntimeException( _e );
		} // end catch
		
	}	// end setMethod()

	public void setBaseBean( OWBaseBean pBean ) {
		super.setBaseBean( pBean );
		// Reassigns the cached auth so it refers to the same bean the superclass holds.
		this.auth = (OWNetworkAuthBean)(Object)pBean;
	}	// end setBaseBean()
		
	
}	// end OWNetworkAuth()
