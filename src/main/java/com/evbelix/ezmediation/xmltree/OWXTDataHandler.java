package com.evbelix.ezmediation.xmltree;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezcli.common.OWXMLUtil;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.beans.BeanInfo;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Wraps the XML data object of one tree node. It reads and writes that object's attributes by
 * name, exposes its children, and decides whether a child tag may be added.
 */
public class OWXTDataHandler implements  IOWXTGenericGetSet, IOWXTBeanInfoProxy
{
    private static Logger log = Logger.getLogger( OWXTDataHandler.class );

    private static final boolean debugOn = false;
    Object xmlDataObj    = null;
    /**
     * Created on the first getXMLChildren call.
     */
    private OWXTNodeChildList childRawNodesList = null; //OWXTNodeChildList for lazy-populated node
    private boolean isPopulated = false;
    private String unqualifiedDataClassName = null;
    private IOWXTMeta treeMeta = null;
    private BeanInfo beanInfo = null;
    private PropertyChangeSupport propSupport;
    private String nextGetSetName = null;


    public OWXTDataHandler( IOWXTMeta pMeta, Object pXMLDataObj )
    {
        setTreeMeta( pMeta );
        xmlDataObj      = pXMLDataObj;

        propSupport = new PropertyChangeSupport( this );
    }

    /**
     * BeanInfo descriptors route every attribute through getGeneric and setGeneric. These lookups
     * fail fast with IllegalStateException if either is renamed or changes signature.
     */
    public static Method getHandlerGetter() {
        try {
            return OWXTDataHandler.class.getMethod( "getGeneric" );
        } catch (NoSuchMethodException _e) {
            _e.printStackTrace();
            throw new IllegalStateException( "OWXTDataHandlerBeanInfo out of sync with OWXTDataHandler" );
        }
    }
    public static Method getHandlerSetter() {
        try {
            return OWXTDataHandler.class.getMethod( "setGeneric", new Class[] { Object.class } );
        } catch (NoSuchMethodException _e) {
            _e.printStackTrace();
            throw new IllegalStateException( "OWXTDataHandlerBeanInfo out of sync with OWXTDataHandler" );
        }
    }


    /**
     * Set the tree meta data that describes the tree node.
     *
     * @param pNewMeta Meta describing how to draw this node.
     */
    public void setTreeMeta( IOWXTMeta pNewMeta )
    {
        treeMeta = pNewMeta;
    }

    /**
     * Set the name of the property/attribute that will be set on the next set(Object) call.
     *
     * @param pName Name of the property that will be set on the next call to setGeneric().
     */
    public void setNextSetGetName( String pName )
    {
        // Shared state: getGeneric and setGeneric act on whichever name was set last, so set it
        // right before each access.
        nextGetSetName = pName;
    }

    /**
     * Set the value of the attribute that was previously indicated on the last
     * call to #setNextSetGetName.
     *
     * @see #setNextSetGetName
     */
    public void setGeneric( Object pData )
    {
        // The old value is read before writing so listeners get both the old and the new value.
        Object _oldValue = getGeneric();
        // Skipped when pData is the current value itself or both are null; any other reference
        // writes and fires an event.
        if( pData != _oldValue || null != pData && !pData.equals( _oldValue ) ) {
            setData( nextGetSetName, pData );
            propSupport.firePropertyChange( nextGetSetName, _oldValue, pData );
        }
    }

    /**
     * set a value on an attribute
     * @param pAttrName the name of the attribute
     * @param pData the value to set the attrubute to
     * @return boolean if the operation completed successfully
     */
    public boolean setData( String pAttrName, Object pData )
    {
        return OWEZUtil.invokeSetter( getXMLData(), pAttrName, pData );
    }

    /**
     * The setter type is passed explicitly because a null value carries no class to choose a
     * setter by.
     */
    public boolean setDataNull( String pAttrName, Class pSetterType )
    {
        return OWEZUtil.invokeSetter( getXMLData(), pAttrName, null, pSetterType );
    }

    /**
     * lookup the value of an attribute using the name previously set with
     * the last call to #setNextSetGetName.
     *
     * @see #setNextSetGetName
     *
     * @return the value of the attribute if it exists, otherwise null.
     */
    public Object getGeneric()
    {
        return getAttrByName( nextGetSetName );
    }

