package com.obviro.common.utility;

import org.apache.log4j.Logger;

/**
 * Gives the log4j logger of a class.
 */
public class OWLog4JUtil
{
	public static Logger getLogger(Class pClass)
	{
		return Logger.getLogger(pClass);
	}
}
