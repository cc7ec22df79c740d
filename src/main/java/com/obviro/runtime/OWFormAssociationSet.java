package com.obviro.runtime;

import java.io.Serializable;

/**
 * The forms a form is associated with. The generated forms have none.
 */
public class OWFormAssociationSet implements Serializable
{
  private static final long serialVersionUID = 1L;
}
