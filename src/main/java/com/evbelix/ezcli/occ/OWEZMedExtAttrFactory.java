/*
 * Supplies tree nodes for OWEZMediation extended attributes. It creates one OWEZCLIMetaNode per
 * attribute and hands back that same node when the same attribute is asked for again. At
 * construction, it looks up the factory already registered for this type as a fallback.
 */
package com.evbelix.ezcli.occ;

import com.obviro.apps.occ.classes.OWClassFactory;
import com.obviro.apps.occ.classes.extattribs.IOWExtAttribFactory;
import com.obviro.apps.occ.classes.extattribs.OWExtendedAttribNode;
import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.common.client.shell.OWShell;
import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.tree.TreeNode;

public class OWEZMedExtAttrFactory 
    implements IOWExtAttribFactory, IOWEZCLIServiceDefs 
{
    private static final boolean debugOn = false;    
    private IOWExtAttribFactory parentFactory = null;
    // Nodes already created, keyed by their extended attribute.
    private Map mapExisting = new WeakHashMap();  
    
    public OWEZMedExtAttrFactory() 
    {   
        try
        {
            IOWEntityManager _entityManager = (IOWEntityManager) 
                OWShell.getShell().getService("EntityManager");
            
            OWClassFactory _clsFactory = (OWClassFactory) (Object)
                _entityManager.getFactory("Class");
            
            // If any lookup fails, parentFactory stays null.
            this.parentFactory = 
                _clsFactory.getExtAttribManager().
                getExtAttribFactory(EZMED_EXTATTRTYPE);
        }
        catch(Exception _e)
        {
            _e.printStackTrace();
        }
    }
    

    public Class getExtAttribType() 
    {
        return EZMED_EXTATTRTYPE; 
    }
    
    public OWExtendedAttribNode getExtAttribNode(
        TreeNode parent,
        OWExtendAttrib extAttrib) 
    {   
        // The classes are compared exactly, so subclasses of the type are rejected too.
        if (EZMED_EXTATTRTYPE != extAttrib.getClass())
            throw new IllegalArgumentException(
                "Wrong Extended attribute type passed to factory. " +
                    "Expected " + EZMED_EXTATTRTYPE + " got " + extAttrib.getClass());
        
        OWExtendedAttribNode _node = null; 
        
        if (isSupportedType(extAttrib)) 
            {
                // Reusing the node keeps its customizer link and save-listener registration. Keys
                // are held weakly, so an entry goes once its attribute is no longer strongly
                // reachable.
                _node = (OWExtendedAttribNode) mapExisting.get(extAttrib);
            
                if (null == _node)
                {
                    _node = new OWEZCLIMetaNode(parent, extAttrib);
                    mapExisting.put(extAttrib, _node);
                }
            } 
        else
            {
                _node = parentFactory.getExtAttribNode(parent, extAttrib);            
            }
        
        return _node; 
    }
    
    
    private boolean isSupportedType(OWExtendAttrib extAttrib) 
    {
        return true;
    } 
    
    public String getName()
    {   return "EZCLI Meta"; }
}
