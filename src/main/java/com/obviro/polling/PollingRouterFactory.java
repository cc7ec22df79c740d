package com.obviro.polling;

import com.obviro.common.utility.OWUtility;

/**
 * Gives the router named by a subscription's router type: the class name of an IPollingRouter,
 * or none for the monitor router, which reads the targets from the monitor tables.
 */
public class PollingRouterFactory
{
	public static IPollingRouter create(String pRouterType)
		throws ClassNotFoundException, IllegalAccessException, InstantiationException
	{
		if (pRouterType == null || pRouterType.length() == 0)
		{
			return new MonitorPollingRouter();
		}
		return (IPollingRouter) OWUtility.getClass(pRouterType).newInstance();
	}
}
