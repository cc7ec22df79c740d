package evbelix.polling;

/***
 * The evbelix.polling.SnmpHeartbeatDataNP class holds the attributes of SnmpHeartbeatData
 * in a non-persistent bean.
 * <br>
 * <b>Summary table</b>
 * <br>
 * <table border="0" cellpadding="4" cellspacing="0" width="100%">
 <tr valign="top"><td align="left">Property Name</td><td> Type</td></tr>
 <tr valign="top"><td>CacheValidTime</td><td>long</td></tr>
 *  </table>
 * 
 */
public class SnmpHeartbeatDataNP extends  SnmpPollingDataNP {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * This is a plain field with a default of 0, the same default the persistent SnmpHeartbeatData
     * uses. Reads and writes do no loading or change tracking.
     */
    private long cacheValidTime;
    
    public SnmpHeartbeatDataNP() {    }
    
    public long getCacheValidTime() {
        return cacheValidTime;
    }
    
    public void setCacheValidTime(long cacheValidTime) {
        this.cacheValidTime = cacheValidTime;
    }
}
