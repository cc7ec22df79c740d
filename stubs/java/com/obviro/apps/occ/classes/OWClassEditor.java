package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.classes.extattribs.IOWExtAttribFactory;
import com.obviro.apps.occ.classes.extattribs.OWExtendedAttribNode;
import com.obviro.apps.occ.entitymgr.OWDirtyNodeService;
import com.obviro.apps.occ.entitymgr.OWEntityInfoPanel;
import com.obviro.common.client.property.OWPropertySheet;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Customizer;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.beancontext.BeanContextProxy;
import java.beans.beancontext.BeanContextServiceProvider;
import java.beans.beancontext.BeanContextServices;
import java.beans.beancontext.BeanContextServicesSupport;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Stand-in for the client shell's class editor. The class is a tree: its attributes (with their
 * extended attributes) and its own extended attributes, whose nodes come from the extended
 * attribute factories. A selected extended attribute node is edited in the customizer its BeanInfo
 * names, anything else is shown in a property sheet. The nodes and customizers are children of a
 * bean context that offers the OWDirtyNodeService; Save asks its save listeners to put their edits
 * into the class, then saves the class through the factory.
 * Attributes dragged from the MIB browser are dropped on the tree: an attribute is added as it is,
 * a table class as a collection of that class.
 */
public class OWClassEditor extends JPanel
{
	private static final long serialVersionUID = 1L;

	private OWClassFactory factory;
	private OWClass owClass;
	private boolean isNew;
	private OWEntityInfoPanel infoPanel = new OWEntityInfoPanel(true);
	private OWClassTreeNode root;
	private DefaultMutableTreeNode attribsNode = new DefaultMutableTreeNode("Attributes");
	private DefaultTreeModel model;
	private JTree tree;
	private JPanel detailPane = new JPanel(new BorderLayout());
	private OWPropertySheet propSheet = new OWPropertySheet();
	private JButton saveBtn = new JButton("Save");
	private BeanContextServicesSupport context = new BeanContextServicesSupport();
	private OWDirtyNodeService dirtyService = new OWDirtyNodeService();

