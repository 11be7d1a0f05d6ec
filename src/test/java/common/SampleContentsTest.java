/*
 * Tests of the two Sample Contents dialogs, started the way the example frame starts them, plus
 * the rules they rest on. These rules are paging through a window of cached rows, the filter
 * prompt and the SQL it produces, returning the database session, and taking and releasing the
 * read lock. Most tests select a table in the example frame and press a job button, then find the
 * dialog by its title. They check the navigator label, the table's rows and the Select model's
 * SQL. Session counts and LockManager show that closing the dialog, or a failed load, gives back
 * what opening it took.
 */
package common;

import static common.SampleContentsTestSupport.*;
import static common.SwingTestSupport.*;
import static org.junit.Assert.*;

import com.ibm.db.uibeans.Select;
import example.NavigatorExample;
import example.SampleDatabase;
import host.TableObject;
import java.awt.Dialog;
import java.awt.event.KeyEvent;
import javax.swing.JButton;
import javax.swing.JTable;
import org.junit.After;
import org.junit.Test;

/** Issue 6: both Sample Contents dialogs as the example starts them, and the rules they rest on. */
public class SampleContentsTest {

    @After
    public void tearDown() throws Exception {
        // Disposes every window after each test, so a dialog left open cannot be found by the
        // title search of a later test.
        disposeAll();
    }

    private static String label(java.awt.Container d) {
        // The navigator's count label is the one JLabel whose text has a "[", such as "100  [1 -
        // 100]": the number of rows shown, then their range.
        return find(d, javax.swing.JLabel.class, l -> l.getText() != null && l.getText().contains("[")).getText().trim();
    }

    /** Job 1: first rows read-only, Next moves the window of 100 cached rows, Help shows the panel's topic, Close gives the connection back. */
    @Test(timeout = 30000)
    public void selectBeanDialogPagesAndCloses() throws Exception {
        NavigatorExample ex = example();
        int before = sessions();
        startJob(ex, "SALES", "Sample Contents (Select bean)");
        Dialog d = dialog(NavSQLStringPool.get(9) + " - SALES");
        JTable t = table(d);
        // waitFor gives back the label text only once it reads the first window, so the assertion
        // checks the value that actually ended the wait.
        assertEquals("100  [1 - 100]", waitFor("first rows", () -> label(d).equals("100  [1 - 100]") ? label(d) : null));
        assertEquals(1, t.getValueAt(0, 0));
        assertFalse(t.getModel().isCellEditable(0, 1));
        // Opening the dialog takes exactly one more database session.
        assertEquals(before + 1, sessions());

        press(d, NavSQLStringPool.get(15));
        waitFor("second window", () -> label(d).equals("100  [101 - 200]"));
        assertEquals(100, t.getRowCount());
        assertEquals(101, t.getValueAt(0, 0));
        press(d, NavSQLStringPool.get(15));
        // SALES has 250 rows, so the second Next cannot show 201 - 300. The window of 100 stops at
        // the last row and starts at 250 - 100 + 1 = 151.
        waitFor("last window", () -> label(d).equals("100  [151 - 250]"));
        waitFor("Next off", () -> !button(d, NavSQLStringPool.get(15)).isEnabled());

        press(d, "Help");
        dialog("Help - ttacn01");

        press(d, NavSQLStringPool.get(14));
        waitFor("closed", () -> !d.isDisplayable());
        // Closing gives the session back, so the count is the same as before the dialog opened.
        assertEquals(before, sessions());
    }

