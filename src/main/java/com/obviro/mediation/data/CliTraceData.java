/*
 * Pairs one CliRequest with its CliResponse in a single bean, with no logic beyond plain
 * accessors.
 */
package com.obviro.mediation.data;

import com.obviro.runtime.AbstractNPBean;

public class CliTraceData extends AbstractNPBean
{

    public CliTraceData()
    {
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
    
    private static final long serialVersionUID = 1L;
    private CliRequest request;
    private CliResponse response;
}
