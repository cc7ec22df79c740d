/*
 * Plugs EZ class templates into the shell's entity manager. startService looks up the entity
 * manager and its Class factory, keeps both in fields, and registers three template actions that
 * share the factory's small icon. Each action calls createClass with a type code that picks the
 * metamodel class and superclass, then opens the factory editor on a blank descriptor. A separate
 * group action runs createGroup, which asks for a package and name in a modal dialog, saves a new
 * class with a TableData collection attribute and opens it for editing. Both create paths rely on
 * startService having set the fields first.
 */
package com.evbelix.ezmediation;

import com.obviro.apps.occ.classes.OWClassFactory;
import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.apps.occ.entitymgr.OWEntityInfoPanel;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.workspace.IOWWorkSpace;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWNPClass;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.evbelix.ezsnmp.mibbrowser.OWMIBDragAdapter;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;

/**
 * This is the worker Service for the Mediation plugin.  It
 * registers the EZ class template actions with the entity manager.
 * 
 */

public class OWEZMediationService extends OWAbstractService {
	public static final String SERVICE_NAME = "EZMediationService";
	
	public static final int NPCLASSTYPE	   = 0;
	public static final int PCLASSTYPE	   = 1;
	public static final int AUTHCLASSTYPE  = 2;
	
	/**
	 * Set in startService and read by createClass and createGroup; both are null until then.
	 */
	private IOWEntityManager 	entityMgr;
	private com.obviro.apps.occ.classes.OWClassFactory classFactory;

	public OWEZMediationService() { super(); }
		
	public String getName() { return SERVICE_NAME; }

	public void startService()
			throws OWServiceStartException {
		// The two try blocks are independent: a failure loading the icon or finding the workspace
		// is printed and does not stop the template actions from being registered below.
		try {
			ImageIcon _icon = new ImageIcon(getClass()
				.getResource("images/evbelix.gif"));
			IOWWorkSpace _ws = (IOWWorkSpace) this.getService("WorkSpace");
		}
		catch (Exception _exp){
			_exp.printStackTrace();
		}
		
		try {
			// Exceptions in this block are printed rather than rethrown, so startService returns
			// normally even if no action was registered.
			entityMgr = (IOWEntityManager) OWShell.getShell().getService("EntityManager");
			classFactory = (OWClassFactory) entityMgr.getFactory("Class");
			Icon _icon = classFactory.getSmallIcon();
			entityMgr.addTemplateAction(new EZAuthClassTemplateAction("EZ Authentication Class", _icon));
			entityMgr.addTemplateAction(new EZClassTemplateAction("EZ Mediation Class", _icon));
			entityMgr.addTemplateAction(new EZNPClassTemplateAction("EZ Mediation NPClass", _icon));
		}
		catch (Exception _exp){
			_exp.printStackTrace();
		}
	}

	public void stopService() {}
	
	private void createGroup(){
		String	 _package = entityMgr.getCurrentPackage();
		MyDialog _dialog = new MyDialog(_package, null);
		int      _result = _dialog.showDialog();
		// Only a dialog result of 1 creates anything; any other value returns without touching the
		// factory.
		if ( _result == 1 ) {
			_package = _dialog.getPackageName();
			String _name = _dialog.getEntityName();
			try {
				OWPrimClassDesc _owClass = (OWPrimClassDesc) 
					new com.obviro.core.metamodel.base.OWClass();
				_owClass.setPackageName(_package);
				// The type is the entered name passed through upCaseName; the package comes from
				// the dialog, possibly edited from the current package.
				_owClass.setType(OWMIBDragAdapter.upCaseName(_name));
				_owClass.setSuperClass("evbelix.ezmediation.OWEZNPBean");
				// The first save returns the stored descriptor, which replaces the local one so
				// the attribute is added to and saved on that object.
				_owClass = (OWPrimClassDesc) classFactory.saveEntity(_owClass, true);
				OWClassAsAttribColl _attrib = new OWClassAsAttribColl();
				// The collection attribute names the new class itself by its full name.
				_attrib.setClassContained(_owClass.getFullClassName());
				_attrib.setLabel("TableData");
				_owClass.addAttrib(_attrib);
				_owClass = (OWPrimClassDesc) classFactory.saveEntity(_owClass, false);
				classFactory.editEntity(_owClass.getFullClassName());
			} catch (Exception _exp){
				_exp.printStackTrace();
			}
		}
	}
	private void createClass(int pClassType){
		OWPrimClassDesc owClass = null;
		// NPCLASSTYPE gives an OWNPClass extending OWEZNPBean, PCLASSTYPE an OWClass extending
		// OWEZBean, AUTHCLASSTYPE an OWClass extending OWEZAuthentication.
		switch (pClassType) {
		  case NPCLASSTYPE: {
		  	owClass = (OWPrimClassDesc) new OWNPClass(); 
		  	owClass.setSuperClass("evbelix.ezmediation.OWEZNPBean");
		  	break;
		  }
			case PCLASSTYPE: {
				owClass = (OWPrimClassDesc) new com.obviro.core.metamodel.base.OWClass();
				owClass.setSuperClass("evbelix.ezmediation.OWEZBean");
				break;
			}
			case AUTHCLASSTYPE: {
				owClass = (OWPrimClassDesc) new com.obviro.core.metamodel.base.OWClass();
				owClass.setSuperClass("evbelix.ezmediation.OWEZAuthentication");
				break;
			}
			default: break;
		};
		
	  try {
	  	// Package and type start empty and nothing is saved here; editEntity receives the
	  	// descriptor object itself, unlike createGroup, which saves first and edits by name.
	  	owClass.setPackageName("");
	  	owClass.setType("");
			classFactory.editEntity(owClass);
   	} catch (Exception _exp ){
			_exp.printStackTrace();
		}
	}
	
