/*
 * Shows MIB files as a Swing tree and records details of the most recent selection change. The
 * constructor loads the named files into an OWDefaultTreeModel, then installs that model, a
 * 12-point plain font, itself as selection listener and discontiguous multi-selection.
 * valueChanged stores the changed node's text, its MIB node object and a StringSelection of that
 * text in package fields, plus whether the lead selection is a leaf. Subclasses such as OWJTree
 * read those fields later, so they stay null until the first selection. The main method is a
 * standalone viewer.
 */
package com.obviro.core.mediation.gui.components;

import com.obviro.common.widget.explorertree.OWNodeHolder;
import com.obviro.core.mediation.loaders.IOWMibNode;
import com.obviro.core.mediation.loaders.OWMibLoaderException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.datatransfer.StringSelection;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * <p>Title: OWJTreeBase</p>
 */
public class OWJTreeBase extends JTree implements TreeSelectionListener {
    /**
     * Each valueChanged call overwrites these fields, so they keep the previous change's values
     * until the next event.
     */
    StringSelection leafNameBase = null;
    IOWMibNode mibNodeBase = null;
    DefaultTreeModel modelBase = null;
    public String mibName = null;
    private boolean isLeafSelected = false;

    /**
     * A loader error from building the model is rethrown unchanged, so no tree is made from files
     * that fail to load.
     */
    public OWJTreeBase(Vector pMibs) throws OWMibLoaderException {
      super();

      try{
        //Create and set the model
        modelBase = new OWDefaultTreeModel(pMibs);
      }
      catch (OWMibLoaderException _e)
      {
          throw _e;
      }

      this.setModel(modelBase);

     //Set the font
     Font f = new Font("SanSerif", Font.PLAIN, 12);
     this.setFont(f);

     //Add the selection listener
     this.addTreeSelectionListener(this);

     //Make it easier to select portions of the tree
     TreeSelectionModel _selModel = this.getSelectionModel();
     // Discontiguous mode lets several separate nodes be selected, but the selection fields still
     // track one node per event.
     _selModel.setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
   }

   //Get the mib name
   public String getMibName()
   {
       return this.mibName;
   }

   /**
    * Gives the leaf state of the lead selected node as of the last change; false before any
    * selection.
    */
   public boolean isSelectionLeaf()
   {
       return isLeafSelected;
   }


    /**
     * The leaf flag comes from the lead selection, but the name and node come from the event's own
     * path, which for a deselection can be the path just removed. Every node must be an
     * OWNodeHolder whose user object is an IOWMibNode, or the casts throw a ClassCastException
     * inside the listener.
     */
    public void valueChanged(TreeSelectionEvent pEvent) {
        Object _pathObj = null;
        this.getSelectionPath();
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)
        this.getLastSelectedPathComponent();

        // When the selection becomes empty the lead node is null, so the previous leaf flag is
        // kept.
        if (node != null) {
            isLeafSelected = node.isLeaf();
        }

        _pathObj = pEvent.getPath().getLastPathComponent();
        mibName = pEvent.getPath().getLastPathComponent().toString();
        mibNodeBase = (IOWMibNode) (
                                     (IOWMibNode)((OWNodeHolder)_pathObj).getUserObject()
                                   );
        leafNameBase = new StringSelection(_pathObj.toString());
    }

    public static void main(String args[]) {
        JFrame _frame = null;
        JPanel _panel = null;
        String [] _mibs = null;
        Vector _v = new Vector();
        int _arrayIndex = 0;

        if (args.length == 0) {
            UsageMessage();
            return;
        }

        //Read in the relevant mibs
        try {
            // Ends by the same out-of-range exception as in OWJTree's main.
            while (true) {
                _v.addElement(args[_arrayIndex]);
                _arrayIndex ++;
            }
        }
        catch (Exception e) {}

        _frame = new JFrame("OWJTreeBase Tree");

        try {
            _panel = new JPanel();
            _panel.setLayout(new BorderLayout());
            _panel.add(new JScrollPane(new OWJTreeBase(_v)), BorderLayout.CENTER);
        } catch (Exception _e) {
                    System.out.println("OWJTreeBase: Exception");
        }

        _frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        _frame.setForeground(Color.black);
        _frame.setBackground(Color.lightGray);
        _frame.getContentPane().add(_panel, BorderLayout.CENTER);
        // The frame takes the panel's preferred size, which grows with the rows the loaded tree
        // shows.
        _frame.setSize(_panel.getPreferredSize());
        _frame.setVisible(true);
        _frame.addWindowListener(new OWWindowAdapter(true));
    }

    private static void UsageMessage() {
        System.out.println(
"Usage: \n To add mibs to the database:\n" +
"% java OWJTreeBase  <mibfile> [mibfiles]\n");
    }
}
