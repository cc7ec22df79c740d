/*
 * Tree-targeted action labelled New ScratchPad, with an icon read from scratch.gif under
 * OWEZUtil.iconBase; its performActionOn body is empty.
 */
package com.evbelix.ezcli.ui.actions;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezmediation.events.OWTreeTargetedAction;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The New ScratchPad action.
 */
public class OWEZNewScratchAction extends OWTreeTargetedAction
{
	private static final boolean debugOn = false;
	/**
	 * Loaded once when the class initializes, then shared by every instance of the action.
	 */
	private static final Icon icon =
		new ImageIcon(
			OWEZNewScratchAction.class.getClassLoader().getResource(
				OWEZUtil.iconBase + "/scratch.gif"));
	public OWEZNewScratchAction()
	{
		super("New ScratchPad", icon);
	}

	public void performActionOn(Object pTarget, ActionEvent e)
	{
	}
}
