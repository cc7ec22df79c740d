/*
 * Runs an interactive SSH session to a device through SSHWrapper. connect opens the session,
 * starts a reader thread that copies device output into the piped writer, and notifies listeners.
 * send writes bytes straight through on the caller's thread and restarts the reader if it has
 * stopped. The connected flag is shared with the reader thread, which clears it on end of stream
 * or a read error; after that, every send fails with an IOException until connect is called again.
 * main wraps all of this in a console client.
 */
package com.obviro.core.mediation.cli;

import com.obviro.runtime.IOWBaseBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * This is implementation of IOWCLIApp using SSHWrapper.
 *
 */
public class OWCLISSH implements IOWCLIApp {

  private String protocolVersion = null;

  private SSHWrapper ssh = null;
  private OWSSHResponseListener listener = null;
  private PipedWriter writer = null;

  /**
   * Keeps connect from opening a second session. It is written both by callers and by the reader
   * thread.
   */
  private boolean connected = false;

  /**
   * Created on the first add. The lock serializes adds, removals and notification loops over this
   * list.
   */
  private ArrayList notificationListeners = null;
  private Object lock = new Object();

  private String deviceAddress = null;
  private static Logger log = Logger.getLogger(OWCLISSH.class);

  public OWCLISSH() {
    if(log.isDebugEnabled()) {
      log.debug("OWCLISSH() : Constructor start");
    }

    ssh = new SSHWrapper();
    if(log.isDebugEnabled()) {
      log.debug("OWCLISSH() : Constructor end");
    }
  } // OWCLISSH

  public void addCLIAppNotificationListener(IOWCLIAppNotificationListener
                                            pListener) {
    synchronized (lock) {
      if (notificationListeners == null) {
        notificationListeners = new ArrayList(1);
      }
      notificationListeners.add(pListener);
    } // synchronized (lock)

  } // addCLIAppNotificationListener

  public void removeCLIAppNotificationListener(IOWCLIAppNotificationListener
                                               pListener) {

    if ((notificationListeners != null) &&
        (notificationListeners.size() > 0)) {
      synchronized (lock) {
        notificationListeners.remove(pListener);
      } // synchronized (lock)
    } // if ((notificationListeners != null) &&

  } // removeCLIAppNotificationListener

  public void notifyListeners(int pNotificationID) {
    if ((notificationListeners != null) && (notificationListeners.size() > 0)) {
      synchronized(lock) {
        Iterator _itr = notificationListeners.iterator();
        while (_itr.hasNext()) {
          ((IOWCLIAppNotificationListener) _itr.next()).handleCLIAppNotification(
              pNotificationID);
        } // while (_itr.hasNext())
      }
    }
  } // notifyListeners

  public void setPipedWriter(PipedWriter pWriter) {
    writer = pWriter;

  } // setPipedWriter

  public void connect(IOWBaseBean pAuth) throws IOException {
    // Port must be an Integer in the bean; a missing one fails on unboxing before any connection
    // is tried.
    connect((String) pAuth.readProperty("DeviceID"),
            ((Integer) pAuth.readProperty("Port")).intValue(),
            (String) pAuth.readProperty("UserName"),
            (String) pAuth.readProperty("Password"));

  } // connect

  public void connect(String pAddress, int pPort) throws IOException {
    // Connects with an empty user name and password.
    connect(pAddress, pPort, "", "");
  } // connect

  public void connect(String pAddress, int pPort, String pUserName,
                      String pPassword) throws IOException {

    deviceAddress = pAddress;

    // A call made while connected does nothing: no new session is opened and no notification is
    // sent.
    if (!connected) {

      int _port = pPort;
      // Any port below 1 uses 22, so main's -1 and a port of 0 both connect to 22.
      if (_port < 1) {
        _port = IOWCLIAppTypeDefs.DEFAULT_SSH_PORT;
      }

      try {
        if(log.isDebugEnabled()) {
          log.debug("Connecting to device :" + pAddress +"@" + _port);
        }

        ssh.connect(deviceAddress, _port, pUserName, pPassword);

        // The reader starts before connected is set and writes to the piped writer, so
        // setPipedWriter must be called before connect. Listeners hear CONNECTED only after both
        // steps succeed. A failed ssh.connect starts nothing and the exception is rethrown.
        startResponseListener();
        connected = true;
        notifyListeners(IOWCLIAppNotificationListener.CLIAPP_CONNECTED_NOTIFICATION);

        if(log.isDebugEnabled()) {
          log.debug("Connected to device :" + pAddress + "@" + _port);
        }

      } catch (IOException _e) {
        log.error("Failed establishing connection to device :" + pAddress + "@" +_port, _e);
        throw _e;
      }
    } // if (!connected)

  } // connect

  public void disconnect() {
    // Also acts when the reader has already cleared connected after losing the device, so the
    // session is still closed and DISCONNECTED is still sent.
    if (connected || (listener != null)) {
      stopResponseListener();
      // Cleared here even when stopResponseListener skipped a reader that had already stopped
      // itself.
      listener = null;
      ssh.disconnect();
      connected = false;
      notifyListeners(IOWCLIAppNotificationListener.CLIAPP_DISCONNECTED_NOTIFICATION);
    }

  } // disconnect

  private void startResponseListener() {
    listener = new OWSSHResponseListener();
    listener.start();

  } // startResponseListener

