/*
 * Reads an XML schema, from a classpath resource or a file, into XsSchema objects through JAXB. It
 * then builds lookup tables for each top-level element: its child tags, its attribute names, and
 * each child's maxOccurs under that parent. A name counts as a child only if a class named
 * jaxbSrcBase plus the capitalised tag can be loaded; any other name is treated as an attribute.
 * Instances are kept in a static map keyed by resource name or file name, so repeat requests get
 * the same object. Public lookups lower the first character of the tag before reading the maps,
 * while the maps are filled with element names exactly as the schema writes them.
 */
package com.evbelix.ezmediation.xmltree;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezcli.common.OWXMLUtil;
import com.evbelix.ezmediation.dtdsrc.meta.XsAttribute;
import com.evbelix.ezmediation.dtdsrc.meta.XsChoice;
import com.evbelix.ezmediation.dtdsrc.meta.XsComplexType;
import com.evbelix.ezmediation.dtdsrc.meta.XsElement;
import com.evbelix.ezmediation.dtdsrc.meta.XsExtension;
import com.evbelix.ezmediation.dtdsrc.meta.XsSchema;
import com.evbelix.ezmediation.dtdsrc.meta.XsSequence;
import com.evbelix.ezmediation.dtdsrc.meta.XsSimpleContent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Serves as the "metadata" provider to an IOWXTModel and others.
 */
public class OWXTMeta implements IOWXTMeta {
	/**
	 * Shared bundle; the "dtdsrc.base" key gives the class package for instances built from a
	 * resource name.
	 */
	private static	ResourceBundle	res		= OWEZUtil.getEZResources();

	/**
	 * Use static cache of Meta Objs
	 * 
	 */
	static Map	metaCache	= new TreeMap();

	// Debugging
	private static final boolean debugOn = false;

	/**
	 * Maps an element name to a Vector of its child tags with the first letter capitalised; it is
	 * replaced on every populateLookups run.
	 */
	private Map childrenHash	= null;
	/**
	 * Maps an element name to a Vector of the names that had no matching class.
	 */
	private Map attrHash		= null;
	private XsSchema schema		= null;
	private String schemaResourceName	= null;
	/**
	 * Keys are lowercased "parent|child"; values are either the String "unbounded" or an Integer,
	 * and only children that declare maxOccurs get an entry.
	 */
	private Map maxOccurs		= new HashMap();
	/**
	 * Package prefix that fullyQualify puts before a capitalised tag to form a class name.
	 */
	private String jaxbSrcBase	= null;
	
	// Private constructor. 
	private OWXTMeta(String schemaResourceName) {
		// The base must be set before the schema is read, because populateLookups loads classes
		// through fullyQualify; with a null base every name would resolve to "null.X" and be
		// sorted as an attribute.
		setJAXBSrcBase(res.getString("dtdsrc.base"));
	    setSchemaResourceName(schemaResourceName);
	}
	
	// Private constructor. 
	private OWXTMeta(File pFile, String pJAXBClassBase) {
		// Same order as the resource constructor: the base first, then reading the schema, then
		// building lookups that depend on it.
		setJAXBSrcBase(pJAXBClassBase);
		schema = readSchema(pFile);
		populateLookups();
	}

	
	// Cached factory keyed by resource name.
	public static IOWXTMeta createMeta(String pResourceName) {
		// Both factories share one cache, so a later call with the same key returns the first
		// instance, whatever source or class base it was built with.
		IOWXTMeta _meta = (IOWXTMeta)metaCache.get(pResourceName);
		
		if (null == _meta) {
			_meta = new OWXTMeta(pResourceName);
			metaCache.put(pResourceName, _meta);
		}
		return _meta;
	}

	// Cached factory keyed by file name.
	public static IOWXTMeta createMeta(File pFile, String pJAXBClassBase) {
		// Only the simple file name is the key, so files with the same name in different
		// directories share one entry, and pJAXBClassBase is ignored on a cache hit.
		String _name = pFile.getName();
		IOWXTMeta _meta = (IOWXTMeta)metaCache.get(_name);
		
		if (null == _meta) {
			_meta = new OWXTMeta(pFile, pJAXBClassBase);
			metaCache.put(_name, _meta);
		}
		return _meta;
	}
	
