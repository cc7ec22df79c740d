package com.obviro.common.utility;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.extensions.OWActiveClassLoaders;

/**
 * General helpers: loading and creating classes by name (through the active class loader, so
 * deployed classes are found), stack traces as text.
 */
public class OWUtility
{
	/**
	 * Creates an object of the named class with its no-argument constructor.
	 */
	public static Object newInstance(String pClassName) throws Exception
	{
		return getClass(pClassName).getDeclaredConstructor().newInstance();
	}

	/**
	 * Loads the named class through the active class loader.
	 */
	public static Class getClass(String pClassName) throws ClassNotFoundException
	{
		return Class.forName(pClassName, true, OWActiveClassLoaders.getCurrentClassLoader());
	}

	public static Class forName(String pClassName) throws ClassNotFoundException
	{
		return getClass(pClassName);
	}

	public static String stackTraceToString(Throwable pThrowable)
	{
		return OWExceptionUtil.stackTraceToString(pThrowable);
	}

	/**
	 * "a/b/c" gives "a.b.c" (a path as a package name); backslashes count as slashes.
	 */
	public static String convertSlashtoDot(String pString)
	{
		return pString.replace('\\', '/').replace('/', '.');
	}
}
