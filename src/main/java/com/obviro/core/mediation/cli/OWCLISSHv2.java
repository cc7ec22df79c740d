/*
 * Runs an interactive SSH session to a device through SSHv2Wrapper; it works like OWCLISSH except
 * that sends are queued. connect opens the session, starts a reader thread that copies device
 * output into the piped writer, and notifies listeners. send hands a copy of the bytes to a single
 * sender thread, created on first use, which writes them in order. Because send returns before the
 * bytes go out, a failed write surfaces only later: as text in the pipe, a log entry and a cleared
 * connected flag, so the next send throws. disconnect stops both threads, closes the wrapper and
 * notifies listeners.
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
import java.util.LinkedList;

import org.apache.log4j.Logger;

/**
 * This is implementation of IOWCLIApp using SSHv2Wrapper.
 *
 */
public class OWCLISSHv2 implements IOWCLIApp {

  private String protocolVersion = null;

  private SSHv2Wrapper ssh = null;
  private OWSSHResponseListener listener = null;
  private PipedWriter writer = null;

  /**
   * Keeps connect from opening a second session. It is written by callers, the reader thread and
   * the sender thread.
   */
  private boolean connected = false;

  /**
   * Created on the first add. The lock serializes adds, removals and notification loops over this
   * list.
   */
  private ArrayList notificationListeners = null;
  private Object lock = new Object();

  private String deviceAddress = null;
  /**
   * Created by the first send after connect, not by connect itself. disconnect sets it back to
   * null, so a later session gets a fresh sender.
   */
  private OWSSHSenderThread senderThread = null;
  private static Logger log = Logger.getLogger(OWCLISSHv2.class);

