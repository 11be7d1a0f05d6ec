/*
 * End-to-end tests of OpenTableAction and the editable results dialog it opens, run against the
 * sample database. Helpers create a fresh table for each test and open it as the example's Open
 * command does. Each test works the dialog through Swing on the event thread: it edits cells,
 * moves the selection and presses buttons found by their pool-string labels. It then reads the
 * database back with a separate query. Settings changed for a test are restored in finally blocks,
 * because ToolsSettingsObject's values are static and shared by the whole run.
 */
package common;

import static common.OpenTableTestSupport.*;
import static common.SwingTestSupport.*;
import static org.junit.Assert.*;

import com.ibm.db2.tools.ce.supplemental.CommandEditorDatabeanExecutor;
import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.common.ViewTable;
import example.SampleDatabase;
import host.TableObject;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.text.JTextComponent;

import navigator.NavObject;
import navigator.NavSQLNavStringPool;
import navigator.ToolsSettingsObject;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 5: opening a table for editing through OpenTableAction (as the example's "Open..." fires
 * it) and working in the results dialog.
 */
public class OpenTableActionTest
{
    /**
     * The schema that the tests' tables are queried in.
     */
    private static final String S = SampleDatabase.SCHEMA;

    @After
    public void closeWindows() throws Exception
    {
        disposeAll();
    }

    private static ViewTable table(JDialog dialog)
    {
        // Returns the first ViewTable found in the dialog's content pane.
        return find(dialog.getContentPane(), ViewTable.class, table -> true);
    }

    private static int column(ViewTable table, String name)
    {
        // Looks the column up by its identifier in the column model, so the index is a view index
        // and matches the JTable calls that use it; an unknown name throws
        // IllegalArgumentException.
        return table.getColumnModel().getColumnIndex(name);
    }

    /** Types the text into the cell's editor and ends the edit; returns what stopCellEditing answered. */
    private static boolean edit(ViewTable table, int row, String column, String text) throws Exception
    {
        return onEdt(() -> {
            int col = column(table, column);
            table.changeSelection(row, col, false, false);
            // editCellAt must succeed; otherwise the test fails here rather than typing into no
            // editor.
            assertTrue(table.editCellAt(row, col));
            ((JTextComponent) table.getEditorComponent()).setText(text);
            // stopCellEditing answers false when the editor rejects the text, which leaves the
            // table editing; the date and time checks rely on this for bad input.
            return table.getCellEditor().stopCellEditing();
        });
    }

    /** Selects the row, as a click on it would. */
    private static void select(ViewTable table, int row) throws Exception
    {
        onEdt(() -> {
            // Only the row matters here; the auto-commit test shows that leaving an edited row
            // this way is what makes the dialog write it.
            table.changeSelection(row, 0, false, false);
            return null;
        });
    }

    private static Object value(ViewTable table, int row, String column) throws Exception
    {
        // Read on the event thread like every other access to the table.
        return onEdt(() -> table.getValueAt(row, column(table, column)));
    }

    // ---- one test a job

    @Test(timeout = 20000)
    public void job1OpenShowsRowsOrTheDatabaseMessage() throws Exception
    {
        // Two rows given as ID and NAME; the first argument adds no further columns.
        String t = newTable("", row(1, "one"), row(2, "two"));
        JDialog dialog = open(object(S, t, signedInOwner()));
        // The title is pool string 36 filled in with the table name, and a label shows the
        // qualified name.
        assertEquals(NavSQLStringPool.get(36, new String[] { t }), dialog.getTitle());
        assertNotNull(find(dialog, JLabel.class, label -> (S + "." + t).equals(label.getText())));
        ViewTable table = table(dialog);
        assertEquals(2, (int) onEdt(table::getRowCount));
        assertEquals("two", value(table, 1, "NAME"));
        press(dialog, "Close");
        // Pressing Close must dispose the dialog, not only hide it.
        assertFalse(onEdt(dialog::isDisplayable));

        // A table that does not exist gives a MessageDialog naming it instead of a results dialog.
        pressOpen(object(S, "NO_SUCH_TABLE", signedInOwner()));
        assertTrue(text(window(MessageDialog.class, box -> true)).contains("NO_SUCH_TABLE"));
    }

