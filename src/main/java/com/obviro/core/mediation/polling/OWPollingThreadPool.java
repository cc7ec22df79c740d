/*
 * Runs polling subscriptions on a capped set of worker threads fed by two FIFO queues, with the
 * high-priority queue always drained before the low one. enqueueWork starts a new thread when none
 * is idle and the cap has not been reached, appends the work, and wakes one waiting thread. Each
 * worker takes an item under the queue lock, waits until the shared byte counter is within
 * TOTAL_NETWORK_BYTES, and adds the subscription's byte estimate. It then runs the subscription as
 * the system Subject through OWPollingWorker, subtracts the estimate again, and stores any
 * measured load back on the subscription. shutdown sets the stopping flag, clears both queues and
 * wakes the threads.
 */
package com.obviro.core.mediation.polling;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.core.security.IOWSecurityDef;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

public class OWPollingThreadPool implements IOWPollingSubscriptionTypeDefs
{
    private String name;

    private boolean daemon;

    private ThreadGroup threadGroup;

    /**
     * Also the monitor that guards idleWorkers and thread creation, and the one shutdown waits on
     * for exiting threads.
     */
    private ArrayList workers;

    private int maxWorkers;

    /**
     * Counts threads currently parked in idle(); enqueueWork starts a thread only when this is 0.
     */
    private int idleWorkers;

    private boolean stopping;

    private LinkedList lowQueue;

    private LinkedList highQueue;

    /**
     * Guards both queues and is the monitor idle workers wait on.
     */
    private Object lock = new Object();

    /**
     * Guards currentNetworkUsage and is the monitor threads wait on while the byte limit is
     * exceeded.
     */
    private Object usageLock = new Object();

    /**
     * Sum of the byte estimates of the subscriptions running right now.
     */
    private long currentNetworkUsage = 0;

    private OWPollingAuthUtil authUtil;

    /**
     * Can be overridden by the system property, and defaults to 10 * 1024 * 1000 = 10,240,000
     * bytes.
     */
    public static final long TOTAL_NETWORK_BYTES = Long.getLong("evbelix.mediation.polling.max.network.bytes",
            10 * 1024 * 1000);

    private static final boolean debugOn = false;

    private static Logger log = Logger.getLogger(OWPollingThreadPool.class);

    /**
     * Subject carrying only the system user principal. Every subscription runs under it through
     * Subject.doAs.
     */
    private Subject systemSubject;

    public OWPollingThreadPool(final String name, final ThreadGroup threadGroup,
            final int maxWorkers, final boolean daemon, final OWPollingAuthUtil pAuthUtil)
    {
        if ((name == null) || (threadGroup == null) || (maxWorkers <= 0))
        {
            throw new IllegalArgumentException();
        }

        authUtil = pAuthUtil;
        this.name = name;
        this.daemon = daemon;
        this.threadGroup = threadGroup;
        workers = new ArrayList();
        this.maxWorkers = maxWorkers;
        idleWorkers = 0;
        stopping = false;
        lowQueue = new LinkedList();
        highQueue = new LinkedList();
        systemSubject = new Subject();
        systemSubject.getPrincipals().add(IOWSecurityDef.EVBELIX_SYSTEM_USER_PRINCIPAL);

        log.debug("Pool name: " + name + " size: " + maxWorkers);
    }

    public void shutdown()
    {
        // Set before any thread is woken, so that woken workers see it and leave their loop.
        stopping = true;

        synchronized (lowQueue)
        {
            lowQueue.clear();
            lowQueue.notifyAll();
        }

        synchronized (highQueue)
        {
            highQueue.clear();
            highQueue.notifyAll();
        }

        synchronized (lock)
        {
            lock.notifyAll();
        }

        // Waits at most one second for a single exiting worker's notify. It returns after the
        // first notify or the timeout, not after every thread has stopped.
        if (workers.size() > 0)
        {
            synchronized (workers)
            {
                try
                {
                    workers.wait(1000);
                }
                catch (final java.lang.InterruptedException e)
                {
                }
            }
        }
    }

