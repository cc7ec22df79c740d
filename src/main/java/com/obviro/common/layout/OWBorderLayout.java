package com.obviro.common.layout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

/**
 * Border layout that takes OWBorderConstraints as well as the plain position names.
 */
public class OWBorderLayout extends BorderLayout
{
  private static final long serialVersionUID = 1L;

  public void addLayoutComponent(Component pComp, Object pConstraints)
  {
    if (pConstraints instanceof OWBorderConstraints)
    {
      OWBorderConstraints _constraints = (OWBorderConstraints)pConstraints;
      if (!_constraints.useDefaultSize)
      {
        pComp.setPreferredSize(new Dimension(_constraints.preferredWidth, _constraints.preferredHeight));
      }
      super.addLayoutComponent(pComp, _constraints.position);
    }
    else
    {
      super.addLayoutComponent(pComp, pConstraints);
    }
  }
}
