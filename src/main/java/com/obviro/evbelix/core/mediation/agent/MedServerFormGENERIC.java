/*
 * An abstract form base class that builds the style models for a two-level menu and a four-column
 * table header. It sends menu and form triggers through handleTrigger to handler methods, and all
 * but initForm delegate to a shared MedServerMgrHelper. Every constructor runs onGenericCreate,
 * which fills the Menu1 and Table1 models, so these exist before any trigger can arrive. The
 * helper is created only on the trgInit path, so trgInit must reach this form before the About,
 * Table, Delete or Refresh handlers can work. Subclasses supply the transfer between screen, form
 * and model (getScreenData, setScreenData, readModel, storeModel). An incoming action event is
 * stored into the model and then written back to the screen.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.mediation.agent.MedServerMgrHelper;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;

/**
 *  <br><p>Description: This object represents a generic form MedServerFormGENERIC.</p>
 *  <p>Title: MedServerForm</p>
 *
 */
public abstract class MedServerFormGENERIC extends OWFCParentPanel
	implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
	private String id = null;

	private int editMode = 1;

	private IOWRuleEngineClient ruleEngineClient = null;

	/**
	 * Cached copy of the title last passed to setTitle. getTitle returns this field, so it reads
	 * as an empty string until setTitle has been called at least once.
	 */
	protected String Form1_title = "";

	public IOWGStandardPanel Panel1 = null;
	public JScrollPane Panel1SCROLLPANE = null;
	//Menu1 menu
	protected OWExplorerModel Menu1StyleModel = null;
	/**
	 * Column and row header style models for the menu. __Menu1Init adds the same four header style
	 * objects to both of them but adds no nodes to either.
	 */
	protected OWExplorerTableModel Menu1ColHeaderStyleModel = null;
	protected OWExplorerTableModel Menu1RowHeaderStyleModel = null;
	/**
	 * The roots are taken from the three Menu1 models inside __Menu1Init. Only Menu1StyleRoot
	 * receives child nodes there; both header roots stay empty.
	 */
	protected IOWExplorerNodeContainer Menu1StyleRoot = null;
	protected IOWExplorerNodeContainer Menu1ColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer Menu1RowHeaderStyleRoot = null;
/**
 * These start as empty strings rather than null, so code that reads a selection before any has
 * been made gets "" and not a null reference.
 */
protected String Menu1_selectedItem = new String();
protected String Menu1_selectedText = new String();
protected String Menu1_selectedValue = new String();
//Menu1 menu widgets
	public IOWGDataWidget Menu1 = null;
	public IOWGStandardPanel ButtonPanel = null;
//btnDelete button
	protected String btnDelete_text = new String();
	public IOWGButton btnDelete = null;
//btnRefresh button
	protected String btnRefresh_text = new String();
	public IOWGButton btnRefresh = null;
	//Table1 table
	protected OWExplorerModel Table1StyleModel = null;
	/**
	 * Table header style models. __Table1Init gives both of them the single header style Style1,
	 * but only the column header model receives nodes.
	 */
	protected OWExplorerTableModel Table1ColHeaderStyleModel = null;
	protected OWExplorerTableModel Table1RowHeaderStyleModel = null;
	/**
	 * After __Table1Init the body model Table1StyleModel has neither styles nor nodes under this
	 * root. Only the column header root is populated, with four column entries.
	 */
	protected IOWExplorerNodeContainer Table1StyleRoot = null;
	protected IOWExplorerNodeContainer Table1ColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer Table1RowHeaderStyleRoot = null;
/**
 * Empty-string defaults for the table selection, the same as the Menu1 selection fields.
 */
protected String Table1_selectedItem = new String();
protected String Table1_selectedText = new String();
protected String Table1_selectedValue = new String();
//Table1 table widgets
	public IOWGDataWidget Table1 = null;

protected String Label1_text = new String();
public IOWGLabel Label1 = null;

