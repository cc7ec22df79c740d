package com.obviro.runtime;

/**
 * The methods a form's own code fills in: moving data between the screen and the form fields.
 */
public interface IOWFormUserMethods
{
  public void getScreenData();

  public void setScreenData();
}
