/*
 * Stand-in for the application server's job-log service (com.obviro.core.job.OWJobService), which
 * is not part of this project. It writes each job status message to the log.
 */
package com.obviro.core.job;

import java.util.ArrayList;
import java.util.List;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.message.OWMSGQuery;

import org.apache.log4j.Logger;

public class OWJobService
{
  private static Logger log4j = Logger.getLogger(OWJobService.class);

  /**
   * Logs a status message of a job: the catalogue message of category and number, with the
   * parameters ('|' separated) filled in, then the detail text.
   * @param pSeverity 1 info, 2 warning, 3 error, 4 failure
   */
  public void logJobStatusMsg(String pJobId, String pCategory, int pSeverity, int pMsgNumber, String pParms,
                              String pDetail, Object pUser)
  {
    String _msg = "job " + pJobId + " [" + pUser + "]: "
        + formatMessage(pCategory, pMsgNumber, pParms == null ? null : new Object[] { pParms })
        + (pDetail == null ? "" : "\n" + pDetail);
    if (pSeverity >= 3) log4j.error(_msg);
    else if (pSeverity == 2) log4j.warn(_msg);
    else log4j.info(_msg);
  }

  /**
   * The catalogue message with the parameters filled in; a parameter text "a|b" counts as the two
   * parameters a and b.
   */
  static String formatMessage(String pCategory, int pMsgNumber, Object[] pParms)
  {
    List _parms = new ArrayList();
    for (int i = 0; pParms != null && i < pParms.length; i++)
    {
      if (pParms[i] instanceof String)
      {
        String[] _parts = OWStringUtility.splitString((String) pParms[i], "|");
        for (int j = 0; j < _parts.length; j++) _parms.add(_parts[j]);
      }
      else _parms.add(pParms[i]);
    }
    return OWMSGQuery.fetchMessageWithSubstitution(pCategory, pMsgNumber, _parms.toArray());
  }
}
