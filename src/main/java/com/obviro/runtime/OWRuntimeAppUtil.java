package com.obviro.runtime;

import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.widget.components.OWFCParentPanel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.List;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

/**
 * Window and session handling shared by the Swing (JAVAGUI) applications.
 */
public class OWRuntimeAppUtil
{
  private static Logger log4j = Logger.getLogger(OWRuntimeAppUtil.class);

  private static LoginContext loginContext = null;

  /**
   * Logs the user on through the JAAS login configuration named after the application, trying
   * up to pRetries times.
   * @return true once a logon succeeded
   */
  public static boolean logon_Java(String pApplicationName, String pSecurityFormName, int pRetries,
    Object pUser, Object pPassword) throws Exception
  {
    final String _user = (pUser == null) ? "" : pUser.toString();
    final char[] _pw = (pPassword == null) ? new char[0] : pPassword.toString().toCharArray();
    CallbackHandler _handler = new CallbackHandler()
    {
      public void handle(Callback[] pCallbacks)
      {
        for (int i = 0; i < pCallbacks.length; i++)
        {
          if (pCallbacks[i] instanceof NameCallback)
          {
            ((NameCallback)pCallbacks[i]).setName(_user);
          }
          else if (pCallbacks[i] instanceof PasswordCallback)
          {
            ((PasswordCallback)pCallbacks[i]).setPassword(_pw);
          }
        }
      }
    };

    LoginException _last = null;
    for (int i = 0; i < Math.max(1, pRetries); i++)
    {
      try
      {
        LoginContext _context = new LoginContext(pApplicationName, _handler);
        _context.login();
        loginContext = _context;
        return true;
      }
      catch (LoginException _e)
      {
        _last = _e;
        log4j.warn("logon of " + _user + " to " + pApplicationName + " failed: " + _e.getMessage());
      }
    }
    throw _last;
  }

  public static void logoff_Java()
  {
    logoff_Java(false);
  }

  /**
   * Ends the session of the application and the program.
   */
  public static void logoff_Java(boolean pUseEvbelixSecurity)
  {
    if (pUseEvbelixSecurity && (loginContext != null))
    {
      try
      {
        loginContext.logout();
      }
      catch (LoginException _e)
      {
        log4j.warn("logoff failed: " + _e.getMessage());
      }
      loginContext = null;
    }
    System.exit(0);
  }

  /**
   * Sets up the frame: the scroll pane that shows the current form fills it, and closing the
   * window is left to the application's window listener.
   */
  public static void initGUI_Java(JFrame pFrame, JScrollPane pScrollPane, List pForms,
    int pSizeCategory, Dimension pFrameDim)
  {
    pFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    pFrame.getContentPane().add(pScrollPane);
    pFrame.setSize(pFrameDim);
  }

  public static void formControllerSet_Java(JFrame pFrame)
  {
    OWWindowUtils.hardCenter(pFrame);
  }

  /**
   * Shows the form at pIndex in the frame. Size category 0 keeps the frame at pFrameDim; any
   * other fits the frame to the form.
   */
  public static void setCurrentFormIndex_Java(int pIndex, List pForms, JFrame pFrame,
    JScrollPane pScrollPane, Dimension pFrameDim, int pSizeCategory)
  {
    OWFCParentPanel _form = (OWFCParentPanel)pForms.get(pIndex);
    pScrollPane.setViewportView(_form);
    if (pSizeCategory == 0)
    {
      pFrame.setSize(pFrameDim);
    }
    else
    {
      pFrame.pack();
    }
    _form.onShow();
    pFrame.setVisible(true);
  }

  public static void setBusy_Java(JFrame pFrame, boolean pBusy)
  {
    if (pFrame != null)
    {
      pFrame.setCursor(Cursor.getPredefinedCursor(pBusy ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
    }
  }
}
