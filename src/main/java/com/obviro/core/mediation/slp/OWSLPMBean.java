package com.obviro.core.mediation.slp;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.authentication.OWAuthentication;
import com.obviro.core.mediation.authentication.OWCustomAuthentication;
import com.obviro.core.mediation.base.OWMedServerUtility;
import com.obviro.core.mediation.custom.IOWActionClass;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

import org.apache.log4j.Logger;

/* MA Action Bean to send SLP (Service Location Protocol) V1 discovery requests
 * 
 * The action multicasts an SLP V1 service request and collects the IP addresses of the
 * devices that respond within the timeout period. The returned response data holds the
 * list of those IP addresses.
 */
public class OWSLPMBean implements IOWActionClass {

  /*
   * 
   * The following System Properties can be set in the SLP client or the MA command file to
   * customize the SLP Client settings.
   * 
   * 
   * evbelix.mediation.slp.default.multicast.address=224.0.1.60
   * evbelix.mediation.slp.default.port=427
   * evbelix.mediation.slp.default.timeout=10 // seconds
   * evbelix.mediation.slp.default.retry=1
   * evbelix.mediation.slp.disable.default.locale=true/false
   * evbelix.mediation.slp.default.ttl=10
   */

  public static final String SLP_PORT_ATTRIB_NAME = "SLP_PORT";

  /**
   * These defaults are read once when the class loads, so changing the system properties later has
   * no effect.
   */
  public static final String DEFAULT_SLP_MULTICAST_ADDRESS = System.getProperty("evbelix.mediation.slp.default.multicast.address",
      "224.0.1.60");

  public static final int DEFAULT_SLP_PORT = Integer.getInteger("evbelix.mediation.slp.default.port", 427).intValue();

  public static final int DEFAULT_SLP_RETRY = Integer.getInteger("evbelix.mediation.slp.default.retry", 1).intValue();

  public static final int DEFAULT_SLP_TIMEOUT = Integer.getInteger("evbelix.mediation.slp.default.timeout", 10).intValue();

  public static final int DEFAULT_MULTICAST_SLP_TTL = Integer.getInteger("evbelix.mediation.slp.default.ttl", 10).intValue();

  /**
   * Boolean.getBoolean is false when the property is unset, so the default locale's language is
   * used.
   */
  private static final boolean DISABLE_DEFAULT_LOCALE = Boolean.getBoolean("evbelix.mediation.slp.disable.default.locale");

  private static Logger log = Logger.getLogger(OWSLPMBean.class);

  /**
   * performInitialize
   * 
   * @param OWAuthentication
   *          pAuth
   * @see com.obviro.core.mediation.custom.IOWActionClass#performInitialize(com.obviro.core.mediation.authentication.OWAuthentication)
   */
  public void performInitialize(OWAuthentication pAuth) throws OWRemoteException {
    // not used
  }

  /**
   * performAction
   * 
   * @param OWMARequest
   *          pRequest
   * @return OWMAResponse
   * @see com.obviro.core.mediation.custom.IOWActionClass#performAction(com.obviro.core.mediation.agent.OWMARequest)
   */
  public OWMAResponse performAction(OWMARequest pRequest) throws OWRemoteException {
    log.debug("OWSLPMBean Enter");
    OWMAResponse _response = new OWMAResponse();
    OWAuthentication _auth = pRequest.getAuthentication();

    try {
      int _slpPort = DEFAULT_SLP_PORT;
      int _timeout = _auth.getTimeout();
      int _retries = _auth.getRetries();

      // Zero or negative values fall back to the defaults. The client sends -1 when nothing has
      // been set.
      if (_timeout <= 0) _timeout = DEFAULT_SLP_TIMEOUT;
      if (_retries <= 0) _retries = DEFAULT_SLP_RETRY;
      // Seconds to milliseconds, for example 10 becomes 10000.
      _timeout = _timeout * 1000; // ms

      // get the address here
      String _deviceID = ((OWCustomAuthentication) _auth).getDeviceID();
      // The device ID carries the multicast group address, not a single device.
      InetAddress _address = InetAddress.getByName(_deviceID);

      // get the other params here
      Hashtable _params = ((OWCustomAuthentication) _auth).getValues();
      if (_params != null) {
        String _portNo = (String) _params.get(SLP_PORT_ATTRIB_NAME);
        // A non-numeric port throws here, and the outer catch records the exception in the
        // response.
        if (_portNo != null) _slpPort = new Integer(_portNo).intValue();
      }

      log.debug("OWSLPMBean Multicast Addr :" + _address + "@" + _slpPort);
      log.debug("OWSLPMBean Timeout(ms):" + _timeout + " retries:" + _retries);

      // Send out the SLP discovery
      // Keep trying.. with retries
      ArrayList _devices = null;
      // Each attempt opens a fresh socket and waits the full timeout. The default of one retry
      // means a single attempt.
      while (_retries > 0) {

        OWSLPResponseListenerThread _listener = null;
        try {

          // create the thread and send the multicast packet
          _listener = new OWSLPResponseListenerThread(_address, _slpPort);
          _listener.start();

          // wait for the timeout period to collect responses
          _devices = _listener.getDeviceList(_timeout);

          if (_devices != null) {
            // if we have devices retrieved, then no need to retry
            _response.setData(_devices);
            // The finally block still runs after the break, so the listener is closed on success
            // too.
            break;
          }
        } catch (IOException _e) {
          log.error(_e);
          // The exception is recorded but the loop goes on. The client throws if any exception was
          // recorded, even when a later attempt found devices.
          _response.addException(_e);
        } finally {

          if (_listener != null) // close the thread and socket
            _listener.close();

          _retries = _retries - 1; // Logic to retry, if not responses

        }

        // if we get here, no devices were discovered in this attempt
        if (_retries != 0) {
          // trying again
          log.debug("OWSLPMBean no response, trying again...");
        }
      }
    } catch (Exception _e) {
      log.error(_e);
      _response.addException(_e);
    }

    log.debug("OWSLPMBean Exit");
    return _response;
  }

