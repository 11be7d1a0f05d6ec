/*
 * Helpers for the Sample Contents tests that set up the example frame and the sample H2 database
 * and drive the filter prompt. example gives a frame already signed in. startJob picks a table and
 * presses a job's button. answerFilter or cancelFilter then handles the prompt the job opens. db,
 * sql and sessions read the database on their own connections, for instance to count sessions
 * before and after a dialog.
 */
package common;

import static common.SwingTestSupport.*;

import com.ibm.db2.tools.conn.UserInfo;
import example.NavigatorExample;
import example.SampleDatabase;
import java.awt.Container;
import java.awt.Dialog;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Helpers of the Sample Contents tests (issue 6): the example frame, the sample database, the
 * filter prompt; the Swing helpers are in {@link SwingTestSupport}.
 */
class SampleContentsTestSupport {

    /** The example's navigator frame signed in to the sample database (no sign-in prompt). */
    static NavigatorExample example() throws Exception {
        SampleDatabase.prepare();
        NavigatorExample ex = onEdt(NavigatorExample::new);
        // Setting the user info first means the jobs find credentials and show no sign-in prompt.
        ex.owner.setUserInfo(new UserInfo(SampleDatabase.USER, SampleDatabase.PASSWORD.toCharArray()));
        return ex;
    }

    /** Selects the table in the example and presses the job's button. */
    static void startJob(NavigatorExample ex, String table, String job) throws Exception {
        onEdt(() -> {
            // Selects the row whose name matches. If names repeat, the last match stays selected;
            // if none match, the selection stays as it was.
            for (int i = 0; i < ex.objects.getModel().getSize(); i++)
                if (ex.objects.getModel().getElementAt(i).getName().equals(table))
                    ex.objects.setSelectedIndex(i);
            return null;
        });
        press(ex.frame.getContentPane(), job);
    }

    static Connection db() throws Exception {
        // Unlike the open-table helper, this URL has no DB_CLOSE_DELAY setting.
        return DriverManager.getConnection("jdbc:h2:mem:" + SampleDatabase.ALIAS, SampleDatabase.USER, SampleDatabase.PASSWORD);
    }

    static void sql(String statement) throws Exception {
        try (Connection c = db(); Statement s = c.createStatement()) {
            s.execute(statement);
        }
    }

    /** Open sessions of the sample database, the counting one not included. */
    static int sessions() throws Exception {
        try (Connection c = db(); Statement s = c.createStatement();
             ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS")) {
            rs.next();
            // The count includes the session of this query's own connection, so one is taken off.
            return rs.getInt(1) - 1;
        }
    }

    /** The showing dialog whose title starts with the text. */
    static Dialog dialog(String titleStart) throws Exception {
        // Matches on the start of the title, since titles go on after the job's name, as in "... -
        // SALES".
        return window(Dialog.class, d -> d.getTitle().startsWith(titleStart));
    }

    static JTable table(Container root) {
        return find(root, JTable.class, t -> true);
    }

    /** Answers the filter prompt of the table: condition and maximum rows, then OK. */
    static void answerFilter(String fullName, String condition, String maxRows) throws Exception {
        Dialog d = dialog("Filter - " + fullName);
        onEdt(() -> {
            // The prompt's first text field is the condition and the second is the maximum number
            // of rows, so the order of fields matters.
            List<JTextField> fields = all(d, JTextField.class, f -> true);
            fields.get(0).setText(condition);
            fields.get(1).setText(maxRows);
            return null;
        });
        // The OK label is read from UIManager, so it matches the text the option pane shows in the
        // current look and feel.
        press(d, javax.swing.UIManager.getString("OptionPane.okButtonText"));
    }

    static void cancelFilter(String fullName) throws Exception {
        press(dialog("Filter - " + fullName), javax.swing.UIManager.getString("OptionPane.cancelButtonText"));
    }
}
