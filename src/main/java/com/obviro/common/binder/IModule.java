package com.obviro.common.binder;

import java.util.List;

/**
 * A set of bindings (interface to implementation) that the Factory loads.
 */
public interface IModule
{
	/**
	 * The bindings of this module.
	 * @return List of AbstractModule.Binding
	 */
	public List getBindings();
}
