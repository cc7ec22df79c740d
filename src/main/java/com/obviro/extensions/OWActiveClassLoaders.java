package com.obviro.extensions;

/**
 * Keeps the class loader through which deployed classes (beans, rules, adapters) are loaded.
 * It is the loader of the current thread, or the loader of the platform classes when the thread
 * has none.
 */
public class OWActiveClassLoaders
{
	public static ClassLoader getCurrentClassLoader()
	{
		ClassLoader _loader = Thread.currentThread().getContextClassLoader();
		if (_loader == null) _loader = OWActiveClassLoaders.class.getClassLoader();
		return _loader;
	}
}
