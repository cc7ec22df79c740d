package com.obviro.runtime;

import java.io.IOException;

/**
 * Runs outside programs for the runtime.
 */
public class OWRuntime
{
	/**
	 * Starts the command, the program followed by its arguments, with the given environment
	 * ("name=value" entries; null keeps the environment of this process).
	 */
	public static Process exec(String[] pCommand, String[] pEnvironment) throws IOException
	{
		return Runtime.getRuntime().exec(pCommand, pEnvironment);
	}
}
