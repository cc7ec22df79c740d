/*
 * Renders property cells exactly like DefaultTableCellRenderer, adding no behaviour.
 */
package com.evbelix.ezmediation.beanprops;

import javax.swing.table.DefaultTableCellRenderer;

public class OWXTBeanPropertyRenderer extends DefaultTableCellRenderer
{
}
