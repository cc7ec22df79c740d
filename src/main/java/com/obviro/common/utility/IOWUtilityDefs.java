package com.obviro.common.utility;

/**
 * Settings of the utilities.
 */
public interface IOWUtilityDefs
{
	/**
	 * Profiling (timing of calls) is on when the system property com.obviro.prof is true.
	 */
	public static final boolean profOn = Boolean.getBoolean("com.obviro.prof");

	/**
	 * Calls taking longer than this many milliseconds are reported when profiling
	 * (system property com.obviro.prof.threshold, 1000 by default).
	 */
	public static final long profThreshold = Long.getLong("com.obviro.prof.threshold", 1000L).longValue();
}
