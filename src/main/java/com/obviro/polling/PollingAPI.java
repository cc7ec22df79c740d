package com.obviro.polling;

import com.obviro.common.binder.Inject;
import com.obviro.core.mediation.base.IOWMediationDeploymentHelper;
import com.obviro.mbeans.IMediationStateListener;

import org.apache.log4j.Logger;

/**
 * Keeps the polling of a mediation partition in step with its state: a partition that comes up
 * gets its subscriptions deployed again (the deployment helper takes the old ones away first).
 * A partition that goes down has no server left to take them from. The tracker of the
 * mediation servers calls it on the app server.
 */
public class PollingAPI implements IMediationStateListener
{
	private static Logger log = Logger.getLogger(PollingAPI.class);

	private IOWMediationDeploymentHelper deploymentHelper;

	@Inject
	public PollingAPI(IOWMediationDeploymentHelper pDeploymentHelper)
	{
		deploymentHelper = pDeploymentHelper;
	}

	public void partitionUp(String partitionName)
	{
		if (log.isInfoEnabled())
			log.info("partition up, deploying polling subscriptions: " + partitionName);
		deploymentHelper.redeployPartition(partitionName);
	}

	public void partitionDown(String partitionName)
	{
		if (log.isInfoEnabled())
			log.info("partition down, its polling subscriptions are deployed again when it is up: " + partitionName);
	}
}
