package com.obviro.common.client.open;

/**
 * Stand-in for the client shell's open service ("OpenService"): File > Open hands a file to the
 * first registered handler that supports it.
 */
public interface IOWOpenService
{
	/**
	 * @param pType the kind of file the handler opens, e.g. "mib"
	 */
	void addOpenFileHandler(String pType, IOWOpenFileHandler pHandler);
}
