/*
 * Checks ErrorHandler's entry points against real dialogs: which box appears, its title, its
 * owner, and what a question returns. Message boxes are opened on the event thread. Questions are
 * started with invokeLater because they wait for an answer. The test thread then finds each box by
 * its text and presses a button.
 */
package common;

import static common.MessagesTestSupport.*;
import static common.SwingTestSupport.*;
import static org.junit.Assert.*;

import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import com.ibm.db2.tools.conn.Context;

public class ErrorHandlerTest {

    @After
    public void tearDown() throws Exception {
        disposeAll();
    }

    /** A panel inside a dialog that a frame owns. */
    private static JPanel panelInDialog() throws Exception {
        // The panel is returned rather than the dialog, so that the tests check that the handler
        // finds the window above a plain component.
        return onEdt(() -> {
            JFrame f = new JFrame("owner");
            JDialog d = new JDialog(f, "parent");
            JPanel p = new JPanel();
            d.getContentPane().add(p);
            f.setVisible(true);
            d.setVisible(true);
            return p;
        });
    }

    @Test(timeout = 20000)
    public void handleErrorShowsTheContextInABoxOwnedByTheComponentsWindow() throws Exception {
        JPanel p = panelInDialog();
        Context c = context("Table not found", null, null);
        onEdt(() -> { ErrorHandler.handleError(p, c); return null; });
        JDialog box = windowWithText(JDialog.class, "Table not found");
        assertEquals("Error", box.getTitle());
        // The box is expected to be owned by the dialog that holds the panel, as found with
        // getWindowAncestor.
        assertSame(SwingUtilities.getWindowAncestor(p), box.getOwner());
        press(box, "OK");
        // Pressing OK must close the box.
        waitFor("the box closes", () -> !box.isShowing());
    }

    @Test(timeout = 20000)
    public void doQuestionReturnsThePressedButtonAndCancelForTheCloseBox() throws Exception {
        JFrame f = onEdt(() -> new JFrame("owner"));
        AtomicReference<String> answer = new AtomicReference<String>();
        // invokeLater rather than onEdt, because doQuestion does not return until the box closes;
        // waiting for it here would leave the test thread unable to press the button.
        SwingUtilities.invokeLater(() -> answer.set(new ErrorHandler().doQuestion(f, null, 6L, "Replace it?")));
        press(windowWithText(JDialog.class, "Replace it?"), "OK");
        waitFor("an answer", () -> answer.get() != null);
        // Pressing OK is expected to give the text OK_RETRY.
        assertEquals("OK_RETRY", answer.get());

        answer.set(null);
        SwingUtilities.invokeLater(() -> answer.set(new ErrorHandler().doQuestion(f, null, 6L, "Again?")));
        JDialog box = windowWithText(JDialog.class, "Again?");
        // A WINDOW_CLOSING event sent on the event thread acts like the window's close box, and
        // the answer expected for it is CANCEL.
        onEdt(() -> { box.dispatchEvent(new java.awt.event.WindowEvent(box, java.awt.event.WindowEvent.WINDOW_CLOSING)); return null; });
        waitFor("an answer", () -> answer.get() != null);
        assertEquals("CANCEL", answer.get());
    }

    /** A context's errors, warnings and text all show, as an error; vectors are warnings. */
    @Test(timeout = 20000)
    public void aContextShowsAllItsMessagesAsAnErrorAVectorAsAWarning() throws Exception {
        JPanel p = panelInDialog();
        Context c = context("E-all", "W-all", "T-all");
        // handleAllMsgs puts the context's error, warning and text together into one box titled
        // Error.
        onEdt(() -> { ErrorHandler.handleAllMsgs(p, c); return null; });
        JDialog all = windowWithText(JDialog.class, "E-all");
        assertTrue(text(all).contains("W-all") && text(all).contains("T-all"));
        assertEquals("Error", all.getTitle());
        // Closed so that the next searches by text cannot match this box.
        onEdt(() -> { all.dispose(); return null; });

        Vector<String> lines = new Vector<String>();
        lines.add("first line");
        lines.add("second line");
        // A vector of strings shows all its lines in one box titled Warning.
        onEdt(() -> { ErrorHandler.handleError(p, lines); return null; });
        JDialog box = windowWithText(JDialog.class, "second line");
        assertTrue(text(box).contains("first line"));
        assertEquals("Warning", box.getTitle());

        // A single string is shown in a box titled Error.
        onEdt(() -> { ErrorHandler.handleMsgs(p, "plain message"); return null; });
        assertEquals("Error", windowWithText(JDialog.class, "plain message").getTitle());
        // The vector box from above is still open, so two showing windows with the second line
        // prove that a new box opened.
        onEdt(() -> { ErrorHandler.handleMsgs(p, lines, false); return null; });
        waitFor("a second box with the vector", () -> {
            int n = 0;
            for (java.awt.Window w : java.awt.Window.getWindows())
                if (w.isShowing() && text(w).contains("second line")) n++;
            return n == 2;
        });
    }
}