    private String fullyQualify(String pTagName) {
		// Example: base "a.b" and tag "order" give "a.b.Order".
		return jaxbSrcBase + "." + OWEZUtil.upperFirstChar(pTagName);
	}
    
    /* (non-Javadoc)
     * @see com.evbelix.ezmediation.xmltree.IOWXTMeta#getJAXBSrcBase()
     */
    public String getJAXBSrcBase() {
		return jaxbSrcBase;
	}

    /* (non-Javadoc)
     * @see com.evbelix.ezmediation.xmltree.IOWXTMeta#setJAXBSrcBase(java.lang.String)
     */
    public void setJAXBSrcBase(String pSrcBase) {
		jaxbSrcBase = pSrcBase;
	}

    /* (non-Javadoc)
     * @see com.evbelix.ezmediation.xmltree.IOWXTMeta#setSchemaResourceName(java.lang.String)
     */
    public void setSchemaResourceName(String pName) {
		// Changing the name re-reads the schema and rebuilds the child and attribute maps right
		// away.
		schemaResourceName = pName;
	    schema = readSchema();
		populateLookups();
	}
    
    /* (non-Javadoc)
     * @see com.evbelix.ezmediation.xmltree.IOWXTMeta#getClassByTag(java.lang.String)
     */
    public Class getClassByTag(String pTagName) 
        throws ClassNotFoundException, NoClassDefFoundError {
        // Throws ClassNotFoundException when no class exists under that qualified name.
        return Class.forName(fullyQualify(pTagName));
    }
    
    /* (non-Javadoc)
     * @see com.evbelix.ezmediation.xmltree.IOWXTMeta#getSchemaResourceName()
     */
    public String getSchemaResourceName() {
        return schemaResourceName;
    }

    /* (non-Javadoc)
     * @see com.evbelix.ezmediation.xmltree.IOWXTMeta#getValidChildrenFor(java.lang.String)
     */
    public Collection getValidChildrenFor(String pTagName) {
        return getChildListNames(pTagName);
    }

    /* (non-Javadoc)
     * @see com.evbelix.ezmediation.xmltree.IOWXTMeta#getChildListNames(java.lang.String)
     */
    public Collection getChildListNames(String pTagName) {
        // "Order" becomes the key "order"; an unknown tag yields a fresh empty Vector, so callers
        // never receive null.
        String _key = OWEZUtil.lowerFirstChar(new String(pTagName));
        Collection _c = (Collection)childrenHash.get(_key);
        return null != _c ? _c : new Vector();
    }
    
    /* (non-Javadoc)
     * @see com.evbelix.ezmediation.xmltree.IOWXTMeta#getAttrNames(java.lang.String)
     */
    public Collection getAttrNames(String pTagName) {
        Collection _c = (Collection)attrHash.get(OWEZUtil.lowerFirstChar(pTagName));
        // Writes every call and its result to standard output.
        System.out.println(getClass().getName() + 
                "::getAttrNames(" + pTagName+") " +  _c);
        return null != _c ? _c : new Vector();
    }
    
    /* (non-Javadoc)
     * @see com.evbelix.ezmediation.xmltree.IOWXTMeta#getMaxOccurences(java.lang.String, java.lang.String)
     */
    public int getMaxOccurences(String pParentTag, String pChildTag) {
        // Returns -1 when there is no entry and also when the entry is "unbounded", because only
        // an Integer value is read.
        int _max = -1;
        Object _maxObj = maxOccurs.get(createLookupKey(pParentTag, pChildTag));
        if (null != _maxObj && _maxObj.getClass() == Integer.class) {
            _max = ((Integer) _maxObj).intValue();
        }
        return _max;
    }
    
    /* (non-Javadoc)
     * @see com.evbelix.ezmediation.xmltree.IOWXTMeta#isUnbounded(java.lang.String, java.lang.String)
     */
    public boolean isUnbounded(String pParentTag, String pChildTag) {
        // Starts as true, so a child with no recorded maxOccurs counts as unbounded. Examples:
        // "unbounded" gives true, Integer 1 gives false, and no entry gives true.
        boolean _isUnbounded = true;
        Object _maxObj = lookupMaxOccurs(pParentTag, pChildTag);
        if (null != _maxObj) {
            if (_maxObj.getClass() == String.class) {
                _isUnbounded = _maxObj.equals("unbounded");
            } else { 
                _isUnbounded = false;
            }
        }
        return _isUnbounded;
    }
    
