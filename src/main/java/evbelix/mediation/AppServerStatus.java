/*
 * Management event reporting an app server's connection state as an int, which is 1 until
 * setConnected changes it.
 */
package evbelix.mediation;

/**
 * App server status change information
 */
public class AppServerStatus extends OWMediationMgmtEvent {
   private static final long serialVersionUID = 1L;
   
   private int connected = 1;
   
   public int getConnected() {
      return connected;
   }
   
   public void setConnected(int pConnected) {
      connected = pConnected;
   }
}
