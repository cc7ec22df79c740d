package com.evbelix.ezsnmp.mibbrowser;

import com.obviro.apps.occ.entitymgr.OWEntityInfoPanel;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.HtmlLayout;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Modal dialog asking for a MIB name and an instance value
 */

public class OWSetMIBDialog implements ActionListener, KeyListener {
	String name;
	private OWEntityInfoPanel infoPanel;
	private HtmlLayout dialogLayout = null;
	private JPanel dialogPanel = new JPanel();
	private JLabel entityLbl, instanceLbl;
	private JTextField nametoFind, instanceText;
	private JDialog dialog;
	private JButton findBtn = null;
	private JButton cancelBtn = null;
	/**
	 * Starts as cancel, so showDialog reports cancel unless Set, Cancel, Enter or Escape changes
	 * it.
	 */
	int result = CANCEL_PRESSED;
	public static final int OK_PRESSED = 1;
	public static final int CANCEL_PRESSED = 2;
	private String Message = "Set MIB Value:";
	private String Title = "Set Mib Value:";
	private String ButtonText = "Set";

	/**
	 * Constructs the OWSetMIBDialog instance with default title and Message
	 */
	public OWSetMIBDialog() {
		init();
		nametoFind.setText("");
		instanceText.setText("");
		dialog.pack();
	}

	/**
	 * Constructs the OWSetMIBDialog instance with given Title and Message
	 * 
	 * @param pTitle
	 *            Title of the dialog
	 * @param pMessage
	 *            Message of the dialog message
	 * @param pButtonText
	 *            Text of the confirm button
	 */
	public OWSetMIBDialog(String pTitle, String pMessage, String pButtonText) {
		// Assigned before init(), which reads Title, Message and ButtonText when it builds the
		// widgets.
		Title = pTitle;
		Message = pMessage;
		ButtonText = pButtonText;
		init();
		nametoFind.setText("");
		instanceText.setText("");
		dialog.pack();
	}

	/**
	 * Reponsible for creating Gui Objects
	 */
	private void init() {
		dialog = OWWorkSpace.getWorkSpace().newModalDialog(300, 500, 0);
		dialog.setTitle(Title);
		entityLbl = new JLabel(Message);
		entityLbl.setBounds(5, 5, 50, 30);
		instanceLbl = new JLabel("Instance Value:");
		instanceLbl.setBounds(5, 5, 50, 30);

		instanceText = new JTextField() {
			public Dimension getPreferredSize() {
				// A fixed preferred size keeps the field 200 by 20 pixels whatever text it holds.
				return new Dimension(200, 20);
			}
		};
		nametoFind = new JTextField() {
			public Dimension getPreferredSize() {
				return new Dimension(200, 20);
			}
		};
		// The component= names match the strings passed to dialogPanel.add below, so rename both
		// together.
		String dialogHTML = "<TABLE ROWS=3 COLS=2><TR><TD component=entityLbl><TD component=nametoFind>"
				+ "<TR><TD component=instanceLbl><TD component=instanceText>"
				+ "<TR><TD COLSPAN=2 HORZ=right component=ButtonPanel></TABLE>";

		dialogLayout = new HtmlLayout(dialogHTML);
		dialogPanel.setLayout(dialogLayout);

		findBtn = new JButton(ButtonText);

		cancelBtn = new JButton("Cancel");
		JPanel ButtonPanel = new JPanel();
		ButtonPanel.setLayout(new GridLayout(1, 2));
		ButtonPanel.add(findBtn);
		ButtonPanel.add(cancelBtn);

		dialogPanel.add("entityLbl", entityLbl);
		dialogPanel.add("instanceLbl", instanceLbl);
		dialogPanel.add("nametoFind", nametoFind);
		dialogPanel.add("instanceText", instanceText);
		dialogPanel.add("ButtonPanel", ButtonPanel);

		dialogPanel.setBorder(new EmptyBorder(8, 8, 8, 8));
		dialog.getContentPane().add(dialogPanel);
		cancelBtn.addActionListener(this);
		findBtn.addActionListener(this);
		dialog.addKeyListener(this);
		OWWindowUtils.hardCenter(dialog);

	}

	/**
	 * Reponsible for showing the dialog
	 * 
	 * @return Result of processing
	 */
	public int showDialog() {
		// The result is read once show() returns, and every handler below sets result before it
		// hides the dialog.
		dialog.show();
		return result;
	}

	/**
	 * Reponsible for returning a MIB Name
	 * 
	 * @return MIB name
	 */
	public String getMIBName() {
		// Returned as typed, with no trimming and no check for an empty value.
		return nametoFind.getText();
	}

	/**
	 * Reponsible for returning MIB Instance
	 * 
	 * @return MIB Instance
	 */
	public String getMIBInstance() {
		return instanceText.getText();
	}

	/*********************************************************************
	 * This method handles the button click events of the dialog
	 * 
	 * button clicked: confirm or Cancel
	 * 
	 * @param pEvt
	 *            An object representing the current event
	 * 
	 */
	public void actionPerformed(ActionEvent pEvt) {
		// Cancel empties both fields, so getMIBName and getMIBInstance return empty strings
		// afterwards.
		if (pEvt.getSource() == cancelBtn) {
			nametoFind.setText("");
			instanceText.setText("");
			result = CANCEL_PRESSED;
		} else if (pEvt.getSource() == findBtn) {
			result = OK_PRESSED;
		}

		dialog.setVisible(false);
	}

	/**
	 * Enter confirms like the Set button. Escape cancels but, unlike the Cancel button, leaves the
	 * typed text in place.
	 */
	public void keyPressed(KeyEvent pEvent) {
		if (pEvent.getKeyCode() == KeyEvent.VK_ENTER) {
			result = OK_PRESSED;
			dialog.setVisible(false);
		} else if (pEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
			result = CANCEL_PRESSED;
			dialog.setVisible(false);
		}
	}

	/**
	 * Not implemented
	 */
	public void keyTyped(KeyEvent pEvent) {
	}

	/**
	 * Not implemented
	 */
	public void keyReleased(KeyEvent pEvent) {
	}
}
