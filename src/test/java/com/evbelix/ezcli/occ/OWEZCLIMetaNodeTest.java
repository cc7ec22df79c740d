package com.evbelix.ezcli.occ;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evbelix.ezcli.ui.XvfbJava;
import com.evbelix.ezcli.ui.widgets.OWEZTreeWidget;
import com.evbelix.ezmediation.xmltree.OWXTNode;
import com.obviro.apps.occ.classes.OWClassFactory;
import com.obviro.apps.occ.classes.OWClassTreeNode;
import com.obviro.apps.occ.entitymgr.OWDirtyNodeService;
import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.extendedattribs.OWEZMediation;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * EZ meta node editing and save: the customizer of an EZ class's EZCLI meta node starts
 * from the empty feature template; an edit of its tree reaches the attribute on the dirty-node
 * save and the class is stored with it.
 */
public class OWEZCLIMetaNodeTest
{
	@Test
	void editedMetaIsSavedWithTheClass() throws Exception
	{
		String _out = XvfbJava.run(SaveProbe.class);
		assertTrue(_out.contains("stored <crud") && _out.contains("name=\"RouterFeature\"><create name=\"Create\">"), _out);
	}

	public static class SaveProbe
	{
		public static void main(String[] args) throws Exception
		{
			try {
				System.setProperty("evbelix.user.root", java.nio.file.Files.createTempDirectory("ezroot").toString());
				OWClass _cls = new OWClass();
				_cls.setPackageName("g2test");
				_cls.setType("Router");
				_cls.setSuperClass("evbelix.ezmediation.OWEZBean");
				OWEZMediation _ez = new OWEZMediation();
				_cls.addExtendAttrib(_ez);
				OWClassTreeNode _root = new OWClassTreeNode(_cls);
				OWEZCLIMetaNode _node = (OWEZCLIMetaNode) new OWEZMedExtAttrFactory().getExtAttribNode(_root, _ez);
				_root.add(_node);
				OWDirtyNodeService _dirty = new OWDirtyNodeService();
				_node.setDirtyNode(_dirty);
				_node.refresh();

				OWEZCLIMetaNodeCustomizer _customizer = new OWEZCLIMetaNodeCustomizer();
				_customizer.setObject(_node);
				for (int i = 0; i < 80 && _customizer.getComponentCount() == 0; i++)
					Thread.sleep(250);
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						OWXTNode _crud = (OWXTNode) ((OWEZTreeWidget) _customizer.getComponent(0)).getRootModel().getRoot();
						// the crud's name, as its property sheet sets it
						_crud.getXMLDataHandler().setData("name", "RouterFeature");
					}
				});

				_dirty.fireSaveRequested();
				((OWClassFactory) OWEntityManager.getEntityManager().getFactory("Class")).saveEntity(_cls, true);
				OWClass _stored = new OWMetaAPIClient().getOWClass("g2test.Router");
				String _xml = ((OWEZMediation) _stored.getExtendAttrib(OWEZMediation.class.getName())).getXMLString();
				System.out.println("stored " + _xml.substring(_xml.indexOf("<crud")));
			} catch (Throwable e) {
				e.printStackTrace(System.out);
			} finally {
				System.exit(0);
			}
		}
	}
}
