/*
 * Handles a window's close request by hiding the window. When built with true, it also disposes
 * the window and ends the process through OWSystemExit with status 0. The no-argument constructor
 * leaves that flag false, so closing only hides the window and it can be shown again.
 */
package com.obviro.core.mediation.gui.components;

import com.obviro.common.guiutil.OWSystemExit;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class OWWindowAdapter extends WindowAdapter{
     boolean shouldExit = false;

    public OWWindowAdapter() {
    }

    public OWWindowAdapter(boolean pShouldExit)
    {
        shouldExit = pShouldExit;
    }

    public void  windowClosing(WindowEvent e)
    {
        Window w = e.getWindow();

        w.setVisible(false);

        if (shouldExit){
            w.dispose();
            OWSystemExit.OWExit(0);
        }
    }

}
