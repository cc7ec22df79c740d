package com.obviro.core.jdbchelper;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

/**
 * Connections to the product's database. The settings (system properties, from the settings
 * file): evbelix.jdbc.url (default jdbc:mariadb://127.0.0.1:3306/test), evbelix.jdbc.user
 * (root), evbelix.jdbc.password (empty) and evbelix.jdbc.dialect ("mysql", or "oracle" for the
 * Oracle helpers).
 */
public class OWJDBCUtility
{
	private static Logger log = Logger.getLogger(OWJDBCUtility.class);

	public static final String URL_PROPERTY = "evbelix.jdbc.url";
	public static final String USER_PROPERTY = "evbelix.jdbc.user";
	public static final String PASSWORD_PROPERTY = "evbelix.jdbc.password";
	public static final String DIALECT_PROPERTY = "evbelix.jdbc.dialect";

	public static Connection getConnection() throws SQLException
	{
		return DriverManager.getConnection(System.getProperty(URL_PROPERTY, "jdbc:mariadb://127.0.0.1:3306/test"),
				System.getProperty(USER_PROPERTY, "root"), System.getProperty(PASSWORD_PROPERTY, ""));
	}

	/**
	 * True when the settings name the Oracle dialect.
	 */
	public static boolean isOracle()
	{
		return "oracle".equalsIgnoreCase(System.getProperty(DIALECT_PROPERTY, "mysql"));
	}

	/**
	 * Closes the statement and the connection; failures are only logged.
	 */
	public static void cleanup(Connection pConn, Statement pStatement)
	{
		try
		{
			if (pStatement != null)
				pStatement.close();
		}
		catch (SQLException _e)
		{
			log.warn("cleanup: " + _e.getMessage());
		}
		try
		{
			if (pConn != null)
				pConn.close();
		}
		catch (SQLException _e)
		{
			log.warn("cleanup: " + _e.getMessage());
		}
	}
}
