/*
 * Sets up the template clipboard action for an expected-response branch, reading its label, root
 * tag and XML template from the shared resource bundle.
 */
package com.evbelix.ezcli.ui.actions;

import com.evbelix.ezcli.common.OWEZUtil;

import java.util.ResourceBundle;

/**
 * Copies an expected-response XML branch to the clipboard.
 */
public class OWEZAddXpctResponseAction extends AOWEZXpctAction
{
	/**
	 * Declared first so that it is initialized before the two static fields below read their keys
	 * from it.
	 */
	private static ResourceBundle res = OWEZUtil.getEZResources();
	private static final String rootTag = res.getString("action.xpctresponse.root");
	private static final String xmlTemplate = res.getString("action.xpctresponse.template");
	public OWEZAddXpctResponseAction()
	{
		super(res.getString("action.xpctresponse.desc.short"), addIcon);
		// The base class sizes its substitution data from the template's dollar-delimited tokens.
		setRootTag(rootTag);
		setXMLTemplate(xmlTemplate);
	}
}
