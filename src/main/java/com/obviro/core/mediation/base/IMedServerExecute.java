package com.obviro.core.mediation.base;

import java.io.Serializable;

/**
  * Interface that defines an object that may define
  * an execution strategy.  It may also be placed
  * directly on any object that has the "execute" method.
  */
public interface IMedServerExecute extends java.io.Serializable
{

    /**
      * The defined execution strategy that may run as the result
      * of a route operation
      */
    public void execute();

}
