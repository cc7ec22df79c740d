/*
 * Table model that lists one row per group of a compiled regular expression. The count is the
 * expression's subexpressions plus one. Each row shows the row index, the text that the current
 * match captured for that group, and an editable name. setRE and setREMatch store the expression
 * and match and fire a data-changed event, so the table asks for rows and cells again. Names live
 * in nameVector, which pads itself with nulls as rows are read or written, and null names show as
 * empty strings.
 */
package com.obviro.apps.sce.grammar;

import gnu.regexp.RE;
import gnu.regexp.REMatch;

import java.util.Collection;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class OWPatternTableModel extends AbstractTableModel {
  static Object[] columnNames = new Object[] { "#", "Text", "Name" };

  private REMatch match = null;

  private RE regex = null;

  private Vector nameVector = new Vector(10, 10);

  public int getColumnCount() {
    return columnNames.length;
  }

  public String getColumnName(int column) {
    return (String)columnNames[column];
  }

  public Class getColumnClass(int c) {
    return (c == 0) ? Number.class : String.class;
  }

  public OWPatternTableModel(Collection pCollection) {
    nameVector.addAll(pCollection);
  }

  public boolean isCellEditable(int row, int column) {
    return (column == 2);
  }

  public int getRowCount() {
    // Row 0 is the whole match. For example, an expression with two subexpressions gives 2 + 1 = 3
    // rows.
    return (regex == null) ? 0 : regex.getNumSubs()+ 1;
  }

  public Object getValueAt(int row, int col) {
    Object _retVal = null;
    if (col == 2) {
      if (nameVector.size() <= row) {
        // Growing the vector keeps elementAt from throwing for rows past its end. The new slots
        // hold null, which the next line turns into "".
        nameVector.setSize(row + 1);
      }

      Object _tmpVal = nameVector.elementAt(row);

      return (_tmpVal == null) ? "" : _tmpVal;
    }

    if (col == 0) {
      _retVal = new Integer(row);
    } else if (col == 1) {
      // Rows at or past the row count, or the lack of a match, give an empty string instead of
      // group text.
      _retVal = (match != null && row < getRowCount()) ? match.toString(row) : "";
    }

    return _retVal;
  }

  public void setValueAt(Object value, int row, int col) {
    if (col == 2) {
      if (nameVector.size() <= row) {
        nameVector.setSize(row + 1);
      }

      nameVector.setElementAt(value, row);
    }

    return;
  }

  public void setREMatch(REMatch pMatch) {
    match = pMatch;
    fireTableDataChanged();
  }

  public gnu.regexp.REMatch getREMatch() {
    return match;
  }

  public void setRE(RE pRE) {
    regex = pRE;
    fireTableDataChanged();
  }

  public RE getRE() {
    return regex;
  }

  public void setNameVector(Vector pValue) {
    // The vector is replaced without firing a table event, and later edits write into the vector
    // that was passed in.
    nameVector = pValue;
  }

  public Vector getNameVector() {
    return nameVector;
  }
}
