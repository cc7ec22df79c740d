package com.obviro.common.widget.components;

import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.runtime.OWFormController;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * Base panel of every generated form. The runtime drives a form through its on* methods and
 * hands it the form controller that carries its triggers and its rule-engine client. The pre_ and
 * post_ methods are hooks for the form's own code; they do nothing here.
 */
public class OWFCParentPanel extends JPanel
{
  private static final long serialVersionUID = 1L;

  private static Logger log4j = Logger.getLogger(OWFCParentPanel.class);

  private String frameworkName = "";
  private String id = null;
  private String title = "";
  private Hashtable formProps = null;
  private boolean allowDrag = false;
  private boolean allowDrop = false;
  private transient OWFormController formController = null;
  private boolean nestedForm = false;

  public OWFCParentPanel()
  {
    super(null);
  }

  public OWFCParentPanel(Hashtable pFormProps)
  {
    this();
    formProps = pFormProps;
  }

  public void setFrameworkName(String pName)
  {
    frameworkName = pName;
  }

  public void setId(String pId)
  {
    id = pId;
  }

  /**
   * The title goes to the window of the application that shows the form.
   */
  public void setTitle(String pTitle)
  {
    title = pTitle;
    if ((formController != null) && !nestedForm)
    {
      formController.setFormTitle(pTitle);
    }
  }

  public void setAllowDrag(boolean pAllow)
  {
    allowDrag = pAllow;
  }

  public void setAllowDrop(boolean pAllow)
  {
    allowDrop = pAllow;
  }

  public OWFormController getFormController()
  {
    return formController;
  }

  /**
   * @param pNested true when the form sits inside another form and only shares its controller
   */
  public void setFormController(OWFormController pController, boolean pNested)
  {
    formController = pController;
    nestedForm = pNested;
  }

  public void onCreate()
  {
  }

  public void onInit()
  {
  }

  public void onShow()
  {
  }

  public void onVisible()
  {
  }

  public void onActivate()
  {
  }

  public void onDeactivate()
  {
  }

  public void onClose()
  {
  }

  public void initListeners() throws Exception
  {
  }

  public void stopListeners() throws Exception
  {
  }

  /**
   * A trigger "Name.trgX" belongs to the nested form named Name, which gets "trgX". A form
   * handles its own dot-free triggers by overriding this method.
   */
  public void handleTrigger(String pTriggerName) throws Exception
  {
    int _idx = pTriggerName.indexOf('.');
    if (_idx < 0)
    {
      log4j.warn("trigger not handled: " + pTriggerName);
      return;
    }
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pTriggerName.substring(0, _idx));
    if (_comp instanceof OWFCParentPanel)
    {
      ((OWFCParentPanel)_comp).handleTrigger(pTriggerName.substring(_idx + 1));
    }
    else
    {
      throw new Exception("No form found for trigger " + pTriggerName);
    }
  }

  /**
   * Forms placed inside this one as reference panels get the same call (pMethodName, no
   * arguments) as their parent. Each nested form passes it on to its own nested forms.
   */
  public void checkComponentInstancesForReferencePanel(Container pContainer, String pMethodName)
  {
    Component[] _comps = pContainer.getComponents();
    for (int i = 0; i < _comps.length; i++)
    {
      if (_comps[i] instanceof OWFCParentPanel)
      {
        try
        {
          Method _method = _comps[i].getClass().getMethod(pMethodName, (Class[])null);
          _method.invoke(_comps[i], (Object[])null);
        }
        catch (Exception _e)
        {
          log4j.error("Failed to call " + pMethodName + " on reference panel " + _comps[i].getName(), _e);
        }
      }
      else if (_comps[i] instanceof Container)
      {
        checkComponentInstancesForReferencePanel((Container)_comps[i], pMethodName);
      }
    }
  }

  protected void pre_onShow()
  {
  }

  protected void post_onShow()
  {
  }

  protected void pre_onClose()
  {
  }

  protected void post_onClose()
  {
  }

  protected void pre_onVisible()
  {
  }

  protected void post_onVisible()
  {
  }

  protected void pre_onActivate()
  {
  }

  protected void post_onActivate()
  {
  }

  protected void pre_onDeactivate()
  {
  }

  protected void post_onDeactivate()
  {
  }

  protected void pre_onInit()
  {
  }

  protected void post_onInit()
  {
  }

  protected void pre_setGUIDefaults()
  {
  }

  protected void post_setGUIDefaults()
  {
  }

  protected void post_onCreate()
  {
  }
}
