package com.obviro.core.jdbchelper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;

/**
 * Test helper: creates the bean tables of ezmed-schema.sql (they are CREATE TABLE IF NOT EXISTS)
 * in the database the settings name, so tests run on a fresh database.
 */
public class EZMEDSchema
{
	public static synchronized void load() throws Exception
	{
		InputStream _in = EZMEDSchema.class.getClassLoader().getResourceAsStream("ezmed-schema.sql");
		String _sql = new String(_in.readAllBytes(), StandardCharsets.UTF_8);
		_in.close();
		StringBuilder _text = new StringBuilder();
		for (String _line : _sql.split("\n"))
		{
			if (!_line.trim().startsWith("--"))
				_text.append(_line).append('\n');
		}
		Connection _conn = OWJDBCUtility.getConnection();
		Statement _st = _conn.createStatement();
		try
		{
			for (String _stmt : _text.toString().split(";"))
			{
				if (_stmt.trim().length() > 0)
					_st.execute(_stmt);
			}
		}
		finally
		{
			OWJDBCUtility.cleanup(_conn, _st);
		}
	}
}
