/*
 * Holds one polling subscription: its identity (owner, key, equipment OID, instance id), its
 * per-protocol request and authentication maps, a byte estimate and a priority that the thread
 * pool reads, and an in-use flag that orders access to it. The flag acts like a lock:
 * setInUse(true) blocks while another caller holds it, and setInUse(false) clears it and wakes the
 * waiters, so calls are meant to come in pairs. cleanUp takes the flag, frees the parsed
 * expression handles held by HTTP polling data through the shared parser, then marks the
 * subscription deleted and releases the flag. The pool and the workers otherwise use the plain
 * getters and setters.
 */
package com.obviro.core.mediation.polling;

import com.obviro.runtime.OWBaseVector;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import evbelix.ezmediation.OWEZAuthentication;

public class OWPollingSubscription implements IOWPollingSubscriptionTypeDefs, Serializable
{
    private String owner = null;
    private String key = null;
    private String equipOID = null;
    /**
     * Stays -1 until one of the two setInterval overloads runs.
     */
    private int interval = -1;
    /**
     * Estimated network bytes for one run. The pool adds it to its shared load counter, and a
     * value of 0 or less makes the pool ask the worker to measure the real usage.
     */
    private int bytes = 0;
    /**
     * A value of 0 puts the subscription on the pool's low queue; any other value puts it on the
     * high queue.
     */
    private int priority = 0;
    /**
     * Keyed by protocol name. getPollingData casts each value to OWBaseVector, while cleanUp reads
     * the "HTTP" value as a map of lists of OWPollingData.
     */
    private Map requests = null;
    /**
     * Null until setAuth first stores an entry or setAuthMap replaces the whole map.
     */
    private Map authMap = null;
    private long instanceID = 0;
    /**
     * Defaults to the negation of the shared DISABLE_EXPRESSION_CACHING constant. When false,
     * cleanUp does nothing at all.
     */
    private boolean expCaching = !DISABLE_EXPRESSION_CACHING;
    private boolean verifyResponse = false;
    /**
     * Monitor for the inUse handshake. new String makes a distinct object per instance, so it is
     * not shared with an interned literal elsewhere.
     */
    private Serializable lock = new String("DOH!");
    private boolean inUse = false;
    /**
     * Set only by cleanUp, after the expression handles have been released.
     */
    private boolean deleted = false;
    private static Logger log = Logger.getLogger(OWPollingSubscription.class);

    public String getOwner()
    {
        return owner;
    }

    public void setOwner(final String pOwner)
    {
        owner = pOwner;
    }

    public String getKey()
    {
        return key;
    }

    public void setKey(final String pKey)
    {
        key = pKey;
    }

    public String getEquipmentOID()
    {
        return equipOID;
    }

    public void setEquipmentOID(final String pEquipOID)
    {
        equipOID = pEquipOID;
    }

    public void setPollingRequest(final Map pRequests)
    {
        requests = pRequests;
    }

    public Map getPollingRequest()
    {
        return requests;
    }

    public OWBaseVector getPollingData(final String pProtocol)
    {
        // Throws NullPointerException if no request map has been set, and returns null for a
        // protocol with no entry.
        return (OWBaseVector)requests.get(pProtocol);
    }

    public OWEZAuthentication getAuth(final String pProtocol)
    {
        return authMap != null ? (OWEZAuthentication)authMap.get(pProtocol) : (OWEZAuthentication)null;
    }

    public void setAuth(final String pProtocol, final OWEZAuthentication pAuth)
    {
        // A null authentication is ignored, which leaves any earlier entry for that protocol in
        // place. The map is created on first use with an initial capacity of 5.
        if (pAuth != null)
        {
            if (authMap == null)
            {
                authMap = new HashMap(5);
            }
            authMap.put(pProtocol, pAuth);
        }
    }

    public int getInterval()
    {
        return interval;
    }

    public void setInterval(final Integer pInterval)
    {
        // A null Integer throws NullPointerException on unboxing.
        interval = pInterval.intValue();
    }

    public void setInterval(final int pInterval)
    {
        interval = pInterval;
    }

    public void setInstanceID(final long pInstanceID)
    {
        instanceID = pInstanceID;
    }

    public long getInstanceID()
    {
        return instanceID;
    }

    /**
     * Joins owner, key, equipment OID and instance id with "~", and a null field shows as "null".
     * For example owner "a", key "k", OID "1.2" and instance 7 give "a~k~1.2~7".
     */
    public String getID()
    {
        StringBuffer _buffer = new StringBuffer();

        _buffer.append(owner);
        _buffer.append("~");
        _buffer.append(key);
        _buffer.append("~");
        _buffer.append(equipOID);
        _buffer.append("~");
        _buffer.append(instanceID);

        return _buffer.toString();
    }

    /**
     * Leaves out the instance id, so the result equals the prefix of getID before its last "~".
     * For example "a", "k", "1.2" give "a~k~1.2".
     */
    public static String generateID(final String pOwner, final String pKey, final String pEquipmentOID)
    {
        StringBuffer _buffer = new StringBuffer();

        _buffer.append(pOwner);
        _buffer.append("~");
        _buffer.append(pKey);
        _buffer.append("~");
        _buffer.append(pEquipmentOID);

        return _buffer.toString();
    }

    public int getBytes()
    {
        return bytes;
    }

    public void setBytes(final int pBytes)
    {
        bytes = pBytes;
    }

    public int getPriority()
    {
        return priority;
    }

