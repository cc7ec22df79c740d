/*
 * Event holding the agent list that LoadAgents and GetAllAgents fill. The OWBaseVector is bound to
 * this event as its container through setBaseBeanContainer, both at construction and whenever a
 * list is installed. getAgents recreates and binds a list if the field is null, so callers of it
 * always get a usable list.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class LoadAgentsParamSet extends AbstractEvent {
	private static final long serialVersionUID = 1L;
    private OWBaseVector<OWAssignmentBean> agents = new OWBaseVector<OWAssignmentBean>(OWAssignmentBean.class);

    public LoadAgentsParamSet() {
        agents.setBaseBeanContainer(this);
    }

    public OWBaseVector<OWAssignmentBean> getAgents() {
    	if (agents == null) {
    		agents = new OWBaseVector<OWAssignmentBean>(OWAssignmentBean.class);
    		agents.setBaseBeanContainer(this);
    	}
        return agents;
    }

    /**
     * Reads the field directly rather than through getAgents, so the index must lie within the
     * current list.
     */
    public OWAssignmentBean getAgents(int index) {
        return agents.elementAt(index);
    }

    /**
     * A null argument installs a new empty list. Either is bound to this container before use.
     */
    public void setAgents(OWBaseVector<OWAssignmentBean> agents) {
        this.agents = agents;
        if (this.agents == null) {
        	this.agents = new OWBaseVector<OWAssignmentBean>(OWAssignmentBean.class);
        }
        if (this.agents != null) {
        	this.agents.setBaseBeanContainer(this);
        	this.agents.setContainedElements();
        }
    }

    /**
     * Replaces an existing position rather than appending; an OWMutatorException from the vector
     * passes to the caller.
     */
    public void setAgents(int index, OWAssignmentBean value)
            throws OWMutatorException {
        this.agents.setElementAt((OWAssignmentBean)value,index);
    }

}
