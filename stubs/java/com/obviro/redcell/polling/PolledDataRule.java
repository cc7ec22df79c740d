/*
 * Stand-in for the polled-data rule of the performance-monitoring part of the product
 * (com.obviro.redcell.polling.PolledDataRule, the default of
 * evbelix.mediation.store.polled.data.rule.name), which stores what the polling engine read.
 * This one logs every polled value it receives and keeps the responses, so that a caller in the
 * same process can read them back (getReceived).
 */
package com.obviro.redcell.polling;

import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import evbelix.polling.PolledDataEvent;

public class PolledDataRule extends AbstractRule<PolledDataEvent>
{
	private static final long serialVersionUID = 1L;

	private static Logger log = Logger.getLogger(PolledDataRule.class);

	/**
	 * Every PollingSubscriptionResponse received, oldest first.
	 */
	private static List received = new ArrayList();

	public PolledDataRule()
	{
		super(PolledDataEvent.class);
	}

	/**
	 * PolledData: owner -> vector of PollingSubscriptionResponse, each holding the PollingDataNP
	 * beans of one subscription run.
	 */
	public void runRule(PolledDataEvent pParamSet) throws Exception
	{
		Map _polledData = pParamSet.getPolledData();
		Iterator _owners = _polledData.entrySet().iterator();
		while (_owners.hasNext())
		{
			Map.Entry _entry = (Map.Entry) _owners.next();
			OWBaseVector _responses = (OWBaseVector) _entry.getValue();
			for (int i = 0; i < _responses.size(); i++)
			{
				IOWBaseBean _response = _responses.elementAt(i);
				OWBaseVector _data = (OWBaseVector) _response.readProperty("PollingResponse");
				for (int j = 0; j < _data.size(); j++)
				{
					IOWBaseBean _bean = _data.elementAt(j);
					log.info("polled " + _entry.getKey() + " " + _response.readProperty("Key") + " "
							+ _response.readProperty("EquipmentOID") + " " + _bean.readProperty("DeviceIP") + " "
							+ _bean.readProperty("Name") + " = " + _bean.readProperty("Value")
							+ (((Integer) _bean.readProperty("ErrorCode")).intValue() != 0
									? " error " + _bean.readProperty("ErrorCode") + " " + _bean.readProperty("ErrorText") : ""));
				}
				synchronized (received)
				{
					received.add(_response);
				}
			}
		}
	}

	/**
	 * The responses received so far in this process.
	 */
	public static List getReceived()
	{
		synchronized (received)
		{
			return new ArrayList(received);
		}
	}
}
