package evbelix.job;

import com.obviro.core.job.OWJobService;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Writes a status message of a job to the job log, for the user of the session. The cut-through
 * sessions log the typed keystrokes through it.
 */
public class LogJobStatus extends AbstractRule<LogJobStatusEvent> implements Serializable
{
	private static Logger log4j = Logger.getLogger(LogJobStatus.class);

	public LogJobStatus()
	{
		super(LogJobStatusEvent.class);
	}

	public void runRule(LogJobStatusEvent pParamSet) throws Exception
	{
		if (log4j.isDebugEnabled())
			log4j.debug("job " + pParamSet.getJobID() + ": " + pParamSet.getMsgCat() + "." + pParamSet.getMsgNum());
		new OWJobService().logJobStatusMsg(pParamSet.getJobID(), pParamSet.getMsgCat(),
				pParamSet.getLogStatus().intValue(), pParamSet.getMsgNum().intValue(),
				pParamSet.getMsgParams(), pParamSet.getDetails(), new OWSecurityAPI().getUserName());
	}
}