    @Test(timeout = 20000)
    public void job2EditCommitAndRollBack() throws Exception
    {
        String t = newTable(", CITY VARCHAR(20)", row(1, "one", "Oslo"), row(2, "two", "Rome"));
        JDialog dialog = open(object(S, t, signedInOwner()));
        ViewTable table = table(dialog);
        assertTrue(edit(table, 0, "NAME", "uno"));
        // Both cells of row 0 are changed before the move to row 1.
        assertTrue(edit(table, 0, "CITY", "Bergen"));
        select(table, 1);
        // Key 19's button is expected to write both edits, as the two queries check.
        press(dialog, NavSQLStringPool.get(19));
        assertEquals("uno", query("SELECT NAME FROM " + S + "." + t + " WHERE ID = 1"));
        assertEquals("Bergen", query("SELECT CITY FROM " + S + "." + t + " WHERE ID = 1"));

        assertTrue(edit(table, 0, "NAME", "eins"));
        select(table, 1);
        // After a second edit, key 20's button leaves the database with the first value, and the
        // table shows that value again.
        press(dialog, NavSQLStringPool.get(20));
        assertEquals("uno", query("SELECT NAME FROM " + S + "." + t + " WHERE ID = 1"));
        assertEquals("uno", value(table, 0, "NAME"));
    }

    @Test(timeout = 20000)
    public void job3AddRowAndDeleteRow() throws Exception
    {
        String t = newTable("", row(1, "one"), row(2, "two"));
        JDialog dialog = open(object(S, t, signedInOwner()));
        ViewTable table = table(dialog);
        select(table, 0);
        // Key 17's button adds a row after the selected one and selects it, so the new row is row
        // 1 and the old second row moves to row 2.
        press(dialog, NavSQLStringPool.get(17));
        assertEquals(1, (int) onEdt(table::getSelectedRow));
        assertTrue(edit(table, 1, "ID", "3"));
        assertTrue(edit(table, 1, "NAME", "three"));
        select(table, 2);
        // Row 2 now holds ID 2; key 18's button removes it, and key 19's button writes both the
        // deletion and the new row, leaving IDs 1 and 3.
        press(dialog, NavSQLStringPool.get(18));
        press(dialog, NavSQLStringPool.get(19));
        // query is expected to join the values of all result rows with commas.
        assertEquals("1,3", query("SELECT ID FROM " + S + "." + t + " ORDER BY ID"));
        assertEquals(2, (int) onEdt(table::getRowCount));
    }

    @Test(timeout = 20000)
    public void job3RowsLeftByAddRowAreAllWritten() throws Exception
    {
        String t = newTable("", row(1, "one"));
        JDialog dialog = open(object(S, t, signedInOwner()));
        ViewTable table = table(dialog);
        assertTrue(edit(table, 0, "NAME", "uno"));
        // Rows are added one after another without any other button being pressed, and one press
        // of key 19's button must write the edited row and both new ones.
        press(dialog, NavSQLStringPool.get(17));
        assertTrue(edit(table, 1, "ID", "2"));
        assertTrue(edit(table, 1, "NAME", "two"));
        press(dialog, NavSQLStringPool.get(17));
        assertTrue(edit(table, 2, "ID", "3"));
        assertTrue(edit(table, 2, "NAME", "three"));
        press(dialog, NavSQLStringPool.get(19));
        assertEquals("uno,two,three", query("SELECT NAME FROM " + S + "." + t + " ORDER BY ID"));
    }

