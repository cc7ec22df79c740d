package com.obviro.runtime;

import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWFCParentPanel;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Base of the generated applications. The subclass for a layout type (JAVAGUI, WEBGUI) gives the
 * window; run() logs on, builds the forms named by setFormNames, each with a form controller,
 * opens the window with the first form and runs the init trigger of each form.
 */
public abstract class OWFCParentApplication
{
  private static Logger log4j = Logger.getLogger(OWFCParentApplication.class);

  protected String user = null;
  protected String pw = null;

  private String applicationType;
  private String applicationName = "";
  private String[] formNames = new String[0];
  private List<OWFCParentPanel> forms = new ArrayList<OWFCParentPanel>();
  private boolean evbelixSecurity = false;
  private boolean autoStartRuleClient = false;

  public OWFCParentApplication(String pApplicationType)
  {
    applicationType = pApplicationType;
  }

  public abstract boolean logon(boolean pUseEvbelixSecurity);

  public abstract void logonForWeb(boolean pUseEvbelixSecurity);

  public abstract void logoff();

  public abstract void initGUI();

  public abstract void formControllerSet();

  public abstract void setCurrentFormIndex(int pCurrentFormIndex);

  public abstract void setBusy(boolean pValue);

  public abstract void setFormTitle(String pTitle);

  /**
   * The first two arguments, when given, are the user and password for the logon.
   */
  public void run(String[] pArgs)
  {
    if ((pArgs != null) && (pArgs.length > 1))
    {
      user = pArgs[0];
      pw = pArgs[1];
    }

    // A browser application is driven by the servlet once it is logged on.
    if ("WEBGUI".equals(applicationType))
    {
      logonForWeb(isUseEvbelixSecurity());
      return;
    }

    if (!logon(isUseEvbelixSecurity()))
    {
      return;
    }

    try
    {
      for (int i = 0; i < formNames.length; i++)
      {
        OWFCParentPanel _form = (OWFCParentPanel)OWUtility.newInstance(getFormClassName(formNames[i]));
        _form.setFormController(new OWFormController(this, _form), false);
        forms.add(_form);
      }
    }
    catch (Exception _e)
    {
      log4j.error("Could not create the forms of " + applicationName, _e);
      logoff();
      return;
    }

    initGUI();
    formControllerSet();

    for (OWFCParentPanel _form : forms)
    {
      try
      {
        if (_form instanceof IOWRuntimeForm)
        {
          ((IOWRuntimeForm)_form).initListeners();
        }
      }
      catch (Exception _e)
      {
        log4j.error("Could not start the listeners of " + _form.getName(), _e);
      }
    }

    // The window is up before the forms run their init triggers, so the messages of a trigger
    // show over it.
    if (forms.size() > 0)
    {
      setCurrentFormIndex(0);
    }
    for (OWFCParentPanel _form : forms)
    {
      _form.onInit();
    }
  }

  /**
   * The generated form classes carry the layout type after the form name.
   */
  protected String getFormClassName(String pFormName)
  {
    return pFormName + applicationType;
  }

  public List getForms()
  {
    return forms;
  }

  /**
   * An application run by this runtime is never the child of another.
   */
  public boolean isChild()
  {
    return false;
  }

  public boolean isUseEvbelixSecurity()
  {
    return evbelixSecurity;
  }

  public void setEvbelixSecurity(boolean pUse)
  {
    evbelixSecurity = pUse;
  }

  public boolean isAutoStartRuleClient()
  {
    return autoStartRuleClient;
  }

  public void setAutoStartRuleClient(boolean pAutoStart)
  {
    autoStartRuleClient = pAutoStart;
  }

  /**
   * Not used by this runtime, nor are the size category, window closing, theme, security form
   * and retries set below.
   */
  public void setAutoStartBOMClient(boolean pAutoStart)
  {
  }

  public void setSizeCategory(int pSizeCategory)
  {
  }

  public void setAutoCloseWindow(boolean pAutoClose)
  {
  }

  public void setThemeInfo(boolean pUseTheme, String pThemeName, String pThemeFile)
  {
  }

  public void setFormNames(String[] pFormNames)
  {
    formNames = pFormNames;
  }

  public void setApplicationName(String pApplicationName)
  {
    applicationName = pApplicationName;
  }

  public void setSecurityFormName(String pSecurityFormName)
  {
  }

  public void setNumberOfRetries(int pRetries)
  {
  }

  public int getRetriesValue(int pRetries)
  {
    return pRetries;
  }

  public void setFormsOnVisible()
  {
    for (OWFCParentPanel _form : forms)
    {
      _form.onVisible();
    }
  }

  public void setFormsOnActivate()
  {
    for (OWFCParentPanel _form : forms)
    {
      _form.onActivate();
    }
  }

  public void setFormsOnDeactivate()
  {
    for (OWFCParentPanel _form : forms)
    {
      _form.onDeactivate();
    }
  }
}
