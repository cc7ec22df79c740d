package com.obviro.common.client.shell;

/**
 * Stand-in for the base of the client shell's plug-in services. The shell starts a service with
 * startService and finds it by getName; a service reaches the other services of the shell through
 * getService.
 */
public abstract class OWAbstractService
{
	public abstract String getName();

	public abstract void startService() throws OWServiceStartException;

	public abstract void stopService();

	/**
	 * The shell's service of that name (see OWShell.getService).
	 */
	public Object getService(String pName)
	{
		return OWShell.getShell().getService(pName);
	}
}