    /**
     * Retrieve the tree meta data that describes the tree node.
     *
     *
     * @return Meta describing how to draw this node.
     *
     * @throws IllegalStateException if a meta object has not yet been set.
     */
    public IOWXTMeta getTreeMeta()
    {
        // A null pMeta passed to the constructor is only detected here, on first use.
        if ( null == treeMeta )
            throw new IllegalStateException( "Tree Meta object not set before use" );

        return treeMeta;
    }

    /**
     * Get a BeanInfo for the underlying JAXB object represented by the node.
     * <p>
     * This BeanInfo can be used by clients of this class to introspect the
     * Bean for properties that can be potentially modified by the user.
     * </p>
     * <p><strong>Note:</strong> This method returns an instance of our own BeanInfo
     * implementation, which exposes the attributes of the underlying object
     * as properties accessed through getGeneric() and setGeneric().
     * </p>
     * @return our implement of a BeanInfo-like object
     */
    public BeanInfo getBeanInfoProxy()
    {
        // Built once and cached for the life of this handler.
        if ( null == beanInfo ) {
            beanInfo = new OWXTDataHandlerBeanInfo( this );
            ( (OWXTDataHandlerBeanInfo) beanInfo ).setBeanData( this );
        }

        return beanInfo;
    }

    public OWXTNodeChildList getXMLChildren()
    {
        // Created lazily and bound to this handler.
        if ( null == childRawNodesList )
            childRawNodesList = new OWXTNodeChildList( this );

        return childRawNodesList;
    }

    public List getChildHandlers()
    {
        throw new UnsupportedOperationException( "method not implemented" );
    }

    public Class getXMLDataClass()
    {
        return xmlDataObj.getClass();
    }

    public Object getXMLData()
    {
        return xmlDataObj;
    }

    public String getBranchAsXML()
    {
        String _xml  = null;
        // Null when the branch does not pass isRootAndValidates.
        if( isRootAndValidates() )
            _xml = OWXMLUtil.marshalJAXB( xmlDataObj );
        return _xml;
    }

    public Object getBranchAsObject()
    {
        return xmlDataObj;
    }

    public boolean isValidChildTag( String pTagName )
    {
        return getValidChildTags().contains( pTagName );
    }

    public Collection getValidChildTags()
    {
        return getTreeMeta().getValidChildrenFor( getTagName() );
    }

    /**
     * Retrieves the value of an attribute based it's "lower case first"
     * name, typical of an attribute name and based on JAXB convention.
     *
     * @param pAttrName the name of the attribute to retrieve.
     */
    public Object getAttrByName( String pAttrName )
    {
        return OWEZUtil.invokeGetter( xmlDataObj, pAttrName );
    }

    /**
     * Counts direct XML children whose unqualified class name equals pChildTag, case-sensitively.
     * Example: children of classes a.Send, a.Send and a.Client give 2 for "Send". Zero means none
     * match; -1 applies only when no child list exists.
     */
    public int getOccurences( String pChildTag )
    {
        int _num = -1;
        String _childListStr = "";
        List _list = getXMLChildren();
        if( null != _list ) {
            _num = 0; //something in the child list, assume zero until indicated otherwise (by a match)
            Iterator _it = _list.iterator();
            while( _it.hasNext() ) {
                // Splits on dots only, so nested classes keep their "$" part, as in Outer$Inner.
                String _uName = unqualifiedName( _it.next().getClass() );
                if( pChildTag.equals( _uName ) )
                    _num++;
            }
        }
        return _num;
    }

    /**
     * String representation of the object
     * @return String returns non-qualified class name
     */
    public String toString() {
        return getTagName();
    }

    /**
     * The new handler shares this handler's meta.
     */
    public OWXTDataHandler createNewForTag( String pTagName ) {
        return new OWXTDataHandler( getTreeMeta(), getTreeMeta().createNewForTag( pTagName ) );
    }

    public void remove( OWXTDataHandler pChildHandler )
    {
        // Uses the field directly, so the child list must already exist from an earlier
        // getXMLChildren call. Removal is by the wrapped XML object, not by the handler.
        childRawNodesList.remove( pChildHandler.getXMLData() );
    }

    public int insertSiblingXMLNodeByHandler(
        OWXTDataHandler pExisting,
        OWXTDataHandler pNew )
    {
        return getXMLChildren().addAfter( pExisting.getXMLData(), pNew.getXMLData() );
    }

