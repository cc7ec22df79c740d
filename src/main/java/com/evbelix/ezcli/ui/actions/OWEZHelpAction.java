/*
 * Tree-targeted action named Help that shows the about icon; its performActionOn body is empty.
 */
package com.evbelix.ezcli.ui.actions;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezmediation.events.OWTreeTargetedAction;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * The Help action.
 */
public class OWEZHelpAction extends OWTreeTargetedAction
{
	private static final boolean debugOn = false;
	/**
	 * Declared before iconName so that it is set when the static icon path is built.
	 */
	private static ResourceBundle res = OWEZUtil.getEZResources();
	/**
	 * The icon path is the icon.base entry, a slash, then the icon.about entry.
	 */
	private static final String iconName = res.getString("icon.base") +
		"/" + res.getString("icon.about");
	/**
	 * Resolved through this class's loader once, when the class initializes.
	 */
	private static final ImageIcon icon =
		new ImageIcon(OWEZHelpAction.class.getClassLoader().getResource(iconName));

	public OWEZHelpAction()
	{
		super("Help", icon);
	}

	public void performActionOn(Object pTarget, ActionEvent e)
	{
	}
}
