package com.obviro.enterprise.base;

/**
 * Where a service is deployed.
 */
public enum Deployment
{
	AppServer
}
