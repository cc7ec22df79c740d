package com.obviro.common.widget.components;

import java.io.Serializable;

/**
 * Names an image of a form by its resource path on the class path.
 */
public class OWImageInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String imageName = null;

  public String getImageName()
  {
    return imageName;
  }

  public void setImageName(String pImageName)
  {
    imageName = pImageName;
  }
}
