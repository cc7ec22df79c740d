package com.obviro.common.guiutil;

import com.obviro.common.widget.components.OWImageInfo;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Loads form images.
 */
public class OWImageUtils
{
  /**
   * @return the icon of the image resource the info names, or null if it names none or the
   *   resource is not on the class path
   */
  public static ImageIcon getImageIconFromImageInfo(OWImageInfo pImageInfo)
  {
    if ((pImageInfo == null) || (pImageInfo.getImageName() == null))
    {
      return null;
    }
    URL _url = OWImageUtils.class.getClassLoader().getResource(pImageInfo.getImageName());
    return (_url == null) ? null : new ImageIcon(_url);
  }
}
