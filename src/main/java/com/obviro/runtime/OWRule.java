package com.obviro.runtime;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngine;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;

import java.io.Serializable;

/**
 * Base of the rules; a subclass gives run() and its parameter set.
 */
public abstract class OWRule implements IOWRule, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * How the engine locks the rule's data; kept for the rules that set it (768).
	 */
	protected int lockingType = 0;

	public IOWEvent callRule(IOWEvent pParamSet)
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{
		return OWRuleEngine.getInstance().callRule(pParamSet);
	}
}
