/*
 * Deletes the stored assignment record for one IP address. runRule queries the BOM for
 * OWAssignmentBeanDO objects whose IPAddress equals the param set's and deletes only the first
 * match. A null or empty result does nothing. A not-found exception is logged at debug level and
 * other failures at error level, so nothing is rethrown.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.List;

import org.apache.log4j.Logger;

public class DeleteAssignmentBeanDO extends AbstractRule<DeleteAssignmentBeanDOParamSet> implements Serializable{
	private static Logger log4j = Logger.getLogger(DeleteAssignmentBeanDO.class);


	public DeleteAssignmentBeanDO()
	{
		super(DeleteAssignmentBeanDOParamSet.class);
	}

	public void runRule(DeleteAssignmentBeanDOParamSet pParamSet) throws Exception
	{
		try{
            OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(OWAssignmentBeanDO.class
                                                                                  .getName(), true);
            _query.addAttribValueOperator(
                                      new OWBOMAttribValueOperator("AND",
                                                                   "IPAddress", "=",
                                                                   pParamSet.getIPAddress())
                                     );
            List<OWAssignmentBeanDO> _objects =
              (List) getBOM().getObjects(_query).getReturnObject();

			// Allow for a zero rowset
			if (_objects != null && _objects.size() > 0)
			{
		        // When one IP has several records, only this one is deleted and the rest stay in
		        // storage.
		        OWAssignmentBeanDO _bean =  _objects.get(0);
                getBOM().deleteObject(_bean);
			}
		}
		catch (OWBOMNotFoundException _e)
		{
		    if (log4j.isDebugEnabled())
		    {
				// The partition name appears only in this message and plays no part in the query.
				log4j.debug("Assignment bean not found for partition name = "+ pParamSet.getPartitionName() + " and ip = " + pParamSet.getIPAddress());
		    }
		}

		catch (Exception _e)
		{
		    log4j.error("Exception", _e);
		}

	}

}