@Override
public void onShow() {
    super.onShow();
}

	
	/**
	 *  <br><p>Description: implement this method to read the screen data into the form
	 *
	 */
	public abstract void getScreenData();
	
	/**
	 *  <br><p>Description: implement this method to write the form data to the screen
	 *
	 */
	public abstract void setScreenData();
	
	/**
	 *  <br><p>Description: implement this method to set the reference on/off
	 *
	 */
	public abstract void setReference( boolean onOff);
	
	/**
	 *  <br><p>Description: implement this method to get the reference on/off
	 *
	 */
	public abstract boolean getReference();
	
	/**
	 * Set only by initForm in this class. aboutClicked, deleteClicked, refreshClicked and
	 * tableClicked dereference it without a null check.
	 */
	public  MedServerMgrHelper helper=null;

	/**
	 * Each of the three constructors ends by building the menu and table style models, so those
	 * models are assigned by the time any constructor returns.
	 */
	public MedServerFormGENERIC()
	{
		super();

		setFrameworkName( "");
		// onGenericCreate is called from the constructor. If a subclass overrides it, the override
		// runs before that subclass's own field initializers and constructor body have run.
		onGenericCreate();
	}

	/**
	 * @param pId String
	 */
	public MedServerFormGENERIC( String pId)
	{
		super();

		// The id is set before the style models are built, so it is already in place when
		// onGenericCreate runs.
		this.setId( pId);
		setFrameworkName( "");
		onGenericCreate();
	}

	/**
	 * @param pFormProps Hashtable
	 */
	public MedServerFormGENERIC( Hashtable pFormProps)
	{
		// The property table goes to the superclass constructor. This class reads none of its
		// entries itself.
		super( pFormProps);

		setFrameworkName( "");
		onGenericCreate();
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
	}

	@Override
	public void onClose()
	{
		super.onClose();
	}

	/**Builds the style models of the menu and the table*/
	public void onGenericCreate()
	{
		// The menu is built first and the table second. The two init methods write disjoint sets
		// of fields, so swapping them would give the same result.
		__Menu1Init();
		__Table1Init();
	}

	/**
	 * Registers no listeners of its own. The matching stopListeners works only on nested runtime
	 * forms.
	 */
	@Override
	public void initListeners()  throws Exception
	{
	
	}

	/**
	 * @param pId String
	 * @return Vector
	 */
	public abstract Vector readModel( String pId);

	/**
	 * @param pRuntimeObject IOWRuntime
	 */
		public void storeModel( IOWRuntime pRuntimeObject) {
			// Delegates with a null id, so any implementation of the two-argument storeModel must
			// accept null for pId. action reaches storeModel through this overload.
			storeModel( null, pRuntimeObject);
		}

	/**
	 * @param pId String
	 * @param pRuntimeObject IOWRuntime
	 */
		public abstract void storeModel( String pId, IOWRuntime pRuntimeObject);

	/**
	 * @return int
	 */
	public int getFormWidth()
	{
		// A constant width of 460, with no dependence on content or on the screen. A subclass can
		// override it, and getFormHeight below likewise returns a constant 210.
		return 460;
	}

	/**
	 * @return int
	 */
	public int getFormHeight()
	{
		return 210;
	}

	/**
	 * @param pTriggerName String
	 * @exception Exception
	 */
	@Override
	public void handleTrigger( String pTriggerName)  throws Exception
	{
		// A trigger name containing a dot, for example "Panel.trgRefresh", goes straight to the
		// superclass. Any other name is compared exactly and case-sensitively against five names,
		// and a name matching none of them returns without effect. A null name throws
		// NullPointerException at the indexOf check.
		try
		{
			if( pTriggerName.indexOf( ".") > -1)
			{
				super.handleTrigger( pTriggerName);
				return;
			}

      // trgAbout is the onAction value of the About menu style. Each branch runs its handler first
      // and only then turns off the controller's getScreenData use. If the handler throws, that
      // flag is left as it was and the exception propagates to the caller.
      if( pTriggerName.equals( "trgAbout"))
			{
				aboutClicked();
         if(getFormController() != null) getFormController().setUseGetScreenData(false);
				return;
      }

      // Routes to tableClicked. Like the About, Delete and Refresh branches, this works only once
      // helper exists.
      if( pTriggerName.equals( "trgTable"))
			{
				tableClicked();
         if(getFormController() != null) getFormController().setUseGetScreenData(false);
				return;
      }

      // The only branch that needs no helper. initForm creates the helper on first use, which is
      // what makes the other four branches usable.
      if( pTriggerName.equals( "trgInit"))
			{
				initForm();
         if(getFormController() != null) getFormController().setUseGetScreenData(false);
				return;
      }

      // Fired by the Delete menu entry, whose style sets onAction to trgDelete.
      if( pTriggerName.equals( "trgDelete"))
			{
				deleteClicked();
         if(getFormController() != null) getFormController().setUseGetScreenData(false);
				return;
      }

      // Fired by the Refresh menu entry, whose style sets onAction to trgRefresh.
      if( pTriggerName.equals( "trgRefresh"))
			{
				refreshClicked();
         if(getFormController() != null) getFormController().setUseGetScreenData(false);
				return;
      }

		} catch( Exception e) {
			throw e;
		}
	}

  /**Stop and clean up all listeners before form closes*/
	@Override
	public void stopListeners()  throws Exception
  {
         //stop nested runtime form listeners
 		Component[] _comps = getComponents();
 		// getComponents returns only the direct children of this panel, so the loop visits one
 		// level of components.
 		for( int i = 0; i < _comps.length; i++)
 		{
 			// A child that is an IOWRuntimeForm is also cast to OWFCParentPanel. It must therefore
 			// extend that class, or a ClassCastException ends the loop. The child gets this form's
 			// controller, with flag true, before its own stopListeners runs.
 			if( _comps[ i] instanceof IOWRuntimeForm)
 			{
 				((OWFCParentPanel)_comps[ i]).setFormController( getFormController(),
					true);
 				((IOWRuntimeForm)_comps[ i]).stopListeners();
 			}
 		}
  }

    public static OWRuntimeFormInfo getRuntimeFormInfo()
    {
		// A static method, so a caller can get the form's descriptive metadata without creating an
		// instance.
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo image = new OWImageInfo();
		OWFormAssociationSet myFormassocs = new OWFormAssociationSet();
		Vector<OWFormAssociationSet> formAssocs = new Vector<OWFormAssociationSet>();
		// Both names point to MedServerForm in this package, not to this abstract class.
		_info.setFormName( "MedServerForm");
		_info.setFullFormName( "com.obviro.evbelix.core.mediation.agent.MedServerForm");
		_info.setToolTipText( "");
		_info.setTitle( "MedServerForm");

		// The returned info carries only the short name, the full name, an empty tooltip and the
		// title.
		return _info;
    }

	/**
	 * @return String
	 */
	public String getTitle()
	{
		return Form1_title;
	}

	/**This is the Frame title
	 * @param pValue String
	 */
	@Override
	public void setTitle( String pValue)
	{
		// The superclass is updated first and then the cached copy that getTitle returns, which
		// keeps the two in step.
		super.setTitle( pValue);
		this.Form1_title = pValue;
	}

	/**
	 * Builds six body styles for the menu, four header styles that are shared by the column and
	 * row header models, and then a tree under Menu1StyleRoot. The tree holds Action (with
	 * children Refresh and Delete), Help (with child About) and an empty PlaceHolder entry.
	 */
	private void __Menu1Init()
	{
		Menu1StyleModel = new OWExplorerModel();
		Menu1ColHeaderStyleModel = new OWExplorerTableModel( 1);
		Menu1RowHeaderStyleModel = new OWExplorerTableModel( 2);
		// The roots can only be fetched after the three models exist. The node tree at the end of
		// this method hangs off Menu1StyleRoot.
		Menu1StyleRoot = Menu1StyleModel.getRoot();
		Menu1ColHeaderStyleRoot = Menu1ColHeaderStyleModel.getRoot();
		Menu1RowHeaderStyleRoot = Menu1RowHeaderStyleModel.getRoot();

		// Style for the top-level Action entry. It has the darker RGB 204,204,204 background, as
		// do HelpStyle and Style1, while RefreshStyle, DeleteStyle, AboutStyle and all header
		// styles use 238,238,238.
		OWExplorerStyleInfo Menu1_ActionStyle = new OWExplorerStyleInfo();
		Menu1_ActionStyle.setDNDData( null);
		Menu1_ActionStyle.setOWBorder( null);
		Menu1_ActionStyle.setZIndex( 0);
		Menu1_ActionStyle.setAccelerator( null);
		Menu1_ActionStyle.setActionCommand( "");
		Menu1_ActionStyle.setAllowDrag( false);
		Menu1_ActionStyle.setAllowDrop( false);
		Menu1_ActionStyle.setBackground( new Color( 204, 204, 204));
		Menu1_ActionStyle.setComponentAttribState( null);
		// Every style gets its own new OWConstraintsInfo, so no constraints object is shared
		// between styles.
		OWConstraintsInfo Menu1_ActionStyleconstraints = new OWConstraintsInfo();
		Menu1_ActionStyle.setConstraints( Menu1_ActionStyleconstraints);
		Menu1_ActionStyle.setDisabledIcon( null);
		Menu1_ActionStyle.setDisabledSelectedIcon( null);
		Menu1_ActionStyle.setEditable( false);
		Menu1_ActionStyle.setEnabled( true);
		// Dialog is a Java logical font name. Every Menu1 style, body and header alike, uses this
		// bold 12-point font.
		Menu1_ActionStyle.setFont( new Font( "Dialog.bold", Font.BOLD, 12));
		Menu1_ActionStyle.setForeground( new Color( 51, 51, 51));
		Menu1_ActionStyle.setGroupId( 0);
		Menu1_ActionStyle.setHeight( 0);
		Menu1_ActionStyle.setHelpID( "");
		Menu1_ActionStyle.setHorizontalAlignment( 10);
		Menu1_ActionStyle.setHorizontalTextPosition( 11);
		Menu1_ActionStyle.setIcon( null);
		Menu1_ActionStyle.setMenuWidget( 0);
		Menu1_ActionStyle.setMessageID( "");
		// The body styles use mnemonics A, H, R, D and B, so no two entries share a key. Style1
		// sets 0, and every header style also sets 0.
		Menu1_ActionStyle.setMnemonic( KeyEvent.VK_A);
		Menu1_ActionStyle.setName( "ActionStyle");
		// An empty onAction means choosing the Action entry itself fires no trigger. Only
		// RefreshStyle, DeleteStyle and AboutStyle name one.
		Menu1_ActionStyle.setOnAction( "");
		Menu1_ActionStyle.setOnDragOff( "");
		Menu1_ActionStyle.setOnDropOn( "");
		Menu1_ActionStyle.setOnMouseClick( "");
		Menu1_ActionStyle.setOnMouseDoubleClick( "");
		Menu1_ActionStyle.setOnMousePopup( "");
		Menu1_ActionStyle.setOnNodeCollapsed( "");
		Menu1_ActionStyle.setOnNodeExpanded( "");
		Menu1_ActionStyle.setOnNodeWillCollapse( "");
		Menu1_ActionStyle.setOnNodeWillExpand( "");
		Menu1_ActionStyle.setOpaque( true);
		Menu1_ActionStyle.setPressedIcon( null);
		Menu1_ActionStyle.setReserved1Tag( "");
		Menu1_ActionStyle.setReserved2Tag( "");
		Menu1_ActionStyle.setRolloverEnabled( false);
		Menu1_ActionStyle.setRolloverIcon( null);
		Menu1_ActionStyle.setRolloverSelectedIcon( null);
		Menu1_ActionStyle.setSelected( false);
		Menu1_ActionStyle.setSelectedIcon( null);
		Menu1_ActionStyle.setSort( 0);
		Menu1_ActionStyle.setSourceKey( null);
		Menu1_ActionStyle.setSubThemeID( "");
		Menu1_ActionStyle.setTabIndex( 0);
		Menu1_ActionStyle.setTableWidget( 0);
		Menu1_ActionStyle.setTag( "");
		Menu1_ActionStyle.setTargetKeys( null);
		Menu1_ActionStyle.setText( "");
		Menu1_ActionStyle.setThemeCompID( "");
		Menu1_ActionStyle.setThemeID( "");
		Menu1_ActionStyle.setToolTipText( "");
		Menu1_ActionStyle.setToolbarWidget( 1);
		Menu1_ActionStyle.setVerticalAlignment( 0);
		Menu1_ActionStyle.setVerticalTextPosition( 0);
		Menu1_ActionStyle.setVisible( true);
		Menu1_ActionStyle.setWidth( 0);
		Menu1_ActionStyle.setX( 0);
		Menu1_ActionStyle.setY( 0);
		// Registered under the name ActionStyle. The Action node built at the end of this method
		// uses that same string as its style ID.
		Menu1StyleModel.addStyle( Menu1_ActionStyle);
		// HelpStyle differs from ActionStyle only in its name and its mnemonic H. It also has no
		// action.
		OWExplorerStyleInfo Menu1_HelpStyle = new OWExplorerStyleInfo();
		Menu1_HelpStyle.setDNDData( null);
		Menu1_HelpStyle.setOWBorder( null);
		Menu1_HelpStyle.setZIndex( 0);
		Menu1_HelpStyle.setAccelerator( null);
		Menu1_HelpStyle.setActionCommand( "");
		Menu1_HelpStyle.setAllowDrag( false);
		Menu1_HelpStyle.setAllowDrop( false);
		Menu1_HelpStyle.setBackground( new Color( 204, 204, 204));
		Menu1_HelpStyle.setComponentAttribState( null);
		OWConstraintsInfo Menu1_HelpStyleconstraints = new OWConstraintsInfo();
		Menu1_HelpStyle.setConstraints( Menu1_HelpStyleconstraints);
		Menu1_HelpStyle.setDisabledIcon( null);
		Menu1_HelpStyle.setDisabledSelectedIcon( null);
		Menu1_HelpStyle.setEditable( false);
		Menu1_HelpStyle.setEnabled( true);
		Menu1_HelpStyle.setFont( new Font( "Dialog.bold", Font.BOLD, 12));
		Menu1_HelpStyle.setForeground( new Color( 51, 51, 51));
		Menu1_HelpStyle.setGroupId( 0);
		Menu1_HelpStyle.setHeight( 0);
		Menu1_HelpStyle.setHelpID( "");
		Menu1_HelpStyle.setHorizontalAlignment( 10);
		Menu1_HelpStyle.setHorizontalTextPosition( 11);
		Menu1_HelpStyle.setIcon( null);
		Menu1_HelpStyle.setMenuWidget( 0);
		Menu1_HelpStyle.setMessageID( "");
		Menu1_HelpStyle.setMnemonic( KeyEvent.VK_H);
		Menu1_HelpStyle.setName( "HelpStyle");
		Menu1_HelpStyle.setOnAction( "");
		Menu1_HelpStyle.setOnDragOff( "");
		Menu1_HelpStyle.setOnDropOn( "");
		Menu1_HelpStyle.setOnMouseClick( "");
		Menu1_HelpStyle.setOnMouseDoubleClick( "");
		Menu1_HelpStyle.setOnMousePopup( "");
		Menu1_HelpStyle.setOnNodeCollapsed( "");
		Menu1_HelpStyle.setOnNodeExpanded( "");
		Menu1_HelpStyle.setOnNodeWillCollapse( "");
		Menu1_HelpStyle.setOnNodeWillExpand( "");
		Menu1_HelpStyle.setOpaque( true);
		Menu1_HelpStyle.setPressedIcon( null);
		Menu1_HelpStyle.setReserved1Tag( "");
		Menu1_HelpStyle.setReserved2Tag( "");
		Menu1_HelpStyle.setRolloverEnabled( false);
		Menu1_HelpStyle.setRolloverIcon( null);
		Menu1_HelpStyle.setRolloverSelectedIcon( null);
		Menu1_HelpStyle.setSelected( false);
		Menu1_HelpStyle.setSelectedIcon( null);
		Menu1_HelpStyle.setSort( 0);
		Menu1_HelpStyle.setSourceKey( null);
		Menu1_HelpStyle.setSubThemeID( "");
		Menu1_HelpStyle.setTabIndex( 0);
		Menu1_HelpStyle.setTableWidget( 0);
		Menu1_HelpStyle.setTag( "");
		Menu1_HelpStyle.setTargetKeys( null);
		Menu1_HelpStyle.setText( "");
		Menu1_HelpStyle.setThemeCompID( "");
		Menu1_HelpStyle.setThemeID( "");
		Menu1_HelpStyle.setToolTipText( "");
		Menu1_HelpStyle.setToolbarWidget( 1);
		Menu1_HelpStyle.setVerticalAlignment( 0);
		Menu1_HelpStyle.setVerticalTextPosition( 0);
		Menu1_HelpStyle.setVisible( true);
		Menu1_HelpStyle.setWidth( 0);
		Menu1_HelpStyle.setX( 0);
		Menu1_HelpStyle.setY( 0);
		// Registered as HelpStyle, which the Help node refers to by that name.
		Menu1StyleModel.addStyle( Menu1_HelpStyle);
		// RefreshStyle has the lighter background, mnemonic R and an action that names a trigger.
		OWExplorerStyleInfo Menu1_RefreshStyle = new OWExplorerStyleInfo();
		Menu1_RefreshStyle.setDNDData( null);
		Menu1_RefreshStyle.setOWBorder( null);
		Menu1_RefreshStyle.setZIndex( 0);
		Menu1_RefreshStyle.setAccelerator( null);
		Menu1_RefreshStyle.setActionCommand( "");
		Menu1_RefreshStyle.setAllowDrag( false);
		Menu1_RefreshStyle.setAllowDrop( false);
		Menu1_RefreshStyle.setBackground( new Color( 238, 238, 238));
		Menu1_RefreshStyle.setComponentAttribState( null);
		OWConstraintsInfo Menu1_RefreshStyleconstraints = new OWConstraintsInfo();
		Menu1_RefreshStyle.setConstraints( Menu1_RefreshStyleconstraints);
		Menu1_RefreshStyle.setDisabledIcon( null);
		Menu1_RefreshStyle.setDisabledSelectedIcon( null);
		Menu1_RefreshStyle.setEditable( false);
		Menu1_RefreshStyle.setEnabled( true);
		Menu1_RefreshStyle.setFont( new Font( "Dialog.bold", Font.BOLD, 12));
		Menu1_RefreshStyle.setForeground( new Color( 51, 51, 51));
		Menu1_RefreshStyle.setGroupId( 0);
		Menu1_RefreshStyle.setHeight( 0);
		Menu1_RefreshStyle.setHelpID( "");
		Menu1_RefreshStyle.setHorizontalAlignment( 10);
		Menu1_RefreshStyle.setHorizontalTextPosition( 11);
		Menu1_RefreshStyle.setIcon( null);
		Menu1_RefreshStyle.setMenuWidget( 0);
		Menu1_RefreshStyle.setMessageID( "");
		Menu1_RefreshStyle.setMnemonic( KeyEvent.VK_R);
		Menu1_RefreshStyle.setName( "RefreshStyle");
		// This string must equal the name tested in handleTrigger exactly. With any other spelling
		// the trigger falls through every branch and does nothing.
		Menu1_RefreshStyle.setOnAction( "trgRefresh");
		Menu1_RefreshStyle.setOnDragOff( "");
		Menu1_RefreshStyle.setOnDropOn( "");
		Menu1_RefreshStyle.setOnMouseClick( "");
		Menu1_RefreshStyle.setOnMouseDoubleClick( "");
		Menu1_RefreshStyle.setOnMousePopup( "");
		Menu1_RefreshStyle.setOnNodeCollapsed( "");
		Menu1_RefreshStyle.setOnNodeExpanded( "");
		Menu1_RefreshStyle.setOnNodeWillCollapse( "");
		Menu1_RefreshStyle.setOnNodeWillExpand( "");
		Menu1_RefreshStyle.setOpaque( true);
		Menu1_RefreshStyle.setPressedIcon( null);
		Menu1_RefreshStyle.setReserved1Tag( "");
		Menu1_RefreshStyle.setReserved2Tag( "");
		Menu1_RefreshStyle.setRolloverEnabled( false);
		Menu1_RefreshStyle.setRolloverIcon( null);
		Menu1_RefreshStyle.setRolloverSelectedIcon( null);
		Menu1_RefreshStyle.setSelected( false);
		Menu1_RefreshStyle.setSelectedIcon( null);
		Menu1_RefreshStyle.setSort( 0);
		Menu1_RefreshStyle.setSourceKey( null);
		Menu1_RefreshStyle.setSubThemeID( "");
		Menu1_RefreshStyle.setTabIndex( 0);
		Menu1_RefreshStyle.setTableWidget( 0);
		Menu1_RefreshStyle.setTag( "");
		Menu1_RefreshStyle.setTargetKeys( null);
		Menu1_RefreshStyle.setText( "");
		Menu1_RefreshStyle.setThemeCompID( "");
		Menu1_RefreshStyle.setThemeID( "");
		Menu1_RefreshStyle.setToolTipText( "");
		Menu1_RefreshStyle.setToolbarWidget( 1);
		Menu1_RefreshStyle.setVerticalAlignment( 0);
		Menu1_RefreshStyle.setVerticalTextPosition( 0);
		Menu1_RefreshStyle.setVisible( true);
		Menu1_RefreshStyle.setWidth( 0);
		Menu1_RefreshStyle.setX( 0);
		Menu1_RefreshStyle.setY( 0);
		Menu1StyleModel.addStyle( Menu1_RefreshStyle);
		// DeleteStyle follows the same pattern as RefreshStyle, with mnemonic D and the trgDelete
		// action.
		OWExplorerStyleInfo Menu1_DeleteStyle = new OWExplorerStyleInfo();
		Menu1_DeleteStyle.setDNDData( null);
		Menu1_DeleteStyle.setOWBorder( null);
		Menu1_DeleteStyle.setZIndex( 0);
		Menu1_DeleteStyle.setAccelerator( null);
		Menu1_DeleteStyle.setActionCommand( "");
		Menu1_DeleteStyle.setAllowDrag( false);
		Menu1_DeleteStyle.setAllowDrop( false);
		Menu1_DeleteStyle.setBackground( new Color( 238, 238, 238));
		Menu1_DeleteStyle.setComponentAttribState( null);
		OWConstraintsInfo Menu1_DeleteStyleconstraints = new OWConstraintsInfo();
		Menu1_DeleteStyle.setConstraints( Menu1_DeleteStyleconstraints);
		Menu1_DeleteStyle.setDisabledIcon( null);
		Menu1_DeleteStyle.setDisabledSelectedIcon( null);
		Menu1_DeleteStyle.setEditable( false);
		Menu1_DeleteStyle.setEnabled( true);
		Menu1_DeleteStyle.setFont( new Font( "Dialog.bold", Font.BOLD, 12));
		Menu1_DeleteStyle.setForeground( new Color( 51, 51, 51));
		Menu1_DeleteStyle.setGroupId( 0);
		Menu1_DeleteStyle.setHeight( 0);
		Menu1_DeleteStyle.setHelpID( "");
		Menu1_DeleteStyle.setHorizontalAlignment( 10);
		Menu1_DeleteStyle.setHorizontalTextPosition( 11);
		Menu1_DeleteStyle.setIcon( null);
		Menu1_DeleteStyle.setMenuWidget( 0);
		Menu1_DeleteStyle.setMessageID( "");
		Menu1_DeleteStyle.setMnemonic( KeyEvent.VK_D);
		Menu1_DeleteStyle.setName( "DeleteStyle");
		// handleTrigger turns this into deleteClicked, which calls helper, so trgInit must have
		// run first.
		Menu1_DeleteStyle.setOnAction( "trgDelete");
		Menu1_DeleteStyle.setOnDragOff( "");
		Menu1_DeleteStyle.setOnDropOn( "");
		Menu1_DeleteStyle.setOnMouseClick( "");
		Menu1_DeleteStyle.setOnMouseDoubleClick( "");
		Menu1_DeleteStyle.setOnMousePopup( "");
		Menu1_DeleteStyle.setOnNodeCollapsed( "");
		Menu1_DeleteStyle.setOnNodeExpanded( "");
		Menu1_DeleteStyle.setOnNodeWillCollapse( "");
		Menu1_DeleteStyle.setOnNodeWillExpand( "");
		Menu1_DeleteStyle.setOpaque( true);
		Menu1_DeleteStyle.setPressedIcon( null);
		Menu1_DeleteStyle.setReserved1Tag( "");
		Menu1_DeleteStyle.setReserved2Tag( "");
		Menu1_DeleteStyle.setRolloverEnabled( false);
		Menu1_DeleteStyle.setRolloverIcon( null);
		Menu1_DeleteStyle.setRolloverSelectedIcon( null);
		Menu1_DeleteStyle.setSelected( false);
		Menu1_DeleteStyle.setSelectedIcon( null);
		Menu1_DeleteStyle.setSort( 0);
		Menu1_DeleteStyle.setSourceKey( null);
		Menu1_DeleteStyle.setSubThemeID( "");
		Menu1_DeleteStyle.setTabIndex( 0);
		Menu1_DeleteStyle.setTableWidget( 0);
		Menu1_DeleteStyle.setTag( "");
		Menu1_DeleteStyle.setTargetKeys( null);
		Menu1_DeleteStyle.setText( "");
		Menu1_DeleteStyle.setThemeCompID( "");
		Menu1_DeleteStyle.setThemeID( "");
		Menu1_DeleteStyle.setToolTipText( "");
		Menu1_DeleteStyle.setToolbarWidget( 1);
		Menu1_DeleteStyle.setVerticalAlignment( 0);
		Menu1_DeleteStyle.setVerticalTextPosition( 0);
		Menu1_DeleteStyle.setVisible( true);
		Menu1_DeleteStyle.setWidth( 0);
		Menu1_DeleteStyle.setX( 0);
		Menu1_DeleteStyle.setY( 0);
		Menu1StyleModel.addStyle( Menu1_DeleteStyle);
		// AboutStyle uses mnemonic B rather than A, since ActionStyle already holds A.
		OWExplorerStyleInfo Menu1_AboutStyle = new OWExplorerStyleInfo();
		Menu1_AboutStyle.setDNDData( null);
		Menu1_AboutStyle.setOWBorder( null);
		Menu1_AboutStyle.setZIndex( 0);
		Menu1_AboutStyle.setAccelerator( null);
		Menu1_AboutStyle.setActionCommand( "");
		Menu1_AboutStyle.setAllowDrag( false);
		Menu1_AboutStyle.setAllowDrop( false);
		Menu1_AboutStyle.setBackground( new Color( 238, 238, 238));
		Menu1_AboutStyle.setComponentAttribState( null);
		OWConstraintsInfo Menu1_AboutStyleconstraints = new OWConstraintsInfo();
		Menu1_AboutStyle.setConstraints( Menu1_AboutStyleconstraints);
		Menu1_AboutStyle.setDisabledIcon( null);
		Menu1_AboutStyle.setDisabledSelectedIcon( null);
		Menu1_AboutStyle.setEditable( false);
		Menu1_AboutStyle.setEnabled( true);
		Menu1_AboutStyle.setFont( new Font( "Dialog.bold", Font.BOLD, 12));
		Menu1_AboutStyle.setForeground( new Color( 51, 51, 51));
		Menu1_AboutStyle.setGroupId( 0);
		Menu1_AboutStyle.setHeight( 0);
		Menu1_AboutStyle.setHelpID( "");
		Menu1_AboutStyle.setHorizontalAlignment( 10);
		Menu1_AboutStyle.setHorizontalTextPosition( 11);
		Menu1_AboutStyle.setIcon( null);
		Menu1_AboutStyle.setMenuWidget( 0);
		Menu1_AboutStyle.setMessageID( "");
		Menu1_AboutStyle.setMnemonic( KeyEvent.VK_B);
		Menu1_AboutStyle.setName( "AboutStyle");
		// Reaches aboutClicked through handleTrigger. That needs helper to be set, like every
		// handler apart from initForm.
		Menu1_AboutStyle.setOnAction( "trgAbout");
		Menu1_AboutStyle.setOnDragOff( "");
		Menu1_AboutStyle.setOnDropOn( "");
		Menu1_AboutStyle.setOnMouseClick( "");
		Menu1_AboutStyle.setOnMouseDoubleClick( "");
		Menu1_AboutStyle.setOnMousePopup( "");
		Menu1_AboutStyle.setOnNodeCollapsed( "");
		Menu1_AboutStyle.setOnNodeExpanded( "");
		Menu1_AboutStyle.setOnNodeWillCollapse( "");
		Menu1_AboutStyle.setOnNodeWillExpand( "");
		Menu1_AboutStyle.setOpaque( true);
		Menu1_AboutStyle.setPressedIcon( null);
		Menu1_AboutStyle.setReserved1Tag( "");
		Menu1_AboutStyle.setReserved2Tag( "");
		Menu1_AboutStyle.setRolloverEnabled( false);
		Menu1_AboutStyle.setRolloverIcon( null);
		Menu1_AboutStyle.setRolloverSelectedIcon( null);
		Menu1_AboutStyle.setSelected( false);
		Menu1_AboutStyle.setSelectedIcon( null);
		Menu1_AboutStyle.setSort( 0);
		Menu1_AboutStyle.setSourceKey( null);
		Menu1_AboutStyle.setSubThemeID( "");
		Menu1_AboutStyle.setTabIndex( 0);
		Menu1_AboutStyle.setTableWidget( 0);
		Menu1_AboutStyle.setTag( "");
		Menu1_AboutStyle.setTargetKeys( null);
		Menu1_AboutStyle.setText( "");
		Menu1_AboutStyle.setThemeCompID( "");
		Menu1_AboutStyle.setThemeID( "");
		Menu1_AboutStyle.setToolTipText( "");
		Menu1_AboutStyle.setToolbarWidget( 1);
		Menu1_AboutStyle.setVerticalAlignment( 0);
		Menu1_AboutStyle.setVerticalTextPosition( 0);
		Menu1_AboutStyle.setVisible( true);
		Menu1_AboutStyle.setWidth( 0);
		Menu1_AboutStyle.setX( 0);
		Menu1_AboutStyle.setY( 0);
		Menu1StyleModel.addStyle( Menu1_AboutStyle);
		// Style1 is used by the PlaceHolder root entry. It has the darker background, no mnemonic
		// and no action.
		OWExplorerStyleInfo Menu1_Style1 = new OWExplorerStyleInfo();
		Menu1_Style1.setDNDData( null);
		Menu1_Style1.setOWBorder( null);
		Menu1_Style1.setZIndex( 0);
		Menu1_Style1.setAccelerator( null);
		Menu1_Style1.setActionCommand( "");
		Menu1_Style1.setAllowDrag( false);
		Menu1_Style1.setAllowDrop( false);
		Menu1_Style1.setBackground( new Color( 204, 204, 204));
		Menu1_Style1.setComponentAttribState( null);
		OWConstraintsInfo Menu1_Style1constraints = new OWConstraintsInfo();
		Menu1_Style1.setConstraints( Menu1_Style1constraints);
		Menu1_Style1.setDisabledIcon( null);
		Menu1_Style1.setDisabledSelectedIcon( null);
		Menu1_Style1.setEditable( false);
		Menu1_Style1.setEnabled( true);
		Menu1_Style1.setFont( new Font( "Dialog.bold", Font.BOLD, 12));
		Menu1_Style1.setForeground( new Color( 51, 51, 51));
		Menu1_Style1.setGroupId( 0);
		Menu1_Style1.setHeight( 0);
		Menu1_Style1.setHelpID( "");
		Menu1_Style1.setHorizontalAlignment( 10);
		Menu1_Style1.setHorizontalTextPosition( 11);
		Menu1_Style1.setIcon( null);
		Menu1_Style1.setMenuWidget( 0);
		Menu1_Style1.setMessageID( "");
		Menu1_Style1.setMnemonic( 0);
		Menu1_Style1.setName( "Style1");
		Menu1_Style1.setOnAction( "");
		Menu1_Style1.setOnDragOff( "");
		Menu1_Style1.setOnDropOn( "");
		Menu1_Style1.setOnMouseClick( "");
		Menu1_Style1.setOnMouseDoubleClick( "");
		Menu1_Style1.setOnMousePopup( "");
		Menu1_Style1.setOnNodeCollapsed( "");
		Menu1_Style1.setOnNodeExpanded( "");
		Menu1_Style1.setOnNodeWillCollapse( "");
		Menu1_Style1.setOnNodeWillExpand( "");
		Menu1_Style1.setOpaque( true);
		Menu1_Style1.setPressedIcon( null);
		Menu1_Style1.setReserved1Tag( "");
		Menu1_Style1.setReserved2Tag( "");
		Menu1_Style1.setRolloverEnabled( false);
		Menu1_Style1.setRolloverIcon( null);
		Menu1_Style1.setRolloverSelectedIcon( null);
		Menu1_Style1.setSelected( false);
		Menu1_Style1.setSelectedIcon( null);
		Menu1_Style1.setSort( 0);
		Menu1_Style1.setSourceKey( null);
		Menu1_Style1.setSubThemeID( "");
		Menu1_Style1.setTabIndex( 0);
		Menu1_Style1.setTableWidget( 0);
		Menu1_Style1.setTag( "");
		Menu1_Style1.setTargetKeys( null);
		Menu1_Style1.setText( "");
		Menu1_Style1.setThemeCompID( "");
		Menu1_Style1.setThemeID( "");
		Menu1_Style1.setToolTipText( "");
		Menu1_Style1.setToolbarWidget( 1);
		Menu1_Style1.setVerticalAlignment( 0);
		Menu1_Style1.setVerticalTextPosition( 0);
		Menu1_Style1.setVisible( true);
		Menu1_Style1.setWidth( 0);
		Menu1_Style1.setX( 0);
		Menu1_Style1.setY( 0);
		Menu1StyleModel.addStyle( Menu1_Style1);
		// The header styles reuse the body style names (Style1, RefreshStyle, DeleteStyle,
		// AboutStyle), but they are separate objects with the lighter background and no mnemonics.
		OWExplorerStyleInfo Menu1_Header_Style1 = new OWExplorerStyleInfo();
		Menu1_Header_Style1.setDNDData( null);
		Menu1_Header_Style1.setOWBorder( null);
		Menu1_Header_Style1.setZIndex( 0);
		Menu1_Header_Style1.setAccelerator( null);
		Menu1_Header_Style1.setActionCommand( "");
		Menu1_Header_Style1.setAllowDrag( false);
		Menu1_Header_Style1.setAllowDrop( false);
		Menu1_Header_Style1.setBackground( new Color( 238, 238, 238));
		Menu1_Header_Style1.setComponentAttribState( null);
		OWConstraintsInfo Menu1_Header_Style1constraints = new OWConstraintsInfo();
		Menu1_Header_Style1.setConstraints( Menu1_Header_Style1constraints);
		Menu1_Header_Style1.setDisabledIcon( null);
		Menu1_Header_Style1.setDisabledSelectedIcon( null);
		Menu1_Header_Style1.setEditable( false);
		Menu1_Header_Style1.setEnabled( true);
		Menu1_Header_Style1.setFont( new Font( "Dialog.bold", Font.BOLD, 12));
		Menu1_Header_Style1.setForeground( new Color( 51, 51, 51));
		Menu1_Header_Style1.setGroupId( 0);
		Menu1_Header_Style1.setHeight( 0);
		Menu1_Header_Style1.setHelpID( "");
		Menu1_Header_Style1.setHorizontalAlignment( 10);
		Menu1_Header_Style1.setHorizontalTextPosition( 11);
		Menu1_Header_Style1.setIcon( null);
		Menu1_Header_Style1.setMenuWidget( 0);
		Menu1_Header_Style1.setMessageID( "");
		Menu1_Header_Style1.setMnemonic( 0);
		Menu1_Header_Style1.setName( "Style1");
		Menu1_Header_Style1.setOnAction( "");
		Menu1_Header_Style1.setOnDragOff( "");
		Menu1_Header_Style1.setOnDropOn( "");
		Menu1_Header_Style1.setOnMouseClick( "");
		Menu1_Header_Style1.setOnMouseDoubleClick( "");
		Menu1_Header_Style1.setOnMousePopup( "");
		Menu1_Header_Style1.setOnNodeCollapsed( "");
		Menu1_Header_Style1.setOnNodeExpanded( "");
		Menu1_Header_Style1.setOnNodeWillCollapse( "");
		Menu1_Header_Style1.setOnNodeWillExpand( "");
		Menu1_Header_Style1.setOpaque( true);
		Menu1_Header_Style1.setPressedIcon( null);
		Menu1_Header_Style1.setReserved1Tag( "");
		Menu1_Header_Style1.setReserved2Tag( "");
		Menu1_Header_Style1.setRolloverEnabled( false);
		Menu1_Header_Style1.setRolloverIcon( null);
		Menu1_Header_Style1.setRolloverSelectedIcon( null);
		Menu1_Header_Style1.setSelected( false);
		Menu1_Header_Style1.setSelectedIcon( null);
		Menu1_Header_Style1.setSort( 0);
		Menu1_Header_Style1.setSourceKey( null);
		Menu1_Header_Style1.setSubThemeID( "");
		Menu1_Header_Style1.setTabIndex( 0);
		Menu1_Header_Style1.setTableWidget( 0);
		Menu1_Header_Style1.setTag( "");
		Menu1_Header_Style1.setTargetKeys( null);
		Menu1_Header_Style1.setText( "");
		Menu1_Header_Style1.setThemeCompID( "");
		Menu1_Header_Style1.setThemeID( "");
		Menu1_Header_Style1.setToolTipText( "");
		Menu1_Header_Style1.setToolbarWidget( 1);
		Menu1_Header_Style1.setVerticalAlignment( 0);
		Menu1_Header_Style1.setVerticalTextPosition( 0);
		Menu1_Header_Style1.setVisible( true);
		Menu1_Header_Style1.setWidth( 0);
		Menu1_Header_Style1.setX( 0);
		Menu1_Header_Style1.setY( 0);
		// The same object is added to the column header model and to the row header model.
		Menu1ColHeaderStyleModel.addStyle( Menu1_Header_Style1);
		Menu1RowHeaderStyleModel.addStyle( Menu1_Header_Style1);
		// Header counterpart of RefreshStyle. It also fires trgRefresh.
		OWExplorerStyleInfo Menu1_Header_RefreshStyle = new OWExplorerStyleInfo();
		Menu1_Header_RefreshStyle.setDNDData( null);
		Menu1_Header_RefreshStyle.setOWBorder( null);
		Menu1_Header_RefreshStyle.setZIndex( 0);
		Menu1_Header_RefreshStyle.setAccelerator( null);
		Menu1_Header_RefreshStyle.setActionCommand( "");
		Menu1_Header_RefreshStyle.setAllowDrag( false);
		Menu1_Header_RefreshStyle.setAllowDrop( false);
		Menu1_Header_RefreshStyle.setBackground( new Color( 238, 238, 238));
		Menu1_Header_RefreshStyle.setComponentAttribState( null);
		OWConstraintsInfo Menu1_Header_RefreshStyleconstraints = new OWConstraintsInfo();
		Menu1_Header_RefreshStyle.setConstraints( Menu1_Header_RefreshStyleconstraints);
		Menu1_Header_RefreshStyle.setDisabledIcon( null);
		Menu1_Header_RefreshStyle.setDisabledSelectedIcon( null);
		Menu1_Header_RefreshStyle.setEditable( false);
		Menu1_Header_RefreshStyle.setEnabled( true);
		Menu1_Header_RefreshStyle.setFont( new Font( "Dialog.bold", Font.BOLD, 12));
		Menu1_Header_RefreshStyle.setForeground( new Color( 51, 51, 51));
		Menu1_Header_RefreshStyle.setGroupId( 0);
		Menu1_Header_RefreshStyle.setHeight( 0);
		Menu1_Header_RefreshStyle.setHelpID( "");
		Menu1_Header_RefreshStyle.setHorizontalAlignment( 10);
		Menu1_Header_RefreshStyle.setHorizontalTextPosition( 11);
		Menu1_Header_RefreshStyle.setIcon( null);
		Menu1_Header_RefreshStyle.setMenuWidget( 0);
		Menu1_Header_RefreshStyle.setMessageID( "");
		Menu1_Header_RefreshStyle.setMnemonic( 0);
		Menu1_Header_RefreshStyle.setName( "RefreshStyle");
		Menu1_Header_RefreshStyle.setOnAction( "trgRefresh");
		Menu1_Header_RefreshStyle.setOnDragOff( "");
		Menu1_Header_RefreshStyle.setOnDropOn( "");
		Menu1_Header_RefreshStyle.setOnMouseClick( "");
		Menu1_Header_RefreshStyle.setOnMouseDoubleClick( "");
		Menu1_Header_RefreshStyle.setOnMousePopup( "");
		Menu1_Header_RefreshStyle.setOnNodeCollapsed( "");
		Menu1_Header_RefreshStyle.setOnNodeExpanded( "");
		Menu1_Header_RefreshStyle.setOnNodeWillCollapse( "");
		Menu1_Header_RefreshStyle.setOnNodeWillExpand( "");
		Menu1_Header_RefreshStyle.setOpaque( true);
		Menu1_Header_RefreshStyle.setPressedIcon( null);
		Menu1_Header_RefreshStyle.setReserved1Tag( "");
		Menu1_Header_RefreshStyle.setReserved2Tag( "");
		Menu1_Header_RefreshStyle.setRolloverEnabled( false);
		Menu1_Header_RefreshStyle.setRolloverIcon( null);
		Menu1_Header_RefreshStyle.setRolloverSelectedIcon( null);
		Menu1_Header_RefreshStyle.setSelected( false);
		Menu1_Header_RefreshStyle.setSelectedIcon( null);
		Menu1_Header_RefreshStyle.setSort( 0);
		Menu1_Header_RefreshStyle.setSourceKey( null);
		Menu1_Header_RefreshStyle.setSubThemeID( "");
		Menu1_Header_RefreshStyle.setTabIndex( 0);
		Menu1_Header_RefreshStyle.setTableWidget( 0);
		Menu1_Header_RefreshStyle.setTag( "");
		Menu1_Header_RefreshStyle.setTargetKeys( null);
		Menu1_Header_RefreshStyle.setText( "");
		Menu1_Header_RefreshStyle.setThemeCompID( "");
		Menu1_Header_RefreshStyle.setThemeID( "");
		Menu1_Header_RefreshStyle.setToolTipText( "");
		Menu1_Header_RefreshStyle.setToolbarWidget( 1);
		Menu1_Header_RefreshStyle.setVerticalAlignment( 0);
		Menu1_Header_RefreshStyle.setVerticalTextPosition( 0);
		Menu1_Header_RefreshStyle.setVisible( true);
		Menu1_Header_RefreshStyle.setWidth( 0);
		Menu1_Header_RefreshStyle.setX( 0);
		Menu1_Header_RefreshStyle.setY( 0);
		Menu1ColHeaderStyleModel.addStyle( Menu1_Header_RefreshStyle);
		Menu1RowHeaderStyleModel.addStyle( Menu1_Header_RefreshStyle);
		// Header counterpart of DeleteStyle. It also fires trgDelete.
		OWExplorerStyleInfo Menu1_Header_DeleteStyle = new OWExplorerStyleInfo();
		Menu1_Header_DeleteStyle.setDNDData( null);
		Menu1_Header_DeleteStyle.setOWBorder( null);
		Menu1_Header_DeleteStyle.setZIndex( 0);
		Menu1_Header_DeleteStyle.setAccelerator( null);
		Menu1_Header_DeleteStyle.setActionCommand( "");
		Menu1_Header_DeleteStyle.setAllowDrag( false);
		Menu1_Header_DeleteStyle.setAllowDrop( false);
		Menu1_Header_DeleteStyle.setBackground( new Color( 238, 238, 238));
		Menu1_Header_DeleteStyle.setComponentAttribState( null);
		OWConstraintsInfo Menu1_Header_DeleteStyleconstraints = new OWConstraintsInfo();
		Menu1_Header_DeleteStyle.setConstraints( Menu1_Header_DeleteStyleconstraints);
		Menu1_Header_DeleteStyle.setDisabledIcon( null);
		Menu1_Header_DeleteStyle.setDisabledSelectedIcon( null);
		Menu1_Header_DeleteStyle.setEditable( false);
		Menu1_Header_DeleteStyle.setEnabled( true);
		Menu1_Header_DeleteStyle.setFont( new Font( "Dialog.bold", Font.BOLD, 12));
		Menu1_Header_DeleteStyle.setForeground( new Color( 51, 51, 51));
		Menu1_Header_DeleteStyle.setGroupId( 0);
		Menu1_Header_DeleteStyle.setHeight( 0);
		Menu1_Header_DeleteStyle.setHelpID( "");
		Menu1_Header_DeleteStyle.setHorizontalAlignment( 10);
		Menu1_Header_DeleteStyle.setHorizontalTextPosition( 11);
		Menu1_Header_DeleteStyle.setIcon( null);
		Menu1_Header_DeleteStyle.setMenuWidget( 0);
		Menu1_Header_DeleteStyle.setMessageID( "");
		Menu1_Header_DeleteStyle.setMnemonic( 0);
		Menu1_Header_DeleteStyle.setName( "DeleteStyle");
		Menu1_Header_DeleteStyle.setOnAction( "trgDelete");
		Menu1_Header_DeleteStyle.setOnDragOff( "");
		Menu1_Header_DeleteStyle.setOnDropOn( "");
		Menu1_Header_DeleteStyle.setOnMouseClick( "");
		Menu1_Header_DeleteStyle.setOnMouseDoubleClick( "");
		Menu1_Header_DeleteStyle.setOnMousePopup( "");
		Menu1_Header_DeleteStyle.setOnNodeCollapsed( "");
		Menu1_Header_DeleteStyle.setOnNodeExpanded( "");
		Menu1_Header_DeleteStyle.setOnNodeWillCollapse( "");
		Menu1_Header_DeleteStyle.setOnNodeWillExpand( "");
		Menu1_Header_DeleteStyle.setOpaque( true);
		Menu1_Header_DeleteStyle.setPressedIcon( null);
		Menu1_Header_DeleteStyle.setReserved1Tag( "");
		Menu1_Header_DeleteStyle.setReserved2Tag( "");
		Menu1_Header_DeleteStyle.setRolloverEnabled( false);
		Menu1_Header_DeleteStyle.setRolloverIcon( null);
		Menu1_Header_DeleteStyle.setRolloverSelectedIcon( null);
		Menu1_Header_DeleteStyle.setSelected( false);
		Menu1_Header_DeleteStyle.setSelectedIcon( null);
		Menu1_Header_DeleteStyle.setSort( 0);
		Menu1_Header_DeleteStyle.setSourceKey( null);
		Menu1_Header_DeleteStyle.setSubThemeID( "");
		Menu1_Header_DeleteStyle.setTabIndex( 0);
		Menu1_Header_DeleteStyle.setTableWidget( 0);
		Menu1_Header_DeleteStyle.setTag( "");
		Menu1_Header_DeleteStyle.setTargetKeys( null);
		Menu1_Header_DeleteStyle.setText( "");
		Menu1_Header_DeleteStyle.setThemeCompID( "");
		Menu1_Header_DeleteStyle.setThemeID( "");
		Menu1_Header_DeleteStyle.setToolTipText( "");
		Menu1_Header_DeleteStyle.setToolbarWidget( 1);
		Menu1_Header_DeleteStyle.setVerticalAlignment( 0);
		Menu1_Header_DeleteStyle.setVerticalTextPosition( 0);
		Menu1_Header_DeleteStyle.setVisible( true);
		Menu1_Header_DeleteStyle.setWidth( 0);
		Menu1_Header_DeleteStyle.setX( 0);
		Menu1_Header_DeleteStyle.setY( 0);
		Menu1ColHeaderStyleModel.addStyle( Menu1_Header_DeleteStyle);
		Menu1RowHeaderStyleModel.addStyle( Menu1_Header_DeleteStyle);
		// The last of the four header styles, also added to both header models below.
		OWExplorerStyleInfo Menu1_Header_AboutStyle = new OWExplorerStyleInfo();
		Menu1_Header_AboutStyle.setDNDData( null);
		Menu1_Header_AboutStyle.setOWBorder( null);
		Menu1_Header_AboutStyle.setZIndex( 0);
		Menu1_Header_AboutStyle.setAccelerator( null);
		Menu1_Header_AboutStyle.setActionCommand( "");
		Menu1_Header_AboutStyle.setAllowDrag( false);
		Menu1_Header_AboutStyle.setAllowDrop( false);
		Menu1_Header_AboutStyle.setBackground( new Color( 238, 238, 238));
		Menu1_Header_AboutStyle.setComponentAttribState( null);
		OWConstraintsInfo Menu1_Header_AboutStyleconstraints = new OWConstraintsInfo();
		Menu1_Header_AboutStyle.setConstraints( Menu1_Header_AboutStyleconstraints);
		Menu1_Header_AboutStyle.setDisabledIcon( null);
		Menu1_Header_AboutStyle.setDisabledSelectedIcon( null);
		Menu1_Header_AboutStyle.setEditable( false);
		Menu1_Header_AboutStyle.setEnabled( true);
		Menu1_Header_AboutStyle.setFont( new Font( "Dialog.bold", Font.BOLD, 12));
		Menu1_Header_AboutStyle.setForeground( new Color( 51, 51, 51));
		Menu1_Header_AboutStyle.setGroupId( 0);
		Menu1_Header_AboutStyle.setHeight( 0);
		Menu1_Header_AboutStyle.setHelpID( "");
		Menu1_Header_AboutStyle.setHorizontalAlignment( 10);
		Menu1_Header_AboutStyle.setHorizontalTextPosition( 11);
		Menu1_Header_AboutStyle.setIcon( null);
		Menu1_Header_AboutStyle.setMenuWidget( 0);
		Menu1_Header_AboutStyle.setMessageID( "");
		Menu1_Header_AboutStyle.setMnemonic( 0);
		Menu1_Header_AboutStyle.setName( "AboutStyle");
		Menu1_Header_AboutStyle.setOnAction( "trgDelete");
		Menu1_Header_AboutStyle.setOnDragOff( "");
		Menu1_Header_AboutStyle.setOnDropOn( "");
		Menu1_Header_AboutStyle.setOnMouseClick( "");
		Menu1_Header_AboutStyle.setOnMouseDoubleClick( "");
		Menu1_Header_AboutStyle.setOnMousePopup( "");
		Menu1_Header_AboutStyle.setOnNodeCollapsed( "");
		Menu1_Header_AboutStyle.setOnNodeExpanded( "");
		Menu1_Header_AboutStyle.setOnNodeWillCollapse( "");
		Menu1_Header_AboutStyle.setOnNodeWillExpand( "");
		Menu1_Header_AboutStyle.setOpaque( true);
		Menu1_Header_AboutStyle.setPressedIcon( null);
		Menu1_Header_AboutStyle.setReserved1Tag( "");
		Menu1_Header_AboutStyle.setReserved2Tag( "");
		Menu1_Header_AboutStyle.setRolloverEnabled( false);
		Menu1_Header_AboutStyle.setRolloverIcon( null);
		Menu1_Header_AboutStyle.setRolloverSelectedIcon( null);
		Menu1_Header_AboutStyle.setSelected( false);
		Menu1_Header_AboutStyle.setSelectedIcon( null);
		Menu1_Header_AboutStyle.setSort( 0);
		Menu1_Header_AboutStyle.setSourceKey( null);
		Menu1_Header_AboutStyle.setSubThemeID( "");
		Menu1_Header_AboutStyle.setTabIndex( 0);
		Menu1_Header_AboutStyle.setTableWidget( 0);
		Menu1_Header_AboutStyle.setTag( "");
		Menu1_Header_AboutStyle.setTargetKeys( null);
		Menu1_Header_AboutStyle.setText( "");
		Menu1_Header_AboutStyle.setThemeCompID( "");
		Menu1_Header_AboutStyle.setThemeID( "");
		Menu1_Header_AboutStyle.setToolTipText( "");
		Menu1_Header_AboutStyle.setToolbarWidget( 1);
		Menu1_Header_AboutStyle.setVerticalAlignment( 0);
		Menu1_Header_AboutStyle.setVerticalTextPosition( 0);
		Menu1_Header_AboutStyle.setVisible( true);
		Menu1_Header_AboutStyle.setWidth( 0);
		Menu1_Header_AboutStyle.setX( 0);
		Menu1_Header_AboutStyle.setY( 0);
		Menu1ColHeaderStyleModel.addStyle( Menu1_Header_AboutStyle);
		Menu1RowHeaderStyleModel.addStyle( Menu1_Header_AboutStyle);

// Each node is wrapped in an OWExplorerNodeContainer. Child entries are added to that container,
// not to the bare node, and the container is what goes under the root.
IOWExplorerNode Menu1_ActionMenu1StyleRootItem = new OWExplorerNode();
Menu1_ActionMenu1StyleRootItem.setText( "Action");
Menu1_ActionMenu1StyleRootItem.setName( "Action");
// The style ID must equal the name given to a style in Menu1StyleModel above, here ActionStyle.
// The two strings have to change together.
Menu1_ActionMenu1StyleRootItem.setStyleID( "ActionStyle");
Menu1_ActionMenu1StyleRootItem.setValue( "Action");
IOWExplorerNodeContainer Menu1_ActionMenu1StyleRootItemContainer = new OWExplorerNodeContainer(Menu1_ActionMenu1StyleRootItem);
// Root entries appear in the order they are added: Action, then Help, then PlaceHolder.
Menu1StyleRoot.add(Menu1_ActionMenu1StyleRootItemContainer);
IOWExplorerNode Menu1_RefreshMenu1_ActionMenu1StyleRootItemContainerItem = new OWExplorerNode();
Menu1_RefreshMenu1_ActionMenu1StyleRootItemContainerItem.setText( "Refresh");
Menu1_RefreshMenu1_ActionMenu1StyleRootItemContainerItem.setName( "Refresh");
Menu1_RefreshMenu1_ActionMenu1StyleRootItemContainerItem.setStyleID( "RefreshStyle");
Menu1_RefreshMenu1_ActionMenu1StyleRootItemContainerItem.setValue( "Refresh");
IOWExplorerNodeContainer Menu1_RefreshMenu1_ActionMenu1StyleRootItemContainerItemContainer = new OWExplorerNodeContainer(Menu1_RefreshMenu1_ActionMenu1StyleRootItemContainerItem);
// Refresh and then Delete become children of the Action container, in that order.
Menu1_ActionMenu1StyleRootItemContainer.add(Menu1_RefreshMenu1_ActionMenu1StyleRootItemContainerItemContainer);
IOWExplorerNode Menu1_DeleteMenu1_ActionMenu1StyleRootItemContainerItem = new OWExplorerNode();
Menu1_DeleteMenu1_ActionMenu1StyleRootItemContainerItem.setText( "Delete");
Menu1_DeleteMenu1_ActionMenu1StyleRootItemContainerItem.setName( "Delete");
Menu1_DeleteMenu1_ActionMenu1StyleRootItemContainerItem.setStyleID( "DeleteStyle");
Menu1_DeleteMenu1_ActionMenu1StyleRootItemContainerItem.setValue( "Delete");
IOWExplorerNodeContainer Menu1_DeleteMenu1_ActionMenu1StyleRootItemContainerItemContainer = new OWExplorerNodeContainer(Menu1_DeleteMenu1_ActionMenu1StyleRootItemContainerItem);
Menu1_ActionMenu1StyleRootItemContainer.add(Menu1_DeleteMenu1_ActionMenu1StyleRootItemContainerItemContainer);
IOWExplorerNode Menu1_HelpMenu1StyleRootItem = new OWExplorerNode();
Menu1_HelpMenu1StyleRootItem.setText( "Help");
Menu1_HelpMenu1StyleRootItem.setName( "Help");
Menu1_HelpMenu1StyleRootItem.setStyleID( "HelpStyle");
Menu1_HelpMenu1StyleRootItem.setValue( "Help");
IOWExplorerNodeContainer Menu1_HelpMenu1StyleRootItemContainer = new OWExplorerNodeContainer(Menu1_HelpMenu1StyleRootItem);
// Help is the second root entry.
Menu1StyleRoot.add(Menu1_HelpMenu1StyleRootItemContainer);
IOWExplorerNode Menu1_AboutMenu1_HelpMenu1StyleRootItemContainerItem = new OWExplorerNode();
Menu1_AboutMenu1_HelpMenu1StyleRootItemContainerItem.setText( "About");
Menu1_AboutMenu1_HelpMenu1StyleRootItemContainerItem.setName( "About");
Menu1_AboutMenu1_HelpMenu1StyleRootItemContainerItem.setStyleID( "AboutStyle");
Menu1_AboutMenu1_HelpMenu1StyleRootItemContainerItem.setValue( "About");
IOWExplorerNodeContainer Menu1_AboutMenu1_HelpMenu1StyleRootItemContainerItemContainer = new OWExplorerNodeContainer(Menu1_AboutMenu1_HelpMenu1StyleRootItemContainerItem);
// About is the only child of Help. Its node's style ID links it to AboutStyle.
Menu1_HelpMenu1StyleRootItemContainer.add(Menu1_AboutMenu1_HelpMenu1StyleRootItemContainerItemContainer);
// PlaceHolder has an empty text and value and uses Style1. It is the third and last root entry.
IOWExplorerNode Menu1_PlaceHolderMenu1StyleRootItem = new OWExplorerNode();
Menu1_PlaceHolderMenu1StyleRootItem.setText( "");
Menu1_PlaceHolderMenu1StyleRootItem.setName( "PlaceHolder");
Menu1_PlaceHolderMenu1StyleRootItem.setStyleID( "Style1");
Menu1_PlaceHolderMenu1StyleRootItem.setValue( "");
IOWExplorerNodeContainer Menu1_PlaceHolderMenu1StyleRootItemContainer = new OWExplorerNodeContainer(Menu1_PlaceHolderMenu1StyleRootItem);
Menu1StyleRoot.add(Menu1_PlaceHolderMenu1StyleRootItemContainer);

	}

	/**
	 * Builds only the table header. One style, Style1, is added to both header models, and four
	 * column nodes go under the column header root. The body model and the row header root are
	 * left empty.
	 */
	private void __Table1Init()
	{
		Table1StyleModel = new OWExplorerModel();
		Table1ColHeaderStyleModel = new OWExplorerTableModel( 1);
		Table1RowHeaderStyleModel = new OWExplorerTableModel( 2);
		Table1StyleRoot = Table1StyleModel.getRoot();
		Table1ColHeaderStyleRoot = Table1ColHeaderStyleModel.getRoot();
		Table1RowHeaderStyleRoot = Table1RowHeaderStyleModel.getRoot();

		// White text on RGB 51,50,255 in plain 12-point Dialog. Unlike the menu styles, this style
		// is set disabled.
		OWExplorerStyleInfo Table1_Header_Style1 = new OWExplorerStyleInfo();
		Table1_Header_Style1.setDNDData( null);
		Table1_Header_Style1.setOWBorder( null);
		Table1_Header_Style1.setZIndex( 0);
		Table1_Header_Style1.setAccelerator( null);
		Table1_Header_Style1.setActionCommand( "");
		Table1_Header_Style1.setAllowDrag( false);
		Table1_Header_Style1.setAllowDrop( false);
		Table1_Header_Style1.setBackground( new Color( 51, 50, 255));
		Table1_Header_Style1.setComponentAttribState( null);
		OWConstraintsInfo Table1_Header_Style1constraints = new OWConstraintsInfo();
		Table1_Header_Style1.setConstraints( Table1_Header_Style1constraints);
		Table1_Header_Style1.setDisabledIcon( null);
		Table1_Header_Style1.setDisabledSelectedIcon( null);
		Table1_Header_Style1.setEditable( false);
		Table1_Header_Style1.setEnabled( false);
		Table1_Header_Style1.setFont( new Font( "Dialog.plain", Font.PLAIN, 12));
		Table1_Header_Style1.setForeground( new Color( 255, 255, 255));
		Table1_Header_Style1.setGroupId( 0);
		Table1_Header_Style1.setHeight( 0);
		Table1_Header_Style1.setHelpID( "");
		Table1_Header_Style1.setHorizontalAlignment( 0);
		Table1_Header_Style1.setHorizontalTextPosition( 0);
		Table1_Header_Style1.setIcon( null);
		Table1_Header_Style1.setMenuWidget( 0);
		Table1_Header_Style1.setMessageID( "");
		Table1_Header_Style1.setMnemonic( 0);
		Table1_Header_Style1.setName( "Style1");
		Table1_Header_Style1.setOnAction( "");
		Table1_Header_Style1.setOnDragOff( "");
		Table1_Header_Style1.setOnDropOn( "");
		Table1_Header_Style1.setOnMouseClick( "");
		Table1_Header_Style1.setOnMouseDoubleClick( "");
		Table1_Header_Style1.setOnMousePopup( "");
		Table1_Header_Style1.setOnNodeCollapsed( "");
		Table1_Header_Style1.setOnNodeExpanded( "");
		Table1_Header_Style1.setOnNodeWillCollapse( "");
		Table1_Header_Style1.setOnNodeWillExpand( "");
		Table1_Header_Style1.setOpaque( true);
		Table1_Header_Style1.setPressedIcon( null);
		Table1_Header_Style1.setReserved1Tag( "");
		Table1_Header_Style1.setReserved2Tag( "");
		Table1_Header_Style1.setRolloverEnabled( false);
		Table1_Header_Style1.setRolloverIcon( null);
		Table1_Header_Style1.setRolloverSelectedIcon( null);
		Table1_Header_Style1.setSelected( false);
		Table1_Header_Style1.setSelectedIcon( null);
		Table1_Header_Style1.setSort( 0);
		Table1_Header_Style1.setSourceKey( null);
		Table1_Header_Style1.setSubThemeID( "");
		Table1_Header_Style1.setTabIndex( 0);
		Table1_Header_Style1.setTableWidget( 0);
		Table1_Header_Style1.setTag( "");
		Table1_Header_Style1.setTargetKeys( null);
		Table1_Header_Style1.setText( "");
		Table1_Header_Style1.setThemeCompID( "");
		Table1_Header_Style1.setThemeID( "");
		Table1_Header_Style1.setToolTipText( "");
		Table1_Header_Style1.setToolbarWidget( 1);
		Table1_Header_Style1.setVerticalAlignment( 0);
		Table1_Header_Style1.setVerticalTextPosition( 0);
		Table1_Header_Style1.setVisible( true);
		Table1_Header_Style1.setWidth( 0);
		Table1_Header_Style1.setX( 0);
		Table1_Header_Style1.setY( 0);
		// The same Style1 object is added to both header models. Each column node below refers to
		// it by the name Style1.
		Table1ColHeaderStyleModel.addStyle( Table1_Header_Style1);
		Table1RowHeaderStyleModel.addStyle( Table1_Header_Style1);

// Columns are added in the order Partition, IP Address, Status, Last Updated. The shown text may
// contain a space while name and value do not; for example, the text "IP Address" has the value
// "IPAddress".
IOWExplorerNode Table1_PartitionTable1ColHeaderStyleRootItem = new OWExplorerNode();
Table1_PartitionTable1ColHeaderStyleRootItem.setText( "Partition");
Table1_PartitionTable1ColHeaderStyleRootItem.setName( "Partition");
Table1_PartitionTable1ColHeaderStyleRootItem.setStyleID( "Style1");
Table1_PartitionTable1ColHeaderStyleRootItem.setValue( "Partition");
IOWExplorerNodeContainer Table1_PartitionTable1ColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(Table1_PartitionTable1ColHeaderStyleRootItem);
Table1ColHeaderStyleRoot.add(Table1_PartitionTable1ColHeaderStyleRootItemContainer);
IOWExplorerNode Table1_IPAddressTable1ColHeaderStyleRootItem = new OWExplorerNode();
Table1_IPAddressTable1ColHeaderStyleRootItem.setText( "IP Address");
Table1_IPAddressTable1ColHeaderStyleRootItem.setName( "IPAddress");
Table1_IPAddressTable1ColHeaderStyleRootItem.setStyleID( "Style1");
Table1_IPAddressTable1ColHeaderStyleRootItem.setValue( "IPAddress");
IOWExplorerNodeContainer Table1_IPAddressTable1ColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(Table1_IPAddressTable1ColHeaderStyleRootItem);
Table1ColHeaderStyleRoot.add(Table1_IPAddressTable1ColHeaderStyleRootItemContainer);
IOWExplorerNode Table1_StatusTable1ColHeaderStyleRootItem = new OWExplorerNode();
Table1_StatusTable1ColHeaderStyleRootItem.setText( "Status");
Table1_StatusTable1ColHeaderStyleRootItem.setName( "Status");
Table1_StatusTable1ColHeaderStyleRootItem.setStyleID( "Style1");
Table1_StatusTable1ColHeaderStyleRootItem.setValue( "Status");
IOWExplorerNodeContainer Table1_StatusTable1ColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(Table1_StatusTable1ColHeaderStyleRootItem);
Table1ColHeaderStyleRoot.add(Table1_StatusTable1ColHeaderStyleRootItemContainer);
IOWExplorerNode Table1_LastUpdatedTable1ColHeaderStyleRootItem = new OWExplorerNode();
Table1_LastUpdatedTable1ColHeaderStyleRootItem.setText( "Last Updated");
Table1_LastUpdatedTable1ColHeaderStyleRootItem.setName( "LastUpdated");
Table1_LastUpdatedTable1ColHeaderStyleRootItem.setStyleID( "Style1");
Table1_LastUpdatedTable1ColHeaderStyleRootItem.setValue( "LastUpdated");
IOWExplorerNodeContainer Table1_LastUpdatedTable1ColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(Table1_LastUpdatedTable1ColHeaderStyleRootItem);
// Last Updated is the fourth and last column header.
Table1ColHeaderStyleRoot.add(Table1_LastUpdatedTable1ColHeaderStyleRootItemContainer);

	}  


	/**
	 *  <br><p>Description: event handler method.</p>
	 *
	 */