    @Test(timeout = 20000)
    public void job4AutoCommitWritesWithoutCommit() throws Exception
    {
        String t = newTable("", row(1, "one"), row(2, "two"));
        JDialog dialog = open(object(S, t, signedInOwner()));
        ViewTable table = table(dialog);
        // Key 21's button switches the dialog to writing each row as it is left, so the buttons of
        // keys 19 and 20 turn disabled.
        press(dialog, NavSQLStringPool.get(21));
        assertFalse(onEdt(() -> button(dialog, NavSQLStringPool.get(19)).isEnabled()));
        assertFalse(onEdt(() -> button(dialog, NavSQLStringPool.get(20)).isEnabled()));
        assertTrue(edit(table, 0, "NAME", "auto"));
        select(table, 1);
        // Only the move to row 1 has happened, yet the value is already in the database.
        assertEquals("auto", query("SELECT NAME FROM " + S + "." + t + " WHERE ID = 1"));
    }

    /**
     * Lets test bodies throw checked exceptions, which Runnable does not allow.
     */
    private interface Body
    {
        void run() throws Exception;
    }

    /** Runs the body with rows fetched in packets of the size (settings 70 and 71), then restores the settings. */
    private static void inPackets(String size, Body body) throws Exception
    {
        // Both old values are saved before the change and put back in finally, even when the body
        // fails, because later tests share these settings.
        String packets = ToolsSettingsObject.getToolSetting(70), old = ToolsSettingsObject.getToolSetting(71);
        ToolsSettingsObject.setToolSetting(70, "1");
        ToolsSettingsObject.setToolSetting(71, size);
        try {
            body.run();
        } finally {
            ToolsSettingsObject.setToolSetting(70, packets);
            ToolsSettingsObject.setToolSetting(71, old);
        }
    }

    @Test(timeout = 20000)
    public void job5FetchMoreRowsInPackets() throws Exception
    {
        inPackets("100", () -> {
            JDialog dialog = open(object(S, "SALES", signedInOwner()));
            String more = NavSQLStringPool.get(22);
            // Pool string 23 shows how many rows have been fetched so far: 100 after opening, then
            // 200 after one press of key 22's button.
            assertNotNull(find(dialog, JLabel.class, label -> NavSQLStringPool.get(23, new Integer(100)).equals(label.getText())));
            press(dialog, more);
            assertNotNull(find(dialog, JLabel.class, label -> NavSQLStringPool.get(23, new Integer(200)).equals(label.getText())));
            // More rows remain after 200, so the button stays enabled; the next press is expected
            // to reach the last row, after which the button is disabled.
            assertTrue(onEdt(() -> button(dialog, more).isEnabled()));
            press(dialog, more);
            assertEquals(SampleDatabase.SALES_ROWS, (int) onEdt(table(dialog)::getRowCount));
            assertNotNull(find(dialog, JLabel.class, label -> NavSQLStringPool.get(23, new Integer(SampleDatabase.SALES_ROWS)).equals(label.getText())));
            assertFalse(onEdt(() -> button(dialog, more).isEnabled()));
        });
    }

    @Test(timeout = 20000)
    public void job5CommitWritesTheEditedRowWhileRowsRemainToFetch() throws Exception
    {
        // Packets of 2 for a 3-row table leave one row unfetched, so the fetch button is still
        // enabled when the commit happens.
        inPackets("2", () -> {
            String t = newTable("", row(1, "one"), row(2, "two"), row(3, "three"));
            JDialog dialog = open(object(S, t, signedInOwner()));
            assertTrue(onEdt(() -> button(dialog, NavSQLStringPool.get(22)).isEnabled()));
            assertTrue(edit(table(dialog), 0, "NAME", "uno"));
            press(dialog, NavSQLStringPool.get(19));
            assertEquals("uno", query("SELECT NAME FROM " + S + "." + t + " WHERE ID = 1"));
        });
    }

    /** Presses Filter and answers the filter prompt (condition and maximum rows; null cancels). */
    private static void filter(JDialog dialog, String table, String condition, String maxRows) throws Exception
    {
        press(dialog, NavSQLStringPool.get(13));
        // The prompt is found by its title, which carries the qualified table name.
        JDialog prompt = window(JDialog.class, "Filter - " + table);
        if (condition == null) {
            // A null condition cancels the prompt instead, using the look and feel's own Cancel
            // text.
            press(prompt, UIManager.getString("OptionPane.cancelButtonText"));
            return;
        }
        onEdt(() -> {
            // The first text field takes the condition and the other one the maximum number of
            // rows.
            JTextField first = find(prompt, JTextField.class, field -> true);
            first.setText(condition);
            find(prompt, JTextField.class, field -> field != first).setText(maxRows);
            return null;
        });
        press(prompt, UIManager.getString("OptionPane.okButtonText"));
    }

