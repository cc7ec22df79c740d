/*
 * Management event describing a partition: a MAC, a mediation server name, a partition name and a
 * set of routing entry strings that starts empty and can be read whole or by index.
 */
package evbelix.mediation;

import com.obviro.runtime.OWSet;

import evbelix.management.OWBaseMgmtEvent;

public class OWPartitionMgmtEvent extends OWBaseMgmtEvent {
	private static final long serialVersionUID = 1L;

	private String mAC;

	private String mediationServerName;

	private String partitionName;

	/**
	 * Created empty so that getRoutingEntries(int) returns null before any entries are set,
	 * instead of failing.
	 */
	private OWSet<String> routingEntries = new OWSet<String>(String.class);

	public String getMAC() {
		return mAC;
	}

	public void setMAC(String pmAC) {
		mAC = pmAC;
	}

	public String getMediationServerName() {
		return mediationServerName;
	}

	public void setMediationServerName(String pMediationServerName) {
		mediationServerName = pMediationServerName;
	}

	public String getPartitionName() {
		return partitionName;
	}

	public void setPartitionName(String pPartitionName) {
		partitionName = pPartitionName;
	}

	/**
	 * Returns the field itself, so entries a caller adds to the returned set change this event.
	 */
	public OWSet<String> getRoutingEntries() {
		return routingEntries;
	}

	/**
	 * Returns null when the set is null or pIdx is not below its size.
	 */
	public String getRoutingEntries(int pIdx) {
		// Only the upper bound is tested: with 3 entries, pIdx 2 returns the third entry and pIdx
		// 3 returns null.
		if (routingEntries != null && routingEntries.size() > pIdx) {
			return routingEntries.get(pIdx);
		} else {
			return null;
		}
	}

	/**
	 * Replaces the instance that the indexed getter reads from; null is accepted.
	 */
	public void setRoutingEntries(OWSet<String> pRoutingEntries) {
		routingEntries = pRoutingEntries;
	}
}
