/*
 * Wraps a TelnetWrapper to connect to a device, send commands and copy everything the device sends
 * back into a PipedWriter on a background thread. connect opens the wrapper's connection, starts
 * the listener thread, sets connected and notifies registered listeners; disconnect stops the
 * thread, closes the wrapper and notifies them again. The connected flag is shared by caller
 * threads and the listener thread, which clears it when a read hits end of stream or fails, so
 * later sends throw until the next connect. The writer must be set before connect, because the
 * listener writes each chunk to it and any failure there ends the thread and clears connected.
 * main runs the class as an interactive console client.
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
 * <code>OWCLITelnet</code> is wrapper api around <code>TelnetWrapper</code>.
 * <code>OWCLITelnet</code> interfaces with <code>TelnetWrapper</code> for
 * underlying communication with the devices.
 * 
 */
public class OWCLITelnet implements IOWCLIApp
{

    /******************************************************************************************
     * Attributes
     ******************************************************************************************/

    /**
     * Keeps track of the Protocol version.
     */
    private String protocolVersion = null;
    
    /**
     * Keeps track of the <code>TelnetWrapper</code> used to talk to the device.
     */
    private TelnetWrapper telnet = null;
    
    /**
     * Thread that copies device output into writer; null before the first connect and after
     * disconnect.
     */
    private OWTelnetResponseListener listener = null;
    
    /**
     * Destination of all device output; the caller reads it through the PipedReader paired with
     * this writer.
     */
    private PipedWriter writer = null;
    
    /**
     * True from a successful connect until disconnect, a failed send or a lost connection; the
     * listener thread also clears it.
     */
    private boolean connected = false; 
    
    /**
     * Registered IOWCLIAppNotificationListener objects, changed and iterated only while holding
     * lock.
     */
    private ArrayList notificationListeners = new ArrayList(1);
    
    /**
     * Guards notificationListeners so that add and remove cannot change the list while
     * notifyListeners iterates it.
     */
    private Object lock = new Object();
    
    /**
     * Keeps track of the IP address of the device that we communicate with.
     */
    private String deviceAddress = null;

    /**
     * Logger object.
     */
    private static Logger log = Logger.getLogger(OWCLITelnet.class);

    /******************************************************************************************
     * Constructors
     ******************************************************************************************/

    public OWCLITelnet() {
        if(log.isDebugEnabled()) {
            log.debug("OWCLITelnet() : Constructor start");
        }
        // One wrapper per instance, reused by every connect and disconnect.
        telnet = new TelnetWrapper();
        if(log.isDebugEnabled()) {
            log.debug("OWCLITelnet() : Constructor end");
        }
    }
    
    public void addCLIAppNotificationListener(IOWCLIAppNotificationListener pListener) {
        synchronized(lock) {
            notificationListeners.add(pListener);
        }
    }
    
    public void removeCLIAppNotificationListener(IOWCLIAppNotificationListener pListener) {
        synchronized(lock) {
            notificationListeners.remove(pListener);
        }
    }
    
    
    /**
     * Callbacks run on the caller's thread while lock is held, so a listener must not add or
     * remove listeners from inside its callback, since that would change the list under the
     * iterator.
     */
    public void notifyListeners(int pNotificationID) {
        synchronized(lock) {
            Iterator _itr = notificationListeners.iterator();
            while(_itr.hasNext()) {
                ((IOWCLIAppNotificationListener)_itr.next()).handleCLIAppNotification(pNotificationID);
            }
        }
    }
 
    /**
     * Sets the pipe writer for writing the response to the pipe reader.
     * 
     */
    public void setPipedWriter(PipedWriter pWriter) {
        this.writer = pWriter;
    }
    
    public void connect( IOWBaseBean pAuth ) throws IOException
    {
    	// Reads the DeviceID and Port properties; Port must hold an Integer or the cast fails, and
    	// no credentials are passed on.
    	connect( (String)pAuth.readProperty( "DeviceID" ),
    			 ((Integer)pAuth.readProperty( "Port" )).intValue() );
    }
    
    /**
     * The user name and password are ignored; only the address and port reach the wrapper.
     */
    public void connect(String pAddress, int pPort, String pUserName, String pPassword) throws IOException {
    	connect( pAddress, pPort );
    }
    
    public void connect(String pAddress, int pPort) throws IOException {
        // The address is recorded even when already connected, so error messages name the latest
        // address while a second connect does nothing else.
        this.deviceAddress = pAddress;
        if(!connected) {
            int _port = pPort;
            // A port of 0 or below selects the standard telnet port 23; main passes -1 to get it.
            if(_port < 1) {
                _port = 23;
            }
            try {
                if(log.isDebugEnabled()) {
                    log.debug("Connecting to device :"+pAddress+"@"+_port);
                }
                telnet.connect(pAddress, _port);
                
                /* Start the listener thread */
                startResponseListener();
                
                // connected is set only after the wrapper has connected and the listener is
                // running; if the wrapper throws, neither happens and the exception is logged and
                // rethrown.
                connected = true;
                notifyListeners(IOWCLIAppNotificationListener.CLIAPP_CONNECTED_NOTIFICATION);
                if(log.isDebugEnabled()) {
                    log.debug("Connected to device :"+pAddress+"@"+_port);
                }
            } catch(IOException _e) {
                log.error("Failed establishing connection to device :"+pAddress+"@"+_port, _e);
                throw _e;
            }
        }
    }

