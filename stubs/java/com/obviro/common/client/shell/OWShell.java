package com.obviro.common.client.shell;

import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.apps.occ.packages.OWSelectPackageDialog;
import com.obviro.common.client.menu.IOWMenuService;
import com.obviro.common.client.open.IOWOpenFileHandler;
import com.obviro.common.client.open.IOWOpenService;
import com.obviro.common.client.output.IOWOutputManager;
import com.obviro.common.client.toolbar.IOWToolBarService;
import com.obviro.common.client.workspace.OWWorkSpace;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

/**
 * Stand-in for the product's client shell, the host program its client plug-ins run in. It is a
 * main window with a menu bar (File, View, Tools and the active plug-in's context menu), a tool
 * bar, a workspace of plug-in frames and an output pane, and it serves the plug-ins these
 * services, found by name through getService:
 * "OpenService", "MenuService", "ToolBarService", "OutputManager" (this shell),
 * "WorkSpace" (OWWorkSpace) and "EntityManager" (OWEntityManager), plus every plug-in service
 * started with startService, under its getName.
 * getShell is null until a shell has been made, which is how plug-ins tell they run standalone.
 */
public class OWShell implements IOWOpenService, IOWMenuService, IOWToolBarService, IOWOutputManager
{
	private static Logger log4j = Logger.getLogger(OWShell.class);

	private static OWShell shell = null;

	private JFrame frame;
	private JMenuBar menuBar = new JMenuBar();
	private Map menus = new HashMap();
	private JMenu contextMenu = null;
	private JPanel toolBarPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JToolBar contextToolBar = null;
	private JTextArea output = new JTextArea(6, 80);
	private OWWorkSpace workSpace;
	private Map services = new HashMap();
	// file type -> IOWOpenFileHandler, in the order they were added
	private Map openHandlers = new LinkedHashMap();

