package com.evbelix.ezsnmp.mibbrowser;

import com.obviro.common.client.shell.OWShell;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClass;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Test program, run by OWMIBBrowserTest in a JVM of its own on the Xvfb display: makes the client
 * shell, starts OWEZSNMPService in it and opens the MIB, which brings up the MIB browser. Then it
 * works the browser as a user does, through its popup menu: Set Dest IP (the agent's address),
 * Get Value and Walk on a scalar, Walk on a group, Create Table Class on a table, twice. It also
 * starts OWEZMediationService and makes a class from its "EZ Mediation Class" template in the class
 * editor. It prints what each step adds to the shell's output pane as "OUT <step>|<line>" lines,
 * the alert the second Create Table Class brings as "ALERT <title>", the classes made as
 * "CLASS <name> <superclass> <attributes>", and exits.
 * args: MIB file, agent IP, scalar label, group label, table label[, seconds to stay up]
 */
public class OWMIBBrowserProbe
{
	private static OWShell shell;
	private static JTree tree;
	private static int printed = 0;

	public static void main(final String[] pArgs) throws Exception
	{
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				shell = new OWShell("MIB browser probe");
				shell.startService("com.evbelix.ezsnmp.OWEZSNMPService");
				shell.startService("com.evbelix.ezmediation.OWEZMediationService");
				shell.setVisible(true);
				try
				{
					shell.openFile(new File(pArgs[0]));
				}
				catch (Exception _e)
				{
					_e.printStackTrace();
				}
				tree = (JTree) findAll(JTree.class, null).get(0);
			}
		});

		popup(pArgs[2], "Set Dest IP");
		JDialog _dialog = waitForDialog("Set Dest IP ");
		((JTextField) find(_dialog, JTextField.class, null)).setText(pArgs[1]);
		click((AbstractButton) find(_dialog, AbstractButton.class, "Set IP"));

		popup(pArgs[2], "Get Value");
		Thread.sleep(1000);
		printOutput("Get Value");
		popup(pArgs[2], "Walk");
		waitForQuiet();
		printOutput("Walk " + pArgs[2]);
		popup(pArgs[3], "Walk");
		waitForQuiet();
		printOutput("Walk " + pArgs[3]);

		// a table class in package eztest.browser
		popup(pArgs[4], "Create Table Class");
		_dialog = waitForDialog("Create Class for MIB Table: " + pArgs[4]);
		((JTextField) find(_dialog, JTextField.class, null)).setText("eztest.browser");
		click((AbstractButton) find(_dialog, AbstractButton.class, "OK"));
		Thread.sleep(1000);
		printClass("eztest.browser." + Character.toUpperCase(pArgs[4].charAt(0)) + pArgs[4].substring(1));

		// the same table class again
		popup(pArgs[4], "Create Table Class");
		_dialog = waitForDialog("Create Class for MIB Table: " + pArgs[4]);
		((JTextField) find(_dialog, JTextField.class, null)).setText("eztest.browser");
		click((AbstractButton) find(_dialog, AbstractButton.class, "OK"));
		try
		{
			click((AbstractButton) find(waitForDialog("Class Already Exists"), AbstractButton.class, "OK"));
			System.out.println("ALERT Class Already Exists");
		}
		catch (IllegalStateException _e)
		{
			System.out.println("ALERT none");
		}

		// an EZ class from its template, saved in the class editor
		click((AbstractButton) findAll(AbstractButton.class, "EZ Mediation Class").get(0));
		Thread.sleep(1000);
		final List _fields = new ArrayList();
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				_fields.addAll(findAll(JTextField.class, null));
			}
		});
		((JTextField) _fields.get(0)).setText("eztest.ez");
		((JTextField) _fields.get(1)).setText("MyFeature");
		click((AbstractButton) findAll(AbstractButton.class, "Save").get(0));
		Thread.sleep(1000);
		printClass("eztest.ez.MyFeature");

		printOutput("end");
		System.out.flush();
		if (pArgs.length > 5)
			Thread.sleep(Integer.parseInt(pArgs[5]) * 1000L);
		System.exit(0);
	}

	/**
	 * Prints the lines the output pane gained since the last call as "OUT <step>|<line>".
	 */
	private static void printOutput(String pStep)
	{
		String _text = shell.getOutputText();
		for (String _line : _text.substring(printed).split("\n"))
		{
			if (_line.length() > 0)
				System.out.println("OUT " + pStep + "|" + _line);
		}
		printed = _text.length();
	}

	private static void printClass(String pName)
	{
		try
		{
			OWClass _cls = new OWMetaAPIClient().getOWClass(pName);
			StringBuffer _attribs = new StringBuffer();
			for (Enumeration _enum = _cls.attribEnum(); _enum.hasMoreElements();)
				_attribs.append(((IOWAttribInterface) _enum.nextElement()).getName()).append(',');
			System.out.println("CLASS " + pName + " " + _cls.getSuperFullClassName() + " " + _attribs);
		}
		catch (Exception _e)
		{
			System.out.println("CLASS " + pName + " " + _e);
		}
	}

	/**
	 * Selects the node with that label and chooses the item of the browser's popup menu.
	 */
	private static void popup(final String pLabel, final String pItem) throws Exception
	{
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				TreePath _path = findPath(new TreePath(tree.getModel().getRoot()), pLabel);
				tree.setSelectionPath(_path);
				tree.scrollPathToVisible(_path);
				java.awt.Rectangle _row = tree.getPathBounds(_path);
				tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
					InputEvent.BUTTON3_DOWN_MASK, _row.x + 5, _row.y + 5, 1, true, MouseEvent.BUTTON3));
			}
		});
		final List _items = new ArrayList();
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				_items.addAll(findAll(AbstractButton.class, pItem));
			}
		});
		click((AbstractButton) _items.get(0));
	}

	private static void click(final AbstractButton pButton)
	{
		// later, as the item may open a modal dialog
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				pButton.doClick();
			}
		});
	}

	private static TreePath findPath(TreePath pPath, String pLabel)
	{
		TreeNode _node = (TreeNode) pPath.getLastPathComponent();
		if (pLabel.equals(_node.toString()))
			return pPath;
		for (int i = 0; i < _node.getChildCount(); i++)
		{
			TreePath _found = findPath(pPath.pathByAddingChild(_node.getChildAt(i)), pLabel);
			if (_found != null)
				return _found;
		}
		return null;
	}

	private static JDialog waitForDialog(final String pTitle) throws Exception
	{
		for (int i = 0; i < 100; i++)
		{
			for (Window _window : Window.getWindows())
			{
				if (_window instanceof JDialog && _window.isShowing() && pTitle.equals(((JDialog) _window).getTitle()))
					return (JDialog) _window;
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("No dialog " + pTitle);
	}

	/**
	 * Waits until the output pane has not changed for two seconds.
	 */
	private static void waitForQuiet() throws Exception
	{
		String _last = null;
		while (!shell.getOutputText().equals(_last))
		{
			_last = shell.getOutputText();
			Thread.sleep(2000);
		}
	}

	private static List findAll(Class pClass, String pText)
	{
		List _found = new ArrayList();
		for (Window _window : Window.getWindows())
			collect(_window, pClass, pText, _found);
		return _found;
	}

	private static Component find(Container pContainer, Class pClass, String pText)
	{
		List _found = new ArrayList();
		collect(pContainer, pClass, pText, _found);
		return (Component) _found.get(0);
	}

	private static void collect(Component pComp, Class pClass, String pText, List pFound)
	{
		if (pClass.isInstance(pComp) && (pComp.isShowing() || pText != null)
			&& (pText == null || pText.equals(((AbstractButton) pComp).getText())))
			pFound.add(pComp);
		if (pComp instanceof javax.swing.JMenu)
		{
			for (Component _item : ((javax.swing.JMenu) pComp).getMenuComponents())
				collect(_item, pClass, pText, pFound);
		}
		if (pComp instanceof Container)
		{
			for (Component _child : ((Container) pComp).getComponents())
				collect(_child, pClass, pText, pFound);
		}
	}
}
