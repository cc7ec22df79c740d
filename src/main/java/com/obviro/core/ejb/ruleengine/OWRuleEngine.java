package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWUtility;
import com.obviro.mbeans.OWMBeanBase;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWGenericRuleExecutor;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * The rule engine of this JVM. A rule is named by its class name; a call runs the rule on the
 * caller's own event, so the caller reads the results from the event it passed. Registered as
 * the rule-engine MBean, the engine also runs the calls that OWRuleEngineClient and
 * OWGenericRuleExecutor make from other processes.
 */
public class OWRuleEngine extends OWMBeanBase
{
	/**
	 * Name to register MBean (the name the services that need the rule engine give for it).
	 */
	public static final String SERVICE_LOOKUP_NAME = "jboss.j2ee:jndiName=RuleEngine,service=EJB";

	/**
	 * The first engine made in the JVM (by the server start, or by the first getInstance()).
	 */
	private static OWRuleEngine instance = null;

	/**
	 * The loaded rules, by rule name, in load order. Shared by every engine of the JVM.
	 */
	private static final Map<String, LoadedRule> loadedRules = new LinkedHashMap<String, LoadedRule>();

	/**
	 * A loaded rule keeps up to count idle instances for its calls.
	 */
	private static class LoadedRule
	{
		String name;
		int weight;
		int count;
		LinkedList<IOWRule> idle = new LinkedList<IOWRule>();

		public String toString()
		{
			return name + " weight=" + weight + " count=" + count + " idle=" + idle.size();
		}
	}

	public OWRuleEngine()
	{
		synchronized (OWRuleEngine.class)
		{
			if (instance == null)
				instance = this;
		}
	}

	public static OWRuleEngine getInstance()
	{
		synchronized (OWRuleEngine.class)
		{
			if (instance == null)
				new OWRuleEngine();
			return instance;
		}
	}

	protected String getMBeanDescription()
	{
		return "This MBean runs the rules of this server";
	}

	protected HashMap initOperations(MBeanServer pServer, ObjectName pName) throws Exception
	{
		HashMap _rtn = super.initOperations(pServer, pName);
		Class _thisClass = this.getClass();
		Method _method;

		_method = _thisClass.getMethod("callRule", new Class[] { IOWEvent.class });
		_rtn.put(_method, "Calls the rule the event names and returns the event with the rule's results.");

		_method = _thisClass.getMethod("callRule", new Class[] { String.class, IOWEvent.class });
		_rtn.put(_method, "Calls the named rule and returns the event with the rule's results.");

		_method = _thisClass.getMethod("loadRule", new Class[] { String.class, int.class, int.class, boolean.class });
		_rtn.put(_method, "Loads a rule with its weight and the count of instances kept for its calls.");

		_method = _thisClass.getMethod("executeOnServer", new Class[] { String.class, String.class, Class[].class, Object[].class });
		_rtn.put(_method, "Calls a method on the instance of a class of this server.");
		return _rtn;
	}

	public void loadRule(String pRuleName) throws OWRuleEngineException
	{
		loadRule(pRuleName, 1, 1, true);
	}

	public void loadRule(String pRuleName, int pWeight, int pCount) throws OWRuleEngineException
	{
		loadRule(pRuleName, pWeight, pCount, true);
	}

	/**
	 * Loads the rule and keeps up to pCount instances of it for its calls; with pCreateNow they
	 * are made at once, else as the calls need them. The weight is kept with the rule and shown
	 * in the log; the calls run in the callers' threads, so it orders nothing here.
	 */
	public void loadRule(String pRuleName, int pWeight, int pCount, boolean pCreateNow) throws OWRuleEngineException
	{
		LoadedRule _loaded = new LoadedRule();
		_loaded.name = pRuleName;
		_loaded.weight = pWeight;
		_loaded.count = pCount;
		// the first instance also checks that the rule can be made
		IOWRule _rule = newRule(pRuleName);
		for (int i = 0; pCreateNow && i < pCount; i++)
			_loaded.idle.add(i == 0 ? _rule : newRule(pRuleName));
		synchronized (loadedRules)
		{
			loadedRules.put(pRuleName, _loaded);
		}
		log.info("loaded rule " + _loaded);
	}

	/**
	 * Calls the rule the event names (get_OW_RuleName()).
	 */
	public IOWEvent callRule(IOWEvent pEvent)
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{
		return callRule(pEvent.get_OW_RuleName(), pEvent);
	}

	public IOWEvent callRule(String pRuleName, IOWEvent pEvent)
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{
		if (log.isDebugEnabled())
			log.debug("callRule " + pRuleName);
		IOWRule _rule = takeRule(pRuleName);
		try
		{
			return _rule.run(pEvent);
		}
		finally
		{
			giveBackRule(pRuleName, _rule);
		}
	}

	/**
	 * A new parameter set for the rule, with the rule's name set in it.
	 */
	public OWEvent getRuleParameter(String pRuleName) throws OWRuleEngineException
	{
		String _paramSetName = newRule(pRuleName).getParamSetName();
		try
		{
			OWEvent _event = (OWEvent) OWUtility.newInstance(_paramSetName);
			_event.set_OW_RuleName(pRuleName);
			return _event;
		}
		catch (Exception _e)
		{
			throw new OWRuleEngineException(_e, this, 11, 3, new String[] { pRuleName, _paramSetName });
		}
	}

	/**
	 * Calls the method on the instance (getInstance()) of a class of this server.
	 */
	public Object executeOnServer(String pClassName, String pMethod, Class[] pTypes, Object[] pArgs) throws Exception
	{
		return OWGenericRuleExecutor.executeHere(pClassName, pMethod, pTypes, pArgs);
	}

	private IOWRule newRule(String pRuleName) throws OWRuleEngineException
	{
		try
		{
			return (IOWRule) OWUtility.newInstance(pRuleName);
		}
		catch (Exception _e)
		{
			throw new OWRuleEngineException(_e, this, 10, 3, new String[] { pRuleName });
		}
	}

	/**
	 * An idle instance of a loaded rule, else a new instance.
	 */
	private IOWRule takeRule(String pRuleName) throws OWRuleEngineException
	{
		synchronized (loadedRules)
		{
			LoadedRule _loaded = loadedRules.get(pRuleName);
			if (_loaded != null && !_loaded.idle.isEmpty())
				return _loaded.idle.removeFirst();
		}
		return newRule(pRuleName);
	}

	private void giveBackRule(String pRuleName, IOWRule pRule)
	{
		synchronized (loadedRules)
		{
			LoadedRule _loaded = loadedRules.get(pRuleName);
			if (_loaded != null && _loaded.idle.size() < _loaded.count)
				_loaded.idle.add(pRule);
		}
	}
}
