package com.obviro.common.guiutil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

/**
 * Applies the colours and fonts a generated form gives its widgets. The forms run without a
 * theme (setThemeInfo(false, ...)), so the given values are set as they are.
 */
public class OWThemeUtility
{
  private static OWThemeUtility instance = null;

  private OWThemeUtility()
  {
  }

  public static synchronized OWThemeUtility getInstance()
  {
    if (instance == null)
    {
      instance = new OWThemeUtility();
    }
    return instance;
  }

  public static void setForeground(Object pComponent, Color pColor)
  {
    if (pComponent instanceof Component)
    {
      ((Component)pComponent).setForeground(pColor);
    }
  }

  public static void setBackground(Object pComponent, Color pColor)
  {
    if (pComponent instanceof Component)
    {
      ((Component)pComponent).setBackground(pColor);
    }
  }

  public static void setFont(Object pComponent, Font pFont)
  {
    if (pComponent instanceof Component)
    {
      ((Component)pComponent).setFont(pFont);
    }
  }
}
