/*
 * Event object carrying two int values, a CRUD protocol code and a row index, which plain
 * accessors store and return unchanged with no checks.
 */
package evbelix.ezmediation;

import com.obviro.runtime.AbstractEvent;

public class OWEZEvent extends AbstractEvent { 
    private static final long serialVersionUID = 1L;
    private int cRUDProtocol;
    private int rowIndex;

    public int getCRUDProtocol() {
        return cRUDProtocol;
    }

    public void setCRUDProtocol(int cRUDProtocol) {
        this.cRUDProtocol = cRUDProtocol;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }
}
