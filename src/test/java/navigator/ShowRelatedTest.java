/*
 * Exercises the Show Related dialog end to end against the example's sample database. pressOn
 * returns the dialog, choose returns the model of the tab with the given index, and each test then
 * reads the dialog's fields and the tab's table model through onEdt. Tabs load lazily:
 * panels[i].table stays null and panelExposed[i] false until a tab loads, so tests wait on
 * panelExposed before reading rows. The view test changes the shared in-memory H2 database and
 * drops its view in finally, so other tests see the sample unchanged; tearDown disposes every
 * window.
 */
package navigator;

import static common.SwingTestSupport.*;
import static navigator.ShowRelatedTestSupport.*;
import static org.junit.Assert.*;

import com.ibm.db2.tools.conn.DefaultConnectionOwner;
import com.ibm.db2.tools.conn.UserInfo;
import common.ConnectDialog;
import common.NavSQLStringPool;
import common.ObjectDataContainer;
import common.ShowSQLDialog;
import common.ShowSQLDialogButtonAdapterNone;
import example.NavigatorExample;
import example.SampleDatabase;
import host.TableObject;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import org.junit.After;
import org.junit.Test;

/** Show Related (issue 7): the action, its dialog, tabs, history, Show SQL, refresh and reconnect. */
public class ShowRelatedTest {

    @After
    public void tearDown() throws Exception {
        disposeAll();
    }

    /** Job 1: one tab per kind; the first loads at once, another when chosen; an empty kind shows its message and the kind's columns. */
    @Test(timeout = 30000)
    public void showRelatedOpensOneTabPerKindAndLoadsThemWhenChosen() throws Exception {
        // The EMPLOYEE table gets five tabs, index 1 titled Referenced tables.
        ShowRelatedDialog d = pressOn(example(), "EMPLOYEE", "Show Related");
        assertEquals(5, (int) onEdt(() -> d.tabbedPane.getTabCount()));
        assertEquals("Referenced tables", onEdt(() -> d.tabbedPane.getTitleAt(1)));
        // Only tab 0 loads when the dialog opens.
        waitFor("tab 0 loaded", () -> d.panelExposed[0]);
        ObjectDataContainer indexes = onEdt(() -> d.panels[0].table);
        assertEquals(3, (int) onEdt(indexes::getRowCount));
        // Column 3 lists an index's columns: the EMP_LASTNAME row lists LASTNAME.
        assertEquals("Columns", onEdt(() -> indexes.getColumnName(3)));
        assertEquals("EMP_LASTNAME", onEdt(() -> indexes.getValueAt(1, 0)));
        assertEquals("LASTNAME", onEdt(() -> indexes.getValueAt(1, 3)));
        // Still null because tab 1 has not been chosen.
        assertNull("a tab not chosen yet has not loaded", onEdt(() -> d.panels[1].table));

        ObjectDataContainer parents = choose(d, 1);
        assertEquals("DEPARTMENT", onEdt(() -> parents.getValueAt(0, 0)));

        ObjectDataContainer children = choose(d, 2);
        // Nothing references EMPLOYEE, so the tab shows its empty message in a window; the model
        // keeps the kind's four columns but has no rows.
        windowWithText(Window.class, "No referencing tables found for ADMIN.EMPLOYEE.");
        assertEquals(0, (int) onEdt(children::getRowCount));
        assertEquals(4, (int) onEdt(children::getColumnCount));
        assertEquals("Schema", onEdt(() -> children.getColumnName(1)));
    }

    /** Job 2: a double-clicked related object refreshes the same dialog; an earlier history entry comes back on its tab. */
    @Test(timeout = 30000)
    public void navigatingKeepsOneDialogAndRestoresTheEarlierTab() throws Exception {
        ShowRelatedDialog d = pressOn(example(), "EMPLOYEE", "Show Related");
        waitFor("tab 0 loaded", () -> d.panelExposed[0]);
        // Row 0 of tab 3 is the view EMP_DEPT; double-clicking it loads it into the same dialog
        // and opens no other.
        doubleClick(choose(d, 3), 0);
        waitFor("EMP_DEPT loaded", () -> d.getTitle().endsWith("EMP_DEPT") && d.panelExposed[0]);
        assertEquals(1, (long) onEdt(() -> java.util.Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof ShowRelatedDialog && w.isShowing()).count()));
        // The history lists the newest first, as kind - schema.name.
        assertEquals("View - ADMIN.EMP_DEPT", onEdt(() -> d.selection.getItemAt(0)));
        assertEquals("Table - ADMIN.EMPLOYEE", onEdt(() -> d.selection.getItemAt(1)));

