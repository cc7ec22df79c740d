package com.obviro.common.guiutil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Calls the named public method of the target on every action: the one that takes the
 * ActionEvent if the target has it, otherwise the one without arguments.
 */
public class OWMethodActionAdapter implements ActionListener
{
  private static Logger log4j = Logger.getLogger(OWMethodActionAdapter.class);

  private Object target;
  private String methodName;

  public OWMethodActionAdapter(Object pTarget, String pMethodName)
  {
    target = pTarget;
    methodName = pMethodName;
  }

  public void actionPerformed(ActionEvent pEvent)
  {
    try
    {
      Method _method;
      try
      {
        _method = target.getClass().getMethod(methodName, new Class[] {ActionEvent.class});
        _method.invoke(target, new Object[] {pEvent});
      }
      catch (NoSuchMethodException _e)
      {
        _method = target.getClass().getMethod(methodName, (Class[])null);
        _method.invoke(target, (Object[])null);
      }
    }
    catch (InvocationTargetException _e)
    {
      log4j.error("Action method " + methodName + " failed", _e.getTargetException());
    }
    catch (Exception _e)
    {
      log4j.error("Cannot call action method " + methodName + " of " + target.getClass().getName(), _e);
    }
  }
}
