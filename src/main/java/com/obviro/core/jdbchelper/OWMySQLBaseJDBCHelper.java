package com.obviro.core.jdbchelper;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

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

	/**
	 * The values setParms binds, as text (for the log): the bean's properties, then the common
	 * columns. Returns the number of values.
	 */
	public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
	{
		int _count = pCount;
		if (pIsEntry && pOWBean.isNewInstance())
		{
			_count++;
			pParmBuffer.append(((com.obviro.runtime.OWBean) pOWBean).getHandle().getOID());
		}
		Iterator _it = pOWBean.readProperties().iterator();
		while (_it.hasNext())
		{
			OWAttributeValuePair _avp = (OWAttributeValuePair) _it.next();
			if (_count > pCount)
				pParmBuffer.append(", ");
			pParmBuffer.append(_avp.getAttributeName()).append("=").append(_avp.getValue());
			_count++;
		}
		if (!pIsEntry)
			return _count;
		if (pOWBean.isNewInstance())
			return getCommonAttribParmsForIns(pOWBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
		return getCommonAttribParmsForUpd(pOWBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
	}
}