	public OWClassEditor(OWClassFactory pFactory, OWClass pClass)
	{
		factory = pFactory;
		owClass = pClass;
		isNew = pClass.getType() == null || pClass.getType().length() == 0;

		root = new OWClassTreeNode(owClass);
		root.add(attribsNode);
		Enumeration _enum = owClass.attribEnum();
		while (_enum.hasMoreElements())
			attribsNode.add(newAttribNode((IOWAttribInterface) _enum.nextElement()));
		_enum = owClass.extendedAttribEnum();
		while (_enum.hasMoreElements())
			root.add(newExtAttribNode((OWExtendAttrib) _enum.nextElement()));
		model = new DefaultTreeModel(root);

		// the nodes are in the context before the service, so they hear of it
		context.addService(OWDirtyNodeService.class, new BeanContextServiceProvider()
		{
			public Object getService(BeanContextServices pServices, Object pRequestor, Class pClass, Object pSelector)
			{
				return dirtyService;
			}

			public void releaseService(BeanContextServices pServices, Object pRequestor, Object pService)
			{
			}

			public Iterator getCurrentServiceSelectors(BeanContextServices pServices, Class pClass)
			{
				return Collections.EMPTY_LIST.iterator();
			}
		});

		tree = new JTree(model);
		tree.addTreeSelectionListener(new TreeSelectionListener()
		{
			public void valueChanged(TreeSelectionEvent pEvent)
			{
				showDetail(pEvent.getPath().getLastPathComponent());
			}
		});
		tree.addMouseListener(new java.awt.event.MouseAdapter()
		{
			public void mousePressed(java.awt.event.MouseEvent pEvent)
			{
				if (pEvent.isPopupTrigger() || SwingUtilities.isRightMouseButton(pEvent))
					showAddMenu(pEvent.getX(), pEvent.getY());
			}
		});
		new DropTarget(tree, DnDConstants.ACTION_COPY_OR_MOVE, new DropTargetAdapter()
		{
			public void drop(DropTargetDropEvent pEvent)
			{
				pEvent.acceptDrop(DnDConstants.ACTION_COPY);
				pEvent.dropComplete(dropData(pEvent.getTransferable()));
			}
		});

		infoPanel.setPackageName(owClass.getPackageName());
		infoPanel.setEntityName(owClass.getType());
		JPanel _top = new JPanel(new BorderLayout());
		_top.add(infoPanel, BorderLayout.CENTER);
		_top.add(new JLabel("  Superclass: " + owClass.getSuperFullClassName()), BorderLayout.SOUTH);
		if (!isNew)
		{
			for (int i = 0; i < infoPanel.getComponentCount(); i++)
				infoPanel.getComponent(i).setEnabled(false);
		}

		saveBtn.setEnabled(isNew);
		saveBtn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent pEvent)
			{
				save();
			}
		});
		dirtyService.addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent pEvent)
			{
				saveBtn.setEnabled(isNew || dirtyService.isDirty());
			}
		});
		JPanel _bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		_bottom.add(saveBtn);

		JSplitPane _split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), detailPane);
		_split.setDividerLocation(250);
		setLayout(new BorderLayout());
		add(_top, BorderLayout.NORTH);
		add(_split, BorderLayout.CENTER);
		add(_bottom, BorderLayout.SOUTH);
	}

	private DefaultMutableTreeNode newAttribNode(IOWAttribInterface pAttrib)
	{
		DefaultMutableTreeNode _node = new DefaultMutableTreeNode(pAttrib);
		if (pAttrib instanceof OWIntrinsic)
		{
			Enumeration _enum = ((OWIntrinsic) pAttrib).extendedAttribEnum();
			while (_enum.hasMoreElements())
				_node.add(new DefaultMutableTreeNode(_enum.nextElement(), false));
		}
		return _node;
	}

	private OWExtendedAttribNode newExtAttribNode(OWExtendAttrib pAttrib)
	{
		IOWExtAttribFactory _factory = factory.getExtAttribManager().getExtAttribFactory(pAttrib.getClass());
		OWExtendedAttribNode _node = _factory.getExtAttribNode(root, pAttrib);
		context.add(_node);
		_node.setDirtyNode(dirtyService);
		return _node;
	}

	private void showDetail(Object pNode)
	{
		Component _comp = propSheet;
		propSheet.setBean(((DefaultMutableTreeNode) pNode).getUserObject());
		if (pNode instanceof OWExtendedAttribNode)
		{
			OWExtendedAttribNode _node = (OWExtendedAttribNode) pNode;
			_node.refresh();
			try
			{
				Class _customizerClass = Introspector.getBeanInfo(_node.getClass()).getBeanDescriptor().getCustomizerClass();
				if (_customizerClass != null)
				{
					Customizer _customizer = (Customizer) _customizerClass.getDeclaredConstructor().newInstance();
					if (_customizer instanceof BeanContextProxy)
						context.add(_customizer);
					_customizer.setObject(_node);
					_comp = (Component) _customizer;
				}
			}
			catch (Exception _e)
			{
				OWAlertManager.getCurrentAlertManager().showError(this, "Customizer", "Cannot edit " + _node, _e);
			}
		}
		detailPane.removeAll();
		detailPane.add(_comp, BorderLayout.CENTER);
		detailPane.revalidate();
		detailPane.repaint();
	}

	/**
	 * Offers to add an extended attribute of each class a factory is registered for.
	 */
	private void showAddMenu(int pX, int pY)
	{
		JPopupMenu _menu = new JPopupMenu();
		Iterator _it = factory.getExtAttribManager().getExtAttribFactories().iterator();
		while (_it.hasNext())
		{
			final IOWExtAttribFactory _factory = (IOWExtAttribFactory) _it.next();
			JMenuItem _item = new JMenuItem("Add " + _factory.getName());
			_item.setEnabled(owClass.getExtendAttrib(_factory.getExtAttribType().getName()) == null);
			_item.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent pEvent)
				{
					try
					{
						OWExtendAttrib _attrib = (OWExtendAttrib) _factory.getExtAttribType().getDeclaredConstructor().newInstance();
						owClass.addExtendAttrib(_attrib);
						model.insertNodeInto(newExtAttribNode(_attrib), root, root.getChildCount());
						dirtyService.setDirty(true);
					}
					catch (Exception _e)
					{
						OWAlertManager.getCurrentAlertManager().showError(OWClassEditor.this, "Add", "Cannot add " + _factory.getName(), _e);
					}
				}
			});
			_menu.add(_item);
		}
		if (_menu.getComponentCount() > 0)
			_menu.show(tree, pX, pY);
	}

	/**
	 * Adds a dropped attribute, or a dropped table class as a collection attribute.
	 *
	 * @return false when the drop held nothing to add
	 */
	boolean dropData(Transferable pTransfer)
	{
		try
		{
			DataFlavor[] _flavors = pTransfer.getTransferDataFlavors();
			for (int i = 0; i < _flavors.length; i++)
			{
				Object _data = pTransfer.getTransferData(_flavors[i]);
				IOWAttribInterface _attrib = null;
				if (_data instanceof IOWAttribInterface)
				{
					_attrib = (IOWAttribInterface) _data;
				}
				else if (_data instanceof OWPrimClassDesc)
				{
					OWClassAsAttribColl _coll = new OWClassAsAttribColl();
					_coll.setClassContained(((OWPrimClassDesc) _data).getFullClassName());
					_coll.setLabel(((OWPrimClassDesc) _data).getType());
					_attrib = _coll;
				}
				if (_attrib != null)
				{
					owClass.addAttrib(_attrib);
					model.insertNodeInto(newAttribNode(_attrib), attribsNode, attribsNode.getChildCount());
					tree.expandRow(1);
					dirtyService.setDirty(true);
					return true;
				}
			}
		}
		catch (Exception _e)
		{
			OWAlertManager.getCurrentAlertManager().showError(this, "Drop", "Cannot add the dropped data", _e);
		}
		return false;
	}

	private void save()
	{
		try
		{
			dirtyService.fireSaveRequested();
			if (isNew)
			{
				owClass.setPackageName(infoPanel.getPackageName());
				owClass.setType(infoPanel.getEntityName());
			}
			factory.saveEntity(owClass, isNew);
			isNew = false;
			model.nodeChanged(root);
			JInternalFrame _frame = (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, this);
			if (_frame != null)
				_frame.setTitle("Class: " + owClass.getFullClassName());
			for (int i = 0; i < infoPanel.getComponentCount(); i++)
				infoPanel.getComponent(i).setEnabled(false);
			dirtyService.fireSaveCompleted(true);
			saveBtn.setEnabled(false);
		}
		catch (Exception _e)
		{
			dirtyService.fireSaveCompleted(false);
			OWAlertManager.getCurrentAlertManager().showError(this, "Save", "Cannot save " + owClass.getFullClassName(), _e);
		}
	}
}
