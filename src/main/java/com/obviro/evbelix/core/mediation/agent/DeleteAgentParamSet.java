/*
 * Event holding the key that DeleteAgent passes to the tracker's deleteAgent; it is null until
 * setAgentKey is called.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.runtime.AbstractEvent;

public class DeleteAgentParamSet extends AbstractEvent {
	private static final long serialVersionUID = 1L;
    private String agentKey;

    public String getAgentKey() {
        return agentKey;
    }

    public void setAgentKey(String agentKey) {
        this.agentKey = agentKey;
    }
}
