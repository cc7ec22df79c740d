/*
 * Callback for expect events; the native implementation throws when a listener is added.
 */
package com.obviro.expectj;

public interface IExpectJListener
{
    public void expectJEventOccured( ExpectJEvent pEvent);
}
