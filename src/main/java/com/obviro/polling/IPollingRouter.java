package com.obviro.polling;

import java.util.Collection;
import java.util.Map;

import evbelix.polling.PollingSubscription;

/**
 * Decides which targets of a subscription are polled by which mediation partition.
 */
public interface IPollingRouter
{
	/**
	 * @return partition name -> the targets of the subscription that partition polls
	 */
	public Map<String, Collection<IPollingTarget>> assemblePollingTargets(PollingSubscription pSubscription);
}