	/**
	 * Each template action maps one menu entry to one createClass type code; its name and icon
	 * come from startService.
	 */
	class EZAuthClassTemplateAction extends AbstractAction {
		public EZAuthClassTemplateAction(String pName, Icon pIcon) {
			super(pName, pIcon);
			putValue(SHORT_DESCRIPTION, "Create an EZ Authentication Class");
		}
	  public void actionPerformed(ActionEvent pEvent) {
	    createClass(AUTHCLASSTYPE);
	  }
	}

	class EZClassTemplateAction extends AbstractAction {
		public EZClassTemplateAction(String pName, Icon pIcon) {
			super(pName, pIcon);
			putValue(SHORT_DESCRIPTION, "Create an EZ Mediation Class");
		}
	  public void actionPerformed(ActionEvent pEvent) {
	    createClass(PCLASSTYPE);
	  }
	}
	
	class EZNPClassTemplateAction extends AbstractAction {
		public EZNPClassTemplateAction(String pName, Icon pIcon) {
			super(pName, pIcon);
			putValue(SHORT_DESCRIPTION, "Create an EZ Mediation NPClass");
		}
	  public void actionPerformed(ActionEvent pEvent) {
	    createClass(NPCLASSTYPE);
	  }
	}
	
	class EZGroupTemplateAction extends AbstractAction {
		public EZGroupTemplateAction(String pName, Icon pIcon) {
			super(pName, pIcon);
			putValue(SHORT_DESCRIPTION, "Create an EZ Mediation Group Glass");
		}
	  public void actionPerformed(ActionEvent pEvent) {
	    createGroup();
	  }
	}
	
	/**
	 * Wraps a modal workspace dialog around an entity info panel prefilled with the given package
	 * and name.
	 */
	public class MyDialog {
		String           packageName;
		String           name;
		OWEntityInfoPanel infoPanel;
		JDialog          dialog;

		public MyDialog(String pPackageName, String pName){
			packageName = pPackageName;
			name = pName;
			init();
		}
		
		private void init() {
			// Create Dialog
			dialog = OWWorkSpace.getWorkSpace().newModalDialog(300, 200, 3);
			dialog.setTitle("Create EZ Group Class");
			infoPanel = new OWEntityInfoPanel(true);
			infoPanel.setEntityName(name);
			infoPanel.setPackageName(packageName);
			dialog.getContentPane().add(infoPanel);
		}
		/**
		 * Reads the Integer client property dialog.result from the content pane once show returns;
		 * the unboxing needs that property to be set.
		 */
		private int showDialog() {
			dialog.show();
			Integer _result = (Integer) ( (JComponent) dialog.getContentPane()).getClientProperty("dialog.result");
			return _result.intValue();
		}
		/**
		 * Values come from the panel, so they reflect what the user typed, not the constructor
		 * arguments.
		 */
		public String getPackageName() {
			return infoPanel.getPackageName();
		}
		public String getEntityName() {
			return infoPanel.getEntityName();
		}
	}
}
