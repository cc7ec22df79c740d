package com.obviro.common.client.workspace;

/**
 * Stand-in for the client shell's workspace frame listener; subclasses override the events they
 * need.
 */
public class OWWSFrameAdapter
{
	public void frameOpened(OWWSFrameEvent pEvent)
	{
	}

	public void frameActivated(OWWSFrameEvent pEvent)
	{
	}

	public void frameIconified(OWWSFrameEvent pEvent)
	{
	}

	public void frameDeiconified(OWWSFrameEvent pEvent)
	{
	}
}
