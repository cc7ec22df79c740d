package com.obviro.common.client.workspace;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * Stand-in for the client shell's alert manager: error and confirmation dialogs.
 */
public class OWAlertManager
{
	/**
	 * Answers of showConfirm.
	 */
	public static final int YES = 1;
	public static final int NO = 2;

	private static OWAlertManager alertManager = new OWAlertManager();

	public static OWAlertManager getCurrentAlertManager()
	{
		return alertManager;
	}

	/**
	 * @param pParent the component the dialog belongs to, or null
	 * @param pDetail shown under the message when not null, e.g. an exception
	 */
	public void showError(Object pParent, String pTitle, String pMessage, Object pDetail)
	{
		String _text = pDetail == null ? pMessage : pMessage + "\n" + pDetail;
		JOptionPane.showMessageDialog(null, _text, pTitle, JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * A yes/no question.
	 *
	 * @return YES or NO
	 */
	public int showConfirm(Icon pIcon, String pTitle, String pMessage, int pOptions)
	{
		int _answer = JOptionPane.showConfirmDialog(null, pMessage, pTitle, JOptionPane.YES_NO_OPTION,
			JOptionPane.QUESTION_MESSAGE, pIcon);
		return _answer == JOptionPane.YES_OPTION ? YES : NO;
	}
}
