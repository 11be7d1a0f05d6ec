package common;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import com.ibm.db2.tools.conn.Context;

/**
 * Helpers of the tests of messages, errors and background commands (issue 4): find windows,
 * buttons and texts, poll with a bound, run on the event thread, dispose what was opened.
 */
class MessagesTestSupport {

    /** A context holding one error, one warning and one plain text. */
    static Context context(String error, String warning, String text) {
        Context c = new Context();
        if (error != null) c.addErrorMsg(error);
        if (warning != null) c.addWarningMsg(warning);
        if (text != null) {
            java.util.Vector<String> v = new java.util.Vector<String>();
            v.add(text);
            c.setMessageText(v);
        }
        return c;
    }

    /** Polls (up to 5 s) for a showing dialog whose texts contain the given text. */
    static JDialog waitForDialog(String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            JDialog d = onEdt(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing() && texts(w).contains(text))
                        return (JDialog) w;
                return null;
            });
            if (d != null)
                return d;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog showing \"" + text + "\"");
    }

    /** Polls (up to 5 s) until the condition holds on the event thread. */
    static void waitUntil(String what, Callable<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (onEdt(condition))
                return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting until " + what);
    }

    /** All texts of the component tree (text components, labels, buttons, titled borders). */
    static String texts(Component c) {
        StringBuilder sb = new StringBuilder();
        if (c instanceof JTextComponent) sb.append(((JTextComponent) c).getText()).append('\n');
        if (c instanceof javax.swing.JLabel) sb.append(((javax.swing.JLabel) c).getText()).append('\n');
        if (c instanceof javax.swing.JComponent
                && ((javax.swing.JComponent) c).getBorder() instanceof javax.swing.border.TitledBorder)
            sb.append(((javax.swing.border.TitledBorder) ((javax.swing.JComponent) c).getBorder()).getTitle()).append('\n');
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                sb.append(texts(child));
        return sb.toString();
    }

    /** The button with the given text. */
    static AbstractButton button(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
                return (AbstractButton) child;
            if (child instanceof Container) {
                AbstractButton b = button((Container) child, text);
                if (b != null) return b;
            }
        }
        return null;
    }

    /** Presses the button with the given text on the event thread. */
    static void press(Container c, String text) throws InterruptedException {
        onEdt(() -> {
            button(c, text).doClick();
            return null;
        });
    }

    static <T> T onEdt(Callable<T> call) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    result.set(call.call());
                } catch (Exception e) {
                    failure.set(e);
                }
            });
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new AssertionError(e.getCause());
        }
        if (failure.get() != null)
            throw new AssertionError(failure.get());
        return result.get();
    }

    /** Disposes every window (after each test). */
    static void disposeAll() throws InterruptedException {
        onEdt(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
            return null;
        });
    }
}
