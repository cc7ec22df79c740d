package com.obviro.common.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Grid of fixed row heights and column widths. The space a container has beyond the fixed sizes
 * (or lacks) is shared evenly by the rows and columns added with pStretch true.
 */
public class OWGridLayout implements LayoutManager2
{
  private List<Double> rowSizes = new ArrayList<Double>();
  private List<Boolean> rowStretch = new ArrayList<Boolean>();
  private List<Double> columnSizes = new ArrayList<Double>();
  private List<Boolean> columnStretch = new ArrayList<Boolean>();
  private Map<Component, OWGridConstraints> constraints = new HashMap<Component, OWGridConstraints>();

  public void addRow(Double pSize, boolean pStretch)
  {
    rowSizes.add(pSize);
    rowStretch.add(pStretch);
  }

  public void addColumn(Double pSize, boolean pStretch)
  {
    columnSizes.add(pSize);
    columnStretch.add(pStretch);
  }

  public void addLayoutComponent(Component pComp, Object pConstraints)
  {
    if (pConstraints instanceof OWGridConstraints)
    {
      constraints.put(pComp, (OWGridConstraints)pConstraints);
    }
  }

  public void addLayoutComponent(String pName, Component pComp)
  {
  }

  public void removeLayoutComponent(Component pComp)
  {
    constraints.remove(pComp);
  }

  public Dimension preferredLayoutSize(Container pParent)
  {
    Insets _insets = pParent.getInsets();
    return new Dimension((int)sum(columnSizes) + _insets.left + _insets.right,
      (int)sum(rowSizes) + _insets.top + _insets.bottom);
  }

  public Dimension minimumLayoutSize(Container pParent)
  {
    return preferredLayoutSize(pParent);
  }

  public Dimension maximumLayoutSize(Container pParent)
  {
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public float getLayoutAlignmentX(Container pParent)
  {
    return 0f;
  }

  public float getLayoutAlignmentY(Container pParent)
  {
    return 0f;
  }

  public void invalidateLayout(Container pParent)
  {
  }

  public void layoutContainer(Container pParent)
  {
    Insets _insets = pParent.getInsets();
    int[] _x = offsets(columnSizes, columnStretch, pParent.getWidth() - _insets.left - _insets.right, _insets.left);
    int[] _y = offsets(rowSizes, rowStretch, pParent.getHeight() - _insets.top - _insets.bottom, _insets.top);

    Component[] _comps = pParent.getComponents();
    for (int i = 0; i < _comps.length; i++)
    {
      OWGridConstraints _c = constraints.get(_comps[i]);
      if (_c == null)
      {
        continue;
      }
      int _col = Math.max(1, Math.min(_c.column, columnSizes.size()));
      int _row = Math.max(1, Math.min(_c.row, rowSizes.size()));
      int _colEnd = Math.min(_col - 1 + Math.max(1, _c.colspan), columnSizes.size());
      int _rowEnd = Math.min(_row - 1 + Math.max(1, _c.rowspan), rowSizes.size());

      int _left = _x[_col - 1] + _c.insets.left;
      int _top = _y[_row - 1] + _c.insets.top;
      int _width = _x[_colEnd] - _x[_col - 1] - _c.insets.left - _c.insets.right;
      int _height = _y[_rowEnd] - _y[_row - 1] - _c.insets.top - _c.insets.bottom;

      if (_c.fill == 0)
      {
        Dimension _pref = _comps[i].getPreferredSize();
        _width = Math.min(_width, _pref.width);
        _height = Math.min(_height, _pref.height);
      }
      _comps[i].setBounds(_left, _top, Math.max(0, _width), Math.max(0, _height));
    }
  }

  /**
   * @return the start of every track and, last, the end of the grid
   */
  private int[] offsets(List<Double> pSizes, List<Boolean> pStretch, int pAvailable, int pStart)
  {
    int _stretchCount = 0;
    for (Boolean _s : pStretch)
    {
      if (_s.booleanValue())
      {
        _stretchCount++;
      }
    }
    double _extra = (_stretchCount > 0) ? (pAvailable - sum(pSizes)) / _stretchCount : 0;

    int[] _rtn = new int[pSizes.size() + 1];
    double _pos = pStart;
    for (int i = 0; i < pSizes.size(); i++)
    {
      _rtn[i] = (int)Math.round(_pos);
      double _size = pSizes.get(i).doubleValue();
      if (pStretch.get(i).booleanValue())
      {
        _size = Math.max(0, _size + _extra);
      }
      _pos += _size;
    }
    _rtn[pSizes.size()] = (int)Math.round(_pos);
    return _rtn;
  }

  private double sum(List<Double> pSizes)
  {
    double _sum = 0;
    for (Double _d : pSizes)
    {
      _sum += _d.doubleValue();
    }
    return _sum;
  }
}
