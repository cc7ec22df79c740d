package com.obviro.evbelix.core.mediation.agent;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.core.servlet.OWServletWebData;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

/**
 * The browser path of the Mediation Server Utility, as a servlet would drive it: logon, then a
 * request after logoff ends the session and sends the browser to its home page.
 */
class MedServerMgrWEBGUITest
{
  @Test
  void requestAfterLogoffEndsTheSession() throws Exception
  {
    final boolean[] _invalidated = new boolean[1];
    final HttpSession _session = (HttpSession)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {HttpSession.class}, (pProxy, pMethod, pArgs) -> {
        if (pMethod.getName().equals("getAttribute"))
        {
          return "homePage".equals(pArgs[0]) ? "portal/index.jsp" : null;
        }
        _invalidated[0] |= pMethod.getName().equals("invalidate");
        return null;
      });
    HttpServletRequest _request = (HttpServletRequest)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {HttpServletRequest.class}, (pProxy, pMethod, pArgs) -> pMethod.getName().equals("getSession") ? _session : null);

    MedServerMgrWEBGUI _app = new MedServerMgrWEBGUI();
    _app.run(new String[0]);
    assertNotNull(_app.getSecurityHelper());
    _app.logoff();

    StringWriter _page = new StringWriter();
    _app.processWebDataForXSL(new OWServletWebData(_request), new PrintWriter(_page, true));
    assertTrue(_invalidated[0]);
    assertTrue(_page.toString().contains("document.closeForm.action='/portal/index.jsp'"), _page.toString());
  }
}
