package com.obviro.core.mediation.snmp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A Vector of OWVarBind elements that also carries a request ID, an error status and an error
 * index. Its synchronized methods lock the list itself, the same lock Vector's own methods use, so
 * they do not interleave with them.
 */
public class OWVarBindList extends Vector implements Serializable,
		IOWSnmpMediationTypeDefs, Cloneable {
	/**
	 * Request ID of this list
	 */
	private int requestID = -1;

	/**
	 * index of the varbind that is in error, if one
	 */
	private int errorIndex = 0;
	/**
	 * error status of the request
	 */
	private int errorStatus = 0;

	/*
	 * message of a stored exception, this can be queried later
	 */
	private String storedExceptionMsg = null;

	/**
	 * Only set and read through its accessors. getErrorMsg never uses it.
	 */
	private String storedStackTrace = null;

	/**
	 * Keep this value fixed, or lists serialized before the change will no longer deserialize.
	 */
	static final long serialVersionUID = -3577308393797403666L;

	/**
	 * Creates an empty varbind list
	 */
	public OWVarBindList() {
		super();
	}

	/**
	 * Creates a new varbind list and inserts a varbind
	 * 
	 * @param pVarBind
	 *            The varbind to be inserted
	 */
	public OWVarBindList(OWVarBind pVarBind) {
		super();
		this.addElement(pVarBind);
	}

	/**
	 * Creates a new error OVarBind list
	 * 
	 * @param pErrorStatus
	 *            Represents the error status.
	 */
	public OWVarBindList(int pErrorStatus) {
		super();

		// The list starts empty. Any non-zero status makes isValid() false.
		errorStatus = pErrorStatus;
	}

	/**
	 * Adds a string instance to the OID of every varbind in the list.
	 * 
	 * @param pInstance
	 *            String instance to add.
	 */
	public synchronized void addInstance(String pInstance) {
		// The whole loop holds the list lock, so other synchronized calls cannot add or remove
		// varbinds partway through.
		OWVarBind varBind;

		for (int i = 0; i < size(); i++) {
			varBind = getVarBindAt(i);
			varBind.addInstance(pInstance);
			replaceVariable(varBind, i);
		}
	}

	/**
	 * Add a variable to the varbind list,
	 * 
	 * @param pVarBind
	 *            A varbind object
	 */
	public void addVariable(OWVarBind pVarBind) {
		addElement(pVarBind);
	}

	/**
	 * Adds a variable to the list
	 * 
	 * @param oid
	 *            The OID of the varbind to add.
	 */
	public void addVariable(String oid) {
		addElement(new OWVarBind(oid));
	}

	/**
	 * Returns a reference to a varbind object in the list at location n
	 * 
	 * @param pIndex
	 *            A number specifying the location of the varbind
	 * @return A varbind object reference
	 */
	public final synchronized OWVarBind getVarBindAt(int pIndex) {
		// Throws ArrayIndexOutOfBoundsException for an index outside 0..size()-1, and
		// ClassCastException if the element is not an OWVarBind.
		return (OWVarBind) elementAt(pIndex);
	}

	/**
	 * Gets the number of varbind elements in the list
	 * 
	 * @return number of elements
	 */
	public synchronized int getVariableCount() {
		return size();
	}

	/**
	 * Returns true if the varbindlist is empty.
	 */
	public synchronized boolean isEmpty() {
		return (size() == 0);
	}

	/**
	 * Gets enumerated varbinds in list
	 * 
	 * @return An Enumeration object.
	 */
	public synchronized Enumeration getVarBindEnumeration() {
		return (Enumeration) elements();
	}

	/**
	 * Replaces a variable in the given location.
	 * 
	 * @param varBind
	 *            The varbind to replace
	 * @param pos
	 *            A number representing the location to replace
	 */
	public final synchronized void replaceVariable(OWVarBind varBind, final int pos) {
		// pos must be in 0..size()-1. This never appends, and an out-of-range pos throws
		// ArrayIndexOutOfBoundsException.
		setElementAt(varBind, pos);
	}

	/**
	 * Protected, so callers outside the package or subclasses cannot change the ID. A new list
	 * keeps -1 until this is called.
	 */
	protected void setRequestID(int pRequestID) {
		requestID = pRequestID;
	}

	/**
	 * Gets the request ID of this object
	 * 
	 * @return Request id.
	 */
	public int getRequestID() {
		return requestID;
	}

	/**
	 * Gets the error status of this object or request
	 * 
	 * @return error status
	 */
	public int getErrorStatus() {
		return errorStatus;
	}

	/**
	 * Gets the error index of this object
	 * 
	 * @return error index of this object.
	 */
	public int getErrorIndex() {
		return errorIndex;
	}

	public void setErrorStatus(int pErrorStatus) {
		errorStatus = pErrorStatus;
	}

	public void setErrorIndex(int pErrorIndex) {
		errorIndex = pErrorIndex;
	}

	public void addVariables(String[] oids) {
		int i;

		// The old contents are cleared before oids is read. A null array therefore leaves the list
		// empty and then throws NullPointerException, and an empty array leaves it empty.
		removeAllElements();
		for (i = 0; i < oids.length; i++) {
			addElement(new OWVarBind(oids[i]));
		}
	}

	public boolean isValid() {
		// Any non-zero status counts as invalid, including the local codes 60 and up.
		return ((errorStatus == 0) ? true : false);
	}

	/**
	 * Codes 0 to 18 are the SNMP protocol error-status values, and the index is appended from 2
	 * onward. Codes 60 and above are local to this code. Unlisted codes fall to the default and
	 * report the number.
	 */
	public String getErrorMsg() {
		String msg = null;

		switch (errorStatus) {
		case 0:
			msg = "No Error";
			break;
		case 1:
			msg = "Return packet too big";
			break;
		case 2:
			msg = "No such variable: Index " + errorIndex;
			break;
		case 3:
			msg = "Bad variable value: Index " + errorIndex;
			break;
		case 4:
			msg = "Read only variable: Index " + errorIndex;
			break;
		case 5:
			msg = "General error: Index " + errorIndex;
			break;
		case 6:
			msg = "No Access Error: Index " + errorIndex;
			break;
		case 7:
			msg = "Wrong Type Error: Index " + errorIndex;
			break;
		case 8:
			msg = "Wrong Length Error: Index " + errorIndex;
			break;
		case 9:
			msg = "Wrong Encoding Error: Index " + errorIndex;
			break;
		case 10:
			msg = "Wrong Value Error: Index " + errorIndex;
			break;
		case 11:
			msg = "No Creation Error: Index " + errorIndex;
			break;
		case 12:
			msg = "Inconsistent Value Error: Index " + errorIndex;
			break;
		case 13:
			msg = "Resource Unavailable Error: Index " + errorIndex;
			break;
		case 14:
			msg = "Commit Failed Error: Index " + errorIndex;
			break;
		case 15:
			msg = "Undo Failed Error: Index " + errorIndex;
			break;
		case 16:
			msg = "Authorization Error: Index " + errorIndex;
			break;
		case 17:
			msg = "Not Writable: Index " + errorIndex;
			break;
		case 18:
			msg = "Inconsistent Name Error: Index " + errorIndex;
			break;
		// 62 and 65 return the stored exception message, which is null if it was never set.
		case 62:
			msg = storedExceptionMsg;
			break;
		case 61:
			msg = "Request failed or timed out.";
			break;
		case 60:
			msg = "Auth object has insufficent data";
			break;
		case 224:
			msg = "Request time out occured";
			break;
		case 225:
			msg = "Snmp Request Aborted";
			break;
		case 226:
			msg = "Snmp Response Decoding Error";
			break;
		case 227:
			msg = "Snmp Request Encoding Error";
			break;
		case 228:
			msg = "Snmp Request Packet Overflow";
			break;
		case 229:
			msg = "Snmp Response End Of Table";
			break;
		case 230:
			msg = "Snmp Request Refire After Vb Fix";
			break;
		case 231:
			msg = "Snmp Request Handle TooBig";
			break;
		case 232:
			msg = "Snmp Request TooBig Impossible";
			break;
		case 240:
			msg = "Snmp Request Internal Error";
			break;
		case 241:
			msg = "I/O error occured when sending the request PDU";
			break;
		case 65:
			msg = storedExceptionMsg;
			break;
		case 242:
			msg = "An unknown SNMP error has occured at sending time or encoding time";
			break;
		case 243:
			msg = "Snmp Wrong Snmp Version";
			break;
		default:
			msg = "Unknow Error Occured " + errorStatus;
			break;
		}

		return msg;
	}

	public void setStoredExceptionMsg(String message) {
		storedExceptionMsg = message;
	}

	public String getStoredExceptionMsg() {
		return storedExceptionMsg;
	}

	public void setStoredStackTrace(String trace) {
		storedStackTrace = trace;
	}

	public String getStoredStackTrace() {
		return storedStackTrace;
	}

	public Object clone() {
		// Vector.clone copies the element array, so the copy can gain or lose varbinds
		// independently. It still shares the OWVarBind objects, so changing one affects both
		// lists.
		OWVarBindList copy = (OWVarBindList) super.clone();
		copy.setRequestID(getRequestID());
		copy.setErrorIndex(getErrorIndex());
		copy.setErrorStatus(getErrorStatus());

		return copy;
	}

	public String getInstance() {
		// Returns null for an empty list. Otherwise only the first varbind is consulted.
		if (size() < 1) {
			return null;
		} else {
			return getVarBindAt(0).getInstance();
		}
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < size(); i++) {
			sb.append("\nVarbind[" + i + "]: ");
			sb.append(elementAt(i).toString());
		}

		// The error line appears only for a non-zero status. A valid empty list prints as an empty
		// string.
		if (!isValid()) {
			sb.append("\nError Code:" + getErrorStatus() + " Msg:" + getErrorMsg() + "\n");
		}
		return sb.toString();
	}
}