        // Choosing the older entry reloads EMPLOYEE on tab 3, the tab it was on, without adding a
        // history entry.
        onEdt(() -> { d.selection.setSelectedIndex(1); return null; });
        waitFor("EMPLOYEE back on tab 3", () -> d.getTitle().endsWith("EMPLOYEE") && d.panelExposed[3]);
        assertEquals(3, (int) onEdt(() -> d.tabbedPane.getSelectedIndex()));
        assertEquals("choosing from the history adds no entry", 2, (int) onEdt(() -> d.selection.getItemCount()));
    }

    /** The history keeps the 10 newest objects, newest first. */
    @Test(timeout = 60000)
    public void historyKeepsTheTenNewestFirst() throws Exception {
        NavigatorExample ex = example();
        ShowRelatedDialog d = pressOn(ex, "SALES", "Show Related");
        String[] names = {"DEPARTMENT", "EMPLOYEE", "SALES"};
        // names[i % 3] cycles: i=1 EMPLOYEE, 2 SALES, 3 DEPARTMENT, up to 10 EMPLOYEE; with the
        // opening SALES that is eleven objects, so the oldest drops.
        for (int i = 1; i <= 10; i++) {
            TableObject t = new TableObject(SampleDatabase.ALIAS, SampleDatabase.SCHEMA, names[i % 3], ex.owner);
            // Waits for the previous load before each update, so every update starts from a loaded
            // dialog.
            waitFor("tab 0 loaded", () -> d.panelExposed[0]);
            onEdt(() -> { d.updateDialog(t); return null; });
        }
        waitFor("tab 0 loaded", () -> d.panelExposed[0]);
        assertEquals(10, (int) onEdt(() -> d.selection.getItemCount()));
        // The history list matches the combo box's ten items.
        assertEquals(10, d.history.size());
        // newest (the 10th update) first; the oldest, the SALES the dialog opened on, dropped
        assertEquals("Table - ADMIN.EMPLOYEE", onEdt(() -> d.selection.getItemAt(0)));
        assertEquals("Table - ADMIN.DEPARTMENT", onEdt(() -> d.selection.getItemAt(1)));
        assertEquals("Table - ADMIN.EMPLOYEE", onEdt(() -> d.selection.getItemAt(9)));
        // The newest entry is the selected one.
        assertEquals(0, (int) onEdt(() -> d.selection.getSelectedIndex()));
    }

    /** Job 3: Show SQL shows the current tab's statements, titled with the object; the action's adapter decides the Save button. */
    @Test(timeout = 30000)
    public void showSqlShowsTheTabsStatementsWithTheAdaptersButtons() throws Exception {
        ShowRelatedDialog d = pressOn(example(), "EMPLOYEE", "Show Related");
        choose(d, 3);
        // With tab 3 chosen, its statements read the views catalog and the title ends with the
        // object.
        press(d, "SQL");
        ShowSQLDialog sql = window(ShowSQLDialog.class, shown -> true);
        assertTrue(sql.getTitle().endsWith(" - Table - ADMIN.EMPLOYEE"));
        assertTrue(onEdt(sql::getSQL).contains("INFORMATION_SCHEMA.VIEWS"));
        assertNotNull("the example's adapter asks for Save", onEdt(() -> button(sql, "Save")));
        assertNotNull("and for Copy", onEdt(() -> button(sql, NavSQLStringPool.get(38))));
        // Disposed so the catch-all window lookups below cannot return the first dialogs.
        disposeAll();

        // A fresh action with the None adapter, run with its own frame, gives Show SQL without
        // Save or Copy; on tab 0 its statements read the indexes catalog.
        ShowRelated action = new ShowRelated("Show Related");
        action.setShowSQLDialogButtonAdapter(new ShowSQLDialogButtonAdapterNone());
        TableObject sales = new TableObject(SampleDatabase.ALIAS, SampleDatabase.SCHEMA, "SALES", new DefaultConnectionOwner(null, SampleDatabase.ALIAS, goodUser(), null));
        onEdt(() -> { action.actionPerformed(new ActionEvent(this, 0, "Show Related"), sales, new NavObject[] {sales}, new JFrame()); return null; });
        ShowRelatedDialog d2 = window(ShowRelatedDialog.class, shown -> true);
        waitFor("tab 0 loaded", () -> d2.panelExposed[0]);
        press(d2, "SQL");
        ShowSQLDialog sql2 = window(ShowSQLDialog.class, shown -> true);
        assertNull(onEdt(() -> button(sql2, "Save")));
        assertNull(onEdt(() -> button(sql2, NavSQLStringPool.get(38))));
        assertTrue(onEdt(sql2::getSQL).contains("INFORMATION_SCHEMA.INDEXES"));
    }

    /** Job 4: a related object that notifies its observers (the example's refresh) reloads its tab. */
    @Test(timeout = 30000)
    public void aChangedRelatedObjectReloadsItsTab() throws Exception {
        NavigatorExample ex = example();
        ShowRelatedDialog d = pressOn(ex, "EMPLOYEE", "Show Related");
        ObjectDataContainer views = choose(d, 3);
        assertEquals(1, (int) onEdt(views::getRowCount));
        // Uses the same named in-memory database as the example to add a second view on EMPLOYEE
        // while the dialog is open.
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:SAMPLE", SampleDatabase.USER, SampleDatabase.PASSWORD);
             Statement s = c.createStatement()) {
            s.execute("CREATE VIEW ADMIN.EMP_NAMES AS SELECT LASTNAME FROM ADMIN.EMPLOYEE");
            try {
                // Refreshing EMP_DEPT in the example notifies the dialog, which reloads tab 3; the
                // new view appears as row 1.
                pressForTable(ex, "EMP_DEPT", "Refresh object");
                waitFor("the new view listed", () -> views.getRowCount() == 2);
                assertEquals("EMP_NAMES", onEdt(() -> views.getValueAt(1, 0)));
            } finally {
                // Dropped in finally so a failed assertion still leaves the database as the other
                // tests expect.
                s.execute("DROP VIEW ADMIN.EMP_NAMES");
            }
        }
    }

    /** Job 5: a refused connection reaches ConnectDialog for the alias; Cancel shows the error, good credentials load the tab. */
    @Test(timeout = 30000)
    public void aFailedConnectionOffersConnectDialogAndReconnects() throws Exception {
        // This test builds its own owner and frame instead of the example, so it prepares the
        // sample database itself.
        SampleDatabase.prepare();
        // The wrong password makes the first connection attempt fail.
        DefaultConnectionOwner owner = new DefaultConnectionOwner(null, SampleDatabase.ALIAS, new UserInfo("NAVUSER", "wrong".toCharArray()), null);
        TableObject employee = new TableObject(SampleDatabase.ALIAS, SampleDatabase.SCHEMA, "EMPLOYEE", owner);
        JFrame frame = onEdt(JFrame::new);
        onEdt(() -> { new ShowRelated("Show Related").actionPerformed(new ActionEvent(frame, 0, "Show Related"), employee, new NavObject[] {employee}, frame); return null; });
        ShowRelatedDialog d = window(ShowRelatedDialog.class, shown -> true);

        ConnectDialog connect = window(ConnectDialog.class, shown -> true);
        assertTrue(connect.getTitle().contains(SampleDatabase.ALIAS));
        // Cancel gives up: the error names the alias and tab 0 stays unloaded.
        press(connect, "Cancel");
        Window error = windowWithText(Window.class, "Wrong user name or password");
        assertTrue(text(error).contains(SampleDatabase.ALIAS));
        assertFalse(d.panelExposed[0]);
        onEdt(() -> { error.dispose(); return null; });

        // Choosing another tab tries again, so a second ConnectDialog appears; the lookup skips
        // the cancelled one.
        onEdt(() -> { d.tabbedPane.setSelectedIndex(1); return null; });
        ConnectDialog again = window(ConnectDialog.class, shown -> shown != connect);
        onEdt(() -> {
            // Exact class checks keep the password field, itself a JTextField, from being taken as
            // the user field.
            find(again, JTextField.class, field -> field.getClass() == JTextField.class).setText(SampleDatabase.USER);
            find(again, JPasswordField.class, field -> field.getClass() == JPasswordField.class).setText(SampleDatabase.PASSWORD);
            return null;
        });
        press(again, "OK");
        // With good credentials tab 1 loads, and its first row is DEPARTMENT.
        waitFor("tab 1 loaded", () -> d.panelExposed[1]);
        assertEquals("DEPARTMENT", onEdt(() -> d.panels[1].table.getValueAt(0, 0)));
    }
}
