/*
 * Builds a Swing MIB browser inside a workspace frame. A tree shows the nodes of an
 * OWMIBBrowserModel built from the mibFiles list, and a property sheet below it shows the selected
 * node. A right-click popup on the tree offers class creation, search, a destination setting, and
 * SNMP get, get-next, set and walk through an OWEZSNMPCutThru whose device settings live in _auth.
 * showPopup stores the clicked node under the popup's "node" client property, and actionPerformed
 * reads it back, so a popup action always uses the node from the latest popup. loadMib rebuilds
 * the model and restores expanded paths and the selection by matching node labels.
 */
package com.evbelix.ezsnmp.mibbrowser;

import com.obviro.apps.occ.classes.OWClassEditor;
import com.obviro.apps.occ.classes.OWClassFactory;
import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.common.client.menu.IOWMenuService;
import com.obviro.common.client.output.IOWOutputManager;
import com.obviro.common.client.property.OWPropertySheet;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.toolbar.IOWToolBarService;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.client.workspace.OWWSFrame;
import com.obviro.common.client.workspace.OWWSFrameAdapter;
import com.obviro.common.client.workspace.OWWSFrameEvent;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWSplitTracker;
import com.obviro.common.guiutil.SwingWorker;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.loaders.IOWMibNode;
import com.obviro.core.mediation.loaders.OWMibLoaderException;
import com.obviro.core.mediation.loaders.OWOidNode;
import com.obviro.core.mediation.snmp.IOWSnmpMediationTypeDefs;
import com.obviro.core.mediation.snmp.OWSnmpAPITalk;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.evbelix.ezsnmp.net.OWEZSNMPCutThru;

import java.awt.Color;
import java.awt.Component;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * Acts as the ActionListener for every menu item, popup item and toolbar button created in init,
 * so actionPerformed tells them apart by event source.
 */
public class OWMIBBrowser implements IOWSnmpMediationTypeDefs, ActionListener {

  private static OWMAResponse response = null;
  private static OWMARequest request  = null;
  private static OWSnmpAPITalk snmp = null;
  private static PrintStream textStream = null;

  /**
   * Label shared by the Mib menu search item, the popup search item and the not-found dialog
   * title.
   */
  private static String SEARCHSTR = "Search MIB";
  
  private PipedInputStream inPipe = null;
  private BufferedReader in;
  private OWPipeReader out = null;
  private JSplitPane pane;
  private OWSplitTracker splitTracker = null;
  private JTree tree;
  private OWMIBBrowserModel model;
  private OWPropertySheet propSheet;
  /**
   * Every file name here is handed together to the model constructor; loadMib appends to it, and
   * drops the name again if loading fails.
   */
  private Vector mibFiles;
  private IOWToolBarService toolbarService;
  private IOWMenuService menuService;
  private IOWEntityManager entityMgr;
  private OWClassFactory classFactory;
  private OWWSFrame wsFrame;
  private String mibXML;
  private String title = "MIB Browser";
  private JMenu mibMnu;
  private JToolBar toolbar;
  private JPopupMenu tablePopup;
  private JMenuItem createTableClsMI;
  private JMenuItem batchCreateTableClsMI;

  private JMenuItem SearchMIBMI;
  
  private JMenuItem popupFindMIB;
  private JMenuItem popupSetIP;

  private JMenuItem popupGetMIB;
  private JMenuItem popupGetNextMIB;
  private JMenuItem popupSetMIB;
  private JMenuItem popupWalkMIB;

  SearchMIBAction searchAction;
  JButton searchButton;
  private JMenu   SearchMenu;

  private JMenuItem viewMIBMI;
  private DragSource dragSource;
  private DragGestureRecognizer dragRecognizer;
  
  /**
   * Built in init from _auth; setIP pushes later device changes into it through
   * setLowLevelParameters.
   */
  private OWEZSNMPCutThru snmpCutThru = null;

  private SwingWorker worker;
  private IOWOutputManager outputManager = null;
  
  /**
   * Mutable device settings; setIP changes the device ID here and then copies the whole object
   * into the cut-through.
   */
  private OWEZAuthentication _auth = null;
  
