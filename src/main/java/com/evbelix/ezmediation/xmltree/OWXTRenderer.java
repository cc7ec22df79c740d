package com.evbelix.ezmediation.xmltree;

import java.awt.Component;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class OWXTRenderer extends DefaultTreeCellRenderer {
  /***************************************************************************************************************
  * <p>
  * OWXTRenderer
  * <P>
  * Renders a tree, with <font face="Courier"><b>OWXTree</b></font>&quot;<i>nodes</i>&quot; in it.  This class
  * also defines behavior for treatment of special runtime data, such as custom data
  * within OWXTNode nodes.
  * It does so by providing a Map-based means of <i>special handling</i> for various
  * runtime types.
  * <P>
  * See method <b>getTreeCellRendererComponent(...)</b> for the 'Dynamic Leaf Icon' feature.
  ***************************************************************************************************************/

  // handlers run for specific node classes, keyed by class
  private static Map specialHandlers = null;
  private Font normalFont = null;
  private Font boldFont = null;

  // tree node attributes of the cell currently being rendered
  private transient JTree tree;
  private transient Object value;
  private transient boolean selected;
  private transient boolean expanded;
  private transient boolean leaf;
  private transient int row;
  private transient boolean hasFocus;

  /**
   * The bold font copies every attribute of the look-and-feel "Tree.font" and changes only the
   * weight. Both fonts are built once per renderer, so a later change to "Tree.font" is not picked
   * up.
   */
  public OWXTRenderer() {
    super();
    normalFont = UIManager.getFont("Tree.font");
    Map _attr = normalFont.getAttributes();
    _attr.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
    boldFont = new Font(_attr);
  }

  /**
   * The value must implement IOWXTNode and the tree must be an OWXTree. Other types fail on the
   * casts below with a ClassCastException.
   */
  public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                boolean selected, boolean expanded,
                                                boolean leaf, int row, boolean hasFocus) {
    // This must run first, because the special handlers read the current cell's value from these
    // fields rather than from parameters.
    this.setRendererState(tree, value, selected, expanded, leaf, row, hasFocus);
    // "dynamic leaf icon": a node may supply its own icons through its properties
    Map _uiProps = ((IOWXTNode)value).getProperties();
    Icon _icon = null;
    Icon _defLeaf = leafIcon, _defOpen = openIcon, _defClosed = closedIcon;
    if (leaf) {
      _icon = (Icon)_uiProps.get("icon.leaf");
      // A node-supplied icon is written into the renderer's own icon field. The superclass call
      // reads that field, so the icons have to be chosen before it runs.
      leafIcon = (_icon != null ? _icon : leafIcon);
    } else {
      if (expanded) {
        _icon = (Icon)_uiProps.get("icon.open");
        openIcon = (_icon != null ? _icon : openIcon);
      } else {
        _icon = (Icon)_uiProps.get("icon.closed");
        closedIcon = (_icon != null ? _icon : closedIcon);
      }
    }
    // end dynamic leaf icon code
    super.getTreeCellRendererComponent(tree, getText(), selected, expanded,
                                       leaf, row, hasFocus);
    leafIcon = _defLeaf; openIcon = _defOpen; closedIcon = _defClosed;
    // This runs after the superclass call, which was given the previous cell's getText(). Text,
    // font and background are therefore set from here on so they override what that call left.
    setText(value.toString());
    // handle all special-cases here!
    this.doSpecialHandling(value.getClass());
    // highlighted nodes are shown in a bold font
    OWXTree _xtree = (OWXTree)tree;
    // Highlighting is separate from selection. It is read from the tree's own highlight model and
    // shown in bold.
    boolean _highlighted = this.isHighlighted(_xtree.getHighlightSelectionModel(), (TreeNode)value);
    this.setFont(_highlighted ? boldFont : normalFont);
    this.setBackground(tree.getBackground());
    return this;
  }

/***************************************************************************************************************
*                                                 private methods below
***************************************************************************************************************/

  private void setRendererState(JTree tree, Object value, boolean selected, boolean expanded,
                              boolean leaf, int row, boolean hasFocus) {
    // set internal state attributes according to params passed in
    this.tree = tree;
    this.value = value;
    this.selected = selected;
    this.expanded = expanded;
    this.leaf = leaf;
    this.row = row;
    this.hasFocus = hasFocus;
  }

  /**
   * A node counts as highlighted when it is the last component of any highlighted path. The
   * comparison is by identity, not equals(). An empty model gives false.
   */
  private boolean isHighlighted(TreeSelectionModel pHighlightModel, TreeNode pNode) {
    boolean _isHighlighted = false;
    if (!pHighlightModel.isSelectionEmpty()) {
      TreePath[] _highlitPaths = pHighlightModel.getSelectionPaths();
      for (int i=0; i<_highlitPaths.length; i++) {
        _isHighlighted |= _highlitPaths[i].getLastPathComponent() == pNode;
      }
    }
    return _isHighlighted;
  }

  /**
   * The map is static and shared by all renderers. The OWXTNode entry is replaced on every call
   * with a handler bound to this renderer instance, so it reads this renderer's current value.
   */
  private Map getSpecialHandlers() {
    if (specialHandlers == null) {
      specialHandlers = new HashMap();
    }
    specialHandlers.put(OWXTNode.class, new HandlerOWXTNode());
    return specialHandlers;
  }

  /**
   * The lookup is by exact runtime class, so a subclass of OWXTNode finds no handler.
   */
  private void doSpecialHandling(Class pClass) {
    // looks up and runs appropriate "hook" code; see below
    Runnable _handler = (Runnable)this.getSpecialHandlers().get(pClass);
    if (null != _handler) {
      _handler.run();
    }
  }

/***************************************************************************************************************
*                                         "Special Handling" classes:
* private non-static classes which contain some renderer logic in terms of class-based behavior which
* overrides that present in base methods
***************************************************************************************************************/

  class HandlerOWXTNode implements Runnable {
    // used within constructs above
    public void run() {
      // appends the node's xml attr called "name", if any, to the rendered text
      OWXTNode _node = (OWXTNode)value;
      // The enclosing renderer's value field is read here, which is why setRendererState runs
      // before the handlers do.
      String _name = (String)_node.getXMLDataHandler().getAttrByName("name");
      if (null != _name && _name.length() > 0) {
        setText(getText() + ": " + _name);
      }
    }
  }

}
