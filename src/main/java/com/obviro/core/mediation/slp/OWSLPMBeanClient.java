/*
 * Runs an SLP discovery through the mediation agent and returns the addresses of devices that
 * answered. discoverDevices builds an OWCustomAuthentication naming OWSLPMBean as the user class,
 * with the multicast address as device ID, the port as the SLP_PORT value, and the configured
 * timeout and retries. It then sends an SLP_DISCOVERY request through OWCustomMBeanClient. main
 * runs one discovery with the default settings and prints the result.
 */
package com.obviro.core.mediation.slp;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.authentication.OWCustomAuthentication;
import com.obviro.core.mediation.custom.OWCustomMBeanClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/*
 *   The user of this class can configure the SLP address, port, timeout and retries used for discovery.
 * 
 */
public class OWSLPMBeanClient {

  private String multicastAddress = OWSLPMBean.DEFAULT_SLP_MULTICAST_ADDRESS;

  private int port = OWSLPMBean.DEFAULT_SLP_PORT;

  /**
   * A value of -1 for timeout and retries means unset; OWSLPMBean replaces any value of zero or
   * below with its own defaults.
   */
  private int timeout = -1; // seconds

  private int retries = -1;

  private static final String SLP_MBEAN = "com.obviro.core.mediation.slp.OWSLPMBean";

  private static final String SLP_DISCOVERY_ACTION = "SLP_DISCOVERY";

  public OWSLPMBeanClient() {
  }

  /*
   * 
   * 
   * GETTERS AND SETTERS
   * 
   */

  public void setSLPMulticastAddress(String pMulticastAddress) {
    this.multicastAddress = pMulticastAddress;
  }

  public String getSLPMulticastAddress() {
    return multicastAddress;
  }

  public void setSLPMulticastPort(int pPort) {
    this.port = pPort;
  }

  public int getSLPMulticastPort() {
    return port;
  }

  public void setTimeout(int pTimeout) {
    this.timeout = pTimeout;
  }

  public int getTimeout() {
    return this.timeout;
  }

  public void setRetries(int pRetries) {
    this.retries = pRetries;
  }

  public int getRetries() {
    return this.retries;
  }

  /*
   * 
   * 
   * DISCOVERY METHODS
   * 
   */

  public ArrayList discoverDevices()
      throws Exception {

    ArrayList _devices = null;

    OWCustomMBeanClient _client = null;

    try {
      OWCustomAuthentication _auth = new OWCustomAuthentication();
      _auth.setUserClass(SLP_MBEAN);
      _auth.setDeviceID(multicastAddress);
      // The port travels as a string because OWSLPMBean reads SLP_PORT as a string and parses it.
      _auth.setValue(OWSLPMBean.SLP_PORT_ATTRIB_NAME, "" + port);
      _auth.setTimeout(timeout);
      _auth.setRetries(retries);

      // create the request
      OWMARequest _req = new OWMARequest(SLP_DISCOVERY_ACTION, _auth);
      _client = new OWCustomMBeanClient();
      OWMAResponse _resp = _client.performAction(_req);

      // Data is read before the exception check, so a recorded exception still wins over any
      // devices found.
      _devices = (ArrayList) _resp.getData();

      if (_resp.hasExceptions()) {
        Vector _exceptions = _resp.getExceptionVector();
        // The last recorded exception is rethrown; an entry that is not an Exception is wrapped as
        // the cause of a generic failure.
        Object _o = _exceptions.elementAt(_exceptions.size() - 1);
        if (_o != null && _o instanceof Exception)
          throw (Exception) _o;
        else
          throw new Exception("SLP Discovery Failed", (Throwable) _o);
      }

    } catch (Exception _e) {
      _e.printStackTrace();
      throw _e;
    } finally {
      // end() runs on success and failure alike.
      if (_client != null) _client.end();
    }
    return _devices;
  }

  /**
   * main
   * 
   * @param args
   */
  public static void main(String[] args) {
    try {
      OWSLPMBeanClient _client = new OWSLPMBeanClient();
      ArrayList _devices = _client.discoverDevices();
      // A null list and an empty list both mean that nothing answered.
      if (_devices != null && _devices.size() > 0) {
        Iterator _itr = _devices.iterator();
        while (_itr.hasNext()) {
          System.out.println("Device :" + _itr.next());
        }
      } else {
        System.out.println("No devices responded");
      }
      System.exit(0);
    } catch (Exception _e) {
      _e.printStackTrace();
    }

  }
}
