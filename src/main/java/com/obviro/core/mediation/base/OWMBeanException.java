package com.obviro.core.mediation.base;

import com.obviro.common.exception.IOWExceptionDefs;
import com.obviro.common.exception.OWUserException;

import java.util.Collection;

public class OWMBeanException extends OWUserException implements IOWMBeanDefs, IOWExceptionDefs {

   /**
    * Null unless setExceptionVector is called, as executeRequest does for exceptions reported in a
    * response.
    */
   Collection exceptions = null;

   /**
     *  Constructs this object for the given object and error number.
     *
     * @param  pObj      the object the error relates to
     * @param  pErrNum   the error number
     * @param  pParm     message parameter
     */

   public OWMBeanException(Object pObj, int pErrNum, String pParm)
   {
      // The short constructors always use the "com.obviro.mediation.ejb" category and severity 2.
      super(pObj, "com.obviro.mediation.ejb", pErrNum, 2, new String[] { pParm });
   }

   /**
     *  Constructs this object with a reference to another exception.
     *
     * @param  pEx       the causing exception
     * @param  pErrNum   the error number
     */

   public OWMBeanException(Throwable pEx, int pErrNum)
   {
      super(pEx, "com.obviro.mediation.ejb", pErrNum, 2, new String[] {});
   }

   /**
     *  Constructs this object with a reference to another exception.
     *
     * @param  pEx       the causing exception
     * @param  pErrNum   the error number
     * @param  pParms    message parameters
     */

   public OWMBeanException(Throwable pEx, int pErrNum, String[] pParms)
   {
      super(pEx, "com.obviro.mediation.ejb", pErrNum, 2, pParms);
   }

   public OWMBeanException(Throwable pTh, Object pObj, int pErrNum, String pParm)
   {
      super(pTh, pObj, "com.obviro.mediation.ejb", pErrNum, 2, new String[] { pParm });
   }

   public OWMBeanException(Exception pEx, Object pObj, int pMsg, int pSeverity, String pString)
   {
      super(pEx, pObj, "com.obviro.mediation.ejb", pMsg, pSeverity, new String[] { pString });
   }

   public OWMBeanException(Exception pEx, Object pObj, String pCat, int pMsg, int pSeverity, String[] pString)
   {
      super(pEx, pObj, pCat, pMsg, pSeverity, pString);
   }

   /**
    * Passes null as the causing exception, so only the related object is recorded.
    */
   public OWMBeanException(Object pObj, String pCat, int pMsg, int pSeverity, String[] pString)
   {
      super(null, pObj, pCat, pMsg, pSeverity, pString);
   }

   public OWMBeanException(Throwable pExc, String pCat, int pMsg, int pSeverity)
   {
      super(pExc, pCat, pMsg, pSeverity);
   }

   public OWMBeanException(Object pObj, String pCat, int pMsg, int pSeverity)
   {
      super(pObj, pCat, pMsg, pSeverity);
   }

   public OWMBeanException(Throwable pExc, Object pObj, String pCat, int pMsg, int pSeverity)
   {
      super(pExc, pObj, pCat, pMsg, pSeverity);
   }

   public void setExceptionVector(Collection pColl)
   {
      // Stores the given collection as is, so later changes to it show through getExceptionVector.
      exceptions = pColl;
   }

   public Collection getExceptionVector()
   {
      return exceptions;
   }

}
