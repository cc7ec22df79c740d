package com.obviro.core.bom;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The BOM client on the product's database (OWJDBCUtility). Each call runs on its own
 * connection and is committed when it ends; no lock is held between calls, the last commit of
 * a bean wins. A bean class is stored through its JDBC helper, the class name plus
 * "MSJDBCHelper" (MySQL/MariaDB), or plus "JDBCHelper" when the settings name the Oracle
 * dialect. What setParms hands back for the collection table (full strings, serialized bytes,
 * vector members, set elements) is kept there, one row per value:
 * ow_owner_oid, ow_attrib, ow_kind (S, B, V, T), ow_seq, ow_type, ow_coll_oid, ow_value, ow_bytes.
 */
public class OWBOMOptimisticClient implements IOWBOMClient
{
	private static Logger log = Logger.getLogger(OWBOMOptimisticClient.class);

	public OWBOMOptimisticClient()
	{
	}

	/**
	 * The JDBC helper of a bean class, for the dialect of the settings.
	 */
	protected OWBaseJDBCHelper getHelper(String pClassName) throws OWBOMAPIException
	{
		String _helperName = pClassName + (OWJDBCUtility.isOracle() ? "JDBCHelper" : "MSJDBCHelper");
		try
		{
			return (OWBaseJDBCHelper) OWUtility.newInstance(_helperName);
		}
		catch (Exception _e)
		{
			throw new OWBOMAPIException("No JDBC helper " + _helperName + " for " + pClassName, _e);
		}
	}

	private Connection getConnection() throws OWBOMAPIException
	{
		try
		{
			return OWJDBCUtility.getConnection();
		}
		catch (SQLException _e)
		{
			throw new OWBOMAPIException("No database connection: " + _e.getMessage(), _e);
		}
	}

	public OWBOMResult getObjects(OWBOMQuery pQuery) throws OWBOMNotFoundException, OWBOMAPIException
	{
		OWBaseJDBCHelper _helper = getHelper(pQuery.getClassName());
		Connection _conn = getConnection();
		try
		{
			List _beans = null;
			if (pQuery instanceof OWBOMQueryByKey)
				_beans = _helper.readBeans(_conn, OWBaseJDBCHelper.QUERY_BY_KEY, ((OWBOMQueryByKey) pQuery).getKey(), null);
			else if (pQuery instanceof OWBOMQueryByAttribs && !((OWBOMQueryByAttribs) pQuery).getAttribValueOperators().isEmpty())
			{
				List _parms = new ArrayList();
				String _where = getWhere(_helper, pQuery.getClassName(), ((OWBOMQueryByAttribs) pQuery).getAttribValueOperators(), _parms);
				_beans = _helper.readBeansWhere(_conn, _where, _parms);
			}
			else
				_beans = _helper.readBeans(_conn, OWBaseJDBCHelper.QUERY_BY_CLASS, null, null);

			if (_beans.isEmpty())
				throw new OWBOMNotFoundException("No " + pQuery.getClassName() + " found");
			Iterator _it = _beans.iterator();
			while (_it.hasNext())
				readCollectionRows(_conn, _helper, (OWBean) _it.next());
			return new OWBOMResult(new ArrayList(_beans));
		}
		catch (OWBOMAPIException _e)
		{
			throw _e;
		}
		catch (Exception _e)
		{
			throw new OWBOMAPIException("Query on " + pQuery.getClassName() + " failed: " + _e.getMessage(), _e);
		}
		finally
		{
			OWJDBCUtility.cleanup(_conn, null);
		}
	}

	/**
	 * The where clause of the conditions, on the columns of the attributes; the values go into
	 * pParms.
	 */
	private String getWhere(OWBaseJDBCHelper pHelper, String pClassName, List pOperators, List pParms) throws OWBOMAPIException
	{
		StringBuffer _where = new StringBuffer();
		Iterator _it = pOperators.iterator();
		while (_it.hasNext())
		{
			OWBOMAttribValueOperator _op = (OWBOMAttribValueOperator) _it.next();
			String _col = pHelper.getColumnName(_op.getAttribName());
			if (_col == null)
				throw new OWBOMAPIException(pClassName + " has no stored attribute " + _op.getAttribName());
			String _operator = _op.getOperator();
			if (!_operator.equals("=") && !_operator.equals("!=") && !_operator.equals("<") && !_operator.equals(">")
					&& !_operator.equals("<=") && !_operator.equals(">="))
				throw new OWBOMAPIException("Unknown operator " + _operator + " on " + _op.getAttribName());
			if (_where.length() > 0)
				_where.append(_op.getLogical().equalsIgnoreCase("OR") ? " or " : " and ");
			String _value = _op.getValue();
			if (_value == null)
				_where.append(_col).append(_operator.equals("!=") ? " is not null" : " is null");
			else if (_value.indexOf('*') >= 0 && (_operator.equals("=") || _operator.equals("!=")))
			{
				_where.append(_col).append(_operator.equals("!=") ? " not like ?" : " like ?");
				pParms.add(_value.replace("%", "\\%").replace("_", "\\_").replace('*', '%'));
			}
			else
			{
				_where.append(_col).append(" ").append(_operator.equals("!=") ? "<>" : _operator).append(" ?");
				pParms.add(_value);
			}
		}
		return _where.toString();
	}

