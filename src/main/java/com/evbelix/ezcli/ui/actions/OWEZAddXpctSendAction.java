/*
 * Sets up the template clipboard action for a send branch, reading its label, root tag and XML
 * template from the action.send keys of the shared bundle.
 */
package com.evbelix.ezcli.ui.actions;

import com.evbelix.ezcli.common.OWEZUtil;

import java.util.ResourceBundle;

/**
 * Copies a send XML branch to the clipboard.
 */
public class OWEZAddXpctSendAction extends AOWEZXpctAction
{
	/**
	 * Must come before rootTag and xmlTemplate, because static initializers run in textual order.
	 */
	private static ResourceBundle res = OWEZUtil.getEZResources();
	private static final String rootTag = res.getString("action.send.root");
	private static final String xmlTemplate = res.getString("action.send.template");
	public OWEZAddXpctSendAction()
	{
		super(res.getString("action.send.desc.short"), addIcon);
		setRootTag(rootTag);
		setXMLTemplate(xmlTemplate);
	}
}
