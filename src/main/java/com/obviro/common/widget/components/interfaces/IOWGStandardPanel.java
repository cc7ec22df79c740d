package com.obviro.common.widget.components.interfaces;

/**
 * A plain panel of a generated form.
 */
public interface IOWGStandardPanel extends IOWGComponent
{
}
