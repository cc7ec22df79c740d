package com.obviro.core.mediation.loaders;

import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * One node of a loaded MIB; TreeNode's isLeaf decides whether OWMibLoader makes it an attribute or
 * walks it as a class.
 */
public interface IOWMibNode extends TreeNode {
	String getOIDString();

	Vector getOid();

	boolean isChild(IOWMibNode child);

	String getNumberedOIDString();

	String getEnterpriseString();

	int getValue();

	/**
	 * Read only when getSyntax is non-null; enum labels and ints are paired by index.
	 */
	int getSyntaxCode();

	String getSyntax();

	String getAccessCode();

	String printAccess();

	boolean isTable();

	boolean isTableEntry();

	boolean isScalar();

	boolean isTableColumn();

	String getLabel();

	Vector getChildList();

	String printDescription();

	String getUpperRange();

	String getLowerRange();

	String getMax();

	String getMin();

	boolean isNotification();

	boolean isTrap();

	Vector getTrapVariables();

	void add(IOWMibNode child);

    boolean isRoot();
    
    void remove(IOWMibNode child);

    boolean isModuleNode();
    /*
    *   @return String[] - this method returns an array of String
    *   representing named enumerated integers.
    */
    String[] getEnumlabels();

    /*
    *   @return int[] - this method returns an array of integers
    *   representing named enumerated integers.
    */
    int[] getEnumint();
}
