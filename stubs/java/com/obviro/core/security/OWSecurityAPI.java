/*
 * Stand-in for the security (sign-in) service (com.obviro.core.security.OWSecurityAPI), which is
 * not part of this project. There is no sign-in here: the caller is the subject of the current
 * access control context if it has one, else the system user.
 */
package com.obviro.core.security;

import java.security.AccessController;
import java.security.Principal;
import java.util.Iterator;

import javax.security.auth.Subject;

public class OWSecurityAPI
{
  public Subject getSubject()
  {
    Subject _subject = Subject.getSubject(AccessController.getContext());
    if (_subject == null || _subject.getPrincipals().isEmpty())
    {
      _subject = new Subject();
      _subject.getPrincipals().add(IOWSecurityDef.EVBELIX_SYSTEM_USER_PRINCIPAL);
    }
    return _subject;
  }

  public String getUserName()
  {
    Iterator _it = getSubject().getPrincipals().iterator();
    return ((Principal) _it.next()).getName();
  }
}
