// Stand-in for the data-access beans' Select: a TableModel over the rows of a query run through JDBC,
// read in packets into a cache, with searched UPDATE/INSERT/DELETE for edited rows.
package com.ibm.db.uibeans;

import com.ibm.db.DataEvent;
import com.ibm.db.DataException;
import com.ibm.db.DataRuntimeException;
import com.ibm.db.DatabaseConnection;
import com.ibm.db.StatementMetaData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.table.AbstractTableModel;

/**
 * Rows are numbered from 0 in the whole result; the cache holds the rows from {@code first} on.
 * With a maximum number of packets in cache (and a packet size) only that many packets of rows are
 * kept: the table model shows the cached rows. execute() reads all rows when the packet size is 0,
 * fills the cache (all rows, or the window when there is a maximum) when fill-cache-on-execute is
 * set (the default), and reads one packet otherwise.
 */
public class Select extends AbstractTableModel {

    /** What getSelectStatement() returns: the JDBC connection and the receivers of stop requests. */
    public class SelectStatement {
        public Connection getConnection() {
            return query == null || query.getConnection() == null ? null : query.getConnection().getConnection();
        }

        public StopRequest getResult() {
            return new StopRequest();
        }

        public StopRequest getDatabaseResultTable() {
            return new StopRequest();
        }
    }

    /** A stop request ends the reading of rows at the next row. */
    public class StopRequest {
        public void setStopQueryRequest() {
            stop = true;
        }

        public void setStopRequested() {
            stop = true;
        }
    }

    /** What getResult() returns: the columns of the executed result. */
    public class Result {
        public int getColumnCount() {
            return names.length;
        }

        public ResultSetMetaData getJDBCMetaData() {
            return meta;
        }
    }

    private static class Row {
        Object[] values, original;
        boolean isNew, changed;
    }

    private Query query;
    private boolean readOnly, retrieveXML, fillCacheOnExecute = true;
    private int packetSize, maxPackets;
    private volatile PreparedStatement statement;
    private ResultSet rs;
    private ResultSetMetaData meta;
    private volatile boolean stop;
    private String[] names = new String[0], columns;
    private Class<?>[] classes;
    private boolean[] xml, lob, writable;
    private String table;
    private final List<Row> cache = new ArrayList<>();
    private int first, current = -1;
    private Object[] ahead;
    private boolean exhausted;

    public void setQuery(Query query) {
        this.query = query;
    }

