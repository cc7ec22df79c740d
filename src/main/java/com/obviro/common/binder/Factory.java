package com.obviro.common.binder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Gives the implementations bound by the loaded modules. An instance is built through the
 * constructor marked @Inject, whose parameters are got from the Factory in turn, or else through
 * the no-argument constructor. A concrete class that no module binds is built the same way
 * when it is asked for.
 * The bindings are kept for the whole process; a binding loaded later replaces one of the same type
 * and name.
 */
public final class Factory
{
	private static Logger log = Logger.getLogger(Factory.class);

	// key "type name#binding name" -> Binding
	private static LinkedHashMap bindings = new LinkedHashMap();

	private Factory()
	{
	}

	public static synchronized void loadModules(IModule[] pModules)
	{
		for (int i = 0; i < pModules.length; i++)
		{
			Iterator _it = pModules[i].getBindings().iterator();
			while (_it.hasNext())
			{
				AbstractModule.Binding _binding = (AbstractModule.Binding) _it.next();
				String _key = _binding.getType().getName() + "#" + (_binding.getName() == null ? "" : _binding.getName());
				bindings.put(_key, _binding);
				if (log.isDebugEnabled())
					log.debug("bound " + _key + " to " + _binding.getImplementation().getName() + (_binding.isSingleton() ? " (singleton)" : ""));
			}
		}
	}

	/**
	 * The instance of the unnamed binding of the type; an unbound concrete class is built as is.
	 * @throws RuntimeException if there is no binding or the instance cannot be built
	 */
	public static Object getInstance(Class pType)
	{
		try
		{
			return getInstanceChecked(pType);
		}
		catch (ConfigurationException _e)
		{
			throw new RuntimeException(_e.getMessage(), _e);
		}
	}

	/**
	 * The instances of every binding of the type, named or not; empty if there is none.
	 */
	public static <T> Collection<T> getInstances(Class<T> pType) throws ConfigurationException
	{
		List _bound = new ArrayList();
		synchronized (Factory.class)
		{
			Iterator _it = bindings.values().iterator();
			while (_it.hasNext())
			{
				AbstractModule.Binding _binding = (AbstractModule.Binding) _it.next();
				if (_binding.getType() == pType) _bound.add(_binding);
			}
		}
		List<T> _rtnList = new ArrayList<T>();
		for (int i = 0; i < _bound.size(); i++)
		{
			_rtnList.add((T) instanceOf((AbstractModule.Binding) _bound.get(i)));
		}
		return _rtnList;
	}

	private static Object getInstanceChecked(Class pType) throws ConfigurationException
	{
		AbstractModule.Binding _binding;
		synchronized (Factory.class)
		{
			_binding = (AbstractModule.Binding) bindings.get(pType.getName() + "#");
		}
		if (_binding != null) return instanceOf(_binding);
		if (pType.isInterface() || Modifier.isAbstract(pType.getModifiers()))
			throw new ConfigurationException("No binding for " + pType.getName());
		return build(pType);
	}

	private static Object instanceOf(AbstractModule.Binding pBinding) throws ConfigurationException
	{
		if (!pBinding.isSingleton()) return build(pBinding.getImplementation());
		synchronized (pBinding)
		{
			if (pBinding.instance == null) pBinding.instance = build(pBinding.getImplementation());
			return pBinding.instance;
		}
	}

	private static Object build(Class pClass) throws ConfigurationException
	{
		try
		{
			Constructor _ctor = null;
			Constructor[] _ctors = pClass.getDeclaredConstructors();
			for (int i = 0; i < _ctors.length && _ctor == null; i++)
			{
				if (_ctors[i].isAnnotationPresent(Inject.class)) _ctor = _ctors[i];
			}
			if (_ctor == null) _ctor = pClass.getDeclaredConstructor();
			Class[] _types = _ctor.getParameterTypes();
			Object[] _args = new Object[_types.length];
			for (int i = 0; i < _types.length; i++)
			{
				_args[i] = getInstanceChecked(_types[i]);
			}
			_ctor.setAccessible(true);
			return _ctor.newInstance(_args);
		}
		catch (ConfigurationException _e)
		{
			throw _e;
		}
		catch (InvocationTargetException _e)
		{
			throw new ConfigurationException("Unable to create " + pClass.getName(), _e.getTargetException());
		}
		catch (Exception _e)
		{
			throw new ConfigurationException("Unable to create " + pClass.getName(), _e);
		}
	}
}
