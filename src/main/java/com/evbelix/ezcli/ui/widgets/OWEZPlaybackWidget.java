package com.evbelix.ezcli.ui.widgets;

import com.obviro.runtime.IOWBaseBean;
import com.evbelix.ezcli.ui.meta.IOWEZMetaHelper;
import com.evbelix.ezcli.ui.meta.OWEZMetaFactory;
import com.evbelix.ezmediation.beanprops.OWXTBeanPropsTable;
import com.evbelix.ezmediation.events.ActionListenerSupport;
import com.evbelix.ezmediation.events.IActionListenerSupport;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

/**
 * This widget displays a package selector and a class selector and allows the user to
 * select and play back a feature playback class.
 */
public class OWEZPlaybackWidget extends JPanel implements IActionListenerSupport, ActionListener {
    /**
     * The order of these names is the order of the PLAY_*_REQUEST codes, because the Play event
     * uses the selected index as its id. Reordering them changes what each code means.
     */
    private static final String[] CRUD_ACTIONS = {"Create", "Read", "Update", "Delete"};
    
    /**
     * The selected protocol string is sent as the action command of the Play event.
     */
    public static final String PROTO_EZCLI = "EZCLI";
    public static final String PROTO_EZSNMP = "EZSNMP";
    
    private static final String[] PROTO_OPTIONS = new String[]{
        PROTO_EZCLI,
        PROTO_EZSNMP
    };

    /**
     * These values match the indexes of CRUD_ACTIONS. Listeners compare the id of the Play event
     * against them, for example "Update" at index 2 arrives as PLAY_UPDATE_REQUEST.
     */
    public static final int PLAY_CREATE_REQUEST = 0;
    public static final int PLAY_READ_REQUEST = 1;
    public static final int PLAY_UPDATE_REQUEST = 2;
    public static final int PLAY_DELETE_REQUEST = 3;

    /**
     * This is shared by every widget instance, so all of them resolve packages and classes through
     * the same helper.
     */
    private static IOWEZMetaHelper metaHelper = OWEZMetaFactory.getMetaHelper();

    private IOWBaseBean featureBean = null;

    private TitledBorder playbackTileBorder;
    private JLabel lblPackage = new JLabel();
    private JComboBox cmbPackage = new JComboBox();
    private JLabel lblClass = new JLabel();
    private JComboBox cmbClass = new JComboBox();
    private JScrollPane scrBeanEdit = new JScrollPane();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JButton btnPlay = new JButton();
    private JComboBox cmbAction = new JComboBox();
    private JComboBox cmbProtocol = new JComboBox();
    private JLabel lblAction = new JLabel();
    private JLabel lblProtocol = new JLabel();
    private JPopupMenu widgetPopup;
    private JMenuItem refreshMI;

    private DefaultComboBoxModel cmbActionModel = new DefaultComboBoxModel(CRUD_ACTIONS);
    private DefaultComboBoxModel cmbProtocolModel = new DefaultComboBoxModel(PROTO_OPTIONS);
    /**
     * The package model and its source collection are static, so every widget shares one loaded
     * package list. A null ezPackages means the list must be fetched again.
     */
    private static DefaultComboBoxModel cmbPackagesModel = new DefaultComboBoxModel();
    private static Collection ezPackages = null;
    private DefaultComboBoxModel cmbClassModel = new DefaultComboBoxModel();
    private OWXTBeanPropsTable beanProps = new OWXTBeanPropsTable();

    /** Support for Action Listeners. */
    private IActionListenerSupport actionSupport = new ActionListenerSupport();

