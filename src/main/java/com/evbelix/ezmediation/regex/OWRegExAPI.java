/*
 * Stores and queries regular-expression beans through a BOM client, and filters a collection of
 * them by whether each bean's Pattern property matches a text. Every query names the bean class in
 * REGEX_CLSNAME. getInstance returns a new object on each call, but all objects share one static
 * client.
 */
package com.evbelix.ezmediation.regex;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.runtime.IOWBean;

import gnu.regexp.RE;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class OWRegExAPI implements IOWRegExAPI
{
  private static final boolean debugOn = false;
  /**
   * Static, so one client serves every instance; getBOM creates it on first use.
   */
  private static IOWBOMClient bom = null;
  private static final String REGEX_CLSNAME = "evbelix.ezmediation.OWEZRegEx";

  private IOWBOMClient getBOM() throws Exception
  {
    if (null == bom)
      bom = new OWBOMOptimisticClient();

    return bom;
  }

  private OWRegExAPI()
  {
    super();
  }

  public static IOWRegExAPI getInstance()
  {
    return (IOWRegExAPI)new OWRegExAPI();
  }


  public IOWBean findByKey(String pRegExKey) throws Exception
  {
    OWBOMQueryByKey _qry = new OWBOMQueryByKey(REGEX_CLSNAME,pRegExKey);
    // The query's return object is cast straight to IOWBean.
    return (IOWBean)getBOM().getObject( _qry ).getRtnObject();
  }

  public List findByNameFilter(String pNameFilter) throws Exception
  {
    // The filter is matched against the Name attribute, and the result is cast to a List.
    OWBOMAttribValueOperator _avo = new OWBOMAttribValueOperator("Name",pNameFilter);
    OWBOMQueryByAttribs _qry = new OWBOMQueryByAttribs(REGEX_CLSNAME,_avo,true);
    List _l = (List)getBOM().getObjects( _qry ).getRtnObject();
    return _l;
  }

  /**
   * Both commits run whether or not the bean was already stored. Any exception from the fetch
   * other than OWBOMNotFoundException propagates before anything is committed.
   */
  public void persist(IOWBean pRegEx) throws Exception
  {
    IOWBOMClient _bom = getBOM();
    try
    {
      _bom.getObjectForUpdate( pRegEx );
    }
    // a bean not yet stored is committed as new
    catch (OWBOMNotFoundException _notFound){}
    _bom.commitObject(pRegEx);
    _bom.commitAll();
  }

  /**
   * Keeps the order of the source collection. Each element must be an IOWBean with a String
   * Pattern, otherwise the cast throws ClassCastException.
   */
  public List filterByMatch(String pText, Collection pRegExSrc) throws Exception
  {
    List _v = new Vector(pRegExSrc.size());
    IOWBean _regex = null;
    String _pattern = null;
    Iterator _it = pRegExSrc.iterator();
    while (_it.hasNext())
    {
      _regex = (IOWBean)_it.next();
      _pattern = (String)_regex.readProperty("Pattern");
      if (testPattern(pText,_pattern))
        _v.add(_regex);
    }

    return _v;
  }

  /**
   * Compiles the pattern on every call, and any match in the text counts. Any exception, such as
   * one from a pattern that does not compile, is printed and counts as no match, so that bean is
   * dropped from filterByMatch.
   */
  private boolean testPattern(String pText, String pPattern)
  {
    boolean _test = false;
    try
    {
      RE _re = new RE(pPattern, 8);
      _test = _re.getMatch( pText ) != null;
    }
    catch (Exception _e)
    {
      System.out.println(getClass().getName() + "::testPattern caught Exception:");
      _e.printStackTrace();
    }
    return _test;
  }
}
