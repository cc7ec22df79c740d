package com.obviro.core.compmgr.interfaces;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ServiceLoader;

import org.apache.log4j.Logger;

/**
 * The component manager of this program. Every installed component names its properties class
 * in META-INF/services/com.obviro.core.compmgr.interfaces.IComponentProperties on the class path.
 */
public class CmComponentManager implements IComponentManager
{
  private static Logger log = Logger.getLogger(CmComponentManager.class);

  private static CmComponentManager manager = null;

  private CmComponentManager()
  {
  }

  public static synchronized IComponentManager getComponentManager()
  {
    if (manager == null)
    {
      manager = new CmComponentManager();
    }
    return manager;
  }

  public Collection<IComponentProperties> getInstalledCompProps()
  {
    Collection<IComponentProperties> _props = new ArrayList<IComponentProperties>();
    for (IComponentProperties _comp : ServiceLoader.load(IComponentProperties.class, CmComponentManager.class.getClassLoader()))
    {
      if (log.isDebugEnabled())
      {
        log.debug("installed component " + _comp.getName() + " " + _comp.getFullVersion());
      }
      _props.add(_comp);
    }
    return _props;
  }
}
