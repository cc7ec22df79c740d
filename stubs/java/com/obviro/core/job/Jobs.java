/*
 * Stand-in for the application server's job-log service (com.obviro.core.job.Jobs), which is not
 * part of this project. It writes the messages and the end state of a job to the log.
 */
package com.obviro.core.job;

import org.apache.log4j.Logger;

public class Jobs
{
  private static Logger log4j = Logger.getLogger(Jobs.class);

  public static void error(String pJobId, String pCategory, int pMsgNumber, Object[] pParms)
  {
    log4j.error("job " + pJobId + ": " + OWJobService.formatMessage(pCategory, pMsgNumber, pParms));
  }

  public static void info(String pJobId, String pCategory, int pMsgNumber, Object[] pParms)
  {
    log4j.info("job " + pJobId + ": " + OWJobService.formatMessage(pCategory, pMsgNumber, pParms));
  }

  public static void close(String pJobId, boolean pSucceeded)
  {
    log4j.info("job " + pJobId + " closed: " + (pSucceeded ? "succeeded" : "failed"));
  }
}
