package com.obviro.core.mediation.network;

import com.obviro.core.mediation.agent.IOWResponseStatus;
import com.obviro.core.mediation.agent.OWResponseStatus;

/**
 * This is the IOWResponseStatus for the Execution of a Network operation. If an
 * exception is given, it is included in this status info.
 *  
 * @see IOWResponseStatus
 * @see OWResponseStatus
 */
public class OWNetworkUtilsResponseStatus extends OWResponseStatus
  implements IOWResponseStatus
{
  private String message = null;
  
  private int errorIdx = 0;

  public OWNetworkUtilsResponseStatus( Throwable pExp ) {
  	
	this( pExp, null );
  }	// end OWNetworkUtilsResponseStatus()

  public OWNetworkUtilsResponseStatus( String pMsg ) {
  	
	this( null, pMsg );
  }	// end OWNetworkUtilsResponseStatus()

  public OWNetworkUtilsResponseStatus( String pMsg, int pIdx ) {
  	
	this( null, pMsg, pIdx );
  }	// end OWNetworkUtilsResponseStatus()

  public OWNetworkUtilsResponseStatus( Throwable pExp, String pMsg ) {

	this( pExp, pMsg, 0 );	  
  }	// end OWNetworkUtilsResponseStatus()
  
  /**
   * All constructors end here. The error index defaults to 0 and the message may be null. An
   * exception is only recorded when one is passed.
   */
  public OWNetworkUtilsResponseStatus( Throwable pExp, String pMsg, int pIdx ) {
  	
	message = pMsg;
    errorIdx = pIdx;

    if ( pExp != null ) {
    	addException( pExp );
	}	// end if an exception was passed
  	
  }	// end OWNetworkUtilsResponseStatus()

  public String getErrorMsg() {
  	return( message );
  }	// end getErrorMsg()

  public int getErrorIndex() {
  	return( errorIdx );
  }	// end getErrorIndex()
  

/**
   * setErrorMsg.
   * 
   * Sets the error message.
   * 
   * @param pErrorMsg
   *            Error message.
   */
  public void setErrorMsg(String pErrorMsg) {
    message = pErrorMsg;
  } // end setErrorMsg()

  /**
   * setErrorIndex.
   * 
   * Set the error index
   * 
   * @param pErroridx
   *            Error index.
   */
  public void setErrorIndex(int pErroridx) {
    errorIdx = pErroridx;
  } // end setErrorIndex()

}	// end OWNetworkUtilsResponseStatus()
