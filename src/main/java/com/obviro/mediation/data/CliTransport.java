/*
 * Event that carries a CliRequest, its CliResponse and two booleans, record and trace. It extends
 * AbstractEvent and not AbstractNPBean like the other data classes. Each boolean has both is and
 * get accessors.
 */
package com.obviro.mediation.data;

import com.obviro.runtime.AbstractEvent;

public class CliTransport extends AbstractEvent
{

	public CliTransport()
    {
    }

    public boolean isRecord()
    {
        return record;
    }

    public boolean getRecord()
    {
        return record;
    }

    public void setRecord(boolean record)
    {
        this.record = record;
    }

    public CliRequest getRequest()
    {
        return request;
    }

    public void setRequest(CliRequest request)
    {
        this.request = request;
    }

    public CliResponse getResponse()
    {
        return response;
    }

    public void setResponse(CliResponse response)
    {
        this.response = response;
    }

    public boolean isTrace()
    {
        return trace;
    }

    public boolean getTrace()
    {
        return trace;
    }

    public void setTrace(boolean trace)
    {
        this.trace = trace;
    }

    private static final long serialVersionUID = 1L;
    private boolean record;
    private CliRequest request;
    private CliResponse response;
    /**
     * Boolean flag here, while CliResponse keeps its trace as a String.
     */
    private boolean trace;
}
