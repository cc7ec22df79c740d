/*
 * Rule bound to MedServerExecuteEvent that takes the executor carried by each event and calls its
 * execute method, so the work runs wherever the rule engine dispatches the event.
 */
package com.obviro.core.mediation.base;

import com.obviro.evbelix.core.mediation.base.MedServerExecuteEvent;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class MedServerExecuteRule
extends AbstractRule<MedServerExecuteEvent>
implements Serializable
{
   private static Logger log4j = Logger.getLogger(MedServerExecuteRule.class);

   /**
     * Constructs a MedServerExecuteRule instance
     */
    public MedServerExecuteRule()
    {
		super(MedServerExecuteEvent.class);            
    }

    public void runRule(MedServerExecuteEvent pParamSet) throws Exception
    {
    	// The executor must implement IMedServerExecute or the cast throws ClassCastException; a
    	// null executor fails at execute().
    	IMedServerExecute executor = (IMedServerExecute)pParamSet.getMedServerExecutor();
        executor.execute();

    }

}
