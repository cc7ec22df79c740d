package com.evbelix.ezcli.ui.main;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evbelix.ezcli.ui.XvfbJava;
import com.evbelix.ezcli.ui.meta.IOWEZMetaHelper;
import com.evbelix.ezcli.ui.meta.OWEZMetaFactory;
import com.evbelix.ezcli.ui.tree.OWEZWorkspaceNode;
import com.evbelix.ezcli.ui.widgets.OWEZConsoleWidget;
import com.evbelix.ezcli.ui.widgets.OWEZSessionWidget;
import com.obviro.core.mediation.loaders.OWMibLoader;
import com.obviro.core.mediation.snmp.SnmpPeer;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWPackage;
import com.obviro.mediation.cli.DevicePeer;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import evbelix.ezmediation.OWEZAuthentication;



/**
 * The designer runs on the shipped meta helper over the meta stand-ins' file in a temporary
 * evbelix.user.root. An auth class and a feature class made through the meta API in one JVM log a
 * session console in to the scripted device there, and the designer's workspace tree of a second
 * JVM lists the feature class.
 */
public class OWEZMainFrameTest
{
	/** the login and logout of the scripted device behind busybox telnetd */
	private static final String AUTH = "<auth name=\"Device\"><login name=\"Login\" application=\"telnet\""
		+ " cmdArgs=\"%HostName %Port\" prompt=\"device&gt; \" loginTermChars=\"\\n\" sessionTermChars=\"\\n\"><actions>"
		+ "<xpct name=\"User\"><xpctResponse name=\"User\" pattern=\"Username: \"/></xpct><send name=\"User\" text=\"%UserName\"/>"
		+ "<xpct name=\"Password\"><xpctResponse name=\"Password\" pattern=\"Password: \"/></xpct>"
		+ "<send name=\"Password\" text=\"%Password\"/><xpct name=\"Prompt\"/></actions></login>"
		+ "<top><actions/></top><bottom><actions/></bottom>"
		+ "<logout name=\"Logout\"><actions><send name=\"Exit\" text=\"exit\"/>"
		+ "<xpct name=\"Bye\"><xpctResponse name=\"Bye\" pattern=\"Bye\"/></xpct></actions></logout></auth>";

	@Test
	void sessionLogsInWithMadeAuthAndFrameListsClasses() throws Exception
	{
		Path _root = Files.createTempDirectory("ezroot");
		Path _lib = Files.createDirectories(_root.resolve("owareapps/ezmediation/lib"));
		Files.copy(Paths.get("src/main/resources/owareapps/ezmediation/lib/ezmediation.properties"), _lib.resolve("ezmediation.properties"));
		try (DevicePeer _device = DevicePeer.telnetd()) {
			String _out = XvfbJava.run(SessionProbe.class, _root.toString(), String.valueOf(_device.port));
			assertTrue(_out.contains("show version\nDevice software, version 1.0"), _out);
		}
		String _out = XvfbJava.run(FrameProbe.class, _root.toString());
		assertTrue(_out.contains("row lab\nrow lab.LabFeature\n"), _out);
	}

	@Test
	void reconnectedSessionEndsWhenLoginDrops() throws Exception
	{
		Path _root = Files.createTempDirectory("ezroot");
		Path _lib = Files.createDirectories(_root.resolve("owareapps/ezmediation/lib"));
		Files.copy(Paths.get("src/main/resources/owareapps/ezmediation/lib/ezmediation.properties"), _lib.resolve("ezmediation.properties"));
		int _closed;
		try (java.net.ServerSocket _socket = new java.net.ServerSocket(0)) {
			_closed = _socket.getLocalPort();
		}
		try (DevicePeer _device = DevicePeer.telnetd()) {
			String _out = XvfbJava.run(ReconnectProbe.class, _root.toString(), String.valueOf(_device.port), String.valueOf(_closed));
			assertTrue(_out.contains("connected false"), _out);
		}
	}

	@Test
	void workspaceRepopulateListsEachPackageOnce() throws Exception
	{
		Path _root = Files.createTempDirectory("ezroot");
		Path _lib = Files.createDirectories(_root.resolve("owareapps/ezmediation/lib"));
		Files.copy(Paths.get("src/main/resources/owareapps/ezmediation/lib/ezmediation.properties"), _lib.resolve("ezmediation.properties"));
		String _out = XvfbJava.run(RepopulateProbe.class, _root.toString());
		assertTrue(_out.contains("packages 1 then 1"), _out);
	}

