/*
 * Hosts one interactive session as a Swing panel: a status bar with an auth button, host label,
 * option checkboxes and Connect button sits above a vertical split holding a playback widget and a
 * console widget. The constructor builds the layout at once, then starts a background thread that
 * creates the auth dialog and the playback widget. Once that thread is done, a runnable on the
 * event thread puts the playback widget in place, syncs the connection controls and wires all
 * listeners. The chosen auth bean goes to the host label, the console and a static value shared by
 * later sessions. Playback events become SNMP reads and updates or CRUD action dialogs posted to
 * the console, and responses flow back into the playback feature bean.
 */
package com.evbelix.ezcli.ui.widgets;

import com.obviro.common.client.output.IOWOutputManager;
import com.obviro.common.client.shell.OWShell;
import com.obviro.runtime.IOWBaseBean;
import com.evbelix.ezcli.common.OWAuth;
import com.evbelix.ezcli.common.OWCRUD;
import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezcli.common.OWXMLUtil;
import com.evbelix.ezcli.dtdsrc.ezcli.Dialog;
import com.evbelix.ezcli.dtdsrc.ezcli.Response;
import com.evbelix.ezcli.interfaces.IOWResponseListener;
import com.evbelix.ezcli.net.OWEZResponseInflator;
import com.evbelix.ezcli.ui.actions.AOWEZXpctAction;
import com.evbelix.ezcli.ui.actions.OWEZAddXpctFailureAction;
import com.evbelix.ezcli.ui.actions.OWEZAddXpctResponseAction;
import com.evbelix.ezcli.ui.actions.OWEZAddXpctSendAction;
import com.evbelix.ezcli.ui.main.OWEZAppContext;
import com.evbelix.ezcli.ui.meta.IOWEZMetaHelper;
import com.evbelix.ezcli.ui.meta.OWEZMetaFactory;
import com.evbelix.ezcli.ui.tree.OWEZClassNode;
import com.evbelix.ezmediation.events.ActionListenerSupport;
import com.evbelix.ezmediation.events.IActionListenerSupport;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;
import com.evbelix.ezmediation.menu.IOWContextMenu;
import com.evbelix.ezmediation.menu.OWContextMenuSupport;
import com.evbelix.ezmediation.xmltree.IOWXTDirtyTrackingService;
import com.evbelix.ezsnmp.net.OWEZSNMPCutThru;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.beancontext.BeanContextChildSupport;
import java.beans.beancontext.BeanContextServiceRevokedEvent;
import java.beans.beancontext.BeanContextServiceRevokedListener;
import java.beans.beancontext.BeanContextServices;
import java.beans.beancontext.BeanContextSupport;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreePath;

public class OWEZSessionWidget extends JPanel implements FocusListener, IActionListenerSupport, IOWContextMenu, IOWResponseListener {

	private static final boolean debugOn = false;

	private static boolean usingOCC = OWEZUtil.usingOCC();

	/**
	 * ActionMap keys for the console's context menu; getContextActions returns the registered ones
	 * in this array's order.
	 */
	private static Class[] xpctActions = {
		OWEZAddXpctSendAction.class,
		OWEZAddXpctFailureAction.class,
		OWEZAddXpctResponseAction.class,
	};

	/**
	 * Shared by all instances; formats the auth instance for the host label and supplies persisted
	 * EZMeta XML.
	 */
	private static IOWEZMetaHelper metaHelper = OWEZMetaFactory.getMetaHelper();

	/**
	 * Created on the init thread and null until it runs; btnAuth gets its listener only after init
	 * completes, so its handler finds this set.
	 */
	private OWEZAuthSelectDlg authDlg = null;

	private Border borderConnectStatus;

	private Border borderSession;

	private GridBagLayout gridBagLayout1 = new GridBagLayout();

	private BorderLayout borderLayout1 = new BorderLayout();

	private BorderLayout borderLayout2 = new BorderLayout();

	private BorderLayout borderLayout3 = new BorderLayout();

	private BorderLayout borderLayout4 = new BorderLayout();

	private JLabel lblHost = new JLabel();

	private JButton btnConnect = new JButton();

	private JButton btnAuth = new JButton();

	private JPanel pnlConsole = new JPanel();

	private JPanel pnlPlayback = new JPanel();

