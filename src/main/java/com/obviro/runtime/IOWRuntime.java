package com.obviro.runtime;

/**
 * Marks the objects the rule runtime hands between callers and rules (the events).
 */
public interface IOWRuntime
{
}
