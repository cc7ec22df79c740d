package com.obviro.runtime;

/**
 * A persistent bean: it is stored through the BOM.
 */
public interface IOWBean extends IOWBaseBean
{
	public boolean isNewInstance();
}
