/*
 * A Swing form for a list of mediation servers, built on MedServerFormGENERIC. onCreate builds a
 * border-layout form with a scrolled grid panel inside it, holding a title label, a data table, a
 * small menu widget and a button panel with Refresh and Delete buttons, and then setGUIDefaults
 * applies sizes, bounds, colours, fonts and tab indexes. Most lifecycle callbacks wrap a component
 * check in pre_ and post_ hooks. onInit and both button actions send a named trigger to the form
 * controller when one is set, and otherwise call handleTrigger locally. Helpers that use
 * reflection find a child component by its name, then read or write a property or call a method on
 * it.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.plaf.ColorUIResource;

/**
 * The component and text fields used below, such as Panel1, Table1 and Label1_text, are not
 * declared here, so they are inherited, and onCreate is where they get their instances.
 */
public class MedServerFormJAVAGUI extends MedServerFormGENERIC {

	MouseEvent mouseEvent = null;
	/**
	 * Only setReference and getReference use this flag, and it is false until setReference changes
	 * it.
	 */
	boolean isReference = false;

	/**
	 * Constructor
	 */
	public MedServerFormJAVAGUI() {
		// Every constructor runs the superclass constructor first and then onCreate, so the
		// components exist once construction returns.
		super();
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			// The stack trace is printed first, because the RuntimeException message carries only
			// the class name of the form that failed.
			throw new RuntimeException("Error during construction of form : "
					+ this.getClass().getName());
		}
	}

	public MedServerFormJAVAGUI(String pId) {
		// Same build sequence as the no-argument constructor, with the superclass given an id.
		super(pId);

		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ this.getClass().getName());
		}
	}

	public MedServerFormJAVAGUI(Hashtable pFormProps) {
		// Same build sequence again, with the superclass given a table of form properties.
		super(pFormProps);

		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ this.getClass().getName());
		}

	}

	/*
	 * This function returns a layout specific form thread implementation.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		// Each call wraps the given work in a new OWFormThread, and nothing is cached between
		// calls.
		IOWFormThread formThread = new OWFormThread(pWork);
		return formThread;
	}

	/**
	 * getFormType
	 */
	public int getFormType() {
		// Returns the fixed code 1, and no state of the form affects it.
		return 1;
	}

	public void onShow() {
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		// onCreate sets Form1_title to an empty string, so the title stays empty unless that field
		// is changed before the form is shown.
		this.setTitle(Form1_title);
		post_onShow();
	}

	public void onClose() {
		pre_onClose();
		// The superclass close runs before the component check and the listener shutdown.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		try {
			// Any failure while stopping listeners is printed and swallowed, so post_onClose still
			// runs.
			this.stopListeners();
		} catch (Exception e) {
			e.printStackTrace();
		}
		post_onClose();
	}

	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		post_onVisible();
	}

	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		if (getFormController() != null) {
			// Busy is raised and lowered back to back with no work between them, so the controller
			// ends up not busy.
			getFormController().setBusy(true);
		}
		if (getFormController() != null) {
			getFormController().setBusy(false);
		}
		post_onActivate();
	}

	public void onDeactivate() {
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	public void onInit() {
		pre_onInit();
		// The superclass init runs before the trgInit trigger fires.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		if (getFormController() == null) {
			try {
				// With no controller the trigger is handled locally, and a failure is printed
				// rather than thrown.
				handleTrigger("trgInit");
			} catch (Exception e) {
				System.out.println("Exception in handle trigger : "
						+ "trgInit");
				e.printStackTrace();
			}
		} else {
			// The controller receives the form itself as the trigger source, whereas the button
			// actions pass the button.
			getFormController().processTrigger("trgInit", this);
		}
		post_onInit();
	}

	/**
	 * setGUIDefaults
	 */
	public void setGUIDefaults() {
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((OWPanel) Panel1).setBorderTitle("");
		((OWPanel) Panel1).setBorderVisible(true);
		((OWPanel) Panel1).setPreferredSize(new Dimension(450, 211));
		((OWPanel) Panel1).setName("Panel1");
		// The scroll pane covers 450 by 211 from the origin, the same size as Panel1's grid:
		// columns 10+330+100+10 make 450 and rows 4+28+4+170+5 make 211.
		Panel1SCROLLPANE
				.setBounds(new Rectangle(0, 0, 450, 211));
		// Containers and the label get tab index -1, and the table, the menu and the buttons get
		// 0.
		Panel1.setTabIndex(-1);
		OWThemeUtility.setForeground(Panel1, new ColorUIResource(-16777216));
		OWThemeUtility
				.setBackground(Panel1, new ColorUIResource(-3355444));
		Panel1.setEnabled(true);
		Panel1.setAllowDrop(false);
		Panel1.setAllowDrag(false);
		Panel1.setVisible(true);
		Panel1.setOpaque(true);
		OWThemeUtility.setFont(Panel1, new Font("Dialog.plain", 0, 12));
		// Empty handler names give Menu1 no mouse trigger.
		Menu1.setOnMouseClick("");
		Menu1.setOnMouseDoubleClick("");
		Menu1.setOnMousePopup("");
		Menu1.setOnMouseClick("");
		Menu1.setOnMouseDoubleClick("");
		Menu1.setOnMousePopup("");
		((OWGDataWidget) Menu1).setName("Menu1");
		((OWGDataWidget) Menu1).setBounds(new Rectangle(340, 4, 100, 28));
		Menu1.setTabIndex(0);
		OWThemeUtility.setForeground(Menu1, new ColorUIResource(-16777216));
		OWThemeUtility
				.setBackground(Menu1, new ColorUIResource(-3355444));
		Menu1.setEnabled(true);
		Menu1.setAllowDrop(false);
		Menu1.setAllowDrag(false);
		Menu1.setVisible(true);
		Menu1.setOpaque(true);
		OWThemeUtility.setFont(Menu1, new Font("Dialog.plain", 0, 12));
		Menu1.setViewType(2);
		((OWPanel) ButtonPanel).setBorderTitle("");
		((OWPanel) ButtonPanel).setBorderVisible(true);
		((OWPanel) ButtonPanel).setPreferredSize(new Dimension(100, 170));
		((OWPanel) ButtonPanel).setName("ButtonPanel");
		((OWPanel) ButtonPanel).setBounds(new Rectangle(340, 36, 100, 170));
		ButtonPanel.setTabIndex(-1);
		OWThemeUtility.setForeground(ButtonPanel, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(ButtonPanel, new ColorUIResource(-3355444));
		ButtonPanel.setEnabled(true);
		ButtonPanel.setAllowDrop(false);
		ButtonPanel.setAllowDrag(false);
		ButtonPanel.setVisible(true);
		ButtonPanel.setOpaque(true);
		OWThemeUtility.setFont(ButtonPanel, new Font("Dialog.plain", 0, 12));
		((OWFCButton2) btnDelete).setName("btnDelete");
		((OWFCButton2) btnDelete).setBounds(new Rectangle(5, 36, 80, 28));
		btnDelete.setTabIndex(0);
		OWThemeUtility.setForeground(btnDelete, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(btnDelete, new ColorUIResource(-3355444));
		btnDelete.setEnabled(true);
		btnDelete.setAllowDrop(false);
		btnDelete.setAllowDrag(false);
		btnDelete.setVisible(true);
		btnDelete.setOpaque(true);
		OWThemeUtility.setFont(btnDelete, new Font("Dialog.plain", 0, 12));
		((OWFCButton2) btnRefresh).setName("btnRefresh");
		((OWFCButton2) btnRefresh).setBounds(new Rectangle(5, 4, 80, 28));
		btnRefresh.setTabIndex(0);
		OWThemeUtility.setForeground(btnRefresh, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(btnRefresh, new ColorUIResource(-3355444));
		btnRefresh.setEnabled(true);
		btnRefresh.setAllowDrop(false);
		btnRefresh.setAllowDrag(false);
		btnRefresh.setVisible(true);
		btnRefresh.setOpaque(true);
		OWThemeUtility.setFont(btnRefresh, new Font("Dialog.plain", 0, 12));
		// A click on the table fires the trgTable trigger by name, and double-click and popup have
		// no handler.
		Table1.setOnMouseClick("trgTable");
		Table1.setOnMouseDoubleClick("");
		Table1.setOnMousePopup("");
		Table1.setOnMouseClick("trgTable");
		Table1.setOnMouseDoubleClick("");
		Table1.setOnMousePopup("");
		((OWGDataWidget) Table1).setName("Table1");
		((OWGDataWidget) Table1).setBounds(new Rectangle(10, 36, 330, 170));
		Table1.setTabIndex(0);
		OWThemeUtility.setForeground(Table1, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(Table1, new ColorUIResource(-3355444));
		Table1.setEnabled(true);
		Table1.setAllowDrop(false);
		Table1.setAllowDrag(false);
		Table1.setVisible(true);
		Table1.setOpaque(true);
		OWThemeUtility.setFont(Table1, new Font("Dialog.plain", 0, 12));
		Table1.setViewType(6);

		// The label text is set directly here, while onCreate stores the same text in Label1_text,
		// which setScreenData later writes back to the label.
		Label1.setText("Mediation Servers");
		((OWFCLabel) Label1).setHorizontalAlignment(2);
		((OWFCLabel) Label1).setVerticalAlignment(0);
		((OWFCLabel) Label1).setDisplayedMnemonic(0);
		((OWFCLabel) Label1).setHorizontalTextPosition(11);
		((OWFCLabel) Label1).setVerticalTextPosition(0);
		((OWFCLabel) Label1).setName("Label1");
		((OWFCLabel) Label1).setBounds(new Rectangle(10, 4, 330, 28));
		Label1.setTabIndex(-1);
		OWThemeUtility
				.setForeground(Label1, new ColorUIResource(-16777216));
		OWThemeUtility
				.setBackground(Label1, new ColorUIResource(-3355444));
		Label1.setEnabled(true);
		Label1.setAllowDrop(false);
		Label1.setAllowDrag(false);
		Label1.setVisible(true);
		// The label is not opaque, so the panel's background shows behind it.
		Label1.setOpaque(false);
		OWThemeUtility.setFont(Label1, new Font("Dialog.plain", 0, 12));
		post_setGUIDefaults();
	}

	/**
	 * onCreate
	 */
	public void onCreate() {
		super.onCreate();
		// Removing all children first makes the components built below the only ones in the form.
		this.removeAll();
		// The form takes its width and height from the superclass before any layout is set.
		this.setSize(super.getFormWidth(), super.getFormHeight());
		OWBorderLayout layout = new OWBorderLayout();
		this.setLayout(layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		try {
			// The theme instance is fetched before the background is set, and any failure here is
			// printed while construction goes on.
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color(-3223858));
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.setName("Form1");
		Form1_title = "";
		Panel1 = new OWPanel();
		((OWPanel) Panel1).setName("Panel1");
		OWBorderConstraints Panel1_constraints = new OWBorderConstraints();
		// Panel1 sits in the center of the border layout, so it takes the space left over.
		Panel1_constraints.position = "Center";
		Panel1_constraints.useDefaultSize = true;
		Panel1_constraints.preferredHeight = 20;
		Panel1_constraints.preferredWidth = 20;
		OWGridLayout Panel1_layout = new OWGridLayout();
		// Row heights 4, 28, 4, 170 and 5 add up to 211, the panel height used in setGUIDefaults.
		// Only the 170 row passes true.
		Panel1_layout.addRow(new Double("4"), false);
		Panel1_layout.addRow(new Double("28"), false);
		Panel1_layout.addRow(new Double("4"), false);
		Panel1_layout.addRow(new Double("170"), true);
		Panel1_layout.addRow(new Double("5"), false);

		// Column widths 10, 330, 100 and 10 add up to 450. Only the 330 column passes true.
		Panel1_layout.addColumn(new Double("10"), false);
		Panel1_layout.addColumn(new Double("330"), true);
		Panel1_layout.addColumn(new Double("100"), false);
		Panel1_layout.addColumn(new Double("10"), false);
		((OWPanel) Panel1).setLayout(Panel1_layout);
		// The form's center receives the scroll pane rather than Panel1 itself, so Panel1 scrolls
		// inside it.
		Panel1SCROLLPANE = new JScrollPane((OWPanel) Panel1);
		add(Panel1SCROLLPANE, Panel1_constraints);
		Menu1 = new OWGDataWidget();
		((OWGDataWidget) Menu1).setName("Menu1");
		Menu1.setFloatable(true);
		Menu1.setSort(0);
		Menu1.setClip(0);
		Menu1.setLines(0);
		Menu1.setAutoResizeMode(0);
		Menu1.setSelectionMode(0);
		Menu1.setCellHeightSpacing(1);
		Menu1.setCellWidthSpacing(1);
		Menu1.setRowSelectionAllowed(true);
		Menu1.setColSelectionAllowed(false);
		Menu1.setViewCount(0);
		Menu1.setOrientation(0);
		Menu1.setStretch(0);
		Menu1.setAutoToolTipPolicy(0);
		Menu1.setVerticalAlignment(1);
		Menu1.setHorizontalAlignment(4);
		Menu1.setScrollToRow(-1);
		Menu1.setSelectionBackground(new Color(-3355393));
		Menu1.setSelectionForeground(new Color(-16777216));
		Menu1.setLinesColor(new Color(-6710887));
		// The table and header models come from inherited fields, so they must already be set by
		// the superclass at this point.
		Menu1.setModel(Menu1StyleModel);
		Menu1.setColumnHeaderModel(Menu1ColHeaderStyleModel);
		Menu1.setRowHeaderModel(Menu1RowHeaderStyleModel);
		Menu1.setAutoRefresh(true);
		Menu1.setViewType(2);
		OWGridConstraints Menu1_constraints = new OWGridConstraints();
		// Read as 1-based, row 2 and column 3 are the 28-pixel row and the 100-pixel column, the
		// same cell that setGUIDefaults places Menu1 in at x 340, y 4.
		Menu1_constraints.row = 2;
		Menu1_constraints.column = 3;
		Menu1_constraints.rowspan = 1;
		Menu1_constraints.colspan = 1;
		Menu1_constraints.fill = 4;
		Menu1_constraints.anchor = 108;
		Menu1_constraints.insets.top = 0;
		Menu1_constraints.insets.left = 0;
		Menu1_constraints.insets.bottom = 0;
		Menu1_constraints.insets.right = 0;
		Menu1_constraints.preferredHeight = 2;
		Menu1_constraints.preferredWidth = 1;
		((OWPanel) Panel1).add((OWGDataWidget) Menu1, Menu1_constraints);
		ButtonPanel = new OWPanel();
		((OWPanel) ButtonPanel).setName("ButtonPanel");
		OWGridConstraints ButtonPanel_constraints = new OWGridConstraints();
		// Row 4 and column 3 are the 170-pixel row and the 100-pixel column, under the menu.
		ButtonPanel_constraints.row = 4;
		ButtonPanel_constraints.column = 3;
		ButtonPanel_constraints.rowspan = 1;
		ButtonPanel_constraints.colspan = 1;
		ButtonPanel_constraints.fill = 4;
		ButtonPanel_constraints.anchor = 108;
		ButtonPanel_constraints.insets.top = 0;
		ButtonPanel_constraints.insets.left = 0;
		ButtonPanel_constraints.insets.bottom = 0;
		ButtonPanel_constraints.insets.right = 0;
		ButtonPanel_constraints.preferredHeight = 150;
		ButtonPanel_constraints.preferredWidth = 100;
		OWGridLayout ButtonPanel_layout = new OWGridLayout();
		// Rows 4+28+4+28+106 make 170 and columns 5+80+15 make 100, matching the 100 by 170 size
		// given to ButtonPanel.
		ButtonPanel_layout.addRow(new Double("4"), false);
		ButtonPanel_layout.addRow(new Double("28"), false);
		ButtonPanel_layout.addRow(new Double("4"), false);
		ButtonPanel_layout.addRow(new Double("28"), false);
		ButtonPanel_layout.addRow(new Double("106"), true);
		ButtonPanel_layout.addColumn(new Double("5"), false);
		ButtonPanel_layout.addColumn(new Double("80"), false);
		ButtonPanel_layout.addColumn(new Double("15"), true);
		((OWPanel) ButtonPanel).setLayout(ButtonPanel_layout);
		((OWPanel) Panel1).add((OWPanel) ButtonPanel, ButtonPanel_constraints);
		btnDelete = new OWFCButton2();
		((OWFCButton2) btnDelete).setName("btnDelete");
		btnDelete.setText("Delete");
		btnDelete.setMnemonic(0);
		// Both buttons carry the same action command, so the command string does not tell them
		// apart, and each button's own adapter names the method it calls.
		btnDelete.setActionCommand("Button1");
		((OWFCButton2) btnDelete).addActionListener(new OWMethodActionAdapter(this,
				"btnDelete_onAction"));
		btnDelete.setRolloverEnabled(false);
		btnDelete.setHorizontalAlignment(0);
		btnDelete.setHorizontalTextPosition(11);
		btnDelete.setVerticalAlignment(0);
		btnDelete.setVerticalTextPosition(0);
		OWGridConstraints btnDelete_constraints = new OWGridConstraints();
		// Row 4 and column 2 of ButtonPanel's grid are the second 28-pixel row and the 80-pixel
		// column.
		btnDelete_constraints.row = 4;
		btnDelete_constraints.column = 2;
		btnDelete_constraints.rowspan = 1;
		btnDelete_constraints.colspan = 1;
		btnDelete_constraints.fill = 4;
		btnDelete_constraints.anchor = 108;
		btnDelete_constraints.insets.top = 0;
		btnDelete_constraints.insets.left = 0;
		btnDelete_constraints.insets.bottom = 0;
		btnDelete_constraints.insets.right = 0;
		btnDelete_constraints.preferredHeight = 26;
		btnDelete_constraints.preferredWidth = 78;
		((OWPanel) ButtonPanel).add((OWFCButton2) btnDelete, btnDelete_constraints);
		btnRefresh = new OWFCButton2();
		((OWFCButton2) btnRefresh).setName("btnRefresh");
		btnRefresh.setText("Refresh");
		btnRefresh.setMnemonic(0);
		btnRefresh.setActionCommand("Button1");
		((OWFCButton2) btnRefresh).addActionListener(new OWMethodActionAdapter(this,
				"btnRefresh_onAction"));
		btnRefresh.setRolloverEnabled(false);
		btnRefresh.setHorizontalAlignment(0);
		btnRefresh.setHorizontalTextPosition(11);
		btnRefresh.setVerticalAlignment(0);
		btnRefresh.setVerticalTextPosition(0);
		OWGridConstraints btnRefresh_constraints = new OWGridConstraints();
		// Row 2 puts Refresh in the first 28-pixel row, above Delete in the same column.
		btnRefresh_constraints.row = 2;
		btnRefresh_constraints.column = 2;
		btnRefresh_constraints.rowspan = 1;
		btnRefresh_constraints.colspan = 1;
		btnRefresh_constraints.fill = 4;
		btnRefresh_constraints.anchor = 108;
		btnRefresh_constraints.insets.top = 0;
		btnRefresh_constraints.insets.left = 0;
		btnRefresh_constraints.insets.bottom = 0;
		btnRefresh_constraints.insets.right = 0;
		btnRefresh_constraints.preferredHeight = 26;
		btnRefresh_constraints.preferredWidth = 78;
		((OWPanel) ButtonPanel).add((OWFCButton2) btnRefresh, btnRefresh_constraints);
		Table1 = new OWGDataWidget();
		((OWGDataWidget) Table1).setName("Table1");
		Table1.setFloatable(true);
		Table1.setSort(1);
		Table1.setClip(1);
		Table1.setLines(0);
		Table1.setAutoResizeMode(3);
		Table1.setSelectionMode(0);
		Table1.setCellHeightSpacing(1);
		Table1.setCellWidthSpacing(1);
		Table1.setRowSelectionAllowed(true);
		Table1.setColSelectionAllowed(false);
		Table1.setViewCount(0);
		Table1.setOrientation(0);
		Table1.setStretch(0);
		Table1.setAutoToolTipPolicy(0);
		Table1.setVerticalAlignment(1);
		Table1.setHorizontalAlignment(2);
		Table1.setScrollToRow(-1);
		Table1.setSelectionBackground(new Color(-3355393));
		Table1.setSelectionForeground(new Color(-16777216));
		Table1.setLinesColor(new Color(-6710887));
		Table1.setModel(Table1StyleModel);
		Table1.setColumnHeaderModel(Table1ColHeaderStyleModel);
		Table1.setRowHeaderModel(Table1RowHeaderStyleModel);
		Table1.setAutoRefresh(true);
		Table1.setViewType(6);
		OWGridConstraints Table1_constraints = new OWGridConstraints();
		// Row 4 and column 2 are the 170-pixel row and the 330-pixel column, next to ButtonPanel.
		Table1_constraints.row = 4;
		Table1_constraints.column = 2;
		Table1_constraints.rowspan = 1;
		Table1_constraints.colspan = 1;
		Table1_constraints.fill = 4;
		Table1_constraints.anchor = 108;
		Table1_constraints.insets.top = 0;
		Table1_constraints.insets.left = 0;
		Table1_constraints.insets.bottom = 0;
		Table1_constraints.insets.right = 0;
		Table1_constraints.preferredHeight = 150;
		Table1_constraints.preferredWidth = 453;
		((OWPanel) Panel1).add((OWGDataWidget) Table1, Table1_constraints);
		Label1 = new OWFCLabel();
		((OWFCLabel) Label1).setName("Label1");
		// Only the field is set here, and the visible text is applied in setGUIDefaults.
		Label1_text = "Mediation Servers";
		OWGridConstraints Label1_constraints = new OWGridConstraints();
		Label1_constraints.row = 2;
		Label1_constraints.column = 2;
		Label1_constraints.rowspan = 1;
		Label1_constraints.colspan = 1;
		Label1_constraints.fill = 4;
		Label1_constraints.anchor = 108;
		Label1_constraints.insets.top = 0;
		Label1_constraints.insets.left = 0;
		Label1_constraints.insets.bottom = 0;
		Label1_constraints.insets.right = 0;
		Label1_constraints.preferredHeight = 16;
		Label1_constraints.preferredWidth = 38;
		((OWPanel) Panel1).add((OWFCLabel) Label1, Label1_constraints);
		// setGUIDefaults uses every component field, so it has to run after they are all built, or
		// it would reach null fields.
		setGUIDefaults();
		post_onCreate();
	}

	/**
	 * Reads the component texts into the form fields.
	 */
	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		// Copies the current texts into the fields, and setScreenData does the reverse.
		btnDelete_text = btnDelete.getText();
		btnRefresh_text = btnRefresh.getText();
		Label1_text = Label1.getText();
	}

	/**
	 * Writes the form fields into the component texts.
	 */
	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		btnDelete.setText(btnDelete_text);
		btnRefresh.setText(btnRefresh_text);
		Label1.setText(Label1_text);
	}

	/**
	 * Initialize all comps for listeners
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
		// Walks the component tree. When a child is an embedded runtime form, that form gets this
		// form's controller and starts its own listeners, and the walk does not go into its
		// children. Any other container is searched recursively. A child that implements
		// IOWRuntimeForm but is not an OWFCParentPanel throws ClassCastException.
		for (int i = 0; i < pComps.length; i++) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(
						this.getFormController(), true);
				((OWFCParentPanel) pComps[i]).initListeners();
			} else if (pComps[i] instanceof Container) {
				initAllCompsListeners(((Container) pComps[i]).getComponents());
			}
		}
	}

	/**
	 * initListeners
	 */
	public void initListeners() throws Exception {
		// The form's own listeners start before those of the embedded forms found below it.
		super.initListeners();
		Component[] comps = this.getComponents();
		initAllCompsListeners(comps);
	}

	public void setReference(boolean pIsReference) {
		isReference = pIsReference;
	}

	public boolean getReference() {
		return isReference;
	}

	/**
	 * stopListeners
	 */
	public void stopListeners() throws Exception {
		// The superclass listeners stop first. Only direct children are checked here, without the
		// recursion that initListeners uses, and each embedded form gets the controller again
		// before it stops.
		super.stopListeners();
		Component[] comps = this.getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) comps[i]).setFormController(
						this.getFormController(), true);
				((IOWRuntimeForm) comps[i]).stopListeners();
			}
		}
	}

	public Dimension getPreferredSize() {
		// Returns a fixed 450 by 175, whatever the components contain. The width matches the 450
		// total of the grid.
		return new Dimension(450, 175);
	}

	/**
	 * Action method for the Delete button
	 */
	public void btnDelete_onAction(ActionEvent pActionEvent) {
		// The button that fired the event is passed on as the trigger source.
		Component parentObj = (Component) pActionEvent.getSource();
		if (this.getFormController() != null) {
			// Busy is set before the trigger, and the finally block clears it even if
			// processTrigger throws. Failures in local handling are printed, while exceptions from
			// the controller still propagate once busy is cleared.
			this.getFormController().setBusy(true);
		}
		try {
			if (this.getFormController() == null) {
				try {
					handleTrigger("trgDelete");
				} catch (Exception e) {
					System.out.println("Exception in handle trigger : "
							+ "trgDelete");
					e.printStackTrace();
				}
			} else {
				getFormController().processTrigger("trgDelete", parentObj);
			}
		} finally {
			if (this.getFormController() != null) {
				this.getFormController().setBusy(false);
			}
		}
	}

	/**
	 * Action method for the Refresh button
	 */
	public void btnRefresh_onAction(ActionEvent pActionEvent) {
		// Same flow as the Delete action, but with the trgRefresh trigger.
		Component parentObj = (Component) pActionEvent.getSource();
		if (this.getFormController() != null) {
			this.getFormController().setBusy(true);
		}
		try {
			if (this.getFormController() == null) {
				try {
					handleTrigger("trgRefresh");
				} catch (Exception e) {
					System.out.println("Exception in handle trigger : "
							+ "trgRefresh");
					e.printStackTrace();
				}
			} else {
				getFormController().processTrigger("trgRefresh", parentObj);
			}
		} finally {
			if (this.getFormController() != null) {
				this.getFormController().setBusy(false);
			}
		}
	}

	/**
	 * Get GUI Property Value
	 */
	public Object getGUIPropertyValue(String pComponentName,
			String pPropertyName) throws Exception {
		// Looks the component up by the name given to setName in onCreate, such as "Table1". An
		// unknown name throws an exception instead of returning null.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);
		if (comp == null) {
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
	}

	/**
	 * Set GUI property Value
	 */
	public void setGUIPropertyValue(String pComponentName,
			String pPropertyName, Object pPropertyValue) throws Exception {
		// Same lookup as the getter, and an unknown name throws before any property is written.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);
		if (comp == null) {
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
	}

	/**
	 * Call Object/GUI Method
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName,
			Object pParam) throws Exception {
		// Same lookup, then the named method is called on the component with a single parameter,
		// and its result is returned.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);
		if (comp == null) {
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
	}

	public Vector readModel(String pName) {

		Vector retVec = new Vector();

		return retVec;
	}

	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
		Object obj = null;

	}
}
