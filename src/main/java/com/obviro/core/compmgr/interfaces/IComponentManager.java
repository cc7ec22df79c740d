package com.obviro.core.compmgr.interfaces;

import java.util.Collection;

/**
 * Knows the components installed with this program.
 */
public interface IComponentManager
{
  public Collection<IComponentProperties> getInstalledCompProps();
}
