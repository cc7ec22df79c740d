package com.evbelix.ezmediation.menu;

import java.awt.event.ComponentEvent;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * OWContextMenuSupport implements an IOWContextMenu
 */
public class OWContextMenuSupport implements IOWContextMenu
{
  /**
   * Builds popup menus from IOWContextMenu providers, and caches each provider's item and action
   * maps until rebuildPopupMenu clears them.
   */
  private static final boolean debugOn = false;

  protected SortedMap menuMap = null;
  protected Map actionMap = null;


/////////////////////////////////////////////////////////////////////////////
// implements IOWContextMenu
/////////////////////////////////////////////////////////////////////////////



/*
Purpose: get the list of JMenuItems for an external GUI.
*/
  public SortedMap getContextMenuMap(ComponentEvent pEvt)
  {
    // The map is built on the first call only, and later events get the same cached map. The key
    // is JMenuItem.toString(), so items with equal strings collapse and the last one wins.
    if (null == menuMap)
    {
      menuMap = new TreeMap();
      JMenuItem[] _menuItems = getContextMenuItems( pEvt );
      Object _key = null;
      JMenuItem _item = null;
      for (int i = 0; i < _menuItems.length; i++)
      {
        _key = _menuItems[i].toString();
        _item = _menuItems[i];
        menuMap.put(_key,_item);
      }

    }

    return menuMap;

  }

/*
Purpose: get the list of Actions by their Name for an external GUI.
*/
  public Map getContextActionMap(ComponentEvent pEvt)
  {
    // Null actions are skipped. Every other action needs a non-null Action.NAME, because TreeMap
    // rejects null keys, and a repeated name keeps only the last action.
    if (null == actionMap)
    {
      actionMap = new TreeMap();
      Object _key = null;
      Action _action = null;
      Action[] _actions = getContextActions( pEvt );
      for (int i = 0; i < _actions.length; i++)
      {
        _action = _actions[i];
        if (null != _action)
        {
          _key = _action.getValue( Action.NAME);
          actionMap.put(_key,_action);
        }
      }
    }

    return actionMap;

  }


/*
Purpose: get the list of JMenuItems for a Popup Menu of actions.
*/
  public JMenuItem[] getContextMenuItems(ComponentEvent pInitiatingEvent)
  {
    // getContextMenuItems and getContextActions build from each other, so a subclass must override
    // at least one of them.
    Action[] _actions = getContextActions( pInitiatingEvent );
    JMenuItem[] _menuItems = new JMenuItem[_actions.length];
    for (int i = 0; i < _actions.length; i++)
      _menuItems[i] = new JMenuItem( _actions[i] );

    return _menuItems;
  }


/*
Purpose: gets the actions from the current MenuItems
*/
  public Action[] getContextActions(ComponentEvent pInitiatingEvent)
  {
    JMenuItem[] _menuItems = getContextMenuItems( pInitiatingEvent );
    Action[] _actions = new Action[_menuItems.length]; 
    for (int i = 0; i < _actions.length; i++)
      _actions[i] = _menuItems[i].getAction();

    return _actions;
  }

/*
Purpose: rebuild the context-popup item list and popupmenu.
*/
  public JPopupMenu rebuildPopupMenu(IOWContextMenu pMenuSeed, ComponentEvent pInitiatingEvent)
  {
    // Only this object's caches are cleared. Other providers up the parent chain keep their cached
    // maps.
    menuMap = null;
    actionMap = null;
    return buildPopupMenu(pMenuSeed, pInitiatingEvent);
  }

/*
Purpose: build a popup menu from a menu provider.
*/
  public JPopupMenu buildPopupMenu(IOWContextMenu pMenuSeed, ComponentEvent pInitiatingEvent)
  {
    JPopupMenu _mnu = new JPopupMenu("Dynamic Popup");
    recursivePopulateMenu( _mnu, pMenuSeed, pInitiatingEvent );

    return _mnu;
  }

/*
Purpose: the recursive routine to walk the tree of context menu providers.
*/
  private void recursivePopulateMenu(JPopupMenu pMenu, Object pMenuProvider, ComponentEvent pEvt)
  {
    // The walk runs from the seed up through its Swing parents. A parent that is not a JComponent,
    // such as a top-level window, ends it.
    if (null == pMenuProvider)
      return;

    if (pMenuProvider instanceof IOWContextMenu)
      addMenuItems(pMenu, (IOWContextMenu)pMenuProvider, pEvt);

    if (pMenuProvider instanceof JComponent)
    {
      Object _parent = ((JComponent)pMenuProvider).getParent();
      recursivePopulateMenu( pMenu, _parent, pEvt );
    }
  }

/*
Purpose: extract menu items from the IOWContextMenu and add them into the popup menu.
*/
  private void addMenuItems(JPopupMenu pMenu, IOWContextMenu pComponent, ComponentEvent pEvt)
  {
    // A separator goes between provider groups, never before the first group.
    if (pMenu.getSubElements().length > 0)
      pMenu.addSeparator();

    Map _menuMap = pComponent.getContextMenuMap(pEvt);
    Iterator _it = _menuMap.keySet().iterator();
    while (_it.hasNext())
    {
      // Items are added in sorted key order. A cached item that is added again leaves whatever
      // popup held it before.
      pMenu.add((JMenuItem)_menuMap.get( _it.next() ));
    }
  }

}
