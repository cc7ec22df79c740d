package com.obviro.apps.occ.entitymgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Stand-in for the client shell's entity info panel: the package and name of an entity.
 */
public class OWEntityInfoPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	private JTextField packageText = new JTextField(20);
	private JTextField nameText = new JTextField(20);

	/**
	 * @param pEditPackage true when the package may be changed too
	 */
	public OWEntityInfoPanel(boolean pEditPackage)
	{
		setLayout(new GridBagLayout());
		setBorder(new EmptyBorder(8, 8, 8, 8));
		GridBagConstraints _gbc = new GridBagConstraints();
		_gbc.insets = new Insets(2, 2, 2, 2);
		_gbc.anchor = GridBagConstraints.WEST;
		_gbc.gridx = 0;
		_gbc.gridy = 0;
		add(new JLabel("Package:"), _gbc);
		_gbc.gridy = 1;
		add(new JLabel("Name:"), _gbc);
		_gbc.gridx = 1;
		_gbc.gridy = 0;
		_gbc.weightx = 1.0;
		_gbc.fill = GridBagConstraints.HORIZONTAL;
		add(packageText, _gbc);
		_gbc.gridy = 1;
		add(nameText, _gbc);
		packageText.setEditable(pEditPackage);
	}

	public void setPackageName(String pPackage)
	{
		packageText.setText(pPackage);
	}

	public String getPackageName()
	{
		return packageText.getText().trim();
	}

	public void setEntityName(String pName)
	{
		nameText.setText(pName);
	}

	public String getEntityName()
	{
		return nameText.getText().trim();
	}
}
