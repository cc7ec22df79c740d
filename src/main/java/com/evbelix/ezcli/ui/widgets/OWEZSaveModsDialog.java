/*
 * Shows a modal dialog that lists the branches reported by the dirty-tracking service as checkbox
 * rows and saves the checked class nodes on a background thread. The constructor builds the
 * layout, registers the bean-context child with the application context and only then fills the
 * list, because the service request goes through that child. All and None set every row's
 * checkbox, and Cancel disposes the dialog. OK creates a RenderThread, guarded by `lock`, which
 * saves each checked node in turn and posts status text back to the event thread, ending with
 * postWork. `oldCursor` and `renderThread` are shared between the OK handler, preWork and
 * postWork.
 */
package com.evbelix.ezcli.ui.widgets;

import com.evbelix.ezcli.ui.main.OWEZAppContext;
import com.evbelix.ezcli.ui.tree.OWEZClassNode;
import com.evbelix.ezmediation.xmltree.IOWXTDirtyTrackingService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.beans.beancontext.BeanContextServiceRevokedEvent;
import java.beans.beancontext.BeanContextServiceRevokedListener;
import java.beans.beancontext.BeanContextServices;
import java.beans.beancontext.BeanContextSupport;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.TreePath;

public class OWEZSaveModsDialog extends JDialog {

	private static final boolean debugOn = false;

	private Cursor oldCursor = null;

	/**
	 * Bean-context child passed to getService as the requester; it must be added to
	 * `bcsAppContext` before any service is requested.
	 */
	private BeanContextChildSupport contextChildSupport = new BeanContextSupport();
	private BeanContextServices bcsAppContext = OWEZAppContext.getInstance();
	/**
	 * Revocation is treated as an error, so a revoked service surfaces as an exception rather than
	 * leaving a dead reference in `dirtyTracking`.
	 */
	private BeanContextServiceRevokedListener bcsrl = new BeanContextServiceRevokedListener() {
		public void serviceRevoked(BeanContextServiceRevokedEvent bcsre) {
			throw new IllegalStateException("Service unexpectedly revoked");
		}
	};
	/**
	 * Filled lazily by getDirtyTrackingService on first use.
	 */
	private IOWXTDirtyTrackingService dirtyTracking = null;

	private JButton btnAll = new JButton();
	private JButton btnOK = new JButton();

	private JPanel pnlTop = new JPanel();
	private JPanel pnlButtons = new JPanel();

	private JButton btnCancel = new JButton();
	private JButton btnNone = new JButton();

	private JPanel pnlAll = new JPanel();

	private GridBagLayout gridBagLayout1 = new GridBagLayout();

	private BorderLayout borderLayout_pnlTop = new BorderLayout();
	private BorderLayout borderLayout_pnlAll = new BorderLayout();

	private Component strutLeft;
	private Component strutRight;
	private JScrollPane scrDirty = new JScrollPane();
	private Component component1;
	private Component component2;
	private Component component3;

	private JPanel pnlDirtyList = new JPanel();

	/**
	 * After BoxLayout runs, each row is resized to the panel's full width and its own preferred
	 * height and stacked from the top; for example, three rows of height 23 land at y = 0, 23 and
	 * 46.
	 */
	private BoxLayout boxYLayout = new BoxLayout(pnlDirtyList, BoxLayout.Y_AXIS) {
		public void layoutContainer(Container target) {
			super.layoutContainer(target);
			int _y = 0; // y offset for child components
			Component _comp;
			int _h; // height of child component

			Component[] myComps = target.getComponents();
			for (int i = 0; i < myComps.length; i++) {
				_comp = myComps[i];
				_h = _comp.getPreferredSize().height;
				_comp.setSize(target.getSize().width, _h);
				_comp.setLocation(0, _y);
				_y += _h;
			}
		}

	};

	private Border border_pnlTop;
	private Border border_dirtyList;
	private TitledBorder titledBorder1;
	private TitledBorder titledBorder2;

	/**
	 * Guards `renderThread`, which is set by the OK handler on the event thread and cleared by
	 * postWork.
	 */
	private Object lock = new Object();
	private volatile RenderThread renderThread = null;

