/*
 * Bean for one forwarding target: a community string, a destination address and port, and the
 * vector of SnmpTrap entries sent there, each of which can be reached whole or by index.
 */
package com.obviro.evbelix.core.mediation.snmp;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class ForwardTrap extends AbstractNPBean {
	private final static long serialVersionUID = 1L;

	private String communityString;

	private String destIPAddress;

	/**
	 * Until it is set, the port reads as 0 because it is a primitive int.
	 */
	private int destPort;

	private OWBaseVector<SnmpTrap> traps = new OWBaseVector(SnmpTrap.class);

	public String getCommunityString() {
		return communityString;
	}

	public void setCommunityString(String communityString) {
		this.communityString = communityString;
	}

	public String getDestIPAddress() {
		return destIPAddress;
	}

	public void setDestIPAddress(String destIPAddress) {
		this.destIPAddress = destIPAddress;
	}

	public int getDestPort() {
		return destPort;
	}

	public void setDestPort(int destPort) {
		this.destPort = destPort;
	}

	public OWBaseVector<SnmpTrap> getTraps() {
		return traps;
	}

	public SnmpTrap getTraps(int index) {
		return (SnmpTrap) traps.elementAt(index);
	}

	public void setTraps(OWBaseVector<SnmpTrap> traps) {
		// A null argument is replaced by a new empty vector, so getTraps and the indexed accessors
		// still have a list to work on.
		this.traps = traps;
		if (this.traps == null) {
			this.traps = new OWBaseVector(SnmpTrap.class);
		}
	}

	public void setTraps(int index, SnmpTrap value) throws OWMutatorException {
		traps.setElementAt(value, index);
	}
}
