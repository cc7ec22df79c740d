package com.obviro.runtime;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.ejb.ruleengine.OWREConnectException;
import com.obviro.core.ejb.ruleengine.OWRuleEngine;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.ObjectName;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

/**
 * Calls a method on the instance of a class (its getInstance(), else a new instance) in the
 * server of a partition: here, or through the rule-engine MBean of that server.
 */
public class OWGenericRuleExecutor
{
	/**
	 * "host:port" or "jnp://host:port" of the server; null for this JVM.
	 */
	private String url;

	public OWGenericRuleExecutor(String pPartitionName)
	{
		this(pPartitionName, null);
	}

	public OWGenericRuleExecutor(String pPartitionName, String pURL)
	{
		url = OWRuleEngineClient.getEngineURL(pPartitionName, pURL);
	}

	/**
	 * @param pTypes the parameter types of the method, null for none
	 * @param pArgs the arguments, null for none
	 * @return what the method returned
	 */
	public Object executeOnServer(String pClassName, String pMethod, Class[] pTypes, Object[] pArgs)
		throws OWUserException, OWRuleException, OWRuleEngineException
	{
		try
		{
			if (url == null)
				return executeHere(pClassName, pMethod, pTypes, pArgs);

			RMIAdaptor _server = OWAppServerUtility.getRMIAdaptorWithURL(url);
			return _server.invoke(new ObjectName(OWRuleEngine.SERVICE_LOOKUP_NAME), "executeOnServer",
					new Object[] { pClassName, pMethod, pTypes, pArgs },
					new String[] { String.class.getName(), String.class.getName(), Class[].class.getName(), Object[].class.getName() });
		}
		catch (Exception _e)
		{
			Exception _ee = (_e instanceof MBeanException) ? ((MBeanException) _e).getTargetException() : _e;
			if (_ee instanceof OWUserException)
				throw (OWUserException) _ee;
			if (_ee instanceof OWRuleException)
				throw (OWRuleException) _ee;
			if (_ee instanceof OWRuleEngineException)
				throw (OWRuleEngineException) _ee;
			if (_ee instanceof IOException || _ee instanceof InstanceNotFoundException)
				throw new OWREConnectException(_ee, this, 16, 3, new String[] { url });
			throw new OWRuleEngineException(_ee, this, 17, 3, new String[] { pClassName + "." + pMethod });
		}
	}

	/**
	 * Runs the method on every server of the partition; a partition here has one server.
	 */
	public Object executeOnCluster(String pClassName, String pMethod, Class[] pTypes, Object[] pArgs)
		throws OWUserException, OWRuleException, OWRuleEngineException
	{
		return executeOnServer(pClassName, pMethod, pTypes, pArgs);
	}

	/**
	 * Calls the method on the instance of the class in this JVM.
	 */
	public static Object executeHere(String pClassName, String pMethod, Class[] pTypes, Object[] pArgs) throws Exception
	{
		Class _cls = OWUtility.getClass(pClassName);
		Object _target = null;
		try
		{
			Method _getInstance = _cls.getMethod("getInstance", (Class[]) null);
			if (Modifier.isStatic(_getInstance.getModifiers()))
				_target = _getInstance.invoke(null, (Object[]) null);
		}
		catch (NoSuchMethodException _e)
		{
		}
		catch (InvocationTargetException _e)
		{
			throw OWExceptionUtil.getEmbeddedException(_e);
		}
		if (_target == null)
			_target = _cls.getDeclaredConstructor().newInstance();

		Method _method = _cls.getMethod(pMethod, pTypes);
		try
		{
			return _method.invoke(_target, pArgs);
		}
		catch (InvocationTargetException _e)
		{
			throw OWExceptionUtil.getEmbeddedException(_e);
		}
	}
}
