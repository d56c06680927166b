<%@ page import="welmera.Constants, welmera.bean.TableViewBean" %>
<% TableViewBean bean = (TableViewBean) session.getAttribute(Constants.CONTEXT_BEAN); %>
<html>
<body>
<h3><%= bean.getString() %></h3>
<form method="post" action="<%= request.getContextPath() %>/">
<table border="1">
	<tr>
<% for (int col = 0; col < bean.getTableColumns(); col++) { %>
		<th><%= bean.getTableContent(0, col) %></th>
<% } %>
	</tr>
<% for (int row = 1; row < bean.getTableRows(); row++) { %>
	<tr>
		<td><input type="checkbox" name="<%= bean.getTableContent(row, 0) %>"></td>
<% for (int col = 1; col < bean.getTableColumns(); col++) { %>
		<td><%= bean.getTableContent(row, col) %></td>
<% } %>
	</tr>
<% } %>
</table>
<button name="event" value="<%= Constants.EVENT_LIST %>"><%= bean.getButton() %></button>
<button name="event" value="<%= Constants.EVENT_ADDENTRY %>">Add</button>
<button name="event" value="<%= Constants.EVENT_DELENTRY %>">Delete</button>
<button name="event" value="<%= Constants.EVENT_SAVE %>">Save</button>
</form>
</body>
</html>
