/*
 * Drives the mediation server form. initForm takes the form's table and rule engine client, sets
 * the title, loads the agent rows and sets the delete button, so it must run before the other
 * handlers, which use those fields. refreshClicked calls the get-agents rule and rebuilds the
 * table with one row per agent. Each row is keyed by IP address and has partition, IP, status and
 * last-update cells. deleteClicked sends the selected row's key to the delete rule and then
 * reloads. Failures are reported through showMessage with message numbers from one catalog.
 */
package com.obviro.core.mediation.agent;

import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWREConnectException;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.evbelix.core.mediation.agent.DeleteAgentParamSet;
import com.obviro.evbelix.core.mediation.agent.LoadAgentsParamSet;
import com.obviro.evbelix.core.mediation.agent.MedServerFormGENERIC;
import com.obviro.evbelix.core.mediation.agent.OWAssignmentBean;

import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class MedServerMgrHelper {
  private final static String GET_AGENT_RULE =
    "com.obviro.evbelix.core.mediation.agent.GetAllAgents";

  private final static String DELETE_AGENT_RULE =
    "com.obviro.evbelix.core.mediation.agent.DeleteAgent";

  private MedServerFormGENERIC form = null;
  private IOWRuleEngineClient ruleEngine = null;
  private IOWGDataWidget table = null;

  private static Logger log4j =
    Logger.getLogger(com.obviro.core.mediation.agent.MedServerMgrHelper.class);

  public MedServerMgrHelper(Object pForm) {
    this.form = (MedServerFormGENERIC)pForm;
  }

  public void initForm() {
    // A failure here is printed and not rethrown, so refreshClicked and enableButtons still run
    // afterwards.
    try {
      this.table = this.form.Table1;
      this.ruleEngine = this.form.getFormController().getIOWRuleEngineClient();
      this.form.setTitle("Mediation Server Utility");
    } catch (Exception _e) {
      _e.printStackTrace();
    }

    refreshClicked();
    enableButtons();
  }

  public void tableClicked() {
    enableButtons();
  }

  private void showMessage(long pTitleNumber,
    long pMsgNumber, boolean isError) {
    // Both numbers are looked up in the "ezmed.medservermgr" message catalog.
    String _msg = OWMSGQuery.fetchMessage("ezmed.medservermgr", pMsgNumber);
    String _title = OWMSGQuery.fetchMessage("ezmed.medservermgr", pTitleNumber);
    String _className = form.getClass().getName();

    // A dialog appears only when the form's class name ends in JAVAGUI, and it is always an
    // information dialog. Otherwise only errors are logged, so aboutClicked shows nothing on other
    // forms.
    if (_className.endsWith("JAVAGUI")) {
      JOptionPane.showMessageDialog(
        OWWindowUtils.getMasterFrame(form),
        _msg, _title, JOptionPane.INFORMATION_MESSAGE);
    } else {
      if (isError) {
        log4j.error("Error: " + _msg);
      }
    }
  }

  public void aboutClicked() {
    showMessage(1, 3, false);
  }

  private void enableButtons() {
    // The button is turned off first, so it stays off unless exactly one selected row passes the
    // status check.
    this.form.btnDelete.setEnabled(false);

    IOWExplorerNodeContainer[] _rows =
      this.table.getSelectedRowNodeContainers();

    if ((_rows != null) && (_rows.length == 1)) {
      IOWExplorerNodeContainer _row = _rows[0];
      Vector<IOWExplorerNodeContainer> _children = _row.getChildren();
      // Child 2 is the status cell built in refreshClicked, whose value is the raw online status
      // as text. For example, status 1 gives value "1" and leaves delete disabled.
      IOWExplorerNodeContainer _nc = _children.get(2);

      // only offline agents may be deleted
      if (_nc.getNode().getValue().equals("0")) {
        this.form.btnDelete.setEnabled(true);
      }
    }
  }

  public void refreshClicked() {
    try {
      LoadAgentsParamSet _ps = new LoadAgentsParamSet();

      // The rule fills _ps, which is why the agents are read from it only after the call.
      this.ruleEngine.callRule(GET_AGENT_RULE, _ps);

      List<OWAssignmentBean> _agents = _ps.getAgents().getCollection();

      // Clearing first makes a refresh replace the rows rather than append to them.
      this.table.clearNodes();

      for (OWAssignmentBean _agent : _agents) {
        String _key = _agent.getIPAddress();
        // The row's value is the IP address, which deleteClicked later sends as the agent key.
        IOWExplorerNodeContainer _rowNode =
          new OWExplorerNodeContainer("", "", _key, "");
        IOWExplorerNodeContainer _columnNode =
          new OWExplorerNodeContainer("", _agent.getPartitionName(),
            _agent.getPartitionName(), "Style1");
        _rowNode.add(_columnNode);

        _columnNode =
          new OWExplorerNodeContainer("", _agent.getIPAddress(),
            _agent.getIPAddress(), "Style1");
        _rowNode.add(_columnNode);

        // Any status other than 1 displays as Offline, but only the value "0" enables delete.
        String _status = ((_agent.getOnlineStatus() == 1) ? "Online" : "Offline");

        _columnNode =
          new OWExplorerNodeContainer("", _status, _agent.getOnlineStatus() + "",
            "Style1");
        _rowNode.add(_columnNode);

        // The last-updated value is read as epoch milliseconds, and the same Date text is used for
        // both display and value.
        String _updated = (new Date(_agent.getLastUpdated())).toString();

        _columnNode =
          new OWExplorerNodeContainer("", _updated, _updated, "Style1");
        _rowNode.add(_columnNode);

        this.table.getRoot().add(_rowNode);
      }

      this.table.refresh();
    } catch (OWREConnectException _e) {
      showMessage(2, 4, true);
    } catch (Exception _e) {
      showMessage(2, 4, true);
      _e.printStackTrace();
    }
  }

  public void deleteClicked() {
    IOWExplorerNodeContainer[] _rows =
      this.table.getSelectedRowNodeContainers();

    // Nothing happens unless exactly one row is selected.
    if ((_rows != null) && (_rows.length == 1)) {
      try {
        String _key = _rows[0].getNode().getValue();
        DeleteAgentParamSet _ps = new DeleteAgentParamSet();

        _ps.setAgentKey(_key);
        this.ruleEngine.callRule(DELETE_AGENT_RULE, _ps);

        refreshClicked();
      } catch (OWREConnectException _e) {
        showMessage(2, 4, true);
      } catch (Exception _e) {
        showMessage(2, 4, true);
        _e.printStackTrace();
      }
    }
  }
}
