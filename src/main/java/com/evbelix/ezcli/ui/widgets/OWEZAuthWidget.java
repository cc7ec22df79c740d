package com.evbelix.ezcli.ui.widgets;

import com.obviro.common.guiutil.OWSplitTracker;
import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezcli.ui.meta.IOWEZMetaHelper;
import com.evbelix.ezcli.ui.meta.OWEZMetaFactory;
import com.evbelix.ezmediation.beanprops.OWXTBeanPropsModel;
import com.evbelix.ezmediation.beanprops.OWXTBeanPropsTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This is a widget that is used to create/select EZSS Authentication Instances.
 */
public class OWEZAuthWidget extends JPanel implements ActionListener
{
  /**
   * Must stay declared above splitTracker: field initializers run in textual order, so if this
   * came later the tracker would be built with 0.0 instead of 0.3.
   */
  private double spDividerPercentage = 0.3;

  /** My meta info knowledge/data provider */
  private static IOWEZMetaHelper metaHelper = OWEZMetaFactory.getMetaHelper();

  private JPanel pnlAuthentication = new JPanel();
  private JPanel pnlQueryResults = new JPanel();
  private JPanel pnlParams = new JPanel();

  private Border border1;
  private Border border2;
  private Border border3;
  private TitledBorder titledBorder1;
  private TitledBorder titledBorder2;
  private GridBagLayout gridBagLayout4 = new GridBagLayout();
  private GridBagLayout gridBagLayout2 = new GridBagLayout();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private BorderLayout borderLayout1 = new BorderLayout();
  private JComboBox cmbPackage = new JComboBox();
  private JComboBox cmbClass = new JComboBox();
  private JLabel lblPackage = new JLabel();
  private JLabel lblClass = new JLabel();
  private JButton btnQuery = new JButton();
  private JButton btnOK = new JButton();
  private JButton btnSave = new JButton();
  private JSplitPane jSplitPane1 = new JSplitPane();
  /**
   * Relies on jSplitPane1 having been initialized on the line above.
   */
  private OWSplitTracker splitTracker = new OWSplitTracker(jSplitPane1, spDividerPercentage);
  /**
   * The package model and the cached package collection are static and shared by all widgets; a
   * null collection means the next populatePackagesCombo() reloads it from the meta helper.
   */
  private static DefaultComboBoxModel cmbPackagesModel = new DefaultComboBoxModel();
  private static Collection ezPackages = null;
  private JList lstAuth = new JList();
  private JScrollPane jScrollPane1 = new JScrollPane();
  private JScrollPane scrEditArea = new JScrollPane();
  private PropertyChangeSupport propChgSupport = new PropertyChangeSupport(this);
  private Object authInstance = null;
  /**
   * Copy-on-write: add and remove replace the vector rather than mutate it, so fireActionPerformed
   * can walk its snapshot without holding the lock.
   */
  private transient Vector actionListeners;

  public static final int FORM_EDIT = 0;
  public static final int FORM_SELECT = 1;
  public static final int FORM_BUSY = 2;

  private int formMode = FORM_SELECT;

  /** This is a popup shown upon right click for the whole widget. */
  private JPopupMenu widgetPopup;

  /** Popup 'refresh' menu item. Upon activation will reload the package list. */
  private JMenuItem refreshMI;


