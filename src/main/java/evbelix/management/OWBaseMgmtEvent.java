package evbelix.management;

import com.obviro.runtime.AbstractEvent;

/**
 * Base of the management events: what kind of message it is, how severe, when and where (VM,
 * cluster, IP) it was raised. Emitted to the listeners of its class in this JVM.
 */
public class OWBaseMgmtEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;

	private int messageClass;

	private int severity;

	private long timeStamp;

	private String vMID;

	private String clusterName;

	private String iP;

	public int getMessageClass()
	{
		return messageClass;
	}

	public void setMessageClass(int pMessageClass)
	{
		messageClass = pMessageClass;
	}

	public int getSeverity()
	{
		return severity;
	}

	public void setSeverity(int pSeverity)
	{
		severity = pSeverity;
	}

	public long getTimeStamp()
	{
		return timeStamp;
	}

	public void setTimeStamp(long pTimeStamp)
	{
		timeStamp = pTimeStamp;
	}

	public String getVMID()
	{
		return vMID;
	}

	public void setVMID(String pVMID)
	{
		vMID = pVMID;
	}

	public String getClusterName()
	{
		return clusterName;
	}

	public void setClusterName(String pClusterName)
	{
		clusterName = pClusterName;
	}

	public String getIP()
	{
		return iP;
	}

	public void setIP(String pIP)
	{
		iP = pIP;
	}
}
