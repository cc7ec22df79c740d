package com.obviro.core.mediation.gui.components;

/**
 * A simple interface for use by the OWJTableBase class, refactored out to allow for some flexibility
 * 
 *  
 */
public interface IOWJTable {

  /**
   * add another row of data
   */
  public void addRow(Object node);

  /**
   * clear all data
   */
  public void clearAllData();

  /**
   * add another column header
   */
  public void addColumnHeader(String name);

  /**
   * notification that modification is being made or that one just finished
   */
  public void refresh(int rows[], int cols[]);

  /**
   * notification that modification is being made or that one just finished
   */
  public void next(int rows[], int cols[]);
}
