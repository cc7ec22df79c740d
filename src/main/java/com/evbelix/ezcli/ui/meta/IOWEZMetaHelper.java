package com.evbelix.ezcli.ui.meta;

import java.io.InputStream;
import java.util.Collection;

/**
 * Metadata access for manageable classes, authorization classes and instances, and stored workflow
 * class data. OWEZMetaFactory creates the implementation by reflection, so each implementation
 * needs a public no-argument constructor.
 */
public interface IOWEZMetaHelper
{

    /**
     * Retrieve all manageable object classes for the indicated package is
     * specified.
     */
    Collection getEZClasses(String pPackageName);

    /**
     * Retrieve all manageable packages.
     */
    Collection getEZPackages();

    /**
     * Retrieves the attribute definitions for the indicated class.
     * 
     * @param pClassName -
     *            The fully qualified name of the class.
     * @return - An collection of EZAttributeDefTO Objects
     */
    Collection getAttributes(String pClassName);

    /**
     * Retrieve all mediation authorization classes for the indicated package is
     * specified.
     * 
     * @param pPackageName -
     *            The name of the package we want to use in our search.
     * @return - A collection of EZBaseType objects.
     */
    Collection getEZAuthClasses(String pPackageName);

    /**
     * Retrieve EZAuth instances.
     * 
     * @param pType -
     *            The type of instances we want to retrieve.
     * @return - A collection of EZAuth objects.
     */
    Collection getEZAuthInstances(String pType);

    /**
     * Persists an authorization instance. The parameter is Object here, whereas IOWAuthPersist
     * takes an IOWBean.
     */
    void saveAuthInstance(Object pObject);

    /**
     * Formats the indicated authorization instance.
     * 
     * @param pAuthInst
     */
    String formatAuthInstance(Object pAuthInst);

    /**
     * Attempts to extract the hostname property if it exists on obj.
     * 
     * @param pObj -
     *            Object from which we may be able to extract the host name.
     * @return - The host name or null if it could not be retrieved from
     *         pObject.
     */
    String getHostName(Object pObj);

    /**
     * Determines whether the specified class is a feature class.
     * 
     * @param pClass
     */
    boolean isFeatureClass(Class pClass);

    /**
     * Determines whether the specified class is a feature class.
     * 
     * @param pClassName -
     *            The fully qualified name of a class.
     * @return - TRUE if pClassName is truely a feature object, FALSE otherwise.
     */
    boolean isFeatureClass(String pClassName);

    /**
     * Determines whether the specified class is an authorization class.
     * 
     * @param pClass
     */
    boolean isAuthClass(Class pClass);

    /**
     * Determines whether the specified class is an authorization class.
     * 
     * @param pClassName
     */
    boolean isAuthClass(String pClassName);

    /**
     * Set workflow classes and their attribute mappings identified by the
     * given key.
     * 
     * @param pKey -
     *            A unique identifier for the info we're storing
     * @param pClassData -
     *            A list of workflow classe implementations.
     */
    void setEZMeta(String pKey, String pClassData);

    /**
     * Retrieve the value of the workflow classe info identified by the
     * provided key.
     * 
     * @param pKey -
     *            The search value.
     * @return - The appropriate workflow class data based on the value of the
     *         provided key.
     */
    String getEZMeta(String pKey);

    /**
     * Retrieve the classinfo that was set.
     * 
     * @param pType
     */
    InputStream getEZMetaAsStream(String pType);

    /**
     * OWAuthPersist calls this for each stored class name before deserializing that instance, and
     * ignores the result.
     */
    Class getEvbelixClassByName(String pClassName);

}
