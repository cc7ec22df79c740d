/*
 * Contract for looking up, storing and pattern-filtering regular-expression beans.
 */
package com.evbelix.ezmediation.regex;

import com.obviro.runtime.IOWBean;

import java.util.Collection;
import java.util.List;

public interface IOWRegExAPI
{
  public IOWBean findByKey(String pRegExKey) throws Exception;

  public List findByNameFilter(String pNameFilter) throws Exception;

  public void persist(IOWBean pRegEx) throws Exception;

  public List filterByMatch(String pText, Collection pPatterns) throws Exception;


}
