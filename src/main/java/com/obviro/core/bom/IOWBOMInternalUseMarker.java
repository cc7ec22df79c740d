package com.obviro.core.bom;

/**
 * Marks the callers (the BOM and the JDBC helpers) that may set a bean's internal state: its
 * handle, its old values, its load and storage flags.
 */
public interface IOWBOMInternalUseMarker
{
}
