/*
 * JavaBeans Customizer panel for an OWRegExModel. It shows a library chooser on the left of a
 * split pane and an OWRegExPanel on the right. setObject accepts only an OWRegExModel and hands it
 * to setModel, which fires a "model" property change before storing it. Listeners are registered
 * both on the current model and on the panel's own change support. main runs the panel standalone
 * in a frame.
 */
package com.evbelix.ezmediation.regex;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class OWRegExCustomizer extends JPanel implements Customizer
{
  private PropertyChangeSupport propChgSupport = null;
  private Component view = null;
  private OWRegExModel model = null;

  public OWRegExCustomizer()
  {
    setLayout( new BorderLayout() );
    add( getView(), BorderLayout.CENTER );
  }

  /**
   * Built once and cached. The divider starts 300 pixels from the left.
   */
  private Component getView()
  {
    if (null == view)
    {

      JSplitPane _sp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
      _sp.setLeftComponent(new OWRegExLibraryChooser());
      _sp.setRightComponent( new OWRegExPanel() );
      _sp.setDividerLocation( 300 );
      view = _sp;
    }
    return view;
  }

  public static void main(String[] args)
  {
    OWRegExCustomizer _customizer = new OWRegExCustomizer();

    OWRegExModel _model = new OWRegExModel(null);
    _customizer.setObject( _model );
    JFrame _frm = new JFrame();
    _frm.getContentPane().setLayout(new BorderLayout() );
    _frm.getContentPane().add( _customizer, BorderLayout.CENTER );
    _frm.pack();
    _frm.setSize(500,500);
    _frm.setVisible(true);
    // A JFrame hides on close by default, so this once-a-second poll ends when the window is
    // closed and the process then exits.
    while (_frm.isVisible())
    {
      try
      {
        Thread.sleep(1000);
      }
      catch (Exception _e)
      {
        _e.printStackTrace();
      }
    }
    System.exit(0);
  }

  /**
   * Compares exact classes with getClass, so a subclass of OWRegExModel is rejected just like
   * null.
   */
  public void setObject(Object bean)
  {
    if (null == bean
        || bean.getClass() != OWRegExModel.class)
    {
      throw new IllegalArgumentException("Bean must be non-null of type: " + OWRegExModel.class );
    }
    else
    {
      setModel( (OWRegExModel)bean );
    }

  }

  public OWRegExModel getModel()
  {
    if (null == model)
      model = new OWRegExModel( null );
    return model;
  }


  public void setModel(OWRegExModel pModel)
  {
    // The event fires before the field changes, so it carries the old model. PropertyChangeSupport
    // sends nothing when the old and new values are equal and non-null.
    getPropChgSupport().firePropertyChange("model",model, pModel);
    model = pModel;
  }

  private PropertyChangeSupport getPropChgSupport()
  {
    if (null == propChgSupport)
      propChgSupport = new PropertyChangeSupport(this);

    return propChgSupport;

  }

  /**
   * Reads the model field rather than getModel, so setObject or setModel must have run first. A
   * listener then hears both the model's property changes and model swaps.
   */
  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    model.addPropertyChangeListener(listener);
    getPropChgSupport().addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    model.removePropertyChangeListener(listener);
    getPropChgSupport().removePropertyChangeListener(listener);
  }
}
