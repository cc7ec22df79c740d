/*
 * Search prompt that takes a MIB name to look up in the tree; the second constructor can replace
 * its title, label and button text. The layout is an HTML-style table that places components by
 * the names they are added under. Buttons and the Enter and Escape keys set result and hide the
 * dialog, after which showDialog returns that result and getMIBName gives the typed text.
 */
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
 *  Contains Methods to Display MIB search utility Dialog
 * 
 */
public class OWFindMIBDialog implements ActionListener, KeyListener
{
	String name;

	private OWEntityInfoPanel infoPanel;
	private HtmlLayout dialogLayout = null;
	private JPanel dialogPanel = new JPanel();	
	private JLabel entityLbl;
	private JTextField nametoFind;
	private JDialog dialog;
	private JButton findBtn = null;
	private JButton cancelBtn = null;

	/**
	 * Starts as CANCEL_PRESSED, so closing the window any other way reports a cancel. It is not
	 * reset between showings.
	 */
	int result = CANCEL_PRESSED;

	public static final int OK_PRESSED = 1;
	public static final int CANCEL_PRESSED = 2;
	
	/**
	 * Defaults used by the no-argument constructor; the other constructor overwrites them before
	 * init reads them.
	 */
	private String Message = "Find MiB Name:";
	private String Title = "Find MIB From Tree:";
	private String ButtonText = "Find";



	/**
 	* OWFindMIBDialog instances with the default title, message and button text
 	*/
	public OWFindMIBDialog() {
		
		init();
		nametoFind.setText( "" );
		dialog.pack();
		
	}
	
	public OWFindMIBDialog(String pTitle, String pMessage, String pButtonText) {
		Title = pTitle;
		Message = pMessage;
		ButtonText = pButtonText;
		// init must run after the three fields are assigned, because it copies them into the
		// title, the label and the button.
		init();
		nametoFind.setText( "" );
		dialog.pack();
	}


	private void init() {
		dialog = OWWorkSpace.getWorkSpace().newModalDialog( 300, 250, 0);
		dialog.setTitle( Title );

		entityLbl = new JLabel(Message);
		entityLbl.setBounds(5,5,50,30);

		nametoFind = new JTextField()
		{
			public Dimension getPreferredSize()
			{
				return ( new Dimension( 200,20 ) );
			}
		};

				
		// Two rows: the label and the text field, then the button panel spanning both columns on
		// the right. Each component= name must match a key passed to dialogPanel.add below.
		String dialogHTML = "<TABLE ROWS=2 COLS=2>" +
							"<TR>"+
							"<TD HORZ=right hpad=3 component=entityLbl>" +
							"<TD HORZ=max component=nametoFind>" +					
						    "<TR>"+
							"<TD COLSPAN=2 HORZ=right component=ButtonPanel>" +
							"</TABLE>" ;

		dialogLayout = new HtmlLayout( dialogHTML );
		dialogPanel.setLayout( dialogLayout );

		findBtn = new JButton(ButtonText);
		cancelBtn = new JButton("Cancel");

		JPanel ButtonPanel = new JPanel();
		ButtonPanel.setLayout(new GridLayout(1,2));
		ButtonPanel.add(findBtn);
		ButtonPanel.add(cancelBtn);

		// These keys tie each component to its table cell in dialogHTML.
		dialogPanel.add( "entityLbl", entityLbl );
		dialogPanel.add( "nametoFind", nametoFind );		
		dialogPanel.add( "ButtonPanel", ButtonPanel );
		
		dialogPanel.setBorder(new EmptyBorder(8,8,8,8));
		dialog.getContentPane().add(dialogPanel);

				
		cancelBtn.addActionListener(this);
		findBtn.addActionListener(this);
		// Keys are listened for on the dialog itself, not on the text field.
		dialog.addKeyListener( this );
		OWWindowUtils.hardCenter( dialog );		
	}

	/**
 	* 
 	* public int showDialog() 
 	* 
 	* Show this modal dialog 
 	* 
 	* 
 	* @return int 
 	*/
	public int showDialog() {
		dialog.show();
		// Returns whatever the last button or key handler set, or CANCEL_PRESSED if none ran.
		return result;
	}

	/**
 	* 
 	* public String getMIBName() 
 	* 
 	* @return String 	
 	*/
 	public String getMIBName()	{
		return nametoFind.getText();
	}
 	
	
	public void actionPerformed( ActionEvent pEvt )
	{
		// Cancel also clears the typed name, so getMIBName returns "" afterwards.
		if ( pEvt.getSource() == cancelBtn ) {
			nametoFind.setText( "" );
			result = CANCEL_PRESSED;
		} else if ( pEvt.getSource() == findBtn ) {
			result = OK_PRESSED;
		}
			// Runs for either button; hiding the dialog is what lets showDialog return.
			dialog.setVisible(false);
	}


	public void keyPressed( KeyEvent pEvent )
	{		
		// Enter keeps the typed name, and Escape also leaves it in place, unlike the Cancel
		// button.
		if( pEvent.getKeyCode() == KeyEvent.VK_ENTER ){
			result = OK_PRESSED;
			dialog.setVisible(false);
		} else if( pEvent.getKeyCode() == KeyEvent.VK_ESCAPE ) {
			result = CANCEL_PRESSED;
			dialog.setVisible(false);			
		}
	}

	public void keyTyped( KeyEvent pEvent ){}
	public void keyReleased( KeyEvent pEvent ){}
}
