/*
 * Opens one or two Swing windows, each showing a console bean inside a titled, scrolling panel. If
 * the STDIO system property is set to any value (for example -DSTDIO=1), main shows one window
 * whose bean is wired to the process's standard input and output. Otherwise it shows two offset
 * windows and passes both beans to OWConsoleBean.hookupConsoles. main then polls the first window
 * once per second and ends the process when that window is no longer visible.
 */
package com.evbelix.ezcli.ui.test;

import com.evbelix.ezmediation.console.OWConsoleBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class OWConsoleTestApp extends JFrame {
  private JPanel jPanel1 = new JPanel();
  private TitledBorder titledBorder1;
  private JScrollPane jScrollPane1 = new JScrollPane();
  private BorderLayout borderLayout1 = new BorderLayout();
  /**
   * The field initializer runs before the constructor calls jbInit, so jbInit always has a bean to
   * place in the viewport.
   */
  private OWConsoleBean console = new OWConsoleBean();

  public OWConsoleTestApp() {
    try {
      jbInit();
    } catch(Exception e) {
      // Layout errors are only printed, so the frame is still returned, possibly with an
      // incomplete layout.
      e.printStackTrace();
    }
  }

  //Main method
  public static void main(String[] args) {
    // Create First Console
    OWConsoleTestApp console1 = new OWConsoleTestApp();
    console1.setSize(new Dimension(500, 400));
    
    // This is for special STDIO checking...
    if (null != System.getProperties().get("STDIO")) {
      console1.setTitle("STDIO Console");
      console1.getConsoleBean().setInputStream(System.in);
      console1.getConsoleBean().setOutputStream(System.out);
      console1.show();
    }
    else {
      // Create Second Console
      OWConsoleTestApp console2 = new OWConsoleTestApp();
      console1.setTitle("console #1");
      console1.show();
      console2.setTitle("console #2");
      console2.setSize(new Dimension(500, 400));
      console2.setLocation(100,100);
      console2.show();

      // Hookup the two consoles together
      OWConsoleBean.hookupConsoles(console1.getConsoleBean(),
                                   console2.getConsoleBean());
    }
    
    // Keep running until the first console is closed
    while(console1.isVisible()) {
      try {
        Thread.sleep(1000);  
      }
      catch (Exception e) {
        e.printStackTrace(); 
      }
      
    }
    // Exits with status 0 even if the second window is still open, which closes it as well.
    System.exit(0);
  }

  // Replace the console bean shown in the scroll pane
  public void setConsoleBean(OWConsoleBean console) {
    this.console = console;
    // The field and the viewport are updated together, so getConsoleBean returns the bean that is
    // on screen.
    jScrollPane1.getViewport().removeAll();
    jScrollPane1.getViewport().add(this.console, null);
  }
  
  public OWConsoleBean getConsoleBean() {
    return this.console;
  }
  
  //Component initialization
  private void jbInit() throws Exception  {
    titledBorder1 = new TitledBorder(BorderFactory.createLineBorder(new Color(153, 153, 153),2),"Console Area:");
    jPanel1.setBorder(titledBorder1);
    jPanel1.setLayout(borderLayout1);
    getContentPane().add(jPanel1,  BorderLayout.CENTER);
    jPanel1.add(jScrollPane1,  BorderLayout.CENTER);
    jScrollPane1.getViewport().add(console, null);
  }
}
