package com.obviro.core.mediation.network;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
  This exception is thrown by the trace route classes.
 */
public class OWTraceRouteException extends OWException
                                   implements Serializable, IOWTraceRouteDefs {
     /**
     * Create a TraceRoute Exception.
     *
	 * @param pObj the object that throws the exception
     * @param pMsgNbr the message number that describes the exception
     * @param pSeverity how bad is this exception (critical?, error?)
     */
     public OWTraceRouteException(Object pObj, int pMsgNbr,
                                  int pSeverity) {
             // Every constructor passes OWTRACE_ROUTE_EXCEPTION_CATEGORY, so callers choose only
             // message number and severity. OWTraceRoute uses 1 for a library load failure and 2
             // for missing or unresolvable hosts, both with severity 3.
             super(pObj, OWTRACE_ROUTE_EXCEPTION_CATEGORY,
                   pMsgNbr, pSeverity);
     }

     /**
     * Create a TraceRoute Exception.
     *
	 * @param pObj the object that throws the exception
     * @param pMsgNbr the message number that describes the exception
     * @param pSeverity how bad is this exception (critical?, error?)
     * @param pParms any substitutable parameters associated with template
     */
     public OWTraceRouteException(Object pObj, int pMsgNbr,
                                  int pSeverity, String[] pParms) {
             // pParms carries the text substituted into the message, e.g. "no target host(s)
             // specified." or a lookup error message.
             super(pObj, OWTRACE_ROUTE_EXCEPTION_CATEGORY,
                   pMsgNbr, pSeverity, pParms);
     }

     /**
     * Create a TraceRoute Exception.
     *
     * @param pExp an exception that occurred during execution
	 * @param pObj the object that throws the exception
     * @param pMsgNbr the message number that describes the exception
     * @param pSeverity how bad is this exception (critical?, error?)
     * @param pParms any substitutable parameters associated with template
     */
     public OWTraceRouteException(Throwable pExp, Object pObj,
                                  int pMsgNbr, int pSeverity,
                                  String[] pParms) {
             // Keeps the underlying Throwable as the cause alongside the message number and
             // parameters.
             super(pExp, pObj, OWTRACE_ROUTE_EXCEPTION_CATEGORY,
                   pMsgNbr, pSeverity, pParms);
     }

     /**
     * Create a TraceRoute Exception.
     *
     * @param pExp an exception that occurred during execution
	 * @param pObj the object that throws the exception
     * @param pMsgNbr the message number that describes the exception
     * @param pSeverity how bad is this exception (critical?, error?)
     */
     public OWTraceRouteException(Throwable pExp, Object pObj,
                                  int pMsgNbr, int pSeverity) {
             super(pExp, pObj, OWTRACE_ROUTE_EXCEPTION_CATEGORY,
                   pMsgNbr, pSeverity);
     }

     /**
     * Create a TraceRoute Exception.
     *
     * @param pString the name of the object throwing the error
     * @param pMsgNbr the message number that describes the exception
     * @param pSeverity how bad is this exception (critical?, error?)
     */
     public OWTraceRouteException(String pString, int pMsgNbr,
                                  int pSeverity) {
       // Identifies the source by name instead of by object reference.
       super(pString, OWTRACE_ROUTE_EXCEPTION_CATEGORY, pMsgNbr, pSeverity);
     }
}
