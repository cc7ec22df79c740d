package com.obviro.core.mediation.network;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.base.IOWMBean;
import com.obviro.core.mediation.base.OWAbstractMBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The OWTraceRouteV2. */
public class OWTraceRouteV2 extends OWAbstractMBean implements IOWMBean {

	// Wraps the trace route bean; requests are expected to be OWTraceRouteRequests.
	OWTraceRoute bean = null;

	public OWTraceRouteV2() throws Exception {

		// Loads the native library. A failure propagates out of the constructor rather than into a
		// response.
		bean = new OWTraceRoute();

	} // end OWTraceRouteV2()

	/**
	* This method can be used to request some action synchronously.
	*
	* @param pRequest information that triggers an action
	* @returns an OWMAResponse whose response data is the list of results,
    * 			or an error description if the request failed
	* @exception Exception
	*/
	@Override
	public OWMAResponse performAction(OWMARequest pRequest) throws Exception {

		// Prepare the response.
		List _results = null;
		String _action = null;

		try {
		    // Set the beans values for the call
		    OWTraceRouteRequest _request = (OWTraceRouteRequest)pRequest;
			// A request of another type throws ClassCastException, which is caught below while
			// _action is still null. Every option on the shared bean is replaced on each call.
			bean.setRequestOptions(_request.getHosts(), _request.getTimeToLive(),
				_request.getPktSz(), _request.getRetries(), _request.getTimeout(),
				_request.getDelay());

			// See what action is requested.
			_action = (String) _request.getAction();

			// A null action throws here and is reported through the exception branch.
			if (_action.equalsIgnoreCase(OWTraceRouteRequest.GET_HOPS)) {
				_results = bean.getHops();
            } else if (_action.equalsIgnoreCase(OWTraceRouteRequest.GET_MASKS)) {
                _results = bean.getSubNetMask();
            } else if (_action.equalsIgnoreCase(OWTraceRouteRequest.GET_TIMESTAMPS)) {
                _results = bean.getTimestamp();

            } else {
			   // An unknown action produces a one-entry result list instead of an exception.
			   _results = new ArrayList(1);
			   _results.add("INVALID REQUEST:" + _action);
		    }
		}
		catch (Throwable _e) {
			// Catches Throwable, so native Errors also become a two-entry list: the action, which
			// is null if the failure came before it was read, and the stack trace.
			_results = new ArrayList(2);
			_results.add("EXCEPTION OCCURRED:" + _action);
			_results.add(OWUtility.stackTraceToString(_e));
		}

		OWMAResponse _response = new OWMAResponse(pRequest);
		// The cast holds because both ArrayList and Arrays.asList lists are serializable.
		_response.setResponseData( (Serializable) _results);
                return _response;

	} // end performAction()

} // end class OWTraceRouteV2
