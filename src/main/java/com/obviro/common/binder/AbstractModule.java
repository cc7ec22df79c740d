package com.obviro.common.binder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the modules. A module says in configure() which class implements each interface:
 * <pre>
 *   bind(IPingService.class).to(PingService.class).asSingleton();
 *   bind(IMediationStateListener.class).as("PollingTracker").to(PollingAPI.class);
 * </pre>
 * A binding may be named, so that several implementations of one interface can be bound
 * (Factory.getInstances gives them all), and may be a singleton, whose one instance is made on
 * first use.
 */
public abstract class AbstractModule implements IModule
{
	private List bindings = null;

	protected abstract void configure();

	protected <T> Builder<T> bind(Class<T> pType)
	{
		Builder<T> _builder = new Builder<T>(pType);
		bindings.add(_builder.binding);
		return _builder;
	}

	public synchronized List getBindings()
	{
		if (bindings == null)
		{
			bindings = new ArrayList();
			configure();
		}
		return bindings;
	}

	/**
	 * One binding: the type asked for, its name (null if unnamed), the class that implements it and
	 * whether it is a singleton.
	 */
	public static class Binding
	{
		Class type;
		String name = null;
		Class implementation = null;
		boolean singleton = false;
		Object instance = null;

		Binding(Class pType)
		{
			type = pType;
		}

		public Class getType()
		{
			return type;
		}

		public String getName()
		{
			return name;
		}

		public Class getImplementation()
		{
			return implementation;
		}

		public boolean isSingleton()
		{
			return singleton;
		}
	}

	public static class Builder<T>
	{
		Binding binding;

		Builder(Class<T> pType)
		{
			binding = new Binding(pType);
		}

		public Builder<T> as(String pName)
		{
			binding.name = pName;
			return this;
		}

		public Builder<T> to(Class<? extends T> pImplementation)
		{
			binding.implementation = pImplementation;
			return this;
		}

		public Builder<T> asSingleton()
		{
			binding.singleton = true;
			return this;
		}
	}
}
