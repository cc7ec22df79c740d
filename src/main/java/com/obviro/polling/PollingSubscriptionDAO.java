package com.obviro.polling;

import com.obviro.common.binder.Inject;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWSoapFactory;

import org.apache.log4j.Logger;

import evbelix.polling.PollingSubscription;
import evbelix.polling.PollingSubscriptionDO;

/**
 * Reads the stored subscriptions (PollingSubscriptionDO) through the BOM and gives them as the
 * PollingSubscription the routers and the polling engine take. The handler and worker
 * configurations are stored as the XML of their beans.
 */
public class PollingSubscriptionDAO implements IPollingSubscriptionDAO
{
	private static Logger log = Logger.getLogger(PollingSubscriptionDAO.class);

	private IOWBOMClient theBOM;

	@Inject
	public PollingSubscriptionDAO(IOWBOMClient pBOMClient)
	{
		theBOM = pBOMClient;
	}

	public PollingSubscription getSubscription(String pOID) throws OWBOMAPIException
	{
		PollingSubscriptionDO _do = null;
		try
		{
			_do = (PollingSubscriptionDO) theBOM.getObject(new OWBOMQueryByKey(PollingSubscriptionDO.class.getName(), pOID)).getRtnObject();
		}
		catch (OWBOMNotFoundException _e)
		{
			if (log.isDebugEnabled())
				log.debug("no polling subscription " + pOID);
			return null;
		}

		PollingSubscription _subscription = new PollingSubscription();
		_subscription.setOID(pOID);
		_subscription.setDelay(_do.getDelay());
		_subscription.setEnabled(_do.getEnabled());
		_subscription.setHandlerType(_do.getHandlerType());
		_subscription.setInterval(_do.getInterval());
		_subscription.setOwner(_do.getOwner());
		_subscription.setPoolTypeID(_do.getPoolTypeID());
		_subscription.setPriority(_do.getPriority());
		_subscription.setRouterType(_do.getRouterType());
		_subscription.setWorkerType(_do.getWorkerType());
		_subscription.setHandlerConfig(readConfig(_do.getHandlerConfigXML()));
		_subscription.setWorkerConfig(readConfig(_do.getWorkerConfigXML()));
		return _subscription;
	}

	private OWBaseBean readConfig(String pXML) throws OWBOMAPIException
	{
		if (pXML == null || pXML.length() == 0)
			return null;
		try
		{
			return (OWBaseBean) OWSoapFactory.getObjectFromXML(pXML, OWActiveClassLoaders.getCurrentClassLoader());
		}
		catch (Exception _e)
		{
			throw new OWBOMAPIException("Bad configuration XML: " + _e.getMessage(), _e);
		}
	}
}
