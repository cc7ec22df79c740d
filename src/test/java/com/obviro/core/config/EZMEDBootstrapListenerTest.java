package com.obviro.core.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.jupiter.api.Test;

import com.obviro.common.binder.Factory;
import com.obviro.common.binder.IModule;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.mediation.base.IOWMediationDeploymentHelper;
import com.obviro.core.mediation.base.OWMediationDeploymentHelper;
import com.obviro.mbeans.IMediationStateListener;
import com.obviro.mediation.api.IPingService;
import com.obviro.mediation.api.internal.PingService;
import com.obviro.polling.PollingAPI;
import com.obviro.polling.PollingSubscriptionDAO;

public class EZMEDBootstrapListenerTest
{
	/**
	 * A server bootstrap loads the product's modules: the named listener binding, the singleton
	 * ping service, constructor injection of the deployment helper, and unbound classes built
	 * when asked for.
	 */
	@Test
	public void serverBootstrapLoadsModules() throws Exception
	{
		// as the launcher does: the platform module (BOM client, rule engine), then the bootstrap
		Factory.loadModules(new IModule[] { new OWPlatformModule() });
		new EZMEDBootstrapListener().bootstrapPerformed(IBootstrapListener.BootstrapType.MediationServer);

		Collection<IMediationStateListener> _listeners = Factory.getInstances(IMediationStateListener.class);
		assertEquals(1, _listeners.size());
		assertTrue(_listeners.iterator().next() instanceof PollingAPI);

		Object _ping = Factory.getInstance(IPingService.class);
		assertTrue(_ping instanceof PingService);
		assertSame(_ping, Factory.getInstance(IPingService.class));
		assertNotSame(_ping, Factory.getInstance(PingService.class));

		OWMediationDeploymentHelper _helper = (OWMediationDeploymentHelper) Factory.getInstance(IOWMediationDeploymentHelper.class);
		assertTrue(field(_helper, "theBOM") instanceof OWBOMOptimisticClient);
		assertTrue(field(_helper, "pollingSubscriptionDAO") instanceof PollingSubscriptionDAO);
		assertNotSame(_helper, Factory.getInstance(IOWMediationDeploymentHelper.class));
	}

	private static Object field(Object pObj, String pName) throws Exception
	{
		Field _field = pObj.getClass().getDeclaredField(pName);
		_field.setAccessible(true);
		return _field.get(pObj);
	}
}
