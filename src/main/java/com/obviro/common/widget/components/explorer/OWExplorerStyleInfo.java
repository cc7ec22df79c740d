package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWImageInfo;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

import javax.swing.KeyStroke;

/**
 * How the nodes that name this style (by setStyleID) are drawn and which triggers they fire.
 * A data widget reads the look, the mnemonic and the onAction trigger; the other settings are kept
 * with the style as the form designer gave them.
 */
public class OWExplorerStyleInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  private Object dndData;
  private Object owBorder;
  private int zIndex;
  private KeyStroke accelerator;
  private String actionCommand;
  private boolean allowDrag;
  private boolean allowDrop;
  private Color background;
  private Object componentAttribState;
  private OWConstraintsInfo constraints;
  private OWImageInfo disabledIcon;
  private OWImageInfo disabledSelectedIcon;
  private boolean editable;
  private boolean enabled;
  private Font font;
  private Color foreground;
  private int groupId;
  private int height;
  private String helpID;
  private int horizontalAlignment;
  private int horizontalTextPosition;
  private OWImageInfo icon;
  private int menuWidget;
  private String messageID;
  private int mnemonic;
  private String name;
  private String onAction;
  private String onDragOff;
  private String onDropOn;
  private String onMouseClick;
  private String onMouseDoubleClick;
  private String onMousePopup;
  private String onNodeCollapsed;
  private String onNodeExpanded;
  private String onNodeWillCollapse;
  private String onNodeWillExpand;
  private boolean opaque;
  private OWImageInfo pressedIcon;
  private String reserved1Tag;
  private String reserved2Tag;
  private boolean rolloverEnabled;
  private OWImageInfo rolloverIcon;
  private OWImageInfo rolloverSelectedIcon;
  private boolean selected;
  private OWImageInfo selectedIcon;
  private int sort;
  private Object sourceKey;
  private String subThemeID;
  private int tabIndex;
  private int tableWidget;
  private String tag;
  private Object targetKeys;
  private String text;
  private String themeCompID;
  private String themeID;
  private String toolTipText;
  private int toolbarWidget;
  private int verticalAlignment;
  private int verticalTextPosition;
  private boolean visible;
  private int width;
  private int x;
  private int y;

  public void setDNDData(Object pDNDData)
  {
    dndData = pDNDData;
  }

  public void setOWBorder(Object pOWBorder)
  {
    owBorder = pOWBorder;
  }

  public void setZIndex(int pZIndex)
  {
    zIndex = pZIndex;
  }

  public void setAccelerator(KeyStroke pAccelerator)
  {
    accelerator = pAccelerator;
  }

  public void setActionCommand(String pActionCommand)
  {
    actionCommand = pActionCommand;
  }

  public void setAllowDrag(boolean pAllowDrag)
  {
    allowDrag = pAllowDrag;
  }

  public void setAllowDrop(boolean pAllowDrop)
  {
    allowDrop = pAllowDrop;
  }

  public void setBackground(Color pBackground)
  {
    background = pBackground;
  }

  public Color getBackground()
  {
    return background;
  }

  public void setComponentAttribState(Object pComponentAttribState)
  {
    componentAttribState = pComponentAttribState;
  }

  public void setConstraints(OWConstraintsInfo pConstraints)
  {
    constraints = pConstraints;
  }

  public void setDisabledIcon(OWImageInfo pDisabledIcon)
  {
    disabledIcon = pDisabledIcon;
  }

  public void setDisabledSelectedIcon(OWImageInfo pDisabledSelectedIcon)
  {
    disabledSelectedIcon = pDisabledSelectedIcon;
  }

  public void setEditable(boolean pEditable)
  {
    editable = pEditable;
  }

  public void setEnabled(boolean pEnabled)
  {
    enabled = pEnabled;
  }

  public boolean isEnabled()
  {
    return enabled;
  }

  public void setFont(Font pFont)
  {
    font = pFont;
  }

  public Font getFont()
  {
    return font;
  }

  public void setForeground(Color pForeground)
  {
    foreground = pForeground;
  }

  public Color getForeground()
  {
    return foreground;
  }

  public void setGroupId(int pGroupId)
  {
    groupId = pGroupId;
  }

  public void setHeight(int pHeight)
  {
    height = pHeight;
  }

  public void setHelpID(String pHelpID)
  {
    helpID = pHelpID;
  }

  public void setHorizontalAlignment(int pHorizontalAlignment)
  {
    horizontalAlignment = pHorizontalAlignment;
  }

  public void setHorizontalTextPosition(int pHorizontalTextPosition)
  {
    horizontalTextPosition = pHorizontalTextPosition;
  }

  public void setIcon(OWImageInfo pIcon)
  {
    icon = pIcon;
  }

  public void setMenuWidget(int pMenuWidget)
  {
    menuWidget = pMenuWidget;
  }

  public void setMessageID(String pMessageID)
  {
    messageID = pMessageID;
  }

  public void setMnemonic(int pMnemonic)
  {
    mnemonic = pMnemonic;
  }

  public int getMnemonic()
  {
    return mnemonic;
  }

  public void setName(String pName)
  {
    name = pName;
  }

  public String getName()
  {
    return name;
  }

  public void setOnAction(String pOnAction)
  {
    onAction = pOnAction;
  }

  public String getOnAction()
  {
    return onAction;
  }

  public void setOnDragOff(String pOnDragOff)
  {
    onDragOff = pOnDragOff;
  }

  public void setOnDropOn(String pOnDropOn)
  {
    onDropOn = pOnDropOn;
  }

  public void setOnMouseClick(String pOnMouseClick)
  {
    onMouseClick = pOnMouseClick;
  }

  public void setOnMouseDoubleClick(String pOnMouseDoubleClick)
  {
    onMouseDoubleClick = pOnMouseDoubleClick;
  }

  public void setOnMousePopup(String pOnMousePopup)
  {
    onMousePopup = pOnMousePopup;
  }

  public void setOnNodeCollapsed(String pOnNodeCollapsed)
  {
    onNodeCollapsed = pOnNodeCollapsed;
  }

  public void setOnNodeExpanded(String pOnNodeExpanded)
  {
    onNodeExpanded = pOnNodeExpanded;
  }

  public void setOnNodeWillCollapse(String pOnNodeWillCollapse)
  {
    onNodeWillCollapse = pOnNodeWillCollapse;
  }

  public void setOnNodeWillExpand(String pOnNodeWillExpand)
  {
    onNodeWillExpand = pOnNodeWillExpand;
  }

  public void setOpaque(boolean pOpaque)
  {
    opaque = pOpaque;
  }

  public void setPressedIcon(OWImageInfo pPressedIcon)
  {
    pressedIcon = pPressedIcon;
  }

  public void setReserved1Tag(String pReserved1Tag)
  {
    reserved1Tag = pReserved1Tag;
  }

  public void setReserved2Tag(String pReserved2Tag)
  {
    reserved2Tag = pReserved2Tag;
  }

  public void setRolloverEnabled(boolean pRolloverEnabled)
  {
    rolloverEnabled = pRolloverEnabled;
  }

  public void setRolloverIcon(OWImageInfo pRolloverIcon)
  {
    rolloverIcon = pRolloverIcon;
  }

  public void setRolloverSelectedIcon(OWImageInfo pRolloverSelectedIcon)
  {
    rolloverSelectedIcon = pRolloverSelectedIcon;
  }

  public void setSelected(boolean pSelected)
  {
    selected = pSelected;
  }

  public void setSelectedIcon(OWImageInfo pSelectedIcon)
  {
    selectedIcon = pSelectedIcon;
  }

  public void setSort(int pSort)
  {
    sort = pSort;
  }

  public void setSourceKey(Object pSourceKey)
  {
    sourceKey = pSourceKey;
  }

  public void setSubThemeID(String pSubThemeID)
  {
    subThemeID = pSubThemeID;
  }

  public void setTabIndex(int pTabIndex)
  {
    tabIndex = pTabIndex;
  }

  public void setTableWidget(int pTableWidget)
  {
    tableWidget = pTableWidget;
  }

  public void setTag(String pTag)
  {
    tag = pTag;
  }

  public void setTargetKeys(Object pTargetKeys)
  {
    targetKeys = pTargetKeys;
  }

  public void setText(String pText)
  {
    text = pText;
  }

  public void setThemeCompID(String pThemeCompID)
  {
    themeCompID = pThemeCompID;
  }

  public void setThemeID(String pThemeID)
  {
    themeID = pThemeID;
  }

  public void setToolTipText(String pToolTipText)
  {
    toolTipText = pToolTipText;
  }

  public String getToolTipText()
  {
    return toolTipText;
  }

  public void setToolbarWidget(int pToolbarWidget)
  {
    toolbarWidget = pToolbarWidget;
  }

  public void setVerticalAlignment(int pVerticalAlignment)
  {
    verticalAlignment = pVerticalAlignment;
  }

  public void setVerticalTextPosition(int pVerticalTextPosition)
  {
    verticalTextPosition = pVerticalTextPosition;
  }

  public void setVisible(boolean pVisible)
  {
    visible = pVisible;
  }

  public boolean isVisible()
  {
    return visible;
  }

  public void setWidth(int pWidth)
  {
    width = pWidth;
  }

  public void setX(int pX)
  {
    x = pX;
  }

  public void setY(int pY)
  {
    y = pY;
  }
}
