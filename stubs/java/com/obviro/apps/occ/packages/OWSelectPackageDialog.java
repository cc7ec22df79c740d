package com.obviro.apps.occ.packages;

import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.common.client.workspace.OWWorkSpace;

import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Stand-in for the client shell's package selection dialog: an editable list of the packages of the
 * meta model, so a new package name may be typed too. init builds the dialog, show shows it.
 */
public class OWSelectPackageDialog
{
	private String packageName;
	private JDialog packageDialog;
	private JComboBox packageBox;

	/**
	 * @param pOwner the window the dialog belongs to, or null
	 * @param pPackageName the package selected at first
	 */
	public OWSelectPackageDialog(Object pOwner, String pPackageName)
	{
		packageName = pPackageName;
	}

	protected void init()
	{
		packageDialog = OWWorkSpace.getWorkSpace().newModalDialog(300, 130, OWWorkSpace.OK_CANCEL);
		packageDialog.setTitle("Select Package");
		packageBox = new JComboBox();
		try
		{
			packageBox = new JComboBox(OWEntityManager.getEntityManager().getMetaAPIClient().getPackageNames());
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
		}
		packageBox.setEditable(true);
		packageBox.setSelectedItem(packageName);
		JPanel _panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		_panel.add(new JLabel("Package:"));
		_panel.add(packageBox);
		packageDialog.getContentPane().add(_panel);
	}

	public void show()
	{
		packageDialog.setVisible(true);
	}

	/**
	 * The chosen package, or null when the dialog was cancelled or left empty.
	 */
	public String getSelectedPackage()
	{
		Integer _result = (Integer) ((JComponent) packageDialog.getContentPane()).getClientProperty("dialog.result");
		Object _package = packageBox.getSelectedItem();
		if (_result.intValue() != OWWorkSpace.RESULT_OK || _package == null || _package.toString().trim().length() == 0)
			return null;
		return _package.toString().trim();
	}
}
