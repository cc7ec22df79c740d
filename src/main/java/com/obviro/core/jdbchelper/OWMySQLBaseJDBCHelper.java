package com.obviro.core.jdbchelper;

import com.obviro.common.utility.OWAttributeValuePair;

import java.util.ArrayList;

/**
 * Base of the generated MySQL/MariaDB JDBC helpers (the "...MSJDBCHelper" classes): every
 * common column is bound, there is no "Object" BLOB.
 */
public abstract class OWMySQLBaseJDBCHelper extends OWBaseJDBCHelper
{
	public OWMySQLBaseJDBCHelper()
	{
		this(768);
	}

	public OWMySQLBaseJDBCHelper(boolean pInitialize)
	{
		super(pInitialize);
	}

	public OWMySQLBaseJDBCHelper(int pLockingType)
	{
		super(pLockingType);
	}

	protected void initCommonAttribs()
	{
		commonAttribList = new ArrayList(5);
		commonAttribList.add(new OWAttributeValuePair(KEY_COLUMN, "VARCHAR"));
		commonAttribList.add(new OWAttributeValuePair(CLASS_COLUMN, "VARCHAR"));
		commonAttribList.add(new OWAttributeValuePair(FLAGS_COLUMN, "INT"));
		commonAttribList.add(new OWAttributeValuePair(DATE_COLUMN, "BIGINT"));
		commonAttribList.add(new OWAttributeValuePair(USER_COLUMN, "VARCHAR"));
		commonAttribListForSelect = ", " + KEY_COLUMN + ", " + CLASS_COLUMN + ", " + FLAGS_COLUMN + ", " + DATE_COLUMN + ", " + USER_COLUMN;
	}
}
