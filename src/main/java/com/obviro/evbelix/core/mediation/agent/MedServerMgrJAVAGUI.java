/*
 * Swing front end for MedServerMgr. initGUI builds a JFrame and scroll pane, hands them with the
 * inherited forms to the runtime helper, and wires window events to logoff and to the forms'
 * visible, activate and deactivate hooks. The title, icon, form index, busy and controller methods
 * all use that shared frame, so they must only be called after initGUI has created it. main
 * creates an instance and passes its arguments to run.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class MedServerMgrJAVAGUI extends MedServerMgrGENERIC
{
  private JFrame frame = null;
  private JScrollPane mainScrollPane = null;
  private Dimension frameDim =  new Dimension(500,500);

  public MedServerMgrJAVAGUI()
  {
  }

  public MedServerMgrJAVAGUI(String[] pFormNames)
  {
    super(pFormNames);
  }



  public void logonForWeb(boolean pUseEvbelixSecurity)
  {
  }


  /**
   * Child applications and runs without security succeed at once, and only a top-level secured run
   * goes to the runtime logon. If that logon throws, the message is printed, the runtime is logged
   * off and false is returned.
   */
  public boolean logon(boolean pUseEvbelixSecurity)
  {
    if (isChild())
    {
       return true;
    }

    if (!pUseEvbelixSecurity)
    {
       return true;
    }

    try
    {
      return OWRuntimeAppUtil.logon_Java("com.obviro.evbelix.core.mediation.agent.MedServerMgr", "", 3, user, pw);
    }
    catch (Exception e)
    {
      System.out.println("Could not login application :  " + e.getMessage());
      OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
      return false;
    }
  }


  public void setFormTitle(String pTitle)
  {
    frame.setTitle(pTitle);
  }

  // pass in ImageIcon
  public void setFormIcon(ImageIcon pIcon)
  {
    frame.setIconImage(pIcon.getImage());
  }


  // pass in OWImageInfo
  public void setFormIcon(OWImageInfo pIcon)
  {
    setFormIcon(OWImageUtils.getImageIconFromImageInfo(pIcon));
  }

  /**
   * A child only disposes its own frame and leaves the runtime running, while a top-level app logs
   * off through the runtime instead.
   */
  public void logoff()
  {
    if (isChild())
    {
       frame.dispose();
    }
    else
    {
      OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
    }
  }

  public void initGUI()
  {
    frame = new JFrame("MedServerMgr");
    mainScrollPane = new JScrollPane();
    // Each call restores the 500 by 500 size, which setCurrentFormIndex later passes to the
    // runtime as well.
    frameDim = new Dimension(500,500);
    OWRuntimeAppUtil.initGUI_Java(frame,
                                  mainScrollPane,
                                  super.getForms(),
                                  0,
                                  frameDim);

    // Handle closing the form using the (x) button and forward window state changes to the forms
    frame.addWindowListener(new WindowAdapter()
    {
      // Closing with the window's close button goes through logoff, so a child frame is disposed
      // and a top-level app logs off.
      public void windowClosing(WindowEvent e)
      {
        logoff();
      }

      public void windowOpened(WindowEvent e)
      {
        setFormsOnVisible();
      }

      public void windowActivated(WindowEvent pWindowEvent)
      {
        setFormsOnActivate();
      }

      public void windowDeactivated(WindowEvent pWindowEvent)
      {
        setFormsOnDeactivate();
      }
    });

  }

  public void formControllerSet()
  {
    OWRuntimeAppUtil.formControllerSet_Java(frame);
  }

  public void setCurrentFormIndex(int pCurrentFormIndex)
  {
    OWRuntimeAppUtil.setCurrentFormIndex_Java(pCurrentFormIndex,
                                              super.getForms(),
                                              frame,
                                              mainScrollPane,
                                              frameDim,
                                              0);
  }

  public void setBusy(boolean pValue)
  {
    OWRuntimeAppUtil.setBusy_Java(frame, pValue);
  }


  public static void main(String[] args)
  {
    MedServerMgrJAVAGUI app = new MedServerMgrJAVAGUI();
    app.run(args);
  }

}