    @Test(timeout = 20000)
    public void job6FilterNarrowsAndCapsRowsAndCancelShowsAll() throws Exception
    {
        String t = newTable("", row(1, "a"), row(2, "b"), row(3, "c"), row(4, "d"), row(5, "e"));
        JDialog dialog = open(object(S, t, signedInOwner()));
        ViewTable table = table(dialog);
        // IDs above 1 give four rows, and the maximum of 2 keeps only IDs 2 and 3.
        filter(dialog, S + "." + t, "ID > 1", "2");
        // The rows change only after the prompt closes, so the count is polled rather than checked
        // once.
        waitFor("2 rows", () -> table.getRowCount() == 2);
        assertEquals(2, value(table, 0, "ID"));
        assertEquals(3, value(table, 1, "ID"));
        // Cancelling the prompt is expected to bring back all five rows.
        filter(dialog, S + "." + t, null, null);
        waitFor("5 rows", () -> table.getRowCount() == 5);
    }

    @Test(timeout = 20000)
    public void job7XmlButtonShowsTheDocumentOfTheCellOfASortedTable() throws Exception
    {
        // The extra DOC column uses the schema's XML type, and each row carries its own small
        // document.
        String t = newTable(", DOC " + S + ".XML", row(1, "one", "<doc>hello</doc>"), row(2, "two", "<doc>second</doc>"));
        JDialog dialog = open(object(S, t, signedInOwner()));
        ViewTable table = table(dialog);
        List<Boolean> modelSetOnTheEventThread = new CopyOnWriteArrayList<Boolean>();
        JButton fetch = onEdt(() -> {
            // Records, for every model change, whether it happened on the event thread.
            table.addPropertyChangeListener("model", e -> modelSetOnTheEventThread.add(SwingUtilities.isEventDispatchThread()));
            // sorted by ID, descending, as two clicks on its header sort a sorting table
            table.setAutoCreateRowSorter(true);
            // Two toggles sort by ID descending, so view row 0 holds the row with ID 2 and its
            // document.
            table.getRowSorter().toggleSortOrder(column(table, "ID"));
            table.getRowSorter().toggleSortOrder(column(table, "ID"));
            assertTrue(table.editCellAt(0, column(table, "DOC")));
            // The XML cell's editor holds a button that fetches the full document.
            return find((java.awt.Container) table.getEditorComponent(), JButton.class, button -> true);
        });
        // Clicked later on the event thread, because the click opens a dialog that the test thread
        // must then find.
        SwingUtilities.invokeLater(fetch::doClick);
        JDialog viewer = window(JDialog.class, "DOC");
        // The second document must show, which proves that the view row was mapped to the model
        // row; the list must hold a single true, meaning exactly one model change, made on the
        // event thread.
        assertEquals("<doc>second</doc>", onEdt(() -> find(viewer, JTextArea.class, area -> true).getText()));
        assertEquals(Arrays.asList(true), modelSetOnTheEventThread);
    }

