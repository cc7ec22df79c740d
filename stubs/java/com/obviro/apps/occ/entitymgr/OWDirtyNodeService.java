package com.obviro.apps.occ.entitymgr;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Iterator;
import java.util.Vector;

/**
 * Stand-in for the client shell's dirty-node service, offered through the bean context of an
 * entity editor: the editor's nodes report changes with setDirty and take part in the save as
 * IOWNodeSaveListeners.
 */
public class OWDirtyNodeService
{
	private boolean dirty = false;
	private Vector saveListeners = new Vector();
	private PropertyChangeSupport changes = new PropertyChangeSupport(this);

	public void setDirty(boolean pDirty)
	{
		boolean _old = dirty;
		dirty = pDirty;
		changes.firePropertyChange("dirty", _old, pDirty);
	}

	public boolean isDirty()
	{
		return dirty;
	}

	/**
	 * Tells of changes of the "dirty" property.
	 */
	public void addPropertyChangeListener(PropertyChangeListener pListener)
	{
		changes.addPropertyChangeListener(pListener);
	}

	public void addNodeSaveListener(IOWNodeSaveListener pListener)
	{
		if (!saveListeners.contains(pListener))
			saveListeners.add(pListener);
	}

	/**
	 * Asks every save listener to put its edits into the entity; the editor saves it next.
	 */
	public void fireSaveRequested()
	{
		Iterator _it = new Vector(saveListeners).iterator();
		while (_it.hasNext())
			((IOWNodeSaveListener) _it.next()).saveRequested();
	}

	public void fireSaveCompleted(boolean pSuccess)
	{
		Iterator _it = new Vector(saveListeners).iterator();
		while (_it.hasNext())
			((IOWNodeSaveListener) _it.next()).saveCompleted(pSuccess);
		if (pSuccess)
			setDirty(false);
	}
}
