package com.obviro.mbeans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.common.utility.BOMUtil;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.mediation.base.IMedServerExecute;
import com.obviro.core.mediation.base.OWMedServerTrackerClient;
import com.obviro.evbelix.core.mediation.agent.DeleteAgent;
import com.obviro.evbelix.core.mediation.agent.DeleteAgentParamSet;
import com.obviro.evbelix.core.mediation.agent.GetAllAgents;
import com.obviro.evbelix.core.mediation.agent.LoadAgentsParamSet;
import com.obviro.evbelix.core.mediation.agent.MedServerMgrTableDump;
import com.obviro.evbelix.core.mediation.agent.OWAssignmentBean;
import com.obviro.evbelix.core.mediation.agent.OWAssignmentBeanDO;
import com.obviro.evbelix.core.mediation.base.MedServerExecuteEvent;
import com.obviro.evbelix.core.mediation.entity.MediationServer;
import com.obviro.evbelix.core.mediation.entity.Partition;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWSet;

import java.awt.BorderLayout;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import com.obviro.mediation.cli.DevicePeer;

/**
 * An app server and a mediation server, each a JVM of its own
 * on loopback, started through EZMEDServer as the README does; this JVM is a client program. Needs
 * the database of the settings with the schema loaded, and Xvfb.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class OWMedServerTrackerMBeanTest
{
  private static final String PARTITION = "TestMedPartition";
  private static final String MEDSERVER_IP = "127.0.0.1";
  /** an agent stored earlier by another mediation server, reloaded by LoadAgents */
  private static final String STORED_IP = "127.0.0.9";

  private static Process appServer;
  private static Process medServer;
  private static int appPort;
  private static File logDir;

  @BeforeAll
  static void startServers() throws Exception
  {
    logDir = Files.createTempDirectory("ezmed-tracker").toFile();
    appPort = DevicePeer.freePort();
    System.setProperty("evbelix.appserver.url", "127.0.0.1:" + appPort);
    deleteRows();

    IOWBOMClient _bom = new OWBOMOptimisticClient();
    MediationServer _ms = new MediationServer();
    _ms.setIPAddress(MEDSERVER_IP);
    _ms.setName("medserver1");
    _bom.commitObject(_ms);
    Partition _partition = new Partition();
    _partition.setName(PARTITION);
    OWSet _routes = new OWSet(String.class);
    _routes.add("127.0.0.0/24");
    _partition.setRoutingEntries(_routes);
    _bom.commitObject(_partition);
    OWAssignmentBeanDO _stored = new OWAssignmentBeanDO();
    _stored.setIPAddress(STORED_IP);
    _stored.setPartitionName("StoredPartition");
    _stored.setSchedulePeriod(2000);
    _bom.commitObject(_stored);
    // the host name resolves to 127.0.1.1, as in Debian's default /etc/hosts; the server listens on
    // evbelix.server.ip (127.0.0.1) and must announce that
    File _hosts = new File(logDir, "hosts");
    Files.write(_hosts.toPath(), ("127.0.0.1 localhost\n127.0.1.1 " + InetAddress.getLocalHost().getHostName() + "\n").getBytes());

    appServer = startJava("appserver", "com.obviro.core.config.EZMEDServer", new String[] {"appserver"},
      "-Devbelix.jnp.port=" + appPort);
    medServer = startJava("medserver", "com.obviro.core.config.EZMEDServer", new String[] {"medserver"},
      "-Devbelix.jnp.port=" + DevicePeer.freePort(), "-Devbelix.partition.name=" + PARTITION,
      "-Devbelix.medserver.heartbeat.period=2000", "-Devbelix.medserver.mask=255.255.255.0",
      "-Djdk.net.hosts.file=" + _hosts);
  }

  @AfterAll
  static void stopServers() throws Exception
  {
    for (Process _p : new Process[] {medServer, appServer})
    {
      if (_p != null)
      {
        _p.destroyForcibly().waitFor();
      }
    }
    System.clearProperty("evbelix.appserver.url");
    deleteRows();
  }

  @Test
  @Order(1)
  void heartbeatsRegisterTheMediationServerAndStoredAgentsAreLoaded() throws Exception
  {
    assertTrue(waitFor(90, () -> agentStatus(MEDSERVER_IP) == 1), "mediation server not online; see " + logDir);
    OWAssignmentBean _agent = findAgent(getAllAgents(), MEDSERVER_IP);
    assertEquals(PARTITION, _agent.getPartitionName());
    // the time of its last heartbeat (every 2 s)
    assertTrue(System.currentTimeMillis() - _agent.getLastUpdated() < 30000, "last updated " + _agent.getLastUpdated());
    assertEquals(0, agentStatus(STORED_IP));
    // AddAgent stored the new agent (the status is set before the row is written)
    assertTrue(waitFor(30, () -> !query(OWAssignmentBeanDO.class, "IPAddress", MEDSERVER_IP).isEmpty()));
    assertEquals(PARTITION, query(OWAssignmentBeanDO.class, "IPAddress", MEDSERVER_IP).get(0).getPartitionName());
  }

  @Test
  @Order(2)
  void deviceRequestRunsOnTheMediationServerThroughTheProxyRules() throws Exception
  {
    MedServerExecuteEvent _event = (MedServerExecuteEvent)new OWMedServerTrackerClient().callMedServerExecute(
      null, null, "127.0.0.5", null, new WhereAmI(), true);
    WhereAmI _ran = (WhereAmI)_event.getMedServerExecutor();
    assertEquals(OWAppServerUtility.ROLE_MEDSERVER, _ran.role);
    assertEquals(PARTITION, _ran.partition);
    // the tracker's getAgent over JMX, as a client program asks it
    assertEquals(Collections.singleton(PARTITION), new OWMedServerTrackerClient().getActiveMedServerPartitionNames("127.0.0.5"));
    // a device no route covers has no mediation server
    assertNull(new OWMedServerTrackerClient().getActiveMedServerPartitionNames("10.9.9.9"));
  }

  @Test
  @Order(3)
  void guiListsTheAgent() throws Exception
  {
    int _display = 90;
    while (new File("/tmp/.X11-unix/X" + _display).exists() || new File("/tmp/.X" + _display + "-lock").exists())
    {
      _display++;
    }
    Process _xvfb = new ProcessBuilder("Xvfb", ":" + _display, "-screen", "0", "1024x768x24", "-nolisten", "tcp")
      .redirectErrorStream(true).redirectOutput(new File(logDir, "xvfb.log")).start();
    try
    {
      Thread.sleep(1500);
      ProcessBuilder _pb = javaCommand(MedServerMgrTableDump.class.getName(), new String[] {"30"});
      _pb.environment().put("DISPLAY", ":" + _display);
      Process _gui = _pb.redirectErrorStream(true).start();
      String _out = new String(_gui.getInputStream().readAllBytes());
      _gui.waitFor(60, TimeUnit.SECONDS);
      assertTrue(_out.contains("TITLE Mediation Server Utility"), _out);
      assertTrue(_out.contains("ROW " + PARTITION + "|" + MEDSERVER_IP + "|Online"), _out);
    }
    finally
    {
      _xvfb.destroy();
      _xvfb.waitFor();
    }
  }

  @Test
  @Order(4)
  void serverGoesOfflineWhenItsHeartbeatsStopAndCanBeDeleted() throws Exception
  {
    medServer.destroy();
    medServer.waitFor();
    assertTrue(waitFor(60, () -> agentStatus(MEDSERVER_IP) == 0), "mediation server still online");

    DeleteAgentParamSet _ps = new DeleteAgentParamSet();
    _ps.setAgentKey(MEDSERVER_IP);
    new OWRuleEngineClient().callRule(DeleteAgent.class.getName(), _ps);

    assertEquals(-1, agentStatus(MEDSERVER_IP));
    assertTrue(query(OWAssignmentBeanDO.class, "IPAddress", MEDSERVER_IP).isEmpty());
  }

  @Test
  @Order(5)
  void dataWidgetTableShowsTheRowTheFormScrollsTo() throws Exception
  {
    JTable _table = dataWidgetTable(40, new ArrayList<String>());
    assertTrue(_table.getVisibleRect().intersects(_table.getCellRect(40, 0, true)), "shown " + _table.getVisibleRect());
  }

  @Test
  @Order(6)
  void dataWidgetTableFiresThePopupTriggerOnAPopupPress() throws Exception
  {
    List<String> _fired = new ArrayList<String>();
    JTable _table = dataWidgetTable(-1, _fired);
    // X11 signals the popup trigger on the press of the right button
    SwingUtilities.invokeAndWait(() -> _table.dispatchEvent(new MouseEvent(_table, MouseEvent.MOUSE_PRESSED, 0,
      InputEvent.BUTTON3_DOWN_MASK, 10, 10, 10, 10, 1, true, MouseEvent.BUTTON3)));
    assertEquals(Collections.singletonList("trgPopup"), _fired);
  }

  /** Runs on the mediation server through MedServerExecuteRule and tells where it ran. */
  public static class WhereAmI implements IMedServerExecute
  {
    private static final long serialVersionUID = 1L;
    String role;
    String partition;

    public void execute()
    {
      role = System.getProperty(OWAppServerUtility.ROLE_PROPERTY);
      partition = OWAppServerUtility.getPartitionName();
    }
  }

  private static List<OWAssignmentBean> getAllAgents() throws Exception
  {
    LoadAgentsParamSet _ps = new LoadAgentsParamSet();
    new OWRuleEngineClient().callRule(GetAllAgents.class.getName(), _ps);
    return new ArrayList<OWAssignmentBean>(_ps.getAgents().getCollection());
  }

  private static OWAssignmentBean findAgent(List<OWAssignmentBean> pAgents, String pIP)
  {
    for (OWAssignmentBean _agent : pAgents)
    {
      if (pIP.equals(_agent.getIPAddress()))
      {
        return _agent;
      }
    }
    return null;
  }

  /** @return the agent's online status, -1 when the app server does not list it */
  private static int agentStatus(String pIP) throws Exception
  {
    OWAssignmentBean _agent = findAgent(getAllAgents(), pIP);
    return (_agent == null) ? -1 : _agent.getOnlineStatus();
  }

  private static <T> List<T> query(Class<T> pClass, String pAttrib, String pValue) throws Exception
  {
    try
    {
      return BOMUtil.query(pClass).where(pAttrib).eq(pValue).results(new OWBOMOptimisticClient());
    }
    catch (OWBOMNotFoundException _e)
    {
      return new ArrayList<T>();
    }
  }

  private static void deleteRows() throws Exception
  {
    IOWBOMClient _bom = new OWBOMOptimisticClient();
    List<IOWBean> _beans = new ArrayList<IOWBean>();
    _beans.addAll(query(OWAssignmentBeanDO.class, "IPAddress", MEDSERVER_IP));
    _beans.addAll(query(OWAssignmentBeanDO.class, "IPAddress", STORED_IP));
    _beans.addAll(query(MediationServer.class, "IPAddress", MEDSERVER_IP));
    _beans.addAll(query(Partition.class, "Name", PARTITION));
    for (IOWBean _bean : _beans)
    {
      _bom.deleteObject(_bean);
    }
  }

  /** The table of a data widget of 50 rows, built and then laid out in a 300x100 form that records its triggers. */
  private static JTable dataWidgetTable(int pScrollToRow, List<String> pFired) throws Exception
  {
    OWGDataWidget _widget = new OWGDataWidget();
    for (int i = 0; i < 50; i++)
    {
      IOWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", "" + i, "");
      _row.add(new OWExplorerNodeContainer("", "row " + i, "", ""));
      _widget.getRoot().add(_row);
    }
    OWExplorerTableModel _header = new OWExplorerTableModel(1);
    _header.getRoot().add(new OWExplorerNodeContainer("", "Name", "", ""));
    _widget.setColumnHeaderModel(_header);
    _widget.setScrollToRow(pScrollToRow);
    _widget.setOnMouseClick("trgClick");
    _widget.setOnMousePopup("trgPopup");
    OWFCParentPanel _form = new OWFCParentPanel()
    {
      public void handleTrigger(String pTriggerName)
      {
        pFired.add(pTriggerName);
      }
    };
    _form.setLayout(new BorderLayout());
    _form.add(_widget);
    _form.setSize(300, 100);
    SwingUtilities.invokeAndWait(() -> { _widget.setViewType(OWGDataWidget.TABLE_VIEW); _widget.refresh(); _form.addNotify(); _form.validate(); });
    // the events of the layout
    SwingUtilities.invokeAndWait(() -> { });
    return (JTable)((JScrollPane)_widget.getComponent(0)).getViewport().getView();
  }

  private static boolean waitFor(int pSeconds, Callable<Boolean> pCheck) throws Exception
  {
    long _until = System.currentTimeMillis() + pSeconds * 1000L;
    while (System.currentTimeMillis() < _until)
    {
      try
      {
        if (pCheck.call())
        {
          return true;
        }
      }
      catch (Exception _e)
      {
        // the app server may not be up yet
      }
      Thread.sleep(1000);
    }
    return false;
  }

  private static ProcessBuilder javaCommand(String pMainClass, String[] pArgs, String... pProps)
  {
    // Maven's test JVM names its class path in surefire.test.class.path; a launcher that loads the
    // tests in a class loader of its own names it in that loader
    String _cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
    if (System.getProperty("surefire.test.class.path") == null
      && OWMedServerTrackerMBeanTest.class.getClassLoader() instanceof URLClassLoader)
    {
      for (URL _url : ((URLClassLoader)OWMedServerTrackerMBeanTest.class.getClassLoader()).getURLs())
      {
        _cp = _url.getPath() + File.pathSeparator + _cp;
      }
    }
    List<String> _cmd = new ArrayList<String>();
    _cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
    _cmd.add("-cp");
    _cmd.add(_cp);
    _cmd.add("-Devbelix.appserver.url=127.0.0.1:" + appPort);
    for (String _p : pProps)
    {
      _cmd.add(_p);
    }
    _cmd.add(pMainClass);
    for (String _a : pArgs)
    {
      _cmd.add(_a);
    }
    return new ProcessBuilder(_cmd);
  }

  private static Process startJava(String pName, String pMainClass, String[] pArgs, String... pProps) throws Exception
  {
    File _log = new File(logDir, pName + ".log");
    Process _p = javaCommand(pMainClass, pArgs, pProps).redirectErrorStream(true).redirectOutput(_log).start();
    assertNotNull(_p);
    assertFalse(_p.waitFor(1, TimeUnit.SECONDS), pName + " ended at once: " + new String(Files.readAllBytes(_log.toPath())));
    return _p;
  }
}