	public OWBOMResult getObject(OWBOMQueryByKey pQuery) throws OWBOMNotFoundException, OWBOMAPIException
	{
		return new OWBOMResult(((List) getObjects(pQuery).getReturnObject()).get(0));
	}

	public OWBOMResult getObjectForUpdate(IOWBean pBean) throws OWBOMNotFoundException, OWBOMAPIException
	{
		OWBean _bean = (OWBean) pBean;
		OWBaseJDBCHelper _helper = getHelper(_bean.getClass().getName());
		Connection _conn = getConnection();
		try
		{
			if (!_helper.lockBean(_conn, _bean.getHandle().getOID()))
				throw new OWBOMNotFoundException(_bean.getClass().getName() + " " + _bean.getHandle() + " is not stored");
			OWBean _stored = (OWBean) _helper.readBeans(_conn, OWBaseJDBCHelper.QUERY_BY_OID, _bean.getHandle().getOID(), null).get(0);
			readCollectionRows(_conn, _helper, _stored);
			return new OWBOMResult(_stored);
		}
		catch (OWBOMAPIException _e)
		{
			throw _e;
		}
		catch (Exception _e)
		{
			throw new OWBOMAPIException("Read for update of " + _bean.getClass().getName() + " failed: " + _e.getMessage(), _e);
		}
		finally
		{
			OWJDBCUtility.cleanup(_conn, null);
		}
	}

	/**
	 * Reads the stored values of a bean that holds only its handle.
	 */
	public void fetch(OWBean pBean) throws OWBOMAPIException
	{
		OWBaseJDBCHelper _helper = getHelper(pBean.getClass().getName());
		Connection _conn = getConnection();
		try
		{
			if (_helper.readBeans(_conn, OWBaseJDBCHelper.QUERY_BY_OID, pBean.getHandle().getOID(), pBean).isEmpty())
				throw new OWBOMNotFoundException(pBean.getClass().getName() + " " + pBean.getHandle() + " is not stored");
			readCollectionRows(_conn, _helper, pBean);
		}
		catch (OWBOMAPIException _e)
		{
			throw _e;
		}
		catch (Exception _e)
		{
			throw new OWBOMAPIException("Read of " + pBean.getClass().getName() + " failed: " + _e.getMessage(), _e);
		}
		finally
		{
			OWJDBCUtility.cleanup(_conn, null);
		}
	}

	public void commitObject(IOWBean pBean) throws OWBOMAPIException
	{
		Connection _conn = getConnection();
		try
		{
			_conn.setAutoCommit(false);
			store(_conn, (OWBean) pBean);
			_conn.commit();
		}
		catch (Exception _e)
		{
			try
			{
				_conn.rollback();
			}
			catch (SQLException _re)
			{
				log.warn("rollback: " + _re.getMessage());
			}
			if (_e instanceof OWBOMAPIException)
				throw (OWBOMAPIException) _e;
			throw new OWBOMAPIException("Commit of " + pBean.getClass().getName() + " failed: " + _e.getMessage(), _e);
		}
		finally
		{
			OWJDBCUtility.cleanup(_conn, null);
		}
	}

	/**
	 * Every commitObject is committed when it returns; nothing waits here.
	 */
	public void commitAll() throws OWBOMAPIException
	{
	}

	public void deleteObject(IOWBean pBean) throws OWBOMAPIException
	{
		Connection _conn = getConnection();
		try
		{
			_conn.setAutoCommit(false);
			delete(_conn, (OWBean) pBean);
			_conn.commit();
		}
		catch (Exception _e)
		{
			try
			{
				_conn.rollback();
			}
			catch (SQLException _re)
			{
				log.warn("rollback: " + _re.getMessage());
			}
			if (_e instanceof OWBOMAPIException)
				throw (OWBOMAPIException) _e;
			throw new OWBOMAPIException("Delete of " + pBean.getClass().getName() + " failed: " + _e.getMessage(), _e);
		}
		finally
		{
			OWJDBCUtility.cleanup(_conn, null);
		}
	}

