package com.obviro.expectj;

import java.util.ArrayList;
import java.util.List;

/**
 * IExpectJ backed by the native expectj library. Each instance starts one process when it is
 * constructed, then sends, expects and closes through native calls.
 */
public class ExpectJNative implements IExpectJ
{	
	private final boolean debugOn = false;
	
	/**
	 * defaults to 10 seconds
	 */
	private int timeout = IExpectJTypeDefs.DEFAULT_TIMEOUT_SEC;
	private static boolean libraryLoaded = false;
	
	/**
	 * Constructs an ExpectJ instance that executes the
	 * provided command. Internally construts an expect object
	 * Loads the native library expectj
	 * @param pCommand The commandline to execute in an expect session
	 * @throws ExpectJException If any errors are encountered
	 */
	public ExpectJNative(String pCommand) throws ExpectJException
	{
		this (pCommand, null);
	}

	/**
	 * Constructs an ExpectJ instance that executes the
	 * provided command, along with the provided arguments. 
	 * Internally construts an expect object. Loads the native 
	 * library expectj
	 * @param pCommand The commandline to execute in an expect session
	 * @param pArgs The arguments to pass with the commandline
	 * @throws ExpectJException If any errors are encountered
	 */
	public ExpectJNative(String pCommand, String[] pArgs) throws ExpectJException
	{
		// Arguments are joined with single spaces and no quoting is added. For example, "ls" with
		// {"-l", "/tmp"} gives "ls -l /tmp".
		StringBuffer _commandLine = new StringBuffer(pCommand);
		
		// Let's formulate the command to run
		if (null != pArgs)
		{
			for (int i = 0; i < pArgs.length; i++)
				_commandLine.append(" " + pArgs[i]);
		}
		
		// The library is loaded once per class. A failed load leaves the flag false, so the next
		// construction tries again.
		if (!libraryLoaded)
		{
			try 
			{
				// The catch is on Error because a failed System.loadLibrary throws
				// UnsatisfiedLinkError, not an Exception.
				System.loadLibrary("expectj");
				libraryLoaded = true;
			}
			catch (Error _e)
			{
				_e.printStackTrace();
				throw new ExpectJException("expectj library could not be found. Check library path", _e);
			}
		}
		try
		{
			execCmd(_commandLine.toString());
		}
		catch (Exception _e)
		{
			throw new ExpectJException("failed to execute command: " + _commandLine, _e);
		}
	}
	
	public void setTimeout(int pTimeout)
	{
		this.timeout = pTimeout;
	}
	
	public int getTimeout()
	{
		return timeout;
	}
	
	// TODO (non-Javadoc)
	// Need to decipher (from the "C" version) what the native
	// parser is timeout=0, specifies what??????????
	public int expect(ExpectJCase pMatch) throws ExpectJException
	{
		// Wraps the single case in a one-element list and uses the current timeout.
		ArrayList _list = new ArrayList(1);
		_list.add(pMatch);
		return expect(_list);
	}
	
	public int expect(ExpectJCase pMatch, int pTimeout) throws ExpectJException
	{
		// The timeout is changed only for this call. The previous value is restored after a result
		// or after an ExpectJException.
		int _oldTimeout = timeout;
		setTimeout(pTimeout);
		
		int _retVal;
		try
		{
			_retVal = expect(pMatch); 
		}
		catch (ExpectJException _e)
		{
			setTimeout(_oldTimeout);
			throw _e;
		}
		catch (Exception _e)
		{
			throw new ExpectJException("Unkown Expect Failure ", _e);
		}
		
		setTimeout(_oldTimeout);
		return _retVal;
	}
	
	
	public int expect(List pMatches) throws ExpectJException
	{
		return expect(pMatches, getTimeout());
	}
	
	/**
	 * execute the passed in commandline in a new process and allocate a pty to work with it.
	 * @param pCmd - String, the commandline to execute
	 */
	private void execCmd(String pCmd) throws ExpectJException
	{
		execCmd0(pCmd);
	}
	
	private native void execCmd0(String pCmd) throws ExpectJException;
	
	public void send(String pMsg) throws ExpectJException
	{
		send0(pMsg);
	}
	private native void send0(String pMsg) throws ExpectJException;
	
	/**
	 * Sends the string and a carriage return to the expect process (tty)
	 * @param pMsg The message to send
	 * @throws ExpectJException
	 */
	public void sendln(String pMsg) throws ExpectJException
	{
		// Appends a carriage return only, with no newline.
		send (pMsg + "\r");
	}
	
	public void sendCR(String pMsg) throws ExpectJException
	{
		sendln(pMsg);
	}

	/**
	 * Causes ExpectPI to wait for output from the pty matching any
	 * of the expressions in ArrayList for a maximum of timeOut
	 * seconds (10 by default).
	 * @param pMatches A List of string expressions to watch for
	 * @param pTimeout How long (in milliseconds) to wait for a match before
	 * giving up and throwing an ExpectJException
	 * @return An index into ArrayList identifying which expression matched
	 * @throws ExpectJException
	 */
	public int expect(List pMatches, int pTimeout) throws ExpectJException
	{
		// convert to array
		ExpectJCase[] _list = new ExpectJCase [pMatches.size()];
		// The presized array lets toArray fill it in place. Every element must be an ExpectJCase,
		// or toArray throws ArrayStoreException.
		_list = (ExpectJCase[])pMatches.toArray(_list);
		return expect0(_list, pTimeout);
	}
	private native int expect0(ExpectJCase[] pMatches, int pTimeout) throws ExpectJException;
		
	
	public void close()
	{
		close0();
	}
	private native void close0();
	
	/**
	 * Always null in this implementation.
	 */
	public MatchInfo getMatchInfo()	{ return null;}
	
	/**
	 * The listener, chunking, idle and running methods are not supported here and always throw
	 * UnsupportedOperationException.
	 */
	public synchronized void addExpectJListener(IExpectJListener l)	
	{
        throw new UnsupportedOperationException("Sorry Native expect wrapper does not support listeners");
	}

	public synchronized void removeExpectJListener(IExpectJListener l)
	{
        throw new UnsupportedOperationException("Sorry Native expect wrapper does not support listeners");		
	}
    
    public void setChunkTermChar(char pChunkTerm)
    {
        throw new UnsupportedOperationException("Sorry Native expect does not support chunking");   
    }
    
	/**
	 * Starts the idle thread.  Without this call to "tickle the session" the underlying
	 * session associated to this instance may go idle, thus timeout.
	 */
	public void startIdle()
	{   
		throw new UnsupportedOperationException("startIdle() not supported in native implementation of Expect.");
	}
	
	/**
	 * Returns true if the underlying expect session is running.
	 */
	public boolean isRunning()
	{
		throw new UnsupportedOperationException("isRunning() not supported in native implementation of Expect.");
	}
	
}