	@Test
	void snmpPlaybackShowsAgentValues() throws Exception
	{
		try (SnmpPeer _snmpd = SnmpPeer.snmpd("sysDescr playback")) {
			String _out = XvfbJava.run(SnmpPlaybackProbe.class, String.valueOf(_snmpd.getPort()), Files.createTempDirectory("ezroot").toString());
			assertTrue(_out.contains("SysDescr=playback\n"), _out);
		}
	}

	/** the user root of the probe, and its class cache, as the README's starts set them */
	private static void setRoot(String pRoot)
	{
		System.setProperty("evbelix.user.root", pRoot);
		System.setProperty("EVBELIX_DEV_CACHE_CLS", pRoot + "/classes");
	}

	public static class FrameProbe
	{
		public static void main(String[] args) throws Exception
		{
			setRoot(args[0]);
			final OWEZMainFrame _frame = new OWEZMainFrame();
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					_frame.setSize(800, 600);
					_frame.setVisible(true);
				}
			});
			Thread.sleep(2000);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					JTree _tree = (JTree) findComponent(_frame.getContentPane(), JTree.class);
					// the first package of the workspace, opened
					_tree.expandRow(1);
					for (int i = 0; i < _tree.getRowCount(); i++)
						System.out.println("row " + _tree.getPathForRow(i).getLastPathComponent());
				}
			});
			System.exit(0);
		}
	}

	/** makes package lab, then populates and repopulates the workspace node */
	public static class RepopulateProbe
	{
		public static void main(String[] args) throws Exception
		{
			try {
			setRoot(args[0]);
			new OWMetaAPIClient().addPackage(new OWPackage("lab", "EZ"));
			OWEZWorkspaceNode _workspace = new OWEZWorkspaceNode("Workspace");
			_workspace.populate();
			int _first = _workspace.getChildCount();
			_workspace.repopulate();
			System.out.println("packages " + _first + " then " + _workspace.getChildCount());
			} catch (Throwable e) {
				e.printStackTrace(System.out);
			} finally {
				System.exit(0);
			}
		}
	}

	/** makes package lab with an auth class (its EZ meta the device's login) and a feature class */
	public static class SessionProbe
	{
		public static void main(String[] args) throws Exception
		{
			try {
			setRoot(args[0]);
			OWMetaAPIClient _metaAPI = new OWMetaAPIClient();
			_metaAPI.addPackage(new OWPackage("lab", "EZ"));
			OWClass _feature = new OWClass();
			_feature.setPackageName("lab");
			_feature.setType("LabFeature");
			_feature.setSuperClass("evbelix.ezmediation.OWEZNPBean");
			_metaAPI.commitObject(_feature);
			OWEZAuthentication _auth = labAuth(_metaAPI, Integer.parseInt(args[1]));
			final OWEZConsoleWidget _console = new OWEZConsoleWidget();
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					JFrame _frame = new JFrame("session");
					_frame.getContentPane().add(_console);
					_frame.setSize(600, 400);
					_frame.setVisible(true);
				}
			});
			_console.setAuthBean(_auth);
			_console.setDirectConnect(true);
			_console.setConnected(true);
			waitFor(_console, "device> ", 20);
			for (final char c : "show version\n".toCharArray())
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						_console.replaceSelection(String.valueOf(c));
					}
				});
			waitFor(_console, "uptime", 20);
			System.out.println(_console.getText());
			_console.setConnected(false);
			Thread.sleep(2000);
			} catch (Throwable e) {
				e.printStackTrace(System.out);
			} finally {
				System.exit(0);
			}
		}

		private static void waitFor(OWEZConsoleWidget pConsole, String pText, int pSeconds) throws Exception
		{
			for (int i = 0; i < pSeconds * 4 && !pConsole.getText().contains(pText); i++)
				Thread.sleep(250);
		}

		/** auth class lab.LabAuth, its EZ meta the device's login, and an instance for the device on pPort */
		static OWEZAuthentication labAuth(OWMetaAPIClient pMetaAPI, int pPort) throws Exception
		{
			OWClass _cls = new OWClass();
			_cls.setPackageName("lab");
			_cls.setType("LabAuth");
			_cls.setSuperClass("evbelix.ezmediation.OWEZAuthentication");
			pMetaAPI.commitObject(_cls);
			IOWEZMetaHelper _helper = OWEZMetaFactory.getMetaHelper();
			_helper.setEZMeta("lab.LabAuth", AUTH);
			OWEZAuthentication _auth = (OWEZAuthentication) _helper.getEvbelixClassByName("lab.LabAuth").newInstance();
			_auth.setDeviceID("127.0.0.1");
			_auth.setHostName("127.0.0.1");
			_auth.setPort(pPort);
			_auth.setUserName(DevicePeer.USER);
			_auth.setPassword(DevicePeer.PASSWORD);
			return _auth;
		}
	}

	/** logs in, disconnects, then connects again on the same console to a port where no device listens */
	public static class ReconnectProbe
	{
		public static void main(String[] args) throws Exception
		{
			try {
			setRoot(args[0]);
			OWMetaAPIClient _metaAPI = new OWMetaAPIClient();
			_metaAPI.addPackage(new OWPackage("lab", "EZ"));
			OWEZAuthentication _auth = SessionProbe.labAuth(_metaAPI, Integer.parseInt(args[1]));
			OWEZConsoleWidget _console = new OWEZConsoleWidget();
			_console.setAuthBean(_auth);
			_console.setDirectConnect(true);
			_console.setConnected(true);
			SessionProbe.waitFor(_console, "device> ", 20);
			_console.setConnected(false);
			Thread.sleep(2000);
			_auth.setPort(Integer.parseInt(args[2]));
			_console.setConnected(true);
			SessionProbe.waitFor(_console, "END EZSession ERROR", 20);
			Thread.sleep(2000);
			System.out.println(_console.getText());
			System.out.println("connected " + _console.isConnected());
			} catch (Throwable e) {
				e.printStackTrace(System.out);
			} finally {
				System.exit(0);
			}
		}
	}

	/**
	 * EZTEST-MIB loaded into the user root as in the shell, then a Read of its System class played
	 * back over EZSNMP in a session's playback pane, then the pane's table
	 */
	public static class SnmpPlaybackProbe
	{
		public static void main(String[] args) throws Exception
		{
			try {
			setRoot(args[1]);
			// as OWMibLoaderTest: the stubs' smidump, no MIB search path
			System.setProperty("evbelix.home", new File("stubs").getAbsolutePath());
			System.clearProperty("evbelix.mediation.snmp.mib.search.path");
			new OWMibLoader("playback.mib", new File("src/test/resources/mibs/EZTEST-MIB").getAbsolutePath());
			evbelix.ezmediation.OWEZAuthentication _auth = new evbelix.ezmediation.OWEZAuthentication();
			_auth.setDeviceID("127.0.0.1");
			_auth.setPort(Integer.parseInt(args[0]));
			_auth.setCommRead("public");
			_auth.setVersion(1);
			_auth.setTimeout(2);
			_auth.setRetries(1);
			OWEZSessionWidget _session = new OWEZSessionWidget("session1");
			while (field(_session, "playbackWidget") == null || !((Container) field(_session, "pnlPlayback")).isAncestorOf((Component) field(_session, "playbackWidget")))
				Thread.sleep(250);
			setField(_session, "authBean", _auth);
			final Object _playback = field(_session, "playbackWidget");
			// the pane lists the package's classes, the first one chosen
			final JComboBox _classes = (JComboBox) field(_playback, "cmbClass");
			for (int i = 0; i < 80 && ((javax.swing.DefaultComboBoxModel) _classes.getModel()).getIndexOf("System") < 0; i++)
				Thread.sleep(250);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					try {
						_classes.setSelectedItem("System");
						((JComboBox) field(_playback, "cmbAction")).setSelectedItem("Read");
						((JComboBox) field(_playback, "cmbProtocol")).setSelectedItem("EZSNMP");
						((JButton) field(_playback, "btnPlay")).doClick();
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			});
			Thread.sleep(5000);
			final JTable _table = (JTable) findComponent((Container) _playback, JTable.class);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					for (int i = 0; i < _table.getRowCount(); i++)
						System.out.println(_table.getValueAt(i, 0) + "=" + _table.getValueAt(i, 1));
				}
			});
			} catch (Throwable e) {
				e.printStackTrace(System.out);
			} finally {
				System.exit(0);
			}
		}

		private static Object field(Object pObject, String pName) throws Exception
		{
			java.lang.reflect.Field _f = pObject.getClass().getDeclaredField(pName);
			_f.setAccessible(true);
			return _f.get(pObject);
		}

		private static void setField(Object pObject, String pName, Object pValue) throws Exception
		{
			java.lang.reflect.Field _f = pObject.getClass().getDeclaredField(pName);
			_f.setAccessible(true);
			_f.set(pObject, pValue);
		}
	}

	private static Component findComponent(Container pParent, Class pClass)
	{
		for (Component _c : pParent.getComponents()) {
			if (pClass.isInstance(_c))
				return _c;
			if (_c instanceof Container && findComponent((Container) _c, pClass) != null)
				return findComponent((Container) _c, pClass);
		}
		return null;
	}
}
