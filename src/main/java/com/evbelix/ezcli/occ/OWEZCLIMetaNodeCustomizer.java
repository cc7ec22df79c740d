/*
 * Shows, in a bean customizer panel, an editable tree built from an OWEZCLIMetaNode's EZMeta XML,
 * or a warning panel when the node's class does not descend from an EZ feature or auth class.
 * setObject hands the work to a background thread that attaches the customizer to the node, picks
 * the view and builds or reuses the tree. The view is then swapped in on the event thread. Trees
 * are cached per node in a static map shared by all customizers and guarded by that map's lock.
 * The node pulls the edited XML back through getEditedXML when a save is requested.
 */
package com.evbelix.ezcli.occ;

import com.obviro.apps.occ.classes.OWClassTreeNode;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.extendedattribs.OWEZMediation;
import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezcli.common.OWXMLUtil;
import com.evbelix.ezcli.ui.meta.IOWEZMetaHelper;
import com.evbelix.ezcli.ui.meta.OWEZMetaFactory;
import com.evbelix.ezcli.ui.widgets.OWEZTreeWidget;
import com.evbelix.ezmediation.xmltree.IOWXTMeta;
import com.evbelix.ezmediation.xmltree.OWXTMeta;
import com.evbelix.ezmediation.xmltree.OWXTModel;
import com.evbelix.ezmediation.xmltree.OWXTNode;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextProxy;
import java.beans.beancontext.BeanContextServiceRevokedEvent;
import java.beans.beancontext.BeanContextServiceRevokedListener;
import java.beans.beancontext.BeanContextSupport;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.WeakHashMap;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class OWEZCLIMetaNodeCustomizer extends JPanel implements Customizer, BeanContextProxy 
{
    private static final boolean debugOn = false;
    
    private static IOWEZMetaHelper metaHelper = OWEZMetaFactory.getMetaHelper();
    
    private BeanContextSupport bccs = null;
    private static ResourceBundle res = OWEZUtil.getEZResources();


    // Just so we have one to report in the event.
    protected static BeanContextServiceRevokedListener serviceRevokedListener =
            new BeanContextServiceRevokedListener()
            {
                // Does nothing, so a revocation of the dirty-node service is not acted on.
                public void serviceRevoked(BeanContextServiceRevokedEvent pEvent) { }
            };


    /**
     * The proxy is the context child the bean context sees for this panel. It is created lazily,
     * and rebuildEZTree adds each built tree root to whatever context the proxy has joined.
     */
    public BeanContextChild getBeanContextProxy() 
    {
        if (null == bccs)
        {
             bccs = new BeanContextSupport();
        }
            
        return bccs;
    }    
    
        
    private OWEZMediation ezExtAttr = null;

    private OWEZCLIMetaNode ezExtNode = null;
    // The node last passed to setObject. Only its loader thread takes it over into ezExtNode, so
    // the event thread never waits for a tree build (which itself waits for the event thread).
    private volatile OWEZCLIMetaNode selectedNode = null;
    private OWXTNode ezNode = null;
    private String rootTag = null;

    public void setObject(Object pNode)
    {

        // Selecting the node already shown does nothing, so no second loader thread starts.
        if (selectedNode != pNode)
        {
            final OWEZCLIMetaNode _node = (OWEZCLIMetaNode) pNode;
            // Written before the thread starts. It is volatile so the loader and event threads
            // both see the latest selection and can abandon stale work.
            selectedNode = _node;

            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            new Thread(
                new Runnable() {
                    public void run() {

                        final JComponent _comp;
                        synchronized (ourTrees)
                        {
                            // A newer selection arrived while this thread waited for the lock, so
                            // this load is dropped and the newer thread handles the display.
                            if (_node != selectedNode)
                                return;
                            ezExtNode= _node;
                            ezExtNode.setCustomizer(OWEZCLIMetaNodeCustomizer.this);
                            ezExtAttr = (OWEZMediation) ezExtNode.getEntity();
                            // The tree is built here, off the event thread and inside the map
                            // lock, so only one load builds at a time.
                            _comp = isEZClass() ? getOurTree(ezExtNode) : getWarningPanel();
                        }
                         
                        Runnable updateUI =
                            new Runnable()
                            {
                                public void run()
                                {
                                    // Checked again on the event thread: if another node was
                                    // picked after the build, this result is discarded and the
                                    // newer load resets the cursor.
                                    if (_node != selectedNode)
                                        return;
                                    removeAll();
                                    add(_comp, BorderLayout.CENTER);
                                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                                    revalidate();
                                    repaint();
                                }
                            };
                        SwingUtilities.invokeLater(updateUI);
                    }
                }).start();
        }
    }


    private static Map ourTrees = new WeakHashMap();
            
    private OWEZTreeWidget ourTree = null;
    /**
     * Returns the cached widget for the node or builds one. The result is also kept in ourTree,
     * which getEditedXML reads, so it reflects the last node loaded. Because the cache is static
     * and weakly keyed by node, all customizers share one tree per node, and an entry goes once
     * its node is no longer strongly reachable.
     */
    private OWEZTreeWidget getOurTree(OWEZCLIMetaNode pNode)
    {
        synchronized (ourTrees)
        {
            ourTree = (OWEZTreeWidget) ourTrees.get(pNode);

            if (null == ourTree)
            {
                ourTree = rebuildEZTree();
                ourTrees.put(pNode, ourTree);
            }
        }

        return ourTree;
    }

    private JPanel warningPanel = null;
    private static final String WARNING_MSG = "<HTML><BODY><H3>Sorry you cannot edit EZMeta information on this class.</H3><P>Class <B><I>MUST</I></B> be a derivative of either OWEZBean, OWEZNPBean or OWEZAuthentication.</P></BODY></HTML>";
    
    private JPanel getWarningPanel()
    {
        // Built once per customizer and reused for every non-EZ node it is shown.
        if (null == warningPanel)
        {
            warningPanel = new JPanel();
            warningPanel.setLayout(new BorderLayout());
            JEditorPane _msgComp = new JEditorPane();
            _msgComp.setEditable(false);
            _msgComp.setContentType("text/html");
            _msgComp.setText(WARNING_MSG);
            warningPanel.add(_msgComp, BorderLayout.CENTER);
        }

        return warningPanel;
    }
    
    private OWEZTreeWidget rebuildEZTree()
    {
        try 
        {
            // Read the stored EZMeta XML of the node.
            String _ezMetaXML;
            // With no attribute the text is empty. The template below replaces only a null XML
            // string read from the attribute.
            String _ezMetaXMLText = (null != ezExtAttr) ? (_ezMetaXML = ezExtAttr.getXMLString()) : "";
            
            if (null == _ezMetaXMLText) 
                _ezMetaXMLText = createEmptyEZMetaXML();
            
            System.out.println("Empty EZXML: " + _ezMetaXMLText);
            
            // The root tag read from the XML, together with the meta chosen by getEZMeta, tells
            // importModel how to parse the text.
            rootTag = OWXMLUtil.getRootTag(_ezMetaXMLText);
            
            System.out.println("root tag:" + rootTag);
            
            ezNode = (OWXTNode) OWXTModel.importModel(getEZMeta(), rootTag, _ezMetaXMLText).getRoot();
            
            BeanContext _ctx = getBeanContextProxy().getBeanContext();
            // Outside any bean context, the tree root is not added anywhere.
            if (null != _ctx) 
                _ctx.add(ezNode);
            
            return new OWEZTreeWidget(ezNode);
        } 
        catch (ClassCastException _e) 
        {
            // A ClassCastException from the casts above is printed, and the method returns null
            // instead of a widget.
            System.out.println(this.getClass().getName() + "::Wrong type bean passed to Customizer.");
            _e.printStackTrace();
            
            return null;
        }
    }
    
    private Class getOurSuperClass()
    {
        Class _superCls = null;

        try 
        {
            // The class tree root of the node's model holds the class being edited, and its
            // superclass name comes from there. A blank or missing name, or any lookup failure,
            // gives null.
            OWClassTreeNode _clsRootNode = (OWClassTreeNode) 
                ezExtNode.getModel().getRoot();

            String _parentClsName = _clsRootNode.getOWClass().getSuperFullClassName();

            if (null != _parentClsName && _parentClsName.trim().length() > 0) 
                _superCls = OWUtility.getClass(_parentClsName); 
        } 
        catch (Exception _e) 
        {
            _e.printStackTrace();            
        }

        return _superCls;        
    }

    private Class getSuperClass(Class pClassName) 
    {
        Class _superCls = null;

        try 
        {
            // For java.lang.Object, interfaces and primitives, getSuperclass returns null, which
            // ends the walk in isEZClass.
            _superCls = pClassName.getSuperclass();
        } 
        catch (Exception _e) 
        {
            _e.printStackTrace();            
        }

        return _superCls;        
    }
    
    private String createEmptyEZMetaXML() 
    {
        String _xml = null;
 
        // The empty template depends on the direct superclass: an auth class gets
        // template.emptyAuth, and anything else, including no superclass, gets
        // template.emptyFeature.
        return metaHelper.isAuthClass(getOurSuperClass()) ? 
                res.getString("template.emptyAuth") :  res.getString("template.emptyFeature");
    }    
    
    
    public String getEditedXML()
    {
        // Serializes the whole tree from its model's root, so edits made in the widget are
        // included. The node's save listener calls this.
        OWXTNode _ezNode = (OWXTNode) ourTree.getRootModel().getRoot();
            
        return _ezNode.getBranchAsXML();
    }

    /**
     * Listeners passed in are not stored, so none are ever notified.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {}
    public void removePropertyChangeListener(PropertyChangeListener listener) {}

    public OWEZCLIMetaNodeCustomizer()
    {
        setLayout(new BorderLayout());
    }
    
    private IOWXTMeta getEZMeta()
    {
        // Only the direct superclass decides: a feature class gets the crud meta key, and any
        // other class the auth key.
        String _metaKey = 
            isFeatureClass() ? res.getString("xml.meta.crud") : res.getString("xml.meta.auth");
        
        IOWXTMeta _meta = OWXTMeta.createMeta(_metaKey);
        
        return _meta;
    }
    
    // Root tag of the EZMeta role: crud or auth.
    private String getEZMetaRootTag()
    {
        return isFeatureClass() ? "crud" : "auth";
    }

    
    private boolean isFeatureClass()
    {
        boolean _isFeature = false;
        Class _cls = getOurSuperClass();
        
        if (null != _cls) 
            _isFeature = metaHelper.isFeatureClass(_cls); 

        return _isFeature;
    }
    
    // Search up the class hierarchy to see if any super classes are EZ in nature.
    // If not then the warning panel is shown instead of the tree.
    public boolean isEZClass()
    {
        boolean _isEZ = false;
        Class _superCls = getOurSuperClass();

        // Walks from the direct superclass upward and stops at the first feature or auth class.
        // Example: for a class whose grandparent is an auth class, the parent fails the test, the
        // walk moves one level up, and the method returns true.
        while (null != _superCls)
        {
            _isEZ = metaHelper.isFeatureClass(_superCls) ||
                metaHelper.isAuthClass(_superCls);
            
            if (_isEZ)
                return _isEZ;

            _superCls = getSuperClass(_superCls);
        }

        return _isEZ;
    }    
}
