package com.obviro.common.client.workspace;

import java.util.EventObject;

/**
 * Stand-in for the client shell's workspace frame event; its source is the OWWSFrame.
 */
public class OWWSFrameEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	public OWWSFrameEvent(OWWSFrame pFrame)
	{
		super(pFrame);
	}
}
