/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.runtime.jsp;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The host's part: a plain servlet that hands each request's event, the request parameter
 * "event", to the application and forwards to the page that it returns.
 */
public abstract class AbstractMEHttpServlet extends HttpServlet {

	public abstract String getApplicationName();

	public abstract void doInitialize() throws ServletException;

	public abstract String doHandleEvent(String eventName, HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException;

	public void init() throws ServletException {
		doInitialize();
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		String event = request.getParameter("event");
		String page = doHandleEvent(event == null ? "" : event, request, response);
		request.getRequestDispatcher(page).forward(request, response);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
	}
}