    @Test(timeout = 20000)
    public void job8DateTimeAndTimestampCells() throws Exception
    {
        // Date, time and timestamp columns are added, and left null in both rows.
        String t = newTable(", D DATE, TI TIME, TS TIMESTAMP", row(1, "one", null, null, null), row(2, "two", null, null, null));
        JDialog dialog = open(object(S, t, signedInOwner()));
        ViewTable table = table(dialog);
        Locale locale = Locale.getDefault();
        java.util.Date when = java.sql.Timestamp.valueOf("2024-03-05 14:25:30");
        assertTrue(edit(table, 0, "D", "2024-02-29"));
        // Cells take values in the default locale's medium formats as well as in ISO form.
        assertTrue(edit(table, 0, "TI", DateFormat.getTimeInstance(DateFormat.MEDIUM, locale).format(when)));
        // A timestamp in the locale's medium form can still be followed by six fraction digits.
        assertTrue(edit(table, 0, "TS", DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale).format(when) + ".123456"));
        assertTrue(edit(table, 1, "D", DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(when)));
        assertTrue(edit(table, 1, "TI", "08:15:00"));
        select(table, 0);
        press(dialog, NavSQLStringPool.get(19));
        String where = " FROM " + S + "." + t + " ORDER BY ID";
        // The database is expected to hold the ISO forms, however each value was typed.
        assertEquals("2024-02-29,2024-03-05", query("SELECT D" + where));
        assertEquals("14:25:30,08:15:00", query("SELECT TI" + where));
        assertEquals("2024-03-05 14:25:30.123456", query("SELECT TS" + where + " FETCH FIRST 1 ROW ONLY"));

