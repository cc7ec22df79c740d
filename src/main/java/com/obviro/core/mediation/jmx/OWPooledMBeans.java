package com.obviro.core.mediation.jmx;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWFifoQueue;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.mediation.base.IOWMBean;
import com.obviro.core.mediation.base.OWMBeanException;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.mbeans.OWMBeanBase;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * This MBean keeps pools of Evbelix MBean instances per class name so that
 * they can be reused.
 */
public class OWPooledMBeans
        extends OWMBeanBase
{
	/**
	 * Name to register MBean.
	 */
	public static final String SERVICE_NAME = "PooledMBeans" ;

	/**
	 * Name to lookup MBean.
	 */
	public static final String SERVICE_LOOKUP_NAME = 
        "evbelix:service="+SERVICE_NAME ;

	/**
	 * initParams() sets this. While it is null, the static get and put methods throw
	 * OWMBeanPoolNotReady.
	 */
	private static transient OWPooledMBeans myInstance = null ;
	/**
	 * The key is a class name and the value is the OWFifoQueue of its idle instances. The static
	 * entry points reach this map while holding the OWPooledMBeans class lock.
	 */
	private transient Map pooledMBeans = new HashMap() ;
	/**
	 * This applies only to pools created afterwards; existing pools keep their contents. A value
	 * of zero or less creates an empty pool, so the first request for that class throws
	 * OWMBeanPoolExhausted.
	 */
	private int poolSize = 10 ;
	
	/**
	 * Initialize Params
	 */
	protected void initParams() throws Exception
	{
        if (log.isDebugEnabled())
		{
            log.debug("OWPooledMBeans.initParams(ENTER)") ;
		}
		myInstance = this ;
        if (log.isDebugEnabled())
		{
            log.debug("OWPooledMBeans.initParams(EXIT)" +
                    "myInstance is null=" + (myInstance == null)) ;
		}
	}
	
    /**
     * Gets the description of this MBean.
     * 
     * @return description of this MBean
     */
    protected String getMBeanDescription()
    {
        return "This MBean provides Pooling for Evbelix MBean execution on this server";
    }

	/**
	 * Initialize operations 
	 */
    protected HashMap initOperations(MBeanServer pServer, ObjectName pName)
        throws Exception
    {
        HashMap _rtn = super.initOperations(pServer, pName);
        Class thisClass = this.getClass();
        Method _method;

        _method = thisClass.getMethod("getPooledMBeanList", (Class[]) null);
        _rtn.put(_method, "Lists all Evbelix MBean classes that are being pooled.");

        _method = thisClass.getMethod("clearPool", (Class[]) null);
        _rtn.put(_method, 
                "Clears the pool.  " +
                "The pool for a MBean will automatically be recreated " +
                "with the PoolSize when a new request arrives.");
        
        return _rtn;
    }
    
	/**
	 * Initialize Attributes
	 */
    protected HashSet initAttributes()
        throws Exception
    {
        HashSet _retVal = super.initAttributes();
        // PoolSize is readable and writable, and is backed by getPoolSize() and setPoolSize().
        _retVal.add(new MBeanAttributeInfo("PoolSize", "int", 
                "How many MBeans to maintain in the pool.", true, true, false));
        return _retVal;
    }
    
	/**
     * Returns the List of MBeans that are being pooled.
     * @return List
     */
    public List getPooledMBeanList()
    {
        List _keyList = null; 
        if (pooledMBeans != null)
		{
			_keyList = new ArrayList(pooledMBeans.keySet());
		}
        else
        {
        	_keyList = new ArrayList(0);
        }
        return _keyList;
    }
    
    /**
     * Sets the pool size used for newly created pools.
     * @param pPoolSize
     */
    public void setPoolSize(int pPoolSize)
    	throws Exception
    {
    	poolSize = pPoolSize;
    }
    
    /**
     * Returns the pool size
     * @return int
     */
    public int getPoolSize()
    {
    	return poolSize;
    }
 	
 	/**
 	 * Clears out the pools. Each pool is recreated when its MBean class
 	 * is requested again.
 	 */
    public synchronized void clearPool()
    {
        if (log.isDebugEnabled())
        {
            log.debug("OWPooledMBeans.createNonKeyedPool(ENTER)");
        }
		// Each queue is flushed before the map is dropped. A fresh map replaces it, so the next
		// request for any class rebuilds its pool at the current poolSize.
		synchronized (SERVICE_NAME) {
			if (pooledMBeans != null)
			{
				Iterator _iterator = pooledMBeans.values().iterator();
				while (_iterator.hasNext())
				{
					((OWFifoQueue)_iterator.next()).flush();
				}
				pooledMBeans.clear();
			}
			pooledMBeans = new HashMap();
		}
    }
    
    /**
     * This method creates a queue of poolSize instances of the specified
     * class and registers it as the pool for that class.
     *  
     * @param pClassName
     * @throws Exception
     */
    public synchronized OWFifoQueue createPool(String pClassName)
    	throws Exception
    {
        if (log.isDebugEnabled())
        {
            log.debug("OWPooledMBeans.createPool(ENTER)" + 
            		"pClassName="+pClassName);
        }
        
        OWFifoQueue _stack = null;
        Class _testClass = OWUtility.getClass(pClassName);
        // The class must implement IOWMBean. If it does not, no pool is registered.
        if (!IOWMBean.class.isAssignableFrom(_testClass)){
            throw new OWNotMBeanException(pClassName);
        }
        _stack = new OWFifoQueue();
        // All poolSize instances are created up front. If one fails to instantiate, the exception
        // propagates and no pool is registered.
        for (int i=0; i < poolSize; i++) {
            _stack.addObject(OWUtility.newInstance(pClassName));                
        }
		// This replaces any pool already held under the same name.
		pooledMBeans.put(pClassName, _stack);
        if (log.isDebugEnabled())
        {
            log.debug("OWPooledMBeans.createPool(EXIT)");
        }
        return _stack;
    }

    /**
     * Gets the next MBeanInstance from the pool of MBeans
     * for the specified class name.  If the MBean is not already pooled, then 
     * it will automatically be pooled.  If the pool is exhausted, 
     * then an OWMBeanPoolExhausted exception will be thrown.
     * @param pClassName
     * @return IOWMBean
     * @throws OWMBeanException
     */
    public static IOWMBean getMBeanInstanceFromPool(String pClassName)
    	throws OWMBeanException  
    {
        IOWMBean mBeanInstance = null;
        synchronized (OWPooledMBeans.class)
        {
            if (myInstance == null)
            {
    			throw new OWMBeanPoolNotReady(new String[]{
                        OWAppServerUtility.getPartitionName(), 
                        OWIPUtility.getLocalHostIP()});
    		}

    		try
    		{
    			// An OWMBeanException passes through unchanged. Any other failure is wrapped as
    			// message 1004.
    			mBeanInstance = myInstance.getMBeanInstance(pClassName);
    		}
    		catch (OWMBeanException _e) {
    			throw _e;
    		}
    		catch (Exception _e) {
    			throw new OWMBeanException(_e, 1004);
    		}    		   
        }
        return mBeanInstance;
    }

    /**
     * Puts the MBeanInstance back into the pool of MBeans
     * for the specified class name.
     * @param pClassName
     * @param pMBean
     * @throws OWMBeanException
     */
    public static void putMBeanInstanceToPool(String pClassName, IOWMBean pMBean)
    throws OWMBeanException 
    {
    	synchronized (OWPooledMBeans.class)
        {
            if (myInstance == null)
            {
                throw new OWMBeanPoolNotReady(new String[]{
                        OWAppServerUtility.getPartitionName(), 
                        OWIPUtility.getLocalHostIP()});
            }

            try
            {
                // An OWMBeanException passes through unchanged. Any other failure is wrapped as
                // message 1004.
                myInstance.putMBeanInstance(pClassName, pMBean);
            }
            catch (OWMBeanException _e) {
                throw _e;
            }
            catch (Exception _e) {
                throw new OWMBeanException(_e, 1004);
            }    		
        }
    }

    /**
     * Gets the next MBeanInstance from the pool of MBeans for the 
     * specified class. If the class is not already pooled, then it will pool 
     * it automatically.  If the pool is exhausted, then an 
     * OWMBeanPoolExhausted exception is thrown.
     * @param pClassName
     * @return IOWMBean
     * @throws Exception
     */
    private IOWMBean getMBeanInstance(String pClassName)
        throws Exception
    {
        IOWMBean _mbean = null;
		OWFifoQueue _stack = null;
        // A null or empty name throws OWMBeanClassNotFound with message 1006.
        if (pClassName != null  && pClassName.length() != 0)
        {
			_stack = (OWFifoQueue)pooledMBeans.get(pClassName);
            if(_stack == null)
			{
                // The first request for a class builds its whole pool.
                _stack = createPool(pClassName);
			}    		
            try{
                // An exception from the queue is treated like an empty pool. It is logged at debug
                // level, then OWMBeanPoolExhausted is thrown.
                _mbean = (IOWMBean)_stack.nextObject();
            } catch (Exception _e) {
                if (log.isDebugEnabled())
                {
                    log.debug(_e);
                }
            }
            if (_mbean == null)
            {
                log.info(OWMSGQuery.fetchMessageByNumberWithSubstitution(
                		1005L, 
                        "com.obviro.mediation.ejb", pClassName));
    			throw new OWMBeanPoolExhausted(
                        this.getClass().getName(), 1005, pClassName);
            }
        }
        else
        {
			throw new OWMBeanClassNotFound(this.getClass().getName(), 
                    1006, "");
        }
        return _mbean;
    }
    
 	/**
     * Puts MBeans back into the Pool for the class.
     * @param pClassName
     * @param pMBean
	 * @throws Exception
	 */
    private void putMBeanInstance(String pClassName, IOWMBean pMBean)
        throws Exception
    {
		OWFifoQueue _stack = null;
        if (pClassName != null  && pClassName.length() != 0)
        {
			_stack = (OWFifoQueue)pooledMBeans.get(pClassName);
            if(_stack == null)
			{
                // Returning an instance for a class with no pool first builds a full pool and then
                // adds this one. With poolSize 10, the new pool holds 11.
                _stack = createPool(pClassName);
			}
    		// The queue has no cap, so returning more instances than were taken grows the pool.
    		_stack.addObject(pMBean);
        }
        else
        {
			throw new OWMBeanClassNotFound(this.getClass().getName(), 1006, "");
        }
    }      
}
