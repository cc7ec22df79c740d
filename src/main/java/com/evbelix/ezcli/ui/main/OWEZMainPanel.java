/*
 * Builds the main window content: a split pane whose left side holds a toolbar above a tabbed pane
 * of session and scratch tabs, and whose right side holds a tree widget, with a status label along
 * the bottom. The constructor lays out the components in jbInit, then post_jbInit opens one
 * session tab and one scratch tab and selects the session. New tabs go through addNewTab, which
 * selects and focuses each one, and a separate counter for each kind keeps tab titles unique.
 * Toolbar buttons get their actions later, when recreateToolbar looks them up by action class, and
 * an embedded menu support object answers context menu requests.
 */
package com.evbelix.ezcli.ui.main;

import com.obviro.common.guiutil.OWSplitTracker;
import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezcli.ui.actions.OWEZHelpAction;
import com.evbelix.ezcli.ui.actions.OWEZPauseAction;
import com.evbelix.ezcli.ui.actions.OWEZRecAction;
import com.evbelix.ezcli.ui.actions.OWEZSetContextAction;
import com.evbelix.ezcli.ui.actions.OWEZStopAction;
import com.evbelix.ezcli.ui.widgets.OWEZScratchWidget;
import com.evbelix.ezcli.ui.widgets.OWEZSessionWidget;
import com.evbelix.ezcli.ui.widgets.OWEZTreeWidget;
import com.evbelix.ezmediation.menu.IOWContextMenu;
import com.evbelix.ezmediation.menu.OWContextMenuSupport;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Map;
import java.util.SortedMap;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * The main content panel for the application window. 
 */
