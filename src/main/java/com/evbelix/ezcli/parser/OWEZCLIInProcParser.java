package com.evbelix.ezcli.parser;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.base.OWMBeanException;
import com.evbelix.ezcli.mbean.OWCLIMBean;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;

/**
* <p>
* This is a concrete version of the client used to <emph>connect</emph> to a CLI agent to have requests processed by
* invoking the
* <PRE>
* com.evbelix.ezcli.mbean.OWCLIMBean.performAction(OWMARequest)
* </PRE>
* </p>
* method directly on the test client JVM. For details on usage, see the {@link OWEZCLIParserClient} documentation.
* 
* @see com.evbelix.ezcli.parser.OWEZCLIParserClient
* @see com.evbelix.ezcli.parser.IOWEZParser
* @see com.evbelix.ezcli.mbean.OWCLIMBean
* @see com.obviro.core.mediation.agent.OWMARequest
* @see com.obviro.core.mediation.agent.OWMAResponse
*/
public class OWEZCLIInProcParser extends OWEZCLIParserClient implements IOWEZParser {
    // constructors -------------------------------------------------------------------------------

    public OWEZCLIInProcParser() throws OWNetworkElementAPIException, OWMBeanException {
        super();
    }

    // instance methods ---------------------------------------------------------------------------

    private OWCLIMBean mbean = null;

    /**
     * Created on first use. If creation fails, the stack trace is printed and null is returned,
     * and creation is tried again on the next call.
     */
    private OWCLIMBean getMBean() {
        if (null == mbean) {
            try {
                mbean = new OWCLIMBean();
            } catch (Exception e) {
                e.printStackTrace();
                mbean = null;
            }
        }
        return mbean;
    }

    /**
     * Runs the request on the CLI MBean in this JVM instead of invoking the agent rule that the
     * superclass uses.
     */
    @Override
    public OWMAResponse processRequest(OWMARequest rq) throws OWNetworkElementAPIException {
        OWMAResponse r = null;
        try {
            // When getMBean() returns null, the resulting NullPointerException is caught and
            // wrapped like any other failure.
            r = getMBean().performAction(rq);
        } catch (Exception e) {
            throw new OWNetworkElementAPIException(e, this);
        }

        // Exceptions reported inside the response are thrown to the caller, and only the first one
        // is used.
        throwAnyExceptions(r.getExceptionVector());

        return r;
    }

}