public  void aboutClicked()
{
	// helper is assigned only in initForm. Before trgInit has run, helper is null and this call
	// throws NullPointerException, which handleTrigger passes on to its caller.
	helper.aboutClicked();

}


	/**
	 *  <br><p>Description: event handler method.</p>
	 *
	 */
public  void deleteClicked()
{
	// Deletion is left entirely to the helper. This method changes no field of the form directly.
	helper.deleteClicked();

}


	/**
	 *  <br><p>Description: event handler method.</p>
	 *
	 */
public  void initForm()
{
	// The null check makes the setup happen once. A repeated trgInit neither replaces the helper
	// nor calls helper.initForm again. Because helper is a public field, a helper assigned from
	// outside also causes this setup to be skipped.
	if(helper==null)
	{
		// The helper is given this form. The field is assigned before helper.initForm runs, so any
		// handler reached during that call already finds helper set.
		helper=new MedServerMgrHelper(this);
		helper.initForm();
	}

}


	/**
	 *  <br><p>Description: event handler method.</p>
	 *
	 */
public  void refreshClicked()
{
	// Needs helper set by an earlier trgInit, like the other delegating handlers.
	helper.refreshClicked();
}


	/**
	 *  <br><p>Description: event handler method.</p>
	 *
	 */
public  void tableClicked()
{
	// Reached through the trgTable trigger. It needs helper to be set.
	helper.tableClicked();
}


	/**
	 * @param pEvent OWEvent
	 */
	public void action( OWEvent pEvent)
	{
		// The call binds to storeModel(IOWRuntime), which passes a null id to the subclass.
		// setScreenData runs afterwards, so the screen is written from the model after it has been
		// updated.
		storeModel( pEvent);  
		setScreenData();
	}


	/**
	 * @param pException Exception
	 */
	public void exceptionOccurred( Exception pException)
	{
		// Prints the stack trace and returns normally. The exception is not rethrown.
		pException.printStackTrace();
	}


	/**
	 * @param pFailureDescription String
	 */
	public void disconnectOccurred( String pFailureDescription)
	{
		// Only writes the reason to standard error. No form state changes here.
		System.err.println( "A disconnect occurred, reason: " +
			pFailureDescription);
	}
}
