package com.obviro.runtime;

import com.obviro.common.exception.OWException;

/**
 * Receives the events emitted for the event class it was added to (see OWEvent.addEventListener).
 */
public interface IOWEventListener
{
	public void action(OWEvent pEvent) throws OWException;

	public void disconnectOccurred(String pFailureDescription);

	public void exceptionOccurred(Exception pException);
}