	/**
	 * Deletes the bean's row and collection rows, and the members of the vectors it contains
	 * (owns).
	 */
	private void delete(Connection pConn, OWBean pBean) throws Exception
	{
		Iterator _props = pBean.readProperties().iterator();
		while (_props.hasNext())
		{
			OWAttributeValuePair _avp = (OWAttributeValuePair) _props.next();
			if (_avp.getValue() instanceof OWVector && pBean.getBaseBeanInfo().isContained(_avp.getAttributeName()))
			{
				Iterator _members = ((OWVector) _avp.getValue()).iterator();
				while (_members.hasNext())
				{
					Object _member = _members.next();
					if (_member instanceof OWBean && !((OWBean) _member).isNewInstance())
						delete(pConn, (OWBean) _member);
				}
			}
		}
		OWBaseJDBCHelper _helper = getHelper(pBean.getClass().getName());
		_helper.deleteBean(pConn, pBean.getHandle().getOID());
		deleteCollectionRows(pConn, _helper, pBean.getHandle().getOID());
	}

	/**
	 * Inserts (new bean) or updates the bean's row and rewrites its collection rows. The members
	 * of its vectors are beans of their own and are stored first.
	 */
	private void store(Connection pConn, OWBean pBean) throws Exception
	{
		Iterator _props = pBean.readProperties().iterator();
		while (_props.hasNext())
		{
			Object _value = ((OWAttributeValuePair) _props.next()).getValue();
			if (_value instanceof OWVector)
			{
				Iterator _members = ((OWVector) _value).iterator();
				while (_members.hasNext())
				{
					Object _member = _members.next();
					if (_member instanceof OWBean)
						store(pConn, (OWBean) _member);
				}
			}
		}

		OWBaseJDBCHelper _helper = getHelper(pBean.getClass().getName());
		boolean _new = pBean.isNewInstance();
		StringBuffer _buf = new StringBuffer();
		String _sql = _new ? _helper.prepareInsertStatement(pBean, _buf, true) : _helper.prepareUpdateStatement(pBean, _buf, true);
		Map _bindObjects = new HashMap();
		PreparedStatement _ps = pConn.prepareStatement(_sql);
		try
		{
			_helper.setParms(pConn, pBean, _ps, new Date(), System.getProperty("user.name"), null, true, 0, _bindObjects, null, new StringBuffer());
			if (log.isDebugEnabled())
				log.debug(_sql);
			if (_ps.executeUpdate() == 0)
				throw new OWBOMNotFoundException(pBean.getClass().getName() + " " + pBean.getHandle() + " is no longer stored");
		}
		finally
		{
			_ps.close();
		}

		String _oid = pBean.getHandle().getOID();
		if (!_new)
			deleteCollectionRows(pConn, _helper, _oid);
		writeCollectionRows(pConn, _helper, _oid, _bindObjects);
		pBean.setNewInstance(_helper, false);
	}

	private void deleteCollectionRows(Connection pConn, OWBaseJDBCHelper pHelper, String pOID) throws SQLException
	{
		PreparedStatement _ps = pConn.prepareStatement("Delete from " + pHelper.getJDBCCollTableName() + " where ow_owner_oid = ?");
		try
		{
			_ps.setString(1, pOID);
			_ps.executeUpdate();
		}
		finally
		{
			_ps.close();
		}
	}

	private void writeCollectionRows(Connection pConn, OWBaseJDBCHelper pHelper, String pOID, Map pBindObjects) throws Exception
	{
		if (pBindObjects.isEmpty())
			return;
		PreparedStatement _ps = pConn.prepareStatement("Insert into " + pHelper.getJDBCCollTableName()
				+ "(ow_owner_oid, ow_attrib, ow_kind, ow_seq, ow_type, ow_coll_oid, ow_value, ow_bytes) values (?, ?, ?, ?, ?, ?, ?, ?)");
		try
		{
			Iterator _it = pBindObjects.entrySet().iterator();
			while (_it.hasNext())
			{
				Map.Entry _entry = (Map.Entry) _it.next();
				if (!(_entry.getValue() instanceof OWJDBCTreeMapNode))
				{
					// the Oracle helpers hand back the rest of a vector's OID text
					addRow(_ps, pOID, (String) _entry.getKey(), "S", 0, "java.lang.String", null, (String) _entry.getValue(), null);
					continue;
				}
				OWJDBCTreeMapNode _node = (OWJDBCTreeMapNode) _entry.getValue();
				if (_node.getKind().equals("S"))
					addRow(_ps, pOID, _node.getAttribName(), "S", 0, _node.getType(), null, (String) _node.getValue(), null);
				else if (_node.getKind().equals("B"))
					addRow(_ps, pOID, _node.getAttribName(), "B", 0, _node.getType(), null, null, (byte[]) _node.getValue());
				else
				{
					// "V": the member OIDs, "T": the set's elements, in order
					Iterator _values = ((Collection) _node.getValue()).iterator();
					int _seq = 0;
					while (_values.hasNext())
					{
						Object _value = _values.next();
						if (_node.getKind().equals("V") || _value instanceof String)
							addRow(_ps, pOID, _node.getAttribName(), _node.getKind(), _seq++, _node.getType(), _node.getOID(), (String) _value, null);
						else
							addRow(_ps, pOID, _node.getAttribName(), _node.getKind(), _seq++, _node.getType(), _node.getOID(), null, serialize(_value));
					}
				}
			}
			_ps.executeBatch();
		}
		finally
		{
			_ps.close();
		}
	}

