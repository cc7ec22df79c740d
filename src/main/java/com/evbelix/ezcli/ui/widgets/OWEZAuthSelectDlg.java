/*
 * A modal dialog whose content is a single auth widget filling the centre of a panel; callers
 * reach the widget through getAuthWidget. The dialog disposes itself as soon as the widget fires
 * an action event.
 */
package com.evbelix.ezcli.ui.widgets;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class OWEZAuthSelectDlg extends JDialog {

    JPanel panel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    OWEZAuthWidget authWidget = new OWEZAuthWidget();

    public OWEZAuthSelectDlg(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        // Exceptions here are only printed, so the dialog is still constructed; the fixed size set
        // after pack overrides the packed size.
        try {
            jbInit();
            pack();
            setSize(600,500);
            setLocation(50,50);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public OWEZAuthSelectDlg() {
        // The modal flag and title passed here are replaced inside jbInit, which forces modal and
        // sets its own title.
        this(null, "", false);
    }

    public OWEZAuthWidget getAuthWidget() {
        return authWidget;
    }

    void jbInit() throws Exception {
        panel1.setLayout(borderLayout1);
        setModal(true);
        setTitle("Authentication Object Selection");
        authWidget.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                authWidget_actionPerformed(e);
            }
        });
        getContentPane().add(panel1);
        panel1.add(authWidget, BorderLayout.CENTER);
    }

    void authWidget_actionPerformed(ActionEvent e) {
        this.dispose();
    }
}
