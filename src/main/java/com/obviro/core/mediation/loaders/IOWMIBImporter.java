package com.obviro.core.mediation.loaders;

import com.obviro.common.utility.OWUtilityException;
import com.obviro.core.bom.IOWBOMClient;

import java.io.IOException;

/**
 * Utilities to assist with the Import of MIB's into the MIMe
 *
 */
public interface IOWMIBImporter
{
    /**
     * Set the DB Access client for this importer.
     * 
     * @param pDBAPI The client for the user.
     */
    void setDBAPI (IOWBOMClient pDBAPI);
    
    /**
     * Imports a MIB with dependencies or not.
     * 
     * @param pMIBPkg the Name of the package to load.
     * @param pMIB the MIB to load
     * @throws IOException
     * @throws OWMibLoaderException
     * @throws OWUtilityException
     */
    void importMIBFile (String pMIBPkg, String pMIB) throws IOException, 
            OWMibLoaderException, OWUtilityException;
}
