/*
 * Dialog asking for the package and class name of a class to create from a MIB table, and whether
 * that class is persisted. The constructor builds everything through init. showDialog shows the
 * dialog and returns its result code, and the getters then read the user's edits from the entity
 * info panel and the radio buttons.
 */
package com.evbelix.ezsnmp.mibbrowser;

import com.obviro.apps.occ.entitymgr.OWEntityInfoPanel;
import com.obviro.common.client.workspace.OWWorkSpace;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class OWCreateClassDialog {

	String packageName;
	String name;
	OWEntityInfoPanel infoPanel;
	JDialog dialog;

    JRadioButton persistedBtn;
    JRadioButton nonPersistedBtn;


	/**
 	* OWCreateClassDialog instances 
 	* 
 	* @param pPackageName 
 	* @param pName 
 	*/
	public OWCreateClassDialog( String pPackageName, String pName )
	{
		packageName = pPackageName;
		name = pName;
		init();
	}

	private void init() {
		// The workspace supplies the dialog, and showDialog later finds its result on this
		// dialog's content pane.
		dialog = OWWorkSpace.getWorkSpace().newModalDialog( 300, 250, 3);
		dialog.setTitle( "Create Class for MIB Table: " + name );

		infoPanel = new OWEntityInfoPanel( true );
		infoPanel.setEntityName( name );
		infoPanel.setPackageName(packageName);
		dialog.getContentPane().add(infoPanel);

		// The group keeps the two choices exclusive. Persisted is the default here, unlike
		// OWMIBSelectPackageDialog, which defaults to non-persisted.
		ButtonGroup _group = new ButtonGroup();

		JPanel _top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		persistedBtn = new JRadioButton("Persisted Class");
		nonPersistedBtn = new JRadioButton("Non-Persisted Class");
		_top.add(persistedBtn);
		_top.add(nonPersistedBtn);
		_group.add(persistedBtn);
		_group.add(nonPersistedBtn);
		persistedBtn.setSelected(true);
		dialog.getContentPane().add(_top, BorderLayout.NORTH );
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
		// The result is read only after show returns. An Integer must be stored under
		// "dialog.result" by then, otherwise the cast or the unboxing fails.
		dialog.show();
		Integer _result = (Integer)((JComponent)dialog.getContentPane()).getClientProperty("dialog.result");
		return _result.intValue();
	}

	/**
 	* 
 	* public String getPackageName() 
 	* 
 	* @return String 
 	*/
	public String getPackageName()	{
		// Returns what the user left in the panel, which can differ from the package name given to
		// the constructor.
		return infoPanel.getPackageName();
	}

	/**
 	* 
 	* public String getEntityName() 
 	* 
 	* @return String 
 	*/
	public String getEntityName()	{
		return infoPanel.getEntityName();
	}

	/**
	 * True only when the user switched from the persisted default.
	 */
	public boolean isNonPersist() {
		return nonPersistedBtn.isSelected();
	}

}
