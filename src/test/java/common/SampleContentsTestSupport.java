package common;

import com.ibm.db2.tools.conn.UserInfo;
import example.NavigatorExample;
import example.SampleDatabase;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.function.Supplier;
import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** Helpers of the Sample Contents tests (issue 6): the example frame, windows, buttons, polling. */
class SampleContentsTestSupport {

    /** The example's navigator frame signed in to the sample database (no sign-in prompt). */
    static NavigatorExample example() throws Exception {
        SampleDatabase.prepare();
        NavigatorExample ex = onEdt(NavigatorExample::new);
        ex.owner.setUserInfo(new UserInfo(SampleDatabase.USER, SampleDatabase.PASSWORD.toCharArray()));
        return ex;
    }

    /** Selects the table in the example and presses the job's button (later, on the event thread). */
    static void startJob(NavigatorExample ex, String table, String job) {
        SwingUtilities.invokeLater(() -> {
            for (int i = 0; i < ex.objects.getModel().getSize(); i++)
                if (ex.objects.getModel().getElementAt(i).getName().equals(table))
                    ex.objects.setSelectedIndex(i);
            find(ex.frame.getContentPane(), AbstractButton.class, b -> job.equals(b.getText())).doClick();
        });
    }

    static Connection db() throws Exception {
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
            return rs.getInt(1) - 1;
        }
    }

    static <T> T onEdt(Callable<T> c) throws Exception {
        AtomicReference<T> r = new AtomicReference<>();
        AtomicReference<Exception> e = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                r.set(c.call());
            } catch (Exception x) {
                e.set(x);
            }
        });
        if (e.get() != null) throw e.get();
        return r.get();
    }

    /** Polls (up to 10 s) until the value is non-null and not false. */
    static <T> T waitFor(String what, Supplier<T> s) throws Exception {
        for (int i = 0; i < 200; i++) {
            T v = onEdt(s::get);
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The showing dialog whose title starts with the text. */
    static Dialog dialog(String titleStart) throws Exception {
        return waitFor("dialog " + titleStart, () -> {
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle().startsWith(titleStart))
                    return (Dialog) w;
            return null;
        });
    }

    static <T extends Component> T find(Container root, Class<T> type, Predicate<T> p) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && p.test(type.cast(c))) return type.cast(c);
            if (c instanceof Container) {
                T t = find((Container) c, type, p);
                if (t != null) return t;
            }
        }
        return null;
    }

    static AbstractButton button(Container root, String text) {
        return find(root, AbstractButton.class, b -> text.equals(b.getText()));
    }

    /** Presses the button later on the event thread (it may open a modal dialog). */
    static void press(Container root, String text) {
        AbstractButton b = button(root, text);
        if (b == null) throw new AssertionError("no button " + text);
        SwingUtilities.invokeLater(b::doClick);
    }

    static JTable table(Container root) {
        return find(root, JTable.class, t -> true);
    }

    /** All text shown in the window. */
    static String text(Container root) {
        StringBuilder s = new StringBuilder();
        for (Component c : root.getComponents()) {
            if (c instanceof JTextComponent) s.append(((JTextComponent) c).getText()).append('\n');
            if (c instanceof javax.swing.JLabel) s.append(((javax.swing.JLabel) c).getText()).append('\n');
            if (c instanceof Container) s.append(text((Container) c));
        }
        return s.toString();
    }

    /** Answers the filter prompt of the table: condition and maximum rows, then OK. */
    static void answerFilter(String fullName, String condition, String maxRows) throws Exception {
        Dialog d = dialog("Filter - " + fullName);
        onEdt(() -> {
            List<JTextField> fields = new ArrayList<>();
            find(d, JTextField.class, f -> fields.add(f) && false);
            fields.get(0).setText(condition);
            fields.get(1).setText(maxRows);
            return null;
        });
        press(d, javax.swing.UIManager.getString("OptionPane.okButtonText"));
    }

    static void cancelFilter(String fullName) throws Exception {
        press(dialog("Filter - " + fullName), javax.swing.UIManager.getString("OptionPane.cancelButtonText"));
    }

    static void disposeAll() throws Exception {
        onEdt(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
            return null;
        });
    }
}