    public void enqueueWork(final OWPollingSubscription work)
    {
        if (stopping)
        {
            log.debug("enqueueWork() - work ignored; pool shutting down.");
            return;
        }

        // ensure that there's enough worker threads to handle the work.
        synchronized (workers)
        {
            // For example, with maxWorkers 4, two threads running and none idle, a third thread
            // named name + "-3" is started.
            if ((idleWorkers == 0) && !stopping && (workers.size() < maxWorkers))
            {
                // The thread's constructor adds it to workers while this monitor is held, so the
                // next size check already counts it.
                new OWPollingWorkerThread(name + "-" + (workers.size() + 1)).start();
            }
        }

        synchronized (lock)
        {
            // add the data to the work queue.
            if (work.getPriority() == 0)
            {
                // OWPollingSubscription does not override equals, so this skips only the same
                // object already waiting. The high queue accepts duplicates.
                if (!lowQueue.contains(work))
                {
                    lowQueue.addLast(work);
                }
            }
            else
            {
                highQueue.addLast(work);
            }

            // Wakes one idle thread; if none is idle, a running thread will find the work when it
            // next checks the queues.
            lock.notify();
        }
    }

    private class OWPollingWorkerThread extends Thread
    {
        private String threadName = null;

        OWPollingWorkerThread(final String name)
        {
            super(threadGroup, name);

            setDaemon(daemon);
            workers.add(this);

            threadName = name;

            log.debug("Thread: " + threadName + " created");
        }

        /**
         * Called with lock held. wait releases lock until enqueueWork or shutdown notifies, and
         * the idle count is kept under the workers monitor.
         */
        private void idle()
        {
            try
            {
                synchronized (workers)
                {
                    ++idleWorkers;
                }

                // An interrupt ends the wait early; run then finds the queues empty and loops
                // back.
                lock.wait();
            }
            catch (final java.lang.InterruptedException unexpected)
            {
            }
            finally
            {
                synchronized (workers)
                {
                    --idleWorkers;
                }
            }
        }

