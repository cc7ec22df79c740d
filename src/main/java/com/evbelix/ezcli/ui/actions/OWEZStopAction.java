/*
 * Tree-targeted action labelled Stop, with the stop.gif icon and an empty performActionOn body.
 */
package com.evbelix.ezcli.ui.actions;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezmediation.events.OWTreeTargetedAction;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The Stop action.
 */
public class OWEZStopAction extends OWTreeTargetedAction
{
	private static final boolean debugOn = false;
	/**
	 * Loaded once, when the class initializes, through this class's loader from OWEZUtil.iconBase.
	 */
	private static final Icon icon =
		new ImageIcon(OWEZStopAction.class.getClassLoader().getResource(OWEZUtil.iconBase + "/stop.gif"));

	public OWEZStopAction()
	{
		super("Stop", icon);
		// Declares the action single-target through the inherited setting.
		setSupportsMultipleTargets(false);
	}

	public void performActionOn(Object pTarget, ActionEvent e)
	{
	}
}
