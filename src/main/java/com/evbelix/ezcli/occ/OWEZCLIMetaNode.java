/*
 * Links an EZMediation extended-attribute node to the dirty-node save cycle, so edits made in its
 * customizer are written back into the attribute. Once the node joins a bean context that offers
 * services, a services listener waits for OWDirtyNodeService, fetches it and registers a save
 * listener with it. When a save is requested, that listener copies the customizer's edited XML
 * into the OWEZMediation attribute. The customizer must attach itself through setCustomizer first;
 * until then, save requests change nothing. The three listeners are created lazily, once per node,
 * and reused.
 */
package com.evbelix.ezcli.occ;

import com.obviro.apps.occ.classes.extattribs.OWExtendedAttribNode;
import com.obviro.apps.occ.entitymgr.IOWNodeSaveListener;
import com.obviro.apps.occ.entitymgr.OWDirtyNodeService;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWEZMediation;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextServiceAvailableEvent;
import java.beans.beancontext.BeanContextServiceRevokedEvent;
import java.beans.beancontext.BeanContextServices;
import java.beans.beancontext.BeanContextServicesListener;

import javax.swing.tree.TreeNode;

public class OWEZCLIMetaNode extends OWExtendedAttribNode 
{
    private static final boolean debugOn = false;

    private IOWNodeSaveListener saveListener = null;
    private PropertyChangeListener contextListener = null;
    private BeanContextServicesListener serviceListener = null;
    private transient OWEZCLIMetaNodeCustomizer customizer = null;
    private OWDirtyNodeService _dirtyService = null;
    private boolean saveListenerActive = false;


    public OWEZCLIMetaNode(TreeNode pParent, OWExtendAttrib pAttrib)
    {   
        super(pParent, pAttrib);
        
        // Listen for context changes (to attach service listeners for DirtyNodeService).
        addPropertyChangeListener("beanContext", getContextListener());
    }
    

    // Wait for DirtyService to be available.
    private PropertyChangeListener getContextListener() 
    {
        if (null == contextListener)
        {
            contextListener =
                new PropertyChangeListener()
                {
                    public void propertyChange(PropertyChangeEvent evt)
                    {
                        // The new value is the context the node was added to, or null when it was
                        // removed. Only a service-providing context can supply OWDirtyNodeService,
                        // so other contexts are ignored.
                        BeanContext ctx = (BeanContext) evt.getNewValue();

                        if (null != ctx && ctx instanceof BeanContextServices)
                        {
                            ((BeanContextServices) ctx).addBeanContextServicesListener(getServiceListener());
                        }
                    }
                };            
        }


        return contextListener;
    }

    private BeanContextServicesListener getServiceListener()
    {
        if (null == serviceListener)
        {
            serviceListener =
                new BeanContextServicesListener()
                {
                    public void serviceAvailable(BeanContextServiceAvailableEvent bcsae)
                    {
                        // The service class is compared exactly, so other services becoming
                        // available in the same context are ignored.
                        if (bcsae.getServiceClass() == OWDirtyNodeService.class)
                        {
                            _dirtyService = 
                                getDirtyService(bcsae.getSourceAsBeanContextServices());
                            // Registration happens here, after the service is fetched. Setting
                            // saveListenerActive afterwards stops refresh from registering the
                            // listener again.
                            _dirtyService.addNodeSaveListener(getNodeSaveListener());
                            saveListenerActive = true;
                        }
                    }

                    public void serviceRevoked(BeanContextServiceRevokedEvent bcsre)
                    {
                    }
                };
        }

        return serviceListener;
    }
    
    public String toString()
    {   return "EZCLI Meta Info"; }
    

    private IOWNodeSaveListener getNodeSaveListener()
    {
        if (null == saveListener)
        {
            saveListener = 
                new IOWNodeSaveListener()
                {
                    public void saveRequested()
                    {
                        // Without an attached customizer there is no edited XML, so the stored
                        // attribute string is left as it was.
                        if (null != customizer)
                        {
                            // The cast holds for nodes built by OWEZMedExtAttrFactory, which only
                            // builds them for attributes whose class is exactly OWEZMediation.
                            OWEZMediation ezAttr = (OWEZMediation) getExtendedAttribute();
                            ezAttr.setXMLString(customizer.getEditedXML());
                        }
                    }

                    public void saveCompleted(boolean success)
                    {
                    }
                };
        }

        return saveListener;
    }

    private OWDirtyNodeService getDirtyService(BeanContextServices bcs)
    {
        OWDirtyNodeService _service = null;

        try
        {
            if (bcs.hasService(OWDirtyNodeService.class))
            {
                // The node passes itself as both child and requestor. It gives the customizer's
                // no-op revocation listener, so a revocation triggers nothing here.
                _service = 
                    (OWDirtyNodeService) bcs.getService(this, this, OWDirtyNodeService.class, null, 
                            OWEZCLIMetaNodeCustomizer.serviceRevokedListener);
            }

            // A missing service is turned into an exception so it is reported through the same
            // catch. The method then returns null rather than throwing.
            if (null == _service)
                throw new NullPointerException();
        }
        catch(Exception e)
        {
            System.out.println(getClass().getName() + "::getDirtyService() not available");
            e.printStackTrace();
        }
            
        return _service;        
    }   
    
    
    // Customizer will register itself to this extended attribute node.
    // The customizer will have the most UpToDate content merged into us when we save.
    void setCustomizer(OWEZCLIMetaNodeCustomizer pCustomizer)
    {   this.customizer = pCustomizer; }
    
    public OWEZCLIMetaNodeCustomizer getCustomizer()
    {   return this.customizer; }
    
    private boolean isSaveListenerActive()
    {   return saveListenerActive; }
    
    // Add ourselves to the DirtyService if the save listener has not been registered.
    private void forceSaveListener()
    {
        // Only registers when serviceAvailable has not already done so. It relies on _dirtyService
        // having been set, either there or through setDirtyNode.
        if (!isSaveListenerActive())
            _dirtyService.addNodeSaveListener(getNodeSaveListener());
    }
    
    public void refresh() 
    {
        forceSaveListener();
    }

    public void setDirtyNode(OWDirtyNodeService pService)
    {
        // A service already held is kept, so a later call cannot replace it.
        if (_dirtyService == null)
          _dirtyService = pService;
    }
}
