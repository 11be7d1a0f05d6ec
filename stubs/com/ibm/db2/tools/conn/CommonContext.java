// Stand-in for the tool framework's request context: the messages, exception and SQL of one request.
package com.ibm.db2.tools.conn;

import java.awt.Component;
import java.sql.SQLException;
import java.util.Vector;

public class CommonContext {
    private Vector errorMsg = new Vector(), warningMsg = new Vector(), messageText = new Vector(), sql = new Vector();
    private Exception exception;
    private Component dialogParent;

    /** The connection pool manager of the database alias. */
    public ConnectionPoolManager MGetConnectionPoolManager(String alias) {
        return ConnectionPoolManager.getForAlias(alias);
    }

    public Exception getException() {
        return exception;
    }

    public SQLException getSQLException() {
        return exception instanceof SQLException ? (SQLException) exception : null;
    }

    /** Keeps the exception and records its message as an error. */
    public void setException(Exception e) {
        exception = e;
        if (e != null) addErrorMsg(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
    }

    public void addErrorMsg(String msg) {
        errorMsg.addElement(msg);
    }

    public void addWarningMsg(String msg) {
        warningMsg.addElement(msg);
    }

    /** Forgets errors, warnings, message text and the exception (the recorded SQL stays). */
    public void reset() {
        errorMsg = new Vector();
        warningMsg = new Vector();
        messageText = new Vector();
        exception = null;
    }

    public boolean hasError() {
        return !errorMsg.isEmpty();
    }

    public boolean hasWarning() {
        return !warningMsg.isEmpty();
    }

    public boolean hasAnyMessage() {
        return hasError() || hasWarning() || !messageText.isEmpty();
    }

    public Vector getErrorMsg() {
        return errorMsg;
    }

    public Vector getWarningMsg() {
        return warningMsg;
    }

    public Vector getMessageText() {
        return messageText;
    }

    public void setMessageText(Vector text) {
        messageText = text == null ? new Vector() : text;
    }

    /** Records an SQL statement run for this request. */
    public void addSQL(String statement) {
        sql.addElement(statement);
    }

    public int getSQLlen() {
        return sql.size();
    }

    public String getSQL(int i) {
        return (String) sql.elementAt(i);
    }

    public Component getDialogParent() {
        return dialogParent;
    }

    public void setDialogParent(Component parent) {
        dialogParent = parent;
    }
}
