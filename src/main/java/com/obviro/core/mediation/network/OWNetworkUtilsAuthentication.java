/*
 * Holds the settings for the network utility requests: TTL, timeout, wait time and retries, stored
 * in an OWNetworkUtilsAuthenticationBean. A new instance without a bean gets the IOWTraceRouteDefs
 * defaults. An instance built from a Hashtable reads back the "ttl", "waitTime" and "retries" keys
 * that getExportString writes. The auth field mirrors the inherited bean with the subclass type,
 * and setBaseBean keeps the two in step.
 */
package com.obviro.core.mediation.network;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.core.mediation.agent.IOWMediationTypeDefs;
import com.obviro.core.mediation.agent.OWMBeanAgent;
import com.obviro.core.mediation.authentication.IOWAuthentication;
import com.obviro.core.mediation.authentication.OWAuthentication;
import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean;
import com.obviro.evbelix.core.mediation.network.OWNetworkUtilsAuthenticationBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * This provides the IOWAuthentication data for the network utilities, with
 * TTL, wait time and retries.
 *  
 * @see OWAuthentication
 * @see OWNetworkUtilsAuthenticationBean
 */
public class OWNetworkUtilsAuthentication extends OWAuthentication
  implements IOWBean, IOWMediationTypeDefs, IOWAuthentication, Serializable, Cloneable
{
	private OWNetworkUtilsAuthenticationBean auth = null;

	public OWNetworkUtilsAuthentication() {

		this( (OWAuthenticationBean)null );
	} // end OWNetworkUtilsAuthentication()
	
	public OWNetworkUtilsAuthentication( OWAuthenticationBean pBean ) {

		// Uses the given bean when there is one, otherwise a new bean, and passes whether a new
		// bean was made.
		super( ((pBean==null) ? (OWNetworkUtilsAuthenticationBean)new OWNetworkUtilsAuthenticationBean() : pBean),
		       OWMBeanAgent.getMBeanTypeWithAuthClass( "com.obviro.core.mediation.network.OWNetworkUtilsAuthentication" ),
		       (pBean==null) );
		this.auth = ((OWNetworkUtilsAuthenticationBean)this.bean);

		// Defaults apply only to a new bean, so a supplied bean keeps its own values. For example,
		// the defaults give TTL 1, timeout 500, wait time 0 (from DEFAULT_DELAY) and retries 4.
		if ( pBean == null )	{
			setDeviceID1( "NONE" );
			setDeviceID2( "NONE" );
			setTTL( IOWTraceRouteDefs.DEFAULT_TTL );
			setTimeout( IOWTraceRouteDefs.DEFAULT_TIMEOUT );
			setWaitTime( IOWTraceRouteDefs.DEFAULT_DELAY );
			setRetries(  IOWTraceRouteDefs.DEFAULT_RETRIES );			
		} // end if there is no bean
		
	} // end OWNetworkUtilsAuthentication()

    public OWNetworkUtilsAuthentication( Hashtable pHash ) {

		super( new OWNetworkUtilsAuthenticationBean(), pHash, true );
		this.auth = ((OWNetworkUtilsAuthenticationBean)this.bean);
		
		// Each key must be present and numeric. A missing key gives parseInt a null, and either
		// case throws NumberFormatException out of the constructor.
		setTTL( Integer.parseInt((String)pHash.get("ttl")) );
		setWaitTime( Integer.parseInt((String)pHash.get("waitTime")) );
		setRetries( Integer.parseInt((String)pHash.get("retries")) );	  	
	} // end OWNetworkUtilsAuthentication()

	public Object clone() {
		// The fresh instance goes through the no-arg path, so it starts with the default values.
		return( super.clone(new OWNetworkUtilsAuthentication()) );
	}	// end clone()

	public String getExportString() {
		
		StringBuffer _rtnStr = new StringBuffer( super.getExportString() );
		
		// These keys must match the ones the Hashtable constructor reads.
		appendAttribute( _rtnStr, "ttl", "" + getTTL() );
		appendAttribute( _rtnStr, "waitTime", "" + getWaitTime() );
		appendAttribute( _rtnStr, "retries", "" + getRetries() );
		
		return( _rtnStr.toString() );	
	} // end getExportString()

	public void setTTL( int pTTL ) {
		
		try {
			auth.setTTL( pTTL );
		} catch ( OWMutatorException _e ) {
			// Mutator failures are passed to OWExceptionUtil.throwRuntimeException, so setters
			// declare no checked exception.
			OWExceptionUtil.throwRuntimeException( _e );
		} // end try/catch
		
	}	// end setTTL()

	public int getTTL() {
		return( auth.getTTL() );
	}	// end getTTL()

	public synchronized void setWaitTime( int pTime ) {
		
		try {
			auth.setWaitTime( pTime );
		} catch ( OWMutatorException _e ) {
			OWExceptionUtil.throwRuntimeException( _e );
		} // end try/catch
		
	}	// end setWaitTime()

	public int getWaitTime() {
		return( auth.getWaitTime() );
	}	// end getWaitTime()

	public void setBaseBean( OWBaseBean pBean ) {
		super.setBaseBean( pBean );
		// Re-syncs auth with the new bean. Otherwise the getters and setters here would keep using
		// the old one.
		this.auth = (OWNetworkUtilsAuthenticationBean)(Object)pBean;
	}	// end setBaseBean()	
	
}	// end OWNetworkUtilsAuthentication()
