package com.obviro.polling;

import com.obviro.core.bom.OWBOMAPIException;

import evbelix.polling.PollingSubscription;

/**
 * Reads the stored polling subscriptions.
 */
public interface IPollingSubscriptionDAO
{
	/**
	 * @return the subscription with that OID, or null if none is stored
	 */
	public PollingSubscription getSubscription(String pOID) throws OWBOMAPIException;
}
