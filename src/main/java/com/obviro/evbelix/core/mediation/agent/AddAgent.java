/*
 * Creates or updates an agent's assignment record, keyed by IP address. runRule looks up stored
 * OWAssignmentBeanDO objects whose IPAddress equals the incoming bean's and reuses one or creates
 * one. It then copies the incoming bean's properties into it, stamps the time and commits it
 * through the BOM. Any failure is logged rather than thrown, so callers never see an error from
 * this rule.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.List;

import org.apache.log4j.Logger;

public class AddAgent extends AbstractRule<AddAgentParamSet> implements Serializable
{
    private static Logger log4j = Logger.getLogger(AddAgent.class);

    public AddAgent()
    {
        super(AddAgentParamSet.class);
    }

    public void runRule(AddAgentParamSet pParamSet) throws Exception
    {
        OWAssignmentBean _npBean = pParamSet.getAgent();
        // A null agent makes the rule do nothing at all.
        if (_npBean != null)
        {
            try {
                OWAssignmentBeanDO _bean = null;

                try
                {
                    // The query is built on the persisted class name, so it matches only
                    // OWAssignmentBeanDO records.
                    OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(OWAssignmentBeanDO.class
                                                                                                 .getName(), true);

                    _query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "IPAddress", "=",
                                                                               _npBean.getIPAddress()));

                    List<OWAssignmentBeanDO> _objects =
                         (List) getBOM().getObjects(_query).getReturnObject();

                    // With several matches only the first is updated. No match leads to a new bean.
                    _bean = _objects.isEmpty() ? new OWAssignmentBeanDO() : _objects.get(0);
                }
                catch (OWBOMNotFoundException _e)   //if not found
                {
                    // The BOM can report an empty result with this exception, so this path and the
                    // empty-list path both end with a fresh bean.
                    _bean = (OWAssignmentBeanDO)new OWAssignmentBeanDO();
                }

                // Store Base Bean properties
                _bean.storeProperties(_npBean.readProperties());
                // Set after storeProperties, so the time stamped here is the one committed, even
                // if the copied properties carried their own value.
                _bean.setLastUpdated(System.currentTimeMillis());
                // Save bean in persistence
                getBOM().commitObject(_bean);
            }

            catch (Exception _e)
            {
                // Query, copy and commit errors all end here, and runRule does not rethrow them.
                log4j.error("Exception", _e);
            }
        }
    }
}