	public OWEZSaveModsDialog(Frame pParentFrame) {
		super(pParentFrame, "Save Modified Classes", true);
		try {
			jbInit();
			pack();
			minSizeWorkaround(450, 200);

			// Registration must come before populateDialog, which requests the dirty-tracking
			// service through `contextChildSupport`.
			bcsAppContext.add(contextChildSupport);
			populateDialog();
		} catch (Exception e) {
			// Any setup exception is printed and the constructor still returns the dialog.
			e.printStackTrace();
		}
	}

	// Enables or disables each control of the dialog individually.
	public void setEnabled(boolean pEnabled) {
		// Does not call the superclass version, so the window itself stays enabled; rows are
		// switched through CheckItemVC.setEnabled, which touches only the checkbox.
		btnAll.setEnabled(pEnabled);
		btnNone.setEnabled(pEnabled);
		btnOK.setEnabled(pEnabled);
		btnCancel.setEnabled(pEnabled);
		Component[] _comps = pnlDirtyList.getComponents();
		for (int i = 0; i < _comps.length; i++) {
			_comps[i].setEnabled(pEnabled);
		}
	}

	/**
	 * Lays out the button row on one grid line, in columns 0 to 8 from left to right: an outer
	 * strut, All, a strut, None, a strut, Cancel, a strut, OK, and another outer strut. The
	 * buttons have weight 1.0 and 64 pixels of internal padding, and the struts have weight 0.05.
	 */
	void jbInit() throws Exception {
		strutLeft = Box.createHorizontalStrut(50);
		strutRight = Box.createHorizontalStrut(50);
		Dimension _buttonMin = new Dimension(32, 27);
		Dimension _buttonMax = new Dimension(64, 27);
		component1 = Box.createHorizontalStrut(8);
		component2 = Box.createHorizontalStrut(8);
		component3 = Box.createHorizontalStrut(8);
		btnAll.setMinimumSize(_buttonMin);
		btnNone.setMinimumSize(_buttonMin);
		btnCancel.setMinimumSize(_buttonMin);
		btnOK.setMinimumSize(_buttonMin);
		btnAll.setPreferredSize(_buttonMax);
		btnNone.setPreferredSize(_buttonMax);
		btnCancel.setPreferredSize(_buttonMax);
		btnOK.setPreferredSize(_buttonMax);

		border_pnlTop = BorderFactory.createCompoundBorder(
			new TitledBorder(BorderFactory
					.createLineBorder(Color.black, 1),
					"Save Modifed Classes: "), BorderFactory
					.createEmptyBorder(4, 4, 4, 4));

		border_dirtyList = BorderFactory.createEmptyBorder(0, 8, 0, 0);
		pnlTop.setLayout(borderLayout_pnlTop);
		pnlTop.setBorder(border_pnlTop);
		btnOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOK_actionPerformed(e);
			}
		});
		btnOK.setText("OK");
		btnOK.setMnemonic('O');
		btnOK.setName("");
		btnAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAllNone_actionPerformed(e);
			}
		});
		btnAll.setText("All");
		btnAll.setMnemonic('A');
		btnAll.setMaximumSize(new Dimension(64, 27));
		this.setModal(true);
		this.setTitle("Save Modified Classes");
		pnlButtons.setLayout(gridBagLayout1);
		btnCancel.setMaximumSize(new Dimension(64, 27));
		btnCancel.setMnemonic('C');
		btnCancel.setText("Cancel");
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCancel_actionPerformed(e);
			}
		});
		btnNone.setMaximumSize(new Dimension(64, 27));
		btnNone.setMnemonic('N');
		btnNone.setText("None");
		btnNone.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAllNone_actionPerformed(e);
			}
		});
		pnlAll.setLayout(borderLayout_pnlAll);

		pnlDirtyList.setLayout(boxYLayout);
		pnlDirtyList.setBorder(border_dirtyList);
		// The row panel sits inside the scroll pane's viewport, so a long list scrolls instead of
		// growing the dialog.
		scrDirty.getViewport().add(pnlDirtyList, null);
		pnlTop.add(scrDirty, BorderLayout.CENTER);
		pnlAll.add(pnlButtons, BorderLayout.SOUTH);
		pnlAll.add(pnlTop, BorderLayout.CENTER);
		pnlButtons.add(btnAll, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(
						0, 0, 0, 0), 64, 0));
		pnlButtons.add(btnNone, new GridBagConstraints(3, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0,
						0, 0, 0), 64, 0));
		pnlButtons.add(btnCancel, new GridBagConstraints(5, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0,
						0, 0, 0), 64, 0));
		pnlButtons.add(btnOK, new GridBagConstraints(7, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0,
						0, 0, 0), 64, 0));
		pnlButtons.add(strutLeft, new GridBagConstraints(8, 0, 1, 1, 0.05, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0,
						0, 0, 0), 0, 0));
		pnlButtons.add(strutRight, new GridBagConstraints(0, 0, 1, 1, 0.05,
				1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		pnlButtons.add(component1, new GridBagConstraints(2, 0, 1, 1, 0.05,
				1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		pnlButtons.add(component2, new GridBagConstraints(4, 0, 1, 1, 0.05,
				1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		pnlButtons.add(component3, new GridBagConstraints(6, 0, 1, 1, 0.05,
				1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		getContentPane().add(pnlAll, BorderLayout.CENTER);
	}

	private IOWXTDirtyTrackingService getDirtyTrackingService() {
		// A null result from requestService is not cached, so the next call asks again.
		if (null == dirtyTracking) {
			dirtyTracking = (IOWXTDirtyTrackingService) requestService(IOWXTDirtyTrackingService.class);
		}
		return dirtyTracking;
	}

	/**
	 * Returns the checked row components, not their items, in display order; the cast relies on
	 * populateDialog adding only CheckItemVC rows.
	 */
	private Collection getSelectedElements() {
		LinkedList _c = new LinkedList();
		Component[] _chks = pnlDirtyList.getComponents();
		for (int i = 0; i < _chks.length; i++) {
			CheckItemVC _chk = (CheckItemVC) _chks[i];
			if (_chk.isSelected()) {
				_c.add(_chk);
			}
		}
		return _c;
	}

	private void minSizeWorkaround(final int pMinX, final int pMinY) {
		// Enforces a minimum size by resizing the window back up whenever it shrinks; for example,
		// a resize to 300x250 with a minimum of 450x200 becomes 450x250.
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				Component _c = OWEZSaveModsDialog.this;
				int width = _c.getWidth(), height = _c.getHeight();
				if (width < pMinX){
					width = pMinX;
				}
				if (height < pMinY){
					height = pMinY;
				}
				_c.setSize(width, height);
			}
		});
	}

	/**
	 * Asks the application context for a service on behalf of `contextChildSupport`; any exception
	 * is printed and null is returned.
	 */
	private Object requestService(Class pServiceCls) {
		BeanContextChild _bcc = contextChildSupport;
		Object _service = null;

		try {
			_service = bcsAppContext.getService(_bcc, this, pServiceCls,
					null, bcsrl);
		} catch (Exception _e) {
			_e.printStackTrace();
		}

		return _service;
	}

	/**
	 * Add all of the dirty objects to the dialog.
	 */
	private void populateDialog() {
		DefaultListModel _branchModel = new DefaultListModel();
		// Each element returned by getDirtyBranches(3) becomes one row labelled by its toString;
		// RenderThread later casts that element to a TreePath whose last component is an
		// OWEZClassNode.
		Iterator _it = getDirtyTrackingService().getDirtyBranches(3)
				.iterator();
		CheckItemVC _chk;
		while (_it.hasNext()) {
			_chk = new CheckItemVC(_it.next());
			pnlDirtyList.add(_chk);
		}
	}

	/**
	 * Shared by All and None: every row is checked when the source is btnAll and unchecked
	 * otherwise.
	 */
	private void btnAllNone_actionPerformed(ActionEvent e) {
		Component[] _chks = pnlDirtyList.getComponents();
		for (int i = 0; i < _chks.length; i++) {
			((CheckItemVC) _chks[i]).setSelected(e.getSource() == btnAll);
		}
	}

	private void btnCancel_actionPerformed(ActionEvent e) {
		dispose();
	}

	private void btnOK_actionPerformed(ActionEvent e) {
		synchronized (lock) {
			// Only one save run at a time: repeated OK clicks are ignored until postWork clears
			// `renderThread`.
			if (null == renderThread) {
				renderThread = new RenderThread();
			}
		}
	}

	/**
	 * The constructor runs preWork on the calling thread, which is the event thread when it is
	 * created from the OK handler, and then starts the thread. Only the saving itself runs off the
	 * event thread.
	 */
	class RenderThread extends Thread {

		/**
		 * Snapshot of the checked rows taken in preWork, so checkbox changes made during saving do
		 * not affect the run.
		 */
		Collection selected = null;

		public RenderThread() {
			// preWork must finish before start so that `selected` is set before run reads it.
			preWork();
			start();
		}

		/**
		 * Saves the nodes one by one, marking each row "Rendering..." before the save and then
		 * "Done." or "Error". A failure on one node does not stop the others.
		 */
		public void run() {
			Iterator _it = selected.iterator();
			while (_it.hasNext()) {
				CheckItemVC _chk = (CheckItemVC) _it.next();
				CheckItemModel _model = _chk.getItemModel();
				TreePath _path = (TreePath) _model.getItem();
				OWEZClassNode _node = (OWEZClassNode) _path
						.getLastPathComponent();
				// Model updates are queued with invokeLater because setMessage fires listeners
				// that change a JLabel, which must happen on the event thread.
				SwingUtilities.invokeLater(new ProgressMessage(_model,
						"Rendering..."));
				try {
					_node.save();
					SwingUtilities
							.invokeLater(new ProgressMessage(_model, "Done."));
				} catch (Exception _io) {
					_io.printStackTrace();
					SwingUtilities.invokeLater(new ProgressMessage(_model,
							"Error"));
				}
			}
			// Return to EDT before we're done
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					postWork();
				}
			});
		}

		/**
		 * Runnable that carries one status string to one row's model for delivery on the event
		 * thread.
		 */
		class ProgressMessage implements Runnable {
			String msg = null;
			CheckItemModel model = null;

			ProgressMessage(CheckItemModel pModel, String pMessage) {
				msg = pMessage;
				model = pModel;
			}

			public void run() {
				model.setMessage(msg);
			}
		}

		private void preWork() {
			// Saves the current cursor so postWork can restore it after the run.
			oldCursor = getCursor();
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Disables every button and row through the dialog's setEnabled so the user cannot
			// change selections or start another run while saving.
			setEnabled(false);
			selected = getSelectedElements();
			Iterator _it = selected.iterator();
			while (_it.hasNext()) {
				((CheckItemVC) _it.next()).getItemModel().
					setMessage("Pending");
			}
		}

		/**
		 * Runs on the event thread after the last node has been processed. Only Cancel is
		 * re-enabled and relabelled "Close"; All, None, OK and the rows stay disabled.
		 */
		private void postWork() {
			synchronized (lock) {
				renderThread = null;
			}
			setCursor(oldCursor);
			btnCancel.setText("Close");
			btnCancel.setEnabled(true);
		}

	}

	/**
	 * Toggle model for a row's checkbox that also holds the row's item and its current status
	 * text, so both selection state and status changes reach the same listeners.
	 */
	class CheckItemModel extends JToggleButton.ToggleButtonModel {
		Object item = null;
		String message = "";

		CheckItemModel(Object pItem) {
			super();
			item = pItem;
		}

		void setMessage(String pMessage) {
			// Stores the text with a space appended before notifying listeners.
			message = pMessage + " ";
			// Notify listeners so the label shows the new message
			fireStateChanged();
		}

		Object getItem() {
			return item;
		}

		String getMessage() {
			return message;
		}
	}

	/**
	 * One list row: a checkbox labelled with the item's toString in the centre and a status label
	 * on the east side. The label is refreshed from the model's message on every change event,
	 * including selection toggles.
	 */
	class CheckItemVC extends JPanel {
		JCheckBox chk = null;
		JLabel lbl = new JLabel();
		CheckItemModel model = null;

		public CheckItemVC(Object pItem) {
			super(new BorderLayout());
			chk = new JCheckBox(pItem.toString());
			model = new CheckItemModel(pItem);
			chk.setModel(model);
			chk.setOpaque(false);
			this.add(chk, BorderLayout.CENTER);
			this.add(lbl, BorderLayout.EAST);
			model.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					lbl.setText(model.getMessage());
				}
			});
		}

		public void setSelected(boolean pSelected) {
			chk.setSelected(pSelected);
		}

		public void setEnabled(boolean pEnabled) {
			chk.setEnabled(pEnabled);
		}

		/**
		 * The height is forced to the checkbox's minimum height; the custom row layout uses this
		 * value to stack the rows.
		 */
		public Dimension getPreferredSize() {
			Dimension _dim = super.getPreferredSize();
			_dim.height = chk.getMinimumSize().height;
			return _dim;
		}

		public CheckItemModel getItemModel() {
			return model;
		}

		public boolean isSelected() {
			return chk.isSelected();
		}
	}

}
