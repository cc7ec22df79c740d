package com.obviro.expectj;

public interface IExpectJTypeDefs
{
	/**
	 * Native vs. nonnative expect implementations
	 */
	public static final int NONATIVE = 1;
	/**
	 * ExpectJFactory switches on these two values, and any other type makes it return null.
	 */
	public static final int NATIVE = 2;
    
    public static final int DEFAULT_TIMEOUT_SEC = 10000;
    
    // These are just resonse codes used by expect.c
    public static final int EXP_EOF = -11;
    /**
     * ExpectJCase also stores EXP_EOF and EXP_TIMEOUT as the response of its defined-event cases.
     */
    public static final int EXP_TIMEOUT = -2;
    public static final int EXP_END = 0;   /* default expectation type */
    
    /* expectation types */
    public static final int EXP_GLOB = 1;
    public static final int EXP_EXACT = 2;
    public static final int EXP_REGEXP = 3;
    public static final int EXP_COMPILED = 4;
    public static final int EXP_NULL = 5;
    
    /* end expectation types */
    
    /* any undefined combinations of flags are reserved for future use */
    public static final int EXP_MATCH_END_CHARS   = 10;
    /* flags specific to the exp_match functions */ 
    public static final int EXP_NO_TRIM_FLAG = 1<<4;
    /**
     * Flags are single bits (1<<4 = 16, 1<<5 = 32, 1<<10 = 1024), so they can be combined with |
     * without overlapping.
     */
    public static final int EXP_EXIT_ON_MATCH_FLAG = 1<<5;
    
    /**
     * The "C" expect switch for keeping the session alive
     */
    public static final int EXP_TICKLE_IDLE_SESSION_FLAG = 1<<10;
    
}
