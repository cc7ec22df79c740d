/*
 * Tree-targeted action labelled Pause, with the pause.gif icon and an empty performActionOn body.
 */
package com.evbelix.ezcli.ui.actions;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezmediation.events.OWTreeTargetedAction;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The Pause action.
 */
public class OWEZPauseAction extends OWTreeTargetedAction
{
	private static final boolean debugOn = false;
	/**
	 * Loaded once, when the class initializes, through this class's own loader.
	 */
	private static final Icon icon =
		new ImageIcon(OWEZPauseAction.class.getClassLoader().getResource(OWEZUtil.iconBase + "/pause.gif"));

	public OWEZPauseAction()
	{
		super("Pause", icon);
		// Declares through the inherited setting that the action works on one target at a time.
		setSupportsMultipleTargets(false);
	}

	public void performActionOn(Object pTarget, ActionEvent e)
	{
	}
}
