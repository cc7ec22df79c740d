/*
 * Abstract base that configures the MedServerMgr application for the parent framework. Every
 * constructor ends in the two-argument one, which fills in default form names and sets the
 * security, client auto-start, theme, size and retry options. Subclasses supply the actual front
 * end, and running this class directly only shows a message and logs off.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import javax.swing.JOptionPane;

public abstract class MedServerMgrGENERIC extends OWFCParentApplication
{

  public MedServerMgrGENERIC(String[] pFormNames)
  {
    this(pFormNames, "JAVAGUI");
  }

  public MedServerMgrGENERIC(String[] pFormNames, String pApplicationType)
  {
    super(pApplicationType);
    // A null or empty array falls back to the single form from getGeneratatedFormNames, so the
    // no-argument and type-only constructors, which pass null, always get that form.
    if (pFormNames == null || pFormNames.length == 0)
    {
      pFormNames = getGeneratatedFormNames();
    }

    setEvbelixSecurity(false);
    setAutoStartRuleClient(true);
    setAutoStartBOMClient(true);
    setSizeCategory(0);
    setAutoCloseWindow(true);

    setThemeInfo(false,"",""); // use no theme

    setFormNames(pFormNames);
    setApplicationName("com.obviro.evbelix.core.mediation.agent.MedServerMgr");
    setSecurityFormName("");
    setNumberOfRetries(this.getRetriesValue(3));

  }

  public MedServerMgrGENERIC()
  {
    this("JAVAGUI");
  }

  public MedServerMgrGENERIC(String pApplicationType)
  {
    this(null, pApplicationType);
  }


  protected String[] getGeneratatedFormNames()
  {
    return new String[]
      {
        "com.obviro.evbelix.core.mediation.agent.MedServerForm"
      };

  }

  public static void main(String[] args)
  {
    JOptionPane.showMessageDialog(null, "This application not accessible via " + "owlaunch, try owlaunch com.obviro.evbelix.core.mediation.agent.MedServerMgrJAVAGUI ");
    OWRuntimeAppUtil.logoff_Java();
  }
}