    public void setPriority(final Integer pPriority)
    {
        priority = pPriority.intValue();
    }

    public void setPriority(final int pPriority)
    {
        priority = pPriority;
    }

    public void setAuthMap(final Map pAuthMap)
    {
        authMap = pAuthMap;
    }

    public Map getAuthMap()
    {
        return authMap;
    }

    public void setExpCaching(final boolean pFlag)
    {
        expCaching = pFlag;
    }

    public boolean getExpCaching()
    {
        return expCaching;
    }

    public void setVerifyResponse(final boolean pVerifyResponse)
    {
        verifyResponse = pVerifyResponse;
    }

    public boolean getVerifyResponse()
    {
        return verifyResponse;
    }

    /**
     * When the flag is set and true is requested, this waits until another caller clears it, then
     * takes it. When the flag is set and false is requested, it clears the flag and wakes all
     * waiters. When the flag is clear, it simply stores the value, without waiting or notifying.
     */
    public void setInUse(final boolean pInUse)
    {
        if (log.isDebugEnabled())
        {
            log.debug("OWPollingSubscription ID:" + getID() + " inUse:" + inUse + " pInUse:"
                    + pInUse);
        }

        synchronized (lock)
        {
            if (inUse)
            {
                if (pInUse)
                {
                    do
                    {
                        try
                        {
                            if (log.isDebugEnabled())
                            {
                                log.debug("OWPollingSubscription ID:" + getID() + " Sub Inuse Waiting...");
                            }
                            // wait releases the monitor while sleeping. The one-second bound makes
                            // the loop recheck the flag even if no notify arrives.
                            lock.wait(1000);
                        }
                        catch (InterruptedException _e)
                        {
                            // An interrupt is only printed, and the loop keeps waiting until the
                            // flag clears.
                            _e.printStackTrace();
                        }
                    } while (inUse);

                    if (log.isDebugEnabled())
                    {
                        log.debug("OWPollingSubscription ID:" + getID() + " Setting Sub Inuse True");
                    }
                    inUse = true;
                }
                else
                {
                    if (log.isDebugEnabled())
                    {
                        log.debug("OWPollingSubscription ID:" + getID() + " Setting Sub Inuse :"
                                + pInUse);
                    }
                    inUse = pInUse;
                    lock.notifyAll();
                }
            }
            else
            {
                if (log.isDebugEnabled())
                {
                    log.debug("OWPollingSubscription ID:" + getID() + " Setting Sub Inuse :"
                            + pInUse);
                }

                // Waiters sleep only while the flag is set, and clearing a set flag goes through
                // the notifying branch above. For that reason this branch does not notify.
                inUse = pInUse;
            }
        }
    }

    public boolean isInUse()
    {
        return inUse;
    }

    public boolean isDeleted()
    {
        return deleted;
    }

    /**
     * Runs only when expression caching is on. It holds the in-use flag for the whole walk so that
     * no other flag holder uses the handles while they are being freed.
     */
    public void cleanUp()
    {
        if (expCaching)
        {
            try
            {
                if (log.isDebugEnabled())
                {
                    log.debug("OWPollingSubscription ID:" + getID() + " Entering Cleanup");
                }
                // Blocks until any current holder of the flag releases it.
                setInUse(true);

                OWHtmlParser _parser = OWHtmlParser.getInstance();

                if (requests != null)
                {
                    Map _requests = requests;
                    Iterator _itr = _requests.keySet().iterator();
                    while (_itr.hasNext())
                    {
                        String _protocol = (String)_itr.next();

                        // Only the HTTP entry is searched for expression handles; other protocols
                        // are skipped.
                        if (_protocol.equals("HTTP"))
                        {
                            Map _pollingData = (Map)_requests.get(_protocol);
                            Iterator _urlItr = _pollingData.keySet().iterator();
                            while (_urlItr.hasNext())
                            {
                                List _httpRequests = (List)_pollingData.get((String)_urlItr.next());
                                Iterator _dataItr = _httpRequests.iterator();

                                while (_dataItr.hasNext())
                                {
                                    OWPollingData _bean = (OWPollingData)_dataItr.next();

                                    Object _expPtr = _bean.getValue();

                                    if (_expPtr != null)
                                    {
                                        try
                                        {
                                            // The value is expected to be a Long handle. Anything
                                            // else throws ClassCastException, which is caught
                                            // below, and handles of 0 or less are not freed.
                                            long _expPtrLong = ((Long)_expPtr).longValue();

                                            if (_expPtrLong > 0)
                                            {
                                                if (log.isDebugEnabled())
                                                {
                                                    log.debug("OWPollingSubscription ID:" + getID()
                                                            + " Freeing Exp:" + _expPtrLong);
                                                }
                                                _parser.freeMachine(_expPtrLong);
                                            }
                                        }
                                        catch (Throwable _t)
                                        {
                                            _t.printStackTrace();
                                        }
                                        finally
                                        {
                                            // Clearing the value in finally means a handle is
                                            // never freed twice, even when freeMachine throws.
                                            _bean.setValue(null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            catch (Throwable _t)
            {
                _t.printStackTrace();
            }
            finally
            {
                // Runs even if freeing failed, so the subscription is always marked deleted and
                // the flag is released, which wakes any waiters.
                deleted = true;
                setInUse(false);

                if (log.isDebugEnabled())
                {
                    log.debug("OWPollingSubscription ID:" + getID() + " Subscription Deleted");
                }
            }
        }
    }
}
