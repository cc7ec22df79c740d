/*
 * Listener management event that adds an int droppedCount, which is 0 until it is set.
 */
package evbelix.mediation;

public class ListenMBeanMsgThresholdRecovered extends OWMediationListenerMgmtEvent {
   private static final long serialVersionUID = 1L;
   
   private int droppedCount;
   
   public int getDroppedCount() {
      return droppedCount;
   }
   
   public void setDroppedCount(int pDroppedCount) {
      droppedCount = pDroppedCount;
   }
}
