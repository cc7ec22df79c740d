/*
 * Stand-in for the management interface of the JBoss naming service (jboss:service=Naming);
 * only the attribute the mediation server reads (Port) and the service life cycle.
 */
package org.jboss.naming;

public interface NamingServiceMBean
{
	public int getPort();

	public void setPort(int pPort);

	public void start() throws Exception;

	public void stop();
}
