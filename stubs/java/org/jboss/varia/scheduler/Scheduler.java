/*
 * Stand-in for the JBoss scheduler service (org.jboss.varia.scheduler.Scheduler): once started
 * it calls an operation without parameters (SchedulableMBeanMethod) of an MBean
 * (SchedulableMBean) of the platform MBean server every SchedulePeriod ms. The mediation
 * server's heartbeat (evbelix:service=MedServerHeartBeat, trigger) is run this way.
 */
package org.jboss.varia.scheduler;

import java.lang.management.ManagementFactory;
import java.util.Timer;
import java.util.TimerTask;

import javax.management.ObjectName;

import org.apache.log4j.Logger;

public class Scheduler implements SchedulerMBean
{
	private static Logger log = Logger.getLogger(Scheduler.class);

	private String schedulableMBean;

	private String schedulableMBeanMethod;

	private long schedulePeriod = 60000;

	private Timer timer = null;

	public String getSchedulableMBean()
	{
		return schedulableMBean;
	}

	public void setSchedulableMBean(String pObjectName)
	{
		schedulableMBean = pObjectName;
	}

	public String getSchedulableMBeanMethod()
	{
		return schedulableMBeanMethod;
	}

	public void setSchedulableMBeanMethod(String pMethod)
	{
		schedulableMBeanMethod = pMethod;
	}

	public long getSchedulePeriod()
	{
		return schedulePeriod;
	}

	public void setSchedulePeriod(long pPeriod)
	{
		schedulePeriod = pPeriod;
	}

	public synchronized void start() throws Exception
	{
		final ObjectName _target = new ObjectName(schedulableMBean);
		timer = new Timer("Scheduler " + schedulableMBean, true);
		timer.schedule(new TimerTask()
		{
			public void run()
			{
				try
				{
					ManagementFactory.getPlatformMBeanServer().invoke(_target, schedulableMBeanMethod, null, null);
				}
				catch (Exception _e)
				{
					log.warn("scheduled call " + schedulableMBean + "." + schedulableMBeanMethod + " failed", _e);
				}
			}
		}, schedulePeriod, schedulePeriod);
		log.info("calling " + schedulableMBean + "." + schedulableMBeanMethod + " every " + schedulePeriod + " ms");
	}

	public synchronized void stop()
	{
		if (timer != null)
			timer.cancel();
		timer = null;
	}
}
