/*
 * Tree-targeted action labelled Rec, with the start.gif icon and an empty performActionOn body.
 */
package com.evbelix.ezcli.ui.actions;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezmediation.events.OWTreeTargetedAction;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The Rec action.
 */
public class OWEZRecAction extends OWTreeTargetedAction
{
	private static final boolean debugOn = false;
	/**
	 * Loaded once, when the class initializes, from OWEZUtil.iconBase through this class's loader.
	 */
	private static final Icon icon =
		new ImageIcon(OWEZRecAction.class.getClassLoader().getResource(OWEZUtil.iconBase + "/start.gif"));

	public OWEZRecAction()
	{
		super("Rec", icon);
	}

	public void performActionOn(Object pTarget, ActionEvent e)
	{
	}
}