    /* (non-Javadoc)
     * @see com.evbelix.ezmediation.xmltree.IOWXTMeta#createNewForTag(java.lang.String)
     */
    public Object createNewForTag(String pTagName) {
        Object _obj = null;
        try {
            // Needs a public no-argument constructor; the "Name" setter receives the tag plus "1",
            // e.g. "item1". Any Exception is printed and null is returned.
            _obj = getClassByTag(pTagName).newInstance();
            OWEZUtil.invokeSetter(_obj, "Name", pTagName + "1");
        } catch(Exception _e) {
            _e.printStackTrace();
        }
        return _obj;
    }
    
    private boolean isClassForTag(String pTag) {
        boolean _found = false;
        try {
            // Only Exception subclasses are caught here; a NoClassDefFoundError still propagates
            // to the caller.
            _found = (getClassByTag(pTag)) != null;
        } catch(Exception _e) {	}
        return _found;
    }

    private String getTagName(XsElement pElement) {
        // Falls back to the ref value when the element has no name, as with referenced elements.
        String _name = pElement.getName();
        if (null == _name || _name.length() == 0) {
            _name = pElement.getRef();
        }
        return _name;
    }
    
    private XsSchema readSchema() {
        String _schemaName = getSchemaResourceName();
        XsSchema _schema = null;
        try {
            // On any failure the stack trace is printed and null is returned in place of a schema.
            InputStream _in = OWXTMeta.class.getClassLoader().
                getResourceAsStream(_schemaName);
            _schema = (XsSchema) OWXMLUtil.unmarshalJAXB(_in, XsSchema.class);
        } catch (Exception _e) {
            _e.printStackTrace();
            System.out.println("Couldn't read schema file: " + _schemaName);
        }
        return _schema;
    }

    private XsSchema readSchema(File pFile) {
         XsSchema _schema = null;
         try {
             // Same result rules as the resource variant: print the trace on failure and return
             // null.
             InputStream _in = new BufferedInputStream(new FileInputStream(pFile));
             _schema = (XsSchema) OWXMLUtil.unmarshalJAXB(_in, XsSchema.class);
         } catch (Exception _e) {
             _e.printStackTrace();
             System.out.println("Couldn't read schema file: " + pFile.getName());
         }
         return _schema;
    }
    
    private Vector findChildElements(XsElement pElement) {
    	Vector _v = new Vector();
    	// Collects child tags and attribute names into one list; splitAttrChildren separates them
    	// later by checking for a class.
    	XsComplexType _ctype = pElement.getXsComplexType();
    	
    	if (null != _ctype) {
	    	XsSequence _seq = _ctype.getXsSequence();
        	XsElement _el = null;
	    	
    		if (null != _seq) {
    			// Sequence children are named by their ref, capitalised, and each one's maxOccurs
    			// is recorded under this parent.
    			Iterator _itOnSubElements = _seq.getXsElement().iterator();
    			while (_itOnSubElements.hasNext()) {
    				_el = (XsElement) _itOnSubElements.next();
    				addToOccurstLookup(pElement, _el);
    				String _s = new String(_el.getRef());
    				_v.add(OWEZUtil.upperFirstChar(_s));
    			}
    		}

    		XsAttribute _attr = null;
    		
		    XsSimpleContent _simpleContent = _ctype.getXsSimpleContent();
		    if (null != _simpleContent) {
		        XsExtension _extension = _simpleContent.getXsExtension();
		        // The extension name and the extension's attribute names are added as written,
		        // without capitalisation.
		        _v.add(_extension.getName());
		        List _attrs = _extension.getXsAttribute();
		        Iterator _itOnAttributes = _attrs.iterator();
		        while (_itOnAttributes.hasNext()) {
		            _attr = (XsAttribute) _itOnAttributes.next();
		            _v.add(_attr.getName());
		        }
		    }
			
			// Choice. add to children vector
		    XsChoice _choice = _ctype.getXsChoice();
			if (null != _choice) {
				// Choice members are handled like sequence members: they are capitalised and their
				// maxOccurs is recorded.
				Iterator _itOnSubElements = _choice.getXsElement().iterator();
    			while (_itOnSubElements.hasNext()) {
    				_el = (XsElement) _itOnSubElements.next();
                    addToOccurstLookup(pElement, _el);
                    String _s = new String(_el.getRef());
    				_v.add(OWEZUtil.upperFirstChar(_s));
    			}
			}
		    
	        // attributes. add to attr vector
	        List _attrs = _ctype.getXsAttribute();
            // Attributes declared directly on the complex type.
            Iterator _itOnAttributes = _attrs.iterator();
            while (_itOnAttributes.hasNext()) {
                _attr = (XsAttribute) _itOnAttributes.next();
                _v.add(_attr.getName());
            }
	    }
    	// List order is sequence children, then simple-content names, then choice children, then
    	// type attributes; an element with no complex type gives an empty list.
    	return _v;
    }
    
