/*
 * Mediation management event that adds an MBean name; the listener threshold and status events
 * extend it.
 */
package evbelix.mediation;

public class OWMediationListenerMgmtEvent extends OWMediationMgmtEvent {
	
	private static final long serialVersionUID = 1L;
	
	private String mBeanName;
	
	public String getMBeanName() {
		return mBeanName;
	}
	
	public void setMBeanName(String pMBeanName) {
		mBeanName = pMBeanName;
	}
}
