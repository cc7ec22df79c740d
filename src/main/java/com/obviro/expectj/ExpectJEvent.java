/*
 * Carries a text description of an expect event; toString returns that text unchanged.
 */
package com.obviro.expectj;

public class ExpectJEvent
{
    private String description = null;
    
    public ExpectJEvent(String pDescription)
    {
        description = pDescription;
    }
    
    public String toString()
    {
        return description;
    }
}
