/*
 * Binds IPingService to PingService as a single shared instance.
 */
package com.obviro.mediation.api.internal;

import com.obviro.common.binder.AbstractModule;
import com.obviro.mediation.api.IPingService;

public class ServiceModule extends AbstractModule	{

	protected void configure() {
		bind(IPingService.class).to(PingService.class).asSingleton();
	}
}
