<%@ page import="welmera.Constants, welmera.bean.TableViewBean" %>
<% TableViewBean bean = (TableViewBean) session.getAttribute(Constants.CONTEXT_BEAN); %>
<html>
<body>
<h3><%= bean.getString() %></h3>
<form method="post" action="<%= request.getContextPath() %>/">
Car: <input type="text" name="CAR"><br>
License: <input type="text" name="LICENSE"><br>
<button name="event" value="<%= Constants.EVENT_ADDENTRYSUBMIT %>">Add</button>
<button name="event" value="<%= Constants.EVENT_ADDENTRYCANCEL %>">Cancel</button>
</form>
</body>
</html>
