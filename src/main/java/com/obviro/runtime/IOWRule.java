package com.obviro.runtime;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;

/**
 * A rule: run with a parameter set (an event) that it reads its input from and writes its
 * results into. The rule's name is its class name.
 */
public interface IOWRule
{
	public IOWEvent run(IOWEvent pParamSet)
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException;

	/**
	 * Calls the rule the event names on the engine of this JVM.
	 */
	public IOWEvent callRule(IOWEvent pParamSet)
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException;

	/** The class name of the rule's parameter set. */
	public String getParamSetName();
}
