/*
 * Shows tabular data in a scroll pane. The main JTable sits over an OWTableSorter that wraps the
 * data model, and a narrow second JTable acts as a row header with its own model. Both tables
 * share one selection model and the scroll pane keeps them aligned vertically. Row and column
 * changes reach both models through casts to IOWJTable, so both models must implement it. Both
 * tables are drop targets handled by this panel, but drop itself is left to subclasses.
 */
package com.obviro.core.mediation.gui.components;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A table that displays data in a two column format as in an OID or value table. The left column
 * represents an integer number, and the right column is the data. These two columns scroll together
 * as in a JList.
 * 
 * 
 * 
 */

public abstract class OWJTableBase extends JPanel implements DropTargetListener
{
	private JTable jt;
	private TableColumnModel columnModel;
	private TableModel tableModel;
	private TableColumnModel rowHeaderColumnModel; // TableColumnModel for first column of table
	private TableModel rowHeaderTableModel; // TableDataModel of first column of table
	private DropTarget dropTarget1;
	private DropTarget dropTarget2;
	/**
	 * When true, refresh reaches the models. A batch can run between pauseUpdates(false) and
	 * pauseUpdates(true), for example 100 addRow calls followed by one refresh.
	 */
	private boolean pause = true;

	/**
	 * constructor
	 */
	public OWJTableBase()
	{
		super();
	}

	/**
	 * constructor
	 */
	public OWJTableBase(TableModel pTableModel, TableColumnModel pColumnModel)
	{
		this(pTableModel, pColumnModel, null);
	}

	/**
	 * constructor that takes an implementation of models for the row header
	 */
	public OWJTableBase(TableModel pTableModel, TableColumnModel pColumnModel, TableModel pRowHeaderModel)
	{
		tableModel = pTableModel;
		columnModel = pColumnModel;
		rowHeaderTableModel = pRowHeaderModel;
		setLayout(new BorderLayout());
		// Pins every row-header column to 50 pixels, matching the header table's 50-pixel maximum
		// width.
		rowHeaderColumnModel = new DefaultTableColumnModel()
		{
			public void addColumn(TableColumn tc)
			{
				tc.setMinWidth(50);
				tc.setMaxWidth(50);
				super.addColumn(tc);
			};
		};
		if (rowHeaderTableModel == null)
			rowHeaderTableModel = new OWRowHeaderDataModel(tableModel.getRowCount());
		OWTableSorter _sorter = new OWTableSorter(tableModel);
		jt = new JTable(_sorter, columnModel);
		_sorter.addMouseListenerToHeaderInTable(jt);
		jt.setAutoCreateColumnsFromModel(true);

		JTable headerColumn = new JTable(rowHeaderTableModel, rowHeaderColumnModel);
		// Removes any columns already in the supplied column model and rebuilds them from the
		// sorter, so preset columns are replaced.
		jt.createDefaultColumnsFromModel();
		headerColumn.createDefaultColumnsFromModel();
		dropTarget1 = new DropTarget(jt, this);
		dropTarget2 = new DropTarget(headerColumn, this);
		// Must come after both tables exist. The data table gives up its own selection model and
		// uses the header's.
		jt.setSelectionModel(headerColumn.getSelectionModel());
		headerColumn.setMaximumSize(new Dimension(50, 10000));
		headerColumn.setBackground(Color.lightGray);
		headerColumn.setSelectionBackground(Color.lightGray);
		headerColumn.setColumnSelectionAllowed(false);
		headerColumn.setCellSelectionEnabled(false);

		// create the row header viewport
		JViewport jv = new JViewport();
		jv.setView(headerColumn);
		jv.setPreferredSize(headerColumn.getMaximumSize());
		jv.setScrollMode(JViewport.BLIT_SCROLL_MODE);

		// With auto-resize off, columns keep their own widths and the scroll pane shows a
		// horizontal bar when they overflow.
		jt.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		headerColumn.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// add the row numbers to the left of the data
		JScrollPane _pane = new JScrollPane(jt);
		_pane.setRowHeader(jv);
		_pane.setPreferredSize(new Dimension(800, 500));
		this.add(_pane, BorderLayout.CENTER);
	}

	/**
	 * Add another column of data
	 */
	public void addColumn(String pColumn)
	{
		// The new column's model index is the column count before addColumnHeader runs. With two
		// columns it gets index 2, the slot the model adds next; swapping these two steps would
		// point it one past that slot.
		columnModel
			.addColumn(
				new TableColumn(
					tableModel.getColumnCount(),
					200,
					new DefaultTableCellRenderer(),
					new DefaultCellEditor(new JTextField())));
		((IOWJTable) tableModel).addColumnHeader(pColumn);
		refresh(null, null);
		jt.getTableHeader().repaint();
	}

	/**
	 * add another row of data
	 */
	public void addRow(Object pRow)
	{
		((IOWJTable) rowHeaderTableModel).addRow(pRow);
		((IOWJTable) tableModel).addRow(pRow);
		// Row header first, then data, then one refresh if updates are not paused. clearAllData
		// has no such refresh step.
		refresh(null, null);
	}

	/**
	 * clear the whole table
	 */
	public void clearAllData()
	{
		((IOWJTable) rowHeaderTableModel).clearAllData();
		((IOWJTable) tableModel).clearAllData();
	}

	/**
	 * Controls updates: refresh only updates the models while the flag is true.
	 * Setting it to true triggers a refresh.
	 */
	public void pauseUpdates(boolean pPause)
	{
		pause = pPause;
		if (pause)
		{
			refresh(null, null);
		}
	}

	/**
	 * notification that modification is being made or that one just finished
	 */
	public void refresh(int pRows[], int pCols[])
	{
		// next ignores this flag and reaches only the data model, not the row header.
		if (pause)
		{
			((IOWJTable) rowHeaderTableModel).refresh(pRows, pCols);
			((IOWJTable) tableModel).refresh(pRows, pCols);
		}
	}

	/**
	 * notification that modification is being made or that one just finished
	 */
	public void next(int pRows[], int pCols[])
	{
		((IOWJTable) tableModel).next(pRows, pCols);
	}

	/**
	 * Drop target interface
	 */
	public void dragEnter(DropTargetDragEvent e)
	{
		// Every drag entering either table is accepted as a copy, whatever its flavor.
		e.acceptDrag(DnDConstants.ACTION_COPY);
	}

	public void dragExit(DropTargetEvent e)
	{

	};

	public void dragOver(DropTargetDragEvent e)
	{

	};

	public void dropActionChanged(DropTargetDragEvent e)
	{
		System.out.println("OWJTableBase: dropActionChanged");
	};

	public JTable getJTable()
	{
		return jt;
	}

	public void setPreferredScrollableViewportSize(Dimension pDim)
	{
		jt.setPreferredScrollableViewportSize(pDim);
	}
}
