/*
 * Sets up the template clipboard action for an expected-failure branch, reading its label, root
 * tag and XML template from the shared resource bundle.
 */
package com.evbelix.ezcli.ui.actions;

import com.evbelix.ezcli.common.OWEZUtil;

import java.util.ResourceBundle;

/**
 * Copies an expected-failure XML branch to the clipboard.
 */
public class OWEZAddXpctFailureAction extends AOWEZXpctAction
{
	/**
	 * Must stay above the two fields below, because static fields initialize in textual order and
	 * they read from it.
	 */
	private static ResourceBundle res = OWEZUtil.getEZResources();
	private static final String rootTag = res.getString("action.xpctfail.root");
	private static final String xmlTemplate = res.getString("action.xpctfail.template");
	public OWEZAddXpctFailureAction()
	{
		super(res.getString("action.xpctfail.desc.short"), addIcon);
		// Both values must be set before the action fires, since the base class builds the branch
		// from them.
		setRootTag(rootTag);
		setXMLTemplate(xmlTemplate);
	}
}
