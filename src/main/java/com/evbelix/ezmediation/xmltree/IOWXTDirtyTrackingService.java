package com.evbelix.ezmediation.xmltree;

import java.util.Collection;

public interface IOWXTDirtyTrackingService
{
	/**
	 * Retrieves the dirty branches for saving later with the saveBranches() method.
	 * @return the dirty branches.
	 */
	public Collection getDirtyBranches();
	public Collection getDirtyBranches( int pMask );

	/**
	 * Saves branches as returned by getDirtyBranches(); the two methods are used as a pair.
	 */
	public void saveBranches( Collection pBranches );
}
