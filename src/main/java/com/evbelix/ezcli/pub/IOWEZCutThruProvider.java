package com.evbelix.ezcli.pub;

import java.awt.Component;

/**
 * The Public Interface to the EZCLI CutThru.  The CutThru is 
 * able to directly Parse and Store input
 */
public interface IOWEZCutThruProvider
{
	/**
	 * Gets the actual auth bean, if there is one.
	 */
	Object getAuthBean();
	/**
	 * Sets the authBean that is used for direct input.
	 */
	void setAuthBean(Object pAuthBean);
	/**
	 * Sets whether or not a direct Trading Web Connection is made.
	 */
	void setConnected(boolean pConnected);
	/**
	 * Gets whether or not a Connection has been made.
	 */
	boolean isConnected();
	/**
	 * Controls the logging of the actual parsed XML
	 */
	void setTrace(boolean pTrace);
	/**
	 * Gets whether or not tracing is on for the provider.
	 */
	boolean isTrace();
	/**
	 * Gets the GUI Component
	 */
	Component getComponent();
	/**
	 * Sets whether or not input is parsed by the CutThru or 
	 * simply sent directly to the TWC.
	 */
	void setDirectConnect(boolean pDirectConnect);
	/**
	 * Gets whether or not the CutThru will parse the Input
	 * and perform mediation up to the TWC layer or send the
	 * input directly to the TWC
	 */
	boolean isDirectConnect();
	/**
	 * Sets the error/success Listener
	 */
	void setCutThruListener(IOWEZCutThruListener cutThruListener);
	/**
	 * Gets the Listener
	 */
	IOWEZCutThruListener getCutThruListener();
}
