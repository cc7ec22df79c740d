/*
 * Mutable serializable bean for a listener message. It carries an agent address and port, a
 * cluster name, an MBean name and status, an integer message type and a reply flag. Until they are
 * set, fields hold Java defaults: null, 0 or false.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.runtime.AbstractNPBean;

public class OWListenerMessageBean extends AbstractNPBean {
    private static final long serialVersionUID = 1L;
    private String agentAddress;
    private int agentPort;
    private String clusterName;
    private String mBeanName;
    private String mBeanStatus;
    /**
     * A plain int; the codes it may hold are not defined in this class.
     */
    private int messageType;
    private boolean replyToMessage;

    public OWListenerMessageBean() {
        super();
    }

    public String getAgentAddress() {
        return agentAddress;
    }

    public void setAgentAddress(String agentAddress) {
        this.agentAddress = agentAddress;
    }

    public int getAgentPort() {
        return agentPort;
    }

    public void setAgentPort(int agentPort) {
        this.agentPort = agentPort;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getMBeanName() {
        return mBeanName;
    }

    public void setMBeanName(String mBeanName) {
        this.mBeanName = mBeanName;
    }

    public String getMBeanStatus() {
        return mBeanStatus;
    }

    public void setMBeanStatus(String mBeanStatus) {
        this.mBeanStatus = mBeanStatus;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * This getter and getReplyToMessage return the same field, so both the is-style and the
     * get-style boolean accessor lookups find the property.
     */
    public boolean isReplyToMessage() {
        return replyToMessage;
    }

    public boolean getReplyToMessage() {
        return replyToMessage;
    }

    public void setReplyToMessage(boolean replyToMessage) {
        this.replyToMessage = replyToMessage;
    }
}