    public StatementMetaData getStatementMetaData() {
        return query.getStatementMetaData();
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /** Nothing to set: writes are always searched statements. */
    public void setForceSearchedUpdate(boolean force) {
    }

    /** Without it, XML columns read as null. */
    public void setRetrieveXMLData(boolean retrieve) {
        retrieveXML = retrieve;
    }

    /** Nothing to set: XML columns always come as String. */
    public void setRetrieveXMLDataAsString(boolean asString) {
    }

    public void setFillCacheOnExecute(boolean fill) {
        fillCacheOnExecute = fill;
    }

    public void setPacketSize(int size) {
        packetSize = size;
    }

    public int getPacketSize() {
        return packetSize;
    }

    public void setMaximumPacketsInCache(int packets) {
        maxPackets = packets;
    }

    public int getMaximumPacketsInCache() {
        return maxPackets;
    }

    private int window() {
        return maxPackets > 0 && packetSize > 0 ? maxPackets * packetSize : 0;
    }

    private Connection connection() throws DataException {
        DatabaseConnection dc = query == null ? null : query.getConnection();
        if (dc == null || !dc.isConnected()) throw new DataException("", DataException.NOT_CONNECTED);
        return dc.getConnection();
    }

    /** Runs the query and reads the first rows; the first row becomes current. */
    public void execute() throws DataException {
        close();
        cache.clear();
        first = 0;
        current = -1;
        ahead = null;
        exhausted = false;
        stop = false;
        Connection c = connection();
        try {
            statement = c.prepareStatement(getStatementMetaData().getSQL());
            rs = statement.executeQuery();
            describe(c, rs.getMetaData());
        } catch (SQLException e) {
            throw new DataException("", e);
        }
        fireTableStructureChanged();
        read(packetSize == 0 || fillCacheOnExecute ? window() : packetSize);
        if (!cache.isEmpty()) current = first;
    }

    private void describe(Connection c, ResultSetMetaData md) throws SQLException {
        meta = md;
        getStatementMetaData().setResultMetaData(c, md);
        int n = md.getColumnCount();
        names = new String[n];
        columns = new String[n];
        classes = new Class<?>[n];
        xml = new boolean[n];
        lob = new boolean[n];
        writable = new boolean[n];
        table = null;
        String schemaName = null, tableName = null;
        for (int i = 0; i < n; i++) {
            names[i] = md.getColumnLabel(i + 1);
            columns[i] = quote(md.getColumnName(i + 1));
            int type = md.getColumnType(i + 1);
            xml[i] = "XML".equals(getStatementMetaData().getColumnSQLTypeName(i + 1));
            lob[i] = xml[i] || type == Types.CLOB || type == Types.NCLOB || type == Types.BLOB;
            if (xml[i] || type == Types.CLOB || type == Types.NCLOB) classes[i] = String.class;
            else if (type == Types.BLOB || type == Types.BINARY || type == Types.VARBINARY || type == Types.LONGVARBINARY) classes[i] = byte[].class;
            else {
                try {
                    classes[i] = Class.forName(md.getColumnClassName(i + 1));
                } catch (ClassNotFoundException e) {
                    classes[i] = Object.class;
                }
            }
            String t = md.getTableName(i + 1);
            if (t == null || t.isEmpty()) continue;
            if (tableName == null) {
                schemaName = md.getSchemaName(i + 1);
                tableName = t;
                table = (schemaName == null || schemaName.isEmpty() ? "" : quote(schemaName) + ".") + quote(t);
            }
            writable[i] = t.equals(tableName) && Objects.equals(schemaName, md.getSchemaName(i + 1));
        }
    }

    private static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    private Object[] readRow() throws SQLException {
        if (exhausted || stop) return null;
        if (!rs.next()) {
            exhausted = true;
            return null;
        }
        Object[] v = new Object[names.length];
        for (int i = 0; i < v.length; i++) {
            if (xml[i] && !retrieveXML) continue;
            v[i] = classes[i] == String.class ? rs.getString(i + 1) : classes[i] == byte[].class ? rs.getBytes(i + 1) : rs.getObject(i + 1);
        }
        return v;
    }

    /** Reads up to count rows (all when count is 0) into the cache, keeping only the window; returns the number read. */
    private int read(int count) throws DataException {
        int before = cache.size(), dropped = 0, n = 0;
        try {
            for (; count <= 0 || n < count; n++) {
                Object[] v = ahead != null ? ahead : readRow();
                ahead = null;
                if (v == null) break;
                Row r = new Row();
                r.values = v;
                r.original = v.clone();
                cache.add(r);
                if (window() > 0 && cache.size() > window()) {
                    cache.remove(0);
                    first++;
                    dropped++;
                }
            }
            if (ahead == null) ahead = readRow(); // one row ahead, so that isEnd() is known
        } catch (SQLException e) {
            throw new DataException("", e);
        }
        if (current > -1 && current < first) current = first;
        if (dropped > 0) fireTableDataChanged();
        else if (cache.size() > before) fireTableRowsInserted(before, cache.size() - 1);
        return n;
    }

    public void nextPacket() throws DataException {
        read(packetSize);
    }

    /** True once the result has been read to its end. */
    public boolean isEnd() {
        return exhausted && ahead == null;
    }

    public boolean isOpen() {
        return rs != null;
    }

    /** Closes the result (the rows read stay in the cache). */
    public void close() throws DataException {
        try {
            if (statement != null) statement.close();
        } catch (SQLException e) {
            throw new DataException("", e);
        } finally {
            statement = null;
            rs = null;
        }
    }

    public void cancelAction() throws DataException {
        PreparedStatement s = statement;
        stop = true;
        try {
            if (s != null) s.cancel();
        } catch (SQLException e) {
            throw new DataException("", e);
        }
    }

    public SelectStatement getSelectStatement() {
        return new SelectStatement();
    }

    public Result getResult() throws DataException {
        if (meta == null) throw new DataException("", DataException.NOT_CONNECTED);
        return new Result();
    }

    public int getCurrentRow() {
        return current;
    }

    public int getCurrentRowInCache() {
        return current - first;
    }

    public int getNumRows() {
        return first + cache.size();
    }

    public int getNumRowsInCache() {
        return cache.size();
    }

    /** Moves to row n (-1: no current row), reading on when it lies beyond the cache; 234 past the end. */
    public void setCurrentRow(int n) throws DataException {
        if (n != current) leave();
        if (n < 0) {
            current = -1;
            return;
        }
        if (n < first) execute();
        while (n >= getNumRows() && !isEnd() && read(packetSize) > 0) ;
        if (n >= getNumRows()) {
            current = getNumRows() - 1;
            throw new DataException("", DataException.BEYOND_END);
        }
        current = n;
    }

    public void lastRow() throws DataException {
        read(0);
        current = getNumRows() - 1;
    }

    public void cacheRowsChanged(DataEvent event) {
        fireTableDataChanged();
    }

    // ---- TableModel

    public int getRowCount() {
        return cache.size();
    }

    public int getColumnCount() {
        return names.length;
    }

    public String getColumnName(int column) {
        return names[column];
    }

    public Class<?> getColumnClass(int column) {
        return classes[column];
    }

    public Object getValueAt(int row, int column) {
        return cache.get(row).values[column];
    }

    public boolean isCellEditable(int row, int column) {
        return !readOnly && writable[column];
    }

    /** Changes the cached row and makes it current; written by updateRow(). */
    public void setValueAt(Object value, int row, int column) {
        if (!isCellEditable(row, column)) throw new DataRuntimeException(new DataException("", DataException.READ_ONLY));
        if (value instanceof String && java.util.Date.class.isAssignableFrom(classes[column])) {
            try { // the JDBC text of a date, time or timestamp (as the cell editors give it)
                String text = (String) value;
                value = classes[column] == java.sql.Time.class ? java.sql.Time.valueOf(text)
                        : classes[column] == java.sql.Timestamp.class ? java.sql.Timestamp.valueOf(text) : java.sql.Date.valueOf(text);
            } catch (IllegalArgumentException e) {
                throw new DataRuntimeException(new DataException(e.getMessage(), DataException.SQL_ERROR));
            }
        }
        Row r = cache.get(row);
        current = first + row;
        if (!Objects.equals(r.values[column], value)) {
            r.values[column] = value;
            r.changed = true;
            fireTableCellUpdated(row, column);
        }
    }

    // ---- edits

    private Row row() throws DataException {
        if (current < first || current >= getNumRows()) throw new DataException("", DataException.NO_CURRENT_ROW);
        return cache.get(current - first);
    }

    private void checkWritable() throws DataException {
        if (readOnly || table == null) throw new DataException("", DataException.READ_ONLY);
    }

    /** Adds an empty row after the current one (before it when asked; at the end without one) and makes it current. */
    public void newRow(boolean before) throws DataException {
        checkWritable();
        leave();
        int at = current < first ? cache.size() : current - first + (before ? 0 : 1);
        Row r = new Row();
        r.values = new Object[names.length];
        r.original = r.values.clone();
        r.isNew = true;
        cache.add(at, r);
        current = first + at;
        fireTableRowsInserted(at, at);
    }

    /** Leaving the current row (for another row, a new row or a commit) writes its pending changes. */
    private void leave() throws DataException {
        if (current >= first && current < getNumRows()) updateRow();
    }

    /** Writes the current row's changes: INSERT for a new row, else a searched UPDATE. */
    public void updateRow() throws DataException {
        Row r = row();
        if (!r.changed) return;
        checkWritable();
        StringBuilder names = new StringBuilder(), marks = new StringBuilder();
        List<Object> params = new ArrayList<>();
        for (int i = 0; i < columns.length; i++) {
            if (writable[i] && (r.isNew ? r.values[i] != null : !Objects.equals(r.values[i], r.original[i]))) {
                names.append(names.length() == 0 ? "" : ", ").append(columns[i]).append(r.isNew ? "" : " = ?");
                marks.append(marks.length() == 0 ? "?" : ", ?");
                params.add(r.values[i]);
            }
        }
        if (!params.isEmpty()) {
            if (r.isNew) write("INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")", params);
            else write(where("UPDATE " + table + " SET " + names, r, params), params);
        }
        r.original = r.values.clone();
        r.isNew = false;
        r.changed = false;
    }

    public void deleteRow() throws DataException {
        Row r = row();
        checkWritable();
        if (!r.isNew) {
            List<Object> params = new ArrayList<>();
            write(where("DELETE FROM " + table, r, params), params);
        }
        int at = current - first;
        cache.remove(at);
        if (current >= getNumRows()) current = getNumRows() - 1;
        fireTableRowsDeleted(at, at);
    }

    /** Drops the current row's unsaved changes. */
    public void restoreRow() throws DataException {
        Row r = row();
        r.values = r.original.clone();
        r.changed = false;
        fireTableRowsUpdated(current - first, current - first);
    }

    /** WHERE comparing the row's original values (LOB columns left out); NULL compared with IS NULL. */
    private String where(String sql, Row r, List<Object> params) {
        StringBuilder s = new StringBuilder(sql);
        String and = " WHERE ";
        for (int i = 0; i < columns.length; i++) {
            if (!writable[i] || lob[i]) continue;
            s.append(and).append(columns[i]).append(r.original[i] == null ? " IS NULL" : " = ?");
            if (r.original[i] != null) params.add(r.original[i]);
            and = " AND ";
        }
        return s.toString();
    }

    private void write(String sql, List<Object> params) throws DataException {
        try (PreparedStatement ps = connection().prepareStatement(sql)) {
            for (int i = 0; i < params.size(); i++) ps.setObject(i + 1, params.get(i));
            if (ps.executeUpdate() == 0) throw new DataException("", DataException.ROW_NOT_FOUND);
        } catch (SQLException e) {
            throw new DataException("", e);
        }
    }

    /** Writes the current row's pending changes, then commits. */
    public void commit() throws DataException {
        leave();
        try {
            Connection c = connection();
            if (!c.getAutoCommit()) c.commit();
        } catch (SQLException e) {
            throw new DataException("", e);
        }
    }

    public void rollback() throws DataException {
        try {
            Connection c = connection();
            if (!c.getAutoCommit()) c.rollback();
        } catch (SQLException e) {
            throw new DataException("", e);
        }
    }

    /** Runs the query again and reads on to the row that was current. */
    public void refresh() throws DataException {
        int keep = current;
        execute();
        if (keep > current) {
            try {
                setCurrentRow(keep);
            } catch (DataException e) {
                if (e.getErrorCode() != DataException.BEYOND_END) throw e;
            }
        }
    }
}
