package com.obviro.common.guiutil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.JOptionPane;

/**
 * Window helpers for the client tools.
 */
public class OWWindowUtils
{
  /**
   * @return the frame that holds the component, or the shared owner frame when it has none
   */
  public static Frame getMasterFrame(Component pComponent)
  {
    return JOptionPane.getFrameForComponent(pComponent);
  }

  /**
   * Centres the window on the screen.
   */
  public static void hardCenter(Window pWindow)
  {
    Dimension _screen = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension _size = pWindow.getSize();
    pWindow.setLocation(Math.max(0, (_screen.width - _size.width) / 2),
      Math.max(0, (_screen.height - _size.height) / 2));
  }
}
