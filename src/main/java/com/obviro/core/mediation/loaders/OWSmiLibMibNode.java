package com.obviro.core.mediation.loaders;

import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.mediation.snmp.OWSnmpUtility;

import gnu.regexp.RE;
import gnu.regexp.REMatch;

import java.io.Serializable;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * This class implements the IOWMibNode that provides the features needed by the
 * OIDExplorer panel. The data is passed in the form <OIDName> <OID> <SmiSyntax>
 * <Access>. This implementation uses the access and syntax characters to
 * determine the node's information.
 *  
 */
public class OWSmiLibMibNode extends DefaultMutableTreeNode implements
        IOWMibNode, Serializable {

    private OWOID _OW_oid = null;

    private String oid = null;

    private String oidName = null;

    private String syntax = null;

    private String access = null;

    private String lowerRange = null;

    private String upperRange = null;

    private String enterprise = null;

    private String description = null;

    private String mibName = null; // include the file where this oid was
                                   // defined

    private String version = null; // the SNMP version that this mib item is

    // valid for

    private int value = -1; // the trap value

    private Vector trapParams = null; // list of params for trap OIDs

    private boolean moduleNode = false; // true to indicate that this node is a

    // module node

    private Vector enumLabels = null; // the enumeration labels

    private Vector enumInts = null; // the enumeration ints

    private boolean debugOn = false;

    /**
     * Constructor for OWSmiLibMibNode taking in the namevalueArray of
     * information about the node. The special case to handle is if the
     * namevalueArray[0] name part starts with a '+' then this is set as a
     * moduleNode.
     * 
     */
    public OWSmiLibMibNode(String[] pValue, String pMibName, String pVersion) {
        this(pValue);
        mibName = pMibName;
        version = pVersion;
    }

    public OWSmiLibMibNode(String[] pValue) {
        // pValue needs at least four entries: name, OID, syntax and access. The name must be
        // non-empty because charAt(0) is read. The tree's user object keeps any leading '+'.
        super(pValue[0], true);
        oidName = pValue[0];
        // check to see if print name starts with a +
        if (oidName.charAt(0) == '+') {
            oidName = oidName.substring(1);
            moduleNode = true;
        } // endif leading char is '+'
        // Syntax must be parsed first, because isTrap(), isTable() and isTableEntry() below all
        // read it.
        breakSyntaxString(pValue[2]);
        if (isTrap()) {
            // Trap OIDs are stored with their ".0." segment collapsed, so getEnterpriseString()
            // and getValue() can split at the last dot.
            oid = fixTrapOid(pValue[1]);
        } else {
            oid = pValue[1];
        } // endif breaking the string
        access = pValue[3];
        // Tables and entries get access "NA" whatever pValue[3] held. getSyntaxCode() relies on
        // this to return 0 for them.
        if (isTable() || isTableEntry()) {
            access = "NA";
        } //endif table or Entry
    } // end constructore

    // ======================================================
    // methods
    // ======================================================

    /**
     * fixTrapOid - this trakes the TrapOid string and make it into the correct
     * format for storing in the tree.
     * 
     * @param pTrapOid
     *            - the oid for the trap
     * @return formatted TrapID
     */
    private String fixTrapOid(String pTrapOid) {
        // The last ".0." is dropped down to a single dot. For example, "1.3.6.1.4.1.9.0.5" breaks
        // at index 13 and gives "1.3.6.1.4.1.9" + ".5" = "1.3.6.1.4.1.9.5".
        int _trapBreak = pTrapOid.lastIndexOf(".0.");
        StringBuffer _oidBuf = new StringBuffer();
        if (_trapBreak >= 0) {
            _oidBuf.append(pTrapOid.substring(0, _trapBreak));
            _oidBuf.append(pTrapOid.substring(_trapBreak + 2));
        } else {
            _oidBuf.append(pTrapOid);
        } // endif _trapBreak valid
        return (_oidBuf.toString());
    }// end fixTrapOid()

    /**
     * Routine the breaks the syntax string into the Syntax, range, and
     * enumerations for the node.
     * 
     * @param _syn
     *            - string with Syntax, range and enumerations encoded in the
     *            string.
     */
    private void breakSyntaxString(String _syn) {
        if (_syn.indexOf("[") >= 0) {
            // this is an integer with a range
            try {
                // For example, "XX[1,100]" gives syntax "XX", lower "1" and upper "100". The first
                // (.*) is greedy, so with extra commas only the text after the last comma becomes
                // the upper bound.
                RE _syntaxBreak = new RE("([\\w\\d]+)\\[(.*)\\,(.*)\\]"); /* gnu.regexp.RE */
                REMatch _match = _syntaxBreak.getMatch(_syn);
                if (_match != null) {
                    syntax = _match.toString(1);
                    lowerRange = _match.toString(2);
                    upperRange = _match.toString(3);
                    // A "[0,0]" range is stored as lower "-1" with upper still "0".
                    if (lowerRange.equals("0") && upperRange.equals("0")) {
                        lowerRange = "-1"; // no ANY range then no lowerbound is -1
                    } // end check for lower and upper range the same
                    return;
                } //end regular expression matched
                // When the brackets don't match the pattern, the whole string is the syntax and
                // both ranges stay null.
                syntax = _syn;
                return;
            } //end try block
            catch (Exception _e) {
                _e.printStackTrace();
                return;
            } // end catch
        } //endif indexOf [
        //else
        if (_syn.indexOf("<") >= 0) {
            // this is an enumeration with labels and possib a type
            String _sub = _syn.substring(_syn.indexOf("<") + 1, _syn
                    .indexOf(">"));
            if (debugOn)
                System.out.println("Range String " + _sub);
            // For example, "XX<up=1,down=2>" gives syntax "XX", labels [up, down] and ints [1, 2].
            // The label at index i pairs with the int at index i.
            String[] _params = OWStringUtility.splitString(_sub, ",");
            // get the type of enumeration
            // for now assume only single strings and int enumerations
            syntax = _syn.substring(0, _syn.indexOf("<"));
            if (debugOn)
                System.out.println("Syntax for Range " + syntax);
            enumLabels = new Vector();
            enumInts = new Vector();
            for (int i = 0; i < _params.length; i++) {
                // strip off label
                int _equalsIndex = _params[i].indexOf("=");
                try {
                    enumLabels.add(_params[i].substring(0, _equalsIndex));
                    enumInts.add(new Integer(_params[i]
                            .substring(_equalsIndex + 1)));
                } //end try block
                catch (NumberFormatException _e) {
                    _e.printStackTrace();
                } //end catch numberFormatException
                catch (ArrayIndexOutOfBoundsException _e) {
                    _e.printStackTrace();
                } //end catch
            } // end for
        } //endif indexOf <
        else if (_syn.indexOf("{") >= 0) {
            // this is trap params
            syntax = _syn.substring(0, 2);
            try {
                String _sub = _syn.substring(_syn.indexOf("{") + 1, _syn
                        .indexOf("}"));
                String[] _params = OWStringUtility.splitString(_sub, ",");
                trapParams = new Vector();
                for (int i = 0; i < _params.length; i++) {
                    trapParams.add(_params[i]);
                } // end fo_ loop
            } // end try
            catch (Exception _e) {
                _e.printStackTrace();
            } //end catch Exception
        } //endif indexOf {
        else {
            syntax = _syn; // typical case for Strings, counters, int, etc
        } // end check for integers
    } // end breakSyntaxString()

    // ======================================================
    // simply pass throughs to IOWObject
    // ======================================================
    public String getOIDString() {
        return (getOidName());
    } // end getOIDString()

    // ======================================================
    // simply pass throughs to IOWObject, renamed.
    // ======================================================

    public String getOidName() {
        return (oidName);
    } // end getOidName()

    public String getOidAsString() {
        return (oid);
    } // end getOidAsString()

    public String getVersion() {
        return (version);
    } // end getVersion()

    /**
     * return the OID as a String Vector with one element per OID component.
     */
    public Vector getOid() {
        Vector _vec = new Vector();
        // One string per numeric component. For example, "1.3.6" becomes ["1", "3", "6"].
        int[] _vals = OWSnmpUtility.convertOidToIntArray(getNumberedOIDString());
        for (int i = 0; i < _vals.length; i++)
            _vec.add(_vals[i] + "");
        //endfor
        return (_vec);
    } // end getOid()

    /**
     * This method is used to test whether a node lies below this node, judged
     * by its numbered OID starting with this node's OID.
     * 
     * @param pTestChild
     *            IOWMibNode A child being tested to see if it is a true child
     * @return boolean True or false indicating whether the passed object is a
     *         child or not
     */
    public boolean isChild(IOWMibNode pTestChild) {
        // The trailing "." stops "1.3.6.1.20" from counting as below "1.3.6.1.2". A node is never
        // its own child.
        return (pTestChild.getNumberedOIDString().startsWith(
                this.getNumberedOIDString() + "."));
    } // end isChild()

    // ======================================================
    // more simple pass throughs
    // ======================================================

    public String getNumberedOIDString() {
        return (oid);
    } // end getNumberedOIDString()

    public String getEnterprise() {
        return getEnterpriseString();
    } // end getEnterprise()

    /**
     * Only traps have an enterprise, which is the OID minus its last component. For example,
     * "1.3.6.1.4.1.9.5" gives "1.3.6.1.4.1.9". Every other node gives "".
     */
    public String getEnterpriseString() {
        String _result = "";
        String _raw = this.getNumberedOIDString();
        if (this.isTrap())
            _result = _raw.substring(0, _raw.lastIndexOf("."));
        return _result;
    } // end getEnterpreiseString()

    /**
     * For a trap this is the last OID component, so "1.3.6.1.4.1.9.5" gives 5. Every other node
     * gives -1.
     */
    public int getValue() {
        // first check to see that it is a trap
        if (!isTrap())
            return (-1);
        String _raw = this.getNumberedOIDString();
        return Integer.parseInt(_raw.substring(_raw.lastIndexOf(".") + 1));
    } // end getValue()

    /**
     * translate the Ascii Syntax code into the internal syntax format code
     * required by the Mibbean
     * 
     * @return int - Bean defined syntax value
     * @see com.obviro.core.mediation.snmp.OWSnmpUtility
     */
    public int getSyntaxCode() {
        String _syntax = getSyntax();
        int _syntaxCode = OWSnmpUtility.convertSyntaxTagToCode(_syntax);
        // Codes above 4 on a node with access "NA" are reported as 0. isScalar() treats 0 as not
        // scalar, which keeps tables and entries out.
        if (_syntaxCode > 4
                && getAccessCode().equals("NA"))
            return 0;
        return _syntaxCode;
    } // end getSyntaxCode()

    /**
     * get the syntax tag of this node
     * 
     * @return String
     */
    public String getSyntax() {
        return syntax;
    } // end getSyntax()

    /**
     * return the access from this node in the form of an internal Mibbean
     * 
     * @return String Access definition for Mibbean
     * @see com.obviro.core.mediation.snmp.OWSnmpUtility
     */
    public String getAccessCode() {
        return getAccess();
    } // end getAccessCode()

    /**
     * get the ascii string representation of the access
     * 
     * @return String
     */
    public String getAccess() {
        return access;
    } // end getAccess()

    /**
     * return the ascii representation of the Access for this node
     */
    public String printAccess() {
        return access;
    } // end printAccess()

    /**
     * Tests to see if this node is a table node
     * 
     * @return boolean True or False for table nodes
     */
    public boolean isTable() {
        return (this.getSyntax().equals("TA"));
    } //end isTable()

    /**
     * Checks to see if this node is a node on the table Entry level
     * 
     * @return boolean True or False indicating whether this node is a table
     *         entry Node.
     */
    public boolean isTableEntry() {
        return (this.getSyntax().equals("EN"));
    } //end is.TableEntry()

    /**
     * test to see whether the node should be queried for a scalar hierarchy. It
     * is assumed that the Mib tree will contain only scalar or table rows
     * below.
     */
    public boolean isScalar() {
        return (!this.isTableColumn() && (this.getSyntaxCode() != 0));
    } // end isScalar()

    /**
     * check if this is a Table Column OID.
     * 
     * @return true if it is a Table Column otherwise false;
     */
    public boolean isTableColumn() {
        // The parent must be an IOWMibNode, otherwise the cast fails.
        IOWMibNode _parent = (IOWMibNode) getParent();
        if (_parent == null)
            return false;
        // else
        return (_parent.isTableEntry());
    } // end isTableColumn()

    /**
     * I morphed the getLabel to return the OID Name as the IOWObject does.
     * 
     * @return String - The Label of the node
     */
    public String getLabel() {
        return (this.getOIDString());
    } // end getLabel()

    /**
     * I return the children list as a Vector or create one as a blank vector if
     * null;
     * 
     * @return children Vector
     */
    public Vector getChildList() {
        // With no children, a fresh empty Vector is returned, so additions to it never reach this
        // node. Otherwise the node's own children list is returned.
        if (children == null)
            return new Vector();
        //else
        return children;
    } //end getChildList()

    /**
     * return the OID Name as the description
     */
    public String printDescription() {
        return (this.getOIDString());
    } // end printDescription

    // ===================================
    // range values
    // ===================================

    /**
     * getUpperRange.
     * 
     * @return The upper range allowed in the SMI spec
     */
    public String getUpperRange() {
        return (upperRange);
    } //end getUpperRange()

    /**
     * getLowerRange.
     * 
     * @return The lower range allowed in the SMI spec
     */
    public String getLowerRange() {
        return (lowerRange);
    } // end getLowerRange()

    /**
     * getMax.
     * 
     * @return The max value in the range
     */
    public String getMax() {
        return (upperRange);
    } // end getMax()

    /**
     * getMin.
     * 
     * @return The min value in the range.
     */
    public String getMin() {
        return (lowerRange);
    } // end getMin()

    /**
     * Get the description of the OID.
     * 
     * @return String - The description of the node
     */
    public String getDescription() {
        return (description);
    } // end getDescription()

    /**
     * This is the name of the MIB that this node is being displayed on.
     * 
     * @return String - Mib Name
     */
    public String getMibName() {
        return mibName;
    } //end getMibName()

    /**
     * This tests to see if the node is a notification.
     * 
     * @return -
     *         <code>true</code> if the syntax code is a notification and -
     *         <code>false</code> otherwise
     */
    public boolean isNotification() {
        return (this.getSyntax().startsWith("NO"));
    } // end isNotification()

    /**
     * This tests to see if the node type is a trap node
     * 
     * @return -
     *         <code>true</code> if the syntax code is a trap and -
     *         <code>false</code> otherwise
     */
    public boolean isTrap() {
        return (this.getSyntax().startsWith("TR"));
    } // end isTrap

    /**
     * This returns the list of parameters that are defined for the trap. The
     * vector has the names of the oids that are defined to be in the Trap
     * message.
     * 
     * @return Vector Vector of Oid Names
     */
    public Vector getTrapParams() {
        return getTrapVariables();
    } //end getTrapParams

    /**
     * This method returns a vector of a trap's parameters or a null reference
     * if the node is not a trap or notification node.
     * 
     * @return trapParams Vector - Vector of the traps parameters
     */
    public Vector getTrapVariables() {
        // check if it is atrap or notification
        if (!this.isTrap() && !this.isNotification())
            return (null);
        // trapParams is only set when the syntax held "{...}". A trap without braces therefore
        // also gives null.
        return (trapParams);
    } //end getTrapVariables()

    /**
     * this indicates if this node was added as a module defined Node.
     * 
     * @return boolean indicating whether or not this node is a module definition
     *         node
     */
    public boolean isModuleNode() {
        return moduleNode;
    } // end isModuleNode()

    /**
     * getEnumLabels
     * 
     * @return - the enumeration labels for this node in a Vector
     */
    public Vector getEnumLabels() {
        return enumLabels;
    } // end getEnumLabels()

    /**
     * getEnumlabels
     * 
     * @return String[] - the enumaration labels
     */
    public String[] getEnumlabels() {
        // Returns null when the syntax had no enumeration. Otherwise it returns a new array in
        // label order.
        if (enumLabels == null)
            return null;
        String[] _rval = new String[enumLabels.size()];
        for (int i = 0; i < _rval.length; i++) {
            _rval[i] = (String) enumLabels.elementAt(i);
        } //endif i < length
        return _rval;
    } // end getEnumlabels

    /**
     * getEnumInt
     * 
     * @return Vector - the enumeration ints
     */
    public Vector getEnumInt() {
        return enumInts;
    } //end getEnumInt()

    /**
     * getEnumint - returns the enumeration ints
     * 
     * @return int[] - the enumeration ints
     */
    public int[] getEnumint() {
        // Returns null when the syntax had no enumeration. Otherwise it returns a new array in the
        // same order as getEnumlabels().
        if (enumInts == null)
            return null;
        int[] _rval = new int[enumInts.size()];
        for (int i = 0; i < _rval.length; i++) {
            _rval[i] = ((Integer) enumInts.elementAt(i)).intValue();
        } //end for i
        return _rval;
    } // end getEnumint()

    // IOWMibNode versions of add and remove, delegating to the tree node ones

    public void add(IOWMibNode newChild) {
        // The child must also be a MutableTreeNode for this cast.
        super.add((MutableTreeNode) newChild);
    }

    public void remove(IOWMibNode oldChild) {
        super.remove((MutableTreeNode) oldChild);
    }

    public String toString() {
        return (this.getOIDString());
    } // end toString()

    public OWOID getOWOid() {
        return _OW_oid;
    } // end getOWOid()

    /**
     * Package-private, so only code in this package sets the OWOID.
     */
    void setOid(OWOID pValue) {
        _OW_oid = pValue;
    } // end setOid()

} // end OWSmiLibMibNode
