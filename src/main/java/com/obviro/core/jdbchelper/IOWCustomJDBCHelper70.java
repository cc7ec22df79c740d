package com.obviro.core.jdbchelper;

import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The JDBC helper of a persistent bean class: the SQL of the class's table and the mapping
 * between a row and a bean.
 */
public interface IOWCustomJDBCHelper70
{
	/**
	 * Makes (or, given pOWBean, fills) a bean from the current row; with pRtnObj false only the
	 * OID of the row.
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception;

	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception;

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception;

	/**
	 * Binds the bean's values into the insert or update statement; values that do not go into
	 * the row are put into pBindObjects (OWJDBCTreeMapNode).
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception;

	public ArrayList getAttribList(boolean pEntry);

	public int getAttribsCount(boolean pEntry);

	public String getAttribListForSelect(boolean pEntry);

	public String getJDBCTableName();

	public String getJDBCCollTableName();

	public ArrayList getJDBCTableNames();

	public String getOriginalTableName();

	public boolean isAbstract();

	public boolean isNoTableClass();

	public boolean isBOMCompatible();

	public boolean isTableNameOverridden();

	public int getTableType();

	public boolean isClassStaticInitialized();

	public ArrayList getEncryptedAttribList();

	public List<OWJDBCIndexEntry> getIndexEntries();
}
