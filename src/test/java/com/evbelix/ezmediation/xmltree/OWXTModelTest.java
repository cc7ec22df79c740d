package com.evbelix.ezmediation.xmltree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evbelix.ezcli.ui.XvfbJava;

import java.awt.datatransfer.StringSelection;
import java.beans.beancontext.BeanContextSupport;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

/**
 * A crud XML is imported against the EZ CLI schema, a send is added under the read
 * actions, and the export imports again to the same tree. A copy of two nodes pastes both.
 */
public class OWXTModelTest
{
	private static final String CRUD = "<crud name=\"Version\"><create><actions/></create>"
		+ "<read><actions><send name=\"Version\" text=\"show version\"/></actions></read>"
		+ "<update><actions/></update><delete><actions/></delete></crud>";

	@Test
	void importAddExportRoundTrips() throws Exception
	{
		IOWXTMeta _meta = OWXTMeta.createMeta("com/evbelix/ezcli/lib/ezcli.xsd");
		OWXTModel _model = OWXTModel.importModel(_meta, "crud", CRUD);
		OWXTNode _root = (OWXTNode) _model.getRoot();
		_root.populate();
		assertEquals(4, _root.getChildCount());
		OWXTNode _read = (OWXTNode) _root.getChildAt(1);
		_read.populate();
		OWXTNode _actions = (OWXTNode) _read.getChildAt(0);
		_actions.populate();
		assertEquals(1, _actions.getChildCount());
		_actions.addNewEmptyNode((String) _actions.getXMLDataHandler().getValidChildTags().iterator().next());
		assertEquals(2, _actions.getChildCount());

		ByteArrayOutputStream _out = new ByteArrayOutputStream();
		_model.exportModel(_out);
		String _xml = _out.toString();
		assertEquals(2, _xml.split("<send").length - 1, _xml);
		ByteArrayOutputStream _again = new ByteArrayOutputStream();
		OWXTModel.importModel(_meta, "crud", _xml).exportModel(_again);
		// the added send, empty in the export, comes back as an element with empty text
		assertTrue(_again.toString().contains("<read><actions><send name=\"Version\" text=\"show version\"></send>"
			+ "<send name=\"Send1\"></send></actions></read>"), _again.toString());
	}

	@Test
	void exportToAStreamThatFailsThrows() throws Exception
	{
		OWXTModel _model = OWXTModel.importModel(OWXTMeta.createMeta("com/evbelix/ezcli/lib/ezcli.xsd"), "crud", CRUD);
		OutputStream _full = new OutputStream()
		{
			public void write(int b) throws IOException
			{
				throw new IOException("No space left on device");
			}
		};
		assertThrows(IOException.class, () -> _model.exportModel(_full));
	}

	@Test
	void removedAndRepopulatedChildrenLeaveTheBeanContext() throws Exception
	{
		IOWXTMeta _meta = OWXTMeta.createMeta("com/evbelix/ezcli/lib/ezcli.xsd");
		OWXTNode _root = (OWXTNode) OWXTModel.importModel(_meta, "crud", CRUD).getRoot();
		BeanContextSupport _context = new BeanContextSupport();
		_context.add(_root);
		_root.populate();
		OWXTNode _read = (OWXTNode) _root.getChildAt(1);
		assertTrue(_context.contains(_read));
		_root.repopulate();
		assertFalse(_context.contains(_read));
		OWXTNode _create = (OWXTNode) _root.getChildAt(0);
		_root.remove(_create);
		assertFalse(_context.contains(_create));
		assertEquals(3, _root.getChildCount());
	}

	@Test
	void copyOfTwoNodesPastesBoth() throws Exception
	{
		// the paste action takes the system clipboard, so it runs on a display of its own
		String _out = XvfbJava.run(PasteProbe.class);
		assertTrue(_out.contains("pasted true, 4 sends"), _out);
	}

	public static class PasteProbe
	{
		public static void main(String[] args) throws Exception
		{
			IOWXTMeta _meta = OWXTMeta.createMeta("com/evbelix/ezcli/lib/ezcli.xsd");
			OWXTModel _model = OWXTModel.importModel(_meta, "actions",
				"<actions><send name=\"A\" text=\"a\"/><send name=\"B\" text=\"b\"/></actions>");
			OWXTNode _actions = (OWXTNode) _model.getRoot();
			_actions.populate();
			OWXTSelectionModel _selection = new OWXTSelectionModel();
			_selection.setSelectionPaths(new TreePath[] {
				new TreePath(((OWXTNode) _actions.getChildAt(0)).getPath()),
				new TreePath(((OWXTNode) _actions.getChildAt(1)).getPath()) });
			StringSelection _copy = new StringSelection(_selection.getSelectedAsXMLString());
			_selection.setSelectionPath(new TreePath(_actions.getPath()));
			boolean _pasted = new OWXTPasteAction(_selection, _model).paste(_copy, _actions);
			System.out.println("pasted " + _pasted + ", " + _actions.getChildCount() + " sends");
			System.exit(0);
		}
	}
}
