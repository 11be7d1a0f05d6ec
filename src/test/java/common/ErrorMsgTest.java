/*
 * Checks ErrorMsg boxes built from a Context or from an exception: which kinds of message a style
 * shows, the title taken from the first kind found, and the SQL button that reveals the context's
 * statement. Each box is shown with invokeLater because showing it waits until it closes.
 */
package common;

import static common.MessagesTestSupport.*;
import static common.SwingTestSupport.*;
import static org.junit.Assert.*;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import com.ibm.db2.tools.conn.Context;

public class ErrorMsgTest {

    @After
    public void tearDown() throws Exception {
        disposeAll();
    }

    @Test(timeout = 20000)
    public void sqlButtonShowsTheContextsStatement() throws Exception {
        JFrame f = onEdt(() -> { JFrame w = new JFrame("owner"); w.setVisible(true); return w; });
        Context c = context("Column not found", null, null);
        c.addSQL("SELECT LASTNAME FROM ADMIN.EMPLOYEE");
        SwingUtilities.invokeLater(() -> new ErrorMsg(c).showError(f));
        JDialog box = windowWithText(JDialog.class, "Column not found");
        assertEquals("Error", box.getTitle());
        // The statement is hidden at first; pressing SQL adds it to the box text.
        assertFalse(text(box).contains("SELECT LASTNAME"));
        press(box, "SQL");
        assertTrue(text(box).contains("SELECT LASTNAME FROM ADMIN.EMPLOYEE"));
        // After one press the SQL button is expected to be disabled.
        assertTrue(onEdt(() -> button(box, "SQL").isEnabled()) == false);
        press(box, "OK");
        waitFor("the box closes", () -> !box.isShowing());
    }

    /** The style picks the kinds of messages; the first kind found sets the type. */
    @Test(timeout = 20000)
    public void styleChoosesTheMessagesAndTheType() throws Exception {
        Context c = context("the error", "the warning", "the text");
        // With style 2 | 4 the box is expected to hold the warning and the text but not the error,
        // and to be titled Warning.
        SwingUtilities.invokeLater(() -> new ErrorMsg(c, 2 | 4).showMsg(null));
        JDialog box = windowWithText(JDialog.class, "the warning");
        String shown = text(box);
        assertEquals("Warning", box.getTitle());
        assertTrue(shown.contains("the text") && !shown.contains("the error"));
        // The context has no SQL, so no SQL button may appear.
        assertNull("no SQL, no SQL button", button(box, "SQL"));
        press(box, "OK");

        // Without a style only the error is expected to show.
        SwingUtilities.invokeLater(() -> new ErrorMsg(c).showMsg(null));
        box = windowWithText(JDialog.class, "the error");
        shown = text(box);
        assertFalse(shown.contains("the warning") || shown.contains("the text"));
        press(box, "OK");

        // An exception alone makes a box titled Error with the exception's message.
        SwingUtilities.invokeLater(() -> new ErrorMsg(new IllegalStateException("thrown text")).showMsg(null));
        assertEquals("Error", windowWithText(JDialog.class, "thrown text").getTitle());

        // no message of the kinds asked for, and no SQL
        new ErrorMsg(context(null, "the warning", null));
    }
}
