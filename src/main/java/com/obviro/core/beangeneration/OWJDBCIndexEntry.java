package com.obviro.core.beangeneration;

/**
 * An index the bean generator declares on a bean's table. The generated helpers declare none.
 */
public class OWJDBCIndexEntry
{
}
