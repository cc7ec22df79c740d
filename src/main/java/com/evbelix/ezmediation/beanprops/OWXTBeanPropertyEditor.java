package com.evbelix.ezmediation.beanprops;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Cell editor that wraps the table's default editor for a value's class and adds a "..." button
 * beside it. One instance is shared per value class.
 */
public class OWXTBeanPropertyEditor extends AbstractCellEditor implements
		TableCellEditor
{
	private final static boolean debugOn = false;
	protected int clickCountToStart = 1;
	protected JComponent editorComponent;
	private Component defaultComponent = null;
	private TableCellEditor defaultEditor = null;
	protected Object value = null;
	protected Class valueCls = null;
	/**
	 * Static and never cleared, so instances are shared by every table for the life of the class.
	 */
	private static Map cache = new HashMap();

	private OWXTBeanPropertyEditor(Class pClass)
	{
		super();
		this.valueCls = pClass;
	}

	/**
	 * Returns the cached editor for the class of <tt>pValue</tt>,
	 * creating it if needed.
	 */
	public static OWXTBeanPropertyEditor getInstance(Object pValue)
	{
		// A null value is given the String editor.
		Class _valueCls = ((null != pValue) ? pValue.getClass() : String.class);
		OWXTBeanPropertyEditor _editor 
			= (OWXTBeanPropertyEditor)OWXTBeanPropertyEditor.cache.get(_valueCls);

		if (null == _editor)
		{
			_editor = new OWXTBeanPropertyEditor(_valueCls);
			_editor.valueCls = _valueCls;
			OWXTBeanPropertyEditor.cache.put(_valueCls, _editor);
		}
		// Every lookup overwrites the shared instance's value, so the last caller's value wins.
		_editor.value = pValue;
		return _editor;
	}


	/* (non-Javadoc)
	 * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
	 */
	public Component getTableCellEditorComponent(JTable table, Object pValue,
			boolean isSelected, int row, int column)
	{
		this.value = pValue;
		// pValue's class selects the table's default editor; a null value uses this editor's class.
		this.defaultEditor = table.getDefaultEditor((null != pValue) ? pValue.getClass() : this.valueCls);

		this.defaultComponent = this.defaultEditor
			.getTableCellEditorComponent(table, this.value, isSelected, row, column);
		
		// A new panel is built for each edit. Property-change listeners added to it go to the
		// inner default component, so they hear that component's changes.
		this.editorComponent = new JPanel()
		{
			/* (non-Javadoc)
			 * @see java.awt.Component#addPropertyChangeListener(java.beans.PropertyChangeListener)
			 */
			public synchronized void addPropertyChangeListener(
					PropertyChangeListener listener)
			{
				OWXTBeanPropertyEditor.this.defaultComponent.addPropertyChangeListener(listener);
			}

			/* (non-Javadoc)
			 * @see java.awt.Component#addPropertyChangeListener(java.lang.String, java.beans.PropertyChangeListener)
			 */
			public synchronized void addPropertyChangeListener(
					String propertyName, PropertyChangeListener listener)
			{
				OWXTBeanPropertyEditor.this.defaultComponent.addPropertyChangeListener(propertyName, listener);
			}
		};
		
		this.editorComponent.setLayout(new BorderLayout());
		this.editorComponent.add(this.defaultComponent, BorderLayout.CENTER);
		// No listener is attached to this button here.
		this.editorComponent.add(new JButton("..."), BorderLayout.EAST);
		
		return this.editorComponent;
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.CellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue()
	{
		// Returns the value last given to getInstance or getTableCellEditorComponent, or the
		// inner editor's value once editing has stopped.
		return this.value;
	}

	/* (non-Javadoc)
	 * @see javax.swing.CellEditor#isCellEditable(java.util.EventObject)
	 */
	public boolean isCellEditable(EventObject anEvent)
	{
		// A mouse event starts editing only at clickCountToStart (1) or more clicks. Any other
		// event always starts it.
		if (anEvent instanceof MouseEvent)
		{
			return ((MouseEvent) anEvent).getClickCount() >= this.clickCountToStart;
		}
		return true;
	}

	/**
	 * Always false, so the table falls back to its default editor for the property type.
	 */
	public boolean useCustomHandler(String pName, Class pClass)
	{
		return false;
	}
	

	/* (non-Javadoc)
	 * @see javax.swing.CellEditor#shouldSelectCell(java.util.EventObject)
	 */
	public boolean shouldSelectCell(EventObject anEvent)
	{
		return true;
	}

	public boolean startCellEditing(EventObject anEvent)
	{
		return true;
	}

	/* (non-Javadoc)
	 * @see javax.swing.CellEditor#stopCellEditing()
	 */
	public boolean stopCellEditing()
	{
		// Stops the inner editor, takes its value, then notifies the editor's listeners.
		if (null != this.defaultEditor)
		{
			if (!this.defaultEditor.stopCellEditing())
			{
				return false;
			}
			this.value = this.defaultEditor.getCellEditorValue();
		}
		this.fireEditingStopped();
		return true;
	}

	/* (non-Javadoc)
	 * @see javax.swing.CellEditor#cancelCellEditing()
	 */
	public void cancelCellEditing()
	{
		this.fireEditingCanceled();
	}

}
