/*
 * Callback told by partition name when a partition goes up or down.
 */
package com.obviro.mbeans;

public interface IMediationStateListener
{
   public void partitionUp (String partitionName);
   public void partitionDown (String partitionName);
}
