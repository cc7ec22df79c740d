/*
 * Polls a device's web pages over HTTP and either reads attribute values from them or posts
 * settings back to them. executeWork checks the first request list under the subscription's "HTTP"
 * entry. When that list holds OWPollingData it calls readHttpData, which does one GET per URL and
 * extracts values with regex or HTML-tree expressions. Otherwise it calls postHttpData, which does
 * one form POST per URL and then sends any reboot request last. Both paths build URLs with
 * getHttpURL, hosts with getHostConfiguration and clients with getHttpClient, all over one static
 * connection manager. OWHtmlParser hands out long handles for documents and compiled expressions,
 * and the code frees these itself.
 */
package com.obviro.core.mediation.polling;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.mediation.http.IOWHttpMediationTypeDefs;
import com.obviro.core.mediation.jmx.OWMedServerTrafficLogMBean;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.REMatch;

import java.io.IOException;
import java.net.ConnectException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.DefaultMethodRetryHandler;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpState;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * Turns each polled attribute into a result bean that carries either a Value or an ErrorCode and
 * ErrorText, and always sets DeviceIP so the caller can match results to equipment; networkUsage
 * and comparator are per-instance state, so one instance should serve one polling thread at a
 * time.
 */
public class OWHttpPollingWorker extends OWBasePollingWorker implements IOWPollingWorker
    {
    /**
     * Expression kinds chosen by a one-letter prefix on the polling attribute: "R:" gives
     * EXP_TYPE_MULTILINE (a gnu.regexp search over the raw page text), and anything else gives
     * EXP_TYPE_HTMLTREE (a parser tree search).
     */
    private static final int EXP_TYPE_HTMLTREE = 1;
    private static final int EXP_TYPE_MULTILINE = 2;
    /**
     * A Boolean-converted regex attribute becomes Boolean.TRUE only when the matched text equals
     * this exactly, with case and whitespace counted, because the comparison runs before trimming.
     */
    private static final String VALUE_CHECKED = "CHECKED";

    private static Logger log = Logger.getLogger(OWHttpPollingWorker.class);

    /**
     * Every call on this parser in this class is made inside synchronized
     * (OWHttpPollingWorker.class), so calls are serialized across all workers in the process.
     */
    private OWHtmlParser parser = null;

    /**
     * One connection manager is shared by all instances and threads. getHttpClient builds a
     * per-request client on it and sets that client's timeout.
     */
    private static HttpClient httpClient = new HttpClient(new MultiThreadedHttpConnectionManager());
    /**
     * Bytes of response bodies read by the latest readHttpData call; it is reset to 0 at the start
     * of each call and summed across every URL, for example pages of 12000 and 3500 bytes give
     * 15500.
     */
    private int networkUsage = 0;

    /**
     * Created lazily on the first postHttpData call and then reused; it sorts each POST list so
     * lower weights are sent first.
     */
    private OWHttpSetAttributeComparator comparator = null;
    
    /**
     * Sent as Accept-Language on every GET and POST, so devices that localize their pages return
     * text the expressions can match; it is read once, when the class loads, from the named system
     * property, and defaults to "en-us,en".
     */
    private static String HTML_PAGE_LANG = System.getProperty("evbelix.mediation.polling.http.html.page.lang","en-us,en");

    /**
     * The parser instance is fetched once here and kept for the life of the worker.
     */
    public OWHttpPollingWorker(            
            OWPollingAuthUtil pAuthUtil)
        {
        super(pAuthUtil);
        parser = OWHtmlParser.getInstance();
        }

    /**
     * Reports the byte count gathered by the latest readHttpData call; postHttpData never changes
     * it.
     */
    @Override
    public int getNetworkUsage()
        {
        return networkUsage;
        }

    /**
     * Returns null when the subscription's HTTP map is empty, and otherwise whatever the chosen
     * read or post method returns.
     */
    @Override
    public OWBaseVector 
        executeWork(
            OWPollingSubscription pSubscription, 
            String pThreadName, 
            boolean pCaluclateNetworkUsage)
        {
        OWBaseVector _result = null;
        // The HTTP entry maps each URL path to a list of per-attribute request beans.
        Map _request = (Map)pSubscription.getPollingRequest().get("HTTP");
        Collection _values = _request.values();
        Iterator _vItr = _values.iterator();
        // Only the first URL's list is checked to choose GET or POST, and the whole map is then
        // passed to the chosen method, so every list in one request is expected to hold the same
        // kind of bean.
        if(_vItr.hasNext())
            {
            List _httpReqs = (List)_vItr.next();
            // This reads index 0 without a size check, so an empty request list for the first URL
            // throws IndexOutOfBoundsException.
            Object _temp = _httpReqs.get(0);
            // Determine GET or POST
            if(_temp instanceof OWPollingData)
                _result = readHttpData(pSubscription, _request, pThreadName, pCaluclateNetworkUsage);
            else
                _result = postHttpData(pSubscription, _request, pThreadName);
            }
        return _result;
        }

    /**
     * For each URL it does a GET, opens the body in the parser and evaluates every polling bean's
     * expression against it, giving one result bean per attribute. If the whole page fails, each
     * attribute for that URL instead gets an error bean. The subscription is marked in use for the
     * duration and cleared in the outer finally.
     */
    @SuppressWarnings("unchecked")
    public OWBaseVector 
        readHttpData(
            OWPollingSubscription pSubscription, 
            Map pRequest, 
            String pThreadName, 
            boolean pCaluclateNetworkUsage)
        {
        long _startTime = System.currentTimeMillis();
        
        if(log.isDebugEnabled())
            log.debug("OWHttpPollingWorker Thread:"+pThreadName+" HTTP Request Enter");

        OWBaseVector _resultVector = null;
        IOWBaseBean _response = null;
        // Reset before any early return, so a call that stops on missing credentials reports 0
        // bytes.
        networkUsage = 0;

        String _deviceID = null;
        try
            {
            // Built before the auth check so that, with no credentials, a single error bean can be
            // returned with no per-attribute detail.
            _response = (IOWBaseBean)OWUtility.newInstance("evbelix.polling.HttpPollingDataNP");
            OWEZAuthentication _auth = getAuth(pSubscription, "HTTP");
            _resultVector = new OWBaseVector(OWUtility.getClass("evbelix.polling.PollingDataNP"));
            try
                {
                // With no credentials the result holds exactly one bean, with NO_HTTP_AUTH and the
                // DeviceIP found from the equipment OID, and no request is sent.
                if(_auth == null)
                    {
                    if(log.isDebugEnabled())
                        log.debug("OWHttpPollingWorker Thread:"+pThreadName+" HTTP Request Auth NULL");
                    _resultVector.add(_response);
                    _response.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.NO_HTTP_AUTH);
                    _response.storeProperty("ErrorText",  "No HTTP Authentication credentials found for polling service");
                    _response.storeProperty("DeviceIP", getDeviceIP(pSubscription.getEquipmentOID(), "HTTP"));
                    return _resultVector;
                    }
                }
            catch(Exception _e)
                {
                if(log.isDebugEnabled())
                    log.debug("Creation of missing auth response failed:", _e);
                // The vector may be missing the error bean or may be null, depending on which step
                // failed.
                return _resultVector;
                }
            
            // The DeviceID from the credentials is preferred as the reported DeviceIP, and the
            // equipment lookup is used only when it is null.
            _deviceID = _auth.getDeviceID();
            if(_deviceID == null)
                _deviceID = getDeviceIP(pSubscription.getEquipmentOID(), "HTTP");

            if(log.isDebugEnabled())
                log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Subscription InUse:"+pSubscription.getID());
            // Set before the deleted check so that the outer finally always clears it, including
            // on the early null return below.
            pSubscription.setInUse(true);
            if(log.isDebugEnabled())
                log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Subscription InUse..True:"+pSubscription.getID());
            // A subscription deleted while queued yields null instead of an empty vector, and
            // callers must handle that.
            if(pSubscription.isDeleted())
                {
                if(log.isDebugEnabled())
                    log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Subscription Deleted:"+pSubscription.getID());
                return null;
                }
            if(log.isDebugEnabled())
                log.debug("OWHttpPollingWorker Thread:"+pThreadName+" HTTP Request Device:"+_auth.getDeviceID());
            // Holds the parser's document handle, where -1 means no document is open; the finally
            // block relies on that value to decide whether to free the document.
            long _urlPtr = -1;
            int _expType = EXP_TYPE_HTMLTREE;
            // Each key is a URL path, and failures are handled separately for each URL, so one bad
            // page does not stop the others.
            Iterator _itr = pRequest.keySet().iterator();
            while(_itr.hasNext())
                {
                // Reset for each URL so the finally block cannot free the previous URL's document
                // a second time.
                _urlPtr = -1;
                List _httpRequests = null;
                String _url = null;
                byte[] _htmlPage = null;
                GetMethod _method = null;
                try
                    {
                    _url = (String)_itr.next();
                    if(log.isDebugEnabled())
                        log.debug("OWHttpPollingWorker Thread:"+pThreadName+" URL:"+_url);
                    _httpRequests = (List)pRequest.get(_url);
                    if(log.isDebugEnabled())
                    	log.debug("OWHttpPollingWorker Thread:"+pThreadName+" HTTP URL:"+getHttpURL(_auth, _url));

                    long _webPageReadStart = System.currentTimeMillis();
                    _method  = new GetMethod(getHttpURL(_auth, _url));
                    
                    DefaultMethodRetryHandler _retryhandler = new DefaultMethodRetryHandler();
                    // A retry count of 0 means a failed GET is not re-sent within this poll.
                    _retryhandler.setRetryCount(0);
                    _method.setMethodRetryHandler(_retryhandler);
                    // Redirects are followed so that pages which move to a different path still
                    // return a body to parse.
                    _method.setFollowRedirects(true);
                    _method.addRequestHeader("Connection", "Keep-Alive");
                    // Set domain specific language preference
                    _method.addRequestHeader("Accept-Language", HTML_PAGE_LANG);
                    
                    // Set access credentials
                    HttpState _state = new HttpState();
                    // A null realm applies the credentials to any realm the device challenges
                    // with, scoped to the device's host.
                    _state.setCredentials(null,  _auth.getDeviceID(), new UsernamePasswordCredentials(_auth.getUserName(), _auth.getPassword()));
                    // Preset to 408 so that a swallowed ConnectException below ends up reported as
                    // TIMEOUT_EXCEPTION rather than as a read error.
                    int _statusCode = HttpStatus.SC_REQUEST_TIMEOUT;
                    HttpClient _httpClient = getHttpClient(_auth, pThreadName);
                    try
                        {
                        // executeMethod returns the HTTP status, and the body is read separately
                        // further down through getResponseBody.
                        _statusCode = _httpClient.executeMethod(getHostConfiguration(_auth), _method, _state);
                        }
                    catch(ConnectException _ce)
                        {
                        // Swallow Connection Exception
                        }
                    if(log.isDebugEnabled())
                    	log.debug("OWHttpPollingWorker Thread:"+pThreadName+
                    			"\nPage : " + getHttpURL(_auth, _url) + 
                    			"Read Time: " + (System.currentTimeMillis() - _webPageReadStart));
                    
                    // Any status other than 200, including 401, 404 and the preset 408, gives
                    // every attribute of this URL its own error bean, and no body is parsed.
                    if(_statusCode != HttpStatus.SC_OK)
                        {
                        if(log.isDebugEnabled())
                            log.debug("OWHttpPollingWorker Thread:"+pThreadName+"GET method failed URL: "+ getHttpURL(_auth, _url) + " HTTP RC: " + _statusCode +
                                    " HTTP Error: " + HttpStatus.getStatusText(_statusCode));
                        // Add return response
                        Iterator _errItr = _httpRequests.iterator();
                        // One bean per requested attribute keeps the result count equal to the
                        // request count, so each attribute shows its own failure.
                        while (_errItr.hasNext())
                            {
                            // Write Response:
                            OWPollingData _data = (OWPollingData)_errItr.next();
                            // The Name, ConversionID, ConversionData and Regex fields are copied
                            // from the request so that the caller can tell which attribute failed.
                            IOWBaseBean _rtnBean = (IOWBaseBean)OWUtility.newInstance("evbelix.polling.HttpPollingDataNP");
                            // Set DeviceIP so that error responses are matched to the equipment
                            _rtnBean.storeProperty("DeviceIP", 
                            		_deviceID);
                            _rtnBean.storeProperty("Name", _data.getName());
                            _rtnBean.storeProperty("ConversionID", _data.getConversionID());
                            _rtnBean.storeProperty("ConversionData",  _data.getConversionData());
                            _rtnBean.storeProperty("Regex", _data.getPollingAttr());
                            // For example, a refused connection leaves the status at 408 and gives
                            // TIMEOUT_EXCEPTION, while a 404 gives HTTP_HTML_DOC_READ_ERR, both
                            // with the status text as ErrorText.
                            if(_statusCode == HttpStatus.SC_REQUEST_TIMEOUT)
                                _rtnBean.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.TIMEOUT_EXCEPTION);
                            else
                                _rtnBean.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.HTTP_HTML_DOC_READ_ERR);
                            // Logging
                            if(log.isDebugEnabled())
                                log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Not setting data for: " + _data.getName() + " HTTP Request ErrorText: "+HttpStatus.getStatusText(_statusCode));
                            _rtnBean.storeProperty("ErrorText",  HttpStatus.getStatusText(_statusCode));
                            _resultVector.add(_rtnBean);
                            }
                        }
                    else
                        {
                        // The whole body is held in memory, and its length is added to
                        // networkUsage.
                        _htmlPage = _method.getResponseBody();
                        // Keep track for network usage
                        networkUsage = networkUsage + _htmlPage.length;
                        // Update last access time of the device
                        if(OWAppServerUtility.currentProcessOnServer() && OWMedServerTrafficLogMBean.getInstance().getLastAccessTime(_auth.getDeviceID()) != null){
                         // This is done only inside the server process, and only for devices the
                         // traffic log already tracks; this method never adds new devices to it.
                         OWMedServerTrafficLogMBean.getInstance().setLastAccessTime(_auth.getDeviceID());
                        }
                        // Parser access is serialized across threads
                        synchronized (OWHttpPollingWorker.class)
                            {
                            // Opening the document and every search and free call after it happen
                            // under the class lock, so only one thread at a time uses the parser.
                            _urlPtr = parser.openDocumentFromBytes(_htmlPage);

                            String _htmlPageAsString = null;
                            // A return of -1 means the parser could not open the page; the
                            // IOException is caught below, and every attribute for this URL is
                            // marked HTTP_HTML_DOC_READ_ERR.
                            if(_urlPtr == -1)
                                throw new IOException("Error Opening HTML Doc: "+getHttpURL(_auth, _url));

                            // Each request bean in the list is evaluated against the same open
                            // document.
                            Iterator _reqItr = _httpRequests.iterator();
                            while (_reqItr.hasNext())
                                {
                                OWPollingData _pollingBean = (OWPollingData)_reqItr.next();
                                // The polling attribute is the expression itself, with an optional
                                // type prefix.
                                String _exp = _pollingBean.getPollingAttr();
                                String _convID = _pollingBean.getConversionID();
                                String _mask = _pollingBean.getMask();
                                if(log.isDebugEnabled())
                                    log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Mask: "+String.valueOf(_mask)+" attribute: "+_pollingBean.getName());

                                IOWBaseBean _rtnBean = (IOWBaseBean)OWUtility.newInstance("evbelix.polling.HttpPollingDataNP");
                                _rtnBean.storeProperty("DeviceIP", _deviceID);
                                _rtnBean.storeProperty("Name", _pollingBean.getName());
                                _rtnBean.storeProperty("ConversionID", _convID);
                                _rtnBean.storeProperty("ConversionData",  _pollingBean.getConversionData());
                                _rtnBean.storeProperty("Regex", _pollingBean.getPollingAttr());
                                
                                // A two character prefix such as "R:" selects the expression type
                                if(_exp.length() > 2 && _exp.charAt(1) == ':')
                                    {
                                    // For example, "R:Status: (\w+)" becomes the regex "Status:
                                    // (\w+)", and "T:tr -> td" becomes the tree expression "tr ->
                                    // td"; the Regex property above keeps the prefixed form.
                                    _expType = (_exp.charAt(0) == 'R' ? EXP_TYPE_MULTILINE : EXP_TYPE_HTMLTREE);
                                    _exp = _exp.substring(2);
                                    }
                                else // default to HTMLTREE
                                    _expType = EXP_TYPE_HTMLTREE;

                                // The regex path works on the page text, while the tree path works
                                // on the parsed document handle.
                                if( _expType == EXP_TYPE_MULTILINE)
                                    {
                                    try
                                        {
                                        String _value = null;
                                        RE _regexp  = null;
                                        // The pattern is compiled again for every attribute on
                                        // every poll, and only tree expressions are cached.
                                        _regexp = new RE(_exp, RE.REG_MULTILINE);
                                        // The byte-to-String conversion runs at most once per page
                                        // and is shared by all regex attributes; it uses the
                                        // platform default charset.
                                        if(_htmlPageAsString == null)
                                            _htmlPageAsString = new String(_htmlPage);
                                        // getMatch returns the first match anywhere in the page,
                                        // or null, in which case _value stays null.
                                        REMatch _match = _regexp.getMatch(_htmlPageAsString);
                                        if(_match != null)
                                            {
                                            StringBuffer _buffer = new StringBuffer();
                                            if(_mask != null && _mask.length() > 0)
                                                {
                                                char _c;
                                                // True means the next non-backslash character is
                                                // read as a group number; false means the character
                                                // is copied as literal text.
                                                boolean _found = true;
                                                for (int i = 0; i < _mask.length(); i++)
                                                    {
                                                    _c = _mask.charAt(i);
                                                    // A backslash re-arms group lookup only when the
                                                    // previous character was a literal and the next one
                                                    // is not another backslash; a doubled backslash
                                                    // stays in literal mode and is not copied.
                                                    if(_c == '\\')
                                                        {
                                                        // This looks one character ahead, so a mask that
                                                        // ends with a single backslash right after a literal
                                                        // reads past its end.
                                                        if(!_found && _mask.charAt(i+1) != '\\')
                                                            _found = true;
                                                        }
                                                    else if(_found)
                                                        {
                                                        try
                                                            {
                                                            // getNumericValue turns '1' into group 1; a group
                                                            // the match does not have is logged and skipped, and
                                                            // the rest of the mask is still applied.
                                                            _buffer.append(_match.toString(Character.getNumericValue(_c)));
                                                            }
                                                        catch(Exception _e)
                                                            {
                                                            log.error(_e, _e);
                                                            }
                                                        // Only one digit is read per group reference, so
                                                        // groups above 9 cannot be selected.
                                                        _found = false;
                                                        }
                                                    else
                                                        _buffer.append(_c);
                                                    }
                                                // Without a mask the value is group 1, so the
                                                // expression must contain at least one capture
                                                // group.
                                                _value = _buffer.toString();
                                                }
                                            else
                                                _value = _match.toString(1);
                                            }
                                        // No match is not an error for Boolean attributes, which
                                        // treat a missing pattern as false.
                                        if(_value == null)
                                            {
                                            // Only the exact ConversionID "Boolean" turns a
                                            // missing match into Boolean.FALSE; any other
                                            // conversion records HTTP_HTML_NO_MATCH_FOUND_ERR.
                                            if(_convID != null && _convID.equals("Boolean"))
                                                _rtnBean.storeProperty("Value", Boolean.FALSE );
                                            else
                                                {
                                                _rtnBean.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.HTTP_HTML_NO_MATCH_FOUND_ERR);
                                                _rtnBean.storeProperty("ErrorText",  "Failed to find match for exp:" + String.valueOf(_exp));
                                                }
                                            }
                                        else
                                            {
                                            // A Boolean attribute whose match is anything other
                                            // than "CHECKED" falls through and stores the trimmed
                                            // string, not Boolean.FALSE.
                                            if(_convID != null && _convID.equals("Boolean") && _value.equals(VALUE_CHECKED))
                                                _rtnBean.storeProperty("Value", Boolean.TRUE );
                                            else
                                                {
                                                // Trimmed so that padding around the captured text
                                                // is not stored.
                                                _value = _value.trim();
                                                _rtnBean.storeProperty("Value", _value);
                                                }
                                            }
                                        if(log.isDebugEnabled())
                                            log.debug("OWHttpPollingWorker Thread:"+pThreadName+" HTTP Regex:" + _exp + " Value: "+ _value);
                                        }
                                    catch (REException _e)
                                        {
                                        // Check Optional Status
                                        if(_convID != null && _convID.equals("Boolean"))
                                            _rtnBean.storeProperty("Value", Boolean.FALSE );
                                        else
                                            {
                                            if(log.isDebugEnabled())
                                                log.error("OWHttpPollingWorker Thread:"+pThreadName+" EXP_TYPE_MULTILINE: "  + _e.getMessage() + " Expression: " + String.valueOf(_exp));
                                            // Reached only for non-Boolean attributes whose
                                            // pattern fails to compile; a bad pattern on a Boolean
                                            // attribute quietly becomes false.
                                            _rtnBean.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.HTTP_EXP_PARSER_ERR);
                                            _rtnBean.storeProperty("ErrorText",  "Failed parsing html regex expression:" + String.valueOf(_exp));
                                            }
                                        }
                                    catch (RuntimeException _e)
                                        {
                                        if(log.isDebugEnabled())
                                            log.error("OWHttpPollingWorker Thread:"+pThreadName+" EXP_TYPE_MULTILINE: "  + _e.getMessage() + " Expression: " + String.valueOf(_exp));
                                        if(log.isTraceEnabled())
                                            log.trace("", _e);
                                        // RuntimeExceptions are reported as no match, which covers
                                        // errors such as group lookups outside the match.
                                        _rtnBean.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.HTTP_HTML_NO_MATCH_FOUND_ERR);
                                        _rtnBean.storeProperty("ErrorText",  "Failed to find match for exp:" + String.valueOf(_exp));
                                        }
                                    catch (Throwable _t)
                                        {
                                        if(log.isDebugEnabled())
                                            log.error("OWHttpPollingWorker Thread:"+pThreadName+" Expression: " + String.valueOf(_exp), _t);
                                        // Any other Throwable is caught here so that one
                                        // attribute's failure cannot abort the rest of the page.
                                        _rtnBean.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.HTTP_HTML_DOC_SEARCH_ERR);
                                        _rtnBean.storeProperty("ErrorText",  "Failed searching html doc URL:" + String.valueOf(_url) + " for exp:" + String.valueOf(_exp));
                                        }
                                    }
                                else
                                    {
                                    // A value of -1 or 0 means no compiled expression exists yet;
                                    // only handles greater than 0 are used.
                                    long _expPtr = -1;
                                    Object _temp = _pollingBean.getValue();
                                    if(_temp != null)
                                        {
                                        // With caching on, the request bean's Value keeps the
                                        // compiled handle as a Long from earlier polls, so the
                                        // expression is parsed only once per bean.
                                        _expPtr = ((Long)_temp).longValue();
                                        if(log.isDebugEnabled())
                                            log.debug("OWHttpPollingWorker Thread:"+pThreadName+"tree expression:" + _exp + " Cached Exp Ptr:"+_expPtr);
                                        }
                                    String _value = null;
                                    // With no mask the search returns capture 1, because "\\1" in
                                    // Java source is the two-character mask \1.
                                    if(_mask == null || _mask.length() == 0)
                                        _value = "\\1";
                                    else
                                        _value = _mask;
                                    try
                                        {
                                        // Parse Attribute
                                        if(_expPtr < 1)
                                            {
                                            // parseExpression may throw ParseException for bad
                                            // syntax, which is caught below as
                                            // HTTP_EXP_PARSER_ERR.
                                            _expPtr = parser.parseExpression(_exp);
                                            // Cache
                                            if(pSubscription.getExpCaching() && _expPtr > 0)
                                                {
                                                // Only positive handles are cached, so a failed
                                                // parse is tried again on the next poll.
                                                _pollingBean.setValue(new Long(_expPtr));
                                                if(log.isDebugEnabled())
                                                    log.debug("OWHttpPollingWorker Thread:"+pThreadName+" tree expression: " + _exp + "Add To Cache Ptr: "+_expPtr);
                                                }
                                            }
                                        // The mask uses the same \N group format as the regex path
                                        // and is applied by the parser, and a null result is
                                        // stored as a null Value.
                                        _value = parser.searchDocument(_urlPtr, _value, _expPtr);
                                        if(_value != null)
                                            _value = _value.trim();
                                        if(log.isDebugEnabled())
                                            log.debug("OWHttpPollingWorker Thread:"+pThreadName+" tree expression: " + _exp + " Value: "+ _value);
                                        // Unlike the regex path, a null result here is stored as a
                                        // null Value, with no error code and no Boolean default.
                                        _rtnBean.storeProperty("Value", _value);
                                        }
                                    catch(RuntimeException _e)
                                        {
                                        // Boolean attributes again treat a runtime failure as
                                        // false instead of an error.
                                        if(_convID != null && _convID.equals("Boolean"))
                                            _rtnBean.storeProperty("Value", Boolean.FALSE );
                                        else
                                            {
                                            if(log.isDebugEnabled())
                                                log.debug("OWHttpPollingWorker Thread:"+pThreadName+" tree expression: "  + _e.getMessage() + " Expression: " + String.valueOf(_exp));
                                            if(log.isTraceEnabled())
                                                log.trace("", _e);
                                            _rtnBean.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.HTTP_HTML_NO_MATCH_FOUND_ERR);
                                            _rtnBean.storeProperty("ErrorText",  "Failed to find match for exp:" + String.valueOf(_exp));
                                            }
                                        }
                                    catch (ParseException _e)
                                        {
                                        if(log.isDebugEnabled())
                                            log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Expression: " + String.valueOf(_exp), _e);
                                        // ParseException is a checked exception, so it can only
                                        // come from parseExpression here, not from the search.
                                        _rtnBean.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.HTTP_EXP_PARSER_ERR);
                                        _rtnBean.storeProperty("ErrorText",  "Failed parsing html regex expression:" + String.valueOf(_exp));
                                        }
                                    catch(Throwable _t)
                                        {
                                        if(log.isDebugEnabled())
                                            log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Expression: " + String.valueOf(_exp), _t);
                                        // Any remaining Throwable is reported as a search failure
                                        // naming both the URL and the expression.
                                        _rtnBean.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.HTTP_HTML_DOC_SEARCH_ERR);
                                        _rtnBean.storeProperty("ErrorText",  "Failed searching html doc URL:" + String.valueOf(_url) + " for exp:" + String.valueOf(_exp));
                                        }
                                    finally
                                        {
                                        // With caching off, the compiled expression is freed right
                                        // after use; with caching on, it stays alive for reuse
                                        // through the request bean's Value.
                                        if(!pSubscription.getExpCaching() && _expPtr > 0)
                                            {
                                            if(log.isDebugEnabled())
                                                log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Freeing Memory for HTTP Exp: " + _exp);
                                            try
                                                {
                                                // A failure to free is logged and not passed on, so
                                                // the attribute's result bean is still added.
                                                parser.freeMachine(_expPtr);
                                                }
                                            catch ( Throwable _e )
                                                {
                                                log.error("Error occurred during freeMachine call:",_e);
                                                }
                                            finally
                                                {
                                                // Reset whether or not the free succeeded, so the
                                                // handle is never used again.
                                                _expPtr = -1;
                                                }
                                            }
                                        }
                                    }
                                _resultVector.add(_rtnBean);
                                }
                            // The document is freed here, while the lock is still held, once every
                            // attribute has been evaluated.
                            if(_urlPtr != -1)
                                {
                                if(log.isDebugEnabled())
                                    log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Freeing Document Memory");
                                try
                                    {
                                    // Errors from the free are logged only, so the page's results
                                    // are kept.
                                    parser.freeDocument(_urlPtr);
                                    }
                                catch ( Throwable _e )
                                    {
                                    log.error("Error occurred during freeDocument call:",_e);
                                    }
                                finally
                                    {
                                    // Setting -1 here stops the outer finally from freeing the
                                    // same document a second time.
                                    _urlPtr = -1;
                                    }
                                
                                }
                            }
                        }
                    }
                catch(Throwable _t)
                    {
                    if(log.isDebugEnabled())
                        log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Device: " + _auth.getDeviceID(), _t);
                    // Add return response
                    Iterator _errItr = _httpRequests.iterator();
                    // Each request bean for the failed URL gets HTTP_HTML_DOC_READ_ERR with the
                    // URL in ErrorText, and any beans already added for this URL are not removed.
                    while (_errItr.hasNext())
                        {
                        // Write Response:
                        OWPollingData _data = (OWPollingData)_errItr.next();
                        IOWBaseBean _rtnBean = (IOWBaseBean)OWUtility.newInstance("evbelix.polling.HttpPollingDataNP");
                        _rtnBean.storeProperty("DeviceIP", _deviceID);
                        _rtnBean.storeProperty("Name", _data.getName());
                        _rtnBean.storeProperty("ConversionID", _data.getConversionID());
                        _rtnBean.storeProperty("ConversionData",  _data.getConversionData());
                        _rtnBean.storeProperty("Regex", _data.getPollingAttr());
                        // This single code covers every page-level failure, including body read
                        // errors, parser open failures and errors outside the attribute loop.
                        _rtnBean.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.HTTP_HTML_DOC_READ_ERR);
                        _rtnBean.storeProperty("ErrorText",  "Failed reading html doc URL:" + String.valueOf(_url));
                        _resultVector.add(_rtnBean);
                        }
                    
                    }
                finally
                    {
                    // Returns the connection to the shared manager whatever the outcome; without
                    // this the pool's connections would run out.
                    if (_method != null)
                      _method.releaseConnection();
                    // The document is still open only when the loop exited early, so it is freed
                    // here, under the same lock the other parser calls use.
                    if(_urlPtr != -1)
                        {
                        synchronized(OWHttpPollingWorker.class)
                            {
                            if(log.isDebugEnabled())
                                log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Free Document Memory");
                            // No catch is used here, so a failure while freeing propagates to the
                            // outer catch, and the subscription is still cleared.
                            parser.freeDocument(_urlPtr);
                            }
                        }
                    }
                }
            }
        catch (Exception _e)
            {
            // The error is logged only; the caller gets whatever the vector held when it happened.
            log.error(_e, _e);
            }
        finally
            {
            if(log.isDebugEnabled())
                log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Subscription InUse..False:"+pSubscription.getID());
            // Cleared on every exit path, including the deleted-subscription and
            // missing-credential returns.
            pSubscription.setInUse(false);
            }
        if(log.isDebugEnabled())
            log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Subscription: " + 
            		pSubscription.getID()+" \nEnd Time: " + (System.currentTimeMillis()-_startTime) + " Total Bytes: "+ getNetworkUsage());
        // The vector holds one bean per attribute across all URLs, in map iteration order.
        return _resultVector;
        }
    
    /**
     * A new configuration is built per request from the credentials' DeviceID as host and their
     * port.
     */
    private HostConfiguration getHostConfiguration(OWEZAuthentication pAuth)
        {
        HostConfiguration _conf = new HostConfiguration();
        // In the secure case the custom SSL socket factory is registered globally under "https" on
        // every call, and the newest registration replaces any earlier one.
        if(pAuth.isSecure())
            {
            OWSSLProtocolSocketFactory _protocolSocketFactory = new OWSSLProtocolSocketFactory();
            Protocol _httpsProtocol = new Protocol("https", _protocolSocketFactory, pAuth.getPort());
            // registerProtocol changes the protocol table for the whole process, not just this
            // request.
            Protocol.registerProtocol("https", _httpsProtocol);
            _conf.setHost(pAuth.getDeviceID(), pAuth.getPort(), _httpsProtocol);
            }
        else
            _conf.setHost(pAuth.getDeviceID(), pAuth.getPort(), "http");
        return _conf;
        }

    /**
     * Each call wraps the shared static connection manager in a fresh HttpClient, so the timeout
     * set on it affects only this request.
     */
    public HttpClient getHttpClient(OWEZAuthentication pAuth, String pThreadName) throws IOException
        {
        HttpClient _client = new HttpClient(httpClient.getHttpConnectionManager());
        // The credentials' timeout is in seconds; for example, 30 becomes 30000 ms here.
        _client.setTimeout(pAuth.getTimeout()*1000);
        return _client;
        }

    // Orders set requests by ascending weight
    private class OWHttpSetAttributeComparator implements Comparator
        {
        @Override
        public int compare(Object o1, Object o2)
            {
            // A failed property read returns -1, which places o1 first. A null weight sorts before
            // any set weight, and equal weights compare as 0.
            int _result = -1;
            
            try
                {
                Integer _weight1 = (Integer)((IOWBaseBean)o1).readProperty("Weight");
                Integer _weight2 = (Integer)((IOWBaseBean)o2).readProperty("Weight");
                
                // For example, weights 2 and 5 compare as -1, so the weight-2 setting is posted
                // first, and a bean with no weight is placed before both.
                if(_weight1 == null || _weight2 == null)
                    return _weight1 == _weight2 ? 0 : (_weight1 == null ? -1 : 1);
                
                if(_weight1.intValue() == _weight2.intValue())
                    _result = 0;
                else if(_weight1.intValue() < _weight2.intValue())
                    _result = -1;
                else
                    _result = 1;
                }
            catch(Exception _e)
                {
                log.error( _e, _e);
                }
            return _result;
            }
        }

    /**
     * The request beans are sorted in place by Weight, and every non-reboot bean with a Regex name
     * becomes a form field in one POST per URL. The request beans themselves are returned as
     * results, with error fields added on failure. A bean whose Action is "REBOOT" is held back
     * and posted by issueReboot after all the URLs.
     */
    @SuppressWarnings("unchecked")
    public OWBaseVector 
        postHttpData(
            OWPollingSubscription pSubscription, 
            Map pRequest, 
            String pThreadName)
        {
        if(log.isDebugEnabled())
            log.debug("OWHttpPollingWorker Thread:"+pThreadName+" HTTP Post Request Enter");

        OWBaseVector _resultVector = null;
        IOWBaseBean _response = null;
        String _deviceID = null;
        // Unlike readHttpData, credentials are looked up outside the try block, and the
        // subscription's in-use flag is never set here.
        OWEZAuthentication _auth = getAuth(pSubscription, "HTTP");
        try
            {
            _resultVector = new OWBaseVector(OWUtility.getClass("evbelix.polling.PollingDataNP"));
            // With no credentials the result is a single NO_HTTP_AUTH bean, and no POST is sent.
            if(_auth == null)
                {
                if(log.isDebugEnabled())
                    log.debug("OWHttpPollingWorker Thread:"+pThreadName+" HTTP Request Auth NULL");
                _response = (IOWBaseBean)OWUtility.newInstance("evbelix.polling.HttpPollingDataNP");
                _resultVector.add(_response);
                _response.storeProperty("ErrorCode", IOWPollingSubscriptionTypeDefs.NO_HTTP_AUTH);
                _response.storeProperty("ErrorText",  "No HTTP Authentication credentials found for polling service");
                // Set DeviceIP so that error responses are matched to the equipment
                _response.storeProperty("DeviceIP", getDeviceIP(pSubscription.getEquipmentOID(), "HTTP"));
                return _resultVector;
                }
            }
        catch(Exception _e)
            {
            if(log.isDebugEnabled())
                log.debug("Creation of missing auth response failed:", _e);
            return _resultVector;
            }
        // Falls back to the equipment's address when the credentials have no DeviceID, the same as
        // on the read path.
        _deviceID = _auth.getDeviceID();
        if(_deviceID == null)
            _deviceID = getDeviceIP(pSubscription.getEquipmentOID(), "HTTP");
        
        if(log.isDebugEnabled())
            log.debug("OWHttpPollingWorker Thread:"+pThreadName+" HTTP Post Request Device:"+_auth.getDeviceID());
    
        List _httpRequests = null;
        String _url = null;
        IOWBaseBean _reboot = null;
        String _rebootURL = null;
        
        // Each URL is posted independently; an exception on one is logged at the bottom of the
        // loop, and the remaining URLs are still tried.
        Iterator _itr = pRequest.keySet().iterator();
        while(_itr.hasNext())
            {
            try
                {
                _url = (String)_itr.next();
                if(log.isDebugEnabled())
                    log.debug("OWHttpPollingWorker Thread:"+pThreadName+" HTTP Post URL:"+getHttpURL(_auth, _url));

                _httpRequests = (List)pRequest.get(_url);
                
                // Created once and reused for later calls on this worker.
                if(comparator == null)
                    comparator = new OWHttpSetAttributeComparator();
                // Sorting reorders the caller's own list, which fixes the order of the form fields
                // in the POST body.
                Collections.sort(_httpRequests, comparator);
                
                // Name, Value Pair for POST Data
                List _attrList = new ArrayList(_httpRequests.size());
                NameValuePair _avp = null;
                Iterator _reqItr = _httpRequests.iterator();
                while (_reqItr.hasNext())
                    {
                    // Each bean supplies the field name in "Regex" and the field value in "Value",
                    // which is read as a char[].
                    IOWBaseBean _pollingBean = (IOWBaseBean)_reqItr.next();
                    _avp = null;
                    String _convID = (String)_pollingBean.readProperty("ConversionID");
                    String _action = (String)_pollingBean.readProperty("Action");
                    // Name/Value pair for POST
                    String _attrName = (String)_pollingBean.readProperty("Regex");
                    // String.valueOf on a char[] builds the text from the array; the value is read
                    // as char[] rather than String.
                    String _value = String.valueOf((char[])_pollingBean.readProperty("Value"));
                    if(_attrName != null)
                        {
                        // A null ConversionID posts the raw value, and any conversion other than
                        // "Translation" also posts it unchanged.
                        if(_convID == null) // Use Raw Value
                            {
                            _avp = new NameValuePair(_attrName, _value);
                            }
                        else 
                            {
                            // Translation Conversion
                            if(_convID != null && _convID.equals("Translation"))
                                {
                                // For example, ConversionData "paper.size" and Value "Letter Size"
                                // look up the system property "paper.size.Letter_Size"; spaces
                                // become underscores so the key contains no spaces.
                                String _prop = (String)_pollingBean.readProperty("ConversionData")+"."+_value.replace(' ', '_');
                                if(log.isDebugEnabled())
                                    log.debug("Trans Conversion ID Property:" + _prop + " Value :" + System.getProperty(_prop));
                                // Read Text Value from properties
                                _value = System.getProperty(_prop);
                                // With no matching property the untranslated value is sent, so
                                // translation is optional for each value.
                                if(_value == null)
                                    _value = String.valueOf((char[])_pollingBean.readProperty("Value"));
                                }
                            _avp = new NameValuePair(_attrName, _value);
                            }
                        }
                    // Only the last REBOOT bean found across all URLs is kept, and it is never
                    // included in its URL's form data.
                    if(_action != null && _action.equals("REBOOT"))
                        {
                        _rebootURL = _url;
                        // The reboot bean is still in its URL's list, so that list's results may
                        // include it.
                        _reboot = _pollingBean;
                        }
                    else if(_avp != null)
                        {
                        _attrList.add(_avp);
                        if(log.isDebugEnabled())
                            log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Name:"+ _avp.getName() + " Value:" + _avp.getValue());
                        }
                    }
                
                try
                    {
                    NameValuePair[] _data = null;
                    // Copies the list into an array; when the list is empty the array stays null
                    // and no POST is made.
                    for (int i = 0; i < _attrList.size(); i++)
                        {
                        if(_data == null)
                            _data = new NameValuePair[_attrList.size()];
                        _data[i] = (NameValuePair)_attrList.get(i);
                        }
                    
                    // When a URL has only a reboot bean or only nameless beans, nothing is posted
                    // for it and its beans are not added to the results.
                    if(_data != null)
                        {
                        // One POST carries every field for this URL, so either all settings for
                        // the page are sent together or none are.
                        int _statusCode = doHttpPost(_auth, _url, _data, pThreadName);
                        
                        // A non-200 status sets the same numeric status code and status text on
                        // every bean for this URL.
                        if(_statusCode != HttpStatus.SC_OK)
                            {
                            if(log.isDebugEnabled())
                                log.debug("Post Method failed: " + HttpStatus.getStatusText(_statusCode));
                            Iterator _reqItr1 = _httpRequests.iterator();
                            while (_reqItr1.hasNext())
                                {
                                IOWBaseBean _bean = (IOWBaseBean)_reqItr1.next();
                                _bean.storeProperty("DeviceIP", _deviceID);
                                // ErrorCode here holds the raw HTTP status, such as 401, not one
                                // of the IOWPollingSubscriptionTypeDefs codes.
                                _bean.storeProperty("ErrorCode", new Integer(_statusCode));
                                _bean.storeProperty("ErrorText", HttpStatus.getStatusText(_statusCode));
                                }                            
                            }
                        // The request beans themselves are the results; on success they carry no
                        // error fields from this method.
                        _resultVector.addAll(_httpRequests);
                        }
                    }
                catch(Exception _e)
                    {
                    log.error("", _e);
                    // Exceptions default to UNKNOWN_EXCEPTION and the exception message.
                    Integer _errorCode = IOWPollingSubscriptionTypeDefs.UNKNOWN_EXCEPTION;
                    String _errorMsg = _e.getMessage();
                    // HttpException supplies its own reason code and reason text instead.
                    if(_e instanceof HttpException)
                        {
                        _errorCode = new Integer(((HttpException)_e).getReasonCode());
                        _errorMsg = ((HttpException)_e).getReason();
                        }
                    Iterator _reqItr1 = _httpRequests.iterator();
                    while (_reqItr1.hasNext())
                        {
                        IOWBaseBean _bean = (IOWBaseBean)_reqItr1.next();
                        _bean.storeProperty("DeviceIP", _deviceID);
                        _bean.storeProperty("ErrorCode", _errorCode);
                        _bean.storeProperty("ErrorText", _errorMsg);
                        }
                    // On a failed POST every bean for this URL is returned, carrying the same
                    // error.
                    _resultVector.addAll(_httpRequests);
                    }
                }
            catch(Exception _e)
                {
                // Reached for failures before the POST, such as a ClassCastException reading bean
                // properties; this URL's beans are then not added to the results.
                log.error( _e);
                }
            }
        
        // The reboot is sent after every other URL has been posted, so the device has already
        // received the new settings before it restarts.
        if(_rebootURL != null)
            {
            issueReboot(_auth, _rebootURL, _reboot, pThreadName);
            // Added after issueReboot so that any error fields it stores go back to the caller.
            _resultVector.add(_reboot);
            }

        if(log.isDebugEnabled())
            log.debug("OWHttpPollingWorker Thread:"+pThreadName+" HTTP Post Request Exit");
        return _resultVector;
        }
    
    /**
     * Sends one form POST to the device and returns the HTTP status; any IOException from the
     * client propagates to the caller.
     */
    private int doHttpPost(OWEZAuthentication pAuth, String pURL, NameValuePair[] pData, String pThreadName) throws IOException
        {
        PostMethod _post = null;
        try
            {
            if(log.isDebugEnabled())
                log.debug("OWHttpPollingWorker Thread:"+pThreadName+" doHttpPost Enter");
            
            _post = new PostMethod(getHttpURL(pAuth, pURL));
            // Lets the client answer an authentication challenge with the credentials set in the
            // HttpState below.
            _post.setDoAuthentication(true);
            // Set domain specific language preference
            _post.addRequestHeader("Accept-Language", HTML_PAGE_LANG);
            _post.addRequestHeader("Connection", "Keep-Alive");
            
            // Disable retries
            DefaultMethodRetryHandler _retryhandler = new DefaultMethodRetryHandler();
            _retryhandler.setRetryCount(0);
            _post.setMethodRetryHandler(_retryhandler);        

            // A null or empty array sends the POST without a form body.
            if(pData != null && pData.length > 0)
                {
                if(log.isDebugEnabled())
                    log.debug("OWHttpPollingWorker Thread:"+pThreadName+" setting data and execute POST Method ");
                // The pairs are sent form-encoded in array order, which is the weight order set by
                // the sort.
                _post.setRequestBody(pData);
                }
            
            // Set access credentials
            HttpState _state = new HttpState();
            // The credentials use the same null-realm, device-host scope as the GET path.
            _state.setCredentials(null,  pAuth.getDeviceID(), new UsernamePasswordCredentials(pAuth.getUserName(), pAuth.getPassword()));
            HttpClient _httpClient = getHttpClient(pAuth, pThreadName);
            // The connection is released in the finally right after the status returns, and the
            // response body is never read.
            return _httpClient.executeMethod(getHostConfiguration(pAuth), _post, _state);
            }
        finally
            {
            // Runs after the return value has been computed, so the status still reaches the
            // caller.
            if (_post != null)
                _post.releaseConnection();
            }
        }
    
    /**
     * Posts the reboot bean's single name/value pair. A non-200 status is only logged, while an
     * exception stores ErrorCode and ErrorText on the reboot bean.
     */
    private void issueReboot(OWEZAuthentication pAuth, String pURL, IOWBaseBean pReboot, String pThreadName)
        {
        if(log.isDebugEnabled())
            log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Issuing Reboot");
        NameValuePair[] _data = null;
        // With a null bean the array stays null, so doHttpPost sends a POST with no body.
        if(pReboot != null)
            _data = new NameValuePair[]{new NameValuePair((String)pReboot.readProperty("Regex"), String.valueOf((char[])pReboot.readProperty("Value")))};
        try
            {
            int _statusCode = doHttpPost(pAuth, pURL, _data, pThreadName);
            // Unlike postHttpData, a non-200 status here is not recorded on the bean.
            if(_statusCode != HttpStatus.SC_OK)
                {
                if(log.isDebugEnabled())
                    log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Reboot Failed Error:" + HttpStatus.getStatusText(_statusCode));
                }
            else if(log.isDebugEnabled())
                log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Reboot Successful");
            }
        catch(Exception _e)
            {
            // Uses the same error mapping as postHttpData: UNKNOWN_EXCEPTION, or the
            // HttpException's own reason code and text.
            Integer _errorCode = IOWPollingSubscriptionTypeDefs.UNKNOWN_EXCEPTION;
            String _errorMsg = _e.getMessage();
            if(_e instanceof HttpException)
                {
                _errorCode = new Integer(((HttpException)_e).getReasonCode());
                _errorMsg = ((HttpException)_e).getReason();
                }
            // The error is written onto the bean that postHttpData then adds to the results.
            pReboot.storeProperty("ErrorCode", _errorCode);
            pReboot.storeProperty("ErrorText", _errorMsg);
            if(log.isDebugEnabled())
                log.debug("OWHttpPollingWorker Thread:"+pThreadName+" Error Code:" + _errorCode + " Text:"+ _errorMsg, _e);
            }
        }
    
    /**
     * Nothing is released here; the shared connection manager is static and outlives any worker.
     */
    @Override
    public void cleanup(){ }
    
    
    private String getHttpURL(OWEZAuthentication pAuth, String pURL)
        {
        StringBuffer _buffer = new StringBuffer();
        if(pAuth.isSecure())
            _buffer.append("https://");
        else
            _buffer.append("http://");
        _buffer.append(pAuth.getDeviceID());
        // The port is left out whenever it equals DEFAULT_HTTP_PORT, whatever the scheme.
        if (pAuth.getPort() != IOWHttpMediationTypeDefs.DEFAULT_HTTP_PORT)
            _buffer.append(":" + pAuth.getPort());
        // Adds the leading slash only when it is missing, so "/a.htm" and "a.htm" give the same
        // URL.
        if(!pURL.startsWith("/"))
            _buffer.append("/");
        _buffer.append(pURL);
        return _buffer.toString();
        }
    
    /**
     * Prints the command-line syntax and an example for main; it is called when the argument count
     * is not 3 to 5.
     */
    private static void printUsage()
        {
        System.out.println("");
        System.out.println("Usage :");
        System.out.println("");
        System.out.println("owlaunch OWHttpPollingWorker [Printer IP Address] [URL] [Regex Exp] [Secure] [Mask]");
        System.out.println("");
        System.out.println("Example - reading the letter paper count");
        System.out.println("owlaunch OWHttpPollingWorker 10.0.20.23 /ews/status/statistics.htm 'tr -> ( td -> font -> b -> text:\"Letter\")(td -> text:\"(.*)\")'");
        System.out.println("");
        System.out.println("Mask field is optional, its only required if expression is returning multiple attributes.");
        System.out.println("Mask format is \\[Field Index]. For example, if the expression is returning 4 octets of the ip address");
        System.out.println("then set the mask to \\1.\\2.\\3.\\4");
        System.out.println("Please escape the slash with an extra backward slash");
        System.out.println("");
        System.out.println("Secure boolean field should be set to true for connecting to printer using HTTPS protocol");
        System.out.println("");
        }
    
    /**
     * Command-line check that reads one page with one expression. It takes three to five
     * arguments: address (host, port 80, or host:port), URL, expression, then an optional secure
     * flag and an optional mask. It prints the first result's Value.
     */
    public static void main (String[] args)
        {
        try
            {
        
            // Turns on full JSSE debug output, so HTTPS handshakes are traced to the console.
            System.setProperty("javax.net.debug","all");
            log.setLevel(Level.DEBUG);
            // Three to five arguments are accepted; any other count prints usage and exits without
            // error.
            if(args.length != 3 && args.length != 4 && args.length != 5)
                {
                printUsage();
                return;
                }
            
            String _url = args[1];
            
            OWHttpPollingWorker _worker = new OWHttpPollingWorker(new OWPollingAuthUtil());
            OWPollingSubscription _sub = new OWPollingSubscription();
            _sub.setEquipmentOID("pEquipOID");
            _sub.setKey("pKey");
            _sub.setOwner("pOwner");
            
            OWEZAuthentication _auth = new OWEZAuthentication();
            String[] _address = args[0].split(":");
            _auth.setDeviceID(_address[0]);
            // Integer.parseInt throws NumberFormatException on a non-numeric port, which the catch
            // below logs.
            _auth.setPort(_address.length > 1 ? Integer.parseInt(_address[1]) : IOWHttpMediationTypeDefs.DEFAULT_HTTP_PORT);
            _auth.setUserName("admin");
            _auth.setPassword("password");
            _sub.setAuth("HTTP", _auth);
            
            Map pRequest = new HashMap();
            OWPollingData _bean = new OWPollingData();
            _bean.setPollingAttrURL(_url);
            _bean.setPollingAttr(args[2]);
            // The mask is applied only when exactly five arguments are given.
            if(args.length == 5)
                {
                String _mask = args[4];
                _bean.setMask(_mask);
                }
            // The secure flag is read only when exactly four arguments are given, and "true" just
            // changes the port to 443.
            if(args.length == 4)
                {
                String _secure = args[3];
                if(_secure.equalsIgnoreCase("true"))
                    _auth.setPort(443);
                }
                
            List _beans = new ArrayList();
            _beans.add(_bean);
            pRequest.put(_url, _beans);
            
            // Calls readHttpData directly with a one-entry request map keyed by the URL, skipping
            // executeWork's GET/POST choice.
            OWBaseVector _vector = _worker.readHttpData(_sub, pRequest, "T1", false);
            System.out.println("Bytes Read:"+_worker.getNetworkUsage());
            System.out.println("\n");
            if(_vector != null && _vector.size() > 0)
                System.out.println("Response :" + _vector.elementAt(0).readProperty("Value"));
            else
                System.out.println("No Response");
            }
        catch(Exception _e)
            {
            log.error(_e, _e);
            }
        }
    }
