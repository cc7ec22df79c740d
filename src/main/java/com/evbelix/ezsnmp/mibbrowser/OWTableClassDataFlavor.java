/*
 * Turns a dragged MIB table node into a class description for the entity manager, either by
 * reusing a class of the same name or by building a new one. getData first tries the current
 * package with the node's upper-cased label, then shows a create-class dialog, tries the chosen
 * name again and finally calls createClass. createClass builds a persistent or non-persistent
 * class, tags it with the table's numbered OID, adds one attribute per column of the table entry
 * plus a TableData collection of its own type, and saves it. batchCreateTableClasses walks a
 * subtree and calls createClass for each table node it finds.
 */
package com.evbelix.ezsnmp.mibbrowser;

import com.obviro.apps.occ.classes.OWClassFactory;
import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.core.mediation.loaders.IOWMibNode;
import com.obviro.core.mediation.snmp.OWSnmpUtility;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWNPClass;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Get data associated with the drag event of a MIB table node, either an
 * existing class or a newly created table class
 */
public class OWTableClassDataFlavor extends OWEntityDataFlavor {

	/**
	 * The MIB node whose drag produced this flavor; getData reads its label and hands it to
	 * createClass.
	 */
	private IOWMibNode node;

	public OWTableClassDataFlavor(IOWMibNode pNode) {
		super("application/x-evbelix-class", "Evbelix Class", null);
		node = pNode;
	}

	/**
	 * Checks with the entity manager whether the class is already defined
	 * 
	 * @return true if the class exists
	 */
	public static boolean doesClassExist(String pFullClassName) {
		// Existence is judged only by whether getClass throws OWEntityNotFoundException; the class
		// it returns is discarded.
		try {
			IOWEntityManager _entityMgr = OWEntityManager.getEntityManager();
			OWClassFactory _classFactory =
					(OWClassFactory) _entityMgr.getFactory(
						"Class");
			_classFactory.getClass(pFullClassName);
			return true;
		} catch (OWEntityNotFoundException _exp) {
			return false;
		}
	}

	protected OWPrimClassDesc useExistingClass(String pFullClassName) {
		try {
			IOWEntityManager _entityMgr = OWEntityManager.getEntityManager();
			OWClassFactory _classFactory =
					(OWClassFactory) _entityMgr.getFactory(
						"Class");
			OWPrimClassDesc _owClass = _classFactory.getClass(pFullClassName);
			// Asks the user to confirm reuse; any answer other than 1 returns null, so getData
			// goes on to the create dialog.
			int _result =
				OWAlertManager.getCurrentAlertManager().showConfirm(
					_classFactory.getLargeIcon(), 
					"Add Attribute",
					"Add Attribute for Existing class: " + pFullClassName,
					3);
			if (_result != 1) {
				return null;
			}
			return _owClass;
		} catch (OWEntityNotFoundException e) {
			return null;
		}
	}

	/**
	 * Checks with the entity manager to see if the class is defined in the file
	 * already and returns the defined class else brings up the create new class
	 * dialog 
	 * 
	 * @return OWPrimClassDesc storing class structure
	 */
	public Object getData() {
		IOWEntityManager _entityMgr = OWEntityManager.getEntityManager();
		OWClassFactory _classFactory =
				(OWClassFactory) _entityMgr.getFactory(
					"Class");

		String _package = _entityMgr.getCurrentPackage();
		String _name = OWMIBDragAdapter.upCaseName(node.getLabel());
		OWPrimClassDesc _owClass = null;
		// With no current package the lookup is skipped and the dialog opens straight away,
		// prefilled with that null or empty package.
		if (_package != null && _package.length() > 0) {
			_owClass = useExistingClass(_package + "." + _name);
			if (_owClass != null) {
				return _owClass;
			}
		}
		OWCreateClassDialog _dialog =
						new OWCreateClassDialog(_package, _name);

		int _result = _dialog.showDialog();
		if (_result == 1) {
			_package = _dialog.getPackageName();
			_name = _dialog.getEntityName();
			// The name chosen in the dialog may match an existing class, so reuse is offered again
			// before a new class is built.
			_owClass = useExistingClass(_package + "." + _name);
			if (_owClass != null) return _owClass;
			_owClass = createClass(node, _package,
					_name, _dialog.isNonPersist(),
					true);
			if (_owClass != null) {
				return _owClass;
			}
		} 
		// Reached when the dialog is not confirmed or when createClass fails and returns null.
		return null;
	}

