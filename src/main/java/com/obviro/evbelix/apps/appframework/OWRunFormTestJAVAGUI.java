package com.obviro.evbelix.apps.appframework;

import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Opens the forms named on the command line, by their own class names, in a window of their own,
 * so a form can be tried without its application. The rule-engine client is started; security is
 * not used.
 */
public class OWRunFormTestJAVAGUI extends OWFCParentApplication
{
  private JFrame frame = null;
  private JScrollPane mainScrollPane = null;

  public OWRunFormTestJAVAGUI(String[] pFormNames)
  {
    super("JAVAGUI");
    setEvbelixSecurity(false);
    setAutoStartRuleClient(true);
    setFormNames(pFormNames);
    setApplicationName(getClass().getName());
  }

  public void run()
  {
    run(null);
  }

  protected String getFormClassName(String pFormName)
  {
    return pFormName;
  }

  public boolean logon(boolean pUseEvbelixSecurity)
  {
    return true;
  }

  public void logonForWeb(boolean pUseEvbelixSecurity)
  {
  }

  public void logoff()
  {
    OWRuntimeAppUtil.logoff_Java(false);
  }

  public void initGUI()
  {
    frame = new JFrame(getClass().getName());
    mainScrollPane = new JScrollPane();
    OWRuntimeAppUtil.initGUI_Java(frame, mainScrollPane, getForms(), 1, new Dimension(500, 500));
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent pEvent)
      {
        logoff();
      }

      public void windowOpened(WindowEvent pEvent)
      {
        setFormsOnVisible();
      }
    });
  }

  public void formControllerSet()
  {
    OWRuntimeAppUtil.formControllerSet_Java(frame);
  }

  public void setCurrentFormIndex(int pCurrentFormIndex)
  {
    OWRuntimeAppUtil.setCurrentFormIndex_Java(pCurrentFormIndex, getForms(), frame, mainScrollPane,
      new Dimension(500, 500), 1);
  }

  public void setBusy(boolean pValue)
  {
    OWRuntimeAppUtil.setBusy_Java(frame, pValue);
  }

  public void setFormTitle(String pTitle)
  {
    frame.setTitle(pTitle);
  }
}
