/*
 * Wraps an IOWBean as a regular-expression model with Name and Pattern properties. Values are read
 * and written through readProperty and storeProperty, and each write fires a property change to
 * listeners held in a lazily created PropertyChangeSupport.
 */
package com.evbelix.ezmediation.regex;

import com.obviro.runtime.IOWBean;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.List;

public class OWRegExModel
{
  private PropertyChangeSupport propChgSupport = null;
  private IOWBean regExBean = null;

  /**
   * pBean may be null, as the customizer's main passes it. The getters then throw
   * NullPointerException, while the setters catch it, print it and fire nothing.
   */
  public OWRegExModel(IOWBean pBean)
  {
    regExBean = pBean;
  }

  public static OWRegExModel create(IOWBean pBean)
  {
    return new OWRegExModel(pBean);
  }

  public String getName()
  {
    return (String)get(regExBean,"Name");
  }

  public void setName(String pName)
  {
    set(regExBean,"Name", pName);
  }

  public String getPattern()
  {
    return (String)get(regExBean,"Pattern");
  }

  public void setPattern(String pPattern)
  {
    set(regExBean,"Pattern",pPattern);
  }


  public void setSubEx(List regExParts)
  {
  }


  /**
   * The old value is read first so the event carries both values. The event fires only after
   * storeProperty succeeds, and a failed store is printed with no event. Equal non-null values
   * fire nothing.
   */
  private void set(IOWBean pBean, String pName, Object pValue)
  {
    try
    {
      Object _old = get(pBean,pName);
      pBean.storeProperty( pName, pValue );
      getPropChgSupport().firePropertyChange(pName,_old,pValue);
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }
  }

  private Object get(IOWBean pBean, String pName)
  {
    // The value is returned as stored, and the getters cast it to String.
    return pBean.readProperty( pName );
  }


  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    getPropChgSupport().addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    getPropChgSupport().removePropertyChangeListener(listener);
  }

  private PropertyChangeSupport getPropChgSupport()
  {
    if (null == propChgSupport)
      propChgSupport = new PropertyChangeSupport(this);

    return propChgSupport;

  }

}