public class OWEZMainPanel extends JPanel implements FocusListener, IOWContextMenu
{
    private static final boolean debugOn = false;
    /*---------------  Member Variables --------------------*/
    public JLabel lblStatus = new JLabel();         // Status Label
    JSplitPane splitPanel = new JSplitPane();
    /**
     * Field initializers run before the constructor, so splitPanel is handed to the tracker before
     * jbInit configures the pane.
     */
    OWSplitTracker splitTracker = new OWSplitTracker(splitPanel,0.7);
    JPanel pnlTree = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    private BorderLayout borderLayout2 = new BorderLayout();
    private GridBagLayout gridBagLayout5 = new GridBagLayout();
    private JPanel jPanel3 = new JPanel();
    private Border border1;
    private TitledBorder titledBorder1;
    private Border border2;
    private OWEZTreeWidget treeWidget = new OWEZTreeWidget();
    private JPanel jPanel1 = new JPanel();
    private BorderLayout borderLayout4 = new BorderLayout();
    /**
     * Next number for a session tab title; newSession reads it and then increments it, so titles
     * run session1, session2, and so on.
     */
    private int sessionCount = 1;
    private int scratchCount = 1;
    /**
     * As initialized this is empty, so the context actions from menuSupport are an empty array.
     */
    private Action[] mainActions = new Action[0];
    /**
     * Its only override returns mainActions for every initiating event; the action and menu maps
     * are built by the superclass from that array.
     */
    private OWContextMenuSupport menuSupport = new OWContextMenuSupport()
                                               {
                                                    public Action[] getContextActions(ComponentEvent pInitiatingEvent)
                                                    {
                                                        return mainActions;
                                                    }
                                               };
    private JPanel jPanel2 = new JPanel();
    private JTabbedPane tabSessions = new JTabbedPane();
    private BorderLayout borderLayout3 = new BorderLayout();
    private JButton btnStop = new JButton();
    private JButton btnRec = new JButton();
    private JPanel pnlToolArea = new JPanel();
    private JButton btnSetContext = new JButton();
    private JButton btnPause = new JButton();
    private JToolBar tbMain = new JToolBar("EZCLI Toolbar");
    private JButton btnHelp = new JButton();
    private BorderLayout borderLayout5 = new BorderLayout();
    /*---------------  Constructor --------------------*/
    public OWEZMainPanel()
    {
        // Any exception from layout or from opening the first tabs is only printed, so the panel
        // is still constructed and may be partly built.
        try
        {
            jbInit();
            post_jbInit();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /*---------------  Public Methods --------------------*/
    public void setStatusLabel(JLabel pLabel)
    {
        // Only the field is replaced; the label that jbInit placed in the south panel stays in the
        // layout.
        lblStatus = pLabel;
    }

    public Map getContextActionMap(ComponentEvent pInitiatingEvent)
    {
        return menuSupport.getContextActionMap(pInitiatingEvent);
    }

    public SortedMap getContextMenuMap(ComponentEvent pInitiatingEvent)
    {
        // Menu state is refreshed before the menu map is built, though updateMenuState has an
        // empty body here.
        this.updateMenuState();
        return menuSupport.getContextMenuMap(pInitiatingEvent);
    }

    public void updateMenuState()
    {
    }
    
    /**
     * Assigns the registered actions to the toolbar buttons.
     */
    public void recreateToolbar()
    {
        // Actions are keyed by their class object; setAction makes each button take its text and
        // enabled state from its action, so the Stop and Pause defaults set in jbInit give way to
        // the actions' own state.
        ActionMap _map = OWEZUtil.getActionMap(this);
        btnSetContext.setAction(_map.get(OWEZSetContextAction.class));
        btnHelp.setAction(_map.get(OWEZHelpAction.class));
        btnRec.setAction(_map.get(OWEZRecAction.class));
        btnStop.setAction(_map.get(OWEZStopAction.class));
        btnPause.setAction(_map.get(OWEZPauseAction.class));   
    }
    
    public void newSession()
    {
        // Post-increment: with sessionCount at 1 the title is session1 and the counter becomes 2.
        String _name = "session" + sessionCount++;
        OWEZSessionWidget _newSession = new OWEZSessionWidget(_name);
        addNewTab(_name, _newSession);
    }

    /**
     * Connects or disconnects the session of the selected tab; a scratch tab has none.
     */
    public void connectSession(boolean pConnect)
    {
        // With no tab selected this is null, which fails the instanceof test, so nothing happens.
        Component _c = tabSessions.getSelectedComponent();
        if (_c instanceof OWEZSessionWidget) {
            ((OWEZSessionWidget) _c).setConnected(pConnect);
        }
    }

    public void newScratch()
    {
        // Scratch tabs use their own counter, so the first one is scratch1 however many sessions
        // exist.
        addNewTab("scratch" + scratchCount++,new OWEZScratchWidget());
    }

    /*-------------- Methods of Interface FocusListener----------------*/
    @Override
    public void focusGained(FocusEvent e)
    {
        // Runs when the tabbed pane itself gains focus (the listener is registered on tabSessions
        // in jbInit) and passes focus on to the selected tab's component.
        Component _c = tabSessions.getComponentAt(tabSessions.getSelectedIndex());
        _c.requestFocus();
    }

    @Override
    public void focusLost(FocusEvent e)
    {
    }

    //Component initialization
    /*---------------  Private Methods ----------------*/
    void jbInit() throws Exception
    {
        border1 = BorderFactory.createLineBorder(Color.white,1);
        titledBorder1 = new TitledBorder(BorderFactory.createLineBorder(Color.black,1),"Scratchpad: ");
        border2 = BorderFactory.createCompoundBorder(titledBorder1,BorderFactory.createEmptyBorder(4,4,4,4));
        this.setMinimumSize(new Dimension(400, 300));
        this.setPreferredSize(new Dimension(800, 600));
        this.setToolTipText("");
        this.setLayout(borderLayout2);
        splitPanel.setToolTipText("");
        splitPanel.setContinuousLayout(true);
        splitPanel.setLeftComponent(jPanel1);
        splitPanel.setOneTouchExpandable(true);
        splitPanel.setRightComponent(pnlTree);
        pnlTree.setLayout(borderLayout1);
        lblStatus.setIconTextGap(8);
        lblStatus.setText("  ");
        lblStatus.setBorder(BorderFactory.createEtchedBorder());
        lblStatus.setOpaque(true);
        lblStatus.setToolTipText("");
        jPanel3.setLayout(gridBagLayout5);
        jPanel1.setLayout(borderLayout4);
        treeWidget.setMinimumSize(new Dimension(150, 250));
        tabSessions.setTabPlacement(JTabbedPane.BOTTOM);
        tabSessions.addFocusListener(this);
        jPanel2.setLayout(borderLayout3);
        btnStop.addActionListener(new java.awt.event.ActionListener()
        {
                public void actionPerformed(ActionEvent e)
                {
                    btnStop_actionPerformed(e);
                }
            });
        btnStop.setText("Stop");
        btnStop.setToolTipText("");
        // Stop and Pause start disabled, while Set Context, Rec and Help start enabled.
        btnStop.setEnabled(false);
        btnRec.addActionListener(new java.awt.event.ActionListener()
        {
                public void actionPerformed(ActionEvent e)
                {
                    btnRec_actionPerformed(e);
                }
            });
        btnRec.setText("Rec");
        pnlToolArea.setLayout(borderLayout5);
        btnSetContext.setMaximumSize(new Dimension(112, 32));
        btnSetContext.setMinimumSize(new Dimension(112, 32));
        btnSetContext.setPreferredSize(new Dimension(96, 32));
        btnSetContext.setText("Set Context");
        btnPause.setEnabled(false);
        btnPause.setText("Pause");
        btnPause.addActionListener(new java.awt.event.ActionListener()
        {
                public void actionPerformed(ActionEvent e)
                {
                    btnPause_actionPerformed(e);
                }
        });
        // Style 1 is Font.BOLD, so the toolbar uses bold Dialog at 10 points.
        tbMain.setFont(new java.awt.Font("Dialog", 1, 10));
        tbMain.setAlignmentX((float)0.0);
        tbMain.setAlignmentY((float)0.0);
        tbMain.setMaximumSize(new Dimension(1024, 1024));
        tbMain.setMinimumSize(new Dimension(350, 27));
        tbMain.setPreferredSize(new Dimension(350, 27));
        btnHelp.setText("  ?  ");
        pnlToolArea.setBorder(BorderFactory.createRaisedBevelBorder());
        this.add(splitPanel, BorderLayout.CENTER);
        // The "right" and "left" constraints place the same panels that setRightComponent and
        // setLeftComponent already set, so each side still holds one child.
        splitPanel.add(pnlTree, "right");
        this.add(jPanel3, BorderLayout.SOUTH);
        // Weights of 1.0 with BOTH fill let the status label stretch across the south panel, with
        // 2-pixel insets and 4 pixels of internal padding.
        jPanel3.add(lblStatus,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                           , GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 4, 4));
        pnlTree.add(treeWidget, BorderLayout.CENTER);
        splitPanel.add(jPanel1, "left");
        jPanel1.add(jPanel2, BorderLayout.CENTER);
        jPanel2.add(tabSessions, BorderLayout.CENTER);
        jPanel1.add(pnlToolArea, BorderLayout.NORTH);
        pnlToolArea.add(tbMain, BorderLayout.CENTER);
        tbMain.add(btnSetContext, null);
        tbMain.add(btnRec, null);
        tbMain.add(btnPause, null);
        tbMain.add(btnStop, null);
        tbMain.add(btnHelp, null);
        // The divider is placed at 550 pixels from the left edge after all children have been
        // added.
        splitPanel.setDividerLocation(550);
    }

    void btnStop_actionPerformed(ActionEvent e)
    {

    }

    void btnRec_actionPerformed(ActionEvent e)
    {
    }

    void btnPause_actionPerformed(ActionEvent e)
    {

    }
    
    private void post_jbInit()
    {
        // addNewTab selects each tab it adds, so after newScratch the scratch tab is selected;
        // index 0 then returns the selection to session1.
        newSession();
        newScratch();
        tabSessions.setSelectedIndex(0);
    }

    private void addNewTab(String pName,Component pComponent)
    {
        // A String constraint becomes the tab title, and because each title comes from its own
        // counter, indexOfTab finds the tab just added.
        tabSessions.add(pComponent, pName);
        tabSessions.setSelectedIndex(tabSessions.indexOfTab(pName));
        pComponent.requestFocus();
    }

}
