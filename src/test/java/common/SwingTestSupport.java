/*
 * Provides the event-thread and window helpers the Swing tests build on. onEdt is the single way
 * onto the event thread: waitFor polls through it and window waits through waitFor, while the
 * component searches are meant to run inside onEdt. press clicks asynchronously and then waits on
 * an empty event, so a modal dialog opened by the click does not block the test thread, which then
 * finds it with window. Nothing is cached; every lookup walks Window.getWindows or the component
 * tree again.
 */
package common;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

/**
 * The Swing helpers all the tests share: run code on the event thread, wait with a bound, find
 * windows, components, buttons and texts, press buttons, dispose every window.
 */
public final class SwingTestSupport
{
    /** How long {@link #waitFor} polls before it fails. */
    public static final long WAIT_MILLIS = 10000;

    /** The pause between two polls. */
    private static final long POLL_MILLIS = 50;

    private SwingTestSupport()
    {
    }

    /**
     * Runs the call on the event thread (at once when already on it) and returns its result. What
     * the call throws is thrown here as it is.
     */
    public static <T> T onEdt(Callable<T> call) throws Exception
    {
        // On the event thread invokeAndWait would throw, so the call runs directly.
        if (SwingUtilities.isEventDispatchThread())
            return call.call();
        // These carry the result and a checked failure out of the lambda, which cannot throw
        // checked exceptions.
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
        } catch (InvocationTargetException e) {
            // exceptions are caught above, so only an error (a failed assertion) gets here
            if (e.getCause() instanceof Error)
                throw (Error) e.getCause();
            throw e;
        }
        // Rethrown on the calling thread, so the caller sees the call's own exception and not a
        // wrapper.
        if (failure.get() != null)
            throw failure.get();
        return result.get();
    }

    /**
     * Polls the call on the event thread until it gives a value other than null and
     * {@code Boolean.FALSE}, and returns that value; fails after {@link #WAIT_MILLIS}.
     */
    public static <T> T waitFor(String what, Callable<T> call) throws Exception
    {
        // nanoTime does not jump with the wall clock, and comparing by subtraction stays correct
        // if it wraps.
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(WAIT_MILLIS);
        while (true) {
            // The condition runs on the event thread and is tried at least once, even with no time
            // left.
            T value = onEdt(call);
            // Boolean.FALSE counts as not ready, so a boolean condition can be returned as it is;
            // any other non-null value, TRUE included, ends the wait and is returned.
            if (value != null && !Boolean.FALSE.equals(value))
                return value;
            if (System.nanoTime() - end > 0)
                throw new AssertionError("timed out waiting for " + what);
            // Called from the test thread, this pause leaves the event thread free to deliver the
            // events being waited for.
            Thread.sleep(POLL_MILLIS);
        }
    }

    /** Waits for a showing window of the type that matches; of several, the newest. */
    public static <T extends Window> T window(Class<T> type, Predicate<T> match) throws Exception
    {
        return window("a showing " + type.getSimpleName(), type, match);
    }

    /** Waits for a showing dialog or frame of the type with the title. */
    public static <T extends Window> T window(Class<T> type, String title) throws Exception
    {
        // Only Dialog and Frame have titles; any other window yields null and never matches.
        return window("a showing " + type.getSimpleName() + " titled \"" + title + "\"", type,
                w -> title.equals(w instanceof Dialog ? ((Dialog) w).getTitle()
                        : w instanceof Frame ? ((Frame) w).getTitle() : null));
    }

    /** Waits for a showing window of the type whose texts (see {@link #text}) contain the text. */
    public static <T extends Window> T windowWithText(Class<T> type, String text) throws Exception
    {
        return window("a showing " + type.getSimpleName() + " with the text \"" + text + "\"", type,
                w -> text(w).contains(text));
    }

    private static <T extends Window> T window(String what, Class<T> type, Predicate<T> match) throws Exception
    {
        return waitFor(what, () -> {
            T newest = null;
            // Each match replaces the previous one, so the last match in getWindows order is
            // returned; null keeps waitFor polling.
            for (Window w : Window.getWindows())
                if (type.isInstance(w) && w.isShowing() && match.test(type.cast(w)))
                    newest = type.cast(w);
            return newest;
        });
    }

    /** The components of the type below the container that match, in tree order. */
    public static <T extends Component> List<T> all(Container container, Class<T> type, Predicate<T> match)
    {
        // Depth-first: a matching container comes before its matching children.
        List<T> found = new ArrayList<T>();
        for (Component child : container.getComponents()) {
            if (type.isInstance(child) && match.test(type.cast(child)))
                found.add(type.cast(child));
            if (child instanceof Container)
                found.addAll(all((Container) child, type, match));
        }
        return found;
    }

    /** The first component of the type below the container (in tree order) that matches, or null. */
    public static <T extends Component> T find(Container container, Class<T> type, Predicate<T> match)
    {
        // Same depth-first order as all, stopping at the first match.
        for (Component child : container.getComponents()) {
            if (type.isInstance(child) && match.test(type.cast(child)))
                return type.cast(child);
            if (child instanceof Container) {
                T found = find((Container) child, type, match);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** The button (or check box) whose text or action command is the text, or null. */
    public static AbstractButton button(Container container, String text)
    {
        // The action command is matched too, so buttons can be found when their text is empty or
        // differs; check boxes, toggle and radio buttons are AbstractButtons as well.
        return find(container, AbstractButton.class,
                b -> text.equals(b.getText()) || text.equals(b.getActionCommand()));
    }

    /**
     * Presses the button with the text on the event thread and waits until its handling has
     * finished, or, when the handling shows a modal dialog, until that dialog takes the events:
     * the test goes on while the dialog shows.
     */
    public static void press(Container container, String text) throws Exception
    {
        // The lookup runs on the event thread; only the click itself is deferred.
        AbstractButton b = onEdt(() -> button(container, text));
        if (b == null)
            throw new AssertionError("no button " + text);
        // Queued, not run through invokeAndWait, because a modal dialog opened by the handler
        // would hold that call until the dialog closed.
        SwingUtilities.invokeLater(b::doClick);
        // runs after the click, or inside the modal dialog's event loop while the click waits on it
        SwingUtilities.invokeAndWait(() -> {
        });
    }

    /**
     * Every text the component tree shows in text components, labels and titled borders, one a
     * line, in tree order.
     */
    public static String text(Component component)
    {
        // Checks the component before its children, so a panel titled Save that holds a label Name
        // gives "Save\nName\n".
        StringBuilder texts = new StringBuilder();
        if (component instanceof JTextComponent)
            line(texts, ((JTextComponent) component).getText());
        if (component instanceof JLabel)
            line(texts, ((JLabel) component).getText());
        if (component instanceof JComponent && ((JComponent) component).getBorder() instanceof TitledBorder)
            line(texts, ((TitledBorder) ((JComponent) component).getBorder()).getTitle());
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                texts.append(text(child));
        return texts.toString();
    }

    private static void line(StringBuilder texts, String text)
    {
        // Null texts are skipped so they add no "null" line.
        if (text != null)
            texts.append(text).append('\n');
    }

    /** Disposes every window (after each test). */
    public static void disposeAll() throws Exception
    {
        onEdt(() -> {
            // Disposed windows can stay in getWindows, which is why the window lookups also
            // require isShowing.
            for (Window w : Window.getWindows())
                w.dispose();
            return null;
        });
    }
}
