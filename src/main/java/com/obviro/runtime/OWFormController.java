package com.obviro.runtime;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;

import org.apache.log4j.Logger;

/**
 * Ties a form to its application: it runs the form's triggers, passes title and busy state to
 * the application window and holds the rule-engine client the form's code calls rules with.
 */
public class OWFormController
{
  private static Logger log4j = Logger.getLogger(OWFormController.class);

  private OWFCParentApplication application;
  private OWFCParentPanel form;
  private IOWRuleEngineClient ruleEngineClient = null;
  private boolean useGetScreenData = true;

  /**
   * With the application's auto start set, the rule-engine client is made here. A client that
   * cannot be made is logged and left null; the form reports the failure at its first rule call.
   */
  public OWFormController(OWFCParentApplication pApplication, OWFCParentPanel pForm)
  {
    application = pApplication;
    form = pForm;
    if (pApplication.isAutoStartRuleClient())
    {
      try
      {
        ruleEngineClient = new OWRuleEngineClient();
      }
      catch (Exception _e)
      {
        log4j.error("Could not start the rule engine client", _e);
      }
    }
  }

  public IOWRuleEngineClient getIOWRuleEngineClient()
  {
    return ruleEngineClient;
  }

  public void setBusy(boolean pBusy)
  {
    application.setBusy(pBusy);
  }

  public void setFormTitle(String pTitle)
  {
    application.setFormTitle(pTitle);
  }

  public void setUseGetScreenData(boolean pUse)
  {
    useGetScreenData = pUse;
  }

  /**
   * Runs the trigger on the form. Afterwards the screen is read back into the form fields,
   * unless the trigger's handler turned that off for this trigger.
   */
  public void processTrigger(String pTriggerName, Object pSource)
  {
    useGetScreenData = true;
    try
    {
      form.handleTrigger(pTriggerName);
    }
    catch (Exception _e)
    {
      log4j.error("Exception in handle trigger : " + pTriggerName, _e);
    }
    if (useGetScreenData && (form instanceof IOWFormUserMethods))
    {
      ((IOWFormUserMethods)form).getScreenData();
    }
  }
}
