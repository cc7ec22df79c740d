package com.evbelix.ezcli.ui.widgets;

import com.evbelix.ezcli.common.OWEZUtil;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The Help > About dialog of the EZCLI Dialog Editor: the about icon, the title and an OK button.
 * It is modal and centred on the screen.
 */
public class OWEZAboutDlg extends JDialog
{
	private JLabel lblAbout = new JLabel();
	private JButton btnOK = new JButton();

	public OWEZAboutDlg()
	{
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		setTitle("About");
		setModal(true);
		lblAbout.setIcon(OWEZUtil.getIcon("icon.about"));
		lblAbout.setText("EZCLI Dialog Editor");
		lblAbout.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		btnOK.setText("OK");
		btnOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel _pnlButtons = new JPanel();
		_pnlButtons.add(btnOK);
		getContentPane().add(lblAbout, BorderLayout.CENTER);
		getContentPane().add(_pnlButtons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(null);
	}
}