  /**
   * The given file becomes the first entry of mibFiles before init, because init builds the model
   * from that list.
   */
  public OWMIBBrowser(String pMibFile)  {
    mibFiles = new Vector();
    mibFiles.add(pMibFile);
    init();
  }
  
  /**
   * Service lookups come first because later steps call menuService and toolbarService. A failure
   * in the first try block is only printed and the GUI is still built, so later calls can meet
   * null services.
   */
  private void init() {
    try {


      // Services are looked up by name from the shell singleton and cast to their interfaces.
      toolbarService = (IOWToolBarService) OWShell.getShell().getService("ToolBarService");

      menuService = (IOWMenuService) OWShell.getShell().getService("MenuService");

      entityMgr = (IOWEntityManager) OWShell.getShell().getService("EntityManager");
      classFactory = (OWClassFactory) (Object) entityMgr.getFactory("Class");
      
     
      // Default device ID and read and read-write communities used until the user runs Set Dest
      // IP.
      _auth = new OWEZAuthentication();
      _auth.setDeviceID("192.168.0.17");
      _auth.setCommRead("public");
      _auth.setCommReadWrite("private");
      snmpCutThru = new OWEZSNMPCutThru(_auth);      
    
      outputManager = (IOWOutputManager) OWShell.getShell().getService("OutputManager");
      
    } catch (Exception _exp) {
      _exp.printStackTrace();
    }
   

    mibMnu = new JMenu("Mib");
    toolbar = new JToolBar();
    toolbar.setFloatable(false);
    // The search icon is loaded relative to OWClassEditor's class, unlike the other icons, which
    // are loaded relative to this class.
    ImageIcon _srchIcon = new ImageIcon(OWClassEditor.class.getResource("/com/obviro/common/images/search16.gif"));
    searchButton = new JButton("", _srchIcon);
    searchButton.addActionListener(this);
    toolbar.add(searchButton);
    toolbar.addSeparator();

    
    ImageIcon _icon = new ImageIcon(OWMIBBrowser.class.getResource("images/mib16.gif"));
    wsFrame = OWWorkSpace.getWorkSpace().newWSFrame();
    wsFrame.setTitle(title);
    wsFrame.setSize(500, 500);
    wsFrame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    wsFrame.setIcon(_icon);

    try {
      // A loader error is only printed, leaving model null, and the tree is then given that null
      // model.
      model = new OWMIBBrowserModel(mibFiles);
    } catch (OWMibLoaderException _e) {
      _e.printStackTrace();
    }

    tree = new JTree();
    tree.putClientProperty("JTree.lineStyle", "Angled");
    // The renderer, selection listener and mouse listener all expect OWOidNode rows holding an
    // IOWMibNode user object.
    tree.setModel(model);
    tree.setCellRenderer(new MyRenderer());
    tree.addTreeSelectionListener(new MySelectionListener());
    tree.addMouseListener(new MyMouseAdapter());
    
    propSheet = new OWPropertySheet();
    JScrollPane _jsp = new JScrollPane(tree);

    // Tree on top, property sheet below.
    pane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, _jsp, propSheet);
    splitTracker = new OWSplitTracker(pane, 0.7);
    wsFrame.add(pane);
    wsFrame.setVisible(true);

    dragSource = new DragSource();
    // Lets tree nodes be dragged out with copy or move through OWMIBDragAdapter.
    OWMIBDragAdapter _dragListener = new OWMIBDragAdapter(tree);
    dragRecognizer = dragSource.createDefaultDragGestureRecognizer(tree,
        DnDConstants.ACTION_COPY_OR_MOVE, _dragListener);
    
    tablePopup = new JPopupMenu();
    createTableClsMI = new JMenuItem("Create Table Class");
    batchCreateTableClsMI = new JMenuItem("Batch Create Table Class");
    SearchMIBMI   = new JMenuItem(SEARCHSTR);     
    popupFindMIB  = new JMenuItem(SEARCHSTR);
    popupSetIP = new JMenuItem("Set Dest IP");
    
    popupGetMIB = new JMenuItem("Get Value");     
    popupGetNextMIB = new JMenuItem("Get Next");     
    popupSetMIB = new JMenuItem("Set Value");     
    popupWalkMIB = new JMenuItem("Walk");     
    
