/*
 * Builds the application's main window: a menu bar with Class, Session and Help menus around a
 * central OWEZMainPanel. Several menu items are created from actions looked up by class in one
 * OWEZCDEActions map. The other items forward to handler methods that open dialogs or call the
 * panel. The constructor runs jbInit to lay out the components, then hackConnection, then hands
 * the same action map to the panel and has it rebuild its toolbar.
 */
package com.evbelix.ezcli.ui.main;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezcli.ui.actions.OWEZCDEActions;
import com.evbelix.ezcli.ui.actions.OWEZNewScratchAction;
import com.evbelix.ezcli.ui.actions.OWEZNewSessionAction;
import com.evbelix.ezcli.ui.actions.OWEZPauseAction;
import com.evbelix.ezcli.ui.actions.OWEZRecAction;
import com.evbelix.ezcli.ui.actions.OWEZSetContextAction;
import com.evbelix.ezcli.ui.actions.OWEZStopAction;
import com.evbelix.ezcli.ui.widgets.OWEZAboutDlg;
import com.evbelix.ezcli.ui.widgets.OWEZFileDialog;
import com.evbelix.ezcli.ui.widgets.OWEZSaveModsDialog;
import com.evbelix.ezmediation.xmltree.OWXTree;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

/**
 * The main frame of the application.
 */
public class OWEZMainFrame extends JFrame {
	/**
	 * Every key read below must exist in this bundle, since ResourceBundle.getString throws for a
	 * missing key.
	 */
	private static ResourceBundle res = OWEZUtil.getEZResources();

	/**
	 * Joins the base folder and the file name with a slash; for example, a base of img and a name
	 * of main.gif give img/main.gif.
	 */
	private static final String iconName = res.getString("icon.base") + "/"
			+ res.getString("icon.main.frame");

	/**
	 * Resolved through the class loader, so the path is read from the classpath root, not relative
	 * to this package.
	 */
	private static final Image mainFrameIcon = new ImageIcon(OWEZMainFrame.class.getClassLoader()
			.getResource(iconName)).getImage();

	/**
	 * Actions are fetched by class key, and a JMenuItem built from an Action follows that action's
	 * enabled state.
	 */
	OWEZCDEActions actionMap = new OWEZCDEActions();

	JMenuBar mnuMain = new JMenuBar();

	// main menu items
	JMenu mnuClass = new JMenu();

	/**
	 * The action supplies the menu's initial properties; jbInit then replaces its label with Help.
	 */
	JMenu mnuHelp = new JMenu(actionMap.get(
				com.evbelix.ezcli.ui.actions.OWEZHelpAction.class
				));

	JMenuItem mnuAbout = new JMenuItem();

	JMenuItem mnuSaveMods = new JMenuItem();

	JMenu mnuSession = new JMenu();

	// now menu items for the "Session" Top Menu
	JMenuItem mnuSetContext = new JMenuItem(actionMap
			.get(OWEZSetContextAction.class));

	JMenuItem mnuStartRec = new JMenuItem(actionMap.get(OWEZRecAction.class));

	JMenuItem mnuPauseRec = new JMenuItem(actionMap.get(OWEZPauseAction.class));

	JMenuItem mnuStopRec = new JMenuItem(actionMap.get(OWEZStopAction.class));

	// get off this menu
	JMenuItem mnuExit = new JMenuItem();

	BorderLayout borderLayout1 = new BorderLayout();

	Border border1;

	private JMenuItem mnuExportRegEx = new JMenuItem();

	private JMenuItem mnuImportRegEx = new JMenuItem();

	private JMenuItem mnuImportText = new JMenuItem();

	private JMenuItem mnuNewSession = new JMenuItem(
			actionMap.get(OWEZNewSessionAction.class));

	private JMenuItem mnuNewScratch = new JMenuItem(
			actionMap.get(OWEZNewScratchAction.class));

	private JMenuItem mnuExportText = new JMenuItem();

	private JMenuItem mnuContents = new JMenuItem();

