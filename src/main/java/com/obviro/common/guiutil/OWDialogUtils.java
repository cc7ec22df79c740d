package com.obviro.common.guiutil;

import com.obviro.common.exception.OWExceptionUtil;

import java.awt.Dimension;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;

/**
 * Message dialogs of the client tools. Each message is also logged.
 */
public class OWDialogUtils
{
  private static Logger log4j = Logger.getLogger(OWDialogUtils.class);

  public static void displayProblemDialog(String pTitle, String pMessage)
  {
    log4j.warn(pTitle + ": " + pMessage);
    JOptionPane.showMessageDialog(null, pMessage, pTitle, JOptionPane.WARNING_MESSAGE);
  }

  /**
   * Shows the exception's message, and its stack trace too when pShowTrace is true.
   */
  public static void popExceptionDialog(String pTitle, Exception pException, boolean pShowTrace)
  {
    log4j.error(pTitle, pException);
    Object _message = pException.toString();
    if (pShowTrace)
    {
      JTextArea _text = new JTextArea(OWExceptionUtil.stackTraceToString(pException));
      _text.setEditable(false);
      JScrollPane _pane = new JScrollPane(_text);
      _pane.setPreferredSize(new Dimension(500, 250));
      _message = _pane;
    }
    JOptionPane.showMessageDialog(null, _message, pTitle, JOptionPane.ERROR_MESSAGE);
  }
}