	private JPanel pnlStatus = new JPanel();

	private JPanel pnlSession = new JPanel();

	private JPanel pnlChks = new JPanel();

	private JCheckBox chkTrace = new JCheckBox();

	private JCheckBox chkAutoLogin = new JCheckBox();

	private JCheckBox chkDirectConnect = new JCheckBox();

	private JScrollPane scrollSession = new JScrollPane();

	private JSplitPane spltConsolePlayback = new JSplitPane();

	/**
	 * Null until the init thread creates it; initCompleteRunner then swaps it into pnlPlayback in
	 * place of the placeholder label.
	 */
	private OWEZPlaybackWidget playbackWidget=null;

	private OWEZConsoleWidget consoleWidget = OWEZConsoleWidget.createConsole(false);

	/**
	 * Added to the application bean context in the constructor and passed as the requesting child
	 * when services are looked up.
	 */
	private BeanContextChildSupport contextChildSupport = new BeanContextSupport();

	private BeanContextServices bcsAppContext = OWEZAppContext.getInstance();

	/**
	 * Passed with each service lookup; a revoked service is treated as an error and throws.
	 */
	private BeanContextServiceRevokedListener bcsrl = new BeanContextServiceRevokedListener() {
		public void serviceRevoked(BeanContextServiceRevokedEvent bcsre) {
			throw new IllegalStateException("Service unexpectedly revoked");
		}
	};

	/**
	 * Filled lazily by getDirtyTrackingService; stays null if the lookup fails, so the next call
	 * tries again.
	 */
	private IOWXTDirtyTrackingService dirtyTracking = null;

	private String name = null;

	private transient IActionListenerSupport actionListenerSupport = new ActionListenerSupport();

	/**
	 * Lazy instantiation
	 */
	private OWEZSNMPCutThru snmpCutThru = null;

	/**
	 * General context, null by default.
	 */
	private Object context = null;

	/**
	 * The currently selected auth bean; null means none is chosen, and the selection callback then
	 * disables Connect and the connect options.
	 */
	private Object authBean = null;

	/**
	 * Static, so every new session widget starts with the auth last picked in any session (see the
	 * end of jbInit).
	 */
	private static Object lastUsedAuth = null;

