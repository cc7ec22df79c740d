/*
 * Event naming the record that DeleteAssignmentBeanDO removes. iPAddress is the query key, while
 * partitionName is only written into that rule's not-found debug message.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.runtime.AbstractEvent;

public class DeleteAssignmentBeanDOParamSet extends AbstractEvent {
	private static final long serialVersionUID = 1L;
    private String iPAddress;
	private String partitionName;

    public String getIPAddress() {
        return iPAddress;
    }

    public void setIPAddress(String iPAddress) {
        this.iPAddress = iPAddress;
    }

	public String getPartitionName() {
		return partitionName;
	}

	public void setPartitionName(String partitionName) {
		this.partitionName = partitionName;
	}
}
