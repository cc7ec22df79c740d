/*
 * Opens a MIB tree whose selected node can be dragged out, building on OWJTreeBase. When the user
 * makes a drag gesture, the node recorded by the most recent selection change is wrapped in an
 * OWDragObject and a drag starts. Dragging can be turned off with enabledDnD. The drag-source
 * callbacks do nothing. The main method shows the tree in a standalone window.
 */
package com.obviro.core.mediation.gui.components;

import com.obviro.core.mediation.loaders.OWMibLoaderException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * <p>Title: OWJTree</p>
 */
public class OWJTree extends OWJTreeBase implements DragGestureListener,
        DragSourceListener {
    /**
     * Default drag source, obtained in the constructor; dragGestureRecognized starts every drag
     * through it.
     */
    DragSource dragSource;
    StringSelection mibName = null;

    private boolean dndEnabled = true;

    /**
     * The base constructor can throw while loading the MIBs, so no tree is made. Otherwise a
     * gesture recognizer for copy or move is registered on this tree, with this object as its
     * listener.
     */
    public OWJTree(Vector pMibs) throws OWMibLoaderException {
        super(pMibs);
        this.addTreeSelectionListener(this);
        dragSource = DragSource.getDefaultDragSource();
        dragSource.createDefaultDragGestureRecognizer(this,
                DnDConstants.ACTION_COPY_OR_MOVE, this);
    }

    public static OWJTreeBase getBaseClass(Vector pMibs)throws Exception{
        return new OWJTreeBase(pMibs);
    }

    /**
     * Nothing starts until a selection has set mibNodeBase, or while dragging is disabled. The
     * payload wraps that node, and this object receives the drag-source callbacks.
     */
    public void dragGestureRecognized(DragGestureEvent dge) {
        if(mibNodeBase != null && dndEnabled){
             dragSource.startDrag(dge, DragSource.DefaultMoveDrop,
                                 new OWDragObject(mibNodeBase), this);
        }

    }

    /**
     * Dragging starts enabled; the flag is checked only when a new gesture is recognized.
     */
    public void enabledDnD(boolean pFlag)
    {
        dndEnabled = pFlag;
    }

    /* drag Source methods */

    public void dragDropEnd(DragSourceDropEvent dsde) {
    }

    /**
     * These callbacks are empty; they exist only to satisfy DragSourceListener.
     */
    public void dragEnter(DragSourceDragEvent dsde) {
    }

    public void dragOver(DragSourceDragEvent dsde) {
    }

    public void dropActionChanged(DragSourceDragEvent dsde) {
    }

    public void dragExit(DragSourceEvent dse) {
    }

    /**
     * With no arguments this prints usage and returns; otherwise every argument is taken as a MIB
     * file name.
     */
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
            // The loop ends when indexing past the last argument throws, and the empty catch
            // swallows that exception.
            while (true) {
                _v.addElement(args[_arrayIndex]);
                _arrayIndex ++;
            }
        }
        catch (Exception e) {}

        _frame = new JFrame("Mib Tree");

        try {
            _panel = new JPanel();
            _panel.setLayout(new BorderLayout());
            // If loading fails, only a message is printed and the frame still opens with the empty
            // panel.
            _panel.add(new JScrollPane(new OWJTree(_v)), BorderLayout.CENTER);
        } catch (Exception _e) {
                    System.out.println("OWJTree: Exception");
        }

        // Closing is left to the adapter added below, which disposes the frame and exits the
        // process.
        _frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        _frame.setForeground(Color.black);
        _frame.setBackground(Color.lightGray);
        _frame.getContentPane().add(_panel, BorderLayout.CENTER);
        _frame.setSize(300, 400);
        _frame.setVisible(true);
        _frame.addWindowListener(new OWWindowAdapter(true));
    }

    private static void UsageMessage() {
        System.out.println(
"Usage: \n To add mibs to the database:\n" +
"% java com.obviro.common.oidtree.OWJTree  <mibfile> [mibfiles]\n");
    }
}