	private JMenuItem mnuConnect = new JMenuItem();

	private JMenuItem mnuDisconnect = new JMenuItem();

	/**
	 * Any exception from these steps is only printed, so a frame is still returned even if a later
	 * step was skipped.
	 */
	public OWEZMainFrame() {
		try {
			jbInit();
			setIconImage(mainFrameIcon);
			// Must run after jbInit, because the workspace tree is found by searching the frame's
			// own component tree, which contains pnlMain only once jbInit has added it.
			hackConnection();

			pnlMain.setActionMap(actionMap);
			// The panel receives the action map before its toolbar is rebuilt.
			pnlMain.recreateToolbar();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void mnuAbout_actionPerformed(ActionEvent e) {
		JDialog dlg = new OWEZAboutDlg();
		dlg.show();
	}

	void mnuSaveMods_actionPerformed(ActionEvent e) {
		JDialog dlg = new OWEZSaveModsDialog(this);
		dlg.show();
	}

	/**
	 * dispose hides the frame, which ends the polling loop in OWEZCDEMain.main and so exits the
	 * process.
	 */
	void mnuExit_actionPerformed(ActionEvent e) {
		dispose();
	}

	void mnuImportRegEx_actionPerformed(ActionEvent e) {
		doFileChooser("Import RegEx");
	}

	void mnuExportRegEx_actionPerformed(ActionEvent e) {
		doFileChooser("Export RegEx");
	}

	void mnuImportText_actionPerformed(ActionEvent e) {
		doFileChooser("Import Text");
	}

	/**
	 * The dialog is created modal, so show() blocks until the user closes it.
	 */
	void doFileChooser(String title) {
		JDialog dlg = new OWEZFileDialog(this, title, true);
		dlg.show();
	}

	void mnuNewSession_actionPerformed(ActionEvent e) {
		pnlMain.newSession();
	}

	void mnuNewScratch_actionPerformed(ActionEvent e) {
		pnlMain.newScratch();
	}

	// hands the workspace tree to the set-context action
	private void hackConnection() {
		// Looked up by component name, so the cast depends on the panel naming its tree
		// WorkspaceTree.
		OWXTree tree = (OWXTree) OWEZUtil.getComponentByNameInContainer(this,
				"WorkspaceTree");
		OWEZSetContextAction setContext = (OWEZSetContextAction) actionMap
				.get(OWEZSetContextAction.class);
		setContext.setTree(tree);
	}

	// component initialization
	private void jbInit() throws Exception {

		// Builds a raised bevel with explicit highlight and shadow colours, with a 4-pixel empty
		// margin inside it.
		border1 = BorderFactory.createCompoundBorder(BorderFactory
				.createBevelBorder(BevelBorder.RAISED, Color.white, Color.white,
						new Color(142, 142, 142), new Color(99, 99, 99)),
				BorderFactory.createEmptyBorder(4, 4, 4, 4));

		mnuExit.setMnemonic('X');
		mnuExit.setText("Exit");
		mnuExit.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnuExit_actionPerformed(e);
			}
		});
		// Setting text after building these items from actions replaces the action-supplied label.
		mnuStopRec.setText("Stop Recording");
		mnuPauseRec.setText("Pause Recording");
		mnuStartRec.setText("Start Recording");
		mnuSetContext.setActionMap(null);
		mnuSetContext.setActionCommand("SetContext");
		mnuSetContext.setText("Set Context");
		mnuSession.setMnemonic('S');
		mnuSession.setText("Session");
		mnuSaveMods.setMnemonic('S');
		mnuSaveMods.setText("Save Modified...");
		mnuSaveMods
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						mnuSaveMods_actionPerformed(e);
					}
				});
		mnuAbout.setMnemonic('A');
		mnuAbout.setText("About");
		mnuAbout.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnuAbout_actionPerformed(e);
			}
		});
		mnuHelp.setMnemonic('H');
		mnuHelp.setText("Help");
		mnuClass.setActionMap(null);
		mnuClass.setMnemonic('C');
		mnuClass.setText("Class");
		setJMenuBar(mnuMain);
		getContentPane().setLayout(borderLayout1);
		// These items start disabled, and a disabled menu item does not fire its listeners.
		mnuImportRegEx.setEnabled(false);
		mnuImportRegEx.setText("Import RegEx");
		mnuImportRegEx
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						mnuImportRegEx_actionPerformed(e);
					}
				});
		mnuExportRegEx.setEnabled(false);
		mnuExportRegEx.setText("Export RegEx");
		mnuExportRegEx
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						mnuExportRegEx_actionPerformed(e);
					}
				});
		mnuImportText.setEnabled(false);
		mnuImportText.setText("Import Text");
		mnuImportText
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						mnuImportText_actionPerformed(e);
					}
				});
		mnuNewSession.setMnemonic('S');
		mnuNewSession.setText("New Session");
		// The final false binds the shortcut to key press, so Ctrl+S opens a new session without
		// opening the menu.
		mnuNewSession.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
				KeyEvent.VK_S, Event.CTRL_MASK, false));
		mnuNewSession
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						mnuNewSession_actionPerformed(e);
					}
				});
		mnuNewScratch.setMnemonic('D');
		mnuNewScratch.setText("New ScratchPad");
		// Ctrl+D, bound the same way, opens a new scratch pad.
		mnuNewScratch.setAccelerator(javax.swing.KeyStroke
				.getKeyStroke(KeyEvent.VK_D, Event.CTRL_MASK, false));
		mnuNewScratch
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						mnuNewScratch_actionPerformed(e);
					}
				});
		// Export Text and Contents get no listener here, so choosing them runs no code from this
		// class.
		mnuExportText.setEnabled(false);
		mnuExportText.setText("Export Text");
		mnuContents.setText("Contents");
		mnuConnect.setText("Connect");
		mnuConnect.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Connect passes true and Disconnect passes false to the same panel method.
				pnlMain.connectSession(true);
			}
		});
		mnuDisconnect.setText("Disconnect");
		mnuDisconnect.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				pnlMain.connectSession(false);
			}
		});
		// The preferred size of 800 by 600 is what pack uses to size the frame.
		pnlMain.setMinimumSize(new Dimension(400, 300));
		pnlMain.setPreferredSize(new Dimension(800, 600));
		mnuMain.add(mnuClass);
		mnuMain.add(mnuSession);
		mnuMain.add(mnuHelp);
		mnuClass.add(mnuSaveMods);
		mnuClass.addSeparator();
		mnuClass.add(mnuImportRegEx);
		mnuClass.add(mnuExportRegEx);
		mnuClass.add(mnuImportText);
		mnuClass.add(mnuExportText);
		mnuClass.addSeparator();
		mnuClass.add(mnuExit);
		mnuHelp.add(mnuContents);
		mnuHelp.add(mnuAbout);
		mnuSession.add(mnuNewSession);
		mnuSession.add(mnuNewScratch);
		mnuSession.addSeparator();
		mnuSession.add(mnuSetContext);
		mnuSession.addSeparator();
		mnuSession.add(mnuStartRec);
		mnuSession.add(mnuPauseRec);
		mnuSession.add(mnuStopRec);
		mnuSession.addSeparator();
		mnuSession.add(mnuConnect);
		mnuSession.add(mnuDisconnect);
		// BorderLayout.CENTER gives the panel all the content-pane space.
		getContentPane().add(pnlMain, BorderLayout.CENTER);
		this.setTitle("EZCLI Dialog Editor");
		pack();
		// Called after pack, so the window ends up 800 by 600 whatever size pack computed.
		this.setSize(new Dimension(800,600));
	}

	/**
	 * Although declared last, this initializer runs with the other field initializers before the
	 * constructor body, so pnlMain already exists when jbInit uses it.
	 */
	private OWEZMainPanel pnlMain = new OWEZMainPanel();
}
