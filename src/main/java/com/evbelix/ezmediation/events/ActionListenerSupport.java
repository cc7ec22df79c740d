package com.evbelix.ezmediation.events;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Keeps a list of ActionListeners and forwards events to them.
 */
public class ActionListenerSupport implements IActionListenerSupport
{
    private transient Vector listeners = new Vector();

    public ActionListenerSupport()
    {
    }

    public synchronized void addActionListener(ActionListener pListener)
    {
        if (!listeners.contains(pListener)) {
            listeners.add(pListener);
        }
    }

    public synchronized void removeActionListener(ActionListener pListener)
    {
        listeners.remove(pListener);
    }

    /**
     * Notifies every registered listener. A copy of the list is walked, so a listener may remove
     * itself while being notified.
     */
    public void fireActionPerformed(ActionEvent pEvent)
    {
        Vector _local;
        synchronized (this) {
            _local = (Vector) listeners.clone();
        }
        fireActionPerformed(pEvent, _local);
    }

    /**
     * Notifies only the given targets; entries that are not ActionListeners are skipped.
     */
    public void fireActionPerformed(ActionEvent pEvent, Collection pTargets)
    {
        if (pTargets == null) {
            return;
        }
        Iterator _iter = pTargets.iterator();
        while (_iter.hasNext()) {
            Object _target = _iter.next();
            if (_target instanceof ActionListener) {
                ((ActionListener) _target).actionPerformed(pEvent);
            }
        }
    }
}
