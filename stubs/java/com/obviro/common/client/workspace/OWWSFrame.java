package com.obviro.common.client.workspace;

import javax.swing.Icon;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Stand-in for the client shell's workspace frame: a window inside the shell's workspace, made by
 * OWWorkSpace.newWSFrame. Components are added to its content pane.
 */
public class OWWSFrame extends JInternalFrame
{
	private static final long serialVersionUID = 1L;

	OWWSFrame()
	{
		super("", true, true, true, true);
	}

	public void setIcon(Icon pIcon)
	{
		setFrameIcon(pIcon);
	}

	public void addWSFrameListener(final OWWSFrameAdapter pListener)
	{
		addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameOpened(InternalFrameEvent pEvent)
			{
				pListener.frameOpened(new OWWSFrameEvent(OWWSFrame.this));
			}

			public void internalFrameActivated(InternalFrameEvent pEvent)
			{
				pListener.frameActivated(new OWWSFrameEvent(OWWSFrame.this));
			}

			public void internalFrameIconified(InternalFrameEvent pEvent)
			{
				pListener.frameIconified(new OWWSFrameEvent(OWWSFrame.this));
			}

			public void internalFrameDeiconified(InternalFrameEvent pEvent)
			{
				pListener.frameDeiconified(new OWWSFrameEvent(OWWSFrame.this));
			}
		});
	}

	/**
	 * A frame shown is also brought to the front and activated.
	 */
	public void setVisible(boolean pVisible)
	{
		super.setVisible(pVisible);
		if (pVisible)
		{
			toFront();
			try
			{
				setSelected(true);
			}
			catch (java.beans.PropertyVetoException _e)
			{
			}
		}
	}
}
