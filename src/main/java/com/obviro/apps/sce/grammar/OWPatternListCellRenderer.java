package com.obviro.apps.sce.grammar;

import com.obviro.core.metamodel.base.IOWPatternDefs;
import com.obviro.core.metamodel.base.OWPatternSegment;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows each segment as a short readable line. Non-segment values, such as the "<< new >>" row,
 * pass through unchanged.
 */
public class OWPatternListCellRenderer
extends DefaultListCellRenderer
implements IOWPatternDefs {

   public OWPatternListCellRenderer() {
      // noop
   }


   public Component getListCellRendererComponent(
         JList list,
         Object value,
         int index,
         boolean isSelected,
         boolean cellHasFocus) {

      // Row 0 omits the append type, matching checkState, which disables appendBox for the first
      // segment.
      if (value instanceof OWPatternSegment)
         value = (index == 0) ?
               getListStringSkipAppend((OWPatternSegment) value) :
               getListString((OWPatternSegment) value);

      return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

   }  // getListCellRendererComponent()

   public String getListStringSkipAppend(OWPatternSegment pSeg) {

         StringBuffer listString = new StringBuffer(100);

         listString.append(pSeg.getSegBeginGroup() ? "( " : "");

         // Count type 3 shows the specified number, and type 2 shows nothing. Data type 0 shows
         // the specified text in quotes.
         if (pSeg.getSegCountType() == 3)
            listString.append("" + pSeg.getSegSpecifiedCount());
         else if (pSeg.getSegCountType() != 2)
            listString.append("" + countTypeString[pSeg.getSegCountType()]);

         listString.append(" ");
         listString.append(pSeg.getSegDataType() == 0 ?
               "\"" + pSeg.getSegSpecifiedText() + "\"" :
               dataTypeString[pSeg.getSegDataType()]);

         listString.append(" ");
         listString.append(pSeg.getSegEndGroup() ? ")" : "");

         return listString.toString();

  }  // getListStringSkipAppend()


   public String getListString(OWPatternSegment pSeg) {

      StringBuffer listString = new StringBuffer(100);

      // The append type must be a valid index here. A stored -1 throws
      // ArrayIndexOutOfBoundsException.
      listString.append(appendTypeString[pSeg.getSegAppendType()]);
      listString.append(" ");
      listString.append(getListStringSkipAppend(pSeg));

      return listString.toString();

   }  // getListString()


}  // class OWPatternListCellRenderer
