package com.obviro.core.mediation.loaders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;
import com.obviro.core.metamodel.extendedattribs.OWValidValues;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

/**
 * A MIB made for the test is loaded through bin/smidump_linux (the stand-in over Debian's
 * smidump) into the OID tree, and its table becomes a class of the meta model.
 */
public class OWMibLoaderTest
{
	private static String mib;

	@BeforeAll
	static void settings()
	{
		File _mib = new File("src/test/resources/mibs/EZTEST-MIB");
		mib = _mib.getAbsolutePath();
		System.setProperty("evbelix.home", new File("stubs").getAbsolutePath());
		// as OWJTree is started: no MIB search path (the test MIB imports nothing)
		System.clearProperty("evbelix.mediation.snmp.mib.search.path");
	}

	@Test
	void mibLoadsIntoTreeWithTableAndScalarNodes() throws Exception
	{
		Vector _mibs = new Vector();
		_mibs.add(mib);
		TreeNode _root = (TreeNode) new OWOidTreeModel(_mibs).getRoot();

		IOWMibNode _descr = find(_root, "sysDescr");
		assertTrue(_descr.isScalar());
		assertEquals("1.3.6.1.2.1.1.1", _descr.getNumberedOIDString());

		IOWMibNode _table = find(_root, "ifTable");
		assertTrue(_table.isTable());
		TreeNode _entry = findNode(_root, "ifEntry");
		// columns in OID order: 1, 2, 7, 10
		List _columns = new ArrayList();
		for (int i = 0; i < _entry.getChildCount(); i++)
			_columns.add(_entry.getChildAt(i).toString());
		assertEquals(List.of("ifIndex", "ifDescr", "ifAdminStatus", "ifInOctets"), _columns);
		assertTrue(find(_root, "ifInOctets").isTableColumn());
	}

	@Test
	void mibAndHomeInFoldersWithASpaceLoad(@TempDir Path pDir) throws Throwable
	{
		Path _mib = Files.createDirectory(pDir.resolve("my mibs")).resolve("EZTEST-MIB");
		Files.copy(new File(mib).toPath(), _mib);
		assertNotNull(new OWSmiLibMibModule().load(_mib.toString()).getNode("1.3.6.1.2.1.1.1"));

		Path _home = pDir.resolve("ez home");
		Files.createSymbolicLink(_home, new File("stubs").getAbsoluteFile().toPath());
		withHome(_home, () -> assertNotNull(new OWSmiLibMibModule().load(mib).getNode("1.3.6.1.2.1.1.1")));
	}

	@Test
	void missingSmidumpFailsTheLoad(@TempDir Path pDir) throws Throwable
	{
		// a home without bin/smidump_linux
		withHome(pDir, () -> assertThrows(OWMibLoaderException.class, () -> new OWSmiLibMibModule().load(mib)));
	}

	@Test
	void mibToXMLWithoutTheFilterFails(@TempDir Path pDir) throws Throwable
	{
		// smidump is there, mibs/mibfilter.xsl is not
		Files.createSymbolicLink(pDir.resolve("bin"), new File("stubs/bin").getAbsoluteFile().toPath());
		withHome(pDir, () -> assertThrows(OWMibLoaderException.class, () -> new OWSmiLibMibModule().MIBtoXML(mib)));
	}

	/** runs pCheck with evbelix.home at pHome, then puts the stubs home back */
	private static void withHome(Path pHome, Executable pCheck) throws Throwable
	{
		String _stubs = System.getProperty("evbelix.home");
		System.setProperty("evbelix.home", pHome.toString());
		try
		{
			pCheck.execute();
		}
		finally
		{
			System.setProperty("evbelix.home", _stubs);
		}
	}

	@Test
	void tableClassReachesMetaStoreWithAttributesAndForeignOIDs() throws Exception
	{
		new OWMibLoader("eztest.mib", mib);

		OWClass _cls = new OWMetaAPIClient().getOWClass("eztest.mib.IfTable");
		assertEquals("1.3.6.1.2.1.2.2", foid(_cls.extendedAttribEnum()).getID());
		// the system the EZ SNMP API reads
		assertEquals("SNMP", foid(_cls.extendedAttribEnum()).getForiegnSystem());
		List _names = new ArrayList();
		Enumeration _attribs = _cls.attribEnum();
		while (_attribs.hasMoreElements())
		{
			IOWAttribInterface _attrib = (IOWAttribInterface) _attribs.nextElement();
			_names.add(_attrib.getName());
			if (_attrib.getName().equals("IfAdminStatus"))
			{
				OWForeignOID _foid = foid(((OWIntrinsic) _attrib).extendedAttribEnum());
				assertEquals("1.3.6.1.2.1.2.2.1.7", _foid.getID());
				assertEquals("RW", _foid.getAccess());
				assertEquals("SNMP", _foid.getForiegnSystem());
				assertEquals(2, _foid.getDataType());
				assertNotNull(extendAttrib(((OWIntrinsic) _attrib).extendedAttribEnum(), OWValidValues.class));
			}
		}
		assertEquals(List.of("IfIndex", "IfDescr", "IfAdminStatus", "IfInOctets"), _names);
		// the scalar group is a class too
		assertEquals("1.3.6.1.2.1.1", foid(new OWMetaAPIClient().getOWClass("eztest.mib.System").extendedAttribEnum()).getID());
		// the package's OID tree holds both classes, though neither lies below the other
		TreeNode _root = (TreeNode) new OWOidTreeModel("eztest.mib", new OWMetaAPIClient()).getRoot();
		assertEquals(2, _root.getChildCount());
		assertNotNull(findNode(_root, "System"));
		assertNotNull(findNode(_root, "IfTable"));
	}

	private static OWForeignOID foid(Enumeration pEnum)
	{
		return (OWForeignOID) extendAttrib(pEnum, OWForeignOID.class);
	}

	private static Object extendAttrib(Enumeration pEnum, Class pClass)
	{
		while (pEnum.hasMoreElements())
		{
			Object _attrib = pEnum.nextElement();
			if (pClass.isInstance(_attrib))
				return _attrib;
		}
		return null;
	}

	private static IOWMibNode find(TreeNode pNode, String pLabel)
	{
		return (IOWMibNode) ((OWOidNode) findNode(pNode, pLabel)).getUserObject();
	}

	private static TreeNode findNode(TreeNode pNode, String pLabel)
	{
		if (pLabel.equals(pNode.toString()))
			return pNode;
		for (int i = 0; i < pNode.getChildCount(); i++)
		{
			TreeNode _found = findNode(pNode.getChildAt(i), pLabel);
			if (_found != null)
				return _found;
		}
		return null;
	}
}
