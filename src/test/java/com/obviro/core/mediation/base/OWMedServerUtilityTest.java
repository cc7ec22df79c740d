package com.obviro.core.mediation.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.common.exception.OWException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import evbelix.ezmediation.EZCLISessionEvent;
import evbelix.mediation.AppServerStatus;
import evbelix.mediation.OWMediationMgmtEvent;

public class OWMedServerUtilityTest
{
	private static class Recorder implements IOWEventListener
	{
		List<OWEvent> events = new ArrayList<OWEvent>();

		public void action(OWEvent pEvent) throws OWException
		{
			events.add(pEvent);
		}

		public void disconnectOccurred(String pFailureDescription)
		{
		}

		public void exceptionOccurred(Exception pException)
		{
		}
	}

	/**
	 * The app server status event reaches the listeners of its class and of its superclass,
	 * filled with the status and the VM it came from; the listeners of another event class do not
	 * get it.
	 */
	@Test
	public void statusEventReachesTheListenersOfItsClasses() throws Exception
	{
		Recorder _status = new Recorder();
		Recorder _mediation = new Recorder();
		Recorder _session = new Recorder();
		new AppServerStatus().addEventListener(_status);
		new OWMediationMgmtEvent().addEventListener(_mediation);
		new EZCLISessionEvent().addEventListener(_session);
		try
		{
			OWMedServerUtility.emitAppServerStatusEvent(false);
		}
		finally
		{
			new AppServerStatus().removeEventListener(_status);
			new OWMediationMgmtEvent().removeEventListener(_mediation);
			new EZCLISessionEvent().removeEventListener(_session);
		}

		assertEquals(1, _status.events.size());
		AppServerStatus _event = (AppServerStatus) _status.events.get(0);
		assertEquals(0, _event.getConnected());
		assertEquals(OWAppServerUtility.getJVMID(), _event.readProperty("VMID"));
		assertEquals(_status.events, _mediation.events);
		assertTrue(_session.events.isEmpty());
	}
}
