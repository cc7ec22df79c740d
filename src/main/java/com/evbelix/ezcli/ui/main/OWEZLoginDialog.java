/*
 * Wraps a login step in an empty, non-modal JDialog that OWEZCDEMain creates by reflection through
 * the public no-argument constructor. That constructor builds the dialog with no owner and an
 * empty title, then calls OWUtilMain.validateSecurityInteractive. The dialog itself is not shown
 * here.
 */
package com.evbelix.ezcli.ui.main;

import com.obviro.common.utility.OWUtilMain;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JPanel;

/** Only used for EVBELIX.  Integrates with Dorado Login for Evbelix users. */

public class OWEZLoginDialog extends javax.swing.JDialog {
  private JPanel panel1 = new JPanel();
  private BorderLayout borderLayout1 = new BorderLayout();

  public OWEZLoginDialog(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    try {
      // Layout errors are only printed, so construction and the login call still go ahead.
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }


  public OWEZLoginDialog() {
    this(null, "", false);
    doEVBELIXLogin();
  }

  private static void doEVBELIXLogin() {
    OWUtilMain util = new OWUtilMain();
    util.validateSecurityInteractive();
  }

  void jbInit() throws Exception {
    panel1.setLayout(borderLayout1);
    getContentPane().add(panel1);
  }
}
