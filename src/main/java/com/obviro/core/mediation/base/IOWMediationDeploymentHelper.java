package com.obviro.core.mediation.base;

/**
 * Every operation addresses a partition by name in a remote container. resynchDeployments reloads
 * the list of partitions available there.
 */
public interface IOWMediationDeploymentHelper
{

	
	/**
	 * Redeploy a partition in the remote container
	 * @param pPartitionName the partition to redeploy
	 */
	public void redeployPartition(String pPartitionName);
	
	/**
	 * Undeploy and delete a partition in the remote container
	 * @param pPartitionName the partition to undeploy/delete
	 */
	public void undeployPartition(String pPartitionName);
	
	
	
	/**
	 * Reloads the list of partitions that are available on the destination platform
	 */
	public void resynchDeployments();

	
}