    /**
     * Is given child tag a valid child tag, and will adding one more of it's exceed any applicable
     * maxOccurrences value.
     * @param pChildTag	tag to be added
     * @return boolean	if the tag can be added.
     */
    public boolean canAdd( String pChildTag )
    {
        String _parentTag = getTagName();
        IOWXTMeta _meta = getTreeMeta();

        // Allowed when the tag is a valid child and is either unbounded or currently below its
        // maximum. Example: with a maximum of 2, one present allows another and two present do
        // not.
        boolean _ok = isValidChildTag ( pChildTag ) &&
                ( _meta.isUnbounded( _parentTag, pChildTag ) ||
                  getOccurences( pChildTag ) < _meta.getMaxOccurences( _parentTag, pChildTag ) );

        return _ok;
    }

    boolean isLeaf()
    {
        // Leaf status comes only from the XML child list; attributes do not count as children.
        return getXMLChildren().size() == 0;
    }

    String getTagName()
    {
        return getUnqualifiedDataClassName();
    }

    /**
     * get a list of children in the XML element by its name. So if this data
     * handler represents an AddressBook, the return could be from "getEntryList"
     * @return List	the child list, or null if there is no list by that name
     */
    List getListByName( String pListName )
    {
        List _list = null;
        try {
            // A getter that returns a non-list throws ClassCastException, which is treated as "no
            // list". Other failures are logged, and the method still returns null.
            _list = (List) OWEZUtil.invokeGetter( xmlDataObj, pListName );
        }
        catch ( ClassCastException e ) {
            // fall through - no list by that name.
        }
        catch ( Exception _e ) {
            _e.printStackTrace();
        }
        return _list;
    }

    /**
     * get a list of children in the XML element by its name, falling back on the
     * "sendOrXpctOrActionref" choice list if there is no list by that name.
     * @return List	the child list, or null if neither list exists
     */
    List getListOrChoiceListByName( String pListName )
    {
        List _list = getListByName( pListName );
        if( null == _list )
            _list = getListByName( "sendOrXpctOrActionref" );
        return _list;
    }

    /**
     * Add childNoteHandler to list of children
     * Adds new child, but does not update the tree-based list of nodes
     * @param pChildNodeHandler the node handler of the XML node to add
     */
    void addChildXMLNodeByHandler( OWXTDataHandler pChildNodeHandler )
    {
        List _childList = getXMLChildren();
        _childList.add( pChildNodeHandler.getXMLData() );
    }

    boolean canCopy()
    {
        return isRootAndValidates();
    }

    boolean canCut()
    {
        return isRootAndValidates();
    }

    boolean canPaste( Transferable pTrans )
    {
        // Checks only the data flavor, not whether the text is well-formed XML.
        boolean _canPaste =  pTrans.isDataFlavorSupported( DataFlavor.stringFlavor ) ||
                            pTrans.isDataFlavorSupported( DataFlavor.getTextPlainUnicodeFlavor() );

        return _canPaste;
    }

    private boolean isRootAndValidates()
    {
        return true;
    }

    private String getUnqualifiedDataClassName()
    {
        // While isPopulated is false, the name is recomputed on every call.
        if( null == unqualifiedDataClassName || !isPopulated )
            unqualifiedDataClassName = unqualifiedName( getXMLDataClass() );

        return unqualifiedDataClassName;
    }

    private String unqualifiedName( Class pClass )
    {
        // Takes the last dot-separated token, so "a.b.Send" gives "Send".
        StringTokenizer _st = new StringTokenizer( pClass.getName(), "." );
        String _lastToken = null;

        while( _st.hasMoreTokens() )
            _lastToken = _st.nextToken();

        return _lastToken;
    }

    /**
     * <p>
     * Does the Bean validate against the schema?  Currently always true.
     * </p>
     *
     * @param pRoot the root XMLBean in question
     * @return if the root validates according to the schema
     */
    private boolean validates( Object pRoot )
    {
        return true;
    }

    /**
     * Listeners get the events fired by setGeneric, named after the attribute that changed.
     */
    public void addPropertyChangeListener( PropertyChangeListener listener ) {
        propSupport.addPropertyChangeListener( listener );
    }

    public void removePropertyChangeListener( PropertyChangeListener listener ) {
        propSupport.removePropertyChangeListener( listener );
    }

}
