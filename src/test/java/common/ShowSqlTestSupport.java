package common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** Helpers of the Show SQL / Save / Open script tests (issue 3): find windows and components, press buttons. */
final class ShowSqlTestSupport {

    private ShowSqlTestSupport() {
    }

    /** Runs the code on the EDT and returns its result. */
    static <T> T onEdt(Supplier<T> code) throws Exception {
        AtomicReference<T> result = new AtomicReference<T>();
        SwingUtilities.invokeAndWait(() -> result.set(code.get()));
        return result.get();
    }

    static void onEdt(Runnable code) throws Exception {
        SwingUtilities.invokeAndWait(code);
    }

    /** Waits up to 5 seconds for the condition, checked on the EDT. */
    static void waitUntil(String what, BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (onEdt(() -> condition.getAsBoolean()))
                return;
            Thread.sleep(50);
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for a showing window of the type that satisfies the condition. */
    static <T extends Window> T window(Class<T> type, Predicate<T> condition) throws Exception {
        AtomicReference<T> found = new AtomicReference<T>();
        waitUntil("a window " + type.getSimpleName(), () -> {
            for (Window w : Window.getWindows())
                if (type.isInstance(w) && w.isShowing() && condition.test(type.cast(w))) {
                    found.set(type.cast(w));
                    return true;
                }
            return false;
        });
        return found.get();
    }

    /** Waits for a showing window of the type with the title. */
    static <T extends Window> T window(Class<T> type, String title) throws Exception {
        return window(type, w -> title.equals(w instanceof Dialog ? ((Dialog) w).getTitle() : ((Frame) w).getTitle()));
    }

    /** Waits for a showing message box whose text contains the message id. */
    static MessageDialog message(String id) throws Exception {
        return window(MessageDialog.class, m -> text(m).contains(id));
    }

    /** The components of the type below c that satisfy the condition, in tree order. */
    static <T extends Component> List<T> all(Container c, Class<T> type, Predicate<T> condition) {
        List<T> found = new ArrayList<T>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && condition.test(type.cast(child)))
                found.add(type.cast(child));
            if (child instanceof Container)
                found.addAll(all((Container) child, type, condition));
        }
        return found;
    }

    static <T extends Component> T first(Container c, Class<T> type, Predicate<T> condition) {
        List<T> found = all(c, type, condition);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The button with the text, or null. */
    static AbstractButton button(Container c, String text) {
        return first(c, AbstractButton.class, b -> text.equals(b.getText()));
    }

    /** Presses the button later on the EDT, so that a modal dialog it opens does not block the test. */
    static void press(Container c, String text) throws Exception {
        AbstractButton b = onEdt(() -> button(c, text));
        assertNotNull("button " + text, b);
        SwingUtilities.invokeLater(b::doClick);
    }

    /** The text of the first text area below c. */
    static String text(Container c) {
        JTextArea area = first(c, JTextArea.class, a -> true);
        return area == null ? "" : area.getText();
    }

    /** Types the text into the first visible text field of the container (the file chooser's name field). */
    static void type(Container c, String text) throws Exception {
        onEdt(() -> first(c, JTextField.class, JTextComponent::isShowing).setText(text));
    }

    /** Selects the system of that name in the file chooser's system list. */
    static void chooseSystem(Container c, String name) throws Exception {
        onEdt(() -> {
            for (JComboBox<?> box : all(c, JComboBox.class, b -> true))
                for (int i = 0; i < box.getItemCount(); i++)
                    if (name.equals(String.valueOf(box.getItemAt(i))))
                        box.setSelectedIndex(i);
        });
    }

    /** Disposes all windows. */
    static void disposeWindows() throws Exception {
        onEdt(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
        });
    }
}
