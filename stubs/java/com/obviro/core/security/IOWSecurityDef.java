/*
 * Stand-in for the security service's definitions (com.obviro.core.security.IOWSecurityDef), which
 * are not part of this project.
 */
package com.obviro.core.security;

import java.security.Principal;

import com.obviro.extensions.OWUserPrincipal;

public interface IOWSecurityDef
{
  /**
   * The system user, under whose name the servers do their own work.
   */
  public static final Principal EVBELIX_SYSTEM_USER_PRINCIPAL = new OWUserPrincipal("OWSystem");
}
