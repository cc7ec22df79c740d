package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import org.apache.log4j.Logger;

/**
 * Data widget of a generated form. View type 2 shows the model as a menu bar, whose items fire
 * the onAction trigger of their style; view type 6 shows it as a table, one row per child of the
 * root and one cell per child of a row, under the column header model's nodes.
 */
public class OWGDataWidget extends JPanel implements IOWGDataWidget
{
  private static final long serialVersionUID = 1L;

  private static Logger log4j = Logger.getLogger(OWGDataWidget.class);

  public static final int MENU_VIEW = 2;
  public static final int TABLE_VIEW = 6;

  private OWExplorerModel model = new OWExplorerModel();
  private OWExplorerTableModel columnHeaderModel = new OWExplorerTableModel(1);
  private OWExplorerTableModel rowHeaderModel = new OWExplorerTableModel(2);
  private int viewType = 0;
  private boolean autoRefresh = false;
  private String onMouseClick = "";
  private String onMouseDoubleClick = "";
  private String onMousePopup = "";
  private int sort = 0;
  private int autoResizeMode = JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS;
  private int selectionMode = 0;
  private int cellHeightSpacing = 1;
  private int cellWidthSpacing = 1;
  private boolean rowSelectionAllowed = true;
  private boolean colSelectionAllowed = false;
  private int horizontalAlignment = JLabel.LEFT;
  private int scrollToRow = -1;
  private Color selectionBackground = null;
  private Color selectionForeground = null;
  private Color linesColor = null;
  private boolean floatable;
  private int clip;
  private int lines;
  private int viewCount;
  private int orientation;
  private int stretch;
  private int autoToolTipPolicy;
  private int verticalAlignment;
  private int tabIndex;
  private boolean allowDrag;
  private boolean allowDrop;

  private JTable table = null;
  private List<IOWExplorerNodeContainer> rows = new ArrayList<IOWExplorerNodeContainer>();

  public OWGDataWidget()
  {
    super(new BorderLayout());
  }

  public void setModel(OWExplorerModel pModel)
  {
    model = pModel;
    autoRefresh();
  }

  public void setColumnHeaderModel(OWExplorerTableModel pModel)
  {
    columnHeaderModel = pModel;
    autoRefresh();
  }

  public void setRowHeaderModel(OWExplorerTableModel pModel)
  {
    rowHeaderModel = pModel;
  }

  public void setViewType(int pViewType)
  {
    viewType = pViewType;
    autoRefresh();
  }

  public void setAutoRefresh(boolean pAutoRefresh)
  {
    autoRefresh = pAutoRefresh;
  }

  private void autoRefresh()
  {
    if (autoRefresh)
    {
      refresh();
    }
  }

  public IOWExplorerNodeContainer getRoot()
  {
    return model.getRoot();
  }

  public void clearNodes()
  {
    model.clearNodes();
  }

  /**
   * Builds the view again from the models.
   */
  public void refresh()
  {
    if (!SwingUtilities.isEventDispatchThread())
    {
      try
      {
        SwingUtilities.invokeAndWait(new Runnable()
        {
          public void run()
          {
            refresh();
          }
        });
      }
      catch (Exception _e)
      {
        log4j.error("Failed to refresh " + getName(), _e);
      }
      return;
    }
    removeAll();
    table = null;
    if (viewType == MENU_VIEW)
    {
      add(createMenuBar(), BorderLayout.CENTER);
    }
    else if (viewType == TABLE_VIEW)
    {
      add(new JScrollPane(createTable()), BorderLayout.CENTER);
    }
    revalidate();
    repaint();
  }

  /**
   * The rows selected in the table view, in model order; none in the other views.
   */
  public IOWExplorerNodeContainer[] getSelectedRowNodeContainers()
  {
    if (table == null)
    {
      return new IOWExplorerNodeContainer[0];
    }
    int[] _selected = table.getSelectedRows();
    IOWExplorerNodeContainer[] _rtn = new IOWExplorerNodeContainer[_selected.length];
    for (int i = 0; i < _selected.length; i++)
    {
      _rtn[i] = rows.get(table.convertRowIndexToModel(_selected[i]));
    }
    return _rtn;
  }

