package com.obviro.core.servlet;

import com.obviro.runtime.IOWApplicationWEBGUI;
import com.obviro.runtime.IOWFormWEBGUI;

import java.io.PrintWriter;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Answers a browser request for a web application.
 */
public class OWWebAppUtils
{
  /**
   * Writes the XML of the application's current form, which the servlet's XSL turns into the
   * page. An application that has logged off ends its session instead.
   */
  public static void processWebDataForXSL(Object pApplication, OWServletWebData pWebData, PrintWriter pOut)
    throws Exception
  {
    IOWApplicationWEBGUI _app = (IOWApplicationWEBGUI)pApplication;
    if (_app.getTerminateFlag())
    {
      _app.terminateCurrentApplication(pWebData, pOut);
      return;
    }

    IOWFormWEBGUI _form = (IOWFormWEBGUI)_app.getForms().get(_app.getCurrentFormIndex());
    OWWebForm _webForm = _form.getWebForm();
    pOut.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    pOut.println("<form class=\"" + _form.getClass().getName() + "\" title=\""
      + StringEscapeUtils.escapeXml(_webForm.getTitle()) + "\" updated=\"" + _app.isWebFormUpdated() + "\"/>");
    _webForm.setFormUpdated(false);
  }
}
