package com.evbelix.ezmediation.events;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

/**
 * Interface implemented by Objects which capture events
 * and forward them to interested Listeners
 */
public interface IActionListenerSupport
{
    public void addActionListener(ActionListener pListener);
    
    public void removeActionListener(ActionListener pListener);
    
    public void fireActionPerformed(ActionEvent pEvent);
    
    /**
     * Overload that also takes a collection of targets for the event; implementations decide how
     * the targets are used.
     */
    public void fireActionPerformed(ActionEvent pEvent, Collection pTargets);
    
}
