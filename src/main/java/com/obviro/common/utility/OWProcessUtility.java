package com.obviro.common.utility;

import org.apache.log4j.Logger;

/**
 * Operating system process helpers.
 */
public class OWProcessUtility
{
	private static Logger log = Logger.getLogger(OWProcessUtility.class);

	/**
	 * Kills the process with the given id (and the processes it started); nothing happens if it
	 * is gone already.
	 */
	public static void killProcess(int pPID)
	{
		ProcessHandle.of(pPID).ifPresent(_process -> {
			_process.descendants().forEach(ProcessHandle::destroyForcibly);
			if (!_process.destroyForcibly()) log.warn("Unable to kill process " + pPID);
		});
	}
}
