/*
 * Tree-targeted action labelled New Session, with an icon read from scratch.gif under
 * OWEZUtil.iconBase; its performActionOn body is empty.
 */
package com.evbelix.ezcli.ui.actions;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezmediation.events.OWTreeTargetedAction;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The New Session action.
 */
public class OWEZNewSessionAction extends OWTreeTargetedAction
{
	private static final boolean debugOn = false;
	/**
	 * Uses the same scratch.gif resource as the New ScratchPad action, so both actions show one
	 * image.
	 */
	private static final Icon icon =
		new ImageIcon(
			OWEZNewSessionAction.class.getClassLoader().getResource(
				OWEZUtil.iconBase + "/scratch.gif"));
	public OWEZNewSessionAction()
	{
		super("New Session", icon);
	}

	public void performActionOn(Object pTarget, ActionEvent e)
	{
	}
}
