package com.obviro.core.mediation.gui.components;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * A table model over another one that shows its rows sorted by a column. Clicking a column header
 * sorts by that column, ascending; shift-click sorts descending. Values are compared as numbers
 * when both are numbers, otherwise by their text.
 */
public class OWTableSorter extends AbstractTableModel implements TableModelListener
{
	private TableModel model;
	// row of the model shown at each row of this table
	private int[] indexes = new int[0];
	private int sortColumn = -1;
	private boolean ascending = true;

	public OWTableSorter(TableModel pModel)
	{
		model = pModel;
		model.addTableModelListener(this);
		reallocateIndexes();
	}

	private void reallocateIndexes()
	{
		indexes = new int[model.getRowCount()];
		for (int i = 0; i < indexes.length; i++)
			indexes[i] = i;
	}

	private void sort()
	{
		if (indexes.length != model.getRowCount())
			reallocateIndexes();
		if (sortColumn < 0)
			return;
		// insertion sort keeps rows with equal values in their model order
		for (int i = 1; i < indexes.length; i++)
		{
			int _row = indexes[i];
			int j = i - 1;
			while (j >= 0 && compare(indexes[j], _row) > 0)
			{
				indexes[j + 1] = indexes[j];
				j--;
			}
			indexes[j + 1] = _row;
		}
	}

	private int compare(int pRow1, int pRow2)
	{
		Object _o1 = model.getValueAt(pRow1, sortColumn);
		Object _o2 = model.getValueAt(pRow2, sortColumn);
		int _result;
		if (_o1 == null || _o2 == null)
			_result = (_o1 == null ? 0 : 1) - (_o2 == null ? 0 : 1);
		else if (_o1 instanceof Number && _o2 instanceof Number)
			_result = Double.compare(((Number) _o1).doubleValue(), ((Number) _o2).doubleValue());
		else
			_result = _o1.toString().compareTo(_o2.toString());
		return ascending ? _result : -_result;
	}

	/**
	 * Sorts the table by the column whose header is clicked.
	 */
	public void addMouseListenerToHeaderInTable(final JTable pTable)
	{
		pTable.setColumnSelectionAllowed(false);
		pTable.getTableHeader().addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent pEvent)
			{
				int _viewColumn = pTable.getColumnModel().getColumnIndexAtX(pEvent.getX());
				if (pEvent.getClickCount() == 1 && _viewColumn != -1)
				{
					sortColumn = pTable.convertColumnIndexToModel(_viewColumn);
					ascending = (pEvent.getModifiersEx() & MouseEvent.SHIFT_DOWN_MASK) == 0;
					sort();
					fireTableDataChanged();
				}
			}
		});
	}

	public void tableChanged(TableModelEvent pEvent)
	{
		sort();
		fireTableChanged(new TableModelEvent(this, TableModelEvent.HEADER_ROW));
	}

	public int getRowCount()
	{
		return indexes.length;
	}

	public int getColumnCount()
	{
		return model.getColumnCount();
	}

	public String getColumnName(int pColumn)
	{
		return model.getColumnName(pColumn);
	}

	public Class getColumnClass(int pColumn)
	{
		return model.getColumnClass(pColumn);
	}

	public boolean isCellEditable(int pRow, int pColumn)
	{
		return model.isCellEditable(indexes[pRow], pColumn);
	}

	public Object getValueAt(int pRow, int pColumn)
	{
		return model.getValueAt(indexes[pRow], pColumn);
	}

	public void setValueAt(Object pValue, int pRow, int pColumn)
	{
		model.setValueAt(pValue, indexes[pRow], pColumn);
	}
}