        public void run()
        {
            while (!stopping)
            {
                OWPollingSubscription work = null;

                synchronized (lock)
                {
                    // A woken thread may still find both queues empty if another thread took the
                    // item first. work then stays null and the loop repeats.
                    if (!stopping && (highQueue.size() == 0) && (lowQueue.size() == 0))
                    {
                        idle();
                    }

                    if (!stopping)
                    {
                        if (highQueue.size() > 0)
                        {
                            work = (OWPollingSubscription)highQueue.removeFirst();
                        }
                        else if (lowQueue.size() > 0)
                        {
                            work = (OWPollingSubscription)lowQueue.removeFirst();
                        }
                    }
                }

                if (work != null)
                {
                    if (log.isDebugEnabled())
                    {
                        log.debug("Thread: " + threadName + " Subscription: " + work.getKey()
                                + " Load: " + work.getBytes());
                    }

                    try
                    {
                        // wait until the overall network load is within the limit
                        synchronized (usageLock)
                        {
                            while (true)
                            {
                                if (log.isDebugEnabled())
                                {
                                    log.debug("Thread: " + threadName + " N/W Current Load: "
                                            + currentNetworkUsage);
                                }

                                // The test is <=, so a thread may start while usage is at the
                                // limit and push it past. For example, usage 10,000,000 plus work
                                // of 500,000 gives 10,500,000, and the next thread then waits.
                                if (currentNetworkUsage <= TOTAL_NETWORK_BYTES)
                                {
                                    break;
                                }

                                if (log.isDebugEnabled())
                                {
                                    log.debug("Thread: " + threadName
                                            + " N/W Load Exceeded... Wait");
                                }

                                try
                                {
                                    // The two-second timeout rechecks the limit even if no running
                                    // thread finishes and notifies.
                                    usageLock.wait(2000);

                                    if (log.isDebugEnabled())
                                    {
                                        log.debug("Thread: " + threadName
                                                + " N/W Load Exceeded... Awake");
                                    }
                                }
                                catch (InterruptedException _e)
                                {
                                }
                            }

                            // The estimate is reserved before the work runs, and the finally block
                            // below releases it.
                            currentNetworkUsage += work.getBytes();

                            if (log.isDebugEnabled())
                            {
                                log.debug("Thread: " + threadName + " N/W Updated Load: "
                                        + currentNetworkUsage);
                            }
                        }

                        int _calculatedWorkLoad = 0;

                        try
                        {
                            // Locking the subscription object keeps two threads from running the
                            // same subscription at once, which can happen because the high queue
                            // allows duplicates.
                            synchronized (work)
                            {
                                try
                                {
                                    final OWPollingSubscription finalWork = work;
                                    // Runs the work as the system Subject. A checked exception
                                    // comes back wrapped in PrivilegedActionException, is
                                    // unwrapped, and reaches the outer catch that logs it.
                                    _calculatedWorkLoad = ((Integer)Subject.doAs(systemSubject,
                                            new PrivilegedExceptionAction()
                                            {
                                                public Object run() throws Exception
                                                {
                                                    return new Integer(executeWork(finalWork));
                                                }
                                            })).intValue();
                                }
                                catch (PrivilegedActionException _e)
                                {
                                    throw OWExceptionUtil.getEmbeddedException(_e.getException());
                                }
                            }
                        }
                        finally
                        {
                            // Runs in finally so a failed run still releases its reservation and
                            // wakes threads waiting on the limit. The clamp keeps the counter from
                            // going below zero.
                            synchronized (usageLock)
                            {
                                currentNetworkUsage -= work.getBytes();

                                if (currentNetworkUsage < 0)
                                {
                                    currentNetworkUsage = 0;
                                }

                                usageLock.notifyAll();
                            }
                        }

                        // executeWork returns -1 when nothing was measured, so only a positive
                        // measurement replaces the estimate. For example, a first run with bytes 0
                        // that measures 3000 makes later runs reserve 3000.
                        if (_calculatedWorkLoad > 0)
                        {
                            if (log.isDebugEnabled())
                            {
                                log.debug("Thread: " + threadName + " Calculated Load: "
                                        + _calculatedWorkLoad);
                            }

                            work.setBytes(_calculatedWorkLoad);
                        }
                    }
                    catch (final Throwable e)
                    {
                        log.error("Worker run failure", e);
                    }
                }
            }

            // Removes this thread and notifies the monitor shutdown may be waiting on.
            synchronized (workers)
            {
                workers.remove(this);
                workers.notify();

                log.debug("Thread: " + threadName + " Stopping Thread");
            }
        }

        /**
         * Asks for a measurement only when the subscription's estimate is 0 or less. It returns
         * the measured bytes, or -1 when no measurement was taken or the run failed.
         */
        private int executeWork(OWPollingSubscription pWork)
        {
            int _workLoad = -1;
            IOWAsyncPollingWorker _worker = null;
            boolean _calculateLoad = false;

            try
            {
                if (pWork.getBytes() <= 0)
                {
                    _calculateLoad = true;
                }

                _worker = new OWPollingWorker(authUtil);
                // queueWork runs the subscription on this thread and passes the result to the
                // response handler before returning.
                _worker.queueWork(pWork, threadName, _calculateLoad);

                if (_calculateLoad)
                {
                    _workLoad = _worker.getNetworkUsage();
                }
            }
            catch (Exception _e)
            {
                log.error("Subscription Execution Failure", _e);
            }
            finally
            {
                // Releases the protocol worker that the polling worker created last.
                _worker.cleanup();
            }

            return _workLoad;
        }
    }

}
