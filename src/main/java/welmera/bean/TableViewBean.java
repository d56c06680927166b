package welmera.bean;

import java.util.Vector;

/**
 * This  bean contains all the necessary data to display a dialog request button and
 * a table to view or modify data in a browser. 
 */

public class TableViewBean {


	/** Attribute containing a dialog name */
	private String name;
	
        /** Attribute containing the name of a button */
	private String button;

        /** Attribute containing the name of a button */
	private String button_query;

        /** Attributes for a Table **/
	private Vector tableContent; 
	/**
	 * Set by the caller; nothing checks it against the row vectors.
	 */
	private int tableColumns;
 	private int tableRows;

	/**
	 * Returns the string.
	 * 
	 * @return String
	 */
	public String getString() {
		return name;
	}

	/**
	 * Sets the string.
	 * 
	 * @param string
	 *            The string to set
	 */
	public void setString(String string) {
		name = string;
	}

	/**
	 * Returns the button label.
	 * 
	 * @return String
	 */
	public String getButton() {
		return button;
	}

	/**
	 * Sets the button label.
	 * 
	 * @param button
	 *            The button to set
	 */
	public void setButton(String button) {
		this.button = button;
              
	}

	/**
	 * Returns the button query label.
	 * 
	 * @return String
	 */
	public String getButtonQuery() {
		return button_query;
	}

	/**
	 * Sets the button query label.
	 * 
	 * @param button_query
	 *            The button to set
	 */
	public void setButtonQuery(String button_query) {
		this.button_query = button_query;
              
	}

	/*
	   Get and set Methods for the Metadata
	*/

        public void setTableColumns(int columns) {
           tableColumns = columns;
   	   }

        public void setTableRows(int rows) {
	   tableRows = rows;
          }

       public int getTableColumns() {
	    return tableColumns;
      }

       public int getTableRows() {
           return tableRows;
        }

    
    /**
	 *
	 * @ param row  one row
	 * @ param col  one col
         * @ return String Entry
	 */
       public String getTableContent(int row, int col) {
          // Throws on a row outside the table or when no content was set yet.
          Vector data = (Vector) tableContent.get(row);
	  return (data.get(col).toString()); 
     }

    
    /**
	 *
	 * @ return complete Table
	 */
       public Vector getTableContent() {
	    return tableContent;
     }
    
    /**
	 * Sets the table
	 * 
	 * @ param table
	 *            The table to set
	 */
      public void setTableContent(Vector vector) {
	  tableContent = vector;
     }
}
