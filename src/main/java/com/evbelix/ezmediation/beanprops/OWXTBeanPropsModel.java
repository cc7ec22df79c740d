/*
 * Two-column table model of named property values, with one row per pair of name and value class.
 * Rows live in a sorted map, so the table shows them in key order and a row index is the position
 * of its key in that order. Edits to the value column update the row and are broadcast as
 * PropertyChangeEvents named after the row, which is how the editing table learns what to write
 * back.
 */
package com.evbelix.ezmediation.beanprops;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class OWXTBeanPropsModel
extends AbstractTableModel
{
    public static final  int NAME_COLUMN = 0;
    public static final  int VALUE_COLUMN = 1;
    private final static boolean debugOn = false;

    private String[] colLabels = { "Name", "Value" };

    /**
     * Keyed by createRowKey, so rows sort by property name followed by the value's class name; for
     * example "width" holding an Integer keys as "widthjava.lang.Integer".
     */
    private SortedMap rowMap = new TreeMap();

    /**
     * Copy-on-write: add and remove swap in a new Vector rather than changing the one a dispatch
     * loop may be reading.
     */
    private transient Vector propertyChangeListeners;

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
     */
    public void setValueAt(Object pNewValue, int rowIndex, int columnIndex)
    {
        // The column index is not checked; isCellEditable limits edits to the value column, so
        // only value edits arrive here. The event carries the row's name, not its key.
        PropRow _row = this.getRow(rowIndex);
        String _name = _row.name;
        Object _oldValue = _row.value;
        _row.value = pNewValue;
        this.firePropertyChange(new PropertyChangeEvent(this, _name, _oldValue, pNewValue));
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#isCellEditable(int, int)
     */
    public boolean isCellEditable(int row, int column)
    {
        return (VALUE_COLUMN == column);
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public Object getValueAt( int row, int column )
    {
        PropRow _row = this.getRow(row);
        Object _cell = null;
        // Any column other than the two constants yields null.
        switch (column)
        {
        case NAME_COLUMN :  _cell = _row.name; break;
        case VALUE_COLUMN : _cell = _row.value; break;
        }

        return _cell;
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getRowCount()
     */
    public int getRowCount()
    {
        return this.rowMap.size();
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount()
    {
        return 2;
    }

    public Object getValue(String pName, Class pClass)
    {
        // Uses the same key scheme as the rows, so pClass must be the value's exact class; a null
        // class matches a row whose value was null.
        PropRow _row = this.lookupPropsRow(this.createRowKey(pName, pClass));
        return (null != _row) ? _row.value : null;
    }

    public String getNameForRow(int pRow)
    {
        return this.getRow(pRow).name;
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    public String getColumnName(int column)
    {
        // Indexes the label array directly, so only 0 and 1 are valid.
        return this.colLabels[column];
    }

    public void addPropRow(String pName, Object pValue)
    {
        this.addPropRow(new PropRow(pName, pValue));
    }

    /**
    * Removes a PropertyChangeListener from the listener list.
    * This removes a PropertyChangeListener that was registered
    * to listen to all properties.
    *
    * @param l  A <code>PropertyChangeListener</code> instance. This
    *                      can be a <code>null</code> reference.
    */
    public synchronized void removePropertyChangeListener(
        PropertyChangeListener l)
    {
       if ((this.propertyChangeListeners != null) 
            && this.propertyChangeListeners.contains(l))
       {
           Vector v = (Vector)this.propertyChangeListeners.clone();
           v.removeElement(l);
           this.propertyChangeListeners = v;
       }
   }

   /**
    * Adds a PropertyChangeListener to the listener list.
    * The listener is registered for all properties; nothing happens if
    * it is already registered.
    *
    * @param l  The PropertyChangeListener to be added.
    */
    public synchronized void addPropertyChangeListener(
        PropertyChangeListener l)
    {
       Vector v = this.propertyChangeListeners 
            == null ? new Vector(2) : (Vector)this.propertyChangeListeners.clone();
       if (!v.contains(l))
       {
           v.addElement(l);
           this.propertyChangeListeners = v;
       }
   }

   /**
    * Report a bound property update to all registered listeners.
    *
    * @param e  The property change event to deliver.
    */
    protected void firePropertyChange(PropertyChangeEvent e)
    {
        if (this.propertyChangeListeners != null)
        {
            // Reading the field once into a local keeps the loop on one snapshot even if listeners
            // are added or removed during dispatch.
            Vector listeners = this.propertyChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
            {
                ((PropertyChangeListener)listeners.elementAt(i)).propertyChange(e);
            }
        }
    }

    private PropRow getRow(int pRow)
    {
        // Rebuilds the key array on each call, so every cell read costs time in proportion to the
        // row count; an index outside 0 to rowCount-1 throws ArrayIndexOutOfBoundsException.
        Object[] _rows = this.rowMap.keySet().toArray();
        return (PropRow)this.rowMap.get(_rows[pRow]);
    }

    /**
     * Adds the row, or clears the existing row's value if the values differ.
     */
    private void addPropRow(PropRow pNewRow)
    {
        PropRow _row = this.lookupPropsRow(pNewRow.getKey());
        // A null value keys by name alone, so it gets its own row beside a row of the same name
        // that has a non-null value.
        if (null == _row)
        {
            _row = pNewRow;
            this.rowMap.put(_row.getKey(), _row);
        }
        else if (_row.value != pNewRow.value)
        {
            // Values are compared by reference, so when two beans hold distinct String objects in
            // "title", even equal ones, the shared row is left blank; this is how a table of
            // several beans shows a mixed value.
            _row.value = null;
        }
    }

    private void removePropRow(PropRow pRow)
    {
        PropRow _row = this.lookupPropsRow(pRow.getKey());
        if (null != _row)
        {
            this.rowMap.remove(_row.getKey());
        }
    }

    private PropRow lookupPropsRow(String pName)
    {
        return (PropRow)this.rowMap.get(pName);
    }

    private String createRowKey(String pName, Class pClass)
    {
        return pName + ((null != pClass) ? pClass.getName() : "");
    }



    class PropRow
    {
        Collection listeners;
        String name;
        Object value;

        PropRow(String pName, Object pValue)
        {
            this (pName, pValue, new Vector());
        }

        PropRow(String pName, Object pValue, Collection pListeners)
        {
            this.name = pName;
            this.value = pValue;
            this.listeners = pListeners;
        }

        public String getKey()
        {
            return createRowKey(this.name, null != this.value ? this.value.getClass() : null);
        }

        public String toString()
        {
            return "{" + this.name + " : " + this.value + "}";
        }
    }

}