        for (String column : new String[] { "D", "TI", "TS" }) {
            // Text that is no date, time or timestamp must be refused. The edit stays open and the
            // editor gets a red line border. The edit is then cancelled so that the next column
            // can be tried.
            assertFalse(edit(table, 0, column, "no " + column));
            onEdt(() -> {
                assertTrue(table.isEditing());
                LineBorder border = (LineBorder) ((JTextComponent) table.getEditorComponent()).getBorder();
                assertEquals(Color.red, border.getLineColor());
                table.getCellEditor().cancelCellEditing();
                return null;
            });
        }
    }

    @Test(timeout = 20000)
    public void job8TimestampInALocaleWithAShortDateTime() throws Exception
    {
        Locale locale = Locale.getDefault();
        // the string pools load in the language of the first use: keep it the default one
        NavSQLStringPool.get(19);
        NavSQLNavStringPool.get(0);
        Locale.setDefault(Locale.JAPAN);
        try {
            String t = newTable(", TS TIMESTAMP", row(1, "one", null));
            JDialog dialog = open(object(S, t, signedInOwner()));
            // In this locale the value is typed with slashes between the date parts, and it must
            // still be stored with all six fraction digits.
            assertTrue(edit(table(dialog), 0, "TS", "2024/03/05 14:25:30.123456"));
            press(dialog, NavSQLStringPool.get(19));
            assertEquals("2024-03-05 14:25:30.123456", query("SELECT TS FROM " + S + "." + t));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test(timeout = 20000)
    public void job9SystemCatalogTableOpensReadOnly() throws Exception
    {
        JDialog dialog = open(object(SampleDatabase.CATALOG, "SYSTABLES", signedInOwner()));
        ViewTable table = table(dialog);
        // The catalog table has rows, yet the buttons of keys 17 to 21 are all disabled and no
        // cell can be edited.
        assertTrue(onEdt(table::getRowCount) > 0);
        for (int key : new int[] { 17, 18, 19, 20, 21 })
            assertFalse(NavSQLStringPool.get(key), onEdt(() -> button(dialog, NavSQLStringPool.get(key)).isEnabled()));
        assertFalse(onEdt(() -> table.editCellAt(0, 1)));
    }

    @Test(timeout = 20000)
    public void job9CommitComesBackWhenAFilteredResultIsNoLongerFromTheCatalog() throws Exception
    {
        String t = newTable("", row(1, "one"));
        // The synonym makes a user table reachable under the catalog schema, so it opens read-only
        // like a catalog table.
        sql("CREATE SYNONYM " + SampleDatabase.CATALOG + "." + t + " FOR " + S + "." + t);
        JDialog dialog = open(object(SampleDatabase.CATALOG, t, signedInOwner()));
        assertFalse(onEdt(() -> button(dialog, NavSQLStringPool.get(19)).isEnabled()));
        // An empty condition and maximum still reload the result; after that it is no longer
        // treated as a catalog result, so the buttons of keys 19 and 20 come back.
        filter(dialog, SampleDatabase.CATALOG + "." + t, "", "");
        waitFor("Commit enabled", () -> button(dialog, NavSQLStringPool.get(19)).isEnabled());
        assertTrue(onEdt(() -> button(dialog, NavSQLStringPool.get(20)).isEnabled()));
        assertTrue(edit(table(dialog), 0, "NAME", "uno"));
        press(dialog, NavSQLStringPool.get(19));
        assertEquals("uno", query("SELECT NAME FROM " + S + "." + t));
    }

    @Test(timeout = 20000)
    public void job10SignInAsksTheConnectionOwner() throws Exception
    {
        SampleDatabase.prepare();
        // An owner with no signed-in connection, so opening must ask for a user and password.
        CommonConnectionOwner owner = new CommonConnectionOwner(SampleDatabase.ALIAS, null);
        String t = newTable("", row(1, "one"));
        signIn(pressOpen(object(S, t, owner)), "wrong");
        // A wrong password gives a message carrying the database state 28000; all windows are then
        // closed before the second try.
        assertTrue(text(window(MessageDialog.class, box -> true)).contains("28000"));
        disposeAll();

        signIn(pressOpen(object(S, t, owner)), SampleDatabase.PASSWORD);
        // With the right password the results dialog appears and is found by its title.
        window(JDialog.class, NavSQLStringPool.get(36, new String[] { t }));
    }

    private static void signIn(Object example, String password) throws Exception
    {
        // The prompt is titled with the database alias; the plain text field takes the user and
        // the password field the password.
        JDialog prompt = window(JDialog.class, "Sign in - " + SampleDatabase.ALIAS);
        onEdt(() -> {
            find(prompt, JTextField.class, field -> !(field instanceof JPasswordField)).setText(SampleDatabase.USER);
            find(prompt, JPasswordField.class, field -> true).setText(password);
            return null;
        });
        press(prompt, UIManager.getString("OptionPane.okButtonText"));
    }

    @Test(timeout = 20000)
    public void openFromADialogShowsTheErrorAndTheProgressOverTheDialog() throws Exception
    {
        CommonDialog parent = onEdt(() -> {
            // A non-modal CommonDialog with no owner acts as the window the action is fired from.
            CommonDialog d = new CommonDialog((JFrame) null, "Parent", false, 16L);
            d.setVisible(true);
            return d;
        });
        OpenTableAction open = new OpenTableAction(false);
        open.setOwnerWindow(parent);
        open.setTableName("NO_SUCH_TABLE");
        open.setSchemaName(S);
        open.setDatabaseAlias(SampleDatabase.ALIAS);
        open.setConnectionOwner(signedInOwner());
        // Fired directly with the owner window set, instead of through a navigator.
        open.actionPerformed(new ActionEvent(parent, ActionEvent.ACTION_PERFORMED, NavSQLStringPool.get(26)));
        MessageDialog box = window(MessageDialog.class, shown -> true);
        assertTrue(text(box).contains("NO_SUCH_TABLE"));
        // The error box must be owned by that dialog.
        assertSame(parent, box.getOwner());

        onEdt(() -> {
            // Called directly on the event thread to make the action show its progress dialog,
            // which must also be owned by the parent.
            open.progressThreadStarted(null);
            return null;
        });
        assertSame(parent, window(JDialog.class, w -> find(w, JProgressBar.class, bar -> true) != null).getOwner());
    }

    @Test(timeout = 20000)
    public void firedAgainOnAnObjectWithoutFilteringTheResultsOfferNoFilter() throws Exception
    {
        String t = newTable("", row(1, "one"));
        OpenTableAction open = new OpenTableAction(false);
        open.setTableName(t);
        open.setSchemaName(S);
        open.setDatabaseAlias(SampleDatabase.ALIAS);
        open.setConnectionOwner(signedInOwner());
        // The same action is fired twice, focused first on a TableObject and then on a plain
        // NavObject.
        for (Object focused : new Object[] { object(S, t, signedInOwner()), new NavObject(t) }) {
            open.setFocusedObject(focused);
            open.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, NavSQLStringPool.get(26)));
            JDialog dialog = window(EditableQueryResultsDialog.class, NavSQLStringPool.get(36, new String[] { t }));
            // Only the TableObject focus gives a dialog with key 13's filter button.
            assertEquals(focused instanceof TableObject, onEdt(() -> button(dialog, NavSQLStringPool.get(13))) != null);
            disposeAll();
        }
    }

    @Test(timeout = 20000)
    public void commandEditorResultsCountRowsItsExecutorFetchesAndAskBeforeCommit() throws Exception
    {
        inPackets("2", () -> {
            String t = newTable("", row(1, "one"), row(2, "two"), row(3, "three"));
            CommandEditorDatabeanExecutor executor = new CommandEditorDatabeanExecutor();
            executor.setConnection(SampleDatabase.ALIAS, signedInOwner());
            executor.execute("SELECT * FROM " + S + "." + t);
            JDialog dialog = onEdt(() -> {
                // The dialog is built around an executor that has already run the query, instead
                // of opening the table itself.
                EditableQueryResultsDialog d = new EditableQueryResultsDialog((JFrame) null, executor, "Results", S + "." + t, null, false);
                d.setVisible(true);
                return d;
            });
            onEdt(() -> {
                // Fetching more through the executor rather than through the dialog must still
                // update the row count label to 3.
                executor.fetchMoreRows();
                return null;
            });
            assertNotNull(find(dialog, JLabel.class, label -> NavSQLStringPool.get(23, new Integer(3)).equals(label.getText())));

            assertTrue(edit(table(dialog), 0, "NAME", "uno"));
            press(dialog, NavSQLStringPool.get(19));
            // In this dialog key 19's button first asks for confirmation in a dialog titled with
            // pool string 70, and Yes lets the commit go on.
            press(window(JDialog.class, NavSQLStringPool.get(70)), UIManager.getString("OptionPane.yesButtonText"));
            // The commit is polled for, because it completes after the confirmation closes.
            waitFor("the commit", () -> "uno".equals(query("SELECT NAME FROM " + S + "." + t + " WHERE ID = 1")));
            executor.freeConnection();
        });
    }

    @Test(timeout = 20000)
    public void job11ExecutorRunsOnlyTheFirstStatementOfAScript() throws Exception
    {
        String t = newTable("", row(1, "one"), row(2, "two"));
        DatabeanExecutor executor = new DatabeanExecutor();
        executor.setConnection(SampleDatabase.ALIAS, signedInOwner());
        try {
            // A line comment and a block comment come before two statements, and only the SELECT
            // may run.
            executor.execute("-- the names\n(= a block\n comment =)\nSELECT NAME FROM " + S + "." + t + " ORDER BY ID;\n"
                    + "DELETE FROM " + S + "." + t + ";\n");
            assertNull(executor.getDataException());
            assertEquals("NAME", executor.getTableModel().getColumnName(0));
            assertEquals("two", executor.getTableModel().getValueAt(1, 0));
            // The DELETE did not run: both rows are still there.
            assertEquals("1,2", query("SELECT ID FROM " + S + "." + t + " ORDER BY ID"));
        } finally {
            executor.freeConnection();
        }
    }

    // ---- the rules the jobs rest on

    /** Runs the script through a new executor (created after the settings are set); returns its first column. */
    private static String firstStatement(String script, String table) throws Exception
    {
        DatabeanExecutor executor = new DatabeanExecutor();
        executor.setConnection(SampleDatabase.ALIAS, signedInOwner());
        try {
            executor.execute(script);
            assertNull(executor.getDataException());
            assertEquals("1,2", query("SELECT ID FROM " + S + "." + table + " ORDER BY ID"));
            // Returns the SQL text that the executor actually ran, after comment removal and
            // terminator handling.
            return executor.getSelectModel().getStatementMetaData().getSQL();
        } finally {
            executor.freeConnection();
        }
    }

    @Test(timeout = 20000)
    public void scriptTerminatorAndCommentsFollowTheSettings() throws Exception
    {
        String t = newTable("", row(1, "one"), row(2, "two"));
        String on = ToolsSettingsObject.getToolSetting(2), text = ToolsSettingsObject.getToolSetting(100);
        try {
            // The terminator text is @ for the first two scripts, and the terminator setting keeps
            // its previous value.
            ToolsSettingsObject.setToolSetting(100, "@");
            // The comments are dropped, including a nested block comment, the indentation of the
            // continuation line is removed, and nothing after the first @ runs.
            assertEquals("SELECT NAME\nFROM " + S + "." + t + " ORDER BY ID",
                    firstStatement("  -- indented comment\n(= outer\n(= nested =)\n=)\nSELECT NAME\n  FROM " + S + "." + t
                            + " ORDER BY ID@\nDELETE FROM " + S + "." + t + "@\n", t));
            // A block comment after the terminator is ignored as well.
            assertEquals("SELECT NAME FROM " + S + "." + t + " ORDER BY ID",
                    firstStatement("(= first =)\nSELECT NAME FROM " + S + "." + t + " ORDER BY ID@\n(= second =)\n", t));
            // With setting 2 at "0" no terminator is looked for: the whole text is one statement,
            // and the expected result ends with a newline.
            ToolsSettingsObject.setToolSetting(2, "0");
            assertEquals("SELECT NAME\nFROM " + S + "." + t + " ORDER BY ID\n",
                    firstStatement("SELECT NAME\nFROM " + S + "." + t + " ORDER BY ID", t));
        } finally {
            ToolsSettingsObject.setToolSetting(2, on);
            ToolsSettingsObject.setToolSetting(100, text);
        }
    }

    /** Moves to row 1 while another row holds an edit the database refuses; returns the message and closes it. */
    private static String refusedMove(ViewTable table) throws Exception
    {
        // invokeLater because the refused write opens a modal message box, which would otherwise
        // keep the test thread waiting.
        SwingUtilities.invokeLater(() -> table.changeSelection(1, 0, false, false));
        MessageDialog box = window(MessageDialog.class, shown -> true);
        String message = text(box);
        press(box, UIManager.getString("OptionPane.okButtonText"));
        return message;
    }

    @Test(timeout = 20000)
    public void aRowGoneFromTheDatabaseIsRestoredOtherErrorsKeepTheEdit() throws Exception
    {
        String t = newTable("", row(1, "one"), row(2, "two"), row(3, "three"));
        JDialog dialog = open(object(S, t, signedInOwner()));
        ViewTable table = table(dialog);
        assertTrue(edit(table, 0, "NAME", "uno"));
        // The row is deleted outside the dialog, so writing the edit finds no row.
        sql("DELETE FROM " + S + "." + t + " WHERE ID = 1");
        assertTrue(refusedMove(table).contains("not found"));
        // The dialog is expected to put back the row's original value.
        waitFor("the row restored", () -> "one".equals(table.getValueAt(0, column(table, "NAME"))));

        // Giving row 2 the ID 2, which row 1 already has, is refused with state 23505, and this
        // time the edit stays in the table.
        assertTrue(edit(table, 2, "ID", "2"));
        assertTrue(refusedMove(table).contains("23505"));
        assertEquals(2, value(table, 2, "ID"));
    }

    @Test(timeout = 20000)
    public void aFilteredResultIsReadOnlyWhenItsColumnsComeFromTheCatalog() throws Exception
    {
        JDialog dialog = open(object(SampleDatabase.CATALOG, "SYSTABLES", signedInOwner()));
        ViewTable table = table(dialog);
        // Filtering a real catalog table keeps it read-only, unlike the synonym case: three rows
        // match, and the buttons of keys 17 to 21 stay disabled.
        filter(dialog, SampleDatabase.CATALOG + ".SYSTABLES", "TYPE = 'T'", "");
        waitFor("3 rows", () -> table.getRowCount() == 3);
        for (int key : new int[] { 17, 18, 19, 20, 21 })
            assertFalse(NavSQLStringPool.get(key), onEdt(() -> button(dialog, NavSQLStringPool.get(key)).isEnabled()));
        assertFalse(onEdt(() -> table.editCellAt(0, 1)));
    }
}
