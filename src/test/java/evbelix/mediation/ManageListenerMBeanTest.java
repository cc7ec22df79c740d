package evbelix.mediation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obviro.common.exception.OWException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

public class ManageListenerMBeanTest
{
	/**
	 * Rule ManageListenerMBean makes a ListenerMgmtEvent from its parameters and emits it; a
	 * listener registered in this JVM receives it with those values.
	 */
	@Test
	public void emittedEventReachesTheListener() throws Exception
	{
		final List<OWEvent> _received = new ArrayList<OWEvent>();
		IOWEventListener _listener = new IOWEventListener()
		{
			public void action(OWEvent pEvent) throws OWException
			{
				_received.add(pEvent);
			}

			public void disconnectOccurred(String pFailureDescription)
			{
			}

			public void exceptionOccurred(Exception pException)
			{
			}
		};
		new ListenerMgmtEvent().addEventListener(_listener);
		System.setProperty("evbelix.server.testing", "true");
		try
		{
			ManageListenerMBeanParamSet _params = new ManageListenerMBeanParamSet();
			_params.setMBeanName("evbelix:service=SnmpTrapListener");
			_params.setMgmtAction(2);
			new OWRuleEngineClient().callRule("evbelix.mediation.ManageListenerMBean", _params);
		}
		finally
		{
			System.clearProperty("evbelix.server.testing");
			new ListenerMgmtEvent().removeEventListener(_listener);
		}

		assertEquals(1, _received.size());
		ListenerMgmtEvent _event = (ListenerMgmtEvent) _received.get(0);
		assertEquals("evbelix:service=SnmpTrapListener", _event.getMBeanName());
		assertEquals(2, _event.getMgmtAction());
	}
}
