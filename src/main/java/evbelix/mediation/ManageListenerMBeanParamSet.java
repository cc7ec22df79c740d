/*
 * Parameter set for ManageListenerMBean. Its four properties match ListenerMgmtEvent by name and
 * type, because runRule moves them across with readProperties and storeProperties instead of
 * calling the setters one by one.
 */
package evbelix.mediation;

import com.obviro.runtime.AbstractEvent;

public class ManageListenerMBeanParamSet extends AbstractEvent {

   private static final long serialVersionUID = 1L;

   private String clusterName;

   private String mBeanName;

   /**
    * Reads 0 until setMgmtAction is called.
    */
   private int mgmtAction;

   private String serverAddress;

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

   public int getMgmtAction() {
      return mgmtAction;
   }

   public void setMgmtAction(int mgmtAction) {
      this.mgmtAction = mgmtAction;
   }

   public String getServerAddress() {
      return serverAddress;
   }

   public void setServerAddress(String serverAddress) {
      this.serverAddress = serverAddress;
   }

}
