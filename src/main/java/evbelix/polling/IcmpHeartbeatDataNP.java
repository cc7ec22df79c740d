/*
 * Plain holder of cacheValidTime with no fetching or change tracking.
 */
package evbelix.polling;

public class IcmpHeartbeatDataNP extends PollingDataNP {
	private static final long serialVersionUID = 1L;
	private long cacheValidTime;

	public long getCacheValidTime()  {
		return cacheValidTime;
	}

	public void setCacheValidTime(long pValue)  {
		cacheValidTime = pValue;
	}
}
