package com.obviro.evbelix.core.mediation.agent;

import com.evbelix.ezcli.common.OWEZUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Test program, run by OWMedServerTrackerMBeanTest in a JVM of its own on the Xvfb display: starts the
 * Mediation Server Utility as owlaunch would, waits until its agent table shows rows (or the
 * given seconds pass), prints each row as "ROW partition|ip|status" and exits.
 */
public class MedServerMgrTableDump
{
  public static void main(String[] pArgs) throws Exception
  {
    long _until = System.currentTimeMillis() + Integer.parseInt(pArgs[0]) * 1000L;
    new MedServerMgr(new String[0]);

    final JTable[] _table = new JTable[1];
    while ((_table[0] == null || _table[0].getRowCount() == 0) && System.currentTimeMillis() < _until)
    {
      Thread.sleep(250);
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          for (Frame _frame : Frame.getFrames())
          {
            Component _widget = OWEZUtil.getComponentByNameInContainer(_frame, "Table1");
            if (_widget != null)
            {
              _table[0] = (JTable)findTable((Container)_widget);
            }
          }
        }
      });
    }
    if (_table[0] != null)
    {
      System.out.println("TITLE " + ((Frame)SwingUtilities.getWindowAncestor(_table[0])).getTitle());
      for (int i = 0; i < _table[0].getRowCount(); i++)
      {
        System.out.println("ROW " + _table[0].getValueAt(i, 0) + "|" + _table[0].getValueAt(i, 1) + "|" + _table[0].getValueAt(i, 2));
      }
    }
    System.out.flush();
    // leaves the window up for a screenshot if asked to
    if (pArgs.length > 1)
    {
      Thread.sleep(Integer.parseInt(pArgs[1]) * 1000L);
    }
    System.exit(0);
  }

  private static Component findTable(Container pContainer)
  {
    for (Component _comp : pContainer.getComponents())
    {
      if (_comp instanceof JTable)
      {
        return _comp;
      }
      if (_comp instanceof Container)
      {
        Component _found = findTable((Container)_comp);
        if (_found != null)
        {
          return _found;
        }
      }
    }
    return null;
  }
}