    // SearchMIBMI gets both this action and a listener; the action's own handler does nothing, so
    // the search runs through actionPerformed.
    searchAction  = new SearchMIBAction();
    SearchMIBMI.setAction(searchAction);
    createTableClsMI.addActionListener(this);
    batchCreateTableClsMI.addActionListener(this);
    SearchMIBMI.addActionListener(this);
    popupFindMIB.addActionListener(this);
    popupSetIP.addActionListener(this);
    
    popupGetMIB.addActionListener(this);
    popupGetNextMIB.addActionListener(this);
    popupSetMIB.addActionListener(this);
    popupWalkMIB.addActionListener(this);
    

    // The Mib menu and toolbar are installed as the context menu and toolbar now;
    // setContextMenuToolBar swaps them later as the frame changes state.
    mibMnu.add(SearchMIBMI);

    menuService.setContextMenu(mibMnu);
    toolbarService.setContextToolBar(toolbar);

    // Starts checked because the frame was just made visible; selecting it toggles frame
    // visibility in actionPerformed.
    viewMIBMI = new JCheckBoxMenuItem("MIB Browser", true);

    viewMIBMI.addActionListener(this);
    menuService.addMenuItem("view", viewMIBMI);

    // Iconifying removes the context menu and toolbar and unchecks the view item; activating,
    // opening or deiconifying puts them back and checks it.
    wsFrame.addWSFrameListener(new OWWSFrameAdapter() {

      @Override
      public void frameIconified(OWWSFrameEvent pEvent) {
        setContextMenuToolBar(false);
      }

      @Override
      public void frameActivated(OWWSFrameEvent pEvent) {
        setContextMenuToolBar(true);
      }

      @Override
      public void frameOpened(OWWSFrameEvent pEvent) {
        setContextMenuToolBar(true);
      }

      @Override
      public void frameDeiconified(OWWSFrameEvent pEvent) {
        setContextMenuToolBar(true);
      }
    });
    
    // Full popup content; showPopup later removes or re-adds the table-only and scalar-only items
    // per node.
    tablePopup.add(createTableClsMI);
    tablePopup.add(batchCreateTableClsMI);
    tablePopup.add(popupFindMIB);
    tablePopup.add(popupSetIP);
    
