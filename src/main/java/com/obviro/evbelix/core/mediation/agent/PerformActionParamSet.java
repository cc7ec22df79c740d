/*
 * Input and output of PerformAction. It holds the cmd selector, the MBean class name used as the
 * pool key, and the request; the rule stores the MBean's response here.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.runtime.AbstractEvent;

public class PerformActionParamSet extends AbstractEvent {
    private static final long serialVersionUID = 1L;
    /**
     * 0 means initialize, 1 action and 2 close; any other value makes the rule skip the call.
     */
    private int cmd;
    private String mBeanClassName;
    private OWMARequest request;
    /**
     * Stays null until runRule sets it, and keeps its prior value for an unknown cmd.
     */
    private OWMAResponse response;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getMBeanClassName() {
        return mBeanClassName;
    }

    public void setMBeanClassName(String mBeanClassName) {
        this.mBeanClassName = mBeanClassName;
    }

    public OWMARequest getRequest() {
        return request;
    }

    public void setRequest(OWMARequest request) {
        this.request = request;
    }

    public OWMAResponse getResponse() {
        return response;
    }

    public void setResponse(OWMAResponse response) {
        this.response = response;
    }
}
