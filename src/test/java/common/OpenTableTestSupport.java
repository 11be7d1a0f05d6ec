/*
 * Helpers for the open-table tests that build their own tables in the sample H2 database and drive
 * the example frame's "Open..." button. SQL goes through short-lived JDBC connections of their
 * own, separate from the connection owner the UI uses. A test creates rows with newTable and row,
 * wraps a table in a TableObject with object and signedInOwner, then calls open, which goes
 * through pressOpen and waits for the results dialog titled with that table's name.
 */
package common;

import static common.SwingTestSupport.*;

import com.ibm.db2.tools.conn.UserInfo;
import example.NavigatorExample;
import example.SampleDatabase;
import host.TableObject;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers of the tests of issue 5 (Open a table for editing): the sample database, own tables and
 * the example's "Open..." button; the Swing helpers are in {@link SwingTestSupport}.
 */
final class OpenTableTestSupport
{
    /**
     * Counts the tables made by newTable in this JVM, so each gets a new name: T5_1, then T5_2,
     * and so on.
     */
    private static final AtomicInteger tables = new AtomicInteger();

    private OpenTableTestSupport()
    {
    }

    /** The sample database, with a signed-in connection owner. */
    static CommonConnectionOwner signedInOwner() throws Exception
    {
        SampleDatabase.prepare();
        return new CommonConnectionOwner(SampleDatabase.ALIAS,
                new UserInfo(SampleDatabase.USER, SampleDatabase.PASSWORD.toCharArray()));
    }

    /** Runs SQL on a fresh connection of its own (auto-commit). */
    static void sql(String statement) throws Exception
    {
        SampleDatabase.prepare();
        // Each call opens and closes its own auto-commit connection, so the change is committed
        // before the UI under test reads the table.
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.execute(statement);
        }
    }

    /** The first column of the rows of a query, on a fresh connection, joined with ",". */
    static String query(String select) throws Exception
    {
        StringBuilder sb = new StringBuilder();
        try (Connection c = connect(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(select)) {
            while (rs.next())
                sb.append(sb.length() == 0 ? "" : ",").append(rs.getString(1));
        }
        return sb.toString();
    }

    private static Connection connect() throws Exception
    {
        // DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive after this connection closes, so
        // the tables and rows made here stay for the UI to read.
        return DriverManager.getConnection("jdbc:h2:mem:" + SampleDatabase.ALIAS + ";DB_CLOSE_DELAY=-1",
                SampleDatabase.USER, SampleDatabase.PASSWORD);
    }

    /** Creates a table of its own in the sample schema: ID, NAME, and the given more columns, with the rows; returns its name. */
    static String newTable(String moreColumns, Object[]... rows) throws Exception
    {
        String name = "T5_" + tables.incrementAndGet();
        // moreColumns is appended right after NAME VARCHAR(20), so it must start with its own
        // comma (for example ", QTY INTEGER"), or be empty for just ID and NAME.
        sql("CREATE TABLE " + SampleDatabase.SCHEMA + "." + name + " (ID INTEGER PRIMARY KEY, NAME VARCHAR(20)"
                + moreColumns + ")");
        try (Connection c = connect()) {
            for (Object[] row : rows) {
                // The INSERT has no column list, so each row must give a value for every column in
                // table order. Three values give "?, ?, ?".
                String marks = String.join(", ", java.util.Collections.nCopies(row.length, "?"));
                try (PreparedStatement ps = c.prepareStatement("INSERT INTO " + SampleDatabase.SCHEMA + "." + name + " VALUES (" + marks + ")")) {
                    for (int i = 0; i < row.length; i++)
                        ps.setObject(i + 1, row[i]);
                    ps.executeUpdate();
                }
            }
        }
        return name;
    }

    /** The values of a row, for newTable. */
    static Object[] row(Object... values)
    {
        // Returns the varargs array as it is, so that calls to newTable read as a list of row(...)
        // groups.
        return values;
    }

    /** Opens the example frame with the object selected and presses "Open..."; returns the example. */
    static NavigatorExample pressOpen(TableObject object) throws Exception
    {
        SampleDatabase.prepare();
        // The frame is built and shown on the event dispatch thread. Its list gets a new model
        // holding only this object, and index 0 is selected so that Open acts on it.
        NavigatorExample example = onEdt(() -> {
            NavigatorExample e = new NavigatorExample();
            javax.swing.DefaultListModel<TableObject> model = new javax.swing.DefaultListModel<TableObject>();
            model.addElement(object);
            e.objects.setModel(model);
            e.objects.setSelectedIndex(0);
            e.frame.setVisible(true);
            return e;
        });
        // The button's label comes from NavSQLStringPool, so it matches the text the frame shows.
        press(example.frame, NavSQLStringPool.get(26));
        return example;
    }

    /** Opens the table through the example's "Open..." and waits for the results dialog. */
    static EditableQueryResultsDialog open(TableObject object) throws Exception
    {
        pressOpen(object);
        // The dialog is found by its class and by a title built from pool entry 36 with the table
        // name filled in.
        return window(EditableQueryResultsDialog.class, NavSQLStringPool.get(36, new String[] { object.getName() }));
    }

    /** A table object of the sample database. */
    static TableObject object(String schema, String name, CommonConnectionOwner owner)
    {
        return new TableObject(SampleDatabase.ALIAS, schema, name, owner);
    }
}
