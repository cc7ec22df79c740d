/*
 * Swing test frame for the XML tree widget, driven by three File menu actions. Import asks for an
 * XML file, an XSD file and a JAXB base package, then reads the XML into a string and finds its
 * root tag. It then builds tree metadata from the schema and package and adds the imported model
 * as a new tree. Export writes the model of the currently visible tree to a chosen file. Workspace
 * adds a tree whose root is a new workspace node.
 */
package com.evbelix.ezcli.ui.test;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezcli.common.OWXMLUtil;
import com.evbelix.ezcli.ui.tree.OWEZWorkspaceNode;
import com.evbelix.ezmediation.xmltree.IOWXTMeta;
import com.evbelix.ezmediation.xmltree.IOWXTNode;
import com.evbelix.ezmediation.xmltree.OWXTMeta;
import com.evbelix.ezmediation.xmltree.OWXTModel;
import com.evbelix.ezmediation.xmltree.OWXTWidget;
import com.evbelix.ezmediation.xmltree.OWXTree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStream;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;
import javax.swing.tree.DefaultTreeModel;

/**
 * This is a tester for exercising the XML tree widget:
 * importing, exporting and creating workspace trees.
 */
public class OWTreeTestFrame extends JFrame {

  private static ResourceBundle res = OWEZUtil.getEZResources();

  private static final boolean debugOn = false;
  
  private OWXTWidget xmlTree = new OWXTWidget();
  private JMenuBar mnuTest = new JMenuBar();
  private JMenu mnuFile = new JMenu();
  private JMenuItem mnuImport = new JMenuItem();
  private JMenuItem mnuExport = new JMenuItem();
  private JMenu jMenu1 = new JMenu();
  private JMenu jMenu2 = new JMenu();
  private JMenuItem jMenuItem1 = new JMenuItem();
  private JMenuItem mnuNewRoot = new JMenuItem();