	/**
	 * Order matters: jbInit builds the components first, and initCompleteRunner must be set before
	 * getInitThread starts the thread that posts it. Any exception is only printed, leaving the
	 * widget partly built.
	 */
	public OWEZSessionWidget(String pName) {
		this.name = pName;
		try {
			this.jbInit();
			this.bcsAppContext.add(this.contextChildSupport);
			this.initCompleteRunner = new Runnable() {
				public void run() {
					OWEZSessionWidget.this.pnlPlayback.removeAll();
					OWEZSessionWidget.this.pnlPlayback.add(OWEZSessionWidget.this.playbackWidget, BorderLayout.CENTER);
					updateConnected();
					btnAuth.setEnabled(true);
					setupListeners();
				}
			};
			this.getInitThread();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Asks the application context once and caches the result; a failed lookup is printed and null
	 * is returned.
	 */
	private IOWXTDirtyTrackingService getDirtyTrackingService() {
		if(null==this.dirtyTracking) {
			try {
				this.dirtyTracking = (IOWXTDirtyTrackingService) this.bcsAppContext.getService(this.contextChildSupport, this, IOWXTDirtyTrackingService.class, null, this.bcsrl);
			}
			catch(Exception _e) {
				_e.printStackTrace();
			}
		}
		return this.dirtyTracking;
	}


	public void setContext(Object pContext) {
		this.context = pContext;
	}


	public Object getContext() {
		return this.context;
	}

	/**
	 * Looks up each class in xpctActions in this panel's ActionMap and keeps those found, in
	 * order; with only the send and response actions registered, the result has length 2.
	 */
	private OWContextMenuSupport menuSupport = new OWContextMenuSupport() {
		public Action[] getContextActions(ComponentEvent pInitiatingEvent) {

			// Sized for the most actions possible; trimmed to the count found by the copy below.
			Action[] _actionsBuff = new Action[OWEZSessionWidget.xpctActions.length];

			int _buffCount = 0;

			ActionMap _actionMap = OWEZUtil.getActionMap(getJComponent());

			AOWEZXpctAction _xpctAction = null;

			for(int i=0; i<OWEZSessionWidget.xpctActions.length; i++) {

				_xpctAction = (AOWEZXpctAction) _actionMap.get(OWEZSessionWidget.xpctActions[i]);

				if(null != _xpctAction) {
					_actionsBuff[_buffCount++] = _xpctAction;
		}
	}

			Action[] _result = new Action[_buffCount];
			System.arraycopy(_actionsBuff, 0, _result, 0, _buffCount);

			return _result;
	}
	};


	public Map getContextActionMap(ComponentEvent pInitiatingEvent) {
		return this.menuSupport.getContextActionMap(pInitiatingEvent);
	}


	public SortedMap getContextMenuMap(ComponentEvent pInitiatingEvent) {
		return this.menuSupport.getContextMenuMap(pInitiatingEvent);
	}

	/**
	 * Passes focus to the console when connected, otherwise to the Connect button, so the user
	 * lands on the next useful control.
	 */
	public void focusGained(FocusEvent e) {
		if(consoleWidget.isConnected()){
			consoleWidget.requestFocus();
		}
		else{
			btnConnect.requestFocus();
		}
	}


	public void focusLost(FocusEvent e) {
	}


	public void propertyChange(PropertyChangeEvent evt) {
	}


	public String toString() {
		return "SessionWidget: " + this.name;
	}


	public void addActionListener(ActionListener l) {
		this.actionListenerSupport.addActionListener(l);
	}


	public void removeActionListener(ActionListener l) {
		this.actionListenerSupport.removeActionListener(l);
	}


	public void fireActionPerformed(ActionEvent e) {
		this.actionListenerSupport.fireActionPerformed(e);
	}


	public void fireActionPerformed(ActionEvent e, Collection l) {
		this.actionListenerSupport.fireActionPerformed(e, l);
	}



	/**
	 * Toggles the session. Before connecting it pushes the auth bean and the DirectConnect choice
	 * to the console so the connection uses them. Button states are refreshed by
	 * consoleWidget_actionPerformed on CONNECT_EVENT or DISCONNECT_EVENT, not here.
	 */
	void btnConnect_actionPerformed(ActionEvent e) {

		if(!this.consoleWidget.isConnected()) {
			this.consoleWidget.setAuthBean(this.authBean);
			this.consoleWidget.setDirectConnect(this.chkDirectConnect.isSelected());
			consoleWidget.setConnected(true);
			consoleWidget.requestFocus();
		}
		else {
			consoleWidget.setConnected(false);
		}
	}


	/**
	 * Connects or disconnects as the Connect button does, when the session is not already so.
	 */
	public void setConnected(boolean pConnect) {
		if (pConnect != this.consoleWidget.isConnected()) {
			// The handler never reads its event, so a null event is accepted.
			btnConnect_actionPerformed(null);
		}
	}


	/**
	 * Disables the button and shows a wait cursor, then does the slow part on a new thread;
	 * authRefreshRunner restores both on the event thread.
	 */
	void btnAuth_actionPerformed(ActionEvent e) {

		this.btnAuth.setEnabled(false);

		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		OWEZAuthWidget _aw = this.authDlg.getAuthWidget();

		if(null != _aw && null != this.authBean) {
			_aw.setAuthClass(this.authBean.getClass());
			_aw.setAuthInstance(authBean);
			_aw.refresh();
		}
		new Thread(this.authRequestRunner).start();
	}


	/**
	 * Runs off the event thread because getAuthDlg may block joining the init thread; the dialog
	 * is then shown through the event thread.
	 */
	private Runnable authRequestRunner = new Runnable() {
		public void run() {
			OWEZSessionWidget.this.expediteInit();
			OWEZSessionWidget.this.authDlg = OWEZSessionWidget.this.getAuthDlg();
			SwingUtilities.invokeLater(OWEZSessionWidget.this.authRefreshRunner);
		}
	};


	/**
	 * Registers the selection callback, preloads the current auth, shows the dialog, and only
	 * afterwards restores the cursor and re-enables btnAuth.
	 */
	private Runnable authRefreshRunner = new Runnable() {
		public void run() {
			OWEZAuthWidget _aw = OWEZSessionWidget.this.authDlg.getAuthWidget();
			_aw.addAuthSelectionListener(OWEZSessionWidget.this.authSelectionCallBack);

			if(null!=OWEZSessionWidget.this.authBean) {
				_aw.setAuthClass(OWEZSessionWidget.this.authBean.getClass());
				_aw.setAuthInstance(OWEZSessionWidget.this.authBean);
				_aw.refresh();
			}
			OWEZSessionWidget.this.authDlg.setVisible(true);
			OWEZSessionWidget.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			OWEZSessionWidget.this.btnAuth.setEnabled(true);
		}
	};


	/**
	 * Receives the chosen auth from the dialog and records it locally and in lastUsedAuth; a null
	 * value disables Connect, Auto Login and DirectConnect.
	 */
	private PropertyChangeListener authSelectionCallBack = new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			OWEZSessionWidget.this.authBean = evt.getNewValue();
			lastUsedAuth = OWEZSessionWidget.this.authBean;
			OWEZSessionWidget.this.lblHost.setText(metaHelper.formatAuthInstance(OWEZSessionWidget.this.authBean));

			boolean _enabled = OWEZSessionWidget.this.authBean != null;

			OWEZSessionWidget.this.btnConnect.setEnabled(_enabled);
			OWEZSessionWidget.this.chkAutoLogin.setEnabled(_enabled);
			OWEZSessionWidget.this.chkDirectConnect.setEnabled(_enabled);
			OWEZSessionWidget.this.consoleWidget.setAuthBean(OWEZSessionWidget.this.authBean);
		}
	};