    /**
     * Default constructor
     */
    public OWEZPlaybackWidget() {
        try {
            jbInit();
            // This runs after jbInit so the package combo already has its listener when the first
            // selection is made. An exception only prints, which can leave the widget partly
            // built.
            populatePackagesCombo();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Initialize the view.
     *
     * @throws Exception
     */
    private void jbInit() throws Exception {
        playbackTileBorder = new TitledBorder(BorderFactory.createLineBorder(Color.black, 1), "Feature Playback:");
        lblPackage.setLabelFor(cmbPackage);
        lblPackage.setText("Package:");
        setLayout(gridBagLayout1);
        setBackground(UIManager.getColor("control"));
        setBorder(playbackTileBorder);
        lblClass.setLabelFor(cmbClass);
        lblClass.setText("Class:");
        btnPlay.setToolTipText("Playback the selected feature class");
        btnPlay.setMnemonic('P');
        btnPlay.setText("Play");
        cmbClass.setToolTipText("Select Feature Playback class");
        cmbClass.setModel(cmbClassModel);
        cmbPackage.setToolTipText("Select Package Containing Feature Playback class");
        cmbPackage.setModel(cmbPackagesModel);
        lblAction.setLabelFor(cmbAction);
        lblProtocol.setLabelFor(cmbProtocol);
        lblAction.setText("Action:");
        lblProtocol.setText("Protocol");
        cmbAction.setModel(cmbActionModel);
        cmbProtocol.setModel(cmbProtocolModel);
        scrBeanEdit.getViewport().add(beanProps);

        widgetPopup = new JPopupMenu();
        refreshMI = new JMenuItem("Refresh");
        widgetPopup.add(refreshMI);
        refreshMI.addActionListener(this);

        // Row 0 holds columns 0 to 8: package, class, protocol and action label/combo pairs, then
        // Play. Only the package and class combos have weightx 1.0, so they share any extra width.
        add(lblPackage, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                   GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 4), 0, 0));
        add(cmbPackage, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                   GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                   new Insets(0, 0, 0, 0), 0, 0));
        add(cmbClass, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0,
                                   GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0,
                                   0));

        /*
         * Add the scroll pane spanning all columns so that it will grow.
         */
        add(scrBeanEdit, new GridBagConstraints(0, 1, 9, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(4, 4, 4,
                        4), 0, 0));

        add(lblClass, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                                   GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 4), 12, 3));
        add(btnPlay, new GridBagConstraints(8, 0, 1, 1, 0.0, 0.0,
                                   GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 4, 0, 4), 0, 0));
        add(cmbAction, new GridBagConstraints(7, 0, 1, 1, 0.0, 0.0,
                                   GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 12, 0));
        add(lblAction, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0,
                                   GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 4, 0, 4), 0, 0));
        add(lblProtocol, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
                                   GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 4, 0, 4), 0, 0));
        add(cmbProtocol, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0,
                                   GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        addMouseListener(new MyMouseAdapter());

        // A package selection reloads the class list, and that reload is what clears the busy
        // state.
        cmbPackage.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    populateClassCombo();
                }
            });

        cmbClass.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        setFeatureBean(createBean(getSelectedClass()));
                    } catch (Exception _e) {
                        _e.printStackTrace();
                    }
                }
            });

        btnPlay.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        btnPlay_actionPerformed(e);
                    } catch (Exception _e) {
                        _e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Populates the package combo with the packages from the meta helper.
     */
    private void populatePackagesCombo() {
        // Busy is cleared later by populateClassCombo, once the class list has loaded.
        setBusy(true);

        new Thread(new Runnable() {
                public void run() {
                   // The packages are fetched only once per process; the Refresh menu item clears
                   // the cache to force a new fetch.
                   if (null == ezPackages) {
                       ezPackages = metaHelper.getEZPackages();
                       cmbPackagesModel = new DefaultComboBoxModel(ezPackages.toArray());
                   }

                   SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                cmbPackage.setModel(cmbPackagesModel);
                                // Selecting index 0 fires the package combo's action listener,
                                // which loads the classes; with no package there is nothing to load.
                                if (cmbPackagesModel.getSize() > 0)
                                    cmbPackage.setSelectedIndex(0);
                                else
                                    setBusy(false);
                            }
                        });
                }
            }).start();
    }

    /**
     * Populate the classes based on the package name.
     */
    private void populateClassCombo() {
        setBusy(true);

        new Thread(new Runnable() {
                public void run() {
                    Collection _c = metaHelper.getEZClasses((String) cmbPackage.getSelectedItem());
                    // Building the model off the event thread keeps the UI responsive. Only the
                    // model swap and the busy reset are done on the event thread.
                    final DefaultComboBoxModel _model = new DefaultComboBoxModel(_c.toArray());

                    SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                cmbClass.setModel(_model);
                                // Selecting index 0 fires the class combo's action listener, which
                                // makes the feature bean of the shown class.
                                if (_model.getSize() > 0)
                                    cmbClass.setSelectedIndex(0);
                                setBusy(false);
                            }
                        });
                }
            }).start();
    }

    /**
     * Gets the selected protocol
     */
    private String getSelectedProtocol() {
        return (String) cmbProtocol.getSelectedItem();
    }
    /**
     * Gets the selected package name.
     *
     * @return The current package name. Null if no package is selected.
     */
    private String getSelectedPkg() {
        return (String) cmbPackage.getSelectedItem();
    }

    /**
     * Gets the current selected class name.
     *
     * @return The current class name. Null if no class is selected.
     */
    private String getSelectedClassName() {
        String _clsName = (String) cmbClass.getSelectedItem();

        // This gives a fully qualified name, for example package "a.b" and class "C" give "a.b.C".
        return (null != _clsName) ? (getSelectedPkg() + "." + _clsName) : null;
    }

    /**
     * Gets the current selected class.
     *
     * @return The current class Null if no class is selected.
     */
    private Class getSelectedClass() throws Exception {
        String _clsName = getSelectedClassName();

        return (null != _clsName)
                          ? metaHelper.getEvbelixClassByName(_clsName) : null;
    }

    /**
     * Create the feature bean.
     *
     * @param pBeanClass The bean class.
     *
     * @return The feature bean.
     */
    private IOWBaseBean createBean(Class pBeanClass) throws Exception {
        // A null class gives a null bean. Otherwise the class needs an accessible no-argument
        // constructor and must implement IOWBaseBean.
        return (null != pBeanClass) ? (IOWBaseBean) pBeanClass.newInstance()
                                    : null;
    }

    /**
     * Add the specified object as an action listener to be notified when a feature
     * is played back.
     *
     * @param l The action listener to add.
     */
    public void addActionListener(ActionListener l) {
        actionSupport.addActionListener(l);
    }

    /**
     * Removes the specified object from the action listeners.
     *
     * @param l The action listener to remove.
     */
    public void removeActionListener(ActionListener l) {
        actionSupport.removeActionListener(l);
    }

    /**
     * Notifies all action listeners of the event.
     *
     * @param e The action event describing the event.
     */
    public void fireActionPerformed(ActionEvent e) {
        actionSupport.fireActionPerformed(e);
    }

    /**
     * Notifies action listeners of the event.
     *
     * @param e The action event describing the event.
     * @param l The collection passed on to the action listener support.
     */
    public void fireActionPerformed(ActionEvent e, Collection l) {
        actionSupport.fireActionPerformed(e, l);
    }

    /**
     * Playback button action handler.
     *
     * @param e The event
     */
    private void btnPlay_actionPerformed(ActionEvent e) {
        setBusy(true);

        new Thread(new Runnable() {
               public void run() {
                   try {
                      // The class is looked up again by name and the edited property values are
                      // copied into a new instance. The listeners then get a new bean rather than
                      // the one bound to the table. If no bean is selected, featureBean is null
                      // and the failure goes to the catch below.
                      Class _newCls = metaHelper.getEvbelixClassByName(featureBean.getClass().getName());
                      Vector _props = getFeatureBean().readProperties();

                      setFeatureBean(createBean(_newCls));
                      // setFeatureBean has already assigned featureBean on this thread, so this
                      // stores into the new bean.
                      featureBean.storeProperties(_props);
                      SwingUtilities.invokeLater(new Runnable() {
                              public void run() {
                                  // This is queued after the updates from setFeatureBean, so the
                                  // table already shows the new bean when listeners run. The event
                                  // source is the bean, the id is the action index and the command
                                  // is the protocol.
                                  fireActionPerformed(new ActionEvent(featureBean,
                                                          cmbAction.getSelectedIndex(),
                                                          getSelectedProtocol()));
                                  setBusy(false);
                              }
                          });
                   } catch (Exception _e) {
                       _e.printStackTrace();
                       setBusy(false);
                   }
               }
           }).start();
    }

    /**
     * Sets the busy cursor.
     *
     * @param pBusy A flag indicating whether the busy cursor should be displayed.
     */
    private void setBusy(boolean pBusy) {
        // Disabling every input while busy keeps selections from changing during background work
        // that reads them.
        setCursor(Cursor.getPredefinedCursor(pBusy ? Cursor.WAIT_CURSOR
                                                   : Cursor.DEFAULT_CURSOR));
        cmbAction.setEnabled(!pBusy);
        cmbPackage.setEnabled(!pBusy);
        cmbClass.setEnabled(!pBusy);
        cmbProtocol.setEnabled(!pBusy);
        btnPlay.setEnabled(!pBusy);
    }
    /**
     * Sets the feature bean.
     *
     * @param pBean The feature bean.
     */
    public void setFeatureBean(IOWBaseBean pBean) {
        // invokeLater runs in FIFO order, so these three tasks run busy, then table update, then
        // not-busy. The field is also set right away so the calling thread can use the new bean
        // before the event thread catches up.
        SwingUtilities.invokeLater(UPDATE_BUSY);
        featureBean = pBean;
        SwingUtilities.invokeLater(new FeatureUpdate(pBean));
        SwingUtilities.invokeLater(UPDATE_NOT_BUSY);
    }

    /**
     * Gets the feature bean.
     *
     * @return The feature bean.
     */
    public IOWBaseBean getFeatureBean() {
        return featureBean;
    }

    private class FeatureUpdate implements Runnable {
        /* The bean that will become the feature bean. */
        private IOWBaseBean newBean = null;

        /**
         * Regular constructor.
         *
         * @param pNewBean The new feature bean.
         */
        public FeatureUpdate(IOWBaseBean pNewBean) {
            newBean = pNewBean;
        }

        /**
         * Updates the bean properties table with the new feature bean.
         */
        public void run() {
            // The bean is assigned again on the event thread before the properties table is bound
            // to it.
            featureBean = newBean;
            beanProps.setObject(featureBean);
        }
    };

    private Runnable UPDATE_BUSY = new Runnable() {
        public void run() {
            setBusy(true);
        }
    };
    private Runnable UPDATE_NOT_BUSY = new Runnable() {
        public void run() {
            setBusy(false);
        }
    };

    public void showPopup(MouseEvent pEvent) {
        widgetPopup.show(this, pEvent.getX(), pEvent.getY());
    }
    
    public void actionPerformed(ActionEvent pEvent) {
        // Refresh clears the shared cache and reloads the packages. Other widgets keep the model
        // they already hold until they refresh too.
        if(pEvent.getSource() == refreshMI) {
            ezPackages = null;
            populatePackagesCombo();
        }
    }
    
    class MyMouseAdapter extends MouseAdapter {
        public MyMouseAdapter() {
            super();
        }
        /**
         * Only presses on the panel itself reach this listener, not presses on its child
         * components. The popup opens at the press point in panel coordinates.
         */
        public void mousePressed(MouseEvent pEvent) {
            if(SwingUtilities.isRightMouseButton(pEvent)) {
                showPopup(pEvent);
            }
        }
    }

}