    /** Job 1: Escape closes the dialog the same way. */
    @Test(timeout = 30000)
    public void escapeClosesAndGivesConnectionBack() throws Exception {
        NavigatorExample ex = example();
        int before = sessions();
        startJob(ex, "DEPARTMENT", "Sample Contents (Select bean)");
        Dialog d = dialog(NavSQLStringPool.get(9) + " - DEPARTMENT");
        // DEPARTMENT has 3 rows, so waiting for 3 rows means loading is done before Escape is
        // sent.
        waitFor("rows", () -> table(d).getRowCount() == 3);
        onEdt(() -> {
            JButton next = (JButton) button(d, NavSQLStringPool.get(15));
            // The Escape press goes to the Next button, a component inside the dialog, and is
            // dispatched on the event thread.
            next.dispatchEvent(new KeyEvent(next, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                    KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
            return null;
        });
        waitFor("closed", () -> !d.isDisplayable());
        assertEquals(before, sessions());
    }

    /** Job 2: the filter narrows and limits the rows; no criteria shows all rows again. */
    @Test(timeout = 30000)
    public void filterNarrowsAndClears() throws Exception {
        NavigatorExample ex = example();
        startJob(ex, "SALES", "Sample Contents (Select bean)");
        Dialog d = dialog(NavSQLStringPool.get(9) + " - SALES");
        JTable t = table(d);
        waitFor("first rows", () -> t.getRowCount() == 100);

        press(d, NavSQLStringPool.get(13));
        // An empty condition field followed by an empty max-rows field, as used later, clears the
        // filter. Here the condition and a limit of 5 give five rows.
        answerFilter("ADMIN.SALES", "REGION = 'Quebec'", "5");
        waitFor("filtered rows", () -> label(d).equals("5  [1 - 5]"));
        // The filter condition is wrapped in parentheses and the limit becomes FETCH FIRST n ROWS
        // ONLY.
        assertEquals("SELECT * FROM ADMIN.SALES WHERE (REGION = 'Quebec') FETCH FIRST 5 ROWS ONLY",
                ((Select) t.getModel()).getStatementMetaData().getSQL());
        for (int i = 0; i < 5; i++)
            assertEquals("Quebec", t.getValueAt(i, 1));
        waitFor("Next off", () -> !button(d, NavSQLStringPool.get(15)).isEnabled());

        press(d, NavSQLStringPool.get(13));
        answerFilter("ADMIN.SALES", "", "");
        waitFor("all rows again", () -> label(d).equals("100  [1 - 100]"));
        assertEquals("SELECT * FROM ADMIN.SALES", ((Select) t.getModel()).getStatementMetaData().getSQL());
    }

    /** Job 2: the second constructor joins WITH, SELECT, FROM, WHERE (base AND filter), ORDER BY and FETCH FIRST. */
    @Test(timeout = 30000)
    public void statementFromClausesAndFilter() throws Exception {
        NavigatorExample ex = example();
        // Element 1 of the example's list is EMPLOYEE, the table whose filter prompt is titled
        // ADMIN.EMPLOYEE below.
        TableObject emp = ex.objects.getModel().getElementAt(1);
        SampleContentsDialog_UsingSelectBean.SelectStatementClauses c = new SampleContentsDialog_UsingSelectBean.SelectStatementClauses();
        c.setCmnTableExpression("E AS (SELECT EMPNO, LASTNAME, SALARY FROM ADMIN.EMPLOYEE)");
        c.setSelectClause("EMPNO, LASTNAME");
        c.setFromClause("E");
        c.setWhereClause("SALARY > 90000 OR LASTNAME = 'Thompson'");
        c.setOrderByClause("LASTNAME DESC");
        onEdt(() -> new SampleContentsDialog_UsingSelectBean(emp, emp.getSchemaName(), emp.getName(), c, "Query", ex.frame));
        Dialog d = dialog("Query");
        JTable t = table(d);
        waitFor("rows", () -> t.getRowCount() == 3);
        // With no filter, the base WHERE clause is used as given, without parentheses.
        assertEquals("WITH E AS (SELECT EMPNO, LASTNAME, SALARY FROM ADMIN.EMPLOYEE) SELECT EMPNO, LASTNAME FROM E"
                + " WHERE SALARY > 90000 OR LASTNAME = 'Thompson' ORDER BY LASTNAME DESC", ((Select) t.getModel()).getStatementMetaData().getSQL());
        // Three employees match. With LASTNAME DESC, Thompson sorts first.
        assertEquals("Thompson", t.getValueAt(0, 1));

        press(d, NavSQLStringPool.get(13));
        answerFilter("ADMIN.EMPLOYEE", "LASTNAME <> 'Thompson'", "1");
        // The value is read only when exactly one row is left. After excluding Thompson, Kwan is
        // first in descending order.
        waitFor("filtered", () -> "Kwan".equals(t.getRowCount() == 1 ? t.getValueAt(0, 1) : null));
        // The base condition and the filter are each put in parentheses and joined with AND, and
        // FETCH FIRST comes after ORDER BY.
        assertEquals("WITH E AS (SELECT EMPNO, LASTNAME, SALARY FROM ADMIN.EMPLOYEE) SELECT EMPNO, LASTNAME FROM E"
                + " WHERE (SALARY > 90000 OR LASTNAME = 'Thompson') AND (LASTNAME <> 'Thompson') ORDER BY LASTNAME DESC FETCH FIRST 1 ROWS ONLY",
                ((Select) t.getModel()).getStatementMetaData().getSQL());
    }

    /** Jobs 3 and 4: read lock while open, rows with their column names after the pre-filter (a CLOB as its text), Close releases the lock. */
    @Test(timeout = 30000)
    public void containerDialogLocksLoadsFilteredAndReleases() throws Exception {
        NavigatorExample ex = example();
        TableObject emp = ex.objects.getModel().getElementAt(1);
        startJob(ex, "EMPLOYEE", "Sample Contents (container)");
        // The container job asks for the pre-filter before its dialog appears, so the prompt is
        // answered before the dialog is looked up.
        answerFilter("ADMIN.EMPLOYEE", "SALARY > 95000", "");
        Dialog d = dialog(NavSQLStringPool.get(8) + " - EMPLOYEE");
        assertTrue(LockManager.isLockedForRead(emp));
        JTable t = table(d);
        assertEquals(2, t.getRowCount());
        assertEquals("EMPNO", t.getColumnName(0));
        // The third column holds the last name. Only Haas and Kwan earn more than 95000.
        assertEquals("Haas", t.getValueAt(0, 2));
        assertEquals("Kwan", t.getValueAt(1, 2));
        // The RESUME column is found by name, and its CLOB value is shown as its text.
        assertEquals("<resume><name>Christine Haas</name></resume>", t.getValueAt(0, t.getColumnModel().getColumnIndex("RESUME")));

        press(d, "Close");
        waitFor("closed", () -> !d.isDisplayable());
        assertFalse(LockManager.isLockedForRead(emp));
    }

    /** Job 3: a load that fails (table dropped meanwhile) shows the error and releases the lock. */
    @Test(timeout = 30000)
    public void failedLoadShowsErrorAndReleasesLock() throws Exception {
        NavigatorExample ex = example();
        sql("CREATE TABLE ADMIN.GONE (X INT)");
        // The table exists when the TableObject is made and is dropped before the dialog loads, so
        // the load fails.
        TableObject gone = new TableObject(SampleDatabase.ALIAS, SampleDatabase.SCHEMA, "GONE", ex.owner);
        sql("DROP TABLE ADMIN.GONE");
        // invokeLater does not wait for the constructor, so the test thread is free to cancel the
        // filter prompt that follows.
        javax.swing.SwingUtilities.invokeLater(() -> new CommonSampleContentsDialog(gone, "ttacn01", "", ex.frame));
        cancelFilter("ADMIN.GONE");
        Dialog error = window(MessageDialog.class, box -> true);
        assertTrue(text(error), text(error).contains("GONE"));
        // The lock is released after the error box appears, so the test waits for it rather than
        // checking once.
        waitFor("lock released", () -> !LockManager.isLockedForRead(gone));
    }

    /** Without a cache window all rows are read at once: the panel shows them all and disables Next. */
    @Test(timeout = 30000)
    public void withoutCacheAllRowsAndNoNext() throws Exception {
        example();
        try (java.sql.Connection c = db()) {
            Select s = new Select();
            s.setReadOnly(true);
            com.ibm.db.StatementMetaData md = new com.ibm.db.StatementMetaData();
            md.setSQL("SELECT * FROM ADMIN.SALES");
            s.setQuery(new com.ibm.db.uibeans.Query(new com.ibm.db.DatabaseConnection(c), md));
            // With no cache packets and a packet size of 0, execute reads all 250 rows at once.
            s.setMaximumPacketsInCache(0);
            s.setPacketSize(0);
            s.execute();
            SelectBeanNavigatorPanel p = onEdt(() -> new SelectBeanNavigatorPanel(null, new JTable(s), 391, 2));
            // Built directly over a JTable of the Select, the panel shows all 250 rows in one
            // range.
            assertEquals("250  [1 - 250]", label(p));
            assertFalse(p.getNextButton().isEnabled());
        }
    }
}
