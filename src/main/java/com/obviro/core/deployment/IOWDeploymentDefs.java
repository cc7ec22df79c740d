package com.obviro.core.deployment;

/**
 * Definitions of the deployment of the product's parts. No constant is used by the mediation code.
 */
public interface IOWDeploymentDefs
{
}
