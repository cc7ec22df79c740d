package com.obviro.common.domain;

import com.obviro.core.jdbchelper.OWJDBCUtility;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Base of the entity classes that map the tables of the persistent beans. The entity's table is
 * its @Table, its row is found by the field its @Key names (through that field's @Column).
 */
public abstract class OWBaseEntity<T>
{
	/**
	 * The value of a column of the entity's row that the entity does not map itself; bytes are
	 * read back as the object serialized in them. Null when the row or the value is missing.
	 */
	protected Object getBinaryAsObject(String pColumn)
	{
		Connection _conn = null;
		PreparedStatement _ps = null;
		try
		{
			String _table = getClass().getAnnotation(Table.class).name();
			Field _keyField = getClass().getDeclaredField(getClass().getAnnotation(Key.class).value());
			_keyField.setAccessible(true);
			String _keyColumn = _keyField.getAnnotation(Column.class).name();

			_conn = OWJDBCUtility.getConnection();
			_ps = _conn.prepareStatement("Select " + pColumn + " from " + _table + " where " + _keyColumn + " = ?");
			_ps.setObject(1, _keyField.get(this));
			ResultSet _rs = _ps.executeQuery();
			Object _value = _rs.next() ? _rs.getObject(1) : null;
			_rs.close();
			if (_value instanceof byte[])
			{
				ObjectInputStream _in = new ObjectInputStream(new ByteArrayInputStream((byte[]) _value));
				_value = _in.readObject();
				_in.close();
			}
			return _value;
		}
		catch (Exception _e)
		{
			throw new RuntimeException("Can not read " + pColumn + " of " + getClass().getName() + ": " + _e.getMessage(), _e);
		}
		finally
		{
			OWJDBCUtility.cleanup(_conn, _ps);
		}
	}
}
