/*
 * Runs an SNMP heartbeat poll for one subscription, skipping it when the device was reached within
 * a cache time. executeWork takes the cache time from the subscription's request and wraps the
 * result bean in a vector. readSnmpHeartbeatData resolves the SNMP auth and device ID, checks and
 * updates the last access time kept by OWMedServerTrafficLogMBean, and sends a single get through
 * the inherited readSnmpData. Failures come back as ErrorCode and ErrorText properties on the bean
 * rather than as exceptions.
 */
package com.obviro.core.mediation.polling;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.mediation.jmx.OWMedServerTrafficLogMBean;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZAuthentication;

public class OWSnmpHeartBeatWorker extends OWSnmpPollingWorker {

  private static Logger log = Logger.getLogger(OWSnmpHeartBeatWorker.class);

  public OWSnmpHeartBeatWorker(OWPollingAuthUtil pAuthUtil) {
    super(pAuthUtil);
  }

  /**
   * executeWork
   * 
   * @param OWPollingSubscription
   *          pSubscription
   * @param String
   *          pThreadName
   * @param boolean pCaluclateNetworkUsage
   * @return OWBaseVector
   */
  @Override
  public OWBaseVector executeWork(OWPollingSubscription pSubscription, String pThreadName, boolean pCaluclateNetworkUsage) {
    // Null is returned when the poll was skipped or the vector could not be built.
    OWBaseVector _vector = null;
    // The heartbeat request holds the cache time under the SNMP get action key
    Map _request = (Map) pSubscription.getPollingRequest().get("SNMP_HEARTBEAT");
    // The cache time must be a Long or null; null turns off the cache check.
    IOWBaseBean _bean = readSnmpHeartbeatData(pSubscription, (Long) _request.get(IOWPollingSubscriptionTypeDefs.SNMP_GET_ACTION), pThreadName,
        pCaluclateNetworkUsage);
    if (_bean != null) {
      try {
        _vector = new OWBaseVector(OWUtility.getClass("evbelix.polling.PollingDataNP"));
        _vector.add(_bean);
      } catch (Exception _e) {
        log.error(_e, _e);
      }
    }

    return _vector;
  }

  /**
   * readSnmpHeartbeatData
   */
  public IOWBaseBean readSnmpHeartbeatData(OWPollingSubscription pSubscription, Long pCacheTime, String threadName, boolean pCaluclateNetworkUsage) {
    if (log.isDebugEnabled()) {
      log.debug("OWSnmpHeartBeatWorker Thread:" + threadName + " SNMP Request Enter");
    }
    Map request = null;
    IOWBaseBean _response = null;
    String _deviceID = null;

    try {
      _response = (IOWBaseBean) OWUtility.newInstance("evbelix.polling.SnmpHeartbeatDataNP");

      // Missing auth is answered with a NO_SNMP_AUTH error bean instead of a poll.
      OWEZAuthentication _auth = this.getAuth(pSubscription, "SNMP");
      try {
        if (_auth == null) {
          // Handle gracefully if auth is not found for a particular device
          _response.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.NO_SNMP_AUTH);
          _response.storeProperty("ErrorText", "No SNMP Authentication credentials found for polling service");

          _response.storeProperty("DeviceIP", getDeviceIP(pSubscription.getEquipmentOID(), "SNMP"));
          return _response;
        }
      } catch (Exception _e) {
        // Handle error gracefully but don't raise exception as it would affect the
        // overall functioning
        if (log.isDebugEnabled()) {
          log.debug("Creation of missing auth response failed:", _e);
        }
        return _response;
      }
      // The device ID keys the shared last access time; the equipment address lookup is the
      // fallback.
      _deviceID = _auth.getDeviceID();
      if (_deviceID == null) {
        _deviceID = getDeviceIP(pSubscription.getEquipmentOID(), "SNMP");
      }

      Date _lastAccessTime = null;
      try {
        // If this lookup fails, the cache check is simply skipped for this call.
        _lastAccessTime = OWMedServerTrafficLogMBean.getInstance().getLastAccessTime(_deviceID);
      } catch (Exception _e) {
        if (log.isDebugEnabled()) {
          log.debug("Failed accessing the last access time");
        }
      }
      Long _validTime = pCacheTime;
      if (_lastAccessTime != null && _validTime != null) {
        // Example: last access 30000 ms ago with a cache time of 60000 gives 30000 <= 60000, so
        // the poll is skipped and null returned; the cache time is compared in milliseconds.
        if ((System.currentTimeMillis() - _lastAccessTime.getTime()) <= _validTime) { return null; }
      }
      request = new HashMap();
      List snmpData = new ArrayList(1);
      OWPollingData _hbData = new OWPollingData();
      _hbData.setPollingAttr(IOWPollingSubscriptionTypeDefs.SNMP_HEARTBEAT_VARIABLE_OID);
      _hbData.setName(IOWPollingSubscriptionTypeDefs.SNMP_HEARTBEAT_VARIABLE_NAME);
      snmpData.add(_hbData);
      request.put(IOWPollingSubscriptionTypeDefs.SNMP_GET_ACTION, new ArrayList(snmpData));
      // Only the first element of the returned vector is used as the heartbeat result.
      OWBaseVector _vector = super.readSnmpData(pSubscription, new HashMap(request), threadName, pCaluclateNetworkUsage);
      _response = (IOWBaseBean) _vector.elementAt(0);
      // A null result is reported as a timeout error, and the device's last access time is set to
      // null.
      if (_response == null) {
        _response = (IOWBaseBean) OWUtility.newInstance("evbelix.polling.SnmpHeartbeatDataNP");
        _response.storeProperty("DeviceIP", _deviceID);
        _response.storeProperty("ErrorCode", new Integer(61));
        _response.storeProperty("ErrorText", "Timeout Exception");
        OWMedServerTrafficLogMBean.getInstance().setLastAccessTime(_deviceID, (Date) null);
      } else {
        Integer _error = (Integer) _response.readProperty("ErrorCode");
        if (_error != null) {
          // An error code of zero or below counts as success and records a new last access time
          // for the device; a positive code sets it to null. A missing ErrorCode leaves it
          // untouched.
          if (_error.intValue() <= 0) {
            OWMedServerTrafficLogMBean.getInstance().setLastAccessTime(_deviceID);
          } else {
            OWMedServerTrafficLogMBean.getInstance().setLastAccessTime(_deviceID, (Date) null);
          }
        }
      }
    } catch (Exception _e) {
      log.error(_e, _e);
      // Errors raised while recording the failure are swallowed so the method still returns the
      // bean.
      try {
        _response.storeProperty("DeviceIP", _deviceID);
        _response.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.UNKNOWN_EXCEPTION);
        _response.storeProperty("ErrorText", _e.getMessage());
      } catch (Exception f) {
      }

    }
    if (log.isDebugEnabled()) {
      log.debug("OWSnmpHeartBeatWorker Thread:" + threadName + " SNMP Request Exit");
    }
    return _response;
  }// readSnmpHeartbeatData

  /**
   * cleanup
   * 
   * @see com.obviro.core.mediation.polling.OWSnmpPollingWorker#cleanup()
   */
  @Override
  public synchronized void cleanup() {
    super.cleanup();
  }
}
