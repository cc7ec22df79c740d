package com.evbelix.ezmediation.xmltree;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

public class OWXTSelectionModel extends DefaultTreeSelectionModel {
  /***************************************************************************************************************
  * <p>
  * OWXTSelectionModel
  * <P>
  * Expands functionality provided by DefaultTreeSelectionModel to make it easier for clients to manipulate
  * model state.  This class provides the ability to interrogate the selection for various
  * data, listed below.
  ***************************************************************************************************************/


/***************************************************************************************************************
*                                         public methods below
***************************************************************************************************************/

  /**
   * Simple Iterator over the last node of each selected path
   * @return Iterator
   */
  public Iterator getSelectedNodesIterator() {
    // The selected paths are copied once, when the iterator is created, so later selection changes
    // are not seen. With nothing selected getSelectionPaths() returns null, and hasNext() is then
    // false from the start.
    Iterator it = new Iterator() {
      int i = 0;
      TreePath[] selected = getSelectionPaths();
      boolean empty = null == selected;
      public boolean hasNext() {return !empty && i < selected.length;}
      public Object next() {
        // On an empty selection this returns null instead of reading the array.
        return !empty ? selected[i++].getLastPathComponent() : null;
      }
      public void remove() {throw new UnsupportedOperationException("Can't remove from node selection iterator");}
    };
    return it;
  }

  /**
   * Get all selected nodes into a Collection (the last node of each selected path).
   * @return Collection
   */
  public Collection getSelectedNodes() {
    // A new list is built on each call. It is empty when nothing is selected.
    Collection _c = new LinkedList();
    Iterator _it = getSelectedNodesIterator();
    while (_it.hasNext()) {
      _c.add(_it.next());
    }
    return _c;
  }

  /**
   * Get the user objects of all selected nodes into a Collection.
   * @return Collection
   */
  public Collection getSelectedData() {
    Collection _c = new LinkedList();
    Iterator _it = getSelectedNodesIterator();
    while (_it.hasNext()) {
      // Every selected node must implement IOWXTNode, or the cast fails.
      _c.add(((IOWXTNode)_it.next()).getUserObject());
    }
    return _c;
  }

  /**
   * Get the last node element of the selected path within the model
   * @return IOWXTNode - the selected node
   */
  public IOWXTNode getSelectedNode() {
    // At least one path must be selected. getSelectionPath() returns only the first selected path,
    // and null when there is none.
    return (IOWXTNode)this.getSelectionPath().getLastPathComponent();
  }

  /**
   * Get the branch of each selected node as XML.
   * Only nodes which are OWXTNode instances are included.
   *
   * @return Collection with one XML structure per selected OWXTNode, in selection order
   */
  public Collection getSelectedAsXMLCollection() {
    // Nodes that are not OWXTNode instances are skipped, so the result can be shorter than the
    // selection.
    Vector _v = new Vector(); // maintains ordering
    IOWXTNode _node = null;
    Iterator _it = this.getSelectedNodesIterator();
    while (_it.hasNext()) {
      _node = (IOWXTNode)_it.next();
      if (_node instanceof OWXTNode) {
        _v.add(((OWXTNode)_node).getBranchAsXML());
      }
    }
    return _v;
  }

  /**
   * Returns the XML of the selected nodes concatenated into a string
   * @return String
   */
  public String getSelectedAsXMLString() {
    // The XML pieces are joined with no separator. The result is an empty string when no selected
    // node is an OWXTNode.
    StringBuffer _buff = new StringBuffer();
    Iterator _it = this.getSelectedAsXMLCollection().iterator();
    while (_it.hasNext()) {
      _buff.append(_it.next());
    }
    return _buff.toString();
  }

  /**
   * Returns the branch of each selected node as an object, in a single Collection.
   * Only nodes which are OWXTNode instances are included.
   *
   * This differs with the <code>getSelectedAsXMLCollection()</code> method in returning branch objects
   * rather than XML.
   *
   * @return Collection
   */
  public Collection getSelectedAsCollection() {
    Vector _v = new Vector(); // maintains ordering
    IOWXTNode _node = null;
    Iterator _it = this.getSelectedNodesIterator();
    while (_it.hasNext()) {
      _node = (IOWXTNode)_it.next();
      if (_node instanceof OWXTNode) {
        _v.add(((OWXTNode)_node).getBranchAsObject());
      }
    }
    return _v;
  }

  /**
   * Returns the branch of the first selected node as an object
   * @return Object
   */
  public Object getSelectedAsObject() {
    // The first selected node must be an OWXTNode, or the cast fails.
    return ((OWXTNode)this.getSelectedNode()).getBranchAsObject();
  }

}
