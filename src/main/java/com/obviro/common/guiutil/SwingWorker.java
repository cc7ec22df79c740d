package com.obviro.common.guiutil;

import javax.swing.SwingUtilities;

/**
 * Runs construct on a thread of its own, then finished on the event thread. Subclasses put the
 * slow work in construct and the screen update in finished.
 */
public abstract class SwingWorker
{
  /**
   * The work, run off the event thread.
   */
  public abstract Object construct();

  /**
   * Runs on the event thread once construct has returned.
   */
  public void finished()
  {
  }

  public void start()
  {
    new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          construct();
        }
        finally
        {
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              finished();
            }
          });
        }
      }
    }, "SwingWorker").start();
  }
}
