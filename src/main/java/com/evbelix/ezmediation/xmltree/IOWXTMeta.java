package com.evbelix.ezmediation.xmltree;

import java.util.Collection;

/**
 * Schema-derived metadata for the tree: which child tags a parent tag allows and how many, which
 * attributes a tag has, and how to build the object for a tag. Tag names are unqualified.
 */
public interface IOWXTMeta
{
    /**
     * Get the name of the schema resource.
     * @return the schema resource name.  Not guaranteed to be a file name.
     */
    public String getSchemaResourceName();

    /**
     * Set the name of the schema resource.
     * @param jaxbSrcBase the schema resource name.
     */
    public void setSchemaResourceName( String jaxbSrcBase );


    /**
     * Get the source base name under which to find the jaxb source files,
     * ObjectFactory class, etc.
     * @return package name for the base JAXB classes, ObjectFactory, etc.
     */
    public String getJAXBSrcBase();

    /**
     * Set the source base name under which to find the jaxb source files,
     * ObjectFactory class, etc.
     * @param pBase package name for the base JAXB classes, ObjectFactory, etc.
     */
    public void setJAXBSrcBase( String pBase );

    /**
     * Get the valid children for a given parent tag.
     * An empty list indicates no children.
     * @param pParentTagName the unqualified name of the tag for XML elements we want to know children of.
     * e.g. "send", "client", etc.
     * @return the valid child tag names for the parent tag, not to be confused
     * with xml children (as OWXTNodes) for the current tree.
     */
    public Collection getValidChildrenFor( String pParentTagName );

    /**
     * Names of the child lists under a parent tag, which is unqualified as in getValidChildrenFor.
     */
    public Collection getChildListNames( String pParentTagName );

    /**
     * Get the property or attribute names for the specified xml object (some object
     * with the given xml tag on it in the current tree).
     * @param pTagName the unqualified name of the tag for XML elements we want to know attributes of.
     * e.g. "send", "client", etc.
     * @return a collection of strings containing the attribute names.
     */
    public Collection getAttrNames( String pTagName );


    /**
     * Create a new xml object for the given tag name.
     * @param pTagName the name of the XML tag for which we want a new object
     * @return a new empty xml object
     */
    public Object createNewForTag( String pTagName );

    /**
     * Retrieve xml class object for a given tag name
     * @param pTagName the name of the XML tag for which we want the class for.
     * @return The class for the new XML object.
     *
     * @throws ClassNotFoundException if we couldn't find the custom class for a
     * given tag name.
     */
    public Class getClassByTag( String pTagName )
        throws ClassNotFoundException;

    /**
     * True when the child tag has no upper bound under the parent; OWXTDataHandler.canAdd then
     * skips the maximum check.
     */
    public boolean isUnbounded( String pParentTag, String pChildTagName );
    /**
     * Upper bound for the child tag under the parent; canAdd allows another child only while the
     * current count is below it.
     */
    public int getMaxOccurences( String pParentTag, String pChildTagName );

}
