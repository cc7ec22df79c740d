/*
 * Provides a free-text scratchpad panel: an editable JTextArea inside a lowered-bevel scroll pane,
 * placed in a panel with a titled line border and 4 pixels of inner padding. The text is not read
 * or stored anywhere in this class.
 */
package com.evbelix.ezcli.ui.widgets;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class OWEZScratchWidget extends JPanel {
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel pnlScratch = new JPanel();
  private JScrollPane jScrollPane1 = new JScrollPane();
  private BorderLayout borderLayout2 = new BorderLayout();
  private Border border1;
  private TitledBorder titledBorder1;
  private Border border2;
  private JTextArea txtScratch = new JTextArea();

  /**
   * Any exception from building the layout is printed and the panel is still constructed.
   */
  public OWEZScratchWidget() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    border1 = BorderFactory.createLineBorder(Color.black,1);
    titledBorder1 = new TitledBorder(border1,"Scratchpad: ");
    // Draws the titled line border outside the 4-pixel empty padding, so the scroll pane sits
    // inset from the title line.
    border2 = BorderFactory.createCompoundBorder(titledBorder1,BorderFactory.createEmptyBorder(4,4,4,4));
    this.setLayout(borderLayout1);
    pnlScratch.setLayout(borderLayout2);
    pnlScratch.setBorder(border2);
    txtScratch.setBorder(null);
    txtScratch.setToolTipText("");
    jScrollPane1.setBorder(BorderFactory.createLoweredBevelBorder());
    this.add(pnlScratch, BorderLayout.CENTER);
    pnlScratch.add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(txtScratch, null);
  }
}
