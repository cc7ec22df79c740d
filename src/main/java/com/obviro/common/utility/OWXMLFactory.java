package com.obviro.common.utility;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWSoapFactory;

/**
 * Makes an object from its XML ("<Bean ...>", the form OWSoapFactory writes), loading its class
 * through the active class loader.
 */
public class OWXMLFactory
{
	public static Object getObjectFromXML(String pXML) throws Exception
	{
		return OWSoapFactory.getObjectFromXML(pXML, OWActiveClassLoaders.getCurrentClassLoader());
	}
}
