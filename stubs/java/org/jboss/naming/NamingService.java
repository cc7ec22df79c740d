/*
 * Stand-in for the JBoss naming service (jboss:service=Naming). The naming service of a server
 * here is the RMI registry the server launcher starts with the JMX connector; this MBean tells
 * its port (attribute Port), which the mediation server announces to the app server as its
 * JNDI port.
 */
package org.jboss.naming;

import org.apache.log4j.Logger;

public class NamingService implements NamingServiceMBean
{
	private static Logger log = Logger.getLogger(NamingService.class);

	private int port = 1099;

	public int getPort()
	{
		return port;
	}

	public void setPort(int pPort)
	{
		port = pPort;
	}

	public void start() throws Exception
	{
		log.info("naming service on port " + port);
	}

	public void stop()
	{
	}
}
