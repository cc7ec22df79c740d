/*
 * Stand-in for the management interface of the JBoss scheduler service
 * (org.jboss.varia.scheduler.Scheduler); only the attributes the mediation server uses.
 */
package org.jboss.varia.scheduler;

public interface SchedulerMBean
{
	public String getSchedulableMBean();

	public void setSchedulableMBean(String pObjectName);

	public String getSchedulableMBeanMethod();

	public void setSchedulableMBeanMethod(String pMethod);

	/** Time between two calls, in ms. */
	public long getSchedulePeriod();

	public void setSchedulePeriod(long pPeriod);

	public void start() throws Exception;

	public void stop();
}
