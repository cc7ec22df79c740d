/*
 * Table model for a one-column row header titled Network Device, with one row per device label.
 * Every column of a row returns that row's label. The headers and devices vectors are static, so
 * each new instance replaces the data seen by all existing instances and by code that reads
 * devices directly. Rows can be added or relabeled from code, the user cannot edit cells, and
 * several interface methods do nothing.
 */
package com.obviro.core.mediation.gui.components;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class OWRowHeaderDataModel extends AbstractTableModel implements IOWJTable
{
    /**
     * Static and reset by each constructor, so every model reads the header list of the most
     * recently built instance.
     */
    private static Vector headers = new Vector();
    public static Vector devices = null;

    /**
     * Numbers rows from 1 to pRows. For example, pRows = 3 gives rows "1", "2", "3". Resets the
     * headers to one column.
     */
    public OWRowHeaderDataModel(int pRows)
    {
        devices = new Vector();
        headers = new Vector();
        headers.addElement(new String("Network Device"));
        for(int i = 1; i <= pRows; i++)
        {
            devices.addElement(new String(Integer.toString(i)));
        }
    }

    /**
     * Cloning means later changes to the caller's vector do not change the rows, though the
     * element objects are shared.
     */
    public OWRowHeaderDataModel(Vector pDevices)
    {
        devices = (Vector)pDevices.clone();
        headers = new Vector();
        headers.addElement(new String("Network Device"));
    }

    public int getRowCount()
    {
        return devices.size();
    }

    public int getColumnCount()
    {
        return headers.size();
    }

    public String getColumnName(int c)
    {
       return (String)headers.elementAt(c);
    }

    /**
     * The column index is ignored because each row has one value.
     */
    public Object getValueAt(int r,int c)
    {
        return devices.elementAt(r);
    }

    public boolean isCellEditable(int row, int col)
    {
        return false;
    }

    /**
     * Replaces the label and notifies listeners for that one row; the column is ignored.
     */
    public void setValueAt(Object value, int r, int c)
    {
        devices.setElementAt(value, r);
        fireTableRowsUpdated(r,r);
    }

    public void addColumnHeader(String pHeader) {
    }

    public void clearAllData() {
    }

    /**
     * A numeric string is not stored; the next sequence number is added instead. With rows
     * "1","2", addRow("7") appends "3". Any other string is stored as given. A non-String argument
     * fails the cast with an uncaught ClassCastException. The whole structure is reported changed,
     * so listening tables rebuild.
     */
    public void addRow(Object pRow) {
        try{
            Integer.parseInt((String)pRow);
            devices.addElement(new String(Integer.toString(devices.size() + 1)));
        }
        catch (NumberFormatException e){
            devices.addElement(pRow);
        }

        fireTableStructureChanged();
    }

    public void refresh(int[] pDevices, int[] pSelectedHeaders) {}

    public void next(int[] pDevices, int[] pSelectedHeaders) {}
}
