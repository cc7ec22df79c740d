package com.obviro.common.widget.components;

import java.io.Serializable;

/**
 * Layout constraints a style hands to the components drawn with it. The generated forms give
 * none, so the component keeps the constraints of its container.
 */
public class OWConstraintsInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
}
