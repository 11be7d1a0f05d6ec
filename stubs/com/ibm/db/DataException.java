// Stand-in for the data-access beans' checked error: a message, the SQLException behind it and an error code.
package com.ibm.db;

import java.sql.SQLException;

/**
 * Error codes:
 * <ul>
 * <li>101 SQL_ERROR: the database refused a statement; getSQLException() has its SQLException.</li>
 * <li>214 NO_CURRENT_ROW: the operation needs a current row and there is none.</li>
 * <li>215 READ_ONLY: the Select is read-only (or the column cannot be written).</li>
 * <li>218 ROW_NOT_FOUND: a searched UPDATE/DELETE matched no row (changed or deleted since it was read).</li>
 * <li>227 NOT_CONNECTED: there is no usable connection or no executed result.</li>
 * <li>234 BEYOND_END: the row asked for lies beyond the end of the result.</li>
 * </ul>
 */
public class DataException extends Exception {
    public static final int SQL_ERROR = 101, NO_CURRENT_ROW = 214, READ_ONLY = 215, ROW_NOT_FOUND = 218,
            NOT_CONNECTED = 227, BEYOND_END = 234;

    private final int errorCode;
    private final SQLException sqlException;

    public DataException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
        this.sqlException = null;
    }

    public DataException(String message, SQLException sqlException) {
        super(message, sqlException);
        this.errorCode = SQL_ERROR;
        this.sqlException = sqlException;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public SQLException getSQLException() {
        return sqlException;
    }

    /** The given message, else the SQLException's, else the meaning of the code. */
    public String getMessage() {
        String m = super.getMessage();
        if (m != null && m.length() > 0) return m;
        if (sqlException != null) return sqlException.getMessage();
        switch (errorCode) {
            case NO_CURRENT_ROW: return "There is no current row.";
            case READ_ONLY: return "The data cannot be changed.";
            case ROW_NOT_FOUND: return "The row was not found in the database; it was changed or deleted since it was read.";
            case NOT_CONNECTED: return "There is no connection to the database.";
            case BEYOND_END: return "The row is beyond the end of the result.";
            default: return "Data error " + errorCode + ".";
        }
    }

    public String toString() {
        return getMessage();
    }
}