  /**
   * Class: OWSLPResponseListenerThread
   * 
   * Purpose: Sends the initial request packet and listens for responses on the multicast channel until it is closed.
   */
  private class OWSLPResponseListenerThread extends Thread {

    private MulticastSocket socket = null;

    private InetAddress address = null;

    private int port = DEFAULT_SLP_PORT;

    private boolean done = false;

    private ArrayList devices = null;

    public OWSLPResponseListenerThread(InetAddress pAddress,
                                       int pPort)
        throws IOException {
      super();
      log.debug("OWSLPMBean OWSLPResponseListenerThread Enter");
      this.port = pPort;
      this.address = pAddress;

      // The socket binds to the SLP port itself, so replies sent to that port reach it.
      socket = new MulticastSocket(port);
      socket.setTimeToLive(DEFAULT_MULTICAST_SLP_TTL);

      // join the group
      socket.joinGroup(address);
      InetAddress _local = InetAddress.getByName(OWMedServerUtility.getOutboundBindAddress());
      // setInterface picks the interface for outgoing multicast, so the request leaves through the
      // outbound bind address.
      socket.setInterface(_local);
      log.debug("OWSLPMBean OWSLPResponseListenerThread Joined Group :" + address.getHostAddress());

    }

    public void close() {
      // Closing the socket unblocks receive() with a SocketException, which ends run() without
      // logging.
      done = true;
      if (socket != null) {
        try {
          log.debug("OWSLPMBean OWSLPResponseListenerThread Leaving Group :" + address.getHostAddress());
          socket.leaveGroup(address);
          socket.close();
        } catch (Exception e) {
          // ignore
        }
      }
    }

    /**
     * getDeviceList - waits for the timeout period and returns the devices collected so far
     */
    public ArrayList getDeviceList(int pTimeout) {

      try {
        log.debug("OWSLPMBean OWSLPResponseListenerThread Sleeping :" + pTimeout);
        // sleep is static and pauses the calling thread, not this listener.
        Thread.currentThread().sleep(pTimeout);
      } catch (InterruptedException _e) {
        _e.printStackTrace();
      }
      // Returns the list the listener may still be adding to until close(). It is null if nobody
      // answered.
      return devices;
    }

    /**
     * RUN
     * 
     * @see java.lang.Runnable#run()
     */
    public void run() {

      try {
        // If the packet could not be built it is null, and the resulting failure is logged by the
        // last catch.
        byte[] _sendPkt = getSLPv1Packet();

        // multicast packet
        DatagramPacket _dgSendPkt = new DatagramPacket(_sendPkt, _sendPkt.length, address, port);
        socket.send(_dgSendPkt);
        log.debug("OWSLPMBean OWSLPResponseListenerThread multicast packet send");

        while (done != true) {
          // wait for responses
          byte[] _buffer = new byte[1024];

          // create a datagram packet
          DatagramPacket _dgRcvPkt = new DatagramPacket(_buffer, _buffer.length);

          // keep reading it till the socket gets closed after the timeout period
          log.debug("OWSLPMBean OWSLPResponseListenerThread socket receive...");
          // Blocks until a datagram arrives. Payloads longer than 1024 bytes are cut off, but only
          // the source address is used.
          socket.receive(_dgRcvPkt);
          String _source = _dgRcvPkt.getAddress().getHostAddress();

          // Please do not add the local host address.
          if (!_source.equals(OWMedServerUtility.getOutboundBindAddress())) {
            if (devices == null) devices = new ArrayList();
            log.debug("OWSLPMBean OWSLPResponseListenerThread received response from :" + _source);
            devices.add(_source);
          }
        }
      } catch (SocketException _e) {
        // socket closed
      } catch (IOException _e) {
        log.error(_e);
      } catch (Exception _e) {
        log.error(_e);
      }
    }
  }

