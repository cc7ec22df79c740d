package com.obviro.common.guiutil;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JSplitPane;

/**
 * Keeps the divider of a split pane at a proportion of its size: the divider is placed there when
 * the pane first gets its size, and a resize shares the change in size out in that proportion.
 */
public class OWSplitTracker
{
  private JSplitPane splitPane;
  private double proportion;
  private boolean placed = false;

  /**
   * @param pSplitPane the split pane to track
   * @param pProportion the divider's place, 0.0 (top or left) to 1.0 (bottom or right)
   */
  public OWSplitTracker(JSplitPane pSplitPane, double pProportion)
  {
    splitPane = pSplitPane;
    proportion = pProportion;
    splitPane.setResizeWeight(pProportion);

    splitPane.addComponentListener(new ComponentAdapter()
    {
      public void componentResized(ComponentEvent pEvent)
      {
        if (!placed && splitPane.getWidth() > 0 && splitPane.getHeight() > 0)
        {
          placed = true;
          splitPane.setDividerLocation(proportion);
        }
      }
    });
  }
}