    public void disconnect() {
        try {
            // Teardown runs while connected or while a listener is left from a dropped session. The
            // finally block clears connected even when the wrapper's disconnect throws.
            if(connected || this.listener != null) {
                stopResponseListener();
                // stopResponseListener drops only a thread that is still listening, so the field
                // is cleared here as well, letting the next connect start a fresh thread.
                this.listener = null;
                telnet.disconnect();
                // Listeners hear of a disconnect only when there was a session or a thread to tear
                // down.
                notifyListeners(IOWCLIAppNotificationListener.CLIAPP_DISCONNECTED_NOTIFICATION);
            }
            
        } catch (IOException _e) {
            log.error("Failed diconnecting connection");
        } finally {
            connected = false; 
        }
    }
    
    /**
     * Starts the thread to listen to events from <code>TelnetWrapper</code>
     */
    private void startResponseListener() {
        // A new thread each time, because a finished Thread cannot be started again.
        this.listener = new OWTelnetResponseListener();
        this.listener.start();
    }
    
    private void stopResponseListener() {
        // A thread that already stopped itself after a lost connection stays referenced here until
        // disconnect clears the field.
        if(this.listener != null && this.listener.isListening()) {
            this.listener.stopListening();
            this.listener = null;
        }
    }
    
    /**
     * Gets the protocol version.
     * 
     * @return protocolVersion
     */
    public String getAppProtocolVersion()
    {
        return protocolVersion;
    }

    /**
     * Sets the protocol version.
     * 
     * @param pProtocolVersion
     */
    public void setAppProtocolVersion(String pProtocolVersion)
    {
        this.protocolVersion = pProtocolVersion;
    }

    public void send(String pCmd) throws IOException {
        try {
            if(!connected) {
                throw new IOException("Telnet session disconnected from the device:"+deviceAddress);
            }
            telnet.send(pCmd);
            // After a command is sent, a missing or stopped listener is replaced so that the
            // command's output is still read.
            if(this.listener == null || !this.listener.isListening()) {
                startResponseListener();
            }
        } catch (IOException _e) {
            log.error("Failed sending command :"+pCmd+" to device :"+deviceAddress, _e);
            // Any failure, including the not-connected check above, marks the session
            // disconnected, so later sends fail at once until connect succeeds.
            connected = false;
            throw _e;
        }
    }
    
    public void send(byte [] pBytes) throws IOException {
        try {
            if(!connected) {
                throw new IOException("Telnet session disconnected from the device:"+deviceAddress);
            }
            // Same as the String form, but the raw bytes go through the wrapper's transpose call.
            telnet.transpose(pBytes);
            if(this.listener == null || !this.listener.isListening()) {
                startResponseListener();
            }
        } catch (IOException _e) {
            log.error("Failed sending command :"+new String(pBytes, 0, pBytes.length)+" to device :"+deviceAddress, _e);
            connected = false;
            throw _e;
        }
    }
    
    private class OWTelnetResponseListener extends Thread {
        boolean listen = true;
        
        public OWTelnetResponseListener() {
            super();
        }
        
        public synchronized void startListening() {
            this.listen = true;
        }
        
        public synchronized void stopListening() {
            this.listen = false;
        }
        
        public synchronized boolean isListening() {
            return this.listen;
        }
        
        /**
         * Reads up to 256 bytes at a time; each positive count is turned into a String and flushed
         * to the pipe, so a 10-byte read shows up as 10 characters for the reader. A negative
         * count or a read error stops the loop and clears connected.
         */
        public void run() {
            try {
                while(listen) {
                    byte []  _buffer = new byte [256];
                    int n = 0;
                    while(n >= 0) {
                        try {
                            n = telnet.read(_buffer);
                            if (n > 0) {
                                writer.write(new String(_buffer, 0, n));
                                writer.flush();
                            }
                            if (n < 0) {
                                if(log.isDebugEnabled()) {
                                    log.debug("Lost connection to the device :"+deviceAddress);
                                }
                                stopListening();
                                connected = false;
                                break;
                            }
                        } catch (IOException _e) {
                            log.error("IOException on read with device:"+deviceAddress, _e);
                            stopListening();
                            connected = false;
                            break;
                        }
                    }
                }
            } catch(Throwable  _e) {
                connected = false;
                stopListening();
            }
        }
    }
    
    private static void printUsage() {
        System.out.println("ERROR - Invalid Parameters");
        System.out.println("Usage : owlaunch com.obviro.core.mediation.cli.OWCLITelnet <Device IP Address>");
    }
    
    public static void main(String [] args) {
        final OWCLITelnet  _telnet = new OWCLITelnet();
        // Exactly one argument, the device address, is required.
        if (args.length != 1) {
            printUsage();
            System.exit(0);
        }
        
        String _device = args[0];
        
        try {
            PipedWriter _writer = new PipedWriter();
            // The reader is connected to the writer handed to the client, so device output from
            // the listener thread comes out here.
            PipedReader _reader = new PipedReader(_writer);
            _telnet.setPipedWriter(_writer);
            // -1 selects the default telnet port 23.
            _telnet.connect(args[0], -1);
            // This thread forwards each line typed on standard input to the device.
            new Thread() {
                public void run() {
                    BufferedReader _reader = new BufferedReader(new InputStreamReader(System.in));
                    while(true) {
                        try {
                            // The wrapper adds the line end; the end of the input ends the loop.
                            String _line = _reader.readLine();
                            if (_line == null) break;
                            _telnet.send(_line);
                        } catch(Exception _e) {
                            _e.printStackTrace();
                        }
                    }
                }
            }.start();
            // The main thread echoes device output to the console one character at a time.
            while (true) {
                System.out.print((char)_reader.read());
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
    	
    	
    }

}
