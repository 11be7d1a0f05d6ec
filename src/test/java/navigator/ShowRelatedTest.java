package navigator;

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
        ShowRelatedDialog d = pressOn(example(), "EMPLOYEE", "Show Related");
        assertEquals(5, (int) onEdt(() -> d.tabbedPane.getTabCount()));
        assertEquals("Referenced tables", onEdt(() -> d.tabbedPane.getTitleAt(1)));
        waitUntil(() -> d.panelExposed[0]);
        ObjectDataContainer indexes = onEdt(() -> d.panels[0].table);
        assertEquals(3, (int) onEdt(indexes::getRowCount));
        assertEquals("Columns", onEdt(() -> indexes.getColumnName(3)));
        assertEquals("EMP_LASTNAME", onEdt(() -> indexes.getValueAt(1, 0)));
        assertEquals("LASTNAME", onEdt(() -> indexes.getValueAt(1, 3)));
        assertNull("a tab not chosen yet has not loaded", onEdt(() -> d.panels[1].table));

        ObjectDataContainer parents = choose(d, 1);
        assertEquals("DEPARTMENT", onEdt(() -> parents.getValueAt(0, 0)));

        ObjectDataContainer children = choose(d, 2);
        windowWithText("No referencing tables found for ADMIN.EMPLOYEE.");
        assertEquals(0, (int) onEdt(children::getRowCount));
        assertEquals(4, (int) onEdt(children::getColumnCount));
        assertEquals("Schema", onEdt(() -> children.getColumnName(1)));
    }

    /** Job 2: a double-clicked related object refreshes the same dialog; an earlier history entry comes back on its tab. */
    @Test(timeout = 30000)
    public void navigatingKeepsOneDialogAndRestoresTheEarlierTab() throws Exception {
        ShowRelatedDialog d = pressOn(example(), "EMPLOYEE", "Show Related");
        waitUntil(() -> d.panelExposed[0]);
        doubleClick(choose(d, 3), 0);
        waitUntil(() -> d.getTitle().endsWith("EMP_DEPT") && d.panelExposed[0]);
        assertEquals(1, (long) onEdt(() -> java.util.Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof ShowRelatedDialog && w.isShowing()).count()));
        assertEquals("View - ADMIN.EMP_DEPT", onEdt(() -> d.selection.getItemAt(0)));
        assertEquals("Table - ADMIN.EMPLOYEE", onEdt(() -> d.selection.getItemAt(1)));

        onEdt(() -> { d.selection.setSelectedIndex(1); return null; });
        waitUntil(() -> d.getTitle().endsWith("EMPLOYEE") && d.panelExposed[3]);
        assertEquals(3, (int) onEdt(() -> d.tabbedPane.getSelectedIndex()));
        assertEquals("choosing from the history adds no entry", 2, (int) onEdt(() -> d.selection.getItemCount()));
    }

    /** The history keeps the 10 newest objects, newest first. */
    @Test(timeout = 60000)
    public void historyKeepsTheTenNewestFirst() throws Exception {
        NavigatorExample ex = example();
        ShowRelatedDialog d = pressOn(ex, "SALES", "Show Related");
        String[] names = {"DEPARTMENT", "EMPLOYEE", "SALES"};
        for (int i = 1; i <= 10; i++) {
            TableObject t = new TableObject(SampleDatabase.ALIAS, SampleDatabase.SCHEMA, names[i % 3], ex.owner);
            waitUntil(() -> d.panelExposed[0]);
            onEdt(() -> { d.updateDialog(t); return null; });
        }
        waitUntil(() -> d.panelExposed[0]);
        assertEquals(10, (int) onEdt(() -> d.selection.getItemCount()));
        assertEquals(10, d.history.size());
        // newest (the 10th update) first; the oldest, the SALES the dialog opened on, dropped
        assertEquals("Table - ADMIN.EMPLOYEE", onEdt(() -> d.selection.getItemAt(0)));
        assertEquals("Table - ADMIN.DEPARTMENT", onEdt(() -> d.selection.getItemAt(1)));
        assertEquals("Table - ADMIN.EMPLOYEE", onEdt(() -> d.selection.getItemAt(9)));
        assertEquals(0, (int) onEdt(() -> d.selection.getSelectedIndex()));
    }

    /** Job 3: Show SQL shows the current tab's statements, titled with the object; the action's adapter decides the Save button. */
    @Test(timeout = 30000)
    public void showSqlShowsTheTabsStatementsWithTheAdaptersButtons() throws Exception {
        ShowRelatedDialog d = pressOn(example(), "EMPLOYEE", "Show Related");
        choose(d, 3);
        onEdt(() -> { button(d, "SQL").doClick(); return null; });
        ShowSQLDialog sql = (ShowSQLDialog) window(w -> w instanceof ShowSQLDialog);
        assertTrue(sql.getTitle().endsWith(" - Table - ADMIN.EMPLOYEE"));
        assertTrue(onEdt(sql::getSQL).contains("INFORMATION_SCHEMA.VIEWS"));
        assertNotNull("the example's adapter asks for Save", onEdt(() -> button(sql, "Save")));
        assertNotNull("and for Copy", onEdt(() -> button(sql, NavSQLStringPool.get(38))));
        disposeAll();

        ShowRelated action = new ShowRelated("Show Related");
        action.setShowSQLDialogButtonAdapter(new ShowSQLDialogButtonAdapterNone());
        TableObject sales = new TableObject(SampleDatabase.ALIAS, SampleDatabase.SCHEMA, "SALES", new DefaultConnectionOwner(null, SampleDatabase.ALIAS, goodUser(), null));
        onEdt(() -> { action.actionPerformed(new ActionEvent(this, 0, "Show Related"), sales, new NavObject[] {sales}, new JFrame()); return null; });
        ShowRelatedDialog d2 = (ShowRelatedDialog) window(w -> w instanceof ShowRelatedDialog);
        waitUntil(() -> d2.panelExposed[0]);
        onEdt(() -> { button(d2, "SQL").doClick(); return null; });
        ShowSQLDialog sql2 = (ShowSQLDialog) window(w -> w instanceof ShowSQLDialog);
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
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:SAMPLE", SampleDatabase.USER, SampleDatabase.PASSWORD);
             Statement s = c.createStatement()) {
            s.execute("CREATE VIEW ADMIN.EMP_NAMES AS SELECT LASTNAME FROM ADMIN.EMPLOYEE");
            try {
                press(ex, "EMP_DEPT", "Refresh object");
                waitUntil(() -> views.getRowCount() == 2);
                assertEquals("EMP_NAMES", onEdt(() -> views.getValueAt(1, 0)));
            } finally {
                s.execute("DROP VIEW ADMIN.EMP_NAMES");
            }
        }
    }

    /** Job 5: a refused connection reaches ConnectDialog for the alias; Cancel shows the error, good credentials load the tab. */
    @Test(timeout = 30000)
    public void aFailedConnectionOffersConnectDialogAndReconnects() throws Exception {
        SampleDatabase.prepare();
        DefaultConnectionOwner owner = new DefaultConnectionOwner(null, SampleDatabase.ALIAS, new UserInfo("NAVUSER", "wrong".toCharArray()), null);
        TableObject employee = new TableObject(SampleDatabase.ALIAS, SampleDatabase.SCHEMA, "EMPLOYEE", owner);
        JFrame frame = onEdt(JFrame::new);
        onEdt(() -> { new ShowRelated("Show Related").actionPerformed(new ActionEvent(frame, 0, "Show Related"), employee, new NavObject[] {employee}, frame); return null; });
        ShowRelatedDialog d = (ShowRelatedDialog) window(w -> w instanceof ShowRelatedDialog);

        ConnectDialog connect = (ConnectDialog) window(w -> w instanceof ConnectDialog);
        assertTrue(connect.getTitle().contains(SampleDatabase.ALIAS));
        onEdt(() -> { button(connect, "Cancel").doClick(); return null; });
        Window error = windowWithText("Wrong user name or password");
        assertTrue(hasText(error, SampleDatabase.ALIAS));
        assertFalse(d.panelExposed[0]);
        onEdt(() -> { error.dispose(); return null; });

        onEdt(() -> { d.tabbedPane.setSelectedIndex(1); return null; });
        ConnectDialog again = (ConnectDialog) window(w -> w instanceof ConnectDialog && w != connect);
        onEdt(() -> {
            ((JTextField) field(again, JTextField.class)).setText(SampleDatabase.USER);
            ((JPasswordField) field(again, JPasswordField.class)).setText(SampleDatabase.PASSWORD);
            button(again, "OK").doClick();
            return null;
        });
        waitUntil(() -> d.panelExposed[1]);
        assertEquals("DEPARTMENT", onEdt(() -> d.panels[1].table.getValueAt(0, 0)));
    }

    private static java.awt.Component field(java.awt.Container c, Class<?> type) {
        for (java.awt.Component child : c.getComponents()) {
            if (child.getClass() == type)
                return child;
            if (child instanceof java.awt.Container) {
                java.awt.Component f = field((java.awt.Container) child, type);
                if (f != null)
                    return f;
            }
        }
        return null;
    }
}
