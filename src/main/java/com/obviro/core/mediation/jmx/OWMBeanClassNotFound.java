/*
 * Defines an OWMBeanException subtype with no state of its own. The pool throws it when given a
 * null or empty class name. The constructors forward to the matching parent constructors, so
 * message lookup, cause chaining and levels behave as in OWMBeanException.
 */
package com.obviro.core.mediation.jmx;

import com.obviro.core.mediation.base.OWMBeanException;

public class OWMBeanClassNotFound extends OWMBeanException
{

    /**
     * Constructor 
     */
    public OWMBeanClassNotFound(Object pThisClass, int pErrNum, String pParm)
    {
        super(pThisClass, pErrNum, pParm);
    }
     
    /**
     * Constructor 
     */
    public OWMBeanClassNotFound(Throwable pThrw, int pErrNum)
    {
        super(pThrw, pErrNum);
    }
     
    /**
     * Constructor 
     */
    public OWMBeanClassNotFound(Throwable pThrw, Object pThisClass, int pErrNum, String pParm)
    {
        super(pThrw, pThisClass, pErrNum, pParm);
    }
     
    public OWMBeanClassNotFound(Exception e, Object object, int messNum,
            int level, String errString) {
        super(e, object, messNum, level, errString);
    }

    public OWMBeanClassNotFound(Exception e, Object object, String catName,
            int messName2, int level, String[] args) {
        super(e, object, catName, messName2, level, args);
    }

    /**
     * Supplies null as the cause so it can reuse the parent constructor that takes a cause,
     * object, category, message number, level and arguments.
     */
    public OWMBeanClassNotFound(Object object, String catName,
            int messName2, int level, String[] args) {
        super(null, object, catName, messName2, level, args);
    }

    public OWMBeanClassNotFound(Throwable e, String catName,
            int messName2, int level) {
        super(e,  catName, messName2, level);
    }

    public OWMBeanClassNotFound(Object object, String catName,
            int messName, int level) {
        super(object,  catName, messName, level);
    }

    public OWMBeanClassNotFound(Throwable e, Object object,
             String catName, int messName, int level) {
        super(e, object, catName, messName, level);
    }

}
