package com.evbelix.ezcli.ui.widgets;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

/**
 * Dialog holding a single file chooser; it closes on any chooser action.
 */
public class OWEZFileDialog extends JDialog {
    
    /** The panel1. */
    private JPanel panel1 = new JPanel();
    
    /** The border layout1. */
    private BorderLayout borderLayout1 = new BorderLayout();
    
    /** The j file chooser1. */
    private JFileChooser jFileChooser1 = new JFileChooser();
    
    /**
     * Instantiates a new oWEZ file dialog.
     * 
     * @param frame
     * @param title
     * @param modal
     */
    public OWEZFileDialog(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            // Init errors are printed and the dialog is still constructed.
            jbInit();
            pack();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Instantiates a new oWEZ file dialog.
     */
    public OWEZFileDialog() {
        // No owner frame, empty title, not modal.
        this(null, "", false);
    }
    
    /**
     * Jb init.
     * 
     * @throws Exception
     */
    void jbInit() throws Exception {
        panel1.setLayout(borderLayout1);
        jFileChooser1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jFileChooser1_actionPerformed(e);
            }
        });
        getContentPane().add(panel1);
        panel1.add(jFileChooser1, BorderLayout.CENTER);
    }
    
    /**
     * J file chooser1_action performed.
     * 
     * @param e
     */
    void jFileChooser1_actionPerformed(ActionEvent e) {
        // Runs for both approve and cancel.
        dispose();
    }
    
}
