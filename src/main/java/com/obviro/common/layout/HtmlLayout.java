package com.obviro.common.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A layout described like an HTML table:
 * <pre>
 * &lt;TABLE ROWS=2 COLS=2 VGAP=3&gt;
 *   &lt;TR&gt;&lt;TD HORZ=RIGHT hpad=3 COMPONENT=label&gt;&lt;TD HORZ=MAX COMPONENT=field&gt;
 *   &lt;TR&gt;&lt;TD COLSPAN=2 HORZ=RIGHT COMPONENT=buttons&gt;
 * &lt;/TABLE&gt;
 * </pre>
 * Components are added with the name their cell gives, as container.add("field", component).
 * A cell's HORZ (VERT) is LEFT, RIGHT or CENTER (TOP, BOTTOM, CENTER) to place the component at
 * its preferred size, FIT to stretch it over the cell, or MAX to stretch it and give its column
 * (row) the container's extra space. HGAP and VGAP on the table are the gaps between columns and
 * rows, HPAD and VPAD on a cell pad it on both sides. Tags and attributes are case-insensitive;
 * a cell without COMPONENT stays empty. The table itself is laid out by a GridBagLayout.
 */
public class HtmlLayout implements LayoutManager2
{
  private GridBagLayout gridBag = new GridBagLayout();
  // component name -> its cell's constraints
  private Map cells = new HashMap();

  public HtmlLayout(String pHtml)
  {
    parse(pHtml);
  }

  private void parse(String pHtml)
  {
    int _hgap = 2;
    int _vgap = 2;
    int _row = -1;
    int _col = 0;

    int _start = pHtml.indexOf('<');
    while (_start >= 0)
    {
      int _end = pHtml.indexOf('>', _start);
      if (_end < 0)
        break;
      StringTokenizer _st = new StringTokenizer(pHtml.substring(_start + 1, _end), " \t\r\n");
      String _tag = _st.hasMoreTokens() ? _st.nextToken().toUpperCase(Locale.ENGLISH) : "";
      Map _attrs = new HashMap();
      while (_st.hasMoreTokens())
      {
        String _attr = _st.nextToken();
        int _eq = _attr.indexOf('=');
        if (_eq > 0)
          _attrs.put(_attr.substring(0, _eq).toUpperCase(Locale.ENGLISH), unquote(_attr.substring(_eq + 1)));
      }

      if (_tag.equals("TABLE"))
      {
        _hgap = getInt(_attrs, "HGAP", _hgap);
        _vgap = getInt(_attrs, "VGAP", _vgap);
      }
      else if (_tag.equals("TR"))
      {
        _row++;
        _col = 0;
      }
      else if (_tag.equals("TD"))
      {
        if (_row < 0)
          _row = 0;
        GridBagConstraints _gbc = new GridBagConstraints();
        _gbc.gridx = _col;
        _gbc.gridy = _row;
        _gbc.gridwidth = getInt(_attrs, "COLSPAN", 1);
        _gbc.gridheight = getInt(_attrs, "ROWSPAN", 1);
        int _hpad = getInt(_attrs, "HPAD", 0);
        int _vpad = getInt(_attrs, "VPAD", 0);
        _gbc.insets = new Insets((_row > 0 ? _vgap : 0) + _vpad, (_col > 0 ? _hgap : 0) + _hpad, _vpad, _hpad);
        place(_gbc, (String) _attrs.get("HORZ"), (String) _attrs.get("VERT"));
        String _name = (String) _attrs.get("COMPONENT");
        if (_name != null)
          cells.put(_name, _gbc);
        _col += _gbc.gridwidth;
      }
      _start = pHtml.indexOf('<', _end);
    }
  }

  /**
   * Sets fill, weights and anchor from the cell's HORZ and VERT values.
   */
  private void place(GridBagConstraints pGbc, String pHorz, String pVert)
  {
    String _horz = pHorz == null ? "LEFT" : pHorz.toUpperCase(Locale.ENGLISH);
    String _vert = pVert == null ? "CENTER" : pVert.toUpperCase(Locale.ENGLISH);
    boolean _fillH = _horz.equals("FIT") || _horz.equals("MAX");
    boolean _fillV = _vert.equals("FIT") || _vert.equals("MAX");

    pGbc.weightx = _horz.equals("MAX") ? 1.0 : 0.0;
    pGbc.weighty = _vert.equals("MAX") ? 1.0 : 0.0;
    pGbc.fill = _fillH && _fillV ? GridBagConstraints.BOTH :
      _fillH ? GridBagConstraints.HORIZONTAL :
      _fillV ? GridBagConstraints.VERTICAL : GridBagConstraints.NONE;

    int _h = _horz.equals("RIGHT") ? 1 : _horz.equals("CENTER") ? 0 : _fillH ? 0 : -1;
    int _v = _vert.equals("BOTTOM") ? 1 : _vert.equals("TOP") ? -1 : 0;
    int[][] _anchors = {
      {GridBagConstraints.NORTHWEST, GridBagConstraints.NORTH, GridBagConstraints.NORTHEAST},
      {GridBagConstraints.WEST, GridBagConstraints.CENTER, GridBagConstraints.EAST},
      {GridBagConstraints.SOUTHWEST, GridBagConstraints.SOUTH, GridBagConstraints.SOUTHEAST}};
    pGbc.anchor = _anchors[_v + 1][_h + 1];
  }

  private static String unquote(String pValue)
  {
    if (pValue.length() >= 2 && (pValue.startsWith("\"") || pValue.startsWith("'")))
      return pValue.substring(1, pValue.length() - 1);
    return pValue;
  }

  private static int getInt(Map pAttrs, String pName, int pDefault)
  {
    String _value = (String) pAttrs.get(pName);
    if (_value == null)
      return pDefault;
    try
    {
      return Integer.parseInt(_value);
    }
    catch (NumberFormatException _e)
    {
      return pDefault;
    }
  }

  // LayoutManager2

  public void addLayoutComponent(String pName, Component pComp)
  {
    GridBagConstraints _gbc = (GridBagConstraints) cells.get(pName);
    gridBag.setConstraints(pComp, _gbc != null ? _gbc : new GridBagConstraints());
  }

  public void addLayoutComponent(Component pComp, Object pConstraints)
  {
    if (pConstraints instanceof String)
      addLayoutComponent((String) pConstraints, pComp);
    else
      gridBag.addLayoutComponent(pComp, pConstraints);
  }

  public void removeLayoutComponent(Component pComp)
  {
    gridBag.removeLayoutComponent(pComp);
  }

  public Dimension preferredLayoutSize(Container pParent)
  {
    return gridBag.preferredLayoutSize(pParent);
  }

  public Dimension minimumLayoutSize(Container pParent)
  {
    return gridBag.minimumLayoutSize(pParent);
  }

  public Dimension maximumLayoutSize(Container pParent)
  {
    return gridBag.maximumLayoutSize(pParent);
  }

  public float getLayoutAlignmentX(Container pParent)
  {
    return gridBag.getLayoutAlignmentX(pParent);
  }

  public float getLayoutAlignmentY(Container pParent)
  {
    return gridBag.getLayoutAlignmentY(pParent);
  }

  public void invalidateLayout(Container pParent)
  {
    gridBag.invalidateLayout(pParent);
  }

  public void layoutContainer(Container pParent)
  {
    gridBag.layoutContainer(pParent);
  }
}
