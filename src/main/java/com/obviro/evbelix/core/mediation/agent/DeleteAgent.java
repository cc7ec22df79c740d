/*
 * Rule that asks the tracker singleton to delete the agent named by the param set's key. Any
 * exception is printed to standard error and not passed on to the caller.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.mbeans.OWMedServerTrackerMBean;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

public class DeleteAgent extends AbstractRule<DeleteAgentParamSet> implements Serializable{

	public DeleteAgent()
	{
		super(DeleteAgentParamSet.class);
	}

	public void runRule(DeleteAgentParamSet pParamSet) throws Exception
	{
		try{
		OWMedServerTrackerMBean.getInstance().deleteAgent(pParamSet.getAgentKey());
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

}
