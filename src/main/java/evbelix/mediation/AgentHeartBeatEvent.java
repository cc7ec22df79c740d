/*
 * Heartbeat payload that carries everything AgentInitEvent does, plus a reply flag, a sequence
 * number and an int switch.
 */
package evbelix.mediation;

/**
 * Event used for agent HeatBeat
 */
public class AgentHeartBeatEvent extends AgentInitEvent {
   private static final long serialVersionUID = 1L;
   
   private boolean mustReply;
   
   private long sequenceNumber;
   
   /**
    * Starts at 1, not 0, so an event that never calls setSwitch still reports 1.
    */
   private int switchValue = 1;
   
   public boolean isMustReply() {
      return mustReply;
   }
   
   /**
    * Reads the same field as isMustReply.
    */
   public boolean getMustReply() {
      return mustReply;
   }
   
   public void setMustReply(boolean pMustReply) {
      mustReply = pMustReply;
   }
   
   public long getSequenceNumber() {
      return sequenceNumber;
   }
   
   public void setSequenceNumber(long pSequenceNumber) {
      sequenceNumber = pSequenceNumber;
   }

   public int getSwitch() {
      return switchValue;
   }
   
   public void setSwitch(int pSwitchValue) {
      switchValue = pSwitchValue;
   }
}
