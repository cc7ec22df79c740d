package com.obviro.apps.sce.grammar;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.DefaultListModel;

/**
 * Adds a "<< new >>" row after the stored segments. Its index always equals the stored count, for
 * example 2 with two segments.
 */
class OWPatternListModel
extends DefaultListModel {

   // default constructor
   OWPatternListModel() {
      super();
   }  // OWPatternListModel()


   // overloaded constructor with collection object
   OWPatternListModel(Collection pCollection) {

      // invoke superclass constructor
      super();
      Object item = null;

      //
      // Set initial elements
      Iterator iterator = pCollection.iterator();
      // Copies in iteration order. A null collection throws NullPointerException.
      while (iterator.hasNext()) {
         item = (Object) iterator.next();
         addElement(item);
      } // while

   }   // OWPatternListModel()


   /**
    * Includes the "<< new >>" row, while isEmpty, elements and getNewEntryIndex see only the
    * stored segments.
    */
   public int getSize() {

      return super.getSize() + 1;

   }  // getSize()


   public Object getElementAt(int pIndex) {

      if (pIndex == super.getSize())
         return "<< new >>";

      return super.getElementAt(pIndex);

   }  // getElementAt()


   public int getNewEntryIndex() {

      return super.getSize();

   }  // getNewEntryIndex()

   public boolean isEmpty() {

      return super.getSize() == 0;

   }

   /**
    * Notifies listeners after a stored segment has been changed in place.
    */
   public void updateItem(int pItem) {
      fireContentsChanged(this, pItem, pItem);
   }
}  // class OWPatternListModel
