package com.evbelix.ezsnmp.net;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.evbelix.core.mediation.authentication.OWAuthenticationBean;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWVector;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPITimeOutException;
import com.evbelix.ezmediation.interfaces.IOWNetworkElementAPI;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * SNMP implementation of IOWNetworkElementAPI that supports reading and setting. attrList,
 * snmpauth and varBindList are replaced on every call, so calls on one instance must not overlap.
 */
public class OWEZSNMPAPI implements IOWNetworkElementAPI {


	private static Logger log = Logger.getLogger(OWEZSNMPAPI.class);

	/**
	 * Boolean.getBoolean is true only when the system property is exactly "true". It is read once,
	 * when the class loads.
	 */
	private static boolean USE_SNMPV2_GETBULK = Boolean.getBoolean("evbelix.ezmediation.use.snmpv2.getbulk");

	private OWSnmpAPI api = null;

	private Vector attrList = null;

	private boolean canGetBulk = false;

	private OWSnmpAuthentication snmpauth;

	/**
	 * Shared across helpers. basics resets it to null. read treats non-null as "a table was read",
	 * and update treats it as "a row was set". readScalars and readVector pair it with responses
	 * by position.
	 */
	private OWVarBindList  varBindList = null;	
	private boolean keepAlignment = false;


	public OWEZSNMPAPI() throws OWNetworkElementAPIException {
		this(null);
	}

	public OWEZSNMPAPI(OWEZAuthentication pAuthBean) throws OWNetworkElementAPIException{

		try {			
			// With no auth bean a default OWSnmpAuthentication is used.
			snmpauth = (null == pAuthBean) ? new OWSnmpAuthentication() 
					: (OWSnmpAuthentication) new OWSnmpAuthentication(pAuthBean);
					api = new OWSnmpAPI(snmpauth);
		}catch ( Exception _e){
			if(log.isDebugEnabled()){
				log.warn("", _e);
			}
			Vector _params = new Vector<String>(1);
			_params.add(_e.getMessage());
			throw new OWNetworkElementAPIException(_e,
					this,
					20002,
					3,
					_params);

		}

	}






	/*
	 * 
	 * 
	 * 
	 *  Methods from interface IOWNetworkElementAPI 
	 * 
	 * 
	 * */



	/**
	 * This Method is actually not supported by the EZSNMP API Bean instead use EZ CLI API as Configuration must be done using CLIs.
	 */
	public IOWBaseBean create(IOWBaseBean pInputFeature)
	throws OWNetworkElementAPIException {

		// Thrown unchecked, so it is not wrapped in OWNetworkElementAPIException.
		throw new UnsupportedOperationException("This is not Supported by EZSNMP but use EZCLI");

	}

	/**
	 * Tables are read through readVector and nested beans recursively. Scalars of the root bean
	 * are read only when no table attribute set varBindList.
	 */
	public IOWBaseBean read(IOWBaseBean pInputFeature)
	throws OWNetworkElementAPIException {

		//first go through the data and identify any fields which need an SNMP table read
		Vector referenced = pInputFeature.readReferencedProperties();
		Enumeration _refEnum = referenced.elements();
		if (log.isDebugEnabled()){
			log.debug("referenced.size() "+referenced.size());
		}
		String _startIndex = OWEZSnmpUtility.getStartIndex(pInputFeature);

		if (log.isDebugEnabled()){
			log.debug("StartIndex" + _startIndex);
		}
		try
		{
			while (_refEnum.hasMoreElements())
			{
				OWAttributeValuePair attr = (OWAttributeValuePair)_refEnum.nextElement();
				Object obj = attr.getValue();
				if (obj instanceof OWVector)
				{
					if (log.isDebugEnabled()){
						log.debug("OWVector");
					}
					Class _tblClass = ((OWVector)obj).getType();

					// Each table attribute replaces varBindList, and readVector works from this
					// list.
					api.clearVarBindList();
					varBindList = 
						OWEZSnmpUtility.createVarBindListFromClass(_tblClass, 
								attrList,
								_startIndex,
								false); // false=get
					if (log.isDebugEnabled()){
						log.debug("List is " + varBindList);
					}
					api.addVarbindList(varBindList);
					if (log.isDebugEnabled()){
						log.debug("REturned LIST IS "+varBindList);
					}

					// The row class needs a public no-argument constructor. It serves only as a
					// template for readVector.
					IOWBaseBean _baseVectElement = (IOWBaseBean)_tblClass.newInstance();

					//		read the table
					OWVector _vector =
						new OWVector(_tblClass, 
								readVector(_baseVectElement,
										_startIndex,
										OWEZSnmpUtility.getPropertyNamesTable(_baseVectElement,attrList )));
					//		store it back into bean
					pInputFeature.storeProperty(new OWAttributeValuePair(attr.getAttributeName(),
							_vector));

				}
				else if (obj instanceof OWBaseVector)
				{
					if (log.isDebugEnabled()){
						log.debug("OWBaseVector");
					}
					Class _tblClass = ((OWBaseVector)obj).getType();
					api.clearVarBindList();

					varBindList = 
						OWEZSnmpUtility.createVarBindListFromClass(_tblClass, 
								attrList,
								_startIndex,
								false); // false=get
					if (log.isDebugEnabled()){
						log.debug("List is " + varBindList);
					}
					api.addVarbindList(varBindList);
					if (log.isDebugEnabled()){
						log.debug("REturned LIST IS "+varBindList);
					}

					IOWBaseBean _baseVectElement = (IOWBaseBean)_tblClass.newInstance();

					//		read the table
					OWBaseVector _vector =
						new OWBaseVector(_tblClass, 
								readVector(_baseVectElement,
										_startIndex,
										OWEZSnmpUtility.getPropertyNamesTable(_baseVectElement,attrList )));
					//		store it back into bean
					pInputFeature.storeProperty(new OWAttributeValuePair(attr.getAttributeName(),
							_vector));

				}
				else if (obj instanceof OWBaseBean)
				{
					//it's a bean so pass through a recursive read; the list it leaves behind is
					//its own, so this bean's table state is put back afterwards
					OWVarBindList _tableList = varBindList;
					varBindList = null;
					pInputFeature.storeProperty(new OWAttributeValuePair(attr.getAttributeName(),
							read((IOWBaseBean)obj)));
					varBindList = _tableList;

				}
			}

			//finished processing referenced fields, if the bean is null, return.
			if (pInputFeature == null) return pInputFeature;

			if (log.isDebugEnabled()){
				log.debug(pInputFeature.getClass().getName());
			}

			//At this point if we are not cascading read to other extensions we can read the 'fixed' data
			api.clearVarBindList();
			//already filled while reading a table, nothing more to read
			if (varBindList != null) return pInputFeature;
			// A missing start index falls back to "0" for scalars.
			varBindList= OWEZSnmpUtility
			.createVarBindListFromBean(pInputFeature,
					attrList,
					_startIndex==null?"0":_startIndex,
							false); // false=get
			if (log.isDebugEnabled()){
				log.debug("varBindList = "+varBindList);
			}
			api.addVarbindList(varBindList);

			// readScalars maps the response back by position against varBindList.
			return readScalars(pInputFeature,OWEZSnmpUtility.getPropertyNamesTable( pInputFeature, attrList));	        
		}
		catch (OWNetworkElementAPIException _e)
		{
			// Rethrown unchanged so timeouts are not wrapped by the general catch below.
			throw _e;
		}
		catch (Exception e)
		{
			if(log.isDebugEnabled()){
				e.printStackTrace();
			}	
			Vector _params = new Vector();
			_params.add(e.getMessage());
			throw new OWNetworkElementAPIException(e,
					this,
					20002,
					3,
					_params);
		}		
	}