	public static OWPrimClassDesc createClass(IOWMibNode pNode,
			String pPackageName, String pName, boolean pNonPersist, boolean pIsNew) {
		// Create a new Class
		OWPrimClassDesc _owClass = null;
		if (pNonPersist) {
			_owClass = new OWNPClass();
			_owClass.setSuperClass("evbelix.ezmediation.OWEZNPBean");
		} else {
			_owClass = new OWClass();
			_owClass.setSuperClass("evbelix.ezmediation.OWEZBean");
		}
		try {
			IOWEntityManager _entityMgr = OWEntityManager.getEntityManager();
			OWClassFactory _classFactory =
					(OWClassFactory) _entityMgr.getFactory(
						"Class");
			_owClass.setPackageName(pPackageName);
			_owClass.setType(OWMIBDragAdapter.upCaseName(pName));
			OWForeignOID _oid = new OWForeignOID();
			_oid.setID(pNode.getNumberedOIDString());
			_oid.setForiegnSystem("SNMP");
			_oid.setDataType(OWSnmpUtility.convertSyntaxStringToCode("Table"));
			_owClass.addExtendAttrib(_oid);

			// Add an attribute for each column of the table entry

			populateClassAttribs(_owClass, pNode);

			// Added after the column attributes, this attribute holds a collection whose contained
			// class is the class being built.
			OWClassAsAttribColl _attrib = new OWClassAsAttribColl();
			_attrib.setClassContained(_owClass.getFullClassName());
			_attrib.setLabel("TableData");
			_owClass.addAttrib(_attrib);
			_owClass =
					(OWPrimClassDesc) _classFactory.saveEntity(_owClass,
						true);
			return _owClass;

		} catch (Exception _exp) {
			// Any failure while building or saving is printed, and the method returns null.
			_exp.printStackTrace();
		}
		return null;
	}

	public static int batchCreateTableClasses(IOWMibNode pNode,
			String pPackageName, boolean pNonPersist) {
		int _cnt = 0;
		OWPrimClassDesc _owClass = null;
		Enumeration _enum = pNode.children();
		IOWMibNode _tmpNode = null;
		while (_enum.hasMoreElements()) {
			_tmpNode = (IOWMibNode) _enum.nextElement();
			// Table nodes become classes without descending into them; other nodes are searched
			// recursively. The count includes failed createClass calls, so a node with two tables
			// and one group holding one table returns 3.
			if (_tmpNode.isTable()) {
				createClass(_tmpNode, pPackageName,
					_tmpNode.getLabel(), pNonPersist, true);
				_cnt++;
			} else {
				_cnt += batchCreateTableClasses(_tmpNode, pPackageName,
						pNonPersist);
			}
		}
		return _cnt;
	}

	private static void populateClassAttribs(OWPrimClassDesc pClass,
			IOWMibNode pNode) {
		Vector _children = pNode.getChildList();
		// Column attributes are added only when the table has exactly one child and it is a table
		// entry; otherwise the class keeps just the OID and TableData.
		if (_children == null || _children.size() != 1) {
			return;
		}
		IOWMibNode _entry = (IOWMibNode) _children.get(0);
		if (!_entry.isTableEntry()) return;
		Vector _cols = _entry.getChildList();
		// Each child of the entry is treated as a column and becomes one attribute, in child
		// order.
		for (int i = 0; i < _cols.size(); i++) {
			IOWMibNode _col = (IOWMibNode) _cols.get(i);
			OWIntrinsic _attrib = OWMIBDragAdapter.createAttribute(_col);
			pClass.addAttrib(_attrib);
		}
	}
}
