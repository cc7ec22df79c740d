/*
 * Web front end for MedServerMgr, built with application type WEBGUI, that records state for the
 * servlet side instead of drawing windows. currentFormIndex selects which inherited form the
 * title, icon and update-check methods act on. logoff raises terminateFlag, which getTerminateFlag
 * exposes, and logonForWeb builds the security helper. XSL requests are handed to the web
 * utilities together with this object, and terminateCurrentApplication ends the session and sends
 * the browser to the stored home page.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.servlet.OWServletWebData;
import com.obviro.core.servlet.OWWebAppUtils;
import com.obviro.core.servlet.OWWebForm;
import com.obviro.core.servlet.OWWebSecurityHelper;
import com.obviro.runtime.IOWApplicationWEBGUI;
import com.obviro.runtime.IOWFormWEBGUI;

import java.io.PrintWriter;

import javax.swing.ImageIcon;

public class MedServerMgrWEBGUI extends MedServerMgrGENERIC implements IOWApplicationWEBGUI
{
  public static final boolean debugOn = false;


  private int currentFormIndex = 0;

  private boolean terminateFlag = false;

  private boolean useEvbelixSecurity = false;

  OWWebSecurityHelper securityHelper = null;

  public MedServerMgrWEBGUI()
  {
    super("WEBGUI");
  }

  public boolean logon(boolean pUseEvbelixSecurity)
  {
    // Only records the flag and checks no credentials, so this logon always reports success.
    useEvbelixSecurity = pUseEvbelixSecurity;
    return true;
  }

  public void setSecurityHelper(OWWebSecurityHelper pSecurityHelper)
  {
    this.securityHelper = pSecurityHelper;
  }

  public OWWebSecurityHelper getSecurityHelper()
  {
    return this.securityHelper;
  }


  public void logonForWeb(boolean pUseEvbelixSecurity)
  {
    useEvbelixSecurity = pUseEvbelixSecurity;
    // If building the security helper fails, the message is printed and the whole JVM exits with
    // status 1, not just this application.
    try
    {
      OWWebSecurityHelper helper = new OWWebSecurityHelper("com.obviro.evbelix.core.mediation.agent.MedServerMgr", "", 3);
      setSecurityHelper(helper);
    }
    catch (Exception e)
    {
      System.out.println("Could not login application :  " + e.getMessage());
      System.exit(1);
    }
  }

  public void logoff()
  {
    terminateFlag = true;
  }

  public void initGUI()
  {
  }

  public int getCurrentFormIndex()
  {
    return currentFormIndex;
  }

  public void setFormTitle(String pTitle)
  {
    // The cast requires every form in the list to implement IOWFormWEBGUI, and currentFormIndex
    // must be a valid position in that list.
    IOWFormWEBGUI form = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
    OWWebForm webForm = form.getWebForm();
    webForm.setTitle(pTitle);
  }

  public void setFormIcon(ImageIcon pImageIcon)
  {
    IOWFormWEBGUI form = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
    OWWebForm webForm = form.getWebForm();
    webForm.setIcon(pImageIcon);
  }


  public void setFormIcon(OWImageInfo pImageInfo)
  {
    IOWFormWEBGUI form = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
    OWWebForm webForm = form.getWebForm();
    webForm.setFormIcon(pImageInfo);
  }


  // do nothing but return that we are enabled for web
  public boolean isWebEnabled()
  {
    return true;
  }

  public void formControllerSet()
  {
  }

  public void setCurrentFormIndex(int pCurrentFormIndex)
  {
    // The index is stored unchecked, so a bad value only shows up later when a form is fetched by
    // it.
    currentFormIndex = pCurrentFormIndex;
  }


  public void setBusy(boolean pValue)
  {

  }

  public boolean getTerminateFlag()
  {
    return terminateFlag;
  }


  public String ping()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("ping of com.obviro.evbelix.core.mediation.agent.MedServerMgrWEBGUI was successfull");
    buffer.append("<br><br>");
    return buffer.toString();
  }

  public String processWebData(OWServletWebData pWebData)
    throws Exception
  {
    return null;
  }



  public void processWebDataForXSL(OWServletWebData pWebData, PrintWriter pOut)
    throws Exception
  {
    OWWebAppUtils.processWebDataForXSL(this, pWebData, pOut);
  }


 public void terminateCurrentApplication(OWServletWebData pWebData, PrintWriter pOut)
  {

    // The home page has to be read before the session is invalidated, because its attributes are
    // gone afterwards.
    String homePage = (String) pWebData.getSessionObject().getAttribute("homePage");
    pWebData.getSessionObject().invalidate();

    // The page auto-submits an empty POST form to a slash plus the home page. For example, a
    // stored value of portal/index.jsp sends the browser to /portal/index.jsp.
    pOut.println("<html><head></head><body onLoad='javascript:doSubmit()'><form name='closeForm'  method='post'></form>" +
                 "<script type='text/javascript'>" +
                 "document.closeForm.action='/" + homePage+ "';" +
                 "document.closeForm.submit();" +
                 "</script></body></html>");
  }

  public boolean isWebFormUpdated()
  {
    IOWFormWEBGUI form = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
    OWWebForm webForm = form.getWebForm();
    return  webForm.isFormUpdated();
  }



}
