package com.obviro.core.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * One browser request as the servlet hands it to a web application.
 */
public class OWServletWebData
{
  private HttpServletRequest request;

  public OWServletWebData(HttpServletRequest pRequest)
  {
    request = pRequest;
  }

  public HttpSession getSessionObject()
  {
    return request.getSession();
  }
}
