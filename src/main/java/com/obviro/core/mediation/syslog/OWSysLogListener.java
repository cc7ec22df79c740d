package com.obviro.core.mediation.syslog;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.mediation.base.OWMedServerUtility;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Process-wide syslog receiver. The native owsyslog library opens the socket, and a background
 * thread hands each received message to every registered IOWSysLogMessageListener.
 */
public class OWSysLogListener
{
    /**
     * Boolean.getBoolean is true only when the property equals "true", ignoring case. Any other
     * value, or no value, leaves the thread at normal priority.
     */
    public static final boolean useMaxPriority = Boolean.getBoolean("com.obviro.mediation.syslog.listener.max.priority");
    
    // TODO: convert to static instance variable
    private static final boolean testModeOn           = Boolean.getBoolean("com.obviro.mediation.syslog.test.enabled");
    private static final String  testFileName         = System.getProperty("com.obviro.mediation.syslog.test.file");
    /**
     * Burst count and delay apply only in test mode. The delay is in milliseconds because it goes
     * straight to wait().
     */
    private static final int     testBurstSize        = Integer.getInteger("com.obviro.mediation.syslog.test.burst.count", 100).intValue();
    private static final int     testBurstDelay       = Integer.getInteger("com.obviro.mediation.syslog.test.burst.delay", 100).intValue();
    private static final String  SYSLOG_LISTENER_ADDRESS = System.getProperty("com.obviro.mediation.syslog.listener.address",OWIPUtility.getLocalHostIP());
    /**
     * Number of consecutive null messages tolerated before the thread stops. A non-null message
     * resets the count.
     */
    private static final int     shutdownAfterErrors  = Integer.getInteger("com.obviro.mediation.syslog.shutdown.after.errors", 10).intValue();
    /**
     * Seconds to sleep after each null message; the value is multiplied by 1000 before
     * Thread.sleep.
     */
    private static final int     nullMessageSleepTime = Integer.getInteger("com.obviro.mediation.syslog.null.message.sleep.time", 10).intValue();
    
    // TODO: if this is a singleton, why not use a single instance var instead of a list?
    private ArrayList                         listeners = new ArrayList();
    private OWSysLogListenerThread thread    = null;
    private static Logger logger    = Logger.getLogger(OWSysLogListener.class);
    private static int SYSLOG_UDP_PORT    = 514;
    private static int SYSLOG_PACKET_LENGTH  = 1024;
    /**
     * A singleton instance.
     */
    private static OWSysLogListener listener = null;
    
    
    
    /**
     * Runs after the field initializers above, so 514 and 1024 are already in place as fallbacks
     * when the properties are absent or not numeric.
     */
    static 
    {
        SYSLOG_UDP_PORT = Integer.getInteger("com.obviro.mediation.syslog.port", SYSLOG_UDP_PORT).intValue();
        SYSLOG_PACKET_LENGTH = Integer.getInteger("com.obviro.mediation.syslog.packet.size", SYSLOG_PACKET_LENGTH).intValue();
    }
    
    
    
    /**
     * These native methods work only after the owsyslog library is loaded. A negative result from
     * openSocket means the socket could not be opened.
     */
    private native int openSocket(String pAddress, int pPort);
    
    
    /**
     * Returns null when nothing could be read; the listener thread treats that as an error.
     */
    private native String receiveSysLog();
    
    // TODO: see if this method is better suited for the constructor or overall class
    // TODO: is this class a singleton? If so maybe there should be an interface that others can use to contact generic listeners like this
    private OWSysLogListener() throws Exception
    {
        // load JNI library
        try
        {
            logger.debug("Loading library owsyslog");
            // Must come before openSocket, otherwise the native method is not bound and the call
            // fails.
            OWMedServerUtility.loadLibrary("owsyslog");
            logger.debug("Loading library owsyslog - done");
        }
        catch (Exception | UnsatisfiedLinkError _e)
        {
            logger.debug("Failed to load owsyslog library", _e);
            throw new Exception("Failed to load owsyslog library", _e);
        }
        
        // connect to the socket
        logger.debug("Opening syslog socket");
        int _response = openSocket(SYSLOG_LISTENER_ADDRESS, SYSLOG_UDP_PORT);
        logger.debug("Opening syslog socket - done");
        if (_response < 0)
        {
            logger.debug("Failed to create a socket !!!");
            throw new Exception("Failed to listen on port " + SYSLOG_UDP_PORT);
        }
        
        // create and start the message listener thread
        // TODO: inform user if the listener thread is already running
        if (thread == null)
        { 
            // create listener thread
            thread = new OWSysLogListenerThread();
            thread.setName("OWSysLog.Listener");
        }
        
        // start the thread if it is not already running
        if (!thread.isAlive())
        {
            logger.debug("Starting syslog listener thread");
            thread.start();
            if (useMaxPriority)
            {
                logger.warn("Setting listener thread to MAX_PRIORITY");
                // Priority is raised after start(), so the thread may already be reading by then.
                thread.setPriority(Thread.MAX_PRIORITY);
            }
            logger.debug("Starting syslog listener thread done");
        }
    }
    
    
    /**
     * Locks on the class object, the same lock getInstance uses to build the instance.
     */
    public void register(IOWSysLogMessageListener pListener)
    {
        synchronized (OWSysLogListener.class)
        {
            if (listeners == null)
                listeners = new ArrayList(1);
            
            listeners.add(pListener);
        }
    }
    
    
    public void unregister(IOWSysLogMessageListener pListener)
    {
        synchronized (OWSysLogListener.class)
        {
            if (listeners != null)
                listeners.remove(pListener);
        }
    }
    
    
    /**
     * Static method that will return an singleton instance of the
     * OWSysLogListener class.
     * 
     * @return is the singleton instance of this class.
     * @exception is throw if there is a problem creating this class.
     */
    public static OWSysLogListener getInstance() throws Exception
    {
        // The first caller builds the instance, which loads the library, opens the socket and
        // starts the thread. If that throws, listener stays null and the next call tries again.
        if (listener == null)
        {
            synchronized (OWSysLogListener.class)
            {
                if (listener == null)
                    listener = new OWSysLogListener();
            }
        }
        
        return listener;
    }
    
    
    
    
    /**
     * This inner class represents the listener thread.  It is simply responsible
     * for reading packets from the UDP port and forwarding any messages on to
     * registered listeners.
     */
    private class OWSysLogListenerThread extends Thread
    {
        /**
         * Controls the listener thread, set to false to shutdown.
         */
        boolean listen = true;
        BufferedReader testReader = null;
        
