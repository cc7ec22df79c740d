package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWUserException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

/**
 * Calls rules. The results of a rule are read back from the event it was called with.
 */
public interface IOWRuleEngineClient
{
	/**
	 * Calls the rule the event names (get_OW_RuleName()).
	 */
	public IOWEvent callRule(IOWEvent pEvent)
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException;

	public IOWEvent callRule(String pRuleName, IOWEvent pEvent)
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException;

	/**
	 * Ends the connection to the engine, if the client holds one.
	 */
	public void endSessions() throws OWRuleEngineException;
}
