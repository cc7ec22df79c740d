package com.obviro.common.guiutil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.log4j.Logger;

/**
 * Calls the named public method of the target, which takes the ListSelectionEvent, on every
 * selection change.
 */
public class OWMethodListSelectionAdapter implements ListSelectionListener
{
  private static Logger log4j = Logger.getLogger(OWMethodListSelectionAdapter.class);

  private Object target;
  private String methodName;

  public OWMethodListSelectionAdapter(Object pTarget, String pMethodName)
  {
    target = pTarget;
    methodName = pMethodName;
  }

  public void valueChanged(ListSelectionEvent pEvent)
  {
    try
    {
      Method _method = target.getClass().getMethod(methodName, new Class[] {ListSelectionEvent.class});
      _method.invoke(target, new Object[] {pEvent});
    }
    catch (InvocationTargetException _e)
    {
      log4j.error("Selection method " + methodName + " failed", _e.getTargetException());
    }
    catch (Exception _e)
    {
      log4j.error("Cannot call selection method " + methodName + " of " + target.getClass().getName(), _e);
    }
  }
}
