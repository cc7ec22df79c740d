/*
 * Rule that appends every agent the tracker singleton knows, offline ones included, to the param
 * set's agent list. Entries already in the list are kept, and errors are printed rather than
 * thrown.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.mbeans.OWMedServerTrackerMBean;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.Set;

public class GetAllAgents extends AbstractRule<LoadAgentsParamSet> implements Serializable{

	public GetAllAgents()
	{
		super(LoadAgentsParamSet.class);
	}

	public void runRule(LoadAgentsParamSet pParamSet) throws Exception
	{
		try{
			Set s=OWMedServerTrackerMBean.getInstance().getAllAgentsIncludeOffline();
			pParamSet.getAgents().addAll(s);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

}