  private void stopResponseListener() {

    // Only a reader that is still listening is told to stop. Clearing its flag ends only the outer
    // loop; the inner loop keeps reading until a read returns a negative count or throws.
    if ((listener != null) &&
        (listener.isListening())) {
      listener.stopListening();
      listener = null;
    } // if ((listener != null) &&

  } // stopResponseListener

  public String getAppProtocolVersion() {
    return protocolVersion;

  } // getAppProtocolVersion

  public void setAppProtocolVersion(String pProtocolVersion) {
    protocolVersion = pProtocolVersion;

  } // setAppProtocolVersion

  public void send(String pCmd) throws IOException {
    try {

      if(connected) {
        ssh.send(pCmd.getBytes());
  
        // If the reader ended, for example after an earlier read error, it is restarted after the
        // send so that replies are captured again.
        if ((listener == null) || (!listener.isListening())) {
          startResponseListener();
        }
      } else {
        // Any IOException here, including one from the wrapper, clears connected and is rethrown.
        // A later connect then opens a new session, since connect only acts when not connected.
        throw new IOException("SSH session disconnected from the device:" + deviceAddress);
      }
    } catch (IOException _e) {
      log.error("Failed sending command :" + pCmd + " to device :" + deviceAddress, _e);
      connected = false;
      throw _e;
    } // catch (IOException _e)

  } // send(String pCmd)

  public void send(byte[] pBytes) throws IOException {
    try {

      if(connected) {
        ssh.send(pBytes);
  
        if ((listener == null) || (!listener.isListening())) {
          startResponseListener();
        }
      } else {
        throw new IOException("SSH session disconnected from the device:" + deviceAddress);
      }
    } catch (IOException _e) {
      log.error("Failed sending command :" + new String(pBytes, 0, pBytes.length) + " to device :" + deviceAddress, _e);
      connected = false;
      throw _e;
    } // catch (IOException _e)

  } // send(byte[] pBytes)

  private class OWSSHResponseListener extends Thread {
    boolean listen = true;

    synchronized public void startListening() {
      listen = true;

    } // startListening

    synchronized public void stopListening() {
      listen = false;

    } // stopListening

    synchronized public boolean isListening() {
      return(listen);

    } // isListening

    /**
     * Reads up to BUFFER_SIZE (256) bytes at a time. A read of 0 loops again. A positive count is
     * decoded with the platform charset and flushed, so the PipedReader sees it at once. A
     * negative count or an IOException breaks the inner loop after stopListening, so the outer
     * loop ends too.
     */
    public void run() {

      try {
        while (listen) {
  
          byte[] _buffer = new byte[IOWCLIAppTypeDefs.BUFFER_SIZE];
          int n = 0;
          while (n >= 0) {
            try {
              n = ssh.read(_buffer);
    
              if (n > 0) {
                writer.write(new String(_buffer, 0, n));
                writer.flush();
              } // if (n > 0)
    
              if (n < 0) {
                /**
                 * If the input stream has reached the end at this point
                 * stop the response listener thread.
                 *
                 */
                if(log.isDebugEnabled()) {
                  log.debug("Lost connection to the device..." + deviceAddress);
                }
                stopListening();
                connected = false;
                break;
              } // if (n < 0)
  
            } catch (IOException _e) {
              if(log.isDebugEnabled()) {
                log.debug("IOException on read with device:" + deviceAddress);
              }
              stopListening();
              connected = false;
              break;
            } // catch (IOException _e)
    
          } // while (n >= 0)
        } // while (listen)
      } catch (Throwable _e) {
        // Any other failure, such as a writer that was never set, also ends the thread and clears
        // connected.
        _e.printStackTrace();
        connected = false;
        stopListening();
      }

    } // run

  } // OWSSHResponseListener

  private static void printUsage() {
    System.out.println("ERROR - Invalid Parameters");
    System.out.println("Usage : owlaunch com.obviro.core.mediation.cli.OWCLISSH <Device IP Address> <User Name> <Password>");
  } //printUsage

  /**
   * Needs exactly three arguments: device address, user name and password. Otherwise it prints
   * usage and exits with status 0. The writer is attached before connect, and port -1 selects 22.
   */
  public static void main(String[] args) {
    OWCLISSH _ssh =  new OWCLISSH();

    if (args.length != 3) {
      printUsage();
      System.exit(0);
    }

    String _device = args[0];
    try {
      PipedWriter _writer = new PipedWriter();
      PipedReader _reader = new PipedReader(_writer);

      _ssh.setPipedWriter(_writer);

      _ssh.connect(args[0], -1, args[1], args[2]);

      new java.lang.Thread() {
        public void run() {
          BufferedReader _reader = new BufferedReader(
              new InputStreamReader(System.in));
          while (true) {
            try {
              // readLine drops the line end, so it is added again; the input ends the loop.
              String _line = _reader.readLine();
              if (_line == null) break;
              _ssh.send(_line + "\n");
            } catch (Exception _e) {
              _e.printStackTrace();
            }
          }
        }
      }.start();

      // The main thread echoes the pipe one character at a time, while the anonymous thread
      // forwards console lines to the device.
      while (true) { System.out.print((char) _reader.read()); }

    } catch(Exception _e) {
      _e.printStackTrace();
    }


  } // main

} // OWCLISSH
