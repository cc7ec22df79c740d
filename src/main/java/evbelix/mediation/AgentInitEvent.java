/*
 * Agent initialisation payload: the agent's address, port, OS, partition and subnet mask, plus two
 * string sets (ARP entries and network interfaces) that start empty and can be read whole or one
 * entry at a time by index.
 */
package evbelix.mediation;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWSet;

/**
 * Event for agent initialization, content parameters, see members  
 */
public class AgentInitEvent extends AbstractEvent {
   private static final long serialVersionUID = 1L;
   
   /**
    * Created empty so that getARP(int) returns null on a fresh event instead of failing; setARP
    * may later replace it, even with null, and the indexed getter still handles that.
    */
   private OWSet<String> aRP = new OWSet<String>(String.class);
   
   private String agentIPAddress;
   
   private int agentPort;
   
   private OWSet<String> networkInterfaces = new OWSet<String>(String.class);
   
   private String oS;
   
   private String partitionName;
   
   private String subnetMask;

   
   /**
    * Returns the field itself, so entries a caller adds to the returned set show up in this event.
    */
   public OWSet<String> getARP() {
      return aRP;
   }
   /**
    * Returns null when the set is null or pIdx is not below its size.
    */
   public String getARP(int pIdx) {
      // Only the upper bound is tested: with 2 entries, pIdx 1 returns the second entry and pIdx 2
      // returns null.
      if(aRP != null && aRP.size() > pIdx) {
         return aRP.get(pIdx);
      } else {
         return null;
      }
   }
   public void setARP(OWSet<String> pARP) {
      aRP = pARP;
   }
   public String getAgentIPAddress() {
      return agentIPAddress;
   }
   public void setAgentIPAddress(String pAgentIPAddress) {
      agentIPAddress = pAgentIPAddress;
   }
   public int getAgentPort() {
      return agentPort;
   }
   public void setAgentPort(int pAgentPort) {
      agentPort = pAgentPort;
   }
   public OWSet<String> getNetworkInterfaces() {
      return networkInterfaces;
   }
   /**
    * Same null rule as getARP(int): returns null when the set is null or pIdx is not below its
    * size.
    */
   public String getNetworkInterfaces(int pIdx) {
      if(networkInterfaces != null && networkInterfaces.size() > pIdx) {
         return networkInterfaces.get(pIdx);
      } else {
         return null;
      }
   }
   /**
    * Replaces the instance that getNetworkInterfaces(int) reads from; null is accepted.
    */
   public void setNetworkInterfaces(OWSet<String> pNetworkInterfaces) {
      networkInterfaces = pNetworkInterfaces;
   }
   public String getOS() {
      return oS;
   }
   public void setOS(String pOS) {
      oS = pOS;
   }
   public String getPartitionName() {
      return partitionName;
   }
   public void setPartitionName(String pPartitionName) {
      partitionName = pPartitionName;
   }
   public String getSubnetMask() {
      return subnetMask;
   }
   public void setSubnetMask(String pSubnetMask) {
      subnetMask = pSubnetMask;
   }
   
}
