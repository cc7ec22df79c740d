/*
 * On any bootstrap type except Client, loads the EZMED server module and the service module into
 * Factory. Client bootstraps load nothing.
 */
package com.obviro.core.config;

import com.obviro.common.binder.Factory;
import com.obviro.common.binder.IModule;
import com.obviro.mediation.api.internal.ServiceModule;

public class EZMEDBootstrapListener implements IBootstrapListener {

  public EZMEDBootstrapListener() {
    super();
  }

  public void bootstrapPerformed(IBootstrapListener.BootstrapType bootstrapType) {
    if (bootstrapType != IBootstrapListener.BootstrapType.Client) {
      Factory.loadModules(
        new IModule[] {new EZMEDServerModule(), new ServiceModule()});
    }
  }
}
