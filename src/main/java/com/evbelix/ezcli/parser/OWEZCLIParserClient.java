package com.evbelix.ezcli.parser;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.license.IOWProductLicense;
import com.obviro.core.license.OWLicenseServer;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.authentication.OWAuthentication;
import com.obviro.core.mediation.base.OWMBeanClient;
import com.obviro.core.mediation.base.OWMBeanException;
import com.obviro.evbelix.core.mediation.authentication.OWBaseAuthenticationBean;
import com.obviro.runtime.OWEvent;
import com.evbelix.ezcli.interfaces.IOWResponseFormatter;
import com.evbelix.ezmediation.exceptions.OWEZMediationException;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;

import java.util.Collection;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
* <p>
* This class is an {@link IOWEZParser} that passes requests to an agent that can parse CLI messages
* and answer using a fixed format.
* <p>
* <p>
* Once an instance of this class has been created, a request from a client is wrapped in a rule event
* together with the given agent-based authentication and handed to the agent. Any exception reported
* in the response is thrown back to the caller.
* </p>
* 
* @see IOWEZParser
* @see OWEZCLIInProcParser
*/
public class OWEZCLIParserClient extends OWMBeanClient implements IOWEZParser {
    // instance members ---------------------------------------------------------------------------
    private static Logger log = Logger.getLogger(OWEZCLIParserClient.class);

    /**
     * Captured once per instance, so log level changes made later do not affect this instance.
     */
    private boolean debug = log.isDebugEnabled();

    /**
     * Name of the MBean that must be present on the remote host on which parsing takes place for this Parser client.
     */
    private static final String MBEAN_NAME = "com.evbelix.ezcli.mbean.OWCLIMBean";

    /**
     * Name of the MedV2 rule that must be invoked to process the CLIRequest and generate the CLIREsponse.
     */
    private static final String MEDV2_RULE = "evbelix.ezmediation.ProcessEZCLIRequest";

    /**
     * Holds the response generated from the CLI Server
     */
    private String responseXML = null;

    /**
     * Used to perform all checks for licenses
     */
    private OWLicenseServer licenseServer = new OWLicenseServer();

    // constructors -------------------------------------------------------------------------------

    /**
     * Creates a parser based on the well-known identifier of the CLI MBean
     */
    public OWEZCLIParserClient() throws OWMBeanException {
        // No partition is passed, so the superclass receives null.
        this(null);
        if (debug) {
            log.debug("OWEZCLIParserClient()");
        }
    }

    public OWEZCLIParserClient(String Partition) throws OWMBeanException {
        super("EZCLIMBean", MBEAN_NAME, Partition);
        log.debug("fixed partition:" + Partition);
    }

    // instance methods ---------------------------------------------------------------------------
    @Override
    public void parse(OWBaseAuthenticationBean pAuth, String pPopulatedXML) throws OWNetworkElementAPIException {
        long _time = 0;
        if (debug) {
            _time = System.currentTimeMillis();
        }

        // The trace flag selects the "PARSE-TRACE" request type and the logging of the full
        // request and response XML.
        boolean _trace = isTraceOn(pAuth);
        if (_trace) {
            log.debug("parse: Request is:\n" + pPopulatedXML);
        }

        // This is null when pAuth is not an OWEZAuthentication, and the request then carries a
        // null authentication.
        OWAuthentication _legacyAuth = OWEZLegacyAuthTransport.createLegacyAuth(pAuth);
        OWMARequest _request = new OWMARequest(_trace ? "PARSE-TRACE" : "PARSE", _legacyAuth, pPopulatedXML);
        OWMAResponse _response = this.processRequest(_request);
        // Set only after processRequest returns. If it throws, the previous response is kept.
        responseXML = (String) _response.getResponseData();

        if (debug) {
            _time = System.currentTimeMillis() - _time;
            log.debug("parse: finished in " + _time + "ms");
        }

        if (_trace) {
            log.debug("parse() response is:\n" + responseXML);
        }

    }

