/*
 * A keyed store of OWCLICacheEntry objects, with getLock giving callers an object to synchronize
 * on.
 */
package com.evbelix.ezcli.mbean;

import java.util.Collection;

public interface IOWCLICache
{
	public int size();
	public OWCLICacheEntry get(Object pKey);
	public void put(Object pKey, OWCLICacheEntry pEntry);
	public void remove(Object pKey);
	public Collection keys();
	public Object getLock();
}
