/*
 * Adds a second workspace dialog to the inherited package picker, offering persisted or
 * non-persisted classes with non-persisted as the default. showDialog shows the inherited dialog
 * first, then the type dialog, and returns the type dialog's "dialog.result" code.
 */
package com.evbelix.ezsnmp.mibbrowser;

import com.obviro.apps.occ.packages.OWSelectPackageDialog;
import com.obviro.common.client.workspace.OWWorkSpace;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class OWMIBSelectPackageDialog extends OWSelectPackageDialog {

	JDialog dialog;
    JRadioButton persistedBtn;
    JRadioButton nonPersistedBtn;

	public OWMIBSelectPackageDialog( String pPackageName )
	{
		super( null, pPackageName );
		init();
	}

	protected void init() {

		// The inherited package selection is set up before this class's own dialog.
		super.init();
		
		dialog = OWWorkSpace.getWorkSpace().newModalDialog( 300, 100, 3 );
		dialog.setTitle("Select Type of Classes: ");

		ButtonGroup _group = new ButtonGroup();
		
		JPanel _top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		persistedBtn = new JRadioButton("Persisted Class");
		nonPersistedBtn = new JRadioButton("Non-Persisted Class");
		_top.add(persistedBtn);
		_top.add(nonPersistedBtn);
		_group.add(persistedBtn);
		_group.add(nonPersistedBtn);

		// The default is the opposite of OWCreateClassDialog's, so isNonPersist is true unless the
		// user changes it.
		nonPersistedBtn.setSelected(true);
	
		dialog.getContentPane().add(_top, BorderLayout.NORTH );
	}
	
	
	public int showDialog() {
		// The package dialog is shown first, but only the type dialog's result is returned.
		show();
		dialog.show();
		Integer _result = (Integer)((JComponent)dialog.getContentPane()).getClientProperty("dialog.result");
		return _result.intValue();
	}

	public boolean isNonPersist() {
		return( nonPersistedBtn.isSelected() );
	}

}