  /**
   * Creates an empty EZCLIAuthWidget
   */
  public OWEZAuthWidget()
  {
    try
    {
      jbInit();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Set the authentication instance to edit and reload the edit area. Auth type is assumed to already be
   * set 'setAuthClass()'.
   * @param pAuthBean the new authentication instance to edit.
   */
  public void setAuthInstance(Object pAuthBean)
  {
    // Any new instance starts unmodified; Save is re-enabled only by a property edit in the edit
    // area.
    btnSave.setEnabled(false);
    authInstance = pAuthBean;
    updateEditArea();
    // A null instance never disables OK here; the second list selection listener registered in
    // jbInit() also drives OK from whether any row is selected.
    if (authInstance != null)
    {
    	btnOK.setEnabled(true);
    }
  }

  /**
   * Refresh current authentication list
   */
  public void refresh()
  {
    btnQuery_actionPerformed(new ActionEvent(btnQuery, ActionEvent.ACTION_PERFORMED, btnQuery.getActionCommand()));
  }

  /**
   * Update the edit area with a new bean properties editor for the currently selected Auth Instance.
   */
  private void updateEditArea()
  {
    JViewport _vp = scrEditArea.getViewport();
    // Clears the previous editor first; with a null instance the area is left empty.
    _vp.removeAll();
    if (null != authInstance)
    {
      OWXTBeanPropsTable _tbl = new OWXTBeanPropsTable();
      _tbl.setObject(authInstance);
      OWXTBeanPropsModel _model = (OWXTBeanPropsModel)_tbl.getModel();
      _model.addPropertyChangeListener(new PropertyChangeListener()
      {
        public void propertyChange(PropertyChangeEvent evt)
        {
          // The list is enabled only in FORM_SELECT. Edits are then written back into element 0,
          // which populateRunner always fills with the transient instance, and that row is
          // reselected. cloneAuth() returns the same object, so element 0 ends up holding the
          // edited instance itself.
          if (lstAuth.isEnabled())
          {
            Object _authClone = cloneAuth(getSelectedAuthInst());
            ((WrappedElement)lstAuth.getModel().getElementAt(0)).setAuth(_authClone);
            lstAuth.setSelectedIndex(0);
          }

          btnSave.setEnabled(true);
        }
      });
      _vp.add(_tbl, null);
    }
  }

  /**
   * Clone this authentication instance. Currently a no-op, returns the original instance.
   */
  private Object cloneAuth(Object pOriginalAuth)
  {
    System.out.println("" + getClass().getName() + "::cloneAuth() " + "WARNING: EZCLIAuth cloneing no currently supported returing original copy.");
    return pOriginalAuth;
  }

  /**
   * Get the currently selected authenitication instance
   * @return the authentication instance
   */
  public Object getAuthInstance()
  {
    return authInstance;
  }

  /**
   * Set the GUI form mode between FORM_EDIT(all default UI element values are grayed out), FORM_BUSY or
   * FORM_SELECT.
   * @param pNewFormMode the new form mode.
   */
  public void setFormMode(int pNewFormMode)
  {
    formMode = pNewFormMode;
    // FORM_BUSY leaves btnQuery as it is, since btnQuery_actionPerformed() has already disabled
    // it. Any unknown mode is handled like FORM_SELECT.
    switch (formMode)
    {
      case FORM_EDIT:
        cmbPackage.setEnabled(false);
        cmbClass.setEnabled(false);
        btnQuery.setEnabled(false);
        lstAuth.setEnabled(false);
        break;
      case FORM_BUSY:
    	cmbPackage.setEnabled(false);
        cmbClass.setEnabled(false);
        lstAuth.setEnabled(false);
        break;
      case FORM_SELECT:
      default:
        cmbPackage.setEnabled(true);
        cmbClass.setEnabled(true);
        btnQuery.setEnabled(true);
        lstAuth.setEnabled(true);
        break;
    }
  }

  /**
   * Set the authentication class that this widget will use. We attempt to use unqualified name, so if you
   * get really fancy and have multiple classes with the same name and different full names this is likely
   * to fail.
   * @param pClass the authentication class to use
   */
  public void setAuthClass(Class pClass)
  {
    String _fullClsName = pClass.getName();
    // to make our life easier we will feed component with unqualified name
    String _clsName = OWEZUtil.getUnqualifiedName(_fullClsName);
    // Worked example: for a.b.Auth with unqualified name Auth, lastIndexOf gives 4, so the end index
    // is 3 and the result is a.b without the trailing dot. A class with no package would give an
    // end index of -1, and substring throws.
    String _pkgName = _fullClsName.substring(0, _fullClsName.lastIndexOf(_clsName) - 1);

    // The package has to be selected first. It fires the package combo listener, which reloads the
    // class combo, and a non-editable JComboBox only selects an item that is already in its model.
    cmbPackage.setSelectedItem(_pkgName);
    cmbClass.setSelectedItem(_clsName);
  }

  /**
   * Add a property change listener observer to our internal support where authInstance property changes will
   * be fired.
   * @param pListener the listener to add.
   */
  public void addAuthSelectionListener(PropertyChangeListener pListener)
  {
    propChgSupport.addPropertyChangeListener(pListener);
  }

  /**
   * Removes an ActionListener
   * @param l the ActionListener to remove
   */
  public synchronized void removeActionListener(ActionListener l) {
    if ((actionListeners != null) && actionListeners.contains(l)) {
      Vector v = (Vector) actionListeners.clone();
      v.removeElement(l);
      actionListeners = v;
    }
  }

  /**
   * Adds an ActionListener. The listener will receive an action event
   * when the "OK" button is clicked.
   *
   * @param l the ActionListener to add
   */
  public synchronized void addActionListener(ActionListener l) {
    // Adding a listener that is already present leaves the vector unchanged, so no listener is
    // notified twice.
    Vector v = actionListeners == null ? new Vector(2) : (Vector) actionListeners.clone();
    if (!v.contains(l))
    {
      v.addElement(l);
      actionListeners = v;
    }
  }

  /**
   * Notify all listeners that an "OK" command has been entered.
   */
  protected void fireActionPerformed(ActionEvent e) {
    if (actionListeners != null) {
      Vector listeners = actionListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ActionListener) listeners.elementAt(i)).actionPerformed(e);
      }
    }
  }


  void btnQuery_actionPerformed(ActionEvent e)
  {
    // Only a non-null event starts a query. Disabling the button before starting the thread
    // makes a second click fail the isEnabled() check.
    if (btnQuery.isEnabled() && null != e)
    {
      btnQuery.setEnabled(false);
      new Thread(populateRunner).start();
    }
  }

  private Runnable populateRunner = new Runnable()
  {
    public void run()
    {
      // The mode is captured before switching to FORM_BUSY so that the invokeLater block can
      // restore it once the list is rebuilt.
      final int oldMode = formMode;
      setFormMode(OWEZAuthWidget.FORM_BUSY);

      final DefaultListModel _model = new DefaultListModel();
      final String _cls = getSelectedClass();
      final String _pkg = getSelectedPackage();

      // First add a transient object to allow creation of instance that won't be saved too unless
      // the 'save' button is activated
      Object _transAuth = createTransientAuthInstance(_pkg + "." + _cls);
      _model.addElement(new WrappedElement("<transient auth instance of " + _cls + ">", _transAuth));

      // Add saved Authentication instances
      Iterator _it = metaHelper.getEZAuthInstances(_pkg + "." + _cls).iterator();
      Object _bean = null;
      while (_it.hasNext())
      {
        _bean = _it.next();
        _model.addElement(new WrappedElement(_bean));
      }

      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {

          lstAuth.setModel(_model);
          if (null != getAuthInstance())
          {
            // Uses WrappedElement.equals(), which matches on formatted text, because a new wrapper
            // never has the same identity as a list entry.
            lstAuth.setSelectedValue(new WrappedElement(authInstance), true);
            updateEditArea();
          }

          setFormMode(oldMode);
        }
      });
    }
  };



  /**
   * Populate our Packages ComboBox if necessary
   */
  void populatePackagesCombo()
  {
    if (ezPackages == null)
    {
      ezPackages = metaHelper.getEZPackages();
      // Only this static model is replaced on reload. Other widgets keep their current model until
      // they call this method again.
      cmbPackagesModel = new DefaultComboBoxModel(ezPackages.toArray());
    }
    cmbPackage.setModel(cmbPackagesModel);

    // The package listener is added once, on the first populate.
    if (cmbPackage.getActionListeners().length == 0)
    cmbPackage.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
      	populateClassCombo();
      }
    });
    // Index 0 fires the package listener, which fills the class combo; an empty package list has
    // no index 0.
    if (cmbPackagesModel.getSize() > 0)
    cmbPackage.setSelectedIndex(0);
  }

  /**
   * Populate our Class ComboBox based upon currently selected Package.
   */
  void populateClassCombo()
  {
    // Query stays disabled until the class combo selects a class that isAuthClass() accepts.
    btnQuery.setEnabled(false);

    Collection _c = metaHelper.getEZAuthClasses((String)cmbPackage.getSelectedItem());
    DefaultComboBoxModel _model = new DefaultComboBoxModel(_c.toArray());
    cmbClass.setModel(_model);
  }

  void lstAuth_valueChanged(ListSelectionEvent e)
  {
    setAuthInstance(getSelectedAuthInst());
  }

  void btnOK_actionPerformed(ActionEvent e)
  {
    // The old value is always null, so PropertyChangeSupport fires on every OK click, even when
    // the same instance is confirmed again.
    propChgSupport.firePropertyChange("authInstance", null, authInstance);

    fireActionPerformed(new ActionEvent(this, 0, "OK Clicked"));
  }

  private String getSelectedPackage()
  {
    return (String)cmbPackage.getSelectedItem();
  }

  private Object getSelectedAuthInst()
  {
  	WrappedElement _selected = (WrappedElement)lstAuth.getSelectedValue();
    return (null != _selected ? _selected.getAuth() : null);
  }

  private String getSelectedClass()
  {
    return (String)cmbClass.getSelectedItem();
  }

  private Object createTransientAuthInstance(String pClassName)
  {
    try
    {
      // Any failure, including a class name the helper cannot resolve or instantiate, is printed
      // and turned into a null instance.
      return metaHelper.getEvbelixClassByName(pClassName).newInstance();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      return null;
    }
  }

  private void jbInit() throws Exception
  {
    border3 = BorderFactory.createLineBorder(Color.black,1);
    titledBorder2 = new TitledBorder(border3,"Auth Instance: ");
    lblClass.setText("Auth Class:");
    lblPackage.setText("Package:");
    border1 = BorderFactory.createLineBorder(Color.black,1);
    titledBorder1 = new TitledBorder(BorderFactory.createLineBorder(Color.black,1),"Parameters: ");
    border2 = BorderFactory.createCompoundBorder(new TitledBorder(BorderFactory.createLineBorder(Color.black,1),"Authentication:"),BorderFactory.createEmptyBorder(4,4,4,4));
    pnlAuthentication.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(BorderFactory.createLineBorder(Color.black,1),"Authentication:"),BorderFactory.createEmptyBorder(4,4,4,4)));
    pnlAuthentication.setMinimumSize(new Dimension(100, 100));
    pnlAuthentication.setPreferredSize(new Dimension(250, 100));
    pnlAuthentication.setLayout(gridBagLayout4);
    setLayout(borderLayout1);
    btnQuery.setMaximumSize(new Dimension(48, 27));
    btnQuery.setMinimumSize(new Dimension(48, 27));
    btnQuery.setPreferredSize(new Dimension(48, 27));
    btnQuery.setMargin(new Insets(0, 0, 0, 0));
    btnQuery.setText("Query");
    btnQuery.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnQuery_actionPerformed(e);
      }
    });
    btnOK.setEnabled(false);
    btnOK.setMnemonic('O');
    btnOK.setText("OK");
    btnOK.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnOK_actionPerformed(e);
      }
    });
    lstAuth.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        lstAuth_valueChanged(e);
      }
    });

    pnlQueryResults.setLayout(gridBagLayout2);
    pnlQueryResults.setBorder(titledBorder2);
    pnlQueryResults.setMinimumSize(new Dimension(50, 50));
    pnlQueryResults.setPreferredSize(new Dimension(100, 100));
    jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
    jSplitPane1.setMinimumSize(new Dimension(50, 50));
    jSplitPane1.setPreferredSize(new Dimension(50, 50));
    jSplitPane1.setDividerLocation(300);
    jSplitPane1.setOneTouchExpandable(true);
    lstAuth.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    btnSave.setMnemonic('S');
    btnSave.setText("Save");
    btnSave.setEnabled(false);
    btnSave.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnSave_actionPerformed(e);
      }
    });
    jSplitPane1.add(pnlParams, JSplitPane.BOTTOM);
    jSplitPane1.add(pnlQueryResults, JSplitPane.TOP);

    setMinimumSize(new Dimension(575, 275));
    setPreferredSize(new Dimension(575, 275));
    pnlParams.setMinimumSize(new Dimension(50, 50));
    pnlParams.setPreferredSize(new Dimension(50, 50));
    scrEditArea.setPreferredSize(new Dimension(150, 150));
    pnlParams.setBorder(new TitledBorder(BorderFactory.createLineBorder(Color.black,1),"Parameters: "));
    pnlParams.setLayout(gridBagLayout1);

    widgetPopup = new JPopupMenu();
    refreshMI = new JMenuItem("Refresh");
    widgetPopup.add(refreshMI);
    refreshMI.addActionListener(this);

    add(pnlAuthentication, BorderLayout.CENTER);
    pnlAuthentication.add(cmbPackage, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 4, 0), 34, 0));
    pnlAuthentication.add(lblPackage, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 0), 0, 0));
    pnlAuthentication.add(lblClass, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
    pnlAuthentication.add(cmbClass, new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 4, 0), 34, 0));
    pnlAuthentication.add(btnQuery, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 4, 2), 0, 0));
    pnlAuthentication.add(btnOK, new GridBagConstraints(5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 0, 2), 0, 0));
    pnlAuthentication.add(jSplitPane1, new GridBagConstraints(0, 1, 6, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    pnlQueryResults.add(jScrollPane1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.7, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(4, 4, 4, 4), 0, 0));
    pnlAuthentication.add(btnSave, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    pnlParams.add(scrEditArea, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(4, 4, 4, 4), 0, 0));
    jScrollPane1.getViewport().add(lstAuth);
    // Query starts disabled; the class combo listener enables it only for a registered auth class.
    btnQuery.setEnabled(false);
    cmbClass.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // if current combo selects an auth class currently register with the EZSS provider enable query
        String _fullCls = getSelectedPackage() + "." + getSelectedClass();
        btnQuery.setEnabled(metaHelper.isAuthClass(_fullCls));
      }
    });
    lstAuth.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        // Enables OK whenever some row is selected, even when that row wraps a null instance.
        btnOK.setEnabled(lstAuth.getSelectionModel().getMaxSelectionIndex() > -1);
      }
    });

    // Attached to the panel itself, so right clicks that land on child components do not open the
    // popup.
    addMouseListener(new MyMouseAdapter());

    // Runs last so that every listener above is in place before the first package is selected.
    populatePackagesCombo();
  }


  /**
   * List element wrapping an authentication instance; two elements are equal when their formatted
   * authentication instances match.
   */
  class WrappedElement
  {
    Object myAuth;
    /**
     * Filled lazily from formatAuthInstance() and then cached, so a later setAuth() does not
     * change the displayed text.
     */
    String userString = null;
    public WrappedElement(String pDescription, Object pAuthInst)
    {
      myAuth = pAuthInst;
      userString = pDescription;
    }
    public WrappedElement(Object pAuthInst)
    {
      myAuth = pAuthInst;
    }
    public void setAuth(Object pAuthInst)
    {
      myAuth = pAuthInst;
    }
    public Object getAuth()
    {
      return myAuth;
    }
    public String toString()
    {
      return getUserString();
    }
    private String getUserString()
    {
      if (null == userString)
      {
        userString = metaHelper.formatAuthInstance(myAuth);
      }
      return userString;
    }
    public boolean equals(Object obj)
    {
      boolean _equal = false;
      if (null != obj && obj.getClass() == WrappedElement.class)
      {
        WrappedElement _el = (WrappedElement)obj;
        // Compares this element's display text against the other element's formatted instance. An
        // element built with a description therefore matches only when that description equals the
        // formatted text.
        _equal = toString().equals(metaHelper.formatAuthInstance(_el.myAuth));
      }
      return _equal;
    }
  }

  private void btnSave_actionPerformed(ActionEvent e)
  {
    if (null != getAuthInstance())
    {
      try
      {
        // Failures are only printed; the success dialog is shown only when saveAuthInstance()
        // returns normally.
        metaHelper.saveAuthInstance(authInstance);
        JOptionPane.showMessageDialog(this, "Authentication instance saved succesfully.");
      }
      catch (Exception _e)
      {
        _e.printStackTrace();
      }
    }
  }

  /**
   * Shows the widget popup menu.
   * @param pEvent the mouse event that called this, provides the location.
   */
  public void showPopup(MouseEvent pEvent)
  {
    widgetPopup.show(this, pEvent.getX(), pEvent.getY());
  }

  /**
   * Listens for changes to our internal mini popup menu.
   * @param pEvent let's us know what happened to the menu.
   */
  public void actionPerformed(ActionEvent pEvent)
  {
    if (pEvent.getSource() == refreshMI)
    {
      // Clearing the static cache forces the package list to be fetched again for this and every
      // later populate call.
      ezPackages = null;
      populatePackagesCombo();
    }
  }

  /**
   * Listen for the right click so that we can launch a popup memu that will allow refresh of the
   * package list.
   */
  class MyMouseAdapter
    extends MouseAdapter
  {
    public void mousePressed(MouseEvent pEvent)
    {
      if (SwingUtilities.isRightMouseButton(pEvent))
      {
        showPopup(pEvent);
      }
    }
  }
}
