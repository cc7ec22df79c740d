/*
 * Empty interface in the actions package that declares no members.
 */
package com.evbelix.ezcli.ui.actions;

public interface IOWEZDefs
{
}
