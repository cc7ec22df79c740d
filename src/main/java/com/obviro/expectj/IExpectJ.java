package com.obviro.expectj;

import java.util.List;

/**
 * A session with a spawned process that can be sent text and waited on for patterns.
 * Implementations may throw UnsupportedOperationException from the optional methods; ExpectJNative
 * does so for listeners, chunking, startIdle and isRunning, and returns null from getMatchInfo.
 */
public interface IExpectJ
{
	/**
	 * Set the timeout (seconds)
	 * @param timeout The maximum number of seconds the expect waits for a pattern
	 */
	public void setTimeout(int timeout);
	
	/**
	 * Returns the value last given to setTimeout, which the expect overloads without a timeout
	 * argument use.
	 */
	public int getTimeout();
	
	/**
	 * Causes ExpectPI to wait for output from the pty matching the
	 * given case for a maximum of timeOut
	 * seconds (10 by default).
	 * @param pMatch The case to watch for
	 * @return An index identifying which expression matched
	 * @throws ExpectJException
	 */
	public int expect(ExpectJCase pMatch) throws ExpectJException;
    
    /**
     * Causes ExpectPI to wait (with passed in timeout) for 
     * the given case.
     * @param pMatch The case to watch for
     * @param pTimeout How long (in milliseconds) to wait for a match before
     * giving up and returing the EXP_TIMEOUT case
     * @return An index identifying which expression matched
     * @throws ExpectJException
     */
    public int expect(ExpectJCase pMatch, int pTimeout) throws ExpectJException;
	
	/**
	 * Causes ExpectPI to wait for output from the pty matching any
	 * of the expressions in ArrayList for a maximum of timeOut
	 * seconds (10 by default).
	 * @param pMatches A List of string expressions to watch for
	 * @return An index into ArrayList identifying which expression matched
	 * @throws ExpectJException
	 */
	public int expect(List pMatches) throws ExpectJException;
	
	/**
	 * Send the string to the expect process (tty)
	 * @param pMsg The message to send
	 * @throws ExpectJException
	 */
	public void send(String pMsg) throws ExpectJException;
	
	/**
	 * Sends the string and a line terminator to the expect process (tty)
	 * @param pMsg The message to send
	 * @throws ExpectJException
	 */
	public void sendln(String pMsg) throws ExpectJException;
	
	/**
	 * Sends the string and a line terminator to the expect process (tty)
     * Deprecated: Please use sendln instead, I want to keep this
     * interface similar to other implementations
	 * @param pMsg The message to send
	 * @throws ExpectJException
	 */
	public void sendCR(String pMsg) throws ExpectJException;
	
	/**
	 * Causes ExpectPI to wait (with passed in timeout) for 
	 * the expressions in ArrayList for a maximum of timeOut
	 * seconds (10 by default).
	 * @param pMatches A List of string expressions to watch for
	 * @param pTimeout How long (in milliseconds) to wait for a match before
	 * giving up and returing the EXP_TIMEOUT case
	 * @return An index into ArrayList identifying which expression matched
	 * @throws ExpectJException
	 */
	public int expect(List pMatches, int pTimeout) throws ExpectJException;

    /**
     * Idle yet responsive timer loop. While you can apply this to any implementation
     * of IExpectJ, obviously if you're using a native command line (ie expect using SSH) 
     * then the command line is what may idle. If you're using java RSA (or some ssh protocol
     * then the connection may idle. The latter is commonly done by companies that want to open
     * a persistant object defining an ssh connection, but not allocate any interactive sessions.
     * This in effect will be a timer that a developer can set up once (you can also set up multiple
     * timers, one for each stream that you open and the timers can send different stuff although not
     * recommended that you do that. This runs in a loop in another thread and every X seconds
     * it performs a pre defined action. The current implementation is to do a send("\r") or
     * to send a CR. This is a filler type of action, ie nothing meaningful that 
     * shouldnt show up in a stream etc.
     */
    public void startIdle();
	
    /**
	 * Probably not going to be accessed by other implementations of this interface. Only
	 * useful (and what ExpectJ uses) watches a list of object instances where each instance
	 * registers for a particular ExpectCase event and then performs some action. This pattern
	 * will replace the matchInfo getter method.
	 * @param l
	 */
	public void addExpectJListener(IExpectJListener l);

    /**
	 * See above
	 * @param l
	 */
	public void removeExpectJListener(IExpectJListener l);
	
	/**
	 * Ends the session; ExpectJNative passes this straight to its native close.
	 */
	public void close();
	
    /**
     * Sets this implementation of IExpectJ to utilize chunk level processing
     * of inbound stream data and chunks to be divided by the "pChunkTerm" character
     * Note this method should only be called with the enableChunkingOnSession()
     * method.
     * @param pChunkTerm A <b>streaming</b> terminator that will define a chunk
     * boundary. (while chunks can differ dynamically, our implementation assumes 
     * they're always of the same size)
     */
    public void setChunkTermChar(char pChunkTerm);
	
	// TODO Make matches be defined by listeners
	public MatchInfo getMatchInfo();
    
    /**
     * Determine whether the process this represents is still running
     */
    public boolean isRunning();
}
