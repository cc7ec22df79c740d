package com.obviro.core.compmgr.interfaces;

/**
 * Name and version of one installed component.
 */
public interface IComponentProperties
{
  public String getName();

  public String getFullVersion();
}
