/*
 * Runs Telnet and SSH command requests against devices as a managed service, keeping one open CLI
 * session per host, port, protocol, user and connection id so later requests can reuse it.
 * processRequest finds or creates the session entry in the cache, runs work for one IP address one
 * request at a time through a shared lock object, hands the request to CliRequestProcessor and
 * then updates per-error counters. checkSessions later disconnects entries idle for longer than
 * idleTimeout. The lock map and the counters are guarded by synchronizing on this instance, and
 * startService must run before any request because it creates the cache and publishes the
 * instance.
 */
package com.obviro.mediation.cli;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.mbeans.OWMBeanBase;
import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.data.CliTraceData;
import com.obviro.mediation.interfaces.cli.CliSessionFactory;
import com.obviro.mediation.interfaces.cli.ICliSession;
import com.obviro.runtime.OWSet;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

public class CliMBean extends OWMBeanBase {

    /**
     * Captured once when the instance is built, so a later change of the log level does not switch
     * the debug-guarded messages in this class on or off.
     */
    private boolean                 debug                = log.isDebugEnabled();
    /**
     * Set only by startService and cleared by stopService; getInstance hands it out.
     */
    private static CliMBean         instance             = null;
    /**
     * Keyed by the session key built in processRequest; created by startService, so it is null
     * until the service starts.
     */
    private HashMap<String, CliSessionEntry> cache;
    /**
     * Maps each IP address to the one String object that all requests to that address synchronize
     * on; this class never removes entries, so the same object is reused for the lifetime of the
     * instance.
     */
    private HashMap<String, String> locks = new HashMap<String, String>();
    /**
     * Exposed as the writable SimulateDeviceAccess attribute.
     */
    private boolean                 simulateDeviceInteraction = false;

    /**
     * Counters reported as MBean attributes; processRequest increments them under this instance's
     * monitor, and startService resets them to zero.
     */
    private long requests = 0;
    private long telnetReqs = 0;
    private long sshReqs = 0;
    private long timeouts = 0;
    private long badcreds = 0;
    private long refuesed = 0;
    private long hostdown = 0;

    /**
     * Milliseconds a session may stay untouched before checkSessions disconnects it; 600000 ms is
     * ten minutes, and startService overwrites the value from a system property.
     */
    private long idleTimeout = 600000;
    private int readBufferSize = 10240;
    /**
     * Starts at the current time in milliseconds modulo one million, so at a value from 0 to
     * 999999; processRequest increments it once per request, and record puts its current value
     * into each file name.
     */
    private static long counter = System.currentTimeMillis() % 1000000;

    /**
     * Outside an application or mediation server, the first call creates an instance and starts
     * it, and startService stores it in instance. On those servers it only returns an instance
     * that something else has started, and it may return null. An exception from startService is
     * dropped, but instance is already set by then because startService assigns it first.
     */
    public static CliMBean getInstance() {
        if (instance == null && !OWAppServerUtility.isApplicationServer() && !OWAppServerUtility.isMediationServer()) {
            final CliMBean temp = new CliMBean();
            try {
                temp.startService();
            } catch (final Exception e) {
            }
        }
        return instance;
    }

    protected void startService() throws Exception {
        // Assigned before the properties are parsed, so getInstance sees this instance even if
        // parsing throws.
        instance = this;
        // A fresh, empty cache on each start; stopService disconnects and clears the previous one.
        cache = new HashMap<String, CliSessionEntry>();
        // The defaults of 600000 ms and 10240 bytes apply only when the property is absent; a
        // non-numeric value throws NumberFormatException out of startService before
        // super.startService runs.
        idleTimeout = Long.parseLong(System.getProperty("com.obviro.mediation.cli.idleTimeout", String
                .valueOf(600000)));
        readBufferSize = Integer.parseInt(System.getProperty("com.obviro.mediation.cli.readbuffersize", String
                .valueOf(10240)));
        super.startService();
        // Counters restart at zero on every start, so the attributes cover only the current run.
        requests = 0;
        telnetReqs = 0;
        sshReqs = 0;
        timeouts = 0;
        badcreds = 0;
        refuesed = 0;
        hostdown = 0;
    }

