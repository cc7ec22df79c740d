/*
 * Parameter set shared by MedServerProxyRule and MedServerProxyRemoteRule: device and mediation
 * server addresses, a partition, a failover-disabled flag and the wrapped rule's parameter event.
 * ruleParamSet serves as both input and output, because each rule overwrites it with the result of
 * its call.
 */
package evbelix.mediation;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.IOWEvent;

public class MedServerProxyParamSet extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private String deviceIPAddress;

	/**
	 * Defaults to false, which MedServerProxyRule treats as failover enabled.
	 */
	private boolean failoverDisabled;

	private String medserverIPAddress;

	private String partitionName;

	private IOWEvent ruleParamSet;

	public String getDeviceIPAddress() {
		return deviceIPAddress;
	}

	public void setDeviceIPAddress(String deviceIPAddress) {
		this.deviceIPAddress = deviceIPAddress;
	}

	public boolean isFailoverDisabled() {
		return failoverDisabled;
	}
	
	/**
	 * Reads the same field as isFailoverDisabled.
	 */
	public boolean getFailoverDisabled() {
		return failoverDisabled;
	}

	public void setFailoverDisabled(boolean failoverDisabled) {
		this.failoverDisabled = failoverDisabled;
	}

	public String getMedserverIPAddress() {
		return medserverIPAddress;
	}

	public void setMedserverIPAddress(String medserverIPAddress) {
		this.medserverIPAddress = medserverIPAddress;
	}

	public String getPartitionName() {
		return partitionName;
	}

	public void setPartitionName(String partitionName) {
		this.partitionName = partitionName;
	}

	public IOWEvent getRuleParamSet() {
		return ruleParamSet;
	}

	public void setRuleParamSet(IOWEvent ruleParamSet) {
		this.ruleParamSet = ruleParamSet;
	}

}
