package com.obviro.core.mediation.network;

/**
 * This interface defines other Constants for Traceroute and TraceLog 
 */
public interface IOWTraceRouteDefs {
  
  	/**
  	 * Default TTL (Time to Live) value. 
  	 */
	public static final int DEFAULT_TTL = 1;
	
	/** 
	 * Default echo packet size. 
	 */
	public static final int DEFAULT_PKT_SZ = 44;
	
	/** 
	 * Default number of retries. 
	 */
	public static final int DEFAULT_RETRIES = 4;
	
	/** 
	 * Default echo timeout value. 
	 */
	public static final int DEFAULT_TIMEOUT = 500;
	
	/** 
	 * Default delay between echo packets.  
	 */
	public static final int DEFAULT_DELAY = 0;  

  /**
   * This is the Package/Component/module ID used as the exception category
   * for traceroute.
   */
  public static final String OWTRACE_ROUTE_EXCEPTION_CATEGORY = 
		new String("com.obviro.core.mediation.network"); 
	
  /**
   * Constant for Trace route action.
   */
  public static final String OWTRACE_ROUTE_ACTION = "OWTRACE_ROUTE_ACTION";
	
  /** 
   * The Constant OWTRACE_ROUTE_MBEAN. 
   */
  public static final String OWTRACE_ROUTE_MBEAN = "OWTRACE_ROUTE_MBEAN";	
  
}
