package com.obviro.core.mediation.polling;

import com.obviro.common.utility.BatchIterator;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.mediation.jmx.OWMedServerTrafficLogMBean;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.core.mediation.snmp.SRSnmpException;
import com.obviro.core.mediation.snmp.SRSnmpSession;
import com.obviro.core.mediation.snmp.SRSnmpTimeOutException;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * Polls one device per call over SNMP for a subscription. The one SRSnmpSession and networkUsage
 * are instance state that each call reconfigures or resets, so an instance serves one poll at a
 * time.
 */
public class OWSnmpPollingWorker extends OWBasePollingWorker implements
        IOWPollingWorker {

	/**
	 * Read from system properties when the worker is built. The default of -1 leaves each device's
	 * own timeout and retries in force.
	 */
	private int OVERRIDE_SNMP_TIMEOUT = Integer.getInteger("evbelix.mediation.polling.override.snmp.timeout", -1);
	private int OVERRIDE_SNMP_RETRIES = Integer.getInteger("evbelix.mediation.polling.override.snmp.retries", -1);
	private boolean DISABLE_GET_BULK = Boolean.getBoolean("evbelix.mediation.polling.disable.get.bulk");
	/**
	 * Maximum repetitions asked for in each GetBulk round of a walk.
	 */
	private static final int BULK_GETSIZE = 50;

	/**
	 * Largest number of items sent in one get or get-next request.
	 */
	private static final int MAX_REQ_SIZE = 25;

	private SRSnmpSession snmpSession;
	private int networkUsage = 0;

	/**
	 * Estimated bytes per request binding and per v3 message header, used only for networkUsage.
	 * The property keys must be given exactly as spelled here, with "reqest".
	 */
	private static int SNMP_REQUEST_BYTES = Integer.getInteger("evbelix.mediation.polling.snmp.reqest.bytes", 80).intValue();
	private static int SNMPV3_REQUEST_BYTES = Integer.getInteger("evbelix.mediation.polling.snmpv3.reqest.bytes", 140).intValue();
	private static int SNMPV3_REQUEST_HEADER = Integer.getInteger("evbelix.mediation.polling.snmpv3.reqest.header.bytes", 100).intValue();

	private static int SNMP_RESPONSE_BYTES = Integer.getInteger("evbelix.mediation.polling.snmp.response.bytes", 90).intValue();
	private static int SNMPV3_RESPONSE_BYTES = Integer.getInteger("evbelix.mediation.polling.snmpv3.response.bytes", 150).intValue();
	private static int SNMPV3_RESPONSE_HEADER = Integer.getInteger("evbelix.mediation.polling.snmpv3.response.header.bytes", 140).intValue();

	/**
	 * When set, items that fail with status 2 stay in the request list.
	 */
	private static boolean DISABLE_REMOVING_OID_ON_ERROR = Boolean.getBoolean("evbelix.mediation.polling.snmp.disable.removing.oid.on.error");

	private static Logger log = Logger.getLogger(OWSnmpPollingWorker.class);

	public OWSnmpPollingWorker(OWPollingAuthUtil pAuthUtil) {

		super(pAuthUtil);
		snmpSession = new SRSnmpSession();

	} // OWSnmpPollingWorker()

	@Override
	public int getNetworkUsage() {

		return networkUsage;

	}

	@Override
	public OWBaseVector executeWork(OWPollingSubscription pSubscription, String pThreadName, boolean pCaluclateNetworkUsage) {

		OWBaseVector _result = null;
		Map _request = null;

		_request = (Map) pSubscription.getPollingRequest().get("SNMP");

		// The plain SNMP request runs first. SNMP_QUERY results are appended to the same vector,
		// or to a new one if there was no plain request.
		if (_request != null) {

			_result = readSnmpData(pSubscription, _request, pThreadName, pCaluclateNetworkUsage);

		} // if the snmp poll request isn't empty

		_request = (Map) pSubscription.getPollingRequest().get("SNMP_QUERY");

		if (_request != null) {

			try {

				if (_result == null) {

					_result = new OWBaseVector(OWUtility
							.getClass("evbelix.polling.PollingDataNP"));

				} // if the normal snmp request was empty

				_result.addAll(querySnmpData(pSubscription, _request,
						pThreadName).getCollection());

			} // try
			catch (Exception _e) {

				// A failing query is only logged, so the results of the plain request are still
				// returned.
				log.error(_e, _e);

			} // catch ( Exception _e )

		} // if the snmp query request isn't empty

		return _result;

	} // executeWork( OWPollingSubscription, String, boolean )

	public OWBaseVector readSnmpData(OWPollingSubscription pSubscription,
			Map pRequest, 
			String threadName,
			boolean pCaluclateNetworkUsage) {

		return readSnmpData(pSubscription, pRequest, null, threadName, pCaluclateNetworkUsage);

	} // readSnmpData( OWPollingSubscription, Map, String, boolean )

	public OWBaseVector readSnmpData(OWPollingSubscription pSubscription,
			Map pRequest, String pInstance, 
			String threadName,
			boolean pCaluclateNetworkUsage) {

		long _startTime = System.currentTimeMillis();

		// Reset on every call, including the nested calls querySnmpData makes. getNetworkUsage
		// therefore reports only the most recent readSnmpData call.
		networkUsage = 0;

		if (log.isDebugEnabled()) {
			log.debug("OWSnmpPollingWorker Thread:" + threadName + " SNMP Request Start");
		} // if debugging is enabled

		IOWBaseBean _response = null;
		OWBaseVector _resultVector = null;
		OWVarBindList _result = null;
		OWPollingData _pollingData = null;
		OWEZAuthentication _auth = null;
		OWVarBindList _vbList = null;
		String _deviceID = null;

		try {

			_vbList = new OWVarBindList();

			_auth = getAuth(pSubscription, "SNMP");

			_resultVector = new OWBaseVector(OWUtility
					.getClass("evbelix.polling.PollingDataNP"));

			try {

				// Without credentials the call returns a single bean with NO_SNMP_AUTH and the
				// device IP. If even that bean cannot be built, the vector is returned as it is,
				// possibly empty.
				if (_auth == null) {

					_response = (IOWBaseBean) OWUtility
							.newInstance("evbelix.polling.SnmpPollingDataNP");
					_resultVector.add(_response);
					_response.storeProperty(
							"ErrorCode",
							IOWPollingSubscriptionTypeDefs.NO_SNMP_AUTH);
					_response
							.storeProperty(
									"ErrorText",
									"No SNMP Authentication credentials found for polling service");
					_response.storeProperty(
							"DeviceIP",
							getDeviceIP(pSubscription.getEquipmentOID(),
								"SNMP"));

					// no sense continuing, return what we've got
					return _resultVector;

				} // if ( _auth == null )

			} // try
			catch (Exception _e) {

				// ignore this error there is nothing we can do about it
				if (log.isDebugEnabled()) {
					log.debug(
							"Creation of missing auth response failed:", _e);
				} // if debugging is enabled

				return _resultVector;

			} // catch ( Exception _e )

			int _version = _auth.getVersion();

			setupSnmpSession(_auth);

			_deviceID = _auth.getDeviceID();

			if (_deviceID == null) {

				_deviceID = getDeviceIP(pSubscription.getEquipmentOID(),
						"SNMP");

			} // if ( _deviceID == null )

			boolean _verifyResp = pSubscription
					.getVerifyResponse();

			if (log.isDebugEnabled()) {
				log.debug("OWSnmpPollingWorker Thread:" + threadName + " SNMP Device:" + _deviceID);
			} // if debugging is enabled

			Iterator _itr = pRequest.keySet().iterator();

			while (_itr.hasNext()) {

				Integer _action = (Integer) _itr.next();
				List _polling = (List) pRequest.get(_action);

				if (log.isDebugEnabled()) {
					log.debug("OWSnmpPollingWorker Thread:" + threadName + "Attribute Count:"
							+ _polling.size());
				} // if debugging is enabled

				try {

					if (_action.intValue() == 3) {

						_result = new OWVarBindList();

						Iterator _snmpItr = _polling.iterator();

						while (_snmpItr.hasNext()) {

							_result.clear();

							// A walk counts one request per starting OID (240 bytes on v3, 80
							// otherwise) and no response bytes, however many rows come back.
							if ( _version == 3 ) {

								networkUsage += ( SNMPV3_REQUEST_HEADER + SNMPV3_REQUEST_BYTES );

							} else {

								networkUsage += ( SNMP_REQUEST_BYTES );

							}

							_pollingData = (OWPollingData) _snmpItr.next();

							String _oid = _pollingData.getPollingAttr();

							if (log.isDebugEnabled()) {
								log.debug("OWSnmpPollingWorker Thread:" + threadName + " SNMP Request : Walk "
										+ _oid);
							} // if debugging is enabled

							int _oidLength = _oid.length();

							// GetBulk is used unless the property disables it or the auth version
							// is below 1; otherwise the walk uses GetNext.
							collectBulkData(new OWVarBind(_oid), _result,
									((!DISABLE_GET_BULK) && (_auth.getVersion() >= 1)));

							Iterator _resultItr = _result.iterator();
							while (_resultItr.hasNext()) {

								OWVarBind _rtnVB = (OWVarBind) _resultItr
										.next();

								IOWBaseBean _rtnBean = (IOWBaseBean) OWUtility
										.newInstance("evbelix.polling.SnmpPollingDataNP");

								String _rtnOID = _rtnVB.getOid();

								String _instance = "";

								// The instance is the part of the returned OID past the requested
								// one. Walking 1.2.3 and getting 1.2.3.4.5 names the bean Name +
								// ".4.5". An equal OID gives an empty suffix.
								if (_rtnOID.length() > _oidLength) {

									_instance = _rtnOID
											.substring(_oidLength);

								}

								_rtnBean
										.storeProperty(
												"DeviceIP",
												_deviceID);
								_rtnBean
										.storeProperty(
												"SnmpOID",
												_rtnOID);
								_rtnBean
										.storeProperty(
												"Name",
												_pollingData
														.getName()
														+ _instance);

								// Type 4 values are stored through getDataAsString(false); every
								// other type is stored as the raw data object.
								if (_rtnVB
										.getType() == 4) {

									_rtnBean
											.storeProperty(
													"Value",
													_rtnVB
															.getDataAsString(false));

								} // if ( _rtnVB.getType() == 4 )
								else {

									_rtnBean
											.storeProperty(
													"Value",
													_rtnVB
															.getData());

								} // else

								_rtnBean
										.storeProperty(
												"ConversionID",
												_pollingData
														.getConversionID());
								_rtnBean
										.storeProperty(
												"ConversionData",
												_pollingData
														.getConversionData());

								if (log.isDebugEnabled()) {
									log.debug("Bean :" + _rtnBean);
								} // if debugging is enabled

								_resultVector.add(_rtnBean);

							} // while ( _resultItr.hasNext() )

						} // while ( _snmpItr.hasNext() )

					} // if walk action
					else if (_action.intValue() == 1
							|| _action.intValue() == 2) {


						int _snmpAction = 1;

						List _removeList = null;

						BatchIterator _batchItr = new BatchIterator(_polling,
								MAX_REQ_SIZE);

						while (_batchItr.hasNext()) {

							List _subList = (List) _batchItr.next();

							_vbList.clear();

							Iterator _snmpItr = _subList.iterator();

							while (_snmpItr.hasNext()) {

								_pollingData = (OWPollingData) _snmpItr
										.next();

								String _oid = _pollingData.getPollingAttr();

								// Null or empty OIDs are left out of the request, so the request
								// can hold fewer bindings than _subList has items.
								if ((_oid != null) && (_oid.length() > 0)) {

									if (pInstance == null) {

										if (log.isDebugEnabled()) {
											log.debug("OWSnmpPollingWorker Thread:" + threadName+ "OID:" + _oid);
										} // if debugging is enabled

										_vbList.addVariable(_oid);

									} // if ( pInstance == null )
									else {

										if (log.isDebugEnabled()) {
											log.debug("OWSnmpPollingWorker Thread:" + threadName+ "OID:" + _oid + " Instance:" + pInstance);
										} // if debugging is enabled

										_vbList.addVariable(_oid + pInstance);

									} // else

								} // if the oid to poll is not null or an empty
									// string
								else {

									if (log.isDebugEnabled()) {
										log.debug("OWSnmpPollingWorker Thread:" + threadName+ " NULL OID");
									} // if debugging is enabled

								} // else

							} // while ( _snmpItr.hasNext() )

							if ( _version == 3 ) {

								// A batch of 25 bindings adds 100 + 25 × 140 = 3600 bytes on v3,
								// and 25 × 80 = 2000 bytes otherwise.
								networkUsage += ( SNMPV3_REQUEST_HEADER + ( _vbList.size() * SNMPV3_REQUEST_BYTES ) );

							} else {

								networkUsage += ( _vbList.size() * SNMP_REQUEST_BYTES );

							}

							if (_action
									.equals(IOWPollingSubscriptionTypeDefs.SNMP_GET_NEXT_ACTION)) {

								_snmpAction = 2;

							} // if ( _action.equals(
								// IOWPollingSubscriptionTypeDefs.SNMP_GET_NEXT_ACTION
								// ) )

							snmpSession.prepareVarBinds(_snmpAction, _vbList);

							if (log.isDebugEnabled()) {
								log.debug("OWSnmpPollingWorker Thread:" + threadName + " SNMP Device:" + _deviceID + "Req:"+ _vbList.toString());
							} // if debugging is enabled

							_result = snmpSession.snmpGetX();

							if ( !_result.isValid() ) {

								if ( log.isDebugEnabled()) {

									log.debug("OWSnmpPollingWorker Thread:" + threadName + "\n Error:" + _result.getErrorStatus() + "\n Msg:" + _result.getErrorMsg());

								}

							} else {

								// Only plain gets are checked, because a get-next answer carries
								// the next OID by design. The first request/response OID mismatch
								// sets error index 40001 on the response, and checking stops
								// there.
								if ((_verifyResp)
										&& (_snmpAction == 1)) {

									for (int i = 0; i < _vbList
											.size(); i++) {

										OWVarBind _req = _vbList
												.getVarBindAt(i);
										OWVarBind _res = _result
												.getVarBindAt(i);

										if ((_req != null)
												&& (_res != null)
												&& (!_req
														.getOid()
														.equals(_res
																.getOid()))) {

											if (log
													.isDebugEnabled()) {
												log
														.debug("OWSnmpPollingWorker Thread:" + threadName+ " SNMP Device:"
																+ _deviceID
																+ "\\nReq OID:"
																+ _req
																		.getOid()
																+ " Res OID:"
																+ _res
																		.getOid()
																+ " MisMatch");
											} // if debugging is enabled

											_result
													.setErrorIndex(40001);

											// stop at the first mismatch
											break;

										} // if ( !_req.getOid().equals(
											// _res.getOid()) )

									} // for ( int i = 0; i <
										// _vbList.size(); i++ )

								} // if ( ( _verifyResp ) && ( _snmpAction == 1 ) )

							}

							if (log.isDebugEnabled()) {
								log.debug("OWSnmpPollingWorker Thread:" + threadName + " SNMP Device:" +_deviceID+ "Res:"+ _result.toString());
							} // if debugging is enabled

							if ( _result.size() > 0 ) {

								if ( _version == 3 ) {

									// Twenty-five returned bindings add 140 + 25 × 150 = 3890
									// bytes on v3, and 25 × 90 = 2250 bytes otherwise. An empty
									// response adds nothing.
									networkUsage += SNMPV3_RESPONSE_HEADER + ( _result.size() * SNMPV3_RESPONSE_BYTES );

								} else {

									networkUsage += ( _result.size() * SNMP_RESPONSE_BYTES );

								}

							}

							// On a failed batch, every item of the batch is requested again on its
							// own, so one bad OID costs only its own bean an error. Status 61 does
							// not take this path; that batch goes to the positional branch below.
							if ((!_result.isValid()) && (_result
									.getErrorStatus() != 61)) {

								OWVarBindList _newList = new OWVarBindList();

								Iterator _snmpItr1 = _subList
										.iterator();

								while (_snmpItr1.hasNext()) {

									_newList.clear();
									_pollingData = (OWPollingData) _snmpItr1
											.next();

									String _oid = _pollingData
											.getPollingAttr();

									if ((_oid != null)
											&& (_oid.length() > 0)) {

										if (pInstance == null) {

											_newList
													.addVariable(_oid);

										} // if ( pInstance == null )
										else {

											_oid = _oid + pInstance;

											_newList
													.addVariable(_oid);

										} // else

									} // if the oid to poll is not null or an
										// empty string

									_snmpAction = 1;

									if (_action
											.equals(IOWPollingSubscriptionTypeDefs.SNMP_GET_NEXT_ACTION)) {

										_snmpAction = 2;

									} // if ( _action.equals(
										// IOWPollingSubscriptionTypeDefs.SNMP_GET_NEXT_ACTION
										// ) )

									snmpSession.prepareVarBinds(
											_snmpAction, _newList);

									if (log.isDebugEnabled()) {
										log.debug("OWSnmpPollingWorker Thread:" + threadName + " Snmp Device:"
												+ _deviceID + "Retry Req:"
												+ _newList.toString());
									} // if debugging is enabled

									_result = snmpSession.snmpGetX();

									if (log.isDebugEnabled()) {
										log.debug("OWSnmpPollingWorker Thread:" + threadName + " Snmp Device:"
												+ _deviceID + "Retry Res:"
												+ _result.toString());
									} // if debugging is enabled

									IOWBaseBean _rtnBean = (IOWBaseBean) OWUtility
											.newInstance("evbelix.polling.SnmpPollingDataNP");

									_rtnBean
											.storeProperty(
													"DeviceIP",
													_deviceID);
									_rtnBean
											.storeProperty(
													"Name",
													_pollingData
															.getName());

									if ((_result.isValid())
											&& (_result
													.size() > 0)) {

										OWVarBind _vb = (OWVarBind) _result
												.elementAt(0);
										String _returnOID = _vb
												.getOid();

										_rtnBean
												.storeProperty(
														"SnmpOID",
														_returnOID);

										// A mismatched answer to a single get is requested once
										// more. If the second answer still differs, the bean
										// reports the requested OID with
										// SNMP_RESPONSE_RETURNS_INVALID_OID.
										if ((_verifyResp)
												&& (_snmpAction == 1)
												&& (!_oid
														.equals(_returnOID))) {

											if (log
													.isDebugEnabled()) {
												log
														.debug("OWSnmpPollingWorker Thread:" + threadName + " Snmp Device:"
																+ _deviceID
																+ "Req OID:"
																+ _oid
																+ " Resp:"
																+ _returnOID
																+ " Mismatch...retry");
											} // if debugging is enabled

											_newList.clear();
											_newList
													.addVariable(_oid);

											snmpSession
													.prepareVarBinds(
															_snmpAction,
															_newList);
											_result = snmpSession
													.snmpGetX();

											_vb = (OWVarBind) _result
													.elementAt(0);

											_returnOID = _vb.getOid();

											if (!_oid.equals(_returnOID)) {

												if (log
														.isDebugEnabled()) {
													log
															.debug("OWSnmpPollingWorker Thread:" + threadName + " Snmp Device:"
																	+ _deviceID
																	+ " OID Mismatch Error");
												} // if debugging is
													// enabled

												_rtnBean
														.storeProperty(
																"SnmpOID",
																_oid);
												_rtnBean
														.storeProperty(
																"ErrorCode",
																IOWPollingSubscriptionTypeDefs.SNMP_RESPONSE_RETURNS_INVALID_OID);
												_rtnBean
														.storeProperty(
																"ErrorText",
																"SNMP response returns invalid OID");

											} // if ( !_oid.equals(
												// _returnOID ) )
											else {

												_rtnBean
														.storeProperty(
																"SnmpOID",
																_returnOID);

											} // else

										} // if ( ( _verifyResp ) && (
											// _snmpAction == 1 ) )

										if (_vb.getType() == 4) {

											_rtnBean
													.storeProperty(
															"Value",
															_vb
																	.getDataAsString(false));

										} // if ( _vb.getType() == 4 )
										else {

											_rtnBean
													.storeProperty(
															"Value",
															_vb
																	.getData());

										} // else

									} // if ( ( _result.isValid() ) && (
										// _result.size() > 0 ) )
									else {

										_rtnBean
												.storeProperty(
														"SnmpOID",
														_pollingData
																.getPollingAttr());
										// Here the error status, not the error index, becomes the
										// ErrorCode.
										_rtnBean
												.storeProperty(
														"ErrorCode",
														new Integer(
																_result
																		.getErrorStatus()));
										_rtnBean
												.storeProperty(
														"ErrorText",
														_result
																.getErrorMsg());

										// Items that fail with status 2 are collected for removal
										// from the request list, unless the disable property is
										// set.
										if (!DISABLE_REMOVING_OID_ON_ERROR
											&& _result
												.getErrorStatus() == 2) {

											if (log.isDebugEnabled()) {

												log.debug("OWSnmpPollingWorker Thread:" + threadName + " Removing OID:" + _pollingData.getPollingAttr());

											} // if debugging is enabled

											if (_removeList == null ) {

												_removeList = new ArrayList();

											} // if

											_removeList.add( _pollingData );

										} // if ( _result.getErrorStatus() == 2 )

									} // else

									_rtnBean
											.storeProperty(
													"ConversionID",
													_pollingData
															.getConversionID());
									_rtnBean
											.storeProperty(
													"ConversionData",
													_pollingData
															.getConversionData());

									_resultVector.add(_rtnBean);

								} // while ( _snmpItr1.hasNext() )

								// Cleared so that the error block after the action does not write
								// this batch's status over the first bean. Each item of the batch
								// already carries its own result or error from the loop above.
								_result = null;

							} // if ( ( !_result.isValid() )
								// && ( _result.getErrorStatus() != 61 ) )
							else {

								// assumes that everything in the request is successful
								int _position = 0;
								// Responses are matched to items by position, one binding per item
								// with an OID in _subList order. If an item's binding cannot be read, the
								// exception is swallowed and that item gets no bean. _position is
								// not advanced for it, so the next item tries the same position.
								Iterator _snmpItr1 = _subList
										.iterator();
								while (_snmpItr1.hasNext()) {

									_pollingData = (OWPollingData) _snmpItr1
											.next();

									String _oid = _pollingData.getPollingAttr();

									if ((_oid == null) || (_oid.length() == 0)) {
										continue;
									}

									try {

										IOWBaseBean _rtnBean = (IOWBaseBean) OWUtility
												.newInstance("evbelix.polling.SnmpPollingDataNP");

										OWVarBind _rtnVB = (OWVarBind) _result
												.elementAt(_position);

										_rtnBean
												.storeProperty(
														"DeviceIP",
														_deviceID);
										_rtnBean
												.storeProperty(
														"Name",
														_pollingData
																.getName());

										if (pInstance == null) {

											_rtnBean
													.storeProperty(
															"SnmpOID",
															_rtnVB
																	.getOid());

										} // if ( pInstance == null )
										else {

											_rtnBean
													.storeProperty(
															"SnmpOID",
															_rtnVB
																	.getOid());

										} // else

										if (_rtnVB
												.getType() == 4) {

											_rtnBean
													.storeProperty(
															"Value",
															_rtnVB
																	.getDataAsString(false));

										} // if ( _rtnVB.getType() == 4 )
										else {

											_rtnBean
													.storeProperty(
															"Value",
															_rtnVB
																	.getData());

										} // else

										_rtnBean
												.storeProperty(
														"ConversionID",
														_pollingData
																.getConversionID());
										_rtnBean
												.storeProperty(
														"ConversionData",
														_pollingData
																.getConversionData());

										_resultVector
												.add(_rtnBean);

										_position++;

									} // try
									catch (Throwable _t) {
									} // catch ( Throwable _t )

								} // while ( _snmpItr1.hasNext() )

							} // else

						} // while ( _batchItr.hasNext() )

						// Removal waits until every batch is done, so the list is not changed
						// while BatchIterator walks it. The List held in pRequest is changed in
						// place, so callers that keep that map see the shorter list.
						if ( _removeList != null ) {

							_polling.removeAll( _removeList );

						} // if 

					} // else if get or get-next action
					else if (_action.intValue() == 4) {

						// All set items go out in one request, not in batches of MAX_REQ_SIZE.
						_vbList.clear();

						Object _setValue = null;

						Iterator _snmpItr = _polling.iterator();

						while (_snmpItr.hasNext()) {

							IOWBaseBean _bean = (IOWBaseBean) _snmpItr
									.next();

							_setValue = _bean
									.readProperty("Value");

							String _convID = (String) _bean
									.readProperty("ConversionID");

							if (log.isDebugEnabled()) {
								log.debug("_convID:" + _convID);
							}

							// ConversionID selects Translation, MIN2SEC, SEC2MIN, Integer or
							// AddHPControlCharacters; any other ID sends the value as read.
							if (_convID != null) {

								if (_convID.equals("Translation")) {

									// Looks up a system property named ConversionData + "." +
									// value, with spaces turned into underscores. ConversionData
									// "a.b" and value "Link Up" read the property "a.b.Link_Up".
									String _prop = (String) _bean
											.readProperty("ConversionData")
											+ "."
											+ String.valueOf(_setValue)
													.replace(' ', '_');

									if (log.isDebugEnabled()) {
										log
												.debug("Trans Conversion ID Property:"
														+ _prop
														+ " Value :"
														+ System
																.getProperty(_prop));
									} // if debugging is enabled

									_setValue = System.getProperty(_prop);

								} // if ( _convID.equals( "Translation" ) )
								else if (_convID.equals("MIN2SEC")) {

									_setValue = convertFromMinToSec(_setValue);

								} // if ( _convID.equals( "MIN2SEC" ) )
								else if (_convID.equals("SEC2MIN")) {

									_setValue = convertFromSecToMin(_setValue);

								} // if ( _convID.equals( "SEC2MIN" ) )
								else if (_convID.equals("Integer")) {

									_setValue = convertToInteger(_setValue);

								} // if ( _convID.equals( "Integer" ) )
								else if (_convID
										.equals("AddHPControlCharacters")) {

									// Prepends the bytes 0x01 and 0x15 to the value's bytes in the
									// platform default charset, so a three-character ASCII value
									// becomes five bytes.
									byte[] _bytes = String.valueOf(_setValue)
											.getBytes();
									byte[] _new = new byte[_bytes.length + 2];
									_new[0] = 0x01;
									_new[1] = 0x15;
									System.arraycopy(_bytes, 0, _new, 2,
										_bytes.length);
									_setValue = new String(_new);

								} // if ( _convID.equals(
									// "AddHPControlCharacters" ) )

								if (_setValue == null) {

									// A conversion that yields null, such as a missing translation
									// property, falls back to the unconverted Value.
									_setValue = _bean
											.readProperty("Value");

								} // if ( _setValue == null )

							} // if ( _convID != null )

							if (log.isDebugEnabled()) {
								log
										.debug("SNMPOID:"
												+ _bean
														.readProperty("SnmpOID"));
							} // if debugging is enabled

							if (log.isDebugEnabled()) {
								log
										.debug("setValue:"
												+ _setValue);
							} // if debugging is enabled

							// Every set bean must carry SnmpOID as a String and SnmpType as an
							// Integer. A missing or wrongly typed property fails here, and the
							// whole call goes to the outer handler.
							_vbList
									.addVariable(new OWVarBind(
											(String) _bean
													.readProperty("SnmpOID"),
											((Integer) _bean
													.readProperty("SnmpType"))
													.intValue(),
											_setValue));

						} // while ( _snmpItr.hasNext() )

						if ( _version == 3 ) {

							networkUsage += SNMPV3_REQUEST_HEADER + ( _vbList.size() * SNMPV3_REQUEST_BYTES );

						} else {

							networkUsage += ( _vbList.size() * SNMP_REQUEST_BYTES );

						}

						snmpSession.prepareVarBinds(0, _vbList);

						if (log.isDebugEnabled()) {
							log.debug("OWSnmpPollingWorker Thread:" + threadName+ " SNMP Device:" + _deviceID + "Set Req:"+ _vbList.toString());
						} // if debugging is enabled

						_result = snmpSession.snmpSetX();

						if (log.isDebugEnabled()) {
							log.debug("OWSnmpPollingWorker Thread:" + threadName+ " SNMP Device:" + _deviceID + "Set Res:"+ _result.toString());
						} // if debugging is enabled

						if ( _result.size() > 0 ) {

							if ( _version == 3 ) {

								networkUsage += SNMPV3_RESPONSE_HEADER + ( _result.size() * SNMPV3_RESPONSE_BYTES );

							} else {

								networkUsage += ( _result.size() * SNMP_RESPONSE_BYTES );

							}

						}

						// The input beans themselves are returned, not beans built from the set
						// response.
						_resultVector.addAll(_polling);

					} // if set action
					else {

						log
								.error("--------------------------------------------------------------------------");
						log.error("ERROR: INVALID SNMP ACTION :" + _action);
						log
								.error("--------------------------------------------------------------------------");

					} // else

					int _errorCode = -1;

					// _result is the last response of the action just run. If it failed, its
					// status is written onto the first bean in the vector, even when that bean
					// already carries data or an error. A new bean is added only when the vector
					// is empty.
					if ((_result != null) && (!_result.isValid())) {

						_errorCode = _result.getErrorStatus();

						if (log.isDebugEnabled()) {
							log.debug("OWSnmpPollingWorker Thread:" + threadName+ " Error:" + _errorCode+ " Msg:" + _result.getErrorMsg());
						} // if debugging is enabled

						if (_resultVector != null
								&& _resultVector.size() > 0) {

							_response = (IOWBaseBean) _resultVector
									.elementAt(0);

						}

						if (_response == null) {

							_response = (IOWBaseBean) OWUtility
									.newInstance("evbelix.polling.SnmpPollingDataNP");
							_resultVector.add(_response);

						}

						_response.storeProperty(
								"DeviceIP",
								_deviceID);

						_response.storeProperty(
								"ErrorCode",
								new Integer(_errorCode));
						_response.storeProperty(
								"ErrorText",
								_result.getErrorMsg());

						// A failed trip clears the device's last access time. The success branch
						// refreshes it only when a time is already recorded, so a device cleared
						// here stays cleared until something else sets it.
						OWMedServerTrafficLogMBean.getInstance().setLastAccessTime(_auth.getDeviceID(),(Date)null);

					} // if ( ( _result != null ) && ( !_result.isValid() )
					else {
						// successful trip
						try{
							if ( OWMedServerTrafficLogMBean.getInstance().getLastAccessTime(_auth.getDeviceID()) != null ){
								OWMedServerTrafficLogMBean.getInstance().setLastAccessTime(_auth.getDeviceID());
							}
						}catch (Exception _e){
							log.error(_e,_e);
						}
					}

				} // try
				catch (SRSnmpTimeOutException _e) {

					// Every item of the action gets a new bean with code 61, including items
					// already reported from earlier batches. This handler sits ahead of the
					// SRSnmpException one so that timeouts get 61 rather than 66. Items are
					// OWPollingData for get, get-next and walk, and IOWBaseBean for set, hence the
					// two branches.
					if (log.isDebugEnabled()) {
						log.debug("OWSnmpPollingWorker Thread:" + threadName + " Error:" + 61
								+ " Msg:" + _e.getMessage());
					}

					Iterator _pItr = _polling.iterator();

					while (_pItr.hasNext()) {

						Object _o = _pItr.next();
						IOWBaseBean _rtnBean = (IOWBaseBean) OWUtility
							.newInstance("evbelix.polling.SnmpPollingDataNP");

						if (_o instanceof OWPollingData) {

							OWPollingData _pData = (OWPollingData) _o;
							_rtnBean.storeProperty(
									"DeviceIP",
									_deviceID);
							_rtnBean.storeProperty(
									"Name",
									_pData.getName());
							_rtnBean.storeProperty(
									"SnmpOID",
									_pData.getPollingAttr());
							_rtnBean
									.storeProperty(
											"ErrorCode",
											new Integer(61));
							_rtnBean
									.storeProperty(
											"ErrorText",
											_e
													.getMessage());

							_resultVector.add(_rtnBean);

						} // if ( _o instanceof OWPollingData )
						else {

							IOWBaseBean _bean = (IOWBaseBean) _o;
							_rtnBean.storeProperty(
									"DeviceIP",
									_deviceID);
							_rtnBean
									.storeProperty(
											"Name",
											_bean
													.readProperty("Name"));
							_rtnBean
									.storeProperty(
											"SnmpOID",
											_bean
													.readProperty("SnmpOID"));
							_rtnBean
									.storeProperty(
											"ErrorCode",
											new Integer(61));
							_rtnBean
									.storeProperty(
											"ErrorText",
											_e
													.getMessage());

							_resultVector.add(_rtnBean);

						} // else

					} // while ( _pItr.hasNext() )

				} // catch ( SRSnmpTimeOutException _e )
				catch (SRSnmpException _e) {

					// Any other SNMP failure is reported the same way, with code 66 on a bean for
					// each item.
					if (log.isDebugEnabled()) {
						log.debug("OWSnmpPollingWorker Thread:" + threadName
								+ " Error:"
								+ 66
								+ " Msg:" + _e.getMessage());
					}

					Iterator _pItr = _polling.iterator();

					while (_pItr.hasNext()) {

						Object _o = _pItr.next();
						IOWBaseBean _rtnBean = (IOWBaseBean) OWUtility
							.newInstance("evbelix.polling.SnmpPollingDataNP");

						if (_o instanceof OWPollingData) {

							OWPollingData _pData = (OWPollingData) _o;
							_rtnBean.storeProperty(
									"DeviceIP",
									_deviceID);
							_rtnBean.storeProperty(
									"Name",
									_pData.getName());
							_rtnBean.storeProperty(
									"SnmpOID",
									_pData.getPollingAttr());
							_rtnBean
									.storeProperty(
											"ErrorCode",
											new Integer(66));
							_rtnBean
									.storeProperty(
											"ErrorText",
											_e
													.getMessage());

							_resultVector.add(_rtnBean);

						} // if ( _o instanceof OWPollingData )
						else {

							IOWBaseBean _bean = (IOWBaseBean) _o;
							_rtnBean.storeProperty(
									"DeviceIP",
									_deviceID);
							_rtnBean
									.storeProperty(
											"Name",
											_bean
													.readProperty("Name"));
							_rtnBean
									.storeProperty(
											"SnmpOID",
											_bean
													.readProperty("SnmpOID"));
							_rtnBean
									.storeProperty(
											"ErrorCode",
											new Integer(66));
							_rtnBean
									.storeProperty(
											"ErrorText",
											_e
													.getMessage());

							_resultVector.add(_rtnBean);

						} // else

					} // while ( _pItr.hasNext() )

				} // catch ( SRSnmpException _e )

			} // while ( _itr.hasNext() )

		} // try
		catch (Exception _e) {

			// Reached for failures outside the SNMP handlers, including the RuntimeException from
			// setupSnmpSession. The message goes on the first bean with UNKNOWN_EXCEPTION. The
			// nested try keeps a failure while building that bean from escaping the method.
			log.error(_e, _e);

			try {

				if (_resultVector != null && _resultVector.size() > 0) {

					_response = (IOWBaseBean) _resultVector.elementAt(0);

				}

				if (_response == null) {

					_response = (IOWBaseBean) OWUtility
							.newInstance("evbelix.polling.SnmpPollingDataNP");
					_resultVector.add(_response);

				}

				_response.storeProperty(
						"DeviceIP",
						_deviceID);
				_response.storeProperty(
						"ErrorCode",
						IOWPollingSubscriptionTypeDefs.UNKNOWN_EXCEPTION);
				_response.storeProperty(
						"ErrorText",
						_e.getMessage());

			} // try
			catch (Exception _e1) {

				log.error(_e, _e);

			} // catch ( Exception _e1 )

		} // catch ( Exception _e )

		if (log.isDebugEnabled()) {

			log.debug("OWSnmpPollingWorker Thread:" + threadName
					+ " Subscription:" + pSubscription.getID()
					+ "\nEnd Time    :"
					+ (System.currentTimeMillis() - _startTime)
					+ "\nTotal Bytes :" + getNetworkUsage());

		} // if debugging is enabled

if (log.isDebugEnabled() && _resultVector != null && _resultVector.size() > 0) {
	log.debug("Result: " + _resultVector.get(0));
}
		return _resultVector;

	} // readSnmpData( OWPollingSubscription, Map, String, String, boolean )

	/**
	 * Walks each queried column with GetNext until a value matches the
	 * criteria, then reads the attached attributes at the matching instance.
	 * 
	 * @param pSubscription
	 * @param pRequest
	 * @param pThreadName
	 * @return
	 */
	public OWBaseVector querySnmpData(OWPollingSubscription pSubscription,
			Map pRequest, String pThreadName) {

		OWEZAuthentication _auth = null;
		IOWBaseBean _response = null;
		OWBaseVector _resultVector = null;
		OWPollingData _pollingData = null;

		try {

			if (log.isDebugEnabled()) {

				log.debug("OWSnmpPollingWorker Thread:" + pThreadName
						+ " SNMP Query Start");

			} // if debugging is enabled

			_resultVector = new OWBaseVector(OWUtility
					.getClass("evbelix.polling.PollingDataNP"));

			_auth = getAuth(pSubscription, "SNMP");

			try {

				if (_auth == null) {

					_response = (IOWBaseBean) OWUtility
							.newInstance("evbelix.polling.SnmpPollingDataNP");
					_resultVector.add(_response);
					_response.storeProperty(
							"ErrorCode",
							IOWPollingSubscriptionTypeDefs.NO_SNMP_AUTH);
					_response
							.storeProperty(
									"ErrorText",
									"No SNMP Authentication credentials found for polling service");
					_response.storeProperty(
							"DeviceIP",
							getDeviceIP(pSubscription.getEquipmentOID(),
								"SNMP"));

					// no sense continuing, return what we've got
					return _resultVector;

				} // if ( _auth == null )

			} // try
			catch (Exception _e) {

				// ignore this error there is nothing we can do about it
				if (log.isDebugEnabled()) {

					log.debug(
							"Creation of missing auth response failed:", _e);

				} // if debugging is enabled

				return _resultVector;

			} // catch ( Exception _e )

			setupSnmpSession(_auth);

			String _deviceID = _auth.getDeviceID();

			if (_deviceID == null) {

				_deviceID = getDeviceIP(pSubscription.getEquipmentOID(),
						"SNMP");

			} // if ( _deviceID == null )

			if (log.isDebugEnabled()) {

				log.debug("OWSnmpPollingWorker Thread:" + pThreadName
						+ " SNMP Device:" + _deviceID);

			} // if debugging is enabled

			Iterator _itr = pRequest.keySet().iterator();

			while (_itr.hasNext()) {

				Integer _action = (Integer) _itr.next();

				List _polling = (List) pRequest.get(_action);

				if (log.isDebugEnabled()) {

					log.debug("OWSnmpPollingWorker Thread:" + pThreadName
							+ "Attribute Count:" + _polling.size());

				} // if debugging is enabled

				Iterator _pollingItr = _polling.iterator();

				while (_pollingItr.hasNext()) {

					_pollingData = (OWPollingData) _pollingItr.next();

					String _oid = _pollingData.getPollingAttr();
					// the walk goes on from the last OID returned; _oid stays the column searched
					String _nextOid = _oid;
					String _value = String.valueOf(_pollingData.getValue());
					String _criteria = _pollingData.getCriteria();

					OWVarBindList _vbList = new OWVarBindList();
					OWVarBindList _result = null;

					OWVarBind _vb = null;

					boolean done = false;

					String _instance = null;
					int _errorIndex = -1;
					String _errorMsg = null;

					while (!done) {

						if (log.isDebugEnabled()) {
							log.debug("OWSnmpPollingWorker Thread:" + pThreadName+ "Search OID:" + _oid + " value:" + _value);
						} // if debugging is enabled

						_vbList.clear();

						_vbList.addVariable(new OWVarBind(_nextOid));
						snmpSession.prepareVarBinds(
							2,
							_vbList);
						_result = snmpSession.snmpGetX();

						if (!_result.isValid()) {

							if (log.isDebugEnabled()) {
								log.debug("OWSnmpPollingWorker Thread:"
										+ pThreadName + "SNMP Error");
							} // if debugging is enabled

							if (log.isDebugEnabled()) {
								log.debug("OWSnmpPollingWorker Thread:" + pThreadName + "Error Index:"
										+ _result.getErrorIndex() + " Msg:"
										+ _result.getErrorMsg());
							} // if debugging is enabled

							// On error, the index rather than the status is kept; it later becomes
							// the ErrorCode of every sub-item.
							_errorIndex = _result.getErrorIndex();
							_errorMsg = _result.getErrorMsg();

							done = true;

							break;

						} // if ( !_result.isValid() )

						_vb = (OWVarBind) _result.get(0);

						String _data = _vb.getDataAsString();

						if (log.isDebugEnabled()) {
							log.debug("OWSnmpPollingWorker Thread:" + pThreadName + " Next OID:"
									+ _vb.getOid() + " value:"
									+ _vb.getDataAsString());
						} // if debugging is enabled

						// A returned OID outside the subtree ends the search with no instance,
						// which is reported below as SNMP_INSTANCE_NOT_FOUND.
						if (!descendantOf(_oid, _vb)) {

							if (log.isDebugEnabled()) {
								log.debug("OWSnmpPollingWorker Thread:" + pThreadName + "Match not found");
							} // if debugging is enabled

							done = true;

							break;

						} // if ( !descendantOf( _oid, _vb ) )

						// Equals compares the value text exactly, and Contains ignores case. Any
						// other criteria never matches, so the walk goes on until it leaves the
						// subtree or an error occurs.
						if (_criteria
								.equals("Equals")) {

							if (_data.equals(_value)) {

								_instance = _vb.getOid().substring(_oid.length());

								if (log.isDebugEnabled()) {
									log.debug("OWSnmpPollingWorker Thread:" + pThreadName + " Found Match Instance:" + _instance);
								} // if debugging is enabled

								done = true;

								break;

							} // if ( _data.equals( _value ) )

						} // if ( _criteria.equals( "Equals" ) )
						else if (_criteria
								.equals("Contains")) {

							if (_data
									.toLowerCase().indexOf(_value.toLowerCase()) != -1) {

								_instance = _vb.getOid().substring(_oid.length());

								if (log.isDebugEnabled()) {
									log.debug("OWSnmpPollingWorker Thread:" + pThreadName + " Found Match Instance:" + _instance);
								} // if debugging is enabled

								done = true;

								break;

							} // if the data contains the value, ignoring case

						} // if ( _criteria.equals( "Contains" ) )

						_nextOid = _vb.getOid();

					} // while ( !done )

					List _subList = _pollingData.getPollingDataList();

					// A match reads all sub-items in one get, with the found instance appended to
					// each OID. The nested call resets networkUsage.
					if (_instance != null) {

						Map _request = new HashMap();
						_request
								.put(
										IOWPollingSubscriptionTypeDefs.SNMP_GET_ACTION,
										_subList);
						_resultVector
								.addAll(readSnmpData(pSubscription, _request,
										_instance, pThreadName, false)
										.getCollection());

					} // if ( _instance != null )
					else {

						Iterator _errItr = _subList
								.iterator();
						while (_errItr.hasNext()) {

							IOWBaseBean _rtnBean = (IOWBaseBean) OWUtility
									.newInstance("evbelix.polling.SnmpPollingDataNP");

							_pollingData = (OWPollingData) _errItr
									.next();

							_rtnBean.storeProperty(
									"DeviceIP",
									_deviceID);
							_rtnBean.storeProperty(
									"Name",
									_pollingData.getName());
							_rtnBean.storeProperty(
									"SnmpOID",
									_pollingData.getPollingAttr());

							_rtnBean
									.storeProperty(
											"ConversionID",
											_pollingData.getConversionID());
							_rtnBean
									.storeProperty(
											"ConversionData",
											_pollingData.getConversionData());
							_rtnBean
									.storeProperty(
											"ConversionData",
											_pollingData.getConversionData());

							// _errorIndex is still -1 when no SNMP error occurred, which means the
							// walk ended without a match.
							if (_errorIndex == -1) {

								_rtnBean
										.storeProperty(
												"ErrorCode",
												IOWPollingSubscriptionTypeDefs.SNMP_INSTANCE_NOT_FOUND);
								_rtnBean
										.storeProperty(
												"ErrorText",
												"Failed to find a match for snmp instance");

							} // if ( _errorIndex == -1 )
							else {

								_rtnBean.storeProperty(
										"ErrorCode",
										new Integer(_errorIndex));
								_rtnBean.storeProperty(
										"ErrorText",
										_errorMsg);

							} // else

							_resultVector.add(_rtnBean);

						} // while ( _errItr.hasNext() )

					} // else

				} // while ( _pollingItr.hasNext() )

			} // while ( _itr.hasNext() )

			if (log.isDebugEnabled()) {

				log.debug("OWSnmpPollingWorker Thread:" + pThreadName
						+ " SNMP Query End");

			} // if debugging is enabled

			return _resultVector;

		} // try
		catch (Exception _e) {

			log.error(_e, _e);

		} // catch ( Exception _e )

		return _resultVector;

	} // querySnmpData( OWPollingSubscription, Map, String )

	private void setupSnmpSession(OWEZAuthentication pAuth)
			throws RuntimeException {

		// The null check on the device ID must stay ahead of the IP checks, which call methods on
		// it. A read community is required only below v3. Any failure throws: readSnmpData reports
		// it as UNKNOWN_EXCEPTION, and querySnmpData only logs it and returns what it has.
		if (pAuth.getPort() == 0 ||
						pAuth.getDeviceID() == null ||
						!OWIPUtility
				.isIPAddress(pAuth.getDeviceID()) ||
						!OWIPUtility
				.validIPAddress(pAuth.getDeviceID()) ||
						((pAuth.getCommRead() == null) &&
				(pAuth.getVersion() != 3)) ||
				(pAuth.getDeviceID().length() == 0) ||
				pAuth.getTimeout() == 0) {

			if (log.isDebugEnabled()) {
				log.debug("pAuth = " + pAuth);
			} // if debugging is enabled

			throw new RuntimeException("Authentication Missing Fields");

		} // if required authentication fields are missing or invalid

		snmpSession.setSnmpVersion(pAuth.getVersion());

		snmpSession.setTargetHost(pAuth.getDeviceID());

		// A retries or timeout property of -1, its default, keeps the device's own value; any
		// other value applies to every device.
		if (OVERRIDE_SNMP_RETRIES != -1){

			snmpSession.setRetries(OVERRIDE_SNMP_RETRIES);

		} else {

			snmpSession.setRetries(pAuth.getRetries());

		} // else

		if (OVERRIDE_SNMP_TIMEOUT != -1) {

			snmpSession.setTimeout(OVERRIDE_SNMP_TIMEOUT);

		} else {

			snmpSession.setTimeout(pAuth.getTimeout());

		} // else

		snmpSession.setTargetPort(pAuth.getPort());

		// The read community is set only when present, so a null leaves whatever the shared
		// session already holds from an earlier poll. A missing write community is set empty.
		if (pAuth.getCommRead() != null) {

			snmpSession.setCommunity(pAuth.getCommRead());

		} // if ( pAuth.getCommRead() != null )

		if (pAuth.getCommReadWrite() != null) {

			snmpSession.setWriteCommunity(pAuth.getCommReadWrite());

		} // if ( pAuth.getCommReadWrite() != null )
		else {

			snmpSession.setWriteCommunity("");

		} // else

		// Set on every poll, which also replaces the 0 and BULK_GETSIZE that a GetBulk walk in
		// collectBulkData leaves on the shared session.
		snmpSession.setMaxRepetitions(pAuth.getMaxRepetitions());

		snmpSession.setNonRepeaters(pAuth.getNonRepeaters());

		if (pAuth.getVersion() == 3) {

			if (pAuth.getV3UserName() == null) {

				throw new RuntimeException("Authentication Missing Fields");

			} // if ( pAuth.getV3UserName() == null )

			snmpSession.setPrincipal(pAuth.getV3UserName());

			// A null or unrecognised auth protocol name selects 0. Names are compared exactly and
			// are case-sensitive.
			if (pAuth.getV3AuthProtocol() == null) {

				snmpSession.setAuthProtocol(0);

			} // if ( pAuth.getV3AuthProtocol() == null )
			else if (pAuth.getV3AuthProtocol().equals("SHA")) {

				snmpSession.setAuthProtocol(2);

			} // if ( pAuth.getV3AuthProtocol() == "SHA" )
			else if (pAuth.getV3AuthProtocol().equals("MD5")) {

				snmpSession.setAuthProtocol(1);

			} // if ( pAuth.getV3AuthProtocol() == "MD5" )
			else {

				snmpSession.setAuthProtocol(0);

			} // if ( pAuth.getV3AuthProtocol() == "NONE" ) or if an unknow
			  // value was specified use the default
			snmpSession.setAuthPassword(pAuth.getV3AuthPassword());
			snmpSession.setPrivPassword(pAuth.getV3PrivPassword());

			// A null or unrecognised privacy protocol name selects 0.
			if (pAuth.getV3PrivProtocol() == null) {

				snmpSession.setPrivProtocol(0);

			} // if ( pAuth.getV3PrivProtocol() == null )
			else if (pAuth.getV3PrivProtocol().equals("DES")) {

				snmpSession.setPrivProtocol(2);

			} // if ( pAuth.getV3PrivProtocol() == "DES" )
			else if (pAuth.getV3PrivProtocol().equals("3DES")) {

				snmpSession.setPrivProtocol(3);

			} // if ( pAuth.getV3PrivProtocol() == "3DES" )
			else if (pAuth.getV3PrivProtocol().equals("AES128")) {

				snmpSession
						.setPrivProtocol(1);

			} // if ( pAuth.getV3PrivProtocol() == "AES128" )
			else if (pAuth.getV3PrivProtocol().equals("AES192")) {

				snmpSession
						.setPrivProtocol(4);

			} // if ( pAuth.getV3PrivProtocol() == "AES192" )
			else if (pAuth.getV3PrivProtocol().equals("AES256")) {

				snmpSession
						.setPrivProtocol(5);

			} // if ( pAuth.getV3PrivProtocol() == "AES256" )
			else {

				snmpSession.setPrivProtocol(0);

			} // unknown privacy protocol, use the default

		} // if ( pAuth.getVersion() == 3 )

	} // setupSnmpSession( OWEZAuthentication )

	/**
	 * Discover all the variable bindings for an OID and add them to the given
	 * variable binding list. If in GetBulk mode, perform discovery using
	 * GetBulk. Otherwise, use GetNext. Can't perform GetBulk if the SNMP version
	 * is less than 2.
	 * 
	 * @param pTop
	 *          OWVarBind containing the top of the subtree.
	 * @param pHolder
	 *          OWVarBindList to hold the discovered variable bindings
	 * @exception SRSnmpException
	 */
	private void collectBulkData(OWVarBind pTop, OWVarBindList pHolder,
			boolean pBulk) throws SRSnmpException {

		String _prefix = pTop.getOid();
		OWVarBindList _vblreq = null;
		OWVarBindList _vblresp = null;
		boolean _fullTable = false;

		// Only the prefix loses its leading dot, because descendantOf skips a dot on the returned
		// OID itself. ".1.3" and "1.3.6" therefore compare as "1.3" against "1.3.6". The OID must
		// be non-empty.
		if (_prefix.charAt(0) == '.')
			_prefix = _prefix.substring(1, _prefix.length()); // strip leading
																												// period
		while (!_fullTable) {

			// Each round restarts from the last binding returned, so a GetBulk round of up to 50
			// rows continues where the previous round ended.
			_vblreq = new OWVarBindList();
			_vblreq.addVariable(pTop);
			if (pBulk) {

				snmpSession.setNonRepeaters(0); // set variables and values for
												// GetBulk
				snmpSession.setMaxRepetitions(BULK_GETSIZE);
				snmpSession.prepareVarBinds(
						3,
						_vblreq);
			} else {

				snmpSession.prepareVarBinds(
						2,
						_vblreq);
			}
			_vblresp = snmpSession.snmpGetX();

			Enumeration _vbe = _vblresp.getVarBindEnumeration();
			int _errix;

			// A positive error status cuts the response off at the error index. An index below 1,
			// or not below the binding count, becomes 1, so nothing from that response is kept.
			// Any error ends the walk after this response.
			if (_vblresp.getErrorStatus() > 0) {
				_errix = _vblresp.getErrorIndex();
				if (_errix < 1 || _errix >= _vblresp.getVariableCount())
					_errix = 1;
			} else {
				_errix = -1;
			}

			OWVarBind _vb = null;
			int _varix = 1;
			while (_vbe.hasMoreElements()) {
				_vb = (OWVarBind) _vbe.nextElement();
				// The walk stops at the first binding outside the subtree; the bindings before it
				// are kept.
				if (descendantOf(_prefix, _vb) && _varix != _errix) {
					pHolder.addVariable(_vb);
				} else {
					_fullTable = true;
					break;
				}
				_varix++;
			}

			// Make the most recently retrieved OWVarBind the new 'pTop'
			pTop = _vb;

			// If there was an error, stop looking.
			if (_errix >= 0) {
				_fullTable = true;
			} // if ( _errix >= 0 )

		} // GetNexts or GetBulks until we're past the end of table

	} // collectBulkData( OWVarBind, OWVarBindList, boolean )

	/**
	 * Determines if an OWVarBind extends the table that this OWSnmpPollingWorker
	 * determined. This is done by comparing pOidPrefix against 'pVb' to see if it
	 * is a leading substring.
	 * 
	 * @param pOidPrefix
	 *          String containing the beginning of an OID
	 * @param pVb
	 *          OWVarBind to check for membership in the expected subtree
	 * @return boolean true if 'pVb' is in our subtree, else false
	 */
	private boolean descendantOf(String pOidPrefix, OWVarBind pVb) {
		return descendantOf(pOidPrefix, pVb.getOid());
	} // descendantOf( String, OWVarBind )


	/**
	 * _tgt is a descendant of pOidPrefix if _tgt starts with pOidPrefix,
	 * ignoring a leading dot on _tgt.
	 * 
	 * @return boolean true if _tgt is a descendant of pOidPrefix
	 */
	private boolean descendantOf(String pOidPrefix, String _tgt) {
		// The match must end at an arc boundary, so prefix "1.2.3" accepts 1.2.3.0 but not 1.2.30.
		// _tgt must be non-empty.
		int _len = pOidPrefix.length();
		int _p1 = 0;
		int _p2 = 0;

		if (_tgt.charAt(0) == '.') // skip initial dot if present
			_p2 += 1;
		if (_tgt.length() - _p2 < _len) {
			return false;
		}
		while (_p1 < _len) {
			if (pOidPrefix.charAt(_p1++) != _tgt.charAt(_p2++))
				return false;
		}
		return _p2 == _tgt.length() || _tgt.charAt(_p2) == '.';
	} // descendantOf( String, String )

	// Multiplies an Integer or numeric String by 60; other values are returned unchanged.
	public final static Object convertFromMinToSec(Object pData) {
		if (pData instanceof Integer) {
			Integer _int = (Integer) pData;
			// The int product wraps. 35791394 minutes gives 2147483640, but 35791395 exceeds
			// Integer.MAX_VALUE and comes out as -2147483596.
			return new Integer(_int.intValue() * 60);
		} else if (pData instanceof String) {
			try {
				return new Integer(Integer.parseInt((String) pData) * 60);
			} catch (Exception e) {
			}
		}
		return pData;
	} // convertFromMinToSec( Object )

	// Divides an Integer or numeric String by 60; other values are returned unchanged.
	public final static Object convertFromSecToMin(Object pData) {
		if (pData instanceof Integer) {
			Integer _int = (Integer) pData;
			// Integer division truncates toward zero: 119 seconds gives 1, and -119 gives -1.
			return new Integer(_int.intValue() / 60);
		} else if (pData instanceof String) {
			try {
				return new Integer(Integer.parseInt((String) pData) / 60);
			} catch (Throwable e) {
			}
		}
		return pData;
	} // convertFromSecToMin( Object )

	// Maps "true"/"false", Booleans and numeric Strings to Integer; other values are returned unchanged.
	public final static Object convertToInteger(Object pData) {

		if (pData instanceof String) {

			String _str = (String) pData;

			if (_str.trim().toLowerCase().equals("false")) {

				return new Integer(0);

			} // if ( _str.trim().toLowerCase().equals( "false" ) )
			else if (_str.trim().toLowerCase().equals("true")) {

				return new Integer(1);

			} // if ( _str.trim().toLowerCase().equals( "true" ) )

			// "true" and "false" are matched after trimming and ignoring case, but parseInt gets
			// the untrimmed text, so " 5" is returned unchanged as a String.
			try {

				return new Integer(Integer.parseInt((String) pData));

			} // try
			catch (Throwable _t) {
			} // catch ( Throwable _t )

		} // if ( pData instanceof String )

		if (pData instanceof Boolean) {

			Boolean _bool = (Boolean) pData;

			Integer _int = (_bool == Boolean.FALSE ? new Integer(0)
					: new Integer(1));

			return _int;

		} // if ( pData instanceof Boolean )

		return pData;

	} // convertToInteger( Object )

	@Override
	public void cleanup() {

		if (this.snmpSession != null) {

			// After cleanup, a later read fails inside setupSnmpSession and is reported as
			// UNKNOWN_EXCEPTION, so the worker must not be reused.
			this.snmpSession.close();
			this.snmpSession = null;

		} // if

	} // cleanup()

} // class OWSnmpPollingWorker
