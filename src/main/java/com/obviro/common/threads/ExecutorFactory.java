package com.obviro.common.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes thread pools whose threads carry a name, so they can be told apart in a thread dump.
 */
public class ExecutorFactory
{
	/**
	 * A cached pool (threads are made as needed and end after a minute idle) whose threads are named
	 * "name-1", "name-2", ... The result is a ThreadPoolExecutor.
	 */
	public static ExecutorService newCachedThreadPool(final String pName)
	{
		return Executors.newCachedThreadPool(new ThreadFactory()
		{
			private AtomicInteger count = new AtomicInteger(0);

			public Thread newThread(Runnable pRunnable)
			{
				return new Thread(pRunnable, pName + "-" + count.incrementAndGet());
			}
		});
	}
}
