package com.obviro.core.bom;

import com.obviro.runtime.IOWBean;

/**
 * Stores, reads and deletes persistent beans.
 */
public interface IOWBOMClient
{
	/**
	 * The beans the query finds (a list in getReturnObject); OWBOMNotFoundException if none.
	 */
	public OWBOMResult getObjects(OWBOMQuery pQuery) throws OWBOMNotFoundException, OWBOMAPIException;

	/**
	 * The bean with the key (in getRtnObject); OWBOMNotFoundException if none.
	 */
	public OWBOMResult getObject(OWBOMQueryByKey pQuery) throws OWBOMNotFoundException, OWBOMAPIException;

	/**
	 * Reads the stored bean again, its row locked for the update that follows;
	 * OWBOMNotFoundException if it is not stored yet.
	 */
	public OWBOMResult getObjectForUpdate(IOWBean pBean) throws OWBOMNotFoundException, OWBOMAPIException;

	/**
	 * Stores the bean: inserted when new, else updated.
	 */
	public void commitObject(IOWBean pBean) throws OWBOMAPIException;

	/**
	 * Makes the stored beans final.
	 */
	public void commitAll() throws OWBOMAPIException;

	public void deleteObject(IOWBean pBean) throws OWBOMAPIException;
}
