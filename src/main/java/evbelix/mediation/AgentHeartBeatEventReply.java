/*
 * Reply payload holding an app server IP address string and port, each read and written through
 * plain accessors with no checks on the values.
 */
package evbelix.mediation;

import com.obviro.runtime.AbstractEvent;

/**
 * Event sent back to the agent on heartbeat
 */
public class AgentHeartBeatEventReply extends AbstractEvent {
   private static final long serialVersionUID = 1L;
   
   private String appServerIPAddress;

   /**
    * Reads 0 until setAppServerPort is called.
    */
   private int appServerPort;
   
   public String getAppServerIPAddress() {
      return appServerIPAddress;
   }
   public void setAppServerIPAddress(String pAppServerIPAddress) {
      appServerIPAddress = pAppServerIPAddress;
   }
   
   public int getAppServerPort() {
      return appServerPort;
   }
   public void setAppServerPort(int pAppServerPort) {
      appServerPort = pAppServerPort;
   }
   
}
