package common;

import com.ibm.db2.tools.conn.UserInfo;
import example.NavigatorExample;
import example.SampleDatabase;
import host.TableObject;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Helpers of the tests of issue 5 (Open a table for editing): the sample database, own tables,
 * the example's "Open..." button, and finding, pressing and closing windows and components.
 */
final class OpenTableTestSupport
{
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
        return DriverManager.getConnection("jdbc:h2:mem:" + SampleDatabase.ALIAS + ";DB_CLOSE_DELAY=-1",
                SampleDatabase.USER, SampleDatabase.PASSWORD);
    }

    /** Creates a table of its own in the sample schema: ID, NAME, and the given more columns; returns its name. */
    static String newTable(String moreColumns, String... rows) throws Exception
    {
        String name = "T5_" + tables.incrementAndGet();
        sql("CREATE TABLE " + SampleDatabase.SCHEMA + "." + name + " (ID INTEGER PRIMARY KEY, NAME VARCHAR(20)"
                + moreColumns + ")");
        for (String row : rows)
            sql("INSERT INTO " + SampleDatabase.SCHEMA + "." + name + " VALUES (" + row + ")");
        return name;
    }

    /** Opens the example frame with the object selected and presses "Open..."; returns the example. */
    static NavigatorExample pressOpen(TableObject object) throws Exception
    {
        SampleDatabase.prepare();
        NavigatorExample example = onEdt(() -> {
            NavigatorExample e = new NavigatorExample();
            javax.swing.DefaultListModel<TableObject> model = new javax.swing.DefaultListModel<TableObject>();
            model.addElement(object);
            e.objects.setModel(model);
            e.objects.setSelectedIndex(0);
            e.frame.setVisible(true);
            return e;
        });
        AbstractButton open = (AbstractButton) find(example.frame, c -> c instanceof AbstractButton
                && NavSQLStringPool.get(26).equals(((AbstractButton) c).getText()));
        SwingUtilities.invokeLater(open::doClick);
        return example;
    }

    /** Opens the table through the example's "Open..." and waits for the results dialog. */
    static EditableQueryResultsDialog open(TableObject object) throws Exception
    {
        pressOpen(object);
        return (EditableQueryResultsDialog) waitForWindow(NavSQLStringPool.get(36, new String[] { object.getName() }));
    }

    /** A table object of the sample database. */
    static TableObject object(String schema, String name, CommonConnectionOwner owner)
    {
        return new TableObject(SampleDatabase.ALIAS, schema, name, owner);
    }

    /** Waits for a showing dialog with the title. */
    static JDialog waitForWindow(String title) throws Exception
    {
        return (JDialog) waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle()))
                    return w;
            return null;
        });
    }

    /** Waits for a showing message box and returns its text. */
    static MessageDialog waitForMessage() throws Exception
    {
        return (MessageDialog) waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof MessageDialog && w.isShowing())
                    return w;
            return null;
        });
    }

    /** The text of a message box. */
    static String text(Container box) throws Exception
    {
        return onEdt(() -> ((JTextComponent) find(box, c -> c instanceof JTextComponent)).getText());
    }

    /** Polls (up to 10 seconds) until the call gives a non-null value. */
    static <T> T waitFor(Callable<T> call) throws Exception
    {
        for (int i = 0; i < 200; i++) {
            T value = onEdt(call);
            if (value != null)
                return value;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The first component under the container that matches, or null. */
    static Component find(Container container, Predicate<Component> match)
    {
        for (Component c : container.getComponents()) {
            if (match.test(c))
                return c;
            if (c instanceof Container) {
                Component found = find((Container) c, match);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** The button (or check box) with the text. */
    static AbstractButton button(Container container, String text)
    {
        return (AbstractButton) find(container, c -> c instanceof AbstractButton
                && text.equals(((AbstractButton) c).getText()));
    }

    /** Presses the button on the event thread and waits until its handling has finished. */
    static void press(Container container, String text) throws Exception
    {
        AbstractButton b = onEdt(() -> button(container, text));
        SwingUtilities.invokeAndWait(b::doClick);
    }

    /** Runs the call on the event thread. */
    static <T> T onEdt(Callable<T> call) throws Exception
    {
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = call.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null)
            throw failure[0];
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    /** Disposes all windows. */
    static void disposeAll() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
        });
    }
}
