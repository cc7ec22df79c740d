package com.obviro.apps.occ.entitymgr;

import com.obviro.apps.occ.classes.OWClassFactory;
import com.obviro.common.client.shell.OWShell;
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JMenuItem;

/**
 * Stand-in for the client shell's entity manager. It has one factory, "Class", for the classes of
 * the meta model, which it reaches through one meta API client (kept in
 * ${evbelix.user.root}/owareapps/ezmediation/metamodel.ser).
 */
public class OWEntityManager implements IOWEntityManager
{
	private static OWEntityManager entityManager = null;

	private OWMetaAPIClient metaAPI = new OWMetaAPIClient();
	private Map factories = new HashMap();
	private String currentPackage = null;

	private OWEntityManager()
	{
		factories.put("Class", new OWClassFactory(this));
	}

	public static synchronized OWEntityManager getEntityManager()
	{
		if (entityManager == null)
			entityManager = new OWEntityManager();
		return entityManager;
	}

	public Object getFactory(String pType)
	{
		return factories.get(pType);
	}

	public String getCurrentPackage()
	{
		return currentPackage;
	}

	public void setCurrentPackage(String pPackage)
	{
		currentPackage = pPackage;
	}

	public void addTemplateAction(Action pAction)
	{
		OWShell.getShell().addMenuItem("new", new JMenuItem(pAction));
	}

	public OWMetaAPIClient getMetaAPIClient()
	{
		return metaAPI;
	}
}
