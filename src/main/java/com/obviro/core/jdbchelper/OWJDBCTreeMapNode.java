package com.obviro.core.jdbchelper;

/**
 * A value of a bean that does not go (whole) into the bean's row; setParms hands these to the
 * BOM, which keeps them in the collection table of the bean's table. Kinds: "S" the full text of
 * a string longer than its column, "B" the serialized bytes of an attribute, "V" the member
 * OIDs of an OWVector, "T" the elements of an OWSet.
 */
public class OWJDBCTreeMapNode
{
	private String attribName = null;
	private String kind = null;
	private String type = null;
	private String oid = null;
	private Object value = null;

	/**
	 * @param pAttribName the bean attribute
	 * @param pKind "S", "B", "V" or "T"
	 * @param pType the Java type of the value, the element class of a collection
	 * @param pOID the handle of the collection (vectors), else null
	 * @param pValue the text, the bytes, the list of member OIDs, the set's elements
	 * @param pEncrypted true if the value is to be kept encrypted; no attribute is
	 */
	public OWJDBCTreeMapNode(String pAttribName, String pKind, String pType, String pOID, Object pValue, boolean pEncrypted)
	{
		attribName = pAttribName;
		kind = pKind;
		type = pType;
		oid = pOID;
		value = pValue;
	}

	public String getAttribName()
	{
		return attribName;
	}

	public String getKind()
	{
		return kind;
	}

	public String getType()
	{
		return type;
	}

	public String getOID()
	{
		return oid;
	}

	public Object getValue()
	{
		return value;
	}
}
