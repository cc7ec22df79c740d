/*
 * Wraps one OWCLIMBean, created on first use, so that requests run one at a time and cache cleanup
 * can expire and close the entry. processRequest registers itself as in progress under the entry's
 * own monitor, then runs the MBean call under a separate lock. Once the entry has expired, it
 * throws IllegalStateException instead. close takes that same lock, so it cannot release the MBean
 * in the middle of a request's call, and afterwards the next getMBean would create a new MBean.
 */
package com.evbelix.ezcli.mbean;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.mbeans.IOWCacheEntryCleanupV2;

public class OWCLICacheEntry implements IOWCacheEntryCleanupV2
{
	private OWCLIMBean cliMBean = null;
  private long lastTouch = 0;
	/**
	 * Changed only under this object's monitor; isBusy reads it without the monitor.
	 */
	private volatile int inProcCount;
	private Object lock = new Object();
	private boolean expired = false;
	private OWCLIMBean getMBean() throws OWRemoteException
	{
		if (null == cliMBean)
		{
			cliMBean = new OWCLIMBean();
		}
		return cliMBean;
	}

	public OWMAResponse processRequest(OWMARequest pRequest)
		throws OWRemoteException
	{
		OWMAResponse response;
		// The request is counted before it waits for lock, so a request that is still queued
		// already makes isBusy true and cleanUp declines.
		synchronized (this) { inProcCount++; }
		lastTouch = System.currentTimeMillis();
		try
		{
			synchronized (lock)
			{
				// This check is reached after a cleanUp that ran while the request was not yet
				// counted, and refuses the request instead of reviving the closed MBean.
				if (expired)
				{
					throw new IllegalStateException("Processor expired");
				}
				lastTouch = System.currentTimeMillis();
				OWMAResponse _response = getMBean().performAction(pRequest);
				return _response;
			}
		}
		finally
		{
			lastTouch = System.currentTimeMillis();
			synchronized (this) { inProcCount--; }
		}
	}

	public boolean isBusy()
	{
		return inProcCount > 0;
	}

	public long getLastTouch()
	{
		return lastTouch;
	}
	
	/**
	 * cleanUp - if entry is not busy then close it
	 * - if cleaned up, return true, else false
	 */
	public boolean cleanUp()
	{
		// Checked and expired in one step, so a request starting later fails at once and close,
		// called with the cache locked, never waits on a running request.
		synchronized (this)
		{
			if (isBusy())
			{
				return false;
			}
			expired = true;
		}
		close();
		return true;
	}

	public void close()
	{
		synchronized (lock)
		{
			expired = true;
			if (cliMBean != null)
			{
				// The field is cleared before performClose, so a close that throws is not retried
				// on the same MBean.
				OWCLIMBean _cliMBean = cliMBean;
				cliMBean = null;
				try
				{
					_cliMBean.performClose();
				}
				catch (Exception ignore) { }
			}
		}
	}
}
