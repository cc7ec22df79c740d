/*
 * Bean-info for the XML input authentication bean. It declares no attributes of its own and passes
 * each query to OWCustomAuthenticationBeanInfo, so names, types and containment are those of the
 * parent.
 */
package com.obviro.evbelix.core.mediation.xml;

import com.obviro.evbelix.core.mediation.authentication.OWCustomAuthenticationBeanInfo;

import java.beans.ParameterDescriptor;
import java.util.HashSet;
import java.util.Set;

public class OWXMLInputAuthenticationBeanInfo
    extends OWCustomAuthenticationBeanInfo
{
    private Class cls = null;
    private Class[] pts = null;
    private java.beans.ParameterDescriptor[] pmd = null;

    public OWXMLInputAuthenticationBeanInfo()
    {
        super();
    }

    public boolean isContained(String pName)
    {
        return super.isContained(pName);
    }

    public boolean isSimple(String pName)
    {
        return super.isSimple(pName);
    }

    public void initTypes()
    {
        super.initTypes();
    }

    public String getElementType(String pName)
    {
        return super.getElementType(pName);
    }

    /**
     * Returns a new set copied from the parent's encrypted attribute names, so changes to it do
     * not affect the parent's set.
     */
    public Set getEncryptedAttribs()
    {
        HashSet _attribs = null;
        _attribs = new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }

}
