package com.obviro.runtime;

import com.obviro.core.servlet.OWServletWebData;

import java.io.PrintWriter;
import java.util.List;

/**
 * An application served to the browser. The servlet hands every request to it; the application
 * answers with the XML of its current form, or ends the session once it has logged off.
 */
public interface IOWApplicationWEBGUI
{
  public List getForms();

  public int getCurrentFormIndex();

  public boolean getTerminateFlag();

  public boolean isWebFormUpdated();

  public void processWebDataForXSL(OWServletWebData pWebData, PrintWriter pOut) throws Exception;

  public void terminateCurrentApplication(OWServletWebData pWebData, PrintWriter pOut);
}