  public OWTreeTestFrame() {
    try {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  //Main method
  public static void main(String[] args) {
    OWTreeTestFrame mainFrame = new OWTreeTestFrame();
    mainFrame.setTitle("Tree Test Frame");
    mainFrame.setSize(new Dimension(400,600));
    mainFrame.show();
    // show() returns at once, so this loop holds main until the frame is hidden and then exits the
    // JVM.
    while(mainFrame.isVisible()) {
      try {
        Thread.sleep(1000);  
      }
      catch (Exception e) {
        e.printStackTrace(); 
      }
      
    }
    System.exit(0);
  }

  File getFile(String pTitle, FileFilter pFilter) {
    // Browsing starts in the process's working directory.
    JFileChooser chooser = new JFileChooser(".");
    // Optional..
    if (null != pFilter) {
      // With a null filter the chooser keeps its default, which lists all files.
      chooser.setFileFilter(pFilter);
    }
    chooser.setDialogTitle(pTitle);
    // Callers get the selected file only when the dialog is approved; otherwise null.
    if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
      return null;
    }
    return chooser.getSelectedFile();
  }
  
  private String askFor(String pTitle, String pQuestion, Object pDefault) {
    // With no selection values, the dialog shows a text field prefilled with pDefault and returns
    // the typed String, or null if cancelled.
    return (String)JOptionPane.showInputDialog((Component)null,
                                               (Object)pQuestion,
                                               pTitle,
                                               (int) JOptionPane.QUESTION_MESSAGE, (Icon) null,
                                               (Object[]) null, (Object) pDefault);
  }

  void mnuImport_actionPerformed(ActionEvent e) {
    try {
      File xmlFile = getFile("XML File", new FileFilter() {
        public boolean accept(File f) {
          // Directories are accepted so the user can navigate into them; the extension check is
          // case-sensitive.
          return f.getName().endsWith(".xml")
              || f.isDirectory();
        }
        public String getDescription() {
          return "XML Files";
        }
      });
      File xsdFile = getFile("XSD File", new FileFilter() {
        public boolean accept(File f) {
          return f.getName().endsWith(".xsd")
              || f.isDirectory();
        }
        public String getDescription() {
          return "XSD Files";
        }
      });
      // Both file dialogs run before this prompt. A cancelled dialog passes null on to the steps
      // below, and any exception those steps throw is printed by the catch without adding a tree.
      String jaxbBase = askFor("JAXB Code Base", "Please Enter JAXB Classes Base Package", "com.evbelix.ezcli.dtdsrc.ezcli");
      String xmlDoc = createStringFromFile(xmlFile);
      String rootTag = OWXMLUtil.getRootTag(xmlDoc);
      IOWXTMeta meta = OWXTMeta.createMeta(xsdFile, jaxbBase);
      // The meta must be built from the schema before the model can be imported with it.
      OWXTModel model = OWXTModel.importModel(meta, rootTag, xmlDoc);
      xmlTree.addNewTree(model);
      xmlTree.repaint();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  
  private String createStringFromFile(File pFile) {
    StringBuffer sb = new StringBuffer(65536);
    try {
      char[] buff = new char[65536];
      FileReader fr = new FileReader(pFile);
      // Reads 65536-character chunks until read returns -1. A 70000-character file takes one chunk
      // of 65536, then one of 4464, then stops. The assignment inside the if sets the loop flag
      // and tests it in one step.
      for (boolean ne = true; ne; ) {
        int l = fr.read(buff, 0, 65536); 
        if (ne = l > 0) {
          sb.append(buff, 0, l);
        }
      }
    }
    catch (Exception e) {
      // On a read error, whatever was appended so far is still returned.
      e.printStackTrace();
    }
    // Trimming drops leading and trailing whitespace around the document.
    return sb.toString().trim();
  }
  
  void mnuExport_actionPerformed(ActionEvent e) {
    try {
      File f = getFile("XML Export File", null);
      // Exports whichever tree is currently visible in the widget; the cast assumes its model is
      // an OWXTModel.
      OWXTModel model = (OWXTModel)xmlTree.getVisibleTree().getModel();
      // A cancelled chooser leaves f null, so FileOutputStream throws a NullPointerException,
      // which the catch prints.
      OutputStream out = new FileOutputStream(f);
      model.setOutputStream(out);
      model.exportModel(out);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void mnuNewRoot_actionPerformed(ActionEvent e) {
    // This allows us to bypass filling in a model with a picked root
    IOWXTNode root = new OWEZWorkspaceNode("Workspace");
    // Building the model directly from a root node skips the XML and XSD steps that Import needs.
    OWXTModel model = OWXTModel.createRootModel(root);
    OWXTree tree = OWXTree.createTree(model);
    this.xmlTree.addTree(tree);
  }

  //Component initialization
  private void jbInit() throws Exception  {
    mnuFile.setText("File");
    mnuImport.setText("Import");
    // Each listener only forwards to its matching handler method, so the behaviour lives in those
    // methods.
    mnuImport.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        mnuImport_actionPerformed(e);
      }
    });
    mnuExport.setText("Export");
    mnuExport.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        mnuExport_actionPerformed(e);
      }
    });
    this.setJMenuBar(mnuTest);
    jMenu1.setText("Help");
    jMenu2.setText("Sub");
    jMenuItem1.setText("More Help");
    mnuNewRoot.setText("Workspace");
    mnuNewRoot.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        mnuNewRoot_actionPerformed(e);
      }
    });
    this.getContentPane().add(xmlTree, BorderLayout.CENTER);
    mnuTest.add(mnuFile);
    mnuTest.add(jMenu1);
    mnuFile.add(mnuImport);
    mnuFile.add(mnuExport);
    mnuFile.add(mnuNewRoot);
    jMenu1.add(jMenu2);
    jMenu1.addSeparator();
    jMenu2.add(jMenuItem1);
    post_jbInit();
  }

  private void post_jbInit() {
    // no-op
  }

}
