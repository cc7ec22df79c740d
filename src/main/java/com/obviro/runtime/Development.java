package com.obviro.runtime;

/**
 * Tells whether the process runs in development mode (system property "evbelix.development"
 * set to "true"), where checks meant for installed systems, such as the comparison of the
 * installed component versions of the servers, are skipped.
 */
public class Development
{
	public static boolean isEnabled()
	{
		return Boolean.getBoolean("evbelix.development");
	}
}