	private Thread initThread = null;


	private Runnable initCompleteRunner = null;


	/**
	 * Creates and starts the init thread only on the first call; later calls return the same
	 * thread, finished or not.
	 */
	private Thread getInitThread() {

		if(null == this.initThread) {
			// Builds the auth dialog and playback widget off the event thread.
			this.initThread = new Thread(new Runnable() {
				public void run() {
					// The parent is the panel's top-level ancestor at the moment the thread runs,
					// which may be none yet.
					OWEZSessionWidget.this.authDlg = new OWEZAuthSelectDlg((JFrame)OWEZSessionWidget.this.getTopLevelAncestor(), null, true);
					OWEZSessionWidget.this.playbackWidget = new OWEZPlaybackWidget();

                    // The playback widget is put into the layout on the event thread, as Swing
                    // requires.
                    SwingUtilities.invokeLater(OWEZSessionWidget.this.initCompleteRunner);

                    synchronized(OWEZSessionWidget.this.initThread) {
						OWEZSessionWidget.this.initThread.notifyAll();
					}
				}
			});
			this.initThread.setPriority(Thread.MAX_PRIORITY);
			this.initThread.start();
		}

		return this.initThread;
	}


	/**
	 * Raises the init thread's priority only while it is still running, so a user waiting on the
	 * auth dialog gets it sooner.
	 */
	private void expediteInit() {

		Thread _t = this.getInitThread();

		if(_t.isAlive()) {
			_t.setPriority(Thread.MAX_PRIORITY);
		}
	}


	/**
	 * Joining a thread that has already finished returns at once; interruptions and other
	 * exceptions are ignored.
	 */
	private void waitForInit() {

		if(SwingUtilities.isEventDispatchThread()) {
			this.getInitThread().setPriority(Thread.MAX_PRIORITY);
		}

		try {
			this.getInitThread().join();
		}
		catch(Exception e) {
		}
	}


	/**
	 * Loops until authDlg is set; since the init thread assigns it before ending, one join
	 * normally suffices.
	 */
	private OWEZAuthSelectDlg getAuthDlg() {
		do {
			this.waitForInit();
		} while(null==this.authDlg);

		return this.authDlg;
	}


	void consoleWidget_actionPerformed(ActionEvent e) {
		// Events are matched by identity against the console's shared event objects.
		if(	e==this.consoleWidget.CONNECT_EVENT ||
			e==this.consoleWidget.DISCONNECT_EVENT) {
			this.updateConnected();
	}
	}


	/**
	 * Pressed and released both route here because the popup trigger comes on either, depending on
	 * the platform. The actions get the selected text before the menu is built, and the menu opens
	 * 8 pixels up and left of the click as a heavyweight popup.
	 */
	void consoleWidget_mousePressedOrReleased(MouseEvent e) {

		if ( e.isPopupTrigger() )
    	{
        	this.updateXpctActionStates(this.getContextActionMap(e).values());

			JPopupMenu _mnu = menuSupport.buildPopupMenu(this, e);

			int _x = e.getX() - 8;
			int _y = e.getY() - 8;

			_mnu.setLightWeightPopupEnabled(false);

            _mnu.show(this.consoleWidget, _x, _y);
        }
	}


