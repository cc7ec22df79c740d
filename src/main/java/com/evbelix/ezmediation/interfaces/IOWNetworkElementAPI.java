package com.evbelix.ezmediation.interfaces;

import com.obviro.runtime.IOWBaseBean;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;

import java.util.Vector;

/**
 * IOWNetworkElementAPI is the Interface to the CRUD operations.
 */
public interface IOWNetworkElementAPI extends IOWNetworkElementAPIDefs
{
/*
Purpose: create Network Element Bean.
*/
  public IOWBaseBean create(IOWBaseBean pBean, IOWBaseBean pAuth, Vector pParms) throws OWNetworkElementAPIException;

/*
Purpose: read Network Element Bean.
*/
  public IOWBaseBean read(IOWBaseBean pBean, IOWBaseBean pAuth, Vector pParms) throws OWNetworkElementAPIException;

/*
Purpose: Update Network Element Bean.
*/
  public IOWBaseBean update(IOWBaseBean pBean, IOWBaseBean pAuth, Vector pParms) throws OWNetworkElementAPIException;

/*
Purpose: delete Network Element Bean.
*/
  public IOWBaseBean delete(IOWBaseBean pBean, IOWBaseBean pAuth, Vector pParms) throws OWNetworkElementAPIException;

/*
Purpose: release this API.
*/
  public void close();

/*
Purpose: release all resources.
*/
  public void release();
}