  /**
   * Builds the SLP v1 request header and body in the order copied below. Returns null if encoding
   * fails.
   */
  private static byte[] getSLPv1Packet() {
    byte[] slpv1Pkt = null;

    try {
      byte[] _attribList = { 0, 0 };
      byte[] _scopeList = { 0, 0 };
      byte[] _serviceURL = new String("service:x-hpnp-discover:").getBytes("US-ASCII");
      byte[] _prevRespList = { 0, 0 };
      byte[] _transactionID = encodeLength(1);
      byte[] _encoding = encodeLength(3);
      byte[] _lang = null;
      if (DISABLE_DEFAULT_LOCALE) {
        _lang = new String("en").getBytes("US-ASCII");
      } else {
        // The language comes from the JVM default locale, for example "en".
        _lang = (Locale.getDefault().getLanguage()).getBytes("US-ASCII");
      }

      byte[] _dialect = { 0 };
      byte[] _flags = { 0 };
      byte[] _request = { 6 };
      byte[] _version = { 1 };

      byte[] _serviceURLLength = encodeLength(_serviceURL.length);

      // The extra 2 is the two-byte length field, which is copied in but not in the sum. With "en"
      // and the 24-byte service URL the total is 44.
      int _pktLength = _version.length + _request.length + _flags.length + _dialect.length + _lang.length + _encoding.length
          + _transactionID.length + _prevRespList.length + _serviceURLLength.length + _serviceURL.length + _scopeList.length
          + _attribList.length + 2;
      byte[] _pktLengthByte = encodeLength(_pktLength);

      slpv1Pkt = new byte[_pktLength];

      int _position = 0;

      System.arraycopy(_version, 0, slpv1Pkt, _position, _version.length);
      // Single-step advances rely on these fields being one byte each.
      _position++;

      System.arraycopy(_request, 0, slpv1Pkt, _position, _request.length);
      _position++;

      System.arraycopy(_pktLengthByte, 0, slpv1Pkt, _position, _pktLengthByte.length);
      _position = _position + _pktLengthByte.length;

      System.arraycopy(_flags, 0, slpv1Pkt, _position, _flags.length);
      _position++;

      System.arraycopy(_dialect, 0, slpv1Pkt, _position, _dialect.length);
      _position++;

      System.arraycopy(_lang, 0, slpv1Pkt, _position, _lang.length);
      _position = _position + _lang.length;

      System.arraycopy(_encoding, 0, slpv1Pkt, _position, _encoding.length);
      _position = _position + _encoding.length;

      System.arraycopy(_transactionID, 0, slpv1Pkt, _position, _transactionID.length);
      _position = _position + _transactionID.length;

      System.arraycopy(_prevRespList, 0, slpv1Pkt, _position, _prevRespList.length);
      _position = _position + _prevRespList.length;

      System.arraycopy(_serviceURLLength, 0, slpv1Pkt, _position, _serviceURLLength.length);
      _position = _position + _serviceURLLength.length;

      System.arraycopy(_serviceURL, 0, slpv1Pkt, _position, _serviceURL.length);
      _position = _position + _serviceURL.length;

      System.arraycopy(_scopeList, 0, slpv1Pkt, _position, _scopeList.length);
      _position = _position + _scopeList.length;

      System.arraycopy(_attribList, 0, slpv1Pkt, _position, _attribList.length);
      _position = _position + _attribList.length;

    } catch (Exception _e) {
      _e.printStackTrace();
    }

    return slpv1Pkt;
  }

  /**
   * Writes a two-byte big-endian length with the high byte always zero. Values over 255 wrap, so
   * 300 is written as 0, 44.
   */
  private static byte[] encodeLength(int pLength) {
    // assume that length fits in one byte, so first byte is zero
    byte[] _length = new byte[2];
    _length[0] = 0;
    _length[1] = (byte) pLength;
    return _length;
  }

  /**
   * performClose
   * 
   * @see com.obviro.core.mediation.custom.IOWActionClass#performClose()
   */
  public void performClose() {
    // not used
  }

  /**
   * getParameters
   * 
   * @return String[]
   * @see com.obviro.core.mediation.custom.IOWActionClass#getParameters()
   */
  public String[] getParameters() {
    return (String[]) null;
  }

  /**
   * getSuccessString
   * 
   * @return String
   * @see com.obviro.core.mediation.custom.IOWActionClass#getSuccessString()
   */
  public String getSuccessString() {
    return null;
  }

  /**
   * getFailureString
   * 
   * @return String
   * @see com.obviro.core.mediation.custom.IOWActionClass#getFailureString()
   */
  public String getFailureString() {
    return null;
  }
}
