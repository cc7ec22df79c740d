package com.obviro.runtime;

import org.apache.log4j.Logger;

/**
 * Form thread of the Swing forms: runs the work on a thread of its own.
 */
public class OWFormThread extends Thread implements IOWFormThread
{
  private static Logger log4j = Logger.getLogger(OWFormThread.class);

  private IOWFormThreadWork work;

  public OWFormThread(IOWFormThreadWork pWork)
  {
    super("OWFormThread");
    work = pWork;
  }

  public void run()
  {
    try
    {
      work.doWork();
    }
    catch (Exception _e)
    {
      log4j.error("Form work failed", _e);
    }
  }
}
