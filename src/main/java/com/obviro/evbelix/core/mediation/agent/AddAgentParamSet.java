/*
 * Event carrying the one agent bean that AddAgent stores; getAgent returns null until setAgent is
 * called.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.runtime.AbstractEvent;

public class AddAgentParamSet extends AbstractEvent {
	private static final long serialVersionUID = 1L;
    private OWAssignmentBean agent;

    public OWAssignmentBean getAgent() {
        return agent;
    }

    public void setAgent(OWAssignmentBean agent) {
        this.agent = agent;
    }
}
