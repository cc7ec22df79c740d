package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.classes.extattribs.OWExtAttribManager;
import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.workspace.OWWSFrame;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWPackage;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Stand-in for the client shell's class factory ("Class" of the entity manager): reads and saves
 * the classes of the meta model through the entity manager's meta API client and opens them in
 * the class editor.
 */
public class OWClassFactory
{
	private OWEntityManager entityManager;
	private OWExtAttribManager extAttribManager = new OWExtAttribManager();

	public OWClassFactory(OWEntityManager pEntityManager)
	{
		entityManager = pEntityManager;
	}

	public Icon getSmallIcon()
	{
		return UIManager.getIcon("FileView.fileIcon");
	}

	public Icon getLargeIcon()
	{
		return UIManager.getIcon("OptionPane.questionIcon");
	}

	public OWExtAttribManager getExtAttribManager()
	{
		return extAttribManager;
	}

	public OWPrimClassDesc getClass(String pFullClassName) throws OWEntityNotFoundException
	{
		try
		{
			return entityManager.getMetaAPIClient().getOWClass(pFullClassName);
		}
		catch (OWMetaAPIException _e)
		{
			throw new OWEntityNotFoundException(_e.getMessage());
		}
	}

	/**
	 * Commits the class, adding its package first when the package is new, and makes that package
	 * the current one. A new class under a name already taken is refused.
	 *
	 * @return the saved class
	 */
	public Object saveEntity(OWPrimClassDesc pClass, boolean pIsNew) throws Exception
	{
		OWMetaAPIClient _metaAPI = entityManager.getMetaAPIClient();
		if (!_metaAPI.isPackageValid(pClass.getPackageName()))
			_metaAPI.addPackage(new OWPackage(pClass.getPackageName(), "Created by the class editor"));
		_metaAPI.commitObject((OWClass) pClass);
		entityManager.setCurrentPackage(pClass.getPackageName());
		if (OWShell.getShell() != null)
			OWShell.getShell().append((pIsNew ? "Class created: " : "Class saved: ") + pClass.getFullClassName());
		return pClass;
	}

	public void editEntity(String pFullClassName) throws OWEntityNotFoundException
	{
		editEntity(getClass(pFullClassName));
	}

	/**
	 * Opens the class in a class editor frame of the workspace. A class without a type is new:
	 * its package and name are entered in the editor.
	 */
	public void editEntity(OWPrimClassDesc pClass)
	{
		OWWSFrame _frame = OWWorkSpace.getWorkSpace().newWSFrame();
		String _name = pClass.getFullClassName();
		_frame.setTitle("Class: " + (_name == null || _name.length() == 0 ? "<new>" : _name));
		_frame.setIcon(getSmallIcon());
		_frame.add(new OWClassEditor(this, (OWClass) pClass));
		_frame.setSize(640, 480);
		_frame.setVisible(true);
	}
}
