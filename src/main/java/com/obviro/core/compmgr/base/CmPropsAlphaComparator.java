package com.obviro.core.compmgr.base;

import com.obviro.core.compmgr.interfaces.IComponentProperties;

import java.util.Comparator;

/**
 * Orders component properties alphabetically by component name.
 */
public class CmPropsAlphaComparator implements Comparator
{
  public int compare(Object pFirst, Object pSecond)
  {
    return ((IComponentProperties)pFirst).getName().compareTo(((IComponentProperties)pSecond).getName());
  }
}
