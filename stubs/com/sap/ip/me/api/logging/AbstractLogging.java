/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.logging;

/**
 * A logger of an application.
 */
public abstract class AbstractLogging {

	/**
	 * Logs the pattern, formatted with its argument, at the given level.
	 */
	public abstract void log(int level, String pattern, Object argument);
}
