/*
 * Listener management event that adds an agent port, an MBean status string and a message count;
 * both int fields read 0 until they are set.
 */
package evbelix.mediation;

public class MBeanStatusEvent extends OWMediationListenerMgmtEvent {
	
	private static final long serialVersionUID = 1L;
	
	private int agentPort;
	
	private String mBeanStatus;
	
	private int messageCount;
	
	public int getAgentPort() {
		return agentPort;
	}
	
	public void setAgentPort(int pAgentPort) {
		agentPort = pAgentPort;
	}
	
	public String getMBeanStatus() {
		return mBeanStatus;
	}
	
	public void setMBeanStatus(String pMBeanStatus) {
		mBeanStatus = pMBeanStatus;
	}

	public int getMessageCount() {
		return messageCount;
	}
	
	public void setMessageCount(int pMessageCount) {
		messageCount = pMessageCount;
	}
}
