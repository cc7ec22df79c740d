package com.obviro.mbeans;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.RuntimeErrorException;
import javax.management.RuntimeMBeanException;

import org.apache.log4j.Logger;

/**
 * Base of the evbelix services. A subclass is registered with the MBean server as a dynamic
 * MBean whose operations are the methods initOperations() names and whose attributes are the
 * MBeanAttributeInfos initAttributes() gives (read through getX/isX, written through setX).
 * The server starts and stops it through the operations "start" and "stop", which run
 * startService() and stopService().
 */
public abstract class OWMBeanBase implements DynamicMBean, MBeanRegistration
{
	protected Logger log = Logger.getLogger(getClass());

	/**
	 * Method -> description of the MBean's operations.
	 */
	private HashMap operations = new HashMap();

	private HashSet attributes = new HashSet();

	/**
	 * Sets up the MBean's own parameters; called before its operations are initialized.
	 */
	protected void initParams() throws Exception
	{
	}

	/**
	 * The operations of the MBean: Method -> description. Subclasses add theirs to the map the
	 * base gives.
	 */
	protected HashMap initOperations(MBeanServer pServer, ObjectName pName) throws Exception
	{
		return new HashMap();
	}

	/**
	 * The MBeanAttributeInfos of the MBean's attributes. Subclasses add theirs to the set the
	 * base gives.
	 */
	protected HashSet initAttributes() throws Exception
	{
		return new HashSet();
	}

	protected abstract String getMBeanDescription();

	protected void startService() throws Exception
	{
	}

	protected void stopService() throws Exception
	{
	}

	public void start() throws Exception
	{
		log.info("starting " + getClass().getName());
		startService();
	}

	public void stop() throws Exception
	{
		log.info("stopping " + getClass().getName());
		stopService();
	}

	public ObjectName preRegister(MBeanServer pServer, ObjectName pName) throws Exception
	{
		initParams();
		operations = initOperations(pServer, pName);
		attributes = initAttributes();
		return pName;
	}

	public void postRegister(Boolean pRegistrationDone)
	{
	}

	public void preDeregister() throws Exception
	{
	}

	public void postDeregister()
	{
	}

	public MBeanInfo getMBeanInfo()
	{
		List _ops = new ArrayList();
		Iterator _iter = operations.entrySet().iterator();
		while (_iter.hasNext())
		{
			Map.Entry _entry = (Map.Entry) _iter.next();
			_ops.add(new MBeanOperationInfo((String) _entry.getValue(), (Method) _entry.getKey()));
		}
		_ops.add(new MBeanOperationInfo("start", "Starts the service.", null, "void", MBeanOperationInfo.ACTION));
		_ops.add(new MBeanOperationInfo("stop", "Stops the service.", null, "void", MBeanOperationInfo.ACTION));
		return new MBeanInfo(getClass().getName(), getMBeanDescription(),
				(MBeanAttributeInfo[]) attributes.toArray(new MBeanAttributeInfo[attributes.size()]), null,
				(MBeanOperationInfo[]) _ops.toArray(new MBeanOperationInfo[_ops.size()]), null);
	}

	private MBeanAttributeInfo findAttribute(String pName) throws AttributeNotFoundException
	{
		Iterator _iter = attributes.iterator();
		while (_iter.hasNext())
		{
			MBeanAttributeInfo _info = (MBeanAttributeInfo) _iter.next();
			if (_info.getName().equals(pName))
				return _info;
		}
		throw new AttributeNotFoundException(pName);
	}

	public Object getAttribute(String pName) throws AttributeNotFoundException, MBeanException, ReflectionException
	{
		MBeanAttributeInfo _info = findAttribute(pName);
		try
		{
			Method _getter = getClass().getMethod((_info.isIs() ? "is" : "get") + pName, (Class[]) null);
			return call(_getter, null);
		}
		catch (NoSuchMethodException _e)
		{
			throw new ReflectionException(_e);
		}
	}

	public void setAttribute(Attribute pAttribute) throws AttributeNotFoundException, MBeanException, ReflectionException
	{
		findAttribute(pAttribute.getName());
		Method[] _methods = getClass().getMethods();
		for (int i = 0; i < _methods.length; i++)
		{
			if (_methods[i].getName().equals("set" + pAttribute.getName()) && _methods[i].getParameterTypes().length == 1)
			{
				call(_methods[i], new Object[] { pAttribute.getValue() });
				return;
			}
		}
		throw new AttributeNotFoundException(pAttribute.getName() + " is not writable");
	}

	public AttributeList getAttributes(String[] pNames)
	{
		AttributeList _list = new AttributeList();
		for (int i = 0; i < pNames.length; i++)
		{
			try
			{
				_list.add(new Attribute(pNames[i], getAttribute(pNames[i])));
			}
			catch (Exception _e)
			{
				log.debug("attribute " + pNames[i], _e);
			}
		}
		return _list;
	}

	public AttributeList setAttributes(AttributeList pAttributes)
	{
		AttributeList _list = new AttributeList();
		for (Iterator _iter = pAttributes.iterator(); _iter.hasNext();)
		{
			Attribute _attribute = (Attribute) _iter.next();
			try
			{
				setAttribute(_attribute);
				_list.add(_attribute);
			}
			catch (Exception _e)
			{
				log.debug("attribute " + _attribute.getName(), _e);
			}
		}
		return _list;
	}

	/**
	 * Runs the operation whose name and parameter types match; "start" and "stop" are always
	 * there.
	 */
	public Object invoke(String pActionName, Object[] pParams, String[] pSignature) throws MBeanException, ReflectionException
	{
		int _count = (pParams == null) ? 0 : pParams.length;
		if (_count == 0 && (pActionName.equals("start") || pActionName.equals("stop")))
		{
			try
			{
				if (pActionName.equals("start"))
					start();
				else
					stop();
				return null;
			}
			catch (Exception _e)
			{
				throw new MBeanException(_e);
			}
		}
		Iterator _iter = operations.keySet().iterator();
		while (_iter.hasNext())
		{
			Method _method = (Method) _iter.next();
			Class[] _types = _method.getParameterTypes();
			if (!_method.getName().equals(pActionName) || _types.length != _count)
				continue;
			boolean _match = true;
			for (int i = 0; pSignature != null && i < _types.length; i++)
				_match = _match && (_types[i].getName().equals(pSignature[i]) || _types[i].getSimpleName().equals(pSignature[i]));
			if (_match)
				return call(_method, pParams);
		}
		throw new ReflectionException(new NoSuchMethodException(pActionName), "no operation " + pActionName + " on " + getClass().getName());
	}

	/**
	 * Calls a method of this MBean, handing its exception on the way the MBean server expects.
	 */
	private Object call(Method pMethod, Object[] pParams) throws MBeanException, ReflectionException
	{
		try
		{
			return pMethod.invoke(this, pParams);
		}
		catch (InvocationTargetException _e)
		{
			Throwable _target = _e.getTargetException();
			if (_target instanceof RuntimeException)
				throw new RuntimeMBeanException((RuntimeException) _target);
			if (_target instanceof Error)
				throw new RuntimeErrorException((Error) _target);
			throw new MBeanException((Exception) _target);
		}
		catch (IllegalAccessException _e)
		{
			throw new ReflectionException(_e);
		}
	}
}