    protected void stopService() throws Exception {
        // Cleared first, so getInstance stops handing out this instance while its sessions are
        // torn down.
        instance = null;
        final Collection<CliSessionEntry> _sessions = cache.values();
        for (final CliSessionEntry _entry : _sessions) {
            // Sessions still running a request are disconnected anyway; only a warning marks them.
            if (_entry.isProcessing()) {
                log.warn("stopService: disconnecting session in progress; " + _entry.getIP() + ":" + _entry.getPort()
                        + " " + _entry.getProtocol());
            }
            log.info("stopService: disconnecting session " + _entry.getIP() + ":" + _entry.getPort() + " "
                    + _entry.getProtocol());
            _entry.getSession().disconnect();
        }
        cache.clear();
        super.stopService();
    }

    /**
     * Disconnects and drops every cached session whose last access is more than idleTimeout ms ago
     * and that is not running a request. For example, with idleTimeout 600000, an entry last
     * accessed at 1000000 is dropped once the clock passes 1600000. Any Throwable is printed and
     * swallowed, so a failed check leaves the remaining entries for the next call.
     */
    public void checkSessions() {
        if (debug) {
            log.debug("checking sessions for idle timeout ...");
        }
        try {
            // Holding this instance's monitor keeps processRequest from adding, removing or
            // starting an entry while the scan runs.
            synchronized (this) {
            if (cache.size() > 0) {
                // The keys are copied because entries are removed from cache inside the loop;
                // iterating the live key set would throw ConcurrentModificationException.
                final Collection<String> _keys = new ArrayList<String>(cache.keySet());
                final long _now = System.currentTimeMillis();
                for (final String _key : _keys) {
                    final CliSessionEntry _entry = cache.get(_key);
                    if (_entry == null) {
                        log.warn("Sesison not found in cache for key '" + _key + "'");
                        continue;
                    }
                    if (debug) {
                        log.debug("checking " + _key);
                    }
                    // An entry whose first request has not yet started still has lastAccess 0, so
                    // it passes this test.
                    if (_now > _entry.getLastAccess() + idleTimeout) {
                        // Entries in the middle of a request are kept however long they have run,
                        // and are checked again on the next call.
                        if (_entry.isProcessing()) {
                            log.warn("Sesison '" + _key + "' has been processing for "
                                    + (_now - _entry.getLastAccess()) + " milliseconds");
                            continue;
                        }
                        if (cache.remove(_key) == null) {
                            log.warn("Session could not be removed from cache '" + _key + "'");
                        }
                        log.info("Disconnecting idle session '" + _key + "'");
                        _entry.getSession().disconnect();
                    }
                }
            } else if (log.isDebugEnabled()) {
                log.debug("No active sessions detected during session idle check.");
            }
            }
        } catch (final Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Runs one request and returns a response even when processing throws: a thrown Throwable
     * comes back as error code 7 in category EZMED_CLI_ERR, with the exception message (or the
     * class name when the message is null) as the only parameter. pTrace is passed to
     * CliRequestProcessor, and pRecord writes the request and response to a file afterwards,
     * whether or not the request failed.
     */
    public CliResponse processRequest(final CliRequest pRequest,boolean pTrace,boolean pRecord) {
        counter++;
        String _key = null;
        CliResponse _response = null;
        String lock = null;
        try {
            final Authentication _auth = pRequest.getAuthentication();
            CliSessionEntry _entry = null;
            // build unique key
            synchronized (this) {
                if (pRequest.getUseNewSession()) {
                    // The random suffix makes the key unique, so a new-session request never
                    // reuses or collides with a cached session; the key has the form
                    // address:port|protocol|user|suffix, and the entry is removed again after the
                    // request.
                    _key = _auth.getIPAddress() + ":" + _auth.getPort() + "|" + _auth.getProtocol() + "|"
                            + _auth.getUserName() + "|" + Math.random();
                    _entry = new CliSessionEntry(CliSessionFactory.getSession(_auth), _auth);
                    cache.put(_key, _entry);
                } else {
                    // Requests with the same address, port, protocol, user and connection id build
                    // the same key, such as host:23|0|user|A, and so reuse one cached session.
                    _key = _auth.getIPAddress() + ":" + _auth.getPort() + "|" + _auth.getProtocol() + "|"
                            + _auth.getUserName() + "|" + pRequest.getConnectionID();
                    _entry = cache.get(_key);
                    if (_entry == null) {
                        // CliSessionFactory.getSession is called while holding this instance's
                        // monitor, so other cache work waits for it.
                        _entry = new CliSessionEntry(CliSessionFactory.getSession(_auth), _auth);
                        cache.put(_key, _entry);
                    }
                }
                // The lock object depends only on the IP address, so requests to one address still
                // run one at a time even when they use different ports, protocols or users.
                lock = locks.get(_auth.getIPAddress());
                if (lock == null) {
                    // The first request for an address stores its own String as the lock, and
                    // later requests get that same object from the map; that shared object is what
                    // makes synchronized(lock) exclude them, which two equal but distinct strings
                    // would not.
                    lock = _auth.getIPAddress();
                    if (debug) {
                        log.debug("creating lock for '" + lock + "'");
                    }
                    locks.put(lock, lock);
                }
            }
            // This lock is taken outside this instance's monitor, so requests to other addresses
            // and checkSessions keep running while this device is being driven.
            synchronized (lock) {
                if (debug) {
                    log.debug("processing request against '" + lock + "'");
                }
                synchronized (this) {
                    // the idle check may have dropped the entry while this request waited for the lock
                    if (cache.get(_key) != _entry) {
                        _entry = cache.get(_key);
                        if (_entry == null) {
                            _entry = new CliSessionEntry(CliSessionFactory.getSession(_auth), _auth);
                            cache.put(_key, _entry);
                        }
                    }
                    // Marks the entry busy while still holding this instance's monitor, so
                    // checkSessions cannot drop it between the re-check and this call.
                    _entry.startingRequest();
                }
                final ICliSession _session = _entry.getSession();
                try {
                    final CliRequestProcessor _process = new CliRequestProcessor(pRequest,readBufferSize,pTrace);
                    _response = _process.processRequest(_session);
                } finally {
                    // also after a failure, so the idle check can still drop the entry
                    _entry.finishedRequest();
                }
                // A new-session request or any positive error code drops the key from the cache
                // and disconnects, so the next request with this key builds a fresh session; error
                // code 0 on a reused session leaves it connected for reuse.
                if (pRequest.getUseNewSession() || _response.getErrorCode() > 0) {
                    synchronized (this) {
                        cache.remove(_key);
                    }
                    if (_session.isConnected()) {
                        _session.disconnect();
                    }
                }
                if (debug) {
                    log.debug("finished request against '" + lock + "'");
                }
            }
            
            // Statistics are counted only when the request reaches this point, and a thrown
            // Throwable skips them. Protocol 0 counts as Telnet and any other value as SSH; error
            // codes 1 to 4 feed the timeout, bad-credential, refused and host-down counters, and
            // other codes count only in the totals.
            synchronized (this) {
                requests++;
                if (_auth.getProtocol() == 0) {
                    telnetReqs++;
                } else {
                    sshReqs++;
                }
                switch (_response.getErrorCode()) {
                case 1:
                    timeouts++;
                    break;
                case 2:
                    badcreds++;
                    break;
                case 3:
                    refuesed++;
                    break;
                case 4:
                    hostdown++;
                    break;
                }
            }
        } catch (final Throwable t) {
            t.printStackTrace();
            _response = new CliResponse();
            _response.setErrorCategory("EZMED_CLI_ERR");
            _response.setErrorCode(7);
            _response.setErrorParams(getErrorParam(t));
        }finally{
            if (pRecord){
                // Records are written under this instance's monitor, so file writes from all
                // threads happen one at a time and hold up other cache work meanwhile.
                synchronized (this){
                    record(pRequest,_response);
                }
            }
        }
        return _response;
    }

    /**
     * Writes the request and response as XML into <evbelix.user.root>/evbelix/temp, with /dorado
     * as the default root, and creates the directory if needed. The file name holds counter, the
     * address with dots and colons turned into underscores, and a suffix of E for a nonzero error
     * code, W for warnings, or nothing: counter 4711, address host.a:b and an error give
     * CLI_4711_host_a_bE.xml. Errors are printed and swallowed.
     */
    private void record(CliRequest pRequest,CliResponse pResponse) {
        FileWriter _writer = null;
        try{
            if (pRequest == null){
                log.error("request was null, can't log!");
                return;
            }
            File _recordDir = new File(System.getProperty("evbelix.user.root", "/dorado")+"/evbelix/temp");
            if (!_recordDir.exists()){
                _recordDir.mkdirs();
            }
            Authentication _auth = pRequest.getAuthentication();
            String _state = "";
            if (pResponse.getErrorCode() != 0){
                _state = "E";
            }else{
                if (pResponse.getWarnings() != null && pResponse.getWarnings().size() > 0){
                    _state = "W";
                }
            }
            String _fileName = "CLI_"+counter+"_"+_auth.getIPAddress().replace('.','_').replace(':','_')+_state+".xml";
            CliTraceData _data = new CliTraceData();
            _data.setRequest(pRequest);
            _data.setResponse(pResponse);
            _writer = new FileWriter(new File(_recordDir,_fileName), StandardCharsets.UTF_8);
            OWDataXMLUtility.writeXML(_data,_writer,true);
            // The trace is cleared only after it has been written to the file, so on a successful
            // write the caller no longer receives it in the response.
            pResponse.setTrace(null);
        }catch (Throwable t){
            t.printStackTrace();
        }finally{
            if (_writer != null){
                try{
                    _writer.close();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Wraps the exception text in a one-element set, used as the error parameters of code 7
     * responses.
     */
    private OWSet<String> getErrorParam(final Throwable pException) {
        final OWSet<String> _params = new OWSet<String>(String.class);
        _params.add(getExceptionMessage(pException));
        return _params;
    }

    /**
     * Falls back to the class name when the exception has no message, so the returned text is not
     * null.
     */
    private String getExceptionMessage(final Throwable pException) {
        if (pException.getMessage() != null) {
            return pException.getMessage();
        } else {
            return pException.getClass().getName();
        }
    }

    protected String getMBeanDescription() {
        return "This service processes device driver Telnet and SSH requests.";
    }

    /**
     * Publishes checkSessions and getConnections as no-argument management operations alongside
     * those of the base class; getMethod throws if either is renamed or gains parameters.
     */
    protected HashMap initOperations(final MBeanServer pServer, final ObjectName pName) throws Exception {
        final HashMap _rtn = super.initOperations(pServer, pName);
        Method _method = null;
       
        _method = getClass().getMethod("checkSessions", (Class[]) null);
        _rtn.put(_method, "Will check for sessions to idle timeout.");
       
        _method = getClass().getMethod("getConnections", (Class[]) null);
        _rtn.put(_method, "Will display a list of current connections.");
        return _rtn;
    }

    /**
     * Returns an HTML table with one row per cached session, wrapped as </PRE> ... <PRE> so it
     * closes and reopens a surrounding preformatted block. The entries are copied under this
     * instance's monitor and the rows are built outside it. Processing and alive times are in
     * milliseconds, and Created and Last Access are epoch milliseconds.
     */
    public String getConnections() {
        final StringBuffer _buff = new StringBuffer();
        _buff.append("</PRE>");
        _buff.append("\n<TABLE BORDER=1 CELLPADDING=2 CELLSPACING=2>\n<TR>");
        _buff.append("\n<TD VALIGN=BOTTOM>IP");
        _buff.append("\n<TD VALIGN=BOTTOM>Port");
        _buff.append("\n<TD VALIGN=BOTTOM>User");
        _buff.append("\n<TD VALIGN=BOTTOM>Protocol");
        _buff.append("\n<TD VALIGN=BOTTOM>State");
        _buff.append("\n<TD VALIGN=BOTTOM ALIGN=RIGHT>Requests");
        _buff.append("\n<TD VALIGN=BOTTOM ALIGN=RIGHT>Processing<BR>Time");
        _buff.append("\n<TD VALIGN=BOTTOM ALIGN=RIGHT>Alive<BR>Time");
        _buff.append("\n<TD VALIGN=BOTTOM ALIGN=RIGHT>Created");
        _buff.append("\n<TD VALIGN=BOTTOM ALIGN=RIGHT>Last<BR>Access");
        final ArrayList<CliSessionEntry> _list;
        synchronized (this) {
            _list = new ArrayList<CliSessionEntry>(cache.values());
        }
        for (final CliSessionEntry _entry : _list) {
            _buff.append("\n<TR>\n<TD>").append(_entry.getIP());
            _buff.append("\n<TD>").append(_entry.getPort());
            _buff.append("\n<TD>").append(_entry.getUser());
            _buff.append("\n<TD>").append(_entry.getProtocol());
            _buff.append("\n<TD>").append(_entry.isProcessing() ? "ACTIVE" : "IDLE");
            _buff.append("\n<TD ALIGN=RIGHT>").append(_entry.getRequests());
            _buff.append("\n<TD ALIGN=RIGHT>").append(_entry.getProcessingTime());
            _buff.append("\n<TD ALIGN=RIGHT>").append(_entry.getAliveTime());
            _buff.append("\n<TD ALIGN=RIGHT>").append(_entry.getCreatedTime());
            _buff.append("\n<TD ALIGN=RIGHT>").append(_entry.getLastAccess());
        }
        _buff.append("</TABLE><PRE>");
        return _buff.toString();
    }
    
    /**
     * Declares the counters as read-only long attributes and IdleTimeout, ReadBufferSize and
     * SimulateDeviceAccess as writable ones. Each name must match a get, set or is method below,
     * and the final true marks SimulateDeviceAccess as read through isSimulateDeviceAccess.
     */
    protected HashSet initAttributes() throws Exception{
        HashSet _attribs = super.initAttributes();
        _attribs.add(new MBeanAttributeInfo("TotalRequests","long","The total number of requests processed"
                ,true,false,false));
        _attribs.add(new MBeanAttributeInfo("TelnetRequests","long","The total number of Telnet requests processed"
                ,true,false,false));
        _attribs.add(new MBeanAttributeInfo("SSHRequests","long","The total number of SSH requests processed"
                ,true,false,false));
        _attribs.add(new MBeanAttributeInfo("Timeouts","long","The total number of Requests that timedout"
                ,true,false,false));
        _attribs.add(new MBeanAttributeInfo("BadCreds","long","The total number of Requests that had bad credentials"
                ,true,false,false));
        _attribs.add(new MBeanAttributeInfo("Refuesed","long","The total number of connections refuesed"
                ,true,false,false));
        _attribs.add(new MBeanAttributeInfo("HostDown","long","The total number no responses from host during connection"
                ,true,false,false));
        _attribs.add(new MBeanAttributeInfo("IdleTimeout","long","The idle timeout for sessions in milliseconds"
                ,true,true,false));
        _attribs.add(new MBeanAttributeInfo("ReadBufferSize","int","The size of the read buffer in bytes"
                ,true,true,false));
        _attribs.add(new MBeanAttributeInfo("SimulateDeviceAccess","boolean","Performance Test Mode - Simulate Device Access"
                ,true,true,true));
        return _attribs;
    }
    
    public long getTotalRequests(){
        return requests;
    }
    
    public long getTelnetRequests(){
        return telnetReqs;
    }
    
    public long getSSHRequests(){
        return sshReqs;
    }
    
    public long getTimeouts(){
        return timeouts;
    }
    
    public long getBadCreds(){
        return badcreds;
    }
    
    public long getRefuesed(){
        return refuesed;
    }
    
    public long getHostDown(){
        return hostdown;
    }
    
    public long getIdleTimeout(){
        return idleTimeout;
    }
    
    public int getReadBufferSize(){
        return readBufferSize;
    }
    
    /**
     * Takes effect on the next checkSessions call; the value is not range-checked, so 0 or a
     * negative value makes every idle entry eligible at once.
     */
    public void setIdleTimeout(long v){
        idleTimeout = v;
    }
    
    /**
     * Read when each request builds its CliRequestProcessor, so a change applies only to requests
     * that start after it.
     */
    public void setReadBufferSize(int v){
        readBufferSize = v;
    }
    
    
    public boolean isSimulateDeviceAccess(){
        return simulateDeviceInteraction;
    }
    
    /**
     * used for performance testing
     * @param simulateDeviceInteraction
     */
    public void setSimulateDeviceAccess(boolean simulateDeviceInteraction){
        this.simulateDeviceInteraction = simulateDeviceInteraction;
    }
}
