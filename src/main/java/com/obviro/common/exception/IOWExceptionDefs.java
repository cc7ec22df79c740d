package com.obviro.common.exception;

/**
 * Common definitions of the exception classes. The severities passed to the exceptions are plain
 * numbers (1 = warning, 2 = error, 3 = fatal), so no constant is needed here yet.
 */
public interface IOWExceptionDefs
{
}
