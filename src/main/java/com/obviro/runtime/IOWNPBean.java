package com.obviro.runtime;

/**
 * A non persistent bean with an attribute map.
 */
public interface IOWNPBean extends IOWBaseBean
{
}