	private JComponent getJComponent() {
		return this;
	}


	/**
	 * Gives every action the console's current selection; each map value is cast to
	 * AOWEZXpctAction.
	 */
	private void updateXpctActionStates(Collection pActions) {

		String _txt = this.consoleWidget.getSelectedText();

		Iterator _it = pActions.iterator();
		while(_it.hasNext()) {
			((AOWEZXpctAction)_it.next()).setText(_txt);
		}
	}


	/**
	 * Connected: the button reads "Disconnect", auth and option controls are disabled and the
	 * console is enabled; disconnected is the reverse. Whether Connect is enabled is left as is.
	 */
	private void updateConnected() {
		boolean _isConnect = this.consoleWidget.isConnected();

		this.btnConnect.setText(_isConnect ? "Disconnect" : "Connect");

		this.btnAuth.setEnabled(!_isConnect);
		this.chkAutoLogin.setEnabled(!_isConnect);
		this.chkDirectConnect.setEnabled(!_isConnect);

		this.consoleWidget.setEnabled(_isConnect);
	}


	/**
	 * Connect starts disabled and labelled "Disconnect"; updateConnected in initCompleteRunner
	 * sets the true label once init completes.
	 */
	private void jbInit() throws Exception {
	   this.borderConnectStatus = new TitledBorder(BorderFactory.createLineBorder(Color.black,1),"Connection Status:");
	   this.borderSession = new TitledBorder(BorderFactory.createLineBorder(Color.black,1),"Interactive Session:");
       this.setLayout(borderLayout1);

		this.setMinimumSize(new Dimension(500, 500));

		this.btnConnect.setEnabled(false);

		this.btnConnect.setMaximumSize(new Dimension(100, 27));
		this.btnConnect.setMinimumSize(new Dimension(100, 27));
		this.btnConnect.setPreferredSize(new Dimension(100, 27));
		this.btnConnect.setText("Disconnect");

		this.lblHost.setText("no auth/connection");

		this.pnlStatus.setLayout(gridBagLayout1);

		this.pnlStatus.setBorder(borderConnectStatus);

		this.btnAuth.setMaximumSize(new Dimension(48, 27));
		this.btnAuth.setMinimumSize(new Dimension(48, 27));
		this.btnAuth.setPreferredSize(new Dimension(48, 27));
		this.btnAuth.setText("<<");
		this.btnAuth.setEnabled(false);

		this.chkTrace.setText("Trace");
		this.chkTrace.setSelected(true);
		this.chkTrace.setForeground(UIManager.getColor("Label.foreground"));

		this.chkAutoLogin.setForeground(UIManager.getColor("Label.foreground"));
		this.chkAutoLogin.setSelected(true);
		this.chkAutoLogin.setText("Auto Login");

		this.chkDirectConnect.setForeground(UIManager.getColor("Label.foreground"));
		this.chkDirectConnect.setSelected(true);
		this.chkDirectConnect.setText("DirectConnect");

		this.pnlConsole.setBorder(borderSession);
		this.pnlConsole.setLayout(borderLayout2);

		this.pnlChks.add(chkDirectConnect, null);
		this.pnlChks.add(chkAutoLogin, null);
		this.pnlChks.add(chkTrace, null);

		// btnAuth is at column 0, lblHost at columns 1 and 2 with weightx 1.0 so it takes the
		// spare width, pnlChks from column 2, and btnConnect at column 6.
		this.pnlStatus.add(btnConnect, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 4), 0, 0));
		this.pnlStatus.add(lblHost, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 2, 4), 0, 0));
		this.pnlStatus.add(btnAuth,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 2, 2, 0), 0, 0));

		this.pnlStatus.add(pnlChks, new GridBagConstraints(2, 0, 4, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));


		this.pnlConsole.add(scrollSession, BorderLayout.CENTER);
		this.scrollSession.getViewport().add(this.consoleWidget, null);

		this.pnlSession.setLayout(borderLayout3);
		this.pnlSession.add(pnlStatus, BorderLayout.NORTH);
		this.pnlSession.add(spltConsolePlayback, BorderLayout.CENTER);

		this.pnlPlayback.setLayout(borderLayout4);
		this.pnlPlayback.add(new JLabel("Initializing Playback...."), BorderLayout.CENTER);

		this.spltConsolePlayback.setOrientation(JSplitPane.VERTICAL_SPLIT);
		this.spltConsolePlayback.setOneTouchExpandable(true);
		this.spltConsolePlayback.setContinuousLayout(true);
		this.spltConsolePlayback.add(pnlPlayback, JSplitPane.TOP);
		this.spltConsolePlayback.add(pnlConsole, JSplitPane.BOTTOM);
		// The playback pane at the top starts 100 pixels tall; the console gets the rest.
		this.spltConsolePlayback.setDividerLocation(100);

		this.add(pnlSession, BorderLayout.CENTER);

		// Reuse the authentication last selected in any session.
		if(null != lastUsedAuth) {
			authBean = lastUsedAuth;
			lblHost.setText(metaHelper.formatAuthInstance(authBean));

			boolean _enabled = authBean != null;

			btnConnect.setEnabled(true);
			chkAutoLogin.setEnabled(true);
			chkDirectConnect.setEnabled(true);
			consoleWidget.setAuthBean(authBean);
		}
	}


	/**
	 * Called once from initCompleteRunner on the event thread, after playbackWidget exists; the
	 * last listener below needs it non-null.
	 */
	private void setupListeners() {
		this.addFocusListener(this);

		this.btnConnect.addActionListener(new ActionListener() {
			            public void actionPerformed(ActionEvent e) {
				OWEZSessionWidget.this.btnConnect_actionPerformed(e);
			}
		});


		this.btnAuth.addActionListener(new ActionListener() {
			            public void actionPerformed(ActionEvent e) {
				OWEZSessionWidget.this.btnAuth_actionPerformed(e);
			}
		});

		this.consoleWidget.addMouseListener(new MouseAdapter() {
			            public void mousePressed(MouseEvent e) {
				OWEZSessionWidget.this.consoleWidget_mousePressedOrReleased(e);
			}

			            public void mouseReleased(MouseEvent e) {
				OWEZSessionWidget.this.consoleWidget_mousePressedOrReleased(e);
			}

		});

		this.chkTrace.addActionListener(new ActionListener() {
			            public void actionPerformed(ActionEvent e) {
				OWEZSessionWidget.this.consoleWidget.setTrace(OWEZSessionWidget.this.chkTrace.isSelected());
			}
		});

		this.consoleWidget.addActionListener(new ActionListener() {
			            public void actionPerformed(ActionEvent e) {
				OWEZSessionWidget.this.consoleWidget_actionPerformed(e);
		    }
	    });
		
		// Event ids 0..3 select create, read, update and delete.
		this.playbackWidget.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {

			// The event source must be an IOWBaseBean feature bean. For the "EZSNMP" command, a
			// read replaces the playback feature bean with what the device returns, while an
			// update is sent with no refresh.
			IOWBaseBean _featureBean =(IOWBaseBean)e.getSource();
			if(e.getActionCommand().equals("EZSNMP")){
				try{
					switch(e.getID()) {
						case 0:
							System.out.println("Not Supported");
							break;
						case 1:
							OWEZSessionWidget.this.playbackWidget.setFeatureBean(getSnmpCutThru().read((IOWBaseBean)OWEZSessionWidget.this.authBean, _featureBean, null));
							break;
						case 2:
							getSnmpCutThru().update((IOWBaseBean)OWEZSessionWidget.this.authBean, _featureBean, null);
							break;
						case 3:
							System.out.println("Not Supported");
							break;
						default:
							break;
					}

				}catch(OWNetworkElementAPIException _e){

					try{
						// Network errors are reported through the shell's "OutputManager" service;
						// if that lookup or append fails, it is only printed.
						IOWOutputManager outputManager = (IOWOutputManager)OWShell.getShell().getService("OutputManager");
						outputManager.append("EZCLISession:  " + _e.getMessage());

						_e.printStackTrace();
					}catch(Exception _oe){
						_oe.printStackTrace();
					}
				}
			}
			else if(null!=_featureBean) {

				try{
					// Otherwise the bean's CRUD actions, built with the current auth, are wrapped
					// in an empty Dialog from the "template.emptyDialog" template and posted to
					// the console.
					OWCRUD _crud = new OWCRUD(_featureBean);
					_crud.setAuthHelper(new OWAuth((IOWBaseBean)OWEZSessionWidget.this.authBean));

					List _actions=null;
		
		
					switch(e.getID()) {
						case 0:
							_actions = _crud.getCreateActions();
							break;
						case 1:								
							_actions = _crud.getReadActions();							
							break;
						case 2:
							_actions = _crud.getUpdateActions();
							break;
						case 3:
							_actions = _crud.getDeleteActions();
							break;
						default:
							break;
					}

					Dialog _dlg = (Dialog)OWXMLUtil.createEmptyJAXB(Dialog.class, "template.emptyDialog");
					_dlg.getActions().getSendOrXpctOrActionref().addAll(_actions);
		
					// Passes this widget as the response listener, so replies can come back
					// through responseFor.
					OWEZSessionWidget.this.consoleWidget.postParseDialog(_dlg, OWEZSessionWidget.this);
				}catch(OWNetworkElementAPIException _e){

					try{
						IOWOutputManager outputManager = (IOWOutputManager)OWShell.getShell().getService("OutputManager");
						outputManager.append("EZCLISession:  " + _e.getMessage());

						_e.printStackTrace();
					}catch(Exception _oe){
						_oe.printStackTrace();
					}
				}
			}else{
				System.out.println(this.getClass().getName() + "::DEBUG NULL passed for Playback.");
			}
		}

	});
}


	/**
	 * Picks the EZMeta source by whether OCC is in use, asking OWEZUtil each time.
	 */
	private String checkLocalEdit(String pClassName) {
		if(OWEZUtil.usingOCC()) {
			return checkLocalEditOCC(pClassName);
		}

		return checkLocalEditStandalone(pClassName);
	}


	private String checkLocalEditOCC(String pClassName) {
		return metaHelper.getEZMeta(pClassName);
	}

	/**
	 * Prefers a locally edited copy of the class's EZMeta over the
	 * persisted one.
	 */
	private String checkLocalEditStandalone(String pClassName) {
		// Scans the dirty branches that the tracking service returns for argument 3, treating each
		// path's last node as an OWEZClassNode; the first node with a matching class name supplies
		// its branch XML.
		String _xml = null;
		boolean _notFound = true;

		IOWXTDirtyTrackingService _dirtyService = this.getDirtyTrackingService();

		if(null != _dirtyService) {
			Collection _c = _dirtyService.getDirtyBranches(3);

			Iterator _it = _c.iterator();

			while(_notFound && _it.hasNext()) {
				TreePath _path = (TreePath)_it.next();
				OWEZClassNode _node = (OWEZClassNode)_path.getLastPathComponent();

				if(_node.getClassName().equals(pClassName)) {
					_notFound = false;
					_xml = _node.getBranchAsXML();
				}
			}
		}

		// With no tracking service or no match, falls back to the persisted EZMeta from
		// metaHelper.
		if(null == _xml) {
			System.out.println("INFO: Using persisted version of EZMeta for class: " + pClassName);

			_xml = metaHelper.getEZMeta(pClassName);
		}
		else {
			System.out.println("INFO: Using local edited copy of EZMeta for class: " + pClassName);
		}
		return _xml;
	}



	/**
	 * Created on the first SNMP playback event and reused by later ones.
	 */
	private OWEZSNMPCutThru getSnmpCutThru() throws OWNetworkElementAPIException {
		if(this.snmpCutThru == null) {
			this.snmpCutThru = new OWEZSNMPCutThru();
		}
		return this.snmpCutThru;
	}


	/**
	 * Inflates the current playback feature bean with the response and puts the result back; any
	 * exception is printed and the old bean stays in place.
	 */
	public void responseFor(Dialog pDialog, Response pResponse) {
		try{
			IOWBaseBean _bean = this.playbackWidget.getFeatureBean();
			_bean = OWEZResponseInflator.getInstance().inflateResponse(_bean, pResponse);
			this.playbackWidget.setFeatureBean(_bean);
		}
		catch(Exception _e) {
			_e.printStackTrace();
		}
	}

}
