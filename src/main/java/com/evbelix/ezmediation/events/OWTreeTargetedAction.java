/*
 * Swing action whose target follows the selection of a tree selection model, and which runs an
 * operation defined by a subclass on each selected path. Registering a model through
 * setTargetsModel subscribes the action to it. Each selection change copies the selected TreePath
 * objects into a Vector, and that Vector becomes the target. Every change of target or of the
 * multi-target flag recomputes the enabled state through isAvailable. When fired, actionPerformed
 * first rejects multiple targets if the flag forbids them, then hands each collection element, or
 * a lone non-collection target, to performActionOn.
 */
package com.evbelix.ezmediation.events;

import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Abstract class which records targets in a TreeView selection model and perform
 * the action on every targets
 */
public abstract class OWTreeTargetedAction extends AbstractAction
    implements TreeSelectionListener
{
    private static final boolean debugOn = false;    
    
    /**
     * Either a single object or a Collection of targets; a Collection is split into its elements
     * when the action fires, while any other value is passed on as is.
     */
    protected Object target = null;
    
    protected boolean supportsMultipleTargets = true;
    
    protected TreeSelectionModel targetsModel = null;
    
    public OWTreeTargetedAction()
    {
    }
    
    public OWTreeTargetedAction(String pName)
    {
        super(pName);
    }
    
    public OWTreeTargetedAction(String pName, Icon pIcon)
    {
        super(pName, pIcon);
    }
    
    public void setTarget(Object pTarget)
    {
        target = pTarget;
        updateEnabledState();
    }
    
    public void setSupportsMultipleTargets(boolean pSupportsMultipleTargets)
    {
        supportsMultipleTargets = pSupportsMultipleTargets;
        updateEnabledState();
    }
    
    public void setTargetsModel(TreeSelectionModel pTargetModel)
    {
        // Detach from the previous model first so that its later selection changes no longer
        // overwrite the target.
        if (targetsModel != null)
        {
            targetsModel.removeTreeSelectionListener(this);
        }
        
        targetsModel = pTargetModel;
        targetsModel.addTreeSelectionListener(this);
        // The target is not read from the new model here; it changes only on the next selection
        // event or setTarget call.
        updateEnabledState();
        
    }
    
    public TreeSelectionModel getTargetsModel()
    {
        return targetsModel;
    }
    
    public Object getTarget()
    {
        return target;
    }
    
    public boolean supportsMultipleTargets()
    {
        return supportsMultipleTargets;
    }
    
    /**
     * Invoked when an action occurs.
     */
    public void actionPerformed(ActionEvent pAction)
    {
        /* Could mutliple targets be acted upon by the concrete implementation */
        if (hasMultipleTargets() && !supportsMultipleTargets())
        {
            throw new UnsupportedOperationException("Action: " + this + " does not support mutliple targets");
        }
        
        // Each element is handled separately, and an exception from one is printed without
        // stopping the rest; an empty collection does nothing.
        if (target instanceof Collection)
        {
            Collection _collect = (Collection) target;
            for(Iterator _it = ((Collection)_collect).iterator(); _it.hasNext();)
            {
                try
                {
                    this.performActionOn(_it.next(), pAction);
                }
                catch (Exception _e)
                {
                    _e.printStackTrace();
                }
            }
        }
        else
        {
            // A non-collection target, including null, goes straight to performActionOn, and any
            // exception it throws reaches the caller.
            this.performActionOn(target, pAction);            
        }
    }
    
    /**
     * Implemented by the concrete action class for performing it's operation
     * for a single target.
     */
    public abstract void performActionOn(Object pTarget, ActionEvent pAction);
    
    /**
     * Are there multiple targets for this action
     */
    public boolean hasMultipleTargets()
    {
        // A collection of one element counts as a single target, so it passes the multi-target
        // check in actionPerformed.
        return (target instanceof Collection) && ((Collection)target).size() > 1;
    }
    
    /**
     * Implementation of TreeSelectionListener which will update the target
     * on change in the model selection
     */
    public void valueChanged(TreeSelectionEvent e) 
    {
        // Null when nothing is selected; the target then becomes an empty Vector, which disables
        // the action.
        TreePath[] _paths = getTargetsModel().getSelectionPaths();
        Vector _v = new Vector();
        if (null != _paths)
        {
        	for (int i=0; i < _paths.length; i++)
        	{
        		_v.add(_paths[i]);
        	}
        }
        setTarget(_v);
    }
    
    /**
     * Worked cases: with multiple targets allowed, only a non-empty collection enables the action,
     * so a single plain object leaves it disabled. With them disallowed, a non-null plain object
     * or a collection of exactly one element enables it, while a selection of two paths disables
     * it. A null target is always unavailable.
     */
    protected boolean isAvailable()
    {
        boolean _allowsMulti = supportsMultipleTargets();
        boolean _isCollection = target instanceof Collection;
        Collection _c = (_isCollection) ? (Collection)target : null;
        boolean _notNull = target != null;
        
        boolean _multiWithSomeElementsInCollection = _allowsMulti && _isCollection && _c.size() > 0; 
        boolean _singleWithOneElementInCollection = !_allowsMulti && _isCollection && _c.size() == 1;
        boolean _singleTargetNotCollection = !_allowsMulti && !_isCollection;
        
        boolean _multiCheck = _notNull &&
        (_multiWithSomeElementsInCollection || _singleWithOneElementInCollection || _singleTargetNotCollection);
        return _multiCheck;
    }
    
    protected void updateEnabledState()
    {
        setEnabled(isAvailable());
    }
}
