package com.obviro.mbeans;

/**
 * Base of the services that run on every node of a partition. The partition here has one node,
 * so it adds nothing to OWMBeanBase.
 */
public abstract class OWHAMBeanBase extends OWMBeanBase
{
}