  public OWCLISSHv2() {
    if(log.isDebugEnabled()) {
      log.debug("OWCLISSHv2() : Constructor start");
    }

    ssh = new SSHv2Wrapper();
    if(log.isDebugEnabled()) {
      log.debug("OWCLISSHv2() : Constructor end");
    }
  } // OWCLISSHv2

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
    connect(pAddress, pPort, "", "");
  } // connect

  public void connect(String pAddress, int pPort, String pUserName,
                      String pPassword) throws IOException {

    deviceAddress = pAddress;

    // A call made while connected does nothing, and any port below 1 falls back to 22; main's -1
    // takes that path.
    if (!connected) {

      int _port = pPort;
      if (_port < 1) {
        _port = IOWCLIAppTypeDefs.DEFAULT_SSH_PORT;
      }

      try {
        if(log.isDebugEnabled()) {
          log.debug("Connecting to device :" + pAddress +"@" + _port);
        }

        ssh.connect(deviceAddress, _port, pUserName, pPassword);

        // The reader starts before connected is set and writes to the piped writer, so
        // setPipedWriter must come first. A failed ssh.connect starts no threads and the exception
        // is rethrown.
        startResponseListener();
        connected = true;
        notifyListeners(IOWCLIAppNotificationListener.CLIAPP_CONNECTED_NOTIFICATION);

        if(log.isDebugEnabled()) {
          log.debug("Connected to device :" + pAddress + "@" + _port);
        }

      } catch (IOException _e) {
        _e.printStackTrace();
        log.error("Failed establishing connection to device :" + pAddress + "@" +_port, _e);
        throw _e;
      }
    } // if (!connected)

  } // connect

  public void disconnect() {
    // Acts while any of the flag, the sender or the reader remains. A session whose threads
    // already stopped themselves is therefore still closed and still reported as DISCONNECTED.
    if (connected || (senderThread != null) || (listener != null)) {
      // The sender is stopped before the wrapper is closed. Commands still queued when its loop
      // ends are never sent.
      stopSenderThread();
      stopResponseListener();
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

    if ((listener != null) &&
        (listener.isListening())) {
      listener.stopListening();
      listener = null;
    } // if ((listener != null) &&

  } // stopResponseListener

  private void startSenderThread() {
    senderThread = new OWSSHSenderThread();
    senderThread.start();

  } // startSenderThread

  private void stopSenderThread() {
    if (senderThread != null) {
      // Clearing keepSending alone would not wake a sender blocked in wait; the interrupt does.
      // The reference is cleared even if interrupting throws.
      senderThread.stopSender();
      try {
        senderThread.interrupt();
      } catch (Exception _e) {
        // There is nothing we can do about this
      } finally {
        senderThread = null;
      }
    } // if (senderThread != null)

  } // stopSenderThread

  public String getAppProtocolVersion() {
    return protocolVersion;

  } // getAppProtocolVersion

  public void setAppProtocolVersion(String pProtocolVersion) {
    protocolVersion = pProtocolVersion;

  } // setAppProtocolVersion

  public void send(String pCmd) throws IOException {
    try {

      if(connected) {
        // The sender is started lazily here. sendCommand only queues, so the catch below sees just
        // the not-connected case; a failure of the actual write is reported later by the sender.
        if (senderThread == null) {
          senderThread = new OWSSHSenderThread();
          senderThread.start();
        }
        senderThread.sendCommand(pCmd.getBytes());
  
        if ((listener == null) || (!listener.isListening())) {
          startResponseListener();
        }
      } else {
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
        if (senderThread == null) {
          senderThread = new OWSSHSenderThread();
          senderThread.start();
        }
        senderThread.sendCommand(pBytes);
  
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

  /**
   * Holds the pending commands and sends them in the order they were handed over.
   */
  private class OWSSHSenderThread extends Thread {
    private boolean keepSending = true;
    /**
     * FIFO of byte arrays, guarded by this thread's own monitor in both run and sendCommand.
     */
    private LinkedList commands = new LinkedList();

    synchronized public void startSender() {
      keepSending = true;
    } // startSender

    synchronized public void stopSender() {
      keepSending = false;
    } // stopSender

    public void run() {
      // Each pass takes at most one command. wait is guarded by an if, so on an interrupt or
      // spurious wake with an empty queue, command stays null and the loop checks keepSending
      // again.
      while (keepSending) {
        byte[] command = null;
        synchronized(this) {
          if (commands.isEmpty()) {
            try { wait(); } catch (InterruptedException _e) { }
          }
          if (!commands.isEmpty()) {
            command = (byte[]) commands.removeFirst();
          }
        } // synchronized (this)

        if (command != null) {
          try {
            // The write happens outside the monitor, so sendCommand can keep queueing while a
            // write blocks.
            ssh.send(command);
          } catch (IOException _e) {
            String _errorMsg = "Failed sending command :" + new String(command) + " to the device :" + deviceAddress;
            // The failure text goes into the same pipe as device output, without a line end, so
            // whoever reads the pipe sees it inline. Clearing connected makes the caller's next
            // send throw.
            if (writer != null) {
              try { writer.write(_errorMsg); } catch (IOException __e) {}
            }
            log.error(_errorMsg, _e);
            _e.printStackTrace();
            connected = false;
          }
        } // if (command != null)
      } // while (keepSending)
    } // run

    public void sendCommand(byte[] pCommand) {
      // Object.notify requires holding the monitor. The sender waits on this same object. A copy is
      // queued, as the caller may reuse its array and the wrapper rewrites line ends in it.
      synchronized(this) {
        commands.addLast(pCommand.clone());
        notify();
      } // synchronized (this)
    } // sendCommand

  } // OWSSHSenderThread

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
     * Reads up to BUFFER_SIZE (256) bytes at a time. A read of 0 loops again, and a positive count
     * is decoded with the platform charset and flushed so the PipedReader sees it at once. A
     * negative count or an IOException stops listening and clears connected, which ends both
     * loops.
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
    System.out.println("Usage : owlaunch com.obviro.core.mediation.cli.OWCLISSHv2 <Device IP Address> <User Name> <Password>");
  } //printUsage

  /**
   * Needs exactly three arguments: device address, user name and password. Otherwise it prints
   * usage and exits with status 0. The writer is attached before connect, and port -1 selects 22.
   */
  public static void main(String[] args) {
    OWCLISSHv2 _ssh =  new OWCLISSHv2();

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

      // The main thread echoes the pipe one character at a time, while the anonymous thread queues
      // console lines through send.
      while (true) { System.out.print((char) _reader.read()); }

    } catch(Exception _e) {
      _e.printStackTrace();
    }


  } // main

} // OWCLISSHv2