    tablePopup.add(popupGetMIB);
    tablePopup.add(popupSetMIB);
    tablePopup.add(popupGetNextMIB);
    tablePopup.add(popupWalkMIB);
  }
  
    /**
     * Shows a create-class dialog seeded with the current package and the node's label. The class
     * is created only when the dialog returns 1 and no class of that qualified name exists yet.
     */
    protected void createTableClass(final IOWMibNode pNode) {
        String _package = entityMgr.getCurrentPackage();
        String _name = pNode.getLabel();
        
        OWCreateClassDialog _dialog = new OWCreateClassDialog(_package, _name);
        int _result = _dialog.showDialog();
        
        if (_result == 1) {
            _package = _dialog.getPackageName();
            // The existence check and the creation both use this converted name, so they agree on
            // the class they refer to.
            _name = OWMIBDragAdapter.upCaseName(_dialog.getEntityName());
            
            // On a duplicate, an error alert is shown and nothing is created.
            if (OWTableClassDataFlavor.doesClassExist(_package + "." + _name)) {
                OWAlertManager.getCurrentAlertManager().showError(
                        null,
                        "Class Already Exists",
                        "The Class: " + _package + "." + _name
                        + " already exists.",
                        null);
                return;
            }
            
            OWTableClassDataFlavor.createClass(pNode, _package, _name, _dialog.isNonPersist(), true);
        }
    }
    
    /**
     * Returns true only when the package dialog returns 1 and the batch creation was started, and
     * false on any other result.
     */
    protected boolean batchCreateTableClasses(IOWMibNode pNode, String pPackage) {
        OWMIBSelectPackageDialog _dialog = new OWMIBSelectPackageDialog(pPackage);
        int _result = _dialog.showDialog();
        
        if (_result == 1) {
            OWTableClassDataFlavor.batchCreateTableClasses(pNode, _dialog.getSelectedPackage(), _dialog.isNonPersist());
            return true ;
        }
        return false;
    }
    
    /**
     * The entered name is trimmed and matched case-insensitively against tree labels by
     * findPathByLeaf. The first match in depth-first order becomes the selection, which also
     * updates the property sheet through MySelectionListener. A null or empty entry does nothing.
     */
    protected void searchMIBNode() {
        OWFindMIBDialog _dialog = new OWFindMIBDialog();
        int _result = _dialog.showDialog();
        String _name = null;
        String _oidName = "";
        
        if (_result == 1) {
            _name = _dialog.getMIBName() ;
            if (_name != null && _name.length() > 0) {
                _name = _name.trim();
                // For example, entering " sysdescr " finds a node labelled "sysDescr", because
                // both the trim and the case-insensitive compare apply.
                TreePath _path = findPathByLeaf(_name);
                if (_path != null) {
                    tree.setSelectionPath(_path);
                }
                else {
                OWDialogUtils.displayProblemDialog(SEARCHSTR,
                        _oidName + " " + _name + " " + "Not Found !");
                }
            }
        }
    } 
    
    /**
     * Reuses the find dialog with different captions; its text field supplies the new device ID.
     */
    protected void setIP() {
        OWFindMIBDialog _dialog =  new OWFindMIBDialog("Set Dest IP ", "Set Dest IP","Set IP");
        int _result = _dialog.showDialog();
        String _name = null;
        String _oidName = "";
       
        if (_result == 1) {
            _name = _dialog.getMIBName() ;
            if (_name != null && _name.length() > 0) {
                _name = _name.trim();
            }
                try {                   
                    // The device ID is set even when the entry was empty, because the trim check
                    // above does not guard this block.
                    _auth.setDeviceID(_name);    
                    // A fresh OWSnmpAuthentication built from _auth is pushed, so later reads and
                    // writes use the new device.
                    snmpCutThru.setLowLevelParameters(new OWSnmpAuthentication(_auth));
                }
                catch (Exception _e) {_e.printStackTrace();}
            }
        } 
    
    
    /**
     * Reads instance .0 of the node's OID. For example, OID 1.3.6.1.2.1.1.1 is read as
     * 1.3.6.1.2.1.1.1.0, and the reply text goes to the output manager.
     */
    protected void getMIBNode(IOWMibNode pNode) {
        // Needs a current tree selection; with none, getSelectionPath returns null and this line
        // throws.
        String _name = tree.getSelectionPath().getLastPathComponent().toString();
       
        if (_name != null) {
            System.out.println("Getting " + _name + " " + pNode.getNumberedOIDString());
            outputManager.append(snmpCutThru.read(pNode.getNumberedOIDString() + ".0"));
            }
        } 
    
    /**
     * Sends one get-next and prints only the value part of the reply.
     */
    protected void getNextMIBNode(IOWMibNode pNode) {
        String _name = tree.getSelectionPath().getLastPathComponent().toString();
        String _oid = pNode.getNumberedOIDString(); 
    
        // For a scalar the request starts from instance .0, so the reply is the object after it;
        // for other nodes it starts from the node OID itself, so the reply is the first object
        // under or after it.
        if (pNode.isScalar())
            _oid += ".0";    
    
        if (_name != null) {
            System.out.println("Get Next " + _name );
            // The reply text has the form next-OID "~" value, the same form doWalk relies on; a
            // null or empty reply prints nothing.
            String _result = snmpCutThru.readNext(_oid);
 
            if (_result != null && _result.length() > 0) {
                // The first token is the OID and the second the value; a reply with no "~" throws
                // NoSuchElementException from the second nextToken.
                StringTokenizer _tokn = new StringTokenizer(_result, "~");
                _oid = _tokn.nextToken();
                outputManager.append(_tokn.nextToken());
            }
            return ;
            }
        } 
    
    
    /**
     * The dialog's name field supplies the value to write and its instance field supplies the
     * instance suffix; nothing is sent unless the dialog returns 1.
     */
    protected void setMIBNode(IOWMibNode pNode) {
        String _name = tree.getSelectionPath().getLastPathComponent().toString();
        if (_name != null) {
            OWSetMIBDialog _dialog = new OWSetMIBDialog("Set Value", "Set Value of " + _name,"Set");
            int _result = _dialog.showDialog();
            String _data = null;
            String _oidName = "";
            String _instance = "";
        
            if (_result == 1) {
                _data = _dialog.getMIBName() ;
                _instance = _dialog.getMIBInstance();
                if (_data != null && _data.length() > 0) {
                    _data = _data.trim();
                }
            
                // A non-empty instance is appended with a leading dot. For example, instance "3"
                // on OID 1.3.6.1.4.1.1 gives 1.3.6.1.4.1.1.3. An empty instance sets instance
                // ".0", the one Get Value reads.
                if (_instance != null && _instance.length() > 0) {
                    _instance = _instance.trim();
                    _instance = "." + _instance;
                    }
                else
                    _instance = ".0";
                System.out.println("Setting " + _name);
                // The update is sent even when the value field was left empty, and its reply text
                // is shown in the output.
                outputManager.append(snmpCutThru.update(pNode.getNumberedOIDString() + _instance, _data));
                }
        }
    } 
    
    /**
     * Runs doWalk on a background SwingWorker so the tree stays responsive; the worker field is
     * replaced on every call.
     */
    protected void walkMIBNode(IOWMibNode pNode) { 
        worker = new SwingWorker() {
            // construct runs on the worker thread, and its return value is the status string from
            // doWalk.
            public Object construct() {
                return doWalk();
            }

            public void finished() {
            }
        };
        worker.start();
    }

  public void snmpSet(){
  }

  public void snmpGet(){
  }

  public void snmpGetNext(){
  }

  public void snmpGet(String pName){
 
  }

  /**
   * A null file name does nothing. Load errors are printed and, if a pipe reader is set, echoed to
   * it. A file that fails to load is taken out of mibFiles again; earlier files stay.
   */
  public void loadMib(String pFileName) {
 
    if (pFileName != null) {
      try {
        // Added before building the model so the new model loads all earlier files together with
        // this one.
        mibFiles.addElement(pFileName);

        model = null;
        // If this constructor throws, model stays null and the tree keeps its old model, because
        // setModel is not reached.
        model = new OWMIBBrowserModel(mibFiles);
        String strLastKnownSelection = null;

    TreePath lastPath = null;
    lastPath = tree.getSelectionPath(); 

    if (lastPath != null) 
    {
        strLastKnownSelection = lastPath.toString();

        // Expanded paths are taken from the old model before setModel, because a new model
        // replaces the old nodes. Each one is then looked up by label in the new tree and expanded
        // again if found.
        Enumeration _enum = tree.getExpandedDescendants(new TreePath(((TreeNode)tree.getModel().getRoot())));
    
        tree.setModel(model);
        while(_enum.hasMoreElements())
        {
            TreePath _openPath = findByPath((TreePath)_enum.nextElement());
           if (_openPath != null)
             tree.expandPath(_openPath);
        }
        

      // When the old selection is empty or cannot be found in the new tree, the method returns
      // here and the frame-visibility step below is skipped.
      if (strLastKnownSelection == null || strLastKnownSelection.length() <= 0)
          return;
      else
     {
          TreePath foundPath = findByPath(lastPath);
          if (foundPath == null)
              return ;
          tree.setSelectionPath(foundPath);
     }
     } 
    else
    {
        // With no selection nothing was expanded worth keeping, so only the model is swapped.
        tree.setModel(model);
    }

        // Brings back a frame that was hidden through the view item or the close button.
        if (!wsFrame.isVisible()) {
          wsFrame.setVisible(true);
        }
      } catch (OWMibLoaderException _e) {
        _e.printStackTrace();
        // Takes the failed file back out so the next load does not try it again.
        mibFiles.removeElement(pFileName);
        if (out != null)
          out.println(_e.getMessage());
      } catch (Exception _e) {
        _e.printStackTrace();
        mibFiles.removeElement(pFileName);
        if (out != null)
          out.println(_e.getMessage());
      }
    }
    return;

  }



  /**
   * Each check is a separate if, so exactly the branch for the matching source runs. Popup items
   * use the node that showPopup stored, so they must follow a right-click.
   */
  public void actionPerformed(ActionEvent pEvent) {
    if (pEvent.getSource() == createTableClsMI)
        createTableClass((IOWMibNode) tablePopup.getClientProperty("node"));
    if (pEvent.getSource() == batchCreateTableClsMI)
        batchCreateTableClasses((IOWMibNode) tablePopup.getClientProperty("node"), entityMgr.getCurrentPackage());
    if (pEvent.getSource() == SearchMIBMI) 
        searchMIBNode();
    if (pEvent.getSource() == popupSetIP) 
        setIP();
    
    if (pEvent.getSource() == popupFindMIB) 
        searchMIBNode();
    if (pEvent.getSource() == searchButton) 
        searchMIBNode();
    
    if (pEvent.getSource() == popupGetMIB) 
        getMIBNode((IOWMibNode) tablePopup.getClientProperty("node"));
    if (pEvent.getSource() == popupGetNextMIB) 
        getNextMIBNode((IOWMibNode) tablePopup.getClientProperty("node"));
    if (pEvent.getSource() == popupSetMIB) 
        setMIBNode((IOWMibNode) tablePopup.getClientProperty("node"));
    if (pEvent.getSource() == popupWalkMIB) 
        walkMIBNode((IOWMibNode) tablePopup.getClientProperty("node"));
    
    // Keeps frame visibility equal to the check state of the view item.
    if (viewMIBMI == pEvent.getSource()) {
      wsFrame.setVisible(viewMIBMI.isSelected());
    }
  }
  
  /**
   * Works on the current selection rather than the row under the mouse, so a right-click on
   * another row without selecting it acts on the previously selected node.
   */
  public void showPopup(MouseEvent pEvent) {
      if (pEvent.getSource() != tree)
          return;

      TreePath _path = tree.getSelectionPath();
      if (_path == null)
          return ;
      
      Object _obj = _path.getLastPathComponent();
      // Only OWOidNode rows holding a non-null IOWMibNode open the popup; any other selection does
      // nothing.
      if (_obj instanceof OWOidNode) {
          IOWMibNode _node = (IOWMibNode) ((OWOidNode) _obj).getUserObject();
          if (_node != null) {
              tablePopup.putClientProperty("node", _node);

              // Table nodes get the create-class item back and other nodes lose it. Re-adding an
              // item already in the popup moves it to the end, so the item order can change
              // between clicks.
              if (_node.isTable()) {
                  tablePopup.add(createTableClsMI);
                  tablePopup.show(tree, pEvent.getX(), pEvent.getY());
              }
              else {
                  tablePopup.remove(createTableClsMI);
                  tablePopup.show(tree, pEvent.getX(), pEvent.getY());
              }  
              
             // Get Value and Set Value are offered only for scalars, since getMIBNode and
             // setMIBNode address a single instance of the node.
             if (_node.isScalar()) {
                  tablePopup.add(popupGetMIB);
                  tablePopup.add(popupSetMIB);
                  tablePopup.show(tree, pEvent.getX(), pEvent.getY());
              }
              else {
                  tablePopup.remove(popupGetMIB);
                  tablePopup.remove(popupSetMIB);
                  tablePopup.show(tree, pEvent.getX(), pEvent.getY());
              }  
          }
      }
  }
  
    /**
     * Opens the popup on a right-button press.
     */
    class MyMouseAdapter extends MouseAdapter {

        public void mousePressed(MouseEvent pEvent) {
            if (SwingUtilities.isRightMouseButton(pEvent))
                showPopup(pEvent);
        }
    }


    /**
     * Shows each newly selected MIB node in the property sheet; a selection that is not an
     * OWOidNode or has no user object leaves the sheet unchanged.
     */
    class MySelectionListener implements TreeSelectionListener {

        public void valueChanged(TreeSelectionEvent pEvent) {

        IOWMibNode _mibNode;
        TreePath _path = pEvent.getPath();
        Object _node = _path.getLastPathComponent();

        if (_node instanceof OWOidNode) {
          _mibNode = (IOWMibNode) ((OWOidNode) _node).getUserObject();

          if (_mibNode != null) {
            propSheet.setBean(_mibNode);
          }
        }
      }
    }

  /**
   * Replaces the default folder and leaf icons with this package's images and marks table nodes.
   */
  class MyRenderer extends DefaultTreeCellRenderer {

    ImageIcon tableIcon;
    private JLabel renderer;

    public MyRenderer() {
      setOpenIcon(new ImageIcon(OWMIBBrowser.class.getResource("images/folder_open.gif")));
      setClosedIcon(new ImageIcon(OWMIBBrowser.class.getResource("images/folder_closed.gif")));
      setLeafIcon(new ImageIcon(OWMIBBrowser.class.getResource("images/leaf.gif")));
      tableIcon = new ImageIcon(OWMIBBrowser.class.getResource("images/table.gif"));
      renderer = new JLabel();
      renderer.setOpaque(true);
    }

    /**
     * Starts from the default rendering so selection colours and text are kept, then overrides
     * icon and colour for tables only.
     */
    public Component getTreeCellRendererComponent(JTree pTree, Object pValue, boolean pSelected,
        boolean pExpanded, boolean pIsLeaf, int pRow, boolean pHasFocus) {

      JLabel _comp = (JLabel) super.getTreeCellRendererComponent(pTree, pValue, pSelected,
          pExpanded, pIsLeaf, pRow, pHasFocus);

      // Tables get their own icon and a red label.
      if (pValue instanceof OWOidNode) {
        IOWMibNode _mibNode = (IOWMibNode) ((OWOidNode) pValue).getUserObject();

        if (_mibNode.isTable()) {
          _comp.setIcon(tableIcon);
          _comp.setForeground(Color.red);
        }
      }

      return _comp;

    }
  }

    /**
     * Maps a path, which may come from an older model, onto the current tree by comparing each
     * step's label. Returns null when any step has no label match.
     */
    public TreePath findByPath (TreePath _path) {
    Object[] _nodes = _path.getPath();
    TreeNode root = (TreeNode) tree.getModel().getRoot(); 
    // Matching begins at the current root and depth 0, so the given path's first element must have
    // the same label as the root.
    return recursiveFind((new TreePath(root)), _nodes, 0, true);
    }

    /**
     * Returns a path of user objects, not of tree nodes, for the first node whose label matches
     * case-insensitively.
     */
    public TreePath findByLeaf(String name) {
    DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();

    Object[] _nodes = recursiveFindByLeaf(root, name);

    if (_nodes != null)
       return new TreePath(_nodes);
    else return null;

    }

    /**
     * Unlike findByLeaf, this returns a path of tree nodes usable with setSelectionPath, and it
     * trims each label before comparing.
     */
    public TreePath findPathByLeaf(String name) {
    TreeNode root = (TreeNode) tree.getModel().getRoot();
    return recursiveFindPathByLeaf((new TreePath(root)),name);

    }

    /**
     * Depth-first match of nodes[depth] against the label of the node at the end of parent. For
     * example, with labels a, b, c, a match at a goes on to a's children at depth 1, then to c at
     * depth 2, which is the last index, so that path is returned. The first full match in child
     * order wins.
     */
    private TreePath recursiveFind(TreePath parent, Object[] nodes, int depth, boolean byName) {
    // Retrieve the node that we are currently at.
    TreeNode node = (TreeNode) parent.getLastPathComponent();
    Object o = node;

    if (byName) {
        o = o.toString();
    }

    // With byName set, labels are compared; otherwise the node object is compared with the label
    // string.
    if (o.equals(nodes[depth].toString())) {
        if (depth == nodes.length-1) {    // Found it.
            return parent;          // so return node.
        } else {
            if (node.getChildCount() >= 0) {
        for (Enumeration e = node.children(); e.hasMoreElements(); ) {
            TreeNode n = (TreeNode)e.nextElement();
            TreePath path = parent.pathByAddingChild(n);
            TreePath result = recursiveFind(path, nodes, depth+1, byName);
            if (result != null) {
            return result;      // Found it.
            }
        }
            }
        }
    }
        return null;
    }


    /**
     * Preorder search from the given node, returning the user-object path of the first
     * case-insensitive label match, or null when the subtree has none.
     */
    public Object[] recursiveFindByLeaf(DefaultMutableTreeNode node, String nameToFind)
    {
        // Check if this node is what we're looking for.
      if (nameToFind.equalsIgnoreCase(node.toString()))
          return node.getUserObjectPath();

      if (node.getChildCount() >= 0) {
        for (Enumeration e=node.children(); e.hasMoreElements(); ) {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode)e.nextElement();
            Object[] _nodes = recursiveFindByLeaf(n, nameToFind);
            if (_nodes != null) {
                return _nodes;      // Found it.
            }
        }
    }
      // Not found in this subtree.
      return null;
  }

    /**
     * Preorder search that extends parent one child at a time, so the returned path runs from the
     * starting node to the first match.
     */
    public TreePath recursiveFindPathByLeaf(TreePath parent, String nameToFind)
  {
        // Check if this node is what we're looking for.
    TreeNode node = (TreeNode)parent.getLastPathComponent();
      // Labels are trimmed but the search name is not; searchMIBNode trims it before calling.
      if (nameToFind.equalsIgnoreCase(((TreeNode)parent.getLastPathComponent()).toString().trim()))
          return parent;

      if (node.getChildCount() >= 0) {
        for (Enumeration e=node.children(); e.hasMoreElements(); ) {
            TreeNode n = (TreeNode)e.nextElement();
            TreePath path = parent.pathByAddingChild(n);
            TreePath result = recursiveFindPathByLeaf(path, nameToFind);
            if (result != null) {
                return result;      // Found it.
            }
        }
    }
      // Not found in this subtree.
      return null;
  }
    



  /**
   * Called by the frame listener; also keeps the view item's check state in step with the frame.
   */
  protected void setContextMenuToolBar(boolean pActivate) {
    viewMIBMI.setSelected(pActivate);
    if (pActivate) {
      menuService.setContextMenu(mibMnu);
      toolbarService.setContextToolBar(toolbar);
    } else {
      menuService.setContextMenu(null);
      toolbarService.setContextToolBar(null);
    }

  }

    /**
     * Supplies only the shared search label to SearchMIBMI; the search itself runs from the item's
     * listener in actionPerformed.
     */
    public class SearchMIBAction  extends AbstractAction {
      public SearchMIBAction() {
          super.putValue("Name", SEARCHSTR);
      }
      
      public void actionPerformed(ActionEvent pEvent) {
      }
    }
    
    /**
     * Runs on the SwingWorker thread, not the event thread. Starting from the selected node's OID
     * (a scalar's first reply is its instance .0), each readNext reply is split on "~" into the
     * next OID and its value text. The returned OID feeds the following request, so the walk stops when the reply
     * leaves the node's subtree or repeats the OID asked for, when readNext returns null or empty,
     * when the thread is interrupted, or when any exception is thrown. A reply without a "~" throws NoSuchElementException here, which ends the walk as
     * "End of Walk".
     */
    Object doWalk() {
        boolean done = false;
        // Requires the current selection to be an OWOidNode; this runs before the try block, so a
        // missing selection or another node type throws out of doWalk.
        IOWMibNode curnode = (IOWMibNode) ((OWOidNode) tree.getSelectionPath().getLastPathComponent()).getUserObject();  
        String _oid = curnode.getNumberedOIDString();
        // The trailing dot keeps sibling branches out. For example, node 1.3.6.1.2.1.1 gives
        // prefix "1.3.6.1.2.1.1.", which 1.3.6.1.2.1.1.3.0 matches and 1.3.6.1.2.1.10 does not.
        String _subtree = _oid + ".";
          
        String _name = tree.getSelectionPath().getLastPathComponent().toString();
    
        if (_name == null)
            return null;
    
        try {
          while (!done) {
                // Thread.interrupted also clears the flag; the thrown exception is caught below
                // and reported as an interrupted walk.
                if (Thread.interrupted()) {
                    outputManager.append("WalkerT hread interrupted");
                    throw new InterruptedException();
                }
                
                String _result = snmpCutThru.readNext(_oid);
 
                if (_result != null && _result.length() > 0) {
                    StringTokenizer _tokn = new StringTokenizer(_result, "~");
                    String _next = _tokn.nextToken();
                    // past the node's subtree, or no progress (end of the MIB view): done
                    if (!_next.startsWith(_subtree) || _next.equals(_oid))
                        break;
                    // The next request continues from the OID just returned, and each step prints
                    // only the value part.
                    _oid = _next;
                    outputManager.append(_tokn.nextToken());
                }
                else 
                    done = true; 
            }
          }

          catch (InterruptedException ie) {
                outputManager.append("Interrupted Walk");
              return "Interrupted Walk";
          }
          catch (Exception _e){
              outputManager.append("End of Walk");      
              return "Walk ended with exception";
          }
        return new String("Walk Complete");
    }
    
    
}
