/*
 * Plain holder extending HttpPollingDataNP with one cacheValidTime field behind a getter and
 * setter, without attribute maps or table logic.
 */
package evbelix.polling;

public class HttpHeartbeatDataNP  extends HttpPollingDataNP{

	private static final long serialVersionUID = 1L;
	private long cacheValidTime;
	public long getCacheValidTime() {
		return cacheValidTime;
	}
	public void setCacheValidTime(long cacheValidTime) {
		this.cacheValidTime = cacheValidTime;
	}

}
