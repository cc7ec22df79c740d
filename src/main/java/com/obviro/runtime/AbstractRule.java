package com.obviro.runtime;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngine;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;

/**
 * Base of the rules written against a parameter set class T: runRule gets the event already
 * cast, and fills its results into it.
 */
public abstract class AbstractRule<T extends IOWEvent> extends OWRule
{
	private static final long serialVersionUID = 1L;

	private Class<T> paramSetClass;

	protected AbstractRule(Class<T> pParamSetClass)
	{
		super();
		paramSetClass = pParamSetClass;
	}

	public abstract void runRule(T pParamSet) throws Exception;

	/**
	 * Runs the rule on the given event and returns that same event. The exceptions run() declares
	 * are passed on as they are (unwrapped); any other is wrapped in an OWRuleEngineException.
	 */
	public IOWEvent run(IOWEvent pParamSet)
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{
		try
		{
			runRule(paramSetClass.cast(pParamSet));
			return pParamSet;
		}
		catch (Throwable e)
		{
			Object _ee = OWExceptionUtil.getEmbeddedException(e);
			if (_ee instanceof OWRuleEngineException)
			{
				throw (OWRuleEngineException) _ee;
			}
			else if (_ee instanceof OWRuleException)
			{
				throw (OWRuleException) _ee;
			}
			else if (_ee instanceof OWMutatorException)
			{
				throw (OWMutatorException) _ee;
			}
			else if (_ee instanceof OWUserException)
			{
				throw (OWUserException) _ee;
			}
			throw new OWRuleEngineException((Throwable) _ee, null, 15, 3, new String[] { getClass().getName() });
		}
	}

	public String getParamSetName()
	{
		return paramSetClass.getName();
	}

	/**
	 * The rule engine of this JVM.
	 */
	protected OWRuleEngine getEngine()
	{
		return OWRuleEngine.getInstance();
	}

	/**
	 * Calls another rule on the engine of this JVM.
	 */
	protected IOWEvent callRule(String pRuleName, IOWEvent pParamSet)
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{
		return getEngine().callRule(pRuleName, pParamSet);
	}

	/**
	 * A client of the business object store, for the rules that store and query beans.
	 */
	protected IOWBOMClient getBOM()
	{
		return new OWBOMOptimisticClient();
	}
}