  private JMenuBar createMenuBar()
  {
    JMenuBar _bar = new JMenuBar();
    _bar.setOpaque(isOpaque());
    _bar.setBackground(getBackground());
    for (IOWExplorerNodeContainer _top : model.getRoot().getChildren())
    {
      JMenu _menu = new JMenu(_top.getNode().getText());
      applyStyle(_menu, model.getStyle(_top.getNode().getStyleID()));
      for (IOWExplorerNodeContainer _item : _top.getChildren())
      {
        final OWExplorerStyleInfo _style = model.getStyle(_item.getNode().getStyleID());
        JMenuItem _menuItem = new JMenuItem(_item.getNode().getText());
        applyStyle(_menuItem, _style);
        if (_style != null)
        {
          _menuItem.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent pEvent)
            {
              fireTrigger(_style.getOnAction());
            }
          });
        }
        _menu.add(_menuItem);
      }
      _bar.add(_menu);
    }
    return _bar;
  }

  private void applyStyle(JMenuItem pItem, OWExplorerStyleInfo pStyle)
  {
    if (pStyle == null)
    {
      return;
    }
    if (pStyle.getMnemonic() != 0)
    {
      pItem.setMnemonic(pStyle.getMnemonic());
    }
    if (pStyle.getFont() != null)
    {
      pItem.setFont(pStyle.getFont());
    }
    if (pStyle.getForeground() != null)
    {
      pItem.setForeground(pStyle.getForeground());
    }
    if (pStyle.getBackground() != null)
    {
      pItem.setBackground(pStyle.getBackground());
    }
    pItem.setEnabled(pStyle.isEnabled());
    pItem.setVisible(pStyle.isVisible());
  }

  private JTable createTable()
  {
    rows = new ArrayList<IOWExplorerNodeContainer>(model.getRoot().getChildren());
    final Vector<IOWExplorerNodeContainer> _columns = columnHeaderModel.getRoot().getChildren();

    table = new JTable(new AbstractTableModel()
    {
      private static final long serialVersionUID = 1L;

      public int getRowCount()
      {
        return rows.size();
      }

      public int getColumnCount()
      {
        return _columns.size();
      }

      public String getColumnName(int pColumn)
      {
        return _columns.get(pColumn).getNode().getText();
      }

      public Object getValueAt(int pRow, int pColumn)
      {
        Vector<IOWExplorerNodeContainer> _cells = rows.get(pRow).getChildren();
        return (pColumn < _cells.size()) ? _cells.get(pColumn).getNode().getText() : "";
      }
    });
    table.setAutoCreateRowSorter(sort != 0);
    table.setAutoResizeMode(autoResizeMode);
    table.setSelectionMode(selectionMode);
    table.setRowSelectionAllowed(rowSelectionAllowed);
    table.setColumnSelectionAllowed(colSelectionAllowed);
    table.setIntercellSpacing(new Dimension(cellWidthSpacing, cellHeightSpacing));
    table.setFont(getFont());
    table.setForeground(getForeground());
    if (selectionBackground != null)
    {
      table.setSelectionBackground(selectionBackground);
    }
    if (selectionForeground != null)
    {
      table.setSelectionForeground(selectionForeground);
    }
    if (linesColor != null)
    {
      table.setGridColor(linesColor);
    }
    DefaultTableCellRenderer _cellRenderer = new DefaultTableCellRenderer();
    _cellRenderer.setHorizontalAlignment(horizontalAlignment);
    table.setDefaultRenderer(Object.class, _cellRenderer);

    if (_columns.size() > 0)
    {
      final OWExplorerStyleInfo _headerStyle = columnHeaderModel.getStyle(_columns.get(0).getNode().getStyleID());
      if (_headerStyle != null)
      {
        final TableCellRenderer _defaultHeader = table.getTableHeader().getDefaultRenderer();
        table.getTableHeader().setDefaultRenderer(new TableCellRenderer()
        {
          public Component getTableCellRendererComponent(JTable pTable, Object pValue,
            boolean pSelected, boolean pFocus, int pRow, int pColumn)
          {
            Component _comp = _defaultHeader.getTableCellRendererComponent(pTable, pValue, pSelected, pFocus, pRow, pColumn);
            if (_comp instanceof JComponent)
            {
              ((JComponent)_comp).setOpaque(true);
            }
            if (_headerStyle.getBackground() != null)
            {
              _comp.setBackground(_headerStyle.getBackground());
            }
            if (_headerStyle.getForeground() != null)
            {
              _comp.setForeground(_headerStyle.getForeground());
            }
            if (_headerStyle.getFont() != null)
            {
              _comp.setFont(_headerStyle.getFont());
            }
            return _comp;
          }
        });
      }
    }

    table.addMouseListener(new MouseAdapter()
    {
      // the popup trigger comes with the press on some platforms, with the release on others
      public void mousePressed(MouseEvent pEvent)
      {
        if (pEvent.isPopupTrigger())
        {
          fireTrigger(onMousePopup);
        }
      }

      public void mouseReleased(MouseEvent pEvent)
      {
        if (pEvent.isPopupTrigger())
        {
          fireTrigger(onMousePopup);
        }
        else if (pEvent.getClickCount() == 2)
        {
          fireTrigger(onMouseDoubleClick);
        }
        else
        {
          fireTrigger(onMouseClick);
        }
      }
    });

    if ((scrollToRow >= 0) && (scrollToRow < rows.size()))
    {
      // the table has no parent or size until it is laid out, so it scrolls when it gets its size
      final JTable _table = table;
      _table.addComponentListener(new ComponentAdapter()
      {
        public void componentResized(ComponentEvent pEvent)
        {
          _table.removeComponentListener(this);
          _table.scrollRectToVisible(_table.getCellRect(scrollToRow, 0, true));
        }
      });
    }
    return table;
  }

  /**
   * Hands a trigger to the form that holds this widget, through its controller when it has one.
   */
  private void fireTrigger(String pTrigger)
  {
    if ((pTrigger == null) || (pTrigger.length() == 0))
    {
      return;
    }
    OWFCParentPanel _form = (OWFCParentPanel)SwingUtilities.getAncestorOfClass(OWFCParentPanel.class, this);
    if (_form == null)
    {
      return;
    }
    if (_form.getFormController() != null)
    {
      _form.getFormController().processTrigger(pTrigger, this);
    }
    else
    {
      try
      {
        _form.handleTrigger(pTrigger);
      }
      catch (Exception _e)
      {
        log4j.error("Exception in handle trigger : " + pTrigger, _e);
      }
    }
  }

  public void setOnMouseClick(String pTrigger)
  {
    onMouseClick = pTrigger;
  }

  public void setOnMouseDoubleClick(String pTrigger)
  {
    onMouseDoubleClick = pTrigger;
  }

  public void setOnMousePopup(String pTrigger)
  {
    onMousePopup = pTrigger;
  }

  public void setSort(int pSort)
  {
    sort = pSort;
  }

  public void setAutoResizeMode(int pMode)
  {
    autoResizeMode = pMode;
  }

  public void setSelectionMode(int pMode)
  {
    selectionMode = pMode;
  }

  public void setCellHeightSpacing(int pSpacing)
  {
    cellHeightSpacing = pSpacing;
  }

  public void setCellWidthSpacing(int pSpacing)
  {
    cellWidthSpacing = pSpacing;
  }

  public void setRowSelectionAllowed(boolean pAllowed)
  {
    rowSelectionAllowed = pAllowed;
  }

  public void setColSelectionAllowed(boolean pAllowed)
  {
    colSelectionAllowed = pAllowed;
  }

  public void setHorizontalAlignment(int pAlignment)
  {
    horizontalAlignment = pAlignment;
  }

  public void setScrollToRow(int pRow)
  {
    scrollToRow = pRow;
  }

  public void setSelectionBackground(Color pColor)
  {
    selectionBackground = pColor;
  }

  public void setSelectionForeground(Color pColor)
  {
    selectionForeground = pColor;
  }

  public void setLinesColor(Color pColor)
  {
    linesColor = pColor;
  }

  public void setFloatable(boolean pFloatable)
  {
    floatable = pFloatable;
  }

  public void setClip(int pClip)
  {
    clip = pClip;
  }

  public void setLines(int pLines)
  {
    lines = pLines;
  }

  public void setViewCount(int pCount)
  {
    viewCount = pCount;
  }

  public void setOrientation(int pOrientation)
  {
    orientation = pOrientation;
  }

  public void setStretch(int pStretch)
  {
    stretch = pStretch;
  }

  public void setAutoToolTipPolicy(int pPolicy)
  {
    autoToolTipPolicy = pPolicy;
  }

  public void setVerticalAlignment(int pAlignment)
  {
    verticalAlignment = pAlignment;
  }

  public void setTabIndex(int pIndex)
  {
    tabIndex = pIndex;
  }

  public void setAllowDrag(boolean pAllow)
  {
    allowDrag = pAllow;
  }

  public void setAllowDrop(boolean pAllow)
  {
    allowDrop = pAllow;
  }
}
