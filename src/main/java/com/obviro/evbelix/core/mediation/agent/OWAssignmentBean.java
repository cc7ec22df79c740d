/*
 * Data holder describing an agent assignment, made of private fields with matching public get and
 * set pairs and no logic of its own. Each setter stores the value as given and each getter returns
 * it unchanged. The two Set properties are raw types held by reference, so a caller that changes
 * the set after setARP or setNetworkInterfaces also changes what the getter returns.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.runtime.AbstractNPBean;

import java.util.Set;

public class OWAssignmentBean extends AbstractNPBean
{

  /**
   * If this bean is serialized, the fixed id keeps stored instances readable across builds as long
   * as the fields stay compatible.
   */
  private static final long serialVersionUID = 1L;

  private Set aRP;
  private int agentPort;
  private String iPAddress;
  private long lastUpdated;
  private String mAC;
  private String medServerVersion;
  private Set networkInterfaces;
  private String oS;
  /**
   * Primitive fields such as agentPort, onlineStatus, order, lastUpdated and schedulePeriod read
   * as 0 until set, so a 0 cannot be told apart from a value that was never assigned.
   */
  private int onlineStatus;
  private int order;
  private String partitionName;
  private long schedulePeriod;
  private String subnetMask;

  public Set getARP() {
    return aRP;
  }

  public void setARP(Set aRP) {
    this.aRP = aRP;
  }

  public int getAgentPort() {
    return agentPort;
  }

  public void setAgentPort(int agentPort) {
    this.agentPort = agentPort;
  }

  public String getIPAddress() {
    return iPAddress;
  }

  public void setIPAddress(String iPAddress) {
    this.iPAddress = iPAddress;
  }

  public long getLastUpdated() {
    return lastUpdated;
  }

  public void setLastUpdated(long lastUpdated) {
    this.lastUpdated = lastUpdated;
  }

  public String getMAC() {
    return mAC;
  }

  public void setMAC(String mAC) {
    this.mAC = mAC;
  }

  public String getMedServerVersion() {
    return medServerVersion;
  }

  public void setMedServerVersion(String medServerVersion) {
    this.medServerVersion = medServerVersion;
  }

  public Set getNetworkInterfaces() {
    return networkInterfaces;
  }

  public void setNetworkInterfaces(Set networkInterfaces) {
    this.networkInterfaces = networkInterfaces;
  }

  public String getOS() {
    return oS;
  }

  public void setOS(String oS) {
    this.oS = oS;
  }

  public int getOnlineStatus() {
    return onlineStatus;
  }

  public void setOnlineStatus(int onlineStatus) {
    this.onlineStatus = onlineStatus;
  }

  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  public String getPartitionName() {
    return partitionName;
  }

  public void setPartitionName(String partitionName) {
    this.partitionName = partitionName;
  }

  public long getSchedulePeriod() {
    return schedulePeriod;
  }

  public void setSchedulePeriod(long schedulePeriod) {
    this.schedulePeriod = schedulePeriod;
  }

  public String getSubnetMask() {
    return subnetMask;
  }

  public void setSubnetMask(String subnetMask) {
    this.subnetMask = subnetMask;
  }

}
