package com.obviro.mbeans;

/**
 * A local cache entry that holds resources (a session). The cache lets such an entry expire
 * only when it has not been touched for its expiry time, and then asks it to clean up.
 */
public interface IOWCacheEntryCleanupV2
{
	/** The time (ms) the entry was last used. */
	public long getLastTouch();

	/**
	 * Releases the entry's resources unless it is busy; true if it did.
	 */
	public boolean cleanUp();
}
