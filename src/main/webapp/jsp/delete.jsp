<%@ page import="welmera.Constants, welmera.bean.TableViewBean" %>
<% TableViewBean bean = (TableViewBean) session.getAttribute(Constants.CONTEXT_BEAN); %>
<html>
<body>
<h3><%= bean.getString() %></h3>
<form method="post" action="<%= request.getContextPath() %>/">
No row was ticked, so nothing was deleted.<br>
<button name="event" value="<%= Constants.EVENT_DELETEENTRYSUBMIT %>">Back</button>
</form>
</body>
</html>
