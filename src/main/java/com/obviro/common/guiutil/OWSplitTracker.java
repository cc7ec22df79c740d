package com.obviro.common.guiutil;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JSplitPane;

/**
 * Keeps the divider of a split pane at the same proportion of its size when the pane is resized.
 * The proportion starts at the given value and follows the user when the divider is dragged.
 */
public class OWSplitTracker
{
  private JSplitPane splitPane;
  private double proportion;
  // set while this tracker moves the divider, so that move is not taken as the user's
  private boolean adjusting = false;

  /**
   * @param pSplitPane the split pane to track
   * @param pProportion the divider's place, 0.0 (top or left) to 1.0 (bottom or right)
   */
  public OWSplitTracker(JSplitPane pSplitPane, double pProportion)
  {
    splitPane = pSplitPane;
    proportion = pProportion;

    splitPane.addComponentListener(new ComponentAdapter()
    {
      public void componentResized(ComponentEvent pEvent)
      {
        placeDivider();
      }

      public void componentShown(ComponentEvent pEvent)
      {
        placeDivider();
      }
    });

    splitPane.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent pEvent)
      {
        int _size = getSize();
        if (!adjusting && _size > 0)
          proportion = ((Integer) pEvent.getNewValue()).doubleValue() / _size;
      }
    });
  }

  private int getSize()
  {
    return splitPane.getOrientation() == JSplitPane.VERTICAL_SPLIT ?
      splitPane.getHeight() - splitPane.getDividerSize() :
      splitPane.getWidth() - splitPane.getDividerSize();
  }

  private void placeDivider()
  {
    int _size = getSize();
    if (_size <= 0)
      return;
    adjusting = true;
    splitPane.setDividerLocation((int) (_size * proportion));
    adjusting = false;
  }
}
