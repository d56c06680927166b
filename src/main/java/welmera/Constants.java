/*
 * Shared constants: the application name, the event names the servlet matches, the page paths it
 * returns as the next view, display texts, and the session key for the table bean.
 */
package welmera;

/**
 * In this interface all important constants are stored
 */
public interface Constants {
	public static final String MI_APPLICATION_NAME = "MDK_persistence_simpleJSP";

	/**
	 * Each event name is compared with equals in the servlet's event handler; an unknown event
	 * leaves the menu page and welcome headline.
	 */
	public static final String EVENT_LIST = "listEntries";
	public static final String EVENT_ADDENTRY = "addEntry";
	public static final String EVENT_DELENTRY = "delEntry";
	public static final String EVENT_SAVE = "saveEntries";
	public static final String EVENT_ADDENTRYSUBMIT = "addEntrySubmit";
	public static final String EVENT_ADDENTRYCANCEL = "addEntryCancel";
	public static final String EVENT_DELETEENTRYSUBMIT = "deleteEntrySubmit";

	public static final String WELCOME_MESSAGE = "I am a Mobile Infrastructure Client application using the Persistence API";
	public static final String NOT_REGISTERED = "not registered";

	public static final String INITIAL_JSP = "/jsp/menu.jsp";

	public static final String ADD_JSP = "/jsp/add.jsp";
	public static final String DELETE_JSP = "/jsp/delete.jsp";

	/**
	 * identifier used to transfer <code>{@link welmera.bean.TableViewBean}</code>
	 * object
	 */
	public static final String CONTEXT_BEAN = "dataBean";
	/**
	 * A single space fills the empty car and license cells of license-only rows in the full list.
	 */
	public static final String BLANK_VALUE = " ";
}
