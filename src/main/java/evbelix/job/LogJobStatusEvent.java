package evbelix.job;

import com.obviro.runtime.AbstractEvent;

/**
 * Parameters for LogJobStatus: the job, the message (category, number, parameters), its status
 * and the detail text.
 */
public class LogJobStatusEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;

	private String jobID;

	private String msgCat;

	private Integer logStatus;

	private Integer msgNum;

	private String msgParams;

	private String details;

	public String getJobID()
	{
		return jobID;
	}

	public void setJobID(String pJobID)
	{
		jobID = pJobID;
	}

	public String getMsgCat()
	{
		return msgCat;
	}

	public void setMsgCat(String pMsgCat)
	{
		msgCat = pMsgCat;
	}

	public Integer getLogStatus()
	{
		return logStatus;
	}

	public void setLogStatus(Integer pLogStatus)
	{
		logStatus = pLogStatus;
	}

	public Integer getMsgNum()
	{
		return msgNum;
	}

	public void setMsgNum(Integer pMsgNum)
	{
		msgNum = pMsgNum;
	}

	public String getMsgParams()
	{
		return msgParams;
	}

	public void setMsgParams(String pMsgParams)
	{
		msgParams = pMsgParams;
	}

	public String getDetails()
	{
		return details;
	}

	public void setDetails(String pDetails)
	{
		details = pDetails;
	}
}
