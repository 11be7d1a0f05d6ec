package navigator;

import com.ibm.db2.tools.conn.UserInfo;
import common.ObjectDataContainer;
import example.NavigatorExample;
import example.SampleDatabase;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.net.PasswordAuthentication;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** Helpers of the Show Related tests (issue 7): the example frame, windows, buttons and waiting. */
public class ShowRelatedTestSupport {

    static UserInfo goodUser() {
        return UserInfo.getFromPasswordAuthentication(
                new PasswordAuthentication(SampleDatabase.USER, SampleDatabase.PASSWORD.toCharArray()));
    }

    /** The example's frame, signed in, shown. */
    static NavigatorExample example() throws Exception {
        SampleDatabase.prepare();
        NavigatorExample ex = onEdt(NavigatorExample::new);
        ex.owner.setUserInfo(goodUser());
        onEdt(() -> { ex.frame.setVisible(true); return null; });
        return ex;
    }

    /** Presses label on table; returns the Show Related dialog that opens for it. */
    static ShowRelatedDialog pressOn(NavigatorExample ex, String table, String label) throws Exception {
        press(ex, table, label);
        return (ShowRelatedDialog) window(w -> w instanceof ShowRelatedDialog && ((ShowRelatedDialog) w).getTitle().endsWith(table));
    }

    /** Selects table in the example's list and presses its button label. */
    static void press(NavigatorExample ex, String table, String label) throws Exception {
        onEdt(() -> {
            for (int i = 0; i < ex.objects.getModel().getSize(); i++)
                if (ex.objects.getModel().getElementAt(i).getName().equals(table))
                    ex.objects.setSelectedIndex(i);
            button(ex.frame, label).doClick();
            return null;
        });
    }

    static <T> T onEdt(Callable<T> task) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null)
            throw failure.get();
        return result.get();
    }

    static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !onEdt(condition); Thread.sleep(50))
            if (System.currentTimeMillis() > end)
                throw new AssertionError("condition not reached in time");
    }

    /** The first showing window that matches, waiting for it. */
    static Window window(Predicate<Window> test) throws Exception {
        AtomicReference<Window> found = new AtomicReference<>();
        waitUntil(() -> {
            for (Window w : Window.getWindows())
                if (w.isShowing() && test.test(w))
                    found.set(w);
            return found.get() != null;
        });
        return found.get();
    }

    /** A showing window whose labels or texts contain text. */
    static Window windowWithText(String text) throws Exception {
        return window(w -> hasText(w, text));
    }

    static boolean hasText(Component c, String text) {
        if (c instanceof JLabel && String.valueOf(((JLabel) c).getText()).contains(text)
                || c instanceof JTextComponent && ((JTextComponent) c).getText().contains(text))
            return true;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                if (hasText(child, text))
                    return true;
        return false;
    }

    /** The button whose text or action command is text, or null. */
    static AbstractButton button(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && (text.equals(((AbstractButton) child).getText())
                    || text.equals(((AbstractButton) child).getActionCommand())))
                return (AbstractButton) child;
            if (child instanceof Container) {
                AbstractButton b = button((Container) child, text);
                if (b != null)
                    return b;
            }
        }
        return null;
    }

    /** Chooses tab i as a user would and waits until it has loaded; returns its table. */
    static ObjectDataContainer choose(ShowRelatedDialog d, int i) throws Exception {
        onEdt(() -> { d.tabbedPane.setSelectedIndex(i); return null; });
        waitUntil(() -> d.panelExposed[i]);
        return onEdt(() -> d.panels[i].table);
    }

    /** Double-clicks row of table, as the mouse would. */
    static void doubleClick(ObjectDataContainer table, int row) throws Exception {
        onEdt(() -> {
            Rectangle r = table.getCellRect(row, 0, true);
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                    r.x + 2, r.y + 2, 2, false, MouseEvent.BUTTON1));
            return null;
        });
    }

    static void disposeAll() throws Exception {
        onEdt(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
            return null;
        });
    }
}
