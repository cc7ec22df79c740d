/*
 * Reads every stored OWAssignmentBeanDO through a query-all-by-class BOM query. It appends a copy
 * of each, as an OWAssignmentBean marked offline, to the param set's agent list. An empty store,
 * whether it comes back as a null list or as OWBOMNotFoundException, adds nothing. Other errors
 * are logged and not rethrown.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class LoadAgents extends AbstractRule<LoadAgentsParamSet> implements Serializable {
	private static Logger log4j = Logger.getLogger(LoadAgents.class);


	public LoadAgents()
	{
		super(LoadAgentsParamSet.class);
	}

	public void runRule(LoadAgentsParamSet pParamSet) throws Exception
	{
		try {
            OWBOMQueryAllByClass _qry = new OWBOMQueryAllByClass
                                                                (OWAssignmentBeanDO.class.getName(), true);
            // A null result list adds nothing, just like the not-found exception handled below.
            ArrayList<OWAssignmentBeanDO> _agents = getBOM().getObjects(_qry).getReturnObjects();
            if (_agents != null) {
                for(OWAssignmentBeanDO _agent : _agents) {
                    // Each entry is a new bean filled from the record's properties, not the
                    // persisted object itself.
                    OWAssignmentBean _np = new OWAssignmentBean();
                    _np.storeProperties(_agent.readProperties());
                    // Loaded agents start out offline
                    _np.setOnlineStatus(0);
                    // Appends to whatever the list already holds; nothing is cleared first.
                    pParamSet.getAgents().add(_np);
                }
            }
		    }
		catch (OWBOMNotFoundException e) {
//			 no rows...ignore
		}
		catch (Exception _e) {
			log4j.error("Exception", _e);
		}
	}

}