        /**
         * Forwards incoming packet data on to all registered listeners.
         */
        public void run()
        {
            // In test mode, live reception starts only after runTest returns, and runTest returns
            // only when test mode fails.
            if (testModeOn)
                runTest();
            
            String _message     = null;
            int    i            = 0;
            int    _errors      = 0;
            
            // get the first packet
            _message = receiveSysLog();
            // A null first read stops the thread at once, without the sleep-and-retry that later
            // nulls get.
            if (_message == null)
            {
                logger.error("Received a null SysLog message.  SysLog port may be in use.  Shutting down SysLog listener.");
                listen = false;
            }
            
            while (listen)
            {
                if (_message != null)
                {
                    _errors = 0;
                    // Listeners are called in registration order, each on this thread.
                    Object[] _snapshot;
                    synchronized (OWSysLogListener.class)
                    {
                        _snapshot = listeners.toArray();
                    }
                    for (i=0; i < _snapshot.length; i++)
                    {
                        try
                        {
                            ((IOWSysLogMessageListener)_snapshot[i]).processSysLogMessage(_message);
                        }
                        catch (RuntimeException _e)
                        {
                            logger.error("SysLog message listener failed to process a message", _e);
                        }
                    }
                }
                else
                {
                    // With the defaults, ten consecutive nulls each cost a 10 s sleep and the
                    // eleventh stops the thread, about 100 s in all.
                    if (_errors >= shutdownAfterErrors)
                    {
                        logger.warn("Received " + shutdownAfterErrors + " null SysLog messages.  Shutting down SysLog listener.");
                        listen = false;
                        break;
                    }
                    
                    try
                    {
                        _errors++;
                        logger.warn("Received a null SysLog message.  Sleeping to avoid overutilizing CPU.");
                        Thread.sleep(nullMessageSleepTime * 1000);
                    } catch(InterruptedException e){}
                }
                
                _message = receiveSysLog();
            }
        }
        
        /**
         * THIS METHOD IS FOR TEST PURPOSES ONLY!!!
         * It runs the syslog receive in test mode.  Log messages are read from a file and sent to
         * syslog listeners in bursts.  The listener will not close the test log file, it will be
         * rolled over to the beginning if the number of messages requested exceeds the number of 
         * lines in the file.
         */
        private void runTest()
        {
            try
            {
                logger.info("SYSLOG TEST MODE!");
                logger.info("    test file  : " + testFileName);
                logger.info("    burst size : " + testBurstSize);
                logger.info("    burst delay: " + testBurstDelay);
                System.out.flush();
                // A missing file, or no test file name at all, throws here and sends the thread
                // back to live mode.
                testReader = new BufferedReader(new InputStreamReader(new FileInputStream(testFileName)));
                
                while (true)
                {
                    testBurst(testBurstSize);
                    // wait() must hold this object's monitor, or it throws
                    // IllegalMonitorStateException.
                    synchronized (this)
                    {
                        try
                        {
                            this.yield();
                            wait(testBurstDelay);
                        }
                        catch (InterruptedException ie) {}
                    }
                }
            }
            catch (Exception _e)
            {
                logger.warn("SYSLOG TEST MODE FAILURE!  returning to live mode", _e);
                return;
            }
        }
        
        /**
         * Test method for sending a burst of messages to the processors from the test file.
         * @param pCount is the number of messages sent.
         */
        private void testBurst(int pCount) throws IOException
        {
            String _message = null;
            for (int i=0; i < pCount; i++)
            {
                _message = testReader.readLine();
                // At end of file the reader reopens and starts again from the first line, so a
                // burst may wrap around. An empty file yields no messages at all.
                if (_message == null)
                {
                    testReader.close();
                    testReader = new BufferedReader(new InputStreamReader(new FileInputStream(testFileName)));
                    _message = testReader.readLine();
                }
                
                if (_message != null)
                {
                    Object[] _snapshot;
                    synchronized (OWSysLogListener.class)
                    {
                        _snapshot = listeners.toArray();
                    }
                    for (int j=0; j < _snapshot.length; j++)
                        ((IOWSysLogMessageListener)_snapshot[j]).processSysLogMessage(_message);
                }
            }
        }
    }
    
    
    
    
    
    /**
     * Startup code to run the listener from the command line.  Not a likely scenario.
     */
    public static void main(String[] args)
    {
        // Starting the instance is enough. The listener thread is not a daemon, so the JVM stays
        // up after main returns.
        try
        {
            OWSysLogListener.getInstance();
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
            return;
        }
    }

}