    /**
     * Used to determine whether packet level tracing should be on for the EZMediation platform
     */
    private boolean isTraceOn(OWBaseAuthenticationBean pAuth) {
        boolean _ret = false;

        // True only when the system property equals "true", ignoring case.
        _ret = Boolean.getBoolean("evbelix.ezmediation.enable.packet.level.trace");
        if (_ret == true) {
            // With tracing enabled, it stays on unless a valid license carries TRACE_REQUESTS
            // exactly equal to "DISABLE". A missing license, an invalid license or a missing
            // property all leave tracing on.
            IOWProductLicense _license = this.licenseServer.getLicense("EZMED", "all");
            if (_license == null || _license.isValidLicense() == false) {
                if (debug) {
                    log.debug("isTraceOn[" + pAuth.getDeviceID() + "] no valid license found");
                }
                _ret = true;
            } else {
                String _value = _license.getProperty("TRACE_REQUESTS");
                if (_value == null) {
                    if (debug) {
                        log.debug("isTraceOn[" + pAuth.getDeviceID() + "] no TRACE_REQUESTS property found");
                    }
                    _ret = true;
                } else if (_value.equals("DISABLE") == true) {
                    _ret = false;
                } else {
                    _ret = true;
                }
            }
        }

        return _ret;
    }

    /**
     * Invokes the CLI processing rule on the agent for the request's authentication and returns its response.
     * 
     * @param pRequest the request which is constructed with an authentication
     *            provided and an XML string representing the request.
     */
    public OWMAResponse processRequest(OWMARequest pRequest) throws OWNetworkElementAPIException {
        if (debug) {
            log.debug("processRequest");
        }
        OWMAResponse _response = null;

        try {

            // The event class is loaded by name. Any failure here, during the rule call, or while
            // reading the response is wrapped with code 10201.
            OWEvent _evt = (OWEvent) OWUtility.getClass("evbelix.ezmediation.ProcessEZCLIRequestParamSet")
                    .newInstance();
            _evt.set_OW_RuleName(MEDV2_RULE);
            _evt.storeProperty("Hunt", Boolean.FALSE);
            _evt.storeProperty("Request", pRequest);

            callAgentRule(pRequest.getAuthentication(), _evt, true);

            // The rule is expected to have stored its result in the "Response" property of the
            // same event.
            _response = (OWMAResponse) _evt.readProperty("Response");

        } catch (Exception e) {
            log.trace("Invocation failure", e);
            Vector _params = new Vector(0);
            throw new OWEZMediationException(e, this, 10201, 3, _params);
        }

        // This is outside the try block, so exceptions reported by the agent are not wrapped in
        // OWEZMediationException.
        throwAnyExceptions(_response.getExceptionVector());

        return _response;
    }

    /**
     * Only the first element counts. A null or empty collection returns normally. An
     * OWNetworkElementAPIException is rethrown as is, any other Throwable is wrapped, and a null
     * or non-Throwable element raises IllegalArgumentException.
     */
    protected void throwAnyExceptions(Collection pErrs) throws OWNetworkElementAPIException {
        Object _exp = null;
        int _size = (pErrs == null) ? 0 : pErrs.size();

        if (debug) {
            log.debug("throwAnyExceptions() errors=" + _size);
        }

        if (_size == 0) {
            return;
        }

        _exp = pErrs.iterator().next();
        if (_exp == null) {
            log.error("throwAnyExceptions: null object found in collection");
            throw new IllegalArgumentException();
        } else if (_exp instanceof OWNetworkElementAPIException) {
            throw (OWNetworkElementAPIException) _exp;
        } else if (_exp instanceof Throwable) {
            throw new OWNetworkElementAPIException((Throwable) _exp, this);
        } else {
            log.error("Non exception found in collection");
            throw new IllegalArgumentException();
        }
    }

    @Override
    public String getResponseXML() {
        return (responseXML);
    }

    @Override
    public boolean isValid() {
        // Always true.
        return true;
    }

    @Override
    public void addResponseFormatter(IOWResponseFormatter pFormatter) {
        throw new UnsupportedOperationException("not yet implemented.");
    }

    @Override
    public void removeResponseFormatter(IOWResponseFormatter pFormatter) {
        throw new UnsupportedOperationException("not yet implemented.");
    }

}
