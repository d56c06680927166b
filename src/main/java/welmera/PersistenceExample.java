package welmera;

import com.sap.ip.me.api.logging.AbstractLogging;
import com.sap.ip.me.api.logging.AppLog;
import com.sap.ip.me.api.runtime.jsp.AbstractMEHttpServlet;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import welmera.bean.TableViewBean;
import welmera.datafactory.ReadWriteEntities;

/**
 * Main Servlet for the persistence example
 */
public class PersistenceExample extends AbstractMEHttpServlet implements Constants {

	/**
	 * Servlet fields are shared by every request, so events are handled one at a time; the bean is
	 * reloaded from the session on each event.
	 */
	private TableViewBean tableViewBean;
	private String headLine;
	/**
	 * Toggled by the list event: true shows licenses too, false only cars.
	 */
	private boolean listall;
	private String buttontext;

	/**
	 *
	 *
	 * @see com.sap.ip.me.api.runtime.jsp.AbstractMEHttpServlet#getApplicationName()
	 */
	public String getApplicationName() {
		return MI_APPLICATION_NAME;
	}

	// Adds some initialization code to get the class loader for MI client
	// info class
	/**
	 *
	 *
	 * @see com.sap.ip.me.api.runtime.jsp.AbstractMEHttpServlet#doInitialize
	 */
	public void doInitialize() throws ServletException {

          ReadWriteEntities.setupPersistenceRuntime();
	  ReadWriteEntities.writeExampleEntries();
          setListPartial();
	  ClassLoader cl = getClass().getClassLoader();

			AbstractLogging aLogger = AppLog.getInstance(MI_APPLICATION_NAME);
			aLogger.log(90,"MIClientInfo: Create MIClientInfoServlet.doInitialize with Classloader {0}", ((cl == null) ? "(null)" : cl.toString()));

	}

	/**
	 *
	 *
	 * @see com.sap.ip.me.api.runtime.jsp.AbstractMEHttpServlet#doHandleEvent
	 */
	public synchronized String doHandleEvent(String eventName, HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {

		String nextJSP = INITIAL_JSP;
		headLine = WELCOME_MESSAGE;

		// Must run before deleteEntry, which reads the row keys of the table shown last time.
		getBeansFromContext(request);

		if (eventName.equals(EVENT_ADDENTRY)) {
			nextJSP = ADD_JSP;
		}

		// The list event flips the mode, so pressing the button twice returns to the first view.
		if (eventName.equals(EVENT_LIST)) {
			if (listall) {
				setListPartial();
			} else {
				setListAll();
			}
		}


                if (eventName.equals(EVENT_DELENTRY)) {
			nextJSP = deleteEntry(request);
		}

		if (eventName.equals(EVENT_SAVE)) {
			// Commit also opens a fresh transaction; entries added before it are only then stored.
			ReadWriteEntities.commit();
			// nextJSP remains the default.
		}

		if (eventName.equals(EVENT_ADDENTRYCANCEL)) {
			nextJSP = INITIAL_JSP;
			// headLine remains the default.
		}

		if (eventName.equals(EVENT_ADDENTRYSUBMIT)) {
                        nextJSP = addEntry(request);
		}

		if (eventName.equals(EVENT_DELETEENTRYSUBMIT)) {
			nextJSP = INITIAL_JSP;
			// headLine remains the default.
		}

	       /*
		* refresh Bean
		*/
		loadBean(listall);

		putBeansIntoContext(request);
		return nextJSP;
	}

        /*
         * Add an Entry to the two Lists
         */
	private String addEntry(HttpServletRequest request) {

		// A missing parameter gives null and addEntity then fails on length().
		String car = request.getParameter("CAR");
		String lic = request.getParameter("LICENSE");

		ReadWriteEntities.addEntity(car, lic);
		return (INITIAL_JSP);
	}

        /*
         * Delete an Entry from the two Lists
         * Look for which rows are selected
         */
	private String deleteEntry(HttpServletRequest request) {

		boolean aRowWasChecked = false;

		// Starts at 1 because row 0 is the header row built in loadBean.
		for(int i = 1; i < tableViewBean.getTableRows(); i++)
		{
			// Column 0 holds the checkbox name, e.g. "CHECK2"; a non-null parameter means that box
			// was ticked.
			String check = request.getParameter(tableViewBean.getTableContent(i,0));
			if (check != null)
				{
				aRowWasChecked = true;
				String car = tableViewBean.getTableContent(i,1);
				// License-only rows carry a blank in column 1, which has length 1 and is still
				// passed on.
				if( car.length() > 0 ){
					ReadWriteEntities.deleteEntity(car);
				}
			}
		}

	        String nextJSP = INITIAL_JSP;
		// With nothing ticked the delete page is shown again.
		if( !aRowWasChecked){
			nextJSP = DELETE_JSP;
		}

		return (nextJSP);

	}

	private void getBeansFromContext(HttpServletRequest request) {
		tableViewBean = (TableViewBean) request.getSession().getAttribute(
				CONTEXT_BEAN);

		if (tableViewBean == null) {
			tableViewBean = new TableViewBean();
		}
	}

    /**
     * Row 0 is the header; every row read afterwards holds three cells, like the column count.
     */
    public void loadBean(boolean all) {
        tableViewBean.setString(headLine);
        tableViewBean.setButton(buttontext);
        Vector ent = new Vector();
        Vector dataVec = new Vector();
        dataVec.addElement(" ");
        dataVec.addElement("Car");
        dataVec.addElement("License");
        ent.addElement(dataVec);
	ent = ReadWriteEntities.readEntity(ent, all);
        tableViewBean.setTableContent(ent);
        tableViewBean.setTableRows(ent.size());
        tableViewBean.setTableColumns(3);

}


	private void putBeansIntoContext(HttpServletRequest request) {
		// Never true here, since getBeansFromContext always creates a bean.
		if (tableViewBean == null) {
			request.getSession().removeAttribute(CONTEXT_BEAN);
		} else {
			request.getSession().setAttribute(CONTEXT_BEAN, tableViewBean);
		}
	}

	public void setListPartial() {
		listall  = false;
		buttontext = " List all ";
	 }

	public void setListAll() {
		listall  = true;
		buttontext = "Short List";
	}

}