	public OWShell(String pTitle)
	{
		shell = this;
		frame = new JFrame(pTitle);
		workSpace = new OWWorkSpace(frame);

		addMenu("file", "File");
		addMenu("new", "New");
		addMenu("view", "View");
		addMenu("tools", "Tools");
		menuBar.remove(getMenu("new"));
		getMenu("file").add(getMenu("new"));

		JMenuItem _open = new JMenuItem("Open...");
		_open.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent pEvent)
			{
				chooseFile();
			}
		});
		JMenuItem _package = new JMenuItem("Select Package...");
		_package.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent pEvent)
			{
				selectPackage();
			}
		});
		JMenuItem _exit = new JMenuItem("Exit");
		_exit.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent pEvent)
			{
				exit();
			}
		});
		getMenu("file").add(_open);
		getMenu("file").add(_package);
		getMenu("file").addSeparator();
		getMenu("file").add(_exit);

		output.setEditable(false);
		JSplitPane _split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, workSpace.getDesktop(), new JScrollPane(output));
		_split.setResizeWeight(0.8);

		frame.setJMenuBar(menuBar);
		frame.getContentPane().add(toolBarPanel, BorderLayout.NORTH);
		frame.getContentPane().add(_split, BorderLayout.CENTER);
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent pEvent)
			{
				exit();
			}
		});
		frame.setSize(1000, 750);

		services.put("OpenService", this);
		services.put("MenuService", this);
		services.put("ToolBarService", this);
		services.put("OutputManager", this);
		services.put("WorkSpace", workSpace);
		services.put("EntityManager", OWEntityManager.getEntityManager());
	}

	public static OWShell getShell()
	{
		return shell;
	}

	public void setVisible(boolean pVisible)
	{
		frame.setVisible(pVisible);
	}

	/**
	 * @throws IllegalArgumentException when the shell has no service of that name
	 */
	public Object getService(String pName)
	{
		Object _service = services.get(pName);
		if (_service == null)
			throw new IllegalArgumentException("No service " + pName + " in the shell");
		return _service;
	}

	/**
	 * Loads the plug-in service class, starts it and serves it under its name. A service that
	 * cannot be loaded or started is reported in the output pane and left out.
	 *
	 * @return false when the service did not start
	 */
	public boolean startService(String pClassName)
	{
		try
		{
			OWAbstractService _service = (OWAbstractService) Class.forName(pClassName).getDeclaredConstructor().newInstance();
			_service.startService();
			services.put(_service.getName(), _service);
			append("Service started: " + _service.getName());
			return true;
		}
		catch (Throwable _e)
		{
			log4j.error("Service " + pClassName + " did not start", _e);
			append("Service " + pClassName + " did not start: " + _e);
			return false;
		}
	}

	private void exit()
	{
		Iterator _it = services.values().iterator();
		while (_it.hasNext())
		{
			Object _service = _it.next();
			if (_service instanceof OWAbstractService)
				((OWAbstractService) _service).stopService();
		}
		frame.dispose();
		System.exit(0);
	}

	// IOWOpenService

	public void addOpenFileHandler(String pType, IOWOpenFileHandler pHandler)
	{
		openHandlers.put(pType, pHandler);
	}

	/**
	 * @return false when no handler supports the file
	 */
	public boolean openFile(File pFile) throws IOException
	{
		Iterator _it = openHandlers.values().iterator();
		while (_it.hasNext())
		{
			IOWOpenFileHandler _handler = (IOWOpenFileHandler) _it.next();
			if (_handler.isFileSupported(pFile))
			{
				append("Opening " + pFile);
				_handler.openFile(pFile);
				return true;
			}
		}
		append("No plug-in opens " + pFile);
		return false;
	}

	private void chooseFile()
	{
		JFileChooser _chooser = new JFileChooser(new File("."));
		_chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		Iterator _it = openHandlers.values().iterator();
		while (_it.hasNext())
			_chooser.addChoosableFileFilter(((IOWOpenFileHandler) _it.next()).getFileFilter());
		if (_chooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION)
		{
			try
			{
				openFile(_chooser.getSelectedFile());
			}
			catch (Exception _e)
			{
				log4j.error("Cannot open " + _chooser.getSelectedFile(), _e);
				append("Cannot open " + _chooser.getSelectedFile() + ": " + _e);
			}
		}
	}

	private void selectPackage()
	{
		OWSelectPackageDialog _dialog = new OWSelectPackageDialog(frame, OWEntityManager.getEntityManager().getCurrentPackage())
		{
			{
				init();
			}
		};
		_dialog.show();
		if (_dialog.getSelectedPackage() != null)
			OWEntityManager.getEntityManager().setCurrentPackage(_dialog.getSelectedPackage());
	}

	// IOWMenuService

	private JMenu addMenu(String pId, String pText)
	{
		JMenu _menu = new JMenu(pText);
		menus.put(pId, _menu);
		menuBar.add(_menu);
		return _menu;
	}

	private JMenu getMenu(String pId)
	{
		JMenu _menu = (JMenu) menus.get(pId);
		if (_menu == null)
			_menu = addMenu(pId, pId.substring(0, 1).toUpperCase() + pId.substring(1));
		return _menu;
	}

	public void setContextMenu(JMenu pMenu)
	{
		if (contextMenu != null)
			menuBar.remove(contextMenu);
		contextMenu = pMenu;
		if (contextMenu != null)
			menuBar.add(contextMenu);
		menuBar.revalidate();
		menuBar.repaint();
	}

	public void addMenuItem(String pMenu, JMenuItem pItem)
	{
		getMenu(pMenu).add(pItem);
	}

	// IOWToolBarService

	public void setContextToolBar(JToolBar pToolBar)
	{
		if (contextToolBar != null)
			toolBarPanel.remove(contextToolBar);
		contextToolBar = pToolBar;
		if (contextToolBar != null)
			toolBarPanel.add(contextToolBar);
		toolBarPanel.revalidate();
		toolBarPanel.repaint();
	}

	// IOWOutputManager

	public void append(final String pText)
	{
		log4j.info("Output: " + pText);
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				output.append(pText + "\n");
				output.setCaretPosition(output.getDocument().getLength());
			}
		});
	}

	/**
	 * The text of the output pane.
	 */
	public String getOutputText()
	{
		return output.getText();
	}
}
