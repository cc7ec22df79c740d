/*
 * Performs HTTP GET requests for the mediation agent and returns the result in an OWMAResponse.
 * performAction dispatches on the request's action string, and only GET reaches performHttpGet.
 * That method takes the target from the request's OWHttpAuthentication and the URI from the
 * request's data. Initialize and close do no HTTP work; like performAction, they add the bean's
 * machine to the request. All instances share one HttpClient backed by a multithreaded connection
 * manager.
 */
package com.obviro.core.mediation.http;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.agent.OWResponseStatus;
import com.obviro.core.mediation.base.OWAbstractMBean;

import java.io.IOException;
import java.io.Serializable;

import org.apache.commons.httpclient.DefaultMethodRetryHandler;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.GetMethod;

/**
 * <p>Title: OWHttpMBean</p>
 */
public class OWHttpMBean extends OWAbstractMBean implements Serializable {
    /**
     * Static, so the timeout set in performHttpGet applies to every request from every bean
     * instance.
     */
    private static HttpClient client =
        new HttpClient(new MultiThreadedHttpConnectionManager());

    public OWHttpMBean() {}

    public OWMAResponse performInitialize(OWMARequest pRequest)throws Exception {
        pRequest.addMachine(machine);

        return new OWMAResponse(pRequest);
    }

    /**
     * Any action other than GET, including a null one, returns null rather than a response.
     */
    public OWMAResponse performAction(OWMARequest pRequest) throws Exception {
       OWMAResponse _response = null;

       pRequest.addMachine(machine);

       String _method = (String)pRequest.getAction();

       if(IOWHttpMediationTypeDefs.HTTP_GET_METHOD.equals(_method)){
           _response = performHttpGet(pRequest);
       }

       return _response;
    }

    /**
     * Failures are recorded on the returned response instead of thrown, so the result is never
     * null and callers must check its status and exceptions. A non-200 status gives no data, only
     * a status entry with the code and its standard reason text.
     */
    public OWMAResponse performHttpGet(OWMARequest pRequest) {
        OWMAResponse _response = new OWMAResponse();

        try{
            String _uri = (String)pRequest.getData();
            // The request must carry an OWHttpAuthentication; any other type fails the cast, and
            // the outer catch records the exception.
            OWHttpAuthentication _auth = (OWHttpAuthentication)
                                          pRequest.getAuthentication();
            // Get HTTP host and port information
            String _host = (String)_auth.getDeviceID();
            // Uses the port field from getPort, not the second device ID string. A 10-second
            // timeout on the authentication becomes 10000 ms on the client below.
            int _port = _auth.getPort();
            String _protocol = IOWHttpMediationTypeDefs.HTTP_PROTOCOL;

            if (_auth.isSecure())
                _protocol = IOWHttpMediationTypeDefs.HTTPS_PROTOCOL;

            // Initialize the HTTP Host Configuration info
            HostConfiguration _conf = new HostConfiguration();
            _conf.setHost(_host, _port, _protocol);

            // Initialize the HTTP Client; the timeout is in seconds
            client.setTimeout(_auth.getTimeout() * 1000);

            // Initialize the HTTP GET method
            GetMethod _method = new GetMethod(_uri);

            // Set for an immediate Fail-Over, .i.e. no Retries
            DefaultMethodRetryHandler _retryhandler = new DefaultMethodRetryHandler();
            // A count of zero means a failed call is not repeated, whatever retry count the
            // authentication holds.
            _retryhandler.setRetryCount(0);
            _method.setMethodRetryHandler(_retryhandler);

            try {
              // Execute HTTP GET method
              int _statusCode = client.executeMethod(_conf,_method);

              // Only 200 counts as success; any other code, including other 2xx codes, becomes a
              // status entry.
              if (_statusCode == HttpStatus.SC_OK)  {
                String _htmlResp = _method.getResponseBodyAsString();
                _response.setData(_htmlResp);
              }
              else  {
                // Handle Invalid Status Code
                OWResponseStatus _status = new OWResponseStatus();
                _status.setErrorCode(_statusCode);
                _status.setErrorText(HttpStatus.getStatusText(_statusCode));
                _response.addStatus(_status);
              }
            }
            catch (IOException _e)  {
              _e.printStackTrace();
              _response.addException(_e);
            }
            finally {
              // Releasing in finally returns the connection to the shared manager even after an
              // error.
              _method.releaseConnection();
            }
        }
        catch (Exception _e)  {
            // Catches failures outside the HTTP call itself, such as a wrong authentication type.
            _e.printStackTrace();
            _response.addException(_e);
        }

        return _response;
    }

    public OWMAResponse performClose(OWMARequest pRequest)throws Exception {
        pRequest.addMachine(machine);

        return new OWMAResponse(pRequest);
    }

}
