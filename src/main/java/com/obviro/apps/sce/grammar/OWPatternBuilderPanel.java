package com.obviro.apps.sce.grammar;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodListSelectionAdapter;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.core.metamodel.base.IOWPatternDefs;
import com.obviro.core.metamodel.base.OWPattern;
import com.obviro.core.metamodel.base.OWPatternSegment;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.REMatch;
import gnu.regexp.RESyntax;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableCellEditor;

/**
 * Editor for one OWPattern. Its segments are joined into a POSIX extended regex, which is tested
 * against the sample text, and the matched text is highlighted.
 */
public class OWPatternBuilderPanel
extends JPanel
implements IOWPatternDefs {

   // GUI components
   private JPanel builderPane     = new JPanel();

   private JPanel namePane        = new JPanel();
   private JLabel nameLabel       = new JLabel("Name:");
   private JTextField nameText    = new JTextField();
   private JCheckBox rootCheck    = new JCheckBox("Root");
   private JCheckBox caseCheck    = new JCheckBox("Ignore Case");

   private JTabbedPane tabPane    = new JTabbedPane();
   private JPanel listPane        = new JPanel();
   private JList patternList      = null;
   private JButton butPatternUp   = new JButton("Up");
   private JButton butPatternDown = new JButton("Down");
   private JButton butPatternDel  = new JButton("Delete");
   private OWPatternListModel listModel  = null;

   private JPanel parameterPane = new JPanel();
   private OWPatternTableModel tableModel = null;
   private JTable parameterTable = null;

   private JPanel detailPane      = new JPanel();

   private JEditorPane textBean   = new JEditorPane();
   private JCheckBox expertCheck  = new JCheckBox("Expert Mode");
   private JTextField patternText = new JTextField();

   private JPanel patternPane     = new JPanel();
   private JComboBox appendBox    = new JComboBox(appendTypeString);
   private JToggleButton butBeginGroup = new JToggleButton("(");
   private JComboBox countBox     = new JComboBox(countTypeString);
   private JTextField countField = new JTextField(3);
   private JComboBox typeBox     = new JComboBox(dataTypeString);
   private JTextField typeField   = new JTextField();
   private JToggleButton butEndGroup = new JToggleButton(")");
   private JButton butAddPattern  = new JButton("Add");
   private JButton butUpdatePattern  = new JButton("Update");

   // Pattern matching objects
   private RE regex               = null;
   private REMatch match          = null;
   private OWPattern pattern      = new OWPattern();
   private boolean newPattern     = false;

   // default constructor
   public OWPatternBuilderPanel() {
      this(null);
   }  // OWPatternBuilderPanel()

   // overloaded constructor with OWPattern initializer
   public OWPatternBuilderPanel(OWPattern pPattern) {

      super();
      setLayout(new BorderLayout());

      // With no pattern given, a fresh OWPattern is edited, and name and root stay enabled. An
      // existing pattern keeps its name and root locked.
      if (pPattern != null) {
         pattern = pPattern;
         setNewPattern(false);
      } // if

      // initialize text field bindings
      nameText.setText(notNullText(pattern.getName()));
      textBean.setText(notNullText(pattern.getSampleText()));
      patternText.setText(notNullText(pattern.getRegexText()));

      // initialize remaining components
      rootCheck.setSelected(pattern.isRootNode());
      caseCheck.setSelected(!pattern.isCaseSensitive());
      expertCheck.setSelected(pattern.isExpertMode());

      // The list model adds a "<< new >>" row after the segments. Selecting that row means adding
      // a segment, not editing one.
      listModel = new OWPatternListModel(pattern.getSegmentCollection());
      tableModel = new OWPatternTableModel(pattern.getParamCollection());

      // Must run after both models exist. validateRegex at its end also needs patternList and
      // tabPane already built, because checkState reads them.
      initGUI();

      add("Center", builderPane);
      setBorder(new EmptyBorder(3,3,3,3));

   }  // OWPatternBuilderPanel()


   String notNullText(String pText) {

      return pText == null ? "" : pText;

   }  // notNullText()


   // Presentation Layer setup methodsSTART
   //
   public void initGUI() {

      // Initialise the content pane.
      initBuilderPane();

      // validate text expression
      validateRegex();

   }  // initGUI()


   public void initBuilderPane() {

      builderPane.setLayout(new BorderLayout(3,3));

      initNamePane();
      initTabPane();
      // initDetailPane replaces detailPane with a new panel, so it has to run before detailPane is
      // added below.
      initDetailPane();

      builderPane.add("North", namePane);

      JPanel panel = new JPanel();
      panel.setLayout(new GridLayout(1,2,3,3));
      panel.add(tabPane);
      panel.add(detailPane);

      builderPane.add("Center", panel);

   }  // initBuilderPane()


   public void initTabPane() {

      initListPane();
      initParameterPane();

      tabPane.addTab("Pattern", listPane);
      tabPane.addTab("Parameters", parameterPane);

   }  // initTabPane()


   public void initParameterPane() {

      parameterPane.setLayout(new GridLayout(1, 1));

      // create a new JTable with our table model object
      parameterTable = new JTable(tableModel);

      setUpTableEditor(parameterTable);

      // stop cell editing when the table loses focus while in edit mode

      parameterTable.addFocusListener(new
        FocusAdapter() {
            public void focusLost(FocusEvent e) {
               // Commits a pending edit when focus leaves the table, so a typed value is not lost.
               // The result of stopCellEditing is ignored.
               if (parameterTable.isEditing()) {
                  TableCellEditor editor = parameterTable.getCellEditor();
                  editor.stopCellEditing();
               } // if
            } // focusLost
         } // FocusAdapter
      ); // addFocusListener

      // JTable.getColumn throws IllegalArgumentException if the table model has no column headed
      // "#".
      parameterTable.getColumn("#").setPreferredWidth(6);

      JScrollPane scrollpane = new JScrollPane(parameterTable);

      // Selecting a row highlights the matching subexpression in the sample text.
      parameterTable.getSelectionModel().addListSelectionListener
         (

            // listener on the table's selection model
            new OWMethodListSelectionAdapter(this, "tableSelectionAction"));

      parameterPane.add(scrollpane);

   }  // initParameterPane()

   private void setUpTableEditor(JTable table) {

      OWPatternEditField editField = new OWPatternEditField("", 2);

      // The committed value is whatever OWPatternEditField.getValue returns, not the field's raw
      // text.
      DefaultCellEditor stringEditor = new DefaultCellEditor(editField) {
         public Object getCellEditorValue() {
           return new String(editField.getValue());
         }
      };

      table.setDefaultEditor(String.class, stringEditor);

   }  // setUpTableEditor()


   public void initNamePane() {
      // Each COMPONENT name in the layout string must match the name passed to add().
      String htmlString = "<TABLE ROWS=1 COLS=4>" +
            "<TR><TD HORZ=RIGHT COMPONENT=nameLabel>" +
            "<TD HORZ=MAX COMPONENT=nameText>" +
            "<TD COMPONENT=rootCheck>" +
            "<TD COMPONENT=caseCheck>" +
            "</TABLE>";

      namePane.setLayout(new HtmlLayout(htmlString));

      namePane.add("nameLabel", nameLabel);
      namePane.add("nameText", nameText);
      namePane.add("rootCheck", rootCheck);
      namePane.add("caseCheck", caseCheck);

   }  // initNamePane()


   public void initListPane() {

      // Setup basic pane layout.
      String htmlString = "<TABLE HORZ=MAX VGAP=3 ROWS=2 COLS=3>" +
            "<TR><TD COLSPAN=3 HORZ=MAX VERT=MAX COMPONENT=patternList>" +
            "<TR>" +
            "<TD COMPONENT=moveUp>" +
            "<TD COMPONENT=moveDown>" +
            "<TD COMPONENT=delete>" +
            "</TABLE>";

      listPane.setLayout(new HtmlLayout(htmlString));

      // Initialise the list box.
      patternList = new JList(listModel);
      patternList.setCellRenderer(new OWPatternListCellRenderer());
      patternList.setBorder(new LineBorder(Color.black, 2));
      patternList.addListSelectionListener(
            new OWMethodListSelectionAdapter(this, "listAction"));

      // Initialise the buttons.
      butPatternDel.addActionListener(new OWMethodActionAdapter(this, "deleteAction"));
      butPatternUp.addActionListener(new OWMethodActionAdapter(this, "upAction"));
      butPatternDown.addActionListener(new OWMethodActionAdapter(this, "downAction"));

      // Finally add all the items in.
      JScrollPane scrollPane = new JScrollPane();
      scrollPane.getViewport().setView(patternList);
      listPane.add("patternList", scrollPane);

      listPane.add("moveUp", butPatternUp);
      listPane.add("moveDown", butPatternDown);
      listPane.add("delete", butPatternDel);

   }  // initListPane()


   public void initDetailPane() {

      detailPane = new JPanel();

      // Initialise the grouping panel.
      initPatternPane();

      // Initialise the basic pane layout.
      String htmlString = "<TABLE VGAP=3 HORZ=MAX ROWS=4 COLS=1>" +
            "<TR><TD HORZ=FIT COMPONENT=patternPane>" +
            "<TR><TD HORZ=FIT VERT=MAX COMPONENT=textBean>" +
            "<TR><TD HORZ=LEFT COMPONENT=expertCheck>" +
            "<TR><TD HORZ=FIT COMPONENT=patternText>" +
            "</TABLE>";

      detailPane.setLayout(new HtmlLayout(htmlString));

      // Add in the components.
      detailPane.add("patternPane", patternPane);
      detailPane.add("textBean", new JScrollPane(textBean));
      detailPane.add("expertCheck", expertCheck);
      detailPane.add("patternText", patternText);

   }  // initDetailPane()


   public void initPatternPane() {

      String htmlString = "<TABLE ROWS=4 COLS=3>" +
            "<TR><TD><TD COMPONENT=appendBox><TD>" +
            "<TR><TD HORZ=RIGHT COMPONENT=butBeginGroup><TD HORZ=FIT COMPONENT=countBox><TD COMPONENT=countField>" +
            "<TR><TD><TD HORZ=FIT COMPONENT=typeBox><TD HORZ=FIT COMPONENT=typeField>" +
            "<TR><TD HORZ=RIGHT COMPONENT=butEndGroup><TD HORZ=RIGHT COMPONENT=butUpdatePattern><TD HORZ=LEFT COMPONENT=butAddPattern>" +
            "</TABLE>";

      patternPane.setLayout(new HtmlLayout(htmlString));

      // Setup add/update buttons
      butAddPattern.addActionListener(new OWMethodActionAdapter(this, "addPatternAction"));
      butUpdatePattern.addActionListener(new OWMethodActionAdapter(this, "updatePatternAction"));

      // Initialise the comboBoxes.
      countBox.addActionListener(new OWMethodActionAdapter(this, "countBoxAction"));
      typeBox.addActionListener(new OWMethodActionAdapter(this, "typeBoxAction"));

      // Add in all the boxes.
      patternPane.add("appendBox", appendBox);
      patternPane.add("butBeginGroup", butBeginGroup);
      patternPane.add("countBox", countBox);
      patternPane.add("countField", countField);
      patternPane.add("typeBox", typeBox);
      patternPane.add("typeField", typeField);
      patternPane.add("butEndGroup", butEndGroup);
      patternPane.add("butAddPattern", butAddPattern);
      patternPane.add("butUpdatePattern", butUpdatePattern);

   }  // initPatternPane()

   //
   // Presentation Layer setup methodsEND

   // Local utility methods
   //
   public int stringArrayIndex(String[] pArray, String pMatch) {
      // Returns the first exact match, or -1 if there is none. A null pMatch throws
      // NullPointerException.
      for (int index=0; index < pArray.length; index++) {
         if (pMatch.equals(pArray[index]))
            return index;
      } // for

      return -1;

   }  // stringArrayIndex()


   // Local access/update methods
   //
   public String getPatternName() {

      return nameText.getText();

   }  // getPatternName()


   public void setDetailsItem(OWPatternSegment pSeg) {

      // Populate the selection boxes
      appendBox.setSelectedIndex(pSeg.getSegAppendType());
      countBox.setSelectedIndex(pSeg.getSegCountType());
      typeBox.setSelectedIndex(pSeg.getSegDataType());

      // Populate the other fields.
      butBeginGroup.setSelected(pSeg.getSegBeginGroup());
      butEndGroup.setSelected(pSeg.getSegEndGroup());
      typeField.setText(pSeg.getSegSpecifiedText());
      // A count of -1 means no specified count and shows as an empty field.
      countField.setText(pSeg.getSegSpecifiedCount() == -1 ? "" : "" + pSeg.getSegSpecifiedCount());
      checkState();

   }  // setDetailsItem()


   public void resetDetails() {

      // Reset the selection boxes.
      appendBox.setSelectedIndex(0);
      countBox.setSelectedIndex(0);
      typeBox.setSelectedIndex(0);

      // Reset the other fields.
      butBeginGroup.setSelected(false);
      butEndGroup.setSelected(false);
      typeField.setText("");
      countField.setText("");

      checkState();

   }  // resetDetails()


   // Local action methods
   //
   public void deleteAction() {

      int selected = patternList.getSelectedIndex();

      // The "<< new >>" row cannot be deleted. Reselecting the same index selects the following
      // segment, or the "<< new >>" row after removing the last one.
      if (selected != -1 && selected != listModel.getNewEntryIndex()) {
         listModel.removeElementAt(selected);
         patternList.setSelectedIndex(selected);
         validateRegex();
      } // if

   }  // deleteAction()


   public void upAction() {

      // Relies on checkState enabling Up only for a real segment with index above 0. An index of 0
      // or -1 would fail here.
      int selected = patternList.getSelectedIndex();
      OWPatternSegment element = (OWPatternSegment) listModel.elementAt(selected);
      listModel.removeElementAt(selected);
      listModel.add(selected - 1, element);
      patternList.setSelectedIndex(selected - 1);
      validateRegex();

   }  // upAction()


   public void downAction() {

      // Relies on checkState disabling Down for the last segment, whose index is getSize() - 2
      // because getSize counts the "<< new >>" row.
      int selected = patternList.getSelectedIndex();
      OWPatternSegment element = (OWPatternSegment) listModel.elementAt(selected);
      listModel.removeElementAt(selected);
      listModel.add(selected + 1, element);
      patternList.setSelectedIndex(selected + 1);
      validateRegex();

   }  // downAction()


   /**
    * Compiles the segments as POSIX extended, ignoring case when caseCheck is selected. If
    * compiling fails, regex stays null, and checkState then disables the Parameters tab.
    */
   private void validateRegex() {

      // build the regular expression string
      String regexText = buildRegularExpression();
      regex = null;
      match = null;

      try {
         RESyntax syntax = RESyntax.RE_SYNTAX_POSIX_EXTENDED;
         regex = new RE(regexText, caseCheck.isSelected() ? RE.REG_ICASE : 0, syntax);
         match = regex.getMatch(textBean.getText());

         if (match != null) {
            // highlight matching text
            textBean.setCaretPosition(match.getStartIndex());
            textBean.moveCaretPosition(match.getEndIndex());
         } else {
            // Moving the caret to its own position clears any previous highlight when nothing
            // matches.
            textBean.setCaretPosition(textBean.getCaretPosition());
            textBean.moveCaretPosition(textBean.getCaretPosition());
         } // if

      } catch (REException reExcp) {
         // noop
      } catch (NullPointerException npExcp) {
         System.out.println("NPE");
      } // try/catch

      // The table gets null regex and match when compiling fails or the sample text does not
      // match.
      tableModel.setRE(regex);
      tableModel.setREMatch(match);
      // Overwrites patternText on every validation, so hand edits there are replaced by the next
      // list change.
      patternText.setText(regexText);
      checkState();

   }  // validateRegex()


   public void addPatternAction() {

      OWPatternSegment newSeg = new OWPatternSegment();
      populatePatternSegment(newSeg);
      // addElement inserts before the "<< new >>" row. getNewEntryIndex then points at the moved
      // "<< new >>" row, so selecting it resets the detail fields for the next add.
      listModel.addElement(newSeg);

      // Make the pattern list the selection item.
      patternList.setSelectedIndex(listModel.getNewEntryIndex());

      // validate regular expression
      validateRegex();

   }  // addPatternAction()


   public void updatePatternAction() {

      // checkState enables Update only for a real segment. That segment is changed in place, and
      // updateItem makes the list redraw it.
      OWPatternSegment curSeg = (OWPatternSegment) patternList.getSelectedValue();

      populatePatternSegment(curSeg);
      listModel.updateItem(patternList.getSelectedIndex());

      // validate regular expression
      validateRegex();

   }  // updatePatternAction()


   public void populatePatternSegment(OWPatternSegment pSeg) {

      // The combo boxes are built from these same arrays, so the lookup normally finds the item.
      // Otherwise -1 is stored.
      pSeg.setSegAppendType(stringArrayIndex(appendTypeString, (String) appendBox.getSelectedItem()));
      pSeg.setSegCountType(stringArrayIndex(countTypeString, (String) countBox.getSelectedItem()));
      pSeg.setSegDataType(stringArrayIndex(dataTypeString, (String) typeBox.getSelectedItem()));
      pSeg.setSegBeginGroup(butBeginGroup.isSelected());
      pSeg.setSegEndGroup(butEndGroup.isSelected());
      pSeg.setSegSpecifiedText(typeField.getText());

      //
      // If text field does not contain a valid integer number, assume
      // no specified match count (determined by pattern type)
      int i = -1;

      try {
         // For example, "5" gives 5, while "" or "abc" leaves -1.
         i = Integer.parseInt(countField.getText());
      } catch (NumberFormatException excp) {
         // noop
      } // try/catch

      pSeg.setSegSpecifiedCount(i);

   }  // populatePatternSegment()


   // Local event handlers
   //
   public void listAction(ListSelectionEvent e) {

      // Ignores intermediate events while the selection is still changing. The "<< new >>" row
      // clears the details, and any other row loads its segment.
      if (!e.getValueIsAdjusting()) {

         int i = patternList.getSelectedIndex();

         if (i == listModel.getNewEntryIndex())
            resetDetails();
         else
            setDetailsItem((OWPatternSegment) patternList.getSelectedValue());

      } // if

   }  // listAction()


   public void tableSelectionAction(ListSelectionEvent e) {

      if (!e.getValueIsAdjusting()) {
         //
         // Ignore extra messages.
         ListSelectionModel lsm = (ListSelectionModel) e.getSource();
         if (lsm.isSelectionEmpty()) return;

         // get the lowest array index for the current selection model
         int selectedRow = lsm.getMinSelectionIndex();
         REMatch tempMatch = tableModel.getREMatch();

         if (tempMatch != null) {
            // highlight matching substring
            textBean.setCaretPosition(tempMatch.getSubStartIndex(selectedRow));
            textBean.moveCaretPosition(tempMatch.getSubEndIndex(selectedRow));
         } // if

      } // if

   }  // tableSelectionAction()


   public void countBoxAction() {

      checkState();

   }  // countBoxAction()


   public void typeBoxAction() {

      // Setting countBox fires countBoxAction before the checkState below.
      if (typeBox.getSelectedIndex() == 7)
      // Data type 7 forces count type 2.
         countBox.setSelectedIndex(2);

      checkState();

   }  // typeBoxAction()


   // Local/performance methods
   //
   private void checkState() {

      int selectedIndex  = patternList.getSelectedIndex();
      // True for a real segment, and also for no selection (-1). deleteAction therefore has to
      // check for -1 itself.
      boolean oldSelected = selectedIndex != listModel.getNewEntryIndex();

      // The count field applies only to count type 3, and the free text field only to data type 0.
      // The renderer shows these values for those types.
      countField.setEnabled(countBox.getSelectedIndex() == 3);
      typeField.setEnabled(typeBox.getSelectedIndex() == 0);
      // Disabled for the first segment because the renderer never shows an append type at index 0.
      appendBox.setEnabled(!listModel.isEmpty() && selectedIndex != 0);
      butUpdatePattern.setEnabled(selectedIndex != -1 && oldSelected);
      butPatternUp.setEnabled(oldSelected && selectedIndex > 0);
      butPatternDown.setEnabled(oldSelected && selectedIndex != -1 && selectedIndex != (listModel.getSize() - 2));
      butPatternDel.setEnabled(oldSelected);

      if (typeBox.getSelectedIndex() == 7)
         // Count type is fixed for data type 7.
         countBox.setEnabled(false);
      else
         countBox.setEnabled(true);

      // Tab 1 (Parameters) needs a compiled regex.
      tabPane.setEnabledAt(1, regex != null);

   }  // checkState()


   public String buildRegularExpression() {

      // Iterate through the list model and construct the regular expression.
      StringBuffer buf = new StringBuffer(100);
      OWPatternSegment tmpObj = null;

      // DefaultListModel.elements covers only the stored segments, so the "<< new >>" row never
      // enters the expression.
      Enumeration enumeration = listModel.elements();

      while (enumeration.hasMoreElements()) {
         tmpObj = (OWPatternSegment) enumeration.nextElement();
         buf.append(tmpObj.getExpressionString(tmpObj));
      } // while

      return buf.toString();

   }  // buildRegularExpression()


   // Accessor/Mutator assist methods
   //
   public OWPattern getPattern() {

      pattern.setName(nameText.getText());
      pattern.setSampleText(textBean.getText());
      pattern.setRegexText(patternText.getText());

      pattern.setRootNode(rootCheck.isSelected());
      pattern.setCaseSensitive(!caseCheck.isSelected());
      pattern.setExpertMode(expertCheck.isSelected());

      // getSize counts the "<< new >>" row, so subtracting 1 gives the number of segments. An
      // empty list gives 0.
      Vector segmentVector = new Vector(listModel.getSize() - 1);
      OWPatternSegment tmpObj = null;
      Enumeration enumeration = listModel.elements();

      while (enumeration.hasMoreElements()) {
         tmpObj = (OWPatternSegment) enumeration.nextElement();
         segmentVector.addElement(tmpObj);
      } // while

      pattern.setSegmentCollection(segmentVector);
      pattern.setParamCollection(tableModel.getNameVector());

      return pattern;

   }  // getPattern()


   /**
    * Controls only whether name and root are editable. Nothing else depends on this flag.
    */
   public void setNewPattern(boolean pNewPattern) {

      // set editable text fields within parameter panel
      rootCheck.setEnabled(pNewPattern);
      nameText.setEnabled(pNewPattern);
      nameLabel.setEnabled(pNewPattern);

   }  // setNewPattern()


}  // class OWPatternBuilderPanel
