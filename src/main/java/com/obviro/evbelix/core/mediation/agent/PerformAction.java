/*
 * Runs a command against a pooled MBean chosen by class name. The MBean is borrowed from
 * OWPooledMBeans, the cmd code picks the initialize, action or close call, and the result is
 * written back into the param set as its response. The MBean is then returned to the pool even
 * when the call fails.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.core.mediation.base.IOWMBean;
import com.obviro.core.mediation.base.OWMBeanException;
import com.obviro.core.mediation.jmx.OWPooledMBeans;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class PerformAction extends AbstractRule<PerformActionParamSet> 
        implements Serializable {
    private static Logger log4j = Logger.getLogger(PerformAction.class);

    public PerformAction() {
        super(PerformActionParamSet.class);
    }
    public void runRule(PerformActionParamSet pParamSet)
            throws Exception {
        IOWMBean mbean = null;
        String className = pParamSet.getMBeanClassName();
        try {
            mbean = OWPooledMBeans.getMBeanInstanceFromPool(className);
            // Any cmd other than 0, 1 or 2 leaves the response untouched, but the MBean is still
            // returned to the pool.
            int _cmd = pParamSet.getCmd();
            // 1 = action, 0 = initialize, 2 = close
            if (_cmd == 1) {
                pParamSet.setResponse(mbean.performAction(pParamSet.getRequest()));
            } else if (_cmd == 0) {
                pParamSet.setResponse(mbean.performInitialize(pParamSet.getRequest()));
            } else if (_cmd == 2) {
                pParamSet.setResponse(mbean.performClose(pParamSet.getRequest()));
            }
        } catch (OWMBeanException e) {
            // OWMBeanException passes through unchanged; any other exception is wrapped in one
            // with code 1004.
            throw e;
        } catch (Exception e) {
            throw new OWMBeanException(e, 1004);
        } finally {
            // mbean stays null when the pool lookup failed, so there is nothing to return. Errors
            // from returning it are only logged, so they never replace the outcome of the call.
            if (className != null && mbean != null) {
                try {
                    OWPooledMBeans.putMBeanInstanceToPool(className,
                                                           mbean);
                } catch (Exception e) {
                    log4j.error(e, e);
                }
            }
        }
    }
}
