package com.obviro.apps.occ.entitymgr;

import com.obviro.core.metaapi.OWMetaAPIClient;

import javax.swing.Action;

/**
 * Stand-in for the client shell's entity manager ("EntityManager"): the factories of the entities
 * the shell edits (the "Class" factory), the current package and the New templates.
 */
public interface IOWEntityManager
{
	/**
	 * @param pType entity type, "Class"
	 */
	Object getFactory(String pType);

	/**
	 * The package the user works in; null until one is chosen.
	 */
	String getCurrentPackage();

	/**
	 * Adds an action to File > New.
	 */
	void addTemplateAction(Action pAction);

	OWMetaAPIClient getMetaAPIClient();
}