	/**
	 * Sets every row of the referenced collections one at a time, then the root bean. The first
	 * row that fails stops the whole update.
	 */
	public IOWBaseBean update(IOWBaseBean pInputFeature)
	throws OWNetworkElementAPIException {

		//first go through the data and set any referenced collections row by row

		Vector referenced = pInputFeature.readReferencedProperties();
		Enumeration _refEnum = referenced.elements();
		String pStartIndex = OWEZSnmpUtility.getStartIndex(pInputFeature);
		OWVarBindList _retVars = null;
		try
		{
			while (_refEnum.hasMoreElements())
			{
				OWAttributeValuePair attr = (OWAttributeValuePair)_refEnum.nextElement();
				Object obj = attr.getValue();        						 							
				if (obj instanceof OWHashtable)
				{
					//process all
					Enumeration _enum = ((OWHashtable)obj).elements();
					while (_enum.hasMoreElements())
					{
						// Cleared per row so each set carries only this row's varbinds.
						api.clearVarBindList();
						IOWBaseBean _bean = (IOWBaseBean)_enum.nextElement();

						pStartIndex = OWEZSnmpUtility.getStartIndex(_bean);

						varBindList= OWEZSnmpUtility
						.createVarBindListFromBean(_bean,
								attrList,
								pStartIndex,
								true); // false=get

						api.addVarbindList(varBindList);
						_retVars = api.set();

						if(log.isDebugEnabled()){
							log.debug("Set REtunred  " + _retVars);
						}
						// A valid response or a null response both count as success for this row.
						if(_retVars != null && _retVars.isValid()){
							continue;
						}

						else if(_retVars == null) {
							if(log.isDebugEnabled()){
								log.debug("Varlist returned NULL");
							}
							continue;
						}else if (_retVars.getErrorStatus() == 61) {
							if(log.isDebugEnabled()){
								log.debug("Error Status is " + _retVars.getErrorStatus());
							}
							if(log.isDebugEnabled()){
								log.debug("Error Message is " + _retVars.getErrorMsg());
							}
							Vector _params = new Vector();
							_params.add(api.getDeviceIP());
							throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
									20001,
									3,
									_params);
						}							
						else{
							if(log.isDebugEnabled()){
								log.debug("Error Status is " + _retVars.getErrorStatus());
							}
							if(log.isDebugEnabled()){
								log.debug("Error Message is " + _retVars.getErrorMsg());
							}
							Vector _params = new Vector();
							_params.add(api.getDeviceIP());
							_params.add(_retVars.getErrorMsg());
							throw new OWNetworkElementAPIException(this,
									20003,
									3,
									_params);						
						}	
					}
				}
				else if (obj instanceof OWVector)
				{
					//process all
					Enumeration _enum = ((OWVector)obj).elements();
					while (_enum.hasMoreElements())
					{
						api.clearVarBindList();
						IOWBaseBean _bean = (IOWBaseBean)_enum.nextElement();

						pStartIndex = OWEZSnmpUtility.getStartIndex(_bean);

						varBindList= OWEZSnmpUtility
						.createVarBindListFromBean(_bean,
								attrList,
								pStartIndex,
								true); // false=get

						api.addVarbindList(varBindList);
						_retVars = api.set();

						if(log.isDebugEnabled()){
							log.debug("Set REtunred  " + _retVars);
						}
						if(_retVars != null && _retVars.isValid()){
							continue;
						}

						else if(_retVars == null) {
							if(log.isDebugEnabled()){
								log.debug("Varlist returned NULL");
							}
							continue;
						}else if (_retVars.getErrorStatus() == 61) {
							if(log.isDebugEnabled()){
								log.debug("Error Status is " + _retVars.getErrorStatus());
							}
							if(log.isDebugEnabled()){
								log.debug("Error Message is " + _retVars.getErrorMsg());
							}
							Vector _params = new Vector();
							_params.add(api.getDeviceIP());
							throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
									20001,
									3,
									_params);
						}							
						else{
							if(log.isDebugEnabled()){
								log.debug("Error Status is " + _retVars.getErrorStatus());
							}
							if(log.isDebugEnabled()){
								log.debug("Error Message is " + _retVars.getErrorMsg());
							}
							Vector _params = new Vector();
							_params.add(api.getDeviceIP());
							_params.add(_retVars.getErrorMsg());
							throw new OWNetworkElementAPIException(this,
									20003,
									3,
									_params);						
						}	
					}


				}
				else if (obj instanceof OWBaseVector)
				{
					//process all
					Enumeration _enum = ((OWBaseVector)obj).elements();
					while (_enum.hasMoreElements())
					{
						api.clearVarBindList();
						IOWBaseBean _bean = (IOWBaseBean)_enum.nextElement();

						pStartIndex = OWEZSnmpUtility.getStartIndex(_bean);

						varBindList= OWEZSnmpUtility
						.createVarBindListFromBean(_bean,
								attrList,
								pStartIndex,
								true); // false=get

						api.addVarbindList(varBindList);
						_retVars = api.set();

						if(log.isDebugEnabled()){
							log.debug("Set REtunred  " + _retVars);
						}
						if(_retVars != null && _retVars.isValid()){
							continue;
						}

						else if(_retVars == null) {
							if(log.isDebugEnabled()){
								log.debug("Varlist returned NULL");
							}
							continue;
						}else if (_retVars.getErrorStatus() == 61) {
							if(log.isDebugEnabled()){
								log.debug("Error Status is " + _retVars.getErrorStatus());
							}
							if(log.isDebugEnabled()){
								log.debug("Error Message is " + _retVars.getErrorMsg());
							}
							Vector _params = new Vector();
							_params.add(api.getDeviceIP());
							throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
									20001,
									3,
									_params);
						}							
						else{
							if(log.isDebugEnabled()){
								log.debug("Error Status is " + _retVars.getErrorStatus());
							}
							if(log.isDebugEnabled()){
								log.debug("Error Message is " + _retVars.getErrorMsg());
							}
							Vector _params = new Vector();
							_params.add(api.getDeviceIP());
							_params.add(_retVars.getErrorMsg());
							throw new OWNetworkElementAPIException(this,
									20003,
									3,
									_params);						
						}	
					}


				}

			}

			if (pInputFeature == null) return pInputFeature;

			//At this point process the 'root' bean which has no extensions to work with
			api.clearVarBindList();
			//could already have been filled with other non-null data
			if (varBindList == null){
				// Reached only when no collection row was set, since every row set leaves
				// varBindList non-null.
				varBindList= OWEZSnmpUtility
				.createVarBindListFromBean(pInputFeature,
						attrList,
						pStartIndex==null?"0":pStartIndex,
								true); // false=get
				if(log. isDebugEnabled()){
					log.debug("Set List is " + varBindList);
				}
				api.addVarbindList(varBindList);
				_retVars = api.set();
				if(log.isDebugEnabled()){
					log.debug("Ret Vars " + _retVars);
				}
				if(log.isDebugEnabled()){
					log.debug("Set REtunred  " + _retVars);
				}
				if (_retVars != null && _retVars.isValid()){
					//do nothing
				}
				else if (_retVars != null){ 
					//if Retvars is not valid or not equal to null
					if (_retVars.getErrorStatus() == 61) {
						if(log.isDebugEnabled()){
							log.debug("Error Status is " + _retVars.getErrorStatus());
						}
						if(log.isDebugEnabled()){
							log.debug("Error Message is " + _retVars.getErrorMsg());
						}
						Vector _params = new Vector();
						_params.add(api.getDeviceIP());
						throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
								20001,
								3,
								_params);
					}						
					else
					{
						if(log.isDebugEnabled()){
							log.debug("Error Status is " + _retVars.getErrorStatus());
						}
						if(log.isDebugEnabled()){
							log.debug("Error Message is " + _retVars.getErrorMsg());
						}
						Vector _params = new Vector();
						_params.add(api.getDeviceIP());
						_params.add(_retVars.getErrorMsg());
						throw new OWNetworkElementAPIException(this,
								20003,
								3,
								_params);						
					}		
				}
				else if (_retVars == null){//Retvars is  null
					if(log.isDebugEnabled()){
						log.debug("Varlist returned NULL");
					}					
				}
			}
			return pInputFeature;
		}
		catch (OWNetworkElementAPIException _e)
		{
			throw _e;
		}
		catch (Exception e)
		{
			if(log.isDebugEnabled()){
				e.printStackTrace();
			}
			Vector _params = new Vector();
			// The message of the last set response is preferred over the exception text.
			_params.add(_retVars != null ? _retVars.getErrorMsg() : e.getMessage());
			throw new OWNetworkElementAPIException(e,
					this,
					20002,
					3,
					_params);
		}		
	}

	/**
	 * This Method is actually not supported by the EZSNMP API Bean instead use EZCLI API as Configuration must be done using CLIs.
	 */

	public IOWBaseBean delete(IOWBaseBean pInputFeature)
	throws OWNetworkElementAPIException {

		throw new UnsupportedOperationException("This is not Supported by EZSNMP but use EZCLI");

	}

	/**
	 * The auth comes from the snmpauth field, and only the device IP is taken from the argument.
	 */
	private void setLowLevelParameters(OWSnmpAuthentication pAuthBean ) throws Exception {

		api.setAuth(snmpauth);
		api.setDeviceIP(pAuthBean.getDeviceIP());
	}


	/**
	 * Returns a new empty authentication bean without contacting the device.
	 */
	@Override
	public IOWBaseBean create(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature,
			Vector pstrAttributes) throws OWNetworkElementAPIException {
		
		return new OWSnmpAuthentication();
	}


	@Override
	public IOWBaseBean read(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature,
			Vector pstrAttributes) throws OWNetworkElementAPIException {
		basics(pAuthBean,pInputFeature,pstrAttributes);	
		return read(pInputFeature);
	}


	@Override
	public IOWBaseBean update(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature,
			Vector pstrAttributes) throws OWNetworkElementAPIException {

		basics(pAuthBean,pInputFeature,pstrAttributes);	
		return update(pInputFeature);

	}


	@Override
	public IOWBaseBean delete(IOWBaseBean pAuthBean, IOWBaseBean pInputFeature,
			Vector pstrAttributes) throws OWNetworkElementAPIException {
		
		return new OWSnmpAuthentication();
	}


	@Override
	public void release() {

	}

	public void close() {

		// Ideally would have implemented this in a destructor but there is so such thing in Java.
		// doing the next best thing here!!!
		if ( api !=null ){
			api.close();
		}
	}

	/*
	 * Closes the connection in case close() was not called.
	 */	

	protected void finalize() {
		// Any failure in close or super.finalize is swallowed.
		try
		{
			close();
			super.finalize();
		} catch (Throwable e) {
			// Ignore
		}
	}

	/**
	 * Passed to getNext during column walks. Null values are also left out of table rows.
	 */
	public void setKeepAlignment(boolean forceAlignment) {
		keepAlignment = forceAlignment;		
	}
	
	/* **********************************************
	 * 
	 * 
	 * 
	 *  Private Helper Methods and other logic
	 * 
	 * 
	 * **********************************************
	 */

	/** read scalars from input feature bean, return the bean filled


	 * ?We assume here that they have been created already in a Vector which is 
	 * a class variable

	 * @param _inputFeature   must not be null
	 * @return input feature bean filled in
	 * @throws OWNetworkElementAPIException 
	 */
	private IOWBaseBean readScalars(IOWBaseBean _inputFeature, HashMap _oidNames)
	throws OWNetworkElementAPIException
	{
		if (log.isDebugEnabled()){
			log.debug("readScalars()");
		}
		if (canGetBulk)
		{
		}

		//this is passed to exceptions
		String _fieldID ="";

		try
		{
			// Sends whatever varBindList was added to the api before this call.
			OWVarBindList _retVars = api.get();
			
			if (log.isDebugEnabled()){
				log.debug(" _retVars  = "+_retVars);
			}
			
			// A positive status or a stored stack trace becomes an OWSnmpException, which is
			// wrapped with code 20002 below.
			String _stackTrace = _retVars.getStoredStackTrace();
			
			//Check ErrorStatus and stackTrace
			if(_retVars.getErrorStatus() > 0 || _stackTrace != null) {
				//generate a Class OWSnmpExecption
				if (log.isDebugEnabled()){
					log.debug("readScalars()  Problem with get:   "+_retVars.getErrorMsg());
				}
				throw new OWSnmpException(this,"Problem with get:  "+ _retVars.getErrorMsg(), 
						"NESTED TRACE:\n"+ _stackTrace );
			}
			
			if (_retVars != null && _retVars.isValid()){
				//do nothing
			}
			else if (_retVars != null){ 
				//if Retvars is not valid or not equal to null
				if (_retVars.getErrorStatus() == 61) {
					if(log.isDebugEnabled()){
						log.debug("Error Status/Message is " + _retVars.getErrorStatus()+"/"+_retVars.getErrorMsg());
					}
					Vector _params = new Vector();
					_params.add(api.getDeviceIP());
					throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
							20001,
							3,
							_params);
				}						
				else
				{
					if(log.isDebugEnabled()){
						log.debug("Error Status/Message is " + _retVars.getErrorStatus()+"/"+_retVars.getErrorMsg());
					}
					Vector _params = new Vector();
					_params.add(api.getDeviceIP());
					_params.add(_retVars.getErrorMsg());
					throw new OWNetworkElementAPIException(this,
							20003,
							3,
							_params);						
				}		
			}
			else if (_retVars == null){//Retvars is  null
				if(log.isDebugEnabled()){
					log.debug("Varlist returned NULL");
				}					
			}

			//set the data into the bean
			int size = _retVars.size();

			//parse the numbers out from the response 
			for (int i = 0; i<size; i++)
			{
				//get next
				OWVarBind _vb = (OWVarBind)_retVars.elementAt(i);

				//gets us the actual Oid of this response
				OWVarBind _vbin = (OWVarBind)varBindList.get(i);

				String _instance = _vbin.getInstance();
				
				if (log.isDebugEnabled()){
					log.debug("found instance " + _instance);
				}

				// Strips ".instance" from the returned OID to get the key into _oidNames, using
				// the instance of request varbind i. Example: returned "1.3.6.1.2.1.1.5.0" with
				// instance "0" gives "1.3.6.1.2.1.1.5". Response i must answer request i.
				_fieldID = _vb.getOid().substring(0, _vb.getOid().length() - _instance.length() - 1);

				if (log.isDebugEnabled()){
					log.debug("_fieldID is " + _fieldID);
				}

				//input feature bean is a mixed bunch which contains scalars and vectors at its root
				//at this level only scalars, so table mapping is not required
				

				if (log.isDebugEnabled()){
					log.debug("new OWAttributeValuePair("+_oidNames.get(_fieldID) +", "+_vb.getDataAsString() +")" );
				}
				
				// A field OID with no mapping gives a null attribute name.
				_inputFeature.storeProperty(new OWAttributeValuePair(((String)_oidNames.get(_fieldID)),_vb.getDataAsString()));								
			}

			return _inputFeature;
		}
		catch (OWSnmpException _e)
		{
			Vector _params = new Vector();
			_params.add(_e.getMessage());
			throw new OWNetworkElementAPIException(_e,
					this,
					20002,
					3,
					_params);

		}
		catch (OWMutatorException _e)
		{
			if(log.isDebugEnabled()){
				_e.printStackTrace();
			}
			Vector _params = new Vector();
			// Names the property whose store failed; _fieldID holds the last OID processed.
			_params.add((String)_oidNames.get(_fieldID));
			throw new OWNetworkElementAPIException(_e,
					this,
					20002,
					3,
					_params);
		}		
	}

	/** read Vector
	 *  returns a vector of Beans instantiated and filled from a get operation on a table
	 *  
	 * @param _inputFeature
	 * @param pFromIndex     instance from which to start
	 * @param _oidNames      list of fields to request 
	 * @return  Vector of beans which make up the return data and assemble all the fields into the beans of the vector()
	 * @throws OWNetworkElementAPIException 
	 */

	private Vector readVector(IOWBaseBean _inputFeature, 
			String pFromIndex,
			HashMap _oidNames) 
	throws OWNetworkElementAPIException   
	{

		if (log.isDebugEnabled()){
			log.debug("readVector 1");
		}

		boolean getBulk = false;

		//		These values based on the data to be read
		Class _theClass = _inputFeature.getClass();
		String _tableOID = OWEZSnmpUtility.getClassFOID(_theClass);

		//	 build the table data
		Vector _retVector = null;

		String _oid = null;
		// The clone is what gets trimmed as columns end, so the shared varBindList keeps every
		// requested column for later calls and for readVectorasBulk.
		OWVarBindList _varBindList = (OWVarBindList) varBindList.clone();
		// Bulk walk is used only with no start index (null, empty, "-1" or "null"), a version
		// above 0 and the system property set. Every other case walks column by column below.
		if(((pFromIndex == null)||(pFromIndex.length()<=0)||pFromIndex.equals("-1")||pFromIndex.equals("null")) && 
				(snmpauth.getVersion() > 0) && OWEZSNMPAPI.USE_SNMPV2_GETBULK )
		{
			getBulk = true;
		}

		//If version is greater than 0, getBulk is enabled and start instance is null,
		//use getBulk functionality, which is faster than reading the columns individually
		if(getBulk){
			_retVector = readVectorasBulk(_inputFeature, pFromIndex, _oidNames);			
			// A null result falls back to the column walk.
			if(_retVector != null)
				return _retVector;
		}

		_retVector = new Vector();
		String _fieldID = "";
		//Normal Execution
		boolean EOT = false;
		OWVarBindList _retVars = null;

		// When the first getNext already leaves the table, an empty vector is returned without
		// walking.
		if ( !snmpTableExistsCheck(_tableOID) ){
			return _retVector;
		}

		/*
         Sanity check: stop when the device returns the same data again
		 */
		String _lastOid = "";

		ArrayList _removeVariableBinds = new ArrayList();
		while (!EOT)
		{
			try
			{
				//drop the varbinds whose last read left their column
				for (int _r = _removeVariableBinds.size() - 1 ; _r >= 0 ; _r--)
				{
					// Indices were collected in ascending order, so this loop runs backwards:
					// removing 3 before 1 leaves index 1 on the same varbind, while going forward
					// would shift 3 down to 2. The api list and the local clone must lose the same
					// index so response i keeps matching request i.
					int _ix = ((Integer)_removeVariableBinds.get(_r)).intValue();
					api.remVariableAt(_ix);
					_varBindList.removeElementAt(_ix);
				}
				_removeVariableBinds.clear();
				//with a start index do a get, otherwise walk the table with getNext
				if (pFromIndex != null && pFromIndex.length() > 0 && !pFromIndex.equals("-1")&&! pFromIndex.equals("null"))
				{
					// "0" means read oid.0 once with a get, then clear the index so later passes
					// walk with getNext. Any other index reads exactly one row and stops.
					_retVars = api.get();
					if (pFromIndex.equals("0")) //make sure we actually read oid.0
					{
						pFromIndex = ""; //... and then go on to get next
						//from now on the returned oids are checked against the bare columns
						for (int _c = 0; _c < _varBindList.size(); _c++)
							_varBindList.set(_c, new OWVarBind(((OWVarBind)_varBindList.get(_c)).getOidWOInstance()));
					}
					else
					{
						EOT = true; //only fetch one, it's called separately for every instance
					}
				}
				else
				{				
					_retVars = api.getNext(keepAlignment);
				}

				if (_retVars == null) {
					if(log.isDebugEnabled()){
						log.debug("Varlist returned NULL");
					}
					EOT = true;
					continue;
				}
				if (!_retVars.isValid())
				{
					if (_retVars.getErrorStatus() == 61) {
						Vector _params = new Vector();
						_params.add(api.getDeviceIP());
						throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
								20001,
								3,
								_params);
					}	
					else
					{
						Vector _params = new Vector();
						_params.add(api.getDeviceIP());
						_params.add(_retVars.getErrorMsg());
						// Status 2 or 5 ends the walk quietly only when rows were already read.
						// With no rows it is thrown, and the exception carries the SNMP status as
						// its error code.
						if(_retVars.getErrorStatus() == 2  || _retVars.getErrorStatus() == 5)
						{
							if(log.isDebugEnabled()){
								log.debug("Walked off / End of Table");
							}
							//End of Table can come in the middle, values read so far are returned
							if(log.isDebugEnabled()){
								log.debug(_params);
							}
							if (_retVector.size() > 0) return _retVector;
						}
						OWNetworkElementAPIException _ne =
							new OWNetworkElementAPIException(this,
									20003,
									3,
									_params);
						_ne.setErrorCode(_retVars.getErrorStatus());

						throw _ne;
					}
				} //if (!_retVars.isValid())

				if (_retVars.isEmpty())
				{
					if(log.isDebugEnabled()){
						log.debug("Varlist returned EMPTY");
					}
					EOT = true;
					continue;
				}
				String _retOid = ((OWVarBind)_retVars.elementAt(0)).getOid();
				// A device that answers with the same first OID again would loop forever, so a
				// repeat ends the walk.
				if (_retOid.equals(_lastOid))
				{
					EOT = true;
					continue;
				}
				_lastOid = _retOid;

				String _instance = "";

				//Once new IOWBaseBean for a table entry has been created,
				//it must be stored back into _retVector
				IOWBaseBean _rowElement = (IOWBaseBean)_theClass.newInstance();
				if(log.isDebugEnabled()){
					log.debug("_retVars.size()  " + _retVars.size());
				}
				if(log.isDebugEnabled()){
					log.debug("_varBindList.size()  " + _varBindList.size());
				}
				boolean _endOfTable = true; //reset to false if we pick something up
				boolean _rowHasElements = false; //reset to true if we pick something up
				int size = _retVars.size();
				for (int i = 0; i < size; i++) {

					//re-read the returned OID
					_retOid = ((OWVarBind)_retVars.elementAt(i)).getOid();
					OWVarBind _vbin = (OWVarBind)_varBindList.get(i);
					_oid = _vbin.getOid();
					if (log.isDebugEnabled()){
						log.debug("*** _retOid: " +_retOid );
					}
					if (log.isDebugEnabled()){
						log.debug("*** OID: " +_oid );
					}
					if (log.isDebugEnabled()){
						log.debug("pFromIndex = " +pFromIndex );	
					}

					// A returned OID outside its requested column marks that varbind for removal
					// before the next request; the columns still inside keep filling this row.
					if (!(_retOid.equals(_oid) || _retOid.startsWith(_oid + ".")))
					{
						//Whoops, readNext has got wrong oid another table
						//Don't include it in the result.
						if(log.isDebugEnabled()){
							log.debug("readVector: readNext from oid <" + _oid + "> found instead oid <" + _retOid + ">");
						}
						_removeVariableBinds.add(new Integer(i));
					}
					else
					{
						_endOfTable = false;

						if(pFromIndex != null && pFromIndex.length() != 0)
						{
							//strip the start index from the requested oid
							_oid = _oid.substring(0, _oid.length() - pFromIndex.length() - 1);
						}						

						if (log.isDebugEnabled()){
							log.debug("_retOID: " + _retOid );
						}
						if (log.isDebugEnabled()){
							log.debug("_lastOid: " + _lastOid );
						}
						if (log.isDebugEnabled()){
							log.debug("_oid: " + _oid );
						}

						OWVarBind _vb = (OWVarBind)_retVars.elementAt(i);
						_instance = _vb.getOid().substring(_oid.length() + 1);

						//			sometimes the instance can come in the form .x.y.z

						if (_instance.startsWith("."))
							_instance = _instance.substring(1);

						if (log.isDebugEnabled()){
							log.debug("Before Trim found instance " + _instance);
						}

						if (log.isDebugEnabled()){
							log.debug("found instance " + _instance);
						}

						_fieldID = _vb.getOid().substring(0, _vb.getOid().length() - _instance.length() - 1);

						if(log.isDebugEnabled()){
							log.debug("_fieldID is " + _fieldID);
						}

						OWAttributeValuePair _avp = new OWAttributeValuePair((String)_oidNames.get(_fieldID),_vb.getDataAsString());

						if(log.isDebugEnabled()){
							log.debug("Adding _avp " + _avp.toString());
						}
						// OIDs with no entry in _oidNames give a null name and are dropped. With
						// keepAlignment, null values are dropped too.
						if(_avp.getAttributeName() != null)
						{
							if(!keepAlignment)
							{
								_rowElement.storeProperty(_avp);
								_rowHasElements = true;
							}
							else{
								if((_avp.getValue() != null))
								{
									_rowElement.storeProperty(_avp);
									_rowHasElements = true;
								}
							}
						} //if (_avp.getAttName() != null)

					} //if else on OID check
				}

				//store the row only if something was read into it
				if( _rowHasElements)
				{
					// RowIndex is the instance of the last matching varbind in this pass. A row is
					// added only if at least one named value was stored.
					_rowElement.storeProperty(new OWAttributeValuePair("RowIndex", _instance));
					if(log.isDebugEnabled()){
						log.debug(_rowElement.toString());
					}
					_retVector.add(_rowElement);
				}

				// No varbind stayed inside its column, so every column has been walked past.
				if (_endOfTable)
				{
					if(log.isDebugEnabled()){
						log.debug("End of table");
					}
					EOT = true;
				}

			}
			catch (OWNetworkElementAPIException _e){
				if(log.isDebugEnabled()){
					_e.printStackTrace();
				}	
				throw _e;
			}
			catch (OWSnmpException _e){
				if(log.isDebugEnabled()){
					_e.printStackTrace();
				}	
				Vector _params = new Vector();
				_params.add(_e.getMessage());
				OWNetworkElementAPIException _ne = new OWNetworkElementAPIException(_e,
						this,
						20002,
						3,
						_params);
				// Keeps the SNMP error code from the library exception.
				_ne.setErrorCode(_e.getErrorCode());
				throw _ne;
			}
			catch (OWMutatorException _e) {
				if(log.isDebugEnabled()){
					_e.printStackTrace();
				}
				Vector _params = new Vector();
				_params.add((String)_oidNames.get(_fieldID));

				throw new OWNetworkElementAPIException(_e,
						this,
						20002,
						3,
						_params);

			}
			catch (Exception _e)
			{
				if(log.isDebugEnabled()){
					_e.printStackTrace();
				}
				Vector _params = new Vector();
				_params.add(_e.getMessage());
				throw new OWNetworkElementAPIException(_e,
						this,
						20002,
						3,
						_params);
			}
		} //while (!EOT){


		/** log the result **/
		if(log.isDebugEnabled()){
			Enumeration _enum = _retVector.elements();
			while (_enum.hasMoreElements())
			{
				IOWBaseBean _bean = (IOWBaseBean)_enum.nextElement();
				log.debug("BEAN IS >>>> " + _bean.toString());
			}
		}
		return _retVector;
	}


	private Vector readVectorasBulk(IOWBaseBean _inputFeature, 
			String pFromIndex,
			HashMap _oidNames) 
	throws OWNetworkElementAPIException {

		Vector _retVector = new Vector();
		Map _table = new HashMap();
		String _fieldID = "";
		try{			

			Class _theClass = _inputFeature.getClass();
			OWVarBindList _retVars = api.walk();
			if (_retVars != null && _retVars.isValid()){
				//do nothing
			}
			else if (_retVars != null){ 
				//if Retvars is not valid or not equal to null
				if (_retVars.getErrorStatus() == 61) {
					Vector _params = new Vector();
					_params.add(api.getDeviceIP());
					throw new OWNetworkElementAPITimeOutException(_retVars.getErrorMsg(),
							20001,
							3,
							_params);
				}						
				else
				{
					if(log.isDebugEnabled()){
						log.debug("Error Status :" + _retVars.getErrorStatus());
						log.debug("Error Index :" + _retVars.getErrorIndex());
						log.debug("Error Msg :" + _retVars.getErrorMsg());	
					}
					//no such name after some data was read means walking off the end of the table
					if (_retVars.getErrorStatus() == 2 && _retVars.size() >0)
					{
						//keep the data read so far and go on to process it
					}	
					else
					{
						Vector _params = new Vector();
						_params.add(api.getDeviceIP());
						_params.add(_retVars.getErrorMsg());
						_params.add(_retVars.getErrorStatus());
						_params.add(_retVars.getErrorIndex());
						throw new OWNetworkElementAPIException(this,
								20003,
								3,
								_params);		
					}				
				}		
			}
			else if (_retVars == null){//Retvars is  null
				if(log.isDebugEnabled()){
					log.debug("Varlist returned NULL");
				}
				// A null walk result gives an empty vector.
				return _retVector;
			}

			IOWBaseBean _rowElement = null;


			//Create a sef of OID requested by user.
			Set _oidsSet = new HashSet();			
			Iterator _reqItr = varBindList.iterator();
			while (_reqItr.hasNext()) {
				_oidsSet.add(((OWVarBind) _reqItr.next()).getOid());
			}


			OWVarBind _data = null;
			String _lastOID = null;
			String _currentOID = null;
			String _instance = null;
			Iterator _returnVBItr = _retVars.iterator();
			while (_returnVBItr.hasNext()) {
				_data = (OWVarBind) _returnVBItr.next();
				_currentOID = _data.getOid();

				// Consecutive varbinds under the same column reuse the last match. Anything not
				// directly under it triggers a fresh search of the requested OIDs.
				if (_lastOID != null) {
					/** final check for approach correctness */
					if (!_currentOID.startsWith(_lastOID + ".")) {
						_lastOID = null;
					}
				}

				if (_lastOID == null) {
					Iterator _oidItr = _oidsSet.iterator();
					String _temp = null;
					while (_oidItr.hasNext()) {
						_temp = (String) _oidItr.next();
						if (_currentOID.startsWith(_temp + ".")) {
							if(log.isDebugEnabled()){
								log.debug("Found Valid OID :" + _temp);
							}
							_lastOID = _temp;
							break;
						}
					}
				}

				// Varbinds under no requested column are skipped.
				if(_lastOID == null) {
					continue;
				}

				_instance = _currentOID.substring(_lastOID.length());
				if(_instance != null) {
					if (_instance.startsWith(".")) {
						_instance = _instance.substring(1);
					}
				}
				if(log.isDebugEnabled()){
					log.debug("OID w/ Instance :" + _currentOID);
					log.debug("OID w/o Instance :" + _lastOID);
					log.debug("OID Instance :" + _instance);
				}

				// Rows are keyed by instance, so all columns with the same instance merge into one
				// bean, and RowIndex is stored only when the row is first created.
				_rowElement = (IOWBaseBean) _table.get(_instance);
				if (_rowElement == null) {
					_rowElement = (IOWBaseBean) _theClass.newInstance();	
					_rowElement.storeProperty(new OWAttributeValuePair("RowIndex", _instance));	
					_table.put(_instance, _rowElement);
				}

				OWAttributeValuePair _avp = new OWAttributeValuePair((String) _oidNames.get(_lastOID), _data.getDataAsString());
				if(log.isDebugEnabled()){
					log.debug("AVP :" + _avp.toString());
				}
				_rowElement.storeProperty(_avp);
			}
			//end of process varbind results		

		}catch (OWSnmpException _e){
			if(log.isDebugEnabled()){
				_e.printStackTrace();
			}
			Vector _params = new Vector(1);
			_params.add(_e.getMessage());
			throw new OWNetworkElementAPIException(_e,
					this,
					20002,
					3,
					_params);
		}
		catch (OWMutatorException _e) {
			if(log.isDebugEnabled()){
				_e.printStackTrace();
			}
			Vector _params = new Vector();
			_params.add((String)_oidNames.get(_fieldID));
			throw new OWNetworkElementAPIException(_e,
					this,
					20002,
					3,
					_params);
		}		
		catch (Exception _e){
			if(log.isDebugEnabled()){
				_e.printStackTrace();
			}
			Vector _params = new Vector();
			_params.add(_e.getMessage());
			throw new OWNetworkElementAPIException(_e,
					this,
					20002,
					3,
					_params);
		}

		if (_table.values() != null) {
			// HashMap values come in no defined order, so bulk rows are not sorted by instance.
			_retVector.addAll(_table.values());
		}
		return _retVector;
	}

	/** 
	 * Used to perform common tasks within exposed methods
	 *
	 * @param pAuthBean      contains auth information
	 * @param pInputFeature    bean containing values to be used , reference properties etc
	 * @param pstrAttributes   attributes to work with
	 * @throws OWNetworkElementAPIException
	 */
	private void basics(IOWBaseBean pAuthBean, 
			IOWBaseBean pInputFeature,
			Vector pstrAttributes)
	throws OWNetworkElementAPIException{

		// Reset so this call cannot see the list built by the previous one.
		varBindList = null;

		// A null auth bean fails with code 20005 before the api is touched.
		if(pAuthBean == null) {

			Vector _params = new Vector();
			_params.add("Authentical Bean is Null");
			throw new OWNetworkElementAPIException(new NullPointerException(),
					this,
					20005,
					3,
					_params);
		}


		try {

			//		Set the list global
			attrList = pstrAttributes;

			// The auth bean must be an OWAuthenticationBean; a ClassCastException is wrapped with
			// code 20002.
			snmpauth = new OWSnmpAuthentication((OWAuthenticationBean) pAuthBean);

			//set these options on the api for this thread	
			setLowLevelParameters(snmpauth); //set up all the low level values

			// CLEAR the varbinds here!!
			api.clearVarBindList();

			if(log.isDebugEnabled()){
				log.debug("pInputFeature = "+pInputFeature.getClass().getName());
			}

		}catch(Exception _e){
			Vector _params = new Vector();
			_params.add(pInputFeature.getClass().getName());
			throw new OWNetworkElementAPIException(_e,
					this,
					20002,
					3,
					_params);

		}
	}


	/*
	 * @param pTableOid If specified, must match the next snmp oid encountered
	 *                  If not specified, will use the oid of the supplied varbind
	 */
	private boolean snmpTableExistsCheck(String pTableOid) {

		OWSnmpAPI _snmpApi = null;
		try {
			OWSnmpAuthentication _snmpAuth = api.getAuth();
			if (_snmpAuth != null) {
				// A separate OWSnmpAPI holds the probe, so the main api's varbind list is left
				// untouched. It copies the auth, IP and port of the main api.
				_snmpApi = new OWSnmpAPI(_snmpAuth);
				_snmpApi.setDeviceIP(_snmpAuth.getDeviceIP());
				_snmpApi.setPort(api.getPort());
			}
			
			if (_snmpApi == null) {
				return true; // no auth available, cannot check
			}

			OWVarBindList _varBindList = api.getVarBindList();
			
			// Status 61 on the pending list is raised as a timeout before any probe is sent.
			if ((_varBindList.getErrorStatus() == 61)) {
					if(log.isDebugEnabled()){
						log.debug("Error Status/Message is " + _varBindList.getErrorStatus()+"/"+_varBindList.getErrorMsg());
					}
					Vector _params = new Vector();
					_params.add(api.getDeviceIP());
					throw new OWNetworkElementAPITimeOutException(_varBindList.getErrorMsg(),
							20001,
							3,
							_params);
			}
			
			

			//add a single varbind with the first oid from a supplied value hash
			Iterator _iter = ((OWVarBindList) _varBindList).iterator();
			if (_iter.hasNext() == false) {
				return true; // no args supplied, sorry about that 
			}
			
			OWVarBind _vb = (OWVarBind) _iter.next();			
			// Only the first requested varbind is probed.
			_snmpApi.addOWVarBind(_vb);

			// if we didn't get the table oid as an arg then try to derive it now
			if (pTableOid == null) {
				String _tmp = _vb.getOidWOInstance();
				// get rid of the last '.field'
				if (_tmp != null) {
					int _i = _tmp.lastIndexOf('.');
					if (_i > 0) {
						pTableOid = _tmp.substring(0, _i);
					}
				}
			}

			if (pTableOid == null) {
				return true; // no table oid, cannot check
			}

			// check if there is at least one row 
			OWVarBindList _retVars = _snmpApi.getNext();
			if (_retVars == null) {
				return true; // nothing returned, cannot check
			}
			
			_iter = ((OWVarBindList) _retVars).iterator();
			OWVarBind _bind = null;
			String _retOid = null;
			if (_iter.hasNext()){
				_bind = (OWVarBind) _iter.next();
			}
			if(_bind != null){
				_retOid = ((OWVarBind) _bind).getOid();
			}

			// Only a returned OID outside the table proves it empty. Any other outcome counts as
			// the table having rows.
			if (_retOid == null || _retOid.matches("^" + pTableOid + ".*")) {
				// either there is some rows or some strange error occurs,
				// lets pretend it's the former and continue somehow
				return true;
			}
			
			if(log.isDebugEnabled()){
				log.debug("snmpTableExistsCheck, No Data Found in SNMP table <" + pTableOid +">"  
						+ " on device: " + _snmpApi.getDeviceIP());
			}
			return false;
		} catch (Exception e)  {
			// Any exception is logged and treated as a table that exists, so the normal walk still
			// runs.
			log.error("snmpTableExistsCheck Exception: ", e);
		} finally {
			if (_snmpApi != null) {
				_snmpApi.close();
			}
		}
		
		return true; // if there is some error here then just go on
	}

}//OWEZSNMPAPI
