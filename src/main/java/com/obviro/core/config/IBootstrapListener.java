package com.obviro.core.config;

/**
 * Told by the platform start-up, once the process is up, what kind of process it is, so that the
 * product can set itself up (for example load its binder modules).
 */
public interface IBootstrapListener
{
	/**
	 * The kind of process: a client program, an app server or a mediation server.
	 */
	public enum BootstrapType
	{
		Client, AppServer, MediationServer
	}

	public void bootstrapPerformed(BootstrapType bootstrapType);
}
