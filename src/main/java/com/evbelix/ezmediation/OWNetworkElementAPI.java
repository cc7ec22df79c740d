package com.evbelix.ezmediation;

import com.obviro.runtime.IOWBaseBean;
import com.evbelix.ezcli.net.OWCLIAPI;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;
import com.evbelix.ezmediation.interfaces.IOWNetworkElementAPI;
import com.evbelix.ezsnmp.net.OWEZSNMPAPI;

import java.util.Vector;

import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZBean;
import evbelix.ezmediation.OWEZNPBean;

/**
 * <p>Title: OWNetworkElementAPI</p>
 *
 * <p>Description: This API wraps the two more specific APIs for different methods of accessing network elements, SNMP 
 * and CLI.  It has similar but the same methods as these networking protocol specific implementations of the 
 * IOWNetworkElementAPI wrapping each of the CRUD methods with a swtich based on the protocol for a particular element.</p>
 * 
 */


public class OWNetworkElementAPI implements IOWNetworkElementAPI {
	
	/**
	 * Wraps a lazily created SNMP API and CLI API and picks one per operation from the bean's
	 * CRUDProtocol value.
	 */
	private static final boolean debugOn = false;
	private static Logger log = Logger.getLogger(OWNetworkElementAPI.class);
	private boolean keepAlignment = false;													// flag to set how alignment is performed.
	private IOWNetworkElementAPI _cli = null;
	private IOWNetworkElementAPI _snmp= null;

	/**
	 * OWNetworkElementAPI constructor
	 */
	public OWNetworkElementAPI() throws OWNetworkElementAPIException {
	}

	/**
	 * create
	 * Method is used to create an object on a network element, according to the protocol in use, otherwise an error is raised.
	 * 
	 * @param pAuthBean - the OWEZNPBean or OWEZBean which contains the device's key/value pairs
	 * @param pInputFeature - the feature to create on the device with field values set (if any)
	 * @param pstrAttributes - a vector of String objects pertaining to attributes passed to create.
	 * @return IOWBaseBean - the bean created
	 */
	public IOWBaseBean create(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature, Vector pstrAttributes) throws OWNetworkElementAPIException {
		// CRUDProtocol packs one protocol byte per operation: bits 24-31 create, 16-23 read, 8-15
		// update, 0-7 delete. For example, 0x01020102 sends create and update over SNMP and read
		// and delete over CLI.
		return switchProtocol(pInputFeature, 24).create(pAuthBean, pInputFeature, pstrAttributes); // move mask 24 bits and mask low 8-bits for CREATE Protocol
	}

	/**
	 * read
	 * Method is used to read an object on a network element, according to the protocol in use, otherwise an error is raised.
	 *
	 * @param pAuthBean - the OWEZNPBean or OWEZBean which contains the device's key/value pairs
	 * @param pInputFeature - the feature to read from the device with field values set (if any)
	 * @param pstrAttributes - a vector of String objects pertaining to attributes passed to read.
	 * @return IOWBaseBean - the bean read
	 */
	public IOWBaseBean read(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature, Vector pstrAttributes) throws OWNetworkElementAPIException {
		return switchProtocol(pInputFeature, 16).read(pAuthBean, pInputFeature, pstrAttributes); // move mask 16 bits and mask low 8-bits for READ Protocol
	}

	public IOWBaseBean update(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature, Vector pstrAttributes) throws OWNetworkElementAPIException {
		return switchProtocol(pInputFeature, 8).update(pAuthBean, pInputFeature, pstrAttributes); // move mask 8 bits and mask low 8-bits for UPDATE Protocol
	}

	public IOWBaseBean delete(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature, Vector pstrAttributes) throws OWNetworkElementAPIException {
		return switchProtocol(pInputFeature, 0).delete(pAuthBean, pInputFeature, pstrAttributes); // move mask 0 bits and mask low 8-bits for DELETE Protocol
	}
	
	/**
	 * Drops the API instances without calling close on them; a later close does nothing, and the
	 * next operation creates fresh instances.
	 */
	public void release() {
		if(_snmp!=null)_snmp=null;
		if(_cli!=null)_cli=null;
	}

	// returns the API instance for the protocol given in the bean.
	private IOWNetworkElementAPI switchProtocol(IOWBaseBean pBean, int pShift) throws OWNetworkElementAPIException{
		// Any other bean, including null, fails here before CRUDProtocol is read.
		if( !(pBean instanceof OWEZNPBean) && !(pBean instanceof OWEZBean) ) {
			throw new OWNetworkElementAPIException(new Exception("The Bean Parameter Must be Subclassed from Either evbelix.mediation.EZBean or evbelix.mediation.EZNPBean"), null);
		}
		IOWNetworkElementAPI _api = null;
		// CRUDProtocol must be an Integer. The shift is arithmetic, so a high create byte such as
		// 0x81 yields a negative value, and the mask below brings it back to 0x81.
		int _protocol = (((Integer) pBean.readProperty("CRUDProtocol")).intValue() >> pShift); // grab the crudProtocol and > shift bits;
		_protocol = _protocol & 0xff; // mask it now to remove highbits
		// protocol APIs are created lazily on first use
		switch (_protocol) {
		case 0x01: {//SNMP
			_api = this.getSNMP();
			}break;
		case 0x02: {//CLI
			_api = this.getCLI();
		}break;
		// Any byte other than 0x01 or 0x02 throws an unchecked exception, not
		// OWNetworkElementAPIException.
		default:
			throw new UnsupportedOperationException(
                "Provided Protocol NOT supported, ensure protocol set correctly on feature bean.");
		} // end of protocol switch
		return _api;
	} // end of function

	/**
	 * Instance of snmp access -- get, and if necessary initialize
	 */

	private IOWNetworkElementAPI getSNMP() throws OWNetworkElementAPIException {
		// One SNMP instance is created on first use and reused by later calls.
		if(_snmp == null) {
			_snmp = new OWEZSNMPAPI();
		}
		try {
			OWEZSNMPAPI snmp = (OWEZSNMPAPI)_snmp; 
			// keepAlignment is pushed on every call, so setKeepAlignment also affects an existing
			// instance on its next operation. A failure here is only logged at debug level.
			snmp.setKeepAlignment(keepAlignment);		 																						// pass on the setting for keep alignment
		} catch(Exception e) {
			if (log.isDebugEnabled()) log.debug("OWNetworkElementAPI: Failed to cast SNMP API to OWEZSNMPAPI? This should not be possible.");
		}
		return _snmp;
	}
	
	private IOWNetworkElementAPI getCLI() throws OWNetworkElementAPIException {
		if(_cli == null) {
			_cli = new OWCLIAPI();
		}
		return _cli;
	}

	/**
	 *  Close sessions properly on the target devices and protocol engines
	 */
	public void close() {
		if(_snmp!=null)_snmp.close();
		if(_cli!=null) _cli.close();
	}
	/**
	 * Closes any open sessions when the object is collected; every Throwable from close is
	 * swallowed.
	 */
	protected void finalize() {
		try {
			close();
		} catch( Throwable e ) {}
	}

  public void setKeepAlignment(boolean forceAlignment) {
  	keepAlignment = forceAlignment;
  }

}  // end of class OWNetworkElementAPI
