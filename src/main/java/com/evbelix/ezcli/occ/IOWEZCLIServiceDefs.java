package com.evbelix.ezcli.occ;

import com.obviro.core.metamodel.extendedattribs.OWEZMediation;

/**
 * Common definitions for EZCLIService and other plugins that are interested
 * in interacting with EZCLIService.
 */
public interface IOWEZCLIServiceDefs 
{   
    /**
     * Exact extended attribute class the EZCLI factory accepts; subclasses are rejected.
     */
    public static String SERVICE_NAME = "EZCLIService";
    public static Class EZMED_EXTATTRTYPE = OWEZMediation.class;
}