	private void addRow(PreparedStatement pStatement, String pOID, String pAttrib, String pKind, int pSeq, String pType, String pCollOID, String pValue, byte[] pBytes) throws SQLException
	{
		pStatement.setString(1, pOID);
		pStatement.setString(2, pAttrib);
		pStatement.setString(3, pKind);
		pStatement.setInt(4, pSeq);
		pStatement.setString(5, pType);
		pStatement.setString(6, pCollOID);
		pStatement.setString(7, pValue);
		pStatement.setBytes(8, pBytes);
		pStatement.addBatch();
	}

	/**
	 * Puts back what the bean's collection rows keep: full strings, serialized attributes,
	 * vectors (their members read by OID) and sets.
	 */
	private void readCollectionRows(Connection pConn, OWBaseJDBCHelper pHelper, OWBean pBean) throws Exception
	{
		if (!pBean.hasBinary() && !pBean.hasOWVectorEntry() && !pBean.hasOWHashtableEntry())
			return;

		Map _collections = new LinkedHashMap();
		Map _types = new HashMap();
		Map _collOIDs = new HashMap();
		PreparedStatement _ps = pConn.prepareStatement("Select ow_attrib, ow_kind, ow_type, ow_coll_oid, ow_value, ow_bytes from "
				+ pHelper.getJDBCCollTableName() + " where ow_owner_oid = ? order by ow_attrib, ow_seq");
		try
		{
			_ps.setString(1, pBean.getHandle().getOID());
			ResultSet _rs = _ps.executeQuery();
			while (_rs.next())
			{
				String _attrib = _rs.getString(1);
				String _kind = _rs.getString(2);
				if (_kind.equals("S"))
					pBean.storeProperty(new OWAttributeValuePair(_attrib, _rs.getString(5)), false, pHelper);
				else if (_kind.equals("B"))
					pBean.storePropertyAsBytes(_attrib, _rs.getBytes(6), false, pHelper);
				else
				{
					if (!_collections.containsKey(_attrib))
					{
						_collections.put(_attrib, new ArrayList());
						_types.put(_attrib, _kind + _rs.getString(3));
						_collOIDs.put(_attrib, _rs.getString(4));
					}
					byte[] _bytes = _rs.getBytes(6);
					((List) _collections.get(_attrib)).add((_bytes == null) ? (Object) _rs.getString(5) : deserialize(_bytes));
				}
			}
			_rs.close();
		}
		finally
		{
			_ps.close();
		}

		Iterator _it = _collections.keySet().iterator();
		while (_it.hasNext())
		{
			String _attrib = (String) _it.next();
			String _kindType = (String) _types.get(_attrib);
			Class _type = OWUtility.getClass(_kindType.substring(1));
			Collection _coll = null;
			if (_kindType.charAt(0) == 'V')
			{
				OWVector _vector = new OWVector(_type);
				if (_collOIDs.get(_attrib) != null)
					_vector.setHandle(new OWOID((String) _collOIDs.get(_attrib)));
				OWBaseJDBCHelper _memberHelper = getHelper(_type.getName());
				Iterator _oids = ((List) _collections.get(_attrib)).iterator();
				while (_oids.hasNext())
				{
					List _members = _memberHelper.readBeans(pConn, OWBaseJDBCHelper.QUERY_BY_OID, (String) _oids.next(), null);
					if (_members.isEmpty())
						continue; // a member deleted on its own
					readCollectionRows(pConn, _memberHelper, (OWBean) _members.get(0));
					_vector.add(_members.get(0));
				}
				_coll = _vector;
			}
			else
			{
				_coll = new OWSet(_type);
				_coll.addAll((List) _collections.get(_attrib));
			}
			pBean.storeProperty(new OWAttributeValuePair(_attrib, _coll), false, pHelper);
		}
	}

	private static byte[] serialize(Object pValue) throws Exception
	{
		ByteArrayOutputStream _bout = new ByteArrayOutputStream();
		ObjectOutputStream _out = new ObjectOutputStream(_bout);
		_out.writeObject(pValue);
		_out.close();
		return _bout.toByteArray();
	}

	private static Object deserialize(byte[] pBytes) throws Exception
	{
		ObjectInputStream _in = new ObjectInputStream(new ByteArrayInputStream(pBytes));
		Object _value = _in.readObject();
		_in.close();
		return _value;
	}
}
