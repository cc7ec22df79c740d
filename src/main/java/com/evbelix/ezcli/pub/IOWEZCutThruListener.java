/*
 * Callback interface that reports parse and mediation failures as message strings.
 */
package com.evbelix.ezcli.pub;

public interface IOWEZCutThruListener
{
	void parseErrorOccured(String pMessage);
	void mediationErrorOccured(String pMessage);
}
