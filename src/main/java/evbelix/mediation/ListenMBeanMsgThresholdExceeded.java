package evbelix.mediation;

/**
 * Listen to the message threshold exceeded
 */
public class ListenMBeanMsgThresholdExceeded extends OWMediationListenerMgmtEvent {
   /**
    * Adds no fields; the MBean name comes from OWMediationListenerMgmtEvent.
    */
   private static final long serialVersionUID = 1L;		
}
