/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.logging;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hands an application's log messages to java.util.logging, under the application's name.
 */
public class AppLog extends AbstractLogging {

	private final Logger logger;

	private AppLog(String name) {
		logger = Logger.getLogger(name);
	}

	public static AbstractLogging getInstance(String name) {
		return new AppLog(name);
	}

	public void log(int level, String pattern, Object argument) {
		logger.log(Level.parse(Integer.toString(level)), MessageFormat.format(pattern, argument));
	}
}
