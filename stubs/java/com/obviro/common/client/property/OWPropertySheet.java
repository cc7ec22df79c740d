package com.obviro.common.client.property;

import java.awt.BorderLayout;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Stand-in for the client shell's property sheet: shows the readable properties of a bean, as its
 * BeanInfo describes them, in a name/value table.
 */
public class OWPropertySheet extends JPanel
{
	private static final long serialVersionUID = 1L;

	private JLabel title = new JLabel(" ");
	private DefaultTableModel model = new DefaultTableModel(new Object[] {"Property", "Value"}, 0)
	{
		public boolean isCellEditable(int pRow, int pColumn)
		{
			return false;
		}
	};

	public OWPropertySheet()
	{
		setLayout(new BorderLayout());
		add(title, BorderLayout.NORTH);
		add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
	}

	public void setBean(Object pBean)
	{
		model.setRowCount(0);
		if (pBean == null)
		{
			title.setText(" ");
			return;
		}
		try
		{
			BeanInfo _info = Introspector.getBeanInfo(pBean.getClass());
			title.setText(" " + _info.getBeanDescriptor().getDisplayName());
			PropertyDescriptor[] _props = _info.getPropertyDescriptors();
			for (int i = 0; _props != null && i < _props.length; i++)
			{
				if (_props[i] == null || _props[i].getReadMethod() == null)
					continue;
				Object _value;
				try
				{
					_value = _props[i].getReadMethod().invoke(pBean, (Object[]) null);
				}
				catch (Exception _e)
				{
					_value = _e.getCause() != null ? _e.getCause().toString() : _e.toString();
				}
				model.addRow(new Object[] {_props[i].getDisplayName(), _value});
			}
		}
		catch (Exception _e)
		{
			title.setText(" " + _e);
		}
	}
}
