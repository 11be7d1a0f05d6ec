/*
 * Adds the script dialog helpers on top of SwingTestSupport. Each one searches from a container,
 * and any Swing change it makes runs on the event thread.
 */
package common;

import static common.SwingTestSupport.*;

import java.awt.Container;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Helpers of the Show SQL / Save / Open script tests (issue 3): message boxes by id, the file
 * chooser's name field and system list; the Swing helpers are in {@link SwingTestSupport}.
 */
final class ShowSqlTestSupport {

    private ShowSqlTestSupport() {
    }

    /** Waits for a showing message box whose text contains the message id. */
    static MessageDialog message(String id) throws Exception {
        // Any text in the window may hold the id; of several matching boxes the newest is
        // returned.
        return windowWithText(MessageDialog.class, id);
    }

    /** Types the text into the first visible text field of the container (the file chooser's name field). */
    static void type(Container c, String text) throws Exception {
        onEdt(() -> {
            // Takes the first showing text field in tree order, so callers must make the intended
            // field the first visible one; with none, setText on null throws through onEdt.
            find(c, JTextField.class, JTextComponent::isShowing).setText(text);
            return null;
        });
    }

    /** Selects the system of that name in the file chooser's system list. */
    static void chooseSystem(Container c, String name) throws Exception {
        onEdt(() -> {
            // Searches every combo box and selects the last matching item in each; a name that
            // matches nothing changes nothing and does not fail.
            for (JComboBox<?> box : all(c, JComboBox.class, b -> true))
                for (int i = 0; i < box.getItemCount(); i++)
                    if (name.equals(String.valueOf(box.getItemAt(i))))
                        box.setSelectedIndex(i);
            return null;
        });
    }
}
