package com.obviro.transport.attributes;

/**
 * The data type of an attribute as the data services transport it.
 */
public enum DataType
{
	STRING
}