    private void populateLookups() {
        populateLookups(schema);
    }

	private void populateLookups(XsSchema pSchema) {
		// Fresh maps, so a schema change replaces the earlier child and attribute tables.
		childrenHash = new TreeMap();
		attrHash	 = new TreeMap();
		Vector _vAttrs = null;
		Vector _vChildren = null;
		Vector _v = null;
		
		XsElement _el = null;
		Iterator _itOnElements = pSchema.getXsElement().iterator();
        while (_itOnElements.hasNext()) {
        	_el = (XsElement) _itOnElements.next();
	        _vChildren = new Vector();
	        _vAttrs = new Vector();
	        // Example: "order" with sequence refs "item" and attribute "id" yields ["Item", "id"],
	        // which is then split into children ["Item"] and attributes ["id"] when only base.Item
	        // exists.
	        _v = findChildElements(_el);
	        splitAttrChildren(_v, _vAttrs, _vChildren);
	        childrenHash.put( _el.getName(), _vChildren);
	        attrHash.	 put( _el.getName(), _vAttrs);
        }
	}

	private void splitAttrChildren(Vector _v, Vector _vAttrs, Vector _vChildren) {
		// Want to know what is a class of this type and what is
		// an attribute. We know attributes don't have corresponding
		// Java classes
		String _s = null;
		Iterator _it = _v.iterator();
        while (_it.hasNext()) {
        	_s = (String) _it.next();
        	// fullyQualify capitalises the name, so an attribute "id" would count as a child if a
        	// class base.Id existed.
        	if (isClassForTag(_s)) {
				_vChildren.add(_s); 
        	} else {
        		_vAttrs.add(_s);
        	}
        }
	}

	private Object lookupMaxOccurs(String pParentTag, String pChildTag) {
	    String _key = createLookupKey(pParentTag, pChildTag);
	    
	    // Returns null, a String "unbounded", or an Integer.
	    return maxOccurs.get(_key);
	}
	
	private void addToOccurstLookup(XsElement pParent, XsElement pChild) {
	    // Children without maxOccurs add nothing; a value that is neither "unbounded" nor a valid
	    // integer is printed and skipped.
	    String _maxStr = pChild.getMaxOccurs();
	    if (null != _maxStr) {
	        String _parentTag = getTagName(pParent);
	        String _childTag = getTagName(pChild);
            // Uses getTagName for both sides, so ref-only elements are keyed by their ref.
            String _key = createLookupKey(_parentTag, _childTag);
	        if (_maxStr.equals("unbounded")) {
	            maxOccurs.put(_key, _maxStr);
	        } else {
	            try {
	                int _maxOccurs = Integer.parseInt(_maxStr);
	                maxOccurs.put(_key, new Integer(_maxOccurs));
	            } catch(Exception _e) {_e.printStackTrace();}
	        }
	    }
	}
	
	private String createLookupKey(String pParent, String pChild) {
	    // ("Order", "Item") gives "order|item", so occurrence lookups ignore case.
	    return (pParent + "|" + pChild).toLowerCase();
	}
}
