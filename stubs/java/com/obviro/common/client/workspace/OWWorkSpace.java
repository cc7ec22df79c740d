package com.obviro.common.client.workspace;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Stand-in for the client shell's workspace: the desktop pane holding the plug-in frames, and the
 * maker of the shell's modal dialogs.
 */
public class OWWorkSpace implements IOWWorkSpace
{
	/**
	 * Buttons of newModalDialog; they may be added together (OK_CANCEL).
	 */
	public static final int OK_BUTTON = 1;
	public static final int CANCEL_BUTTON = 2;
	public static final int OK_CANCEL = 3;

	/**
	 * Values of the content pane's "dialog.result" client property.
	 */
	public static final int RESULT_OK = 1;
	public static final int RESULT_CANCEL = 2;

	private static OWWorkSpace workSpace = null;

	private JDesktopPane desktop = new JDesktopPane();
	private Frame owner = null;
	private int frameCount = 0;

	public OWWorkSpace(Frame pOwner)
	{
		owner = pOwner;
		workSpace = this;
	}

	public static OWWorkSpace getWorkSpace()
	{
		return workSpace;
	}

	public JDesktopPane getDesktop()
	{
		return desktop;
	}

	public OWWSFrame newWSFrame()
	{
		OWWSFrame _frame = new OWWSFrame();
		// cascade the frames
		int _offset = 20 * (frameCount++ % 10);
		_frame.setLocation(_offset, _offset);
		desktop.add(_frame);
		return _frame;
	}

	/**
	 * A modal dialog whose content pane has a BorderLayout. With pButtons other than 0 it has OK
	 * and/or Cancel buttons at the bottom, which hide it and set the content pane's
	 * "dialog.result" client property to RESULT_OK or RESULT_CANCEL. The property starts as
	 * RESULT_CANCEL, so closing the dialog otherwise counts as cancel.
	 */
	public JDialog newModalDialog(int pWidth, int pHeight, int pButtons)
	{
		final JDialog _dialog = new JDialog(owner, true);
		final JPanel _content = new JPanel(new BorderLayout());
		_content.putClientProperty("dialog.result", Integer.valueOf(RESULT_CANCEL));
		_dialog.setContentPane(_content);
		_dialog.setSize(pWidth, pHeight);
		_dialog.setLocationRelativeTo(owner);

		if (pButtons != 0)
		{
			JPanel _buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			if ((pButtons & OK_BUTTON) != 0)
				_buttons.add(newButton("OK", RESULT_OK, _dialog, _content));
			if ((pButtons & CANCEL_BUTTON) != 0)
				_buttons.add(newButton("Cancel", RESULT_CANCEL, _dialog, _content));
			_content.add(_buttons, BorderLayout.SOUTH);
		}
		return _dialog;
	}

	private JButton newButton(String pText, final int pResult, final JDialog pDialog, final JComponent pContent)
	{
		JButton _button = new JButton(pText);
		_button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent pEvent)
			{
				pContent.putClientProperty("dialog.result", Integer.valueOf(pResult));
				pDialog.setVisible(false);
			}
		});
		if (pResult == RESULT_OK)
			pDialog.getRootPane().setDefaultButton(_button);
		return _button;
	}
}
