/*
 * Swing panel that queries the regular-expression library by a name filter and lists the names
 * found. Query disables the controls and runs the lookup on a new thread through queryRunner.
 * queryRunner stores the result in data, then queues queryUpdate on the event thread, which resets
 * the list and re-enables the controls. The list reads data live through a ListModel that maps
 * each bean to its Name property.
 */
package com.evbelix.ezmediation.regex;

import com.obviro.runtime.IOWBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataListener;

public class OWRegExLibraryChooser extends JPanel
{
  private final BorderLayout bl1 = new BorderLayout();
  private final GridBagLayout gl3 = new GridBagLayout();
  private final JScrollPane scr1 = new JScrollPane();
  private final JList lstRegEx = new JList();
  private final JPanel pnlFilter = new JPanel();
  private final JTextField txtFilter = new JTextField();
  private final JLabel lblFilter = new JLabel();
  private final BorderLayout borderLayout2 = new BorderLayout();
  private final JPanel pnlLibrary = new JPanel();
  private final JButton btnQuery = new JButton();
  private TitledBorder tb1;
  /**
   * Cached here because OWRegExAPI.getInstance builds a new object on each call.
   */
  private IOWRegExAPI reAPI = null;
  // runs the library query off the event thread
  private final Runnable queryRunner = new Runnable()
  {
    public void run()
    {
      try
      {
        // The filter text, already set to "*" if it was blank, goes to findByNameFilter unchanged.
        data = getRegExAPI().findByNameFilter(txtFilter.getText());
      }
      catch (Exception _e)
      {
        _e.printStackTrace();
        // On failure the list shows empty rather than the previous result. queryUpdate is queued
        // outside the try, so the controls come back either way.
        data = emptyList;
      }
      // queryUpdate is queued with invokeLater so the list and controls change only on the event
      // thread.
      SwingUtilities.invokeLater( queryUpdate );
    }
  };

  private final Runnable queryUpdate = new Runnable()
  {
    public void run()
    {
      // The model fires no ListDataEvents, so the list sees new data only when it is reset here;
      // setting the same model again fires nothing, so an empty one goes in between.
      lstRegEx.setModel(new javax.swing.DefaultListModel());
      lstRegEx.setModel(listModel);
      lstRegEx.invalidate();
      // Comes last, so the controls are re-enabled only after the list shows the new data.
      setBusy(false);
    }
  };



  /**
   * Each call reads the current data field, so the size and elements follow whatever list the last
   * query stored.
   */
  private final ListModel listModel = new ListModel()
  {

    public int getSize()
    {
      // Returns 0 before the first query, since data starts as emptyList.
      return data.size();
    }

    public Object getElementAt(int index)
    {
      return ((IOWBean)data.get(index)).readProperty("Name");
    }

    public void removeListDataListener(ListDataListener l)
    {
    }

    public void addListDataListener(ListDataListener l)
    {
    }

  };

  /**
   * data starts as this shared empty list and falls back to it when a query fails.
   */
  private static final List emptyList = new ArrayList();

  private List data = emptyList;


  public OWRegExLibraryChooser()
  {
    try
    {
      // An exception here is only printed, so the panel may be left partly built.
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  /**
   * Lays out the filter row (label west, text centre, button east) at grid row 0, stretching only
   * horizontally. The scrolled list sits at row 1 with both weights 1.0, so it takes all the
   * remaining space.
   */
  void jbInit()
    throws Exception
  {
    tb1 = new TitledBorder(BorderFactory.createLineBorder(new Color(153, 153, 153),2),"RegEx Library Chooser:");
    this.setLayout(bl1);
    pnlFilter.setLayout(borderLayout2);
    txtFilter.setText("*");
    lblFilter.setToolTipText("");
    lblFilter.setText(" Filter:");
    pnlLibrary.setLayout(gl3);
    btnQuery.setText("Query");
    btnQuery.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnQuery_actionPerformed(e);
      }
    });
    this.setBorder(tb1);
    pnlFilter.add(txtFilter, BorderLayout.CENTER);
    pnlFilter.add(lblFilter, BorderLayout.WEST);
    pnlFilter.add(btnQuery, BorderLayout.EAST);
    pnlLibrary.add(scr1, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    scr1.getViewport().add(lstRegEx, null);
    pnlLibrary.add(pnlFilter, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    this.add(pnlLibrary, BorderLayout.CENTER);
  }

  /**
   * Goes busy before the thread starts, which disables the button until queryUpdate runs. A blank
   * filter becomes "*" so the query never gets empty text.
   */
  void btnQuery_actionPerformed(ActionEvent e)
  {
    setBusy(true);
    if (txtFilter.getText().trim().length() == 0)
      txtFilter.setText("*");
    new Thread( queryRunner ).start();
  }

  /**
   * true shows a wait cursor and disables the button, list and filter field; false restores the
   * default cursor and enables them.
   */
  private void setBusy(boolean pBusy)
  {
    boolean _enable = !pBusy;
    setCursor( Cursor.getPredefinedCursor(pBusy?Cursor.WAIT_CURSOR:Cursor.DEFAULT_CURSOR)) ;
    btnQuery.setEnabled(_enable);
    lstRegEx.setEnabled(_enable);
    txtFilter.setEnabled(_enable);
  }

  private IOWRegExAPI getRegExAPI()
  {
    if (null == reAPI)
      reAPI = OWRegExAPI.getInstance();

    return reAPI;
  }

}
