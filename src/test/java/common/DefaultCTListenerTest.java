/*
 * Drives DefaultCTListener through real CommandThreads whose command sleeps and then reports a
 * success, a warning or a failure, or throws. Each test builds a showing dialog, owned by a
 * showing frame, as the command's parent. It then waits for the message box, for the runnable
 * given for that outcome, and for the parent's end state: disposed, kept, or hidden and shown
 * again. Windows are created on the event thread, while the test thread only waits and checks.
 */
package common;

import static common.MessagesTestSupport.*;
import static common.SwingTestSupport.*;
import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

import com.ibm.db2.tools.conn.CommonContext;
import com.ibm.db2.tools.conn.Context;

public class DefaultCTListenerTest {

    @After
    public void tearDown() throws Exception {
        disposeAll();
    }

    /** A showing dialog owned by a showing frame, as the parent of a command. */
    private static JDialog parentDialog() throws Exception {
        // Built on the event thread; the dialog is given a size so that it has something to show.
        return onEdt(() -> {
            JFrame f = new JFrame("owner");
            JDialog d = new JDialog(f, "parent");
            d.setSize(200, 100);
            f.setVisible(true);
            d.setVisible(true);
            return d;
        });
    }

    /** Starts a command that reports the given outcome with the context after a short wait. */
    private static void run(DefaultCTListener l, JDialog parent, char outcome, CommonContext ctx) {
        // The outcome is reported from inside command(), on the command thread, and the listener
        // has to carry it to the event thread, as the throwing test checks.
        CommandThread t = new CommandThread(l, parent) {
            protected void command() {
                // The pause keeps the command running long enough for the parent to be hidden
                // before any outcome arrives; an interrupt only ends the pause early.
                try { Thread.sleep(200); } catch (InterruptedException e) { }
                if (outcome == 's') commandSuccessful(ctx);
                if (outcome == 'w') commandWarning(ctx);
                if (outcome == 'f') commandFailed(ctx);
                // 'x' throws out of command() instead of reporting, to see what CommandThread
                // makes of an uncaught exception.
                if (outcome == 'x') throw new IllegalStateException("command broke");
            }
        };
        t.setProgressDelay(50);
        t.start();
    }

    @Test(timeout = 20000)
    public void successShowsTheMessagesDisposesTheParentAndRunsTheRunnable() throws Exception {
        JDialog parent = parentDialog();
        AtomicBoolean ran = new AtomicBoolean();
        DefaultCTListener l = new DefaultCTListener(parent, true, () -> ran.set(true), null, null, true);
        run(l, parent, 's', context(null, null, "3 rows copied"));
        JDialog box = windowWithText(JDialog.class, "3 rows copied");
        waitFor("the success runnable", ran::get);
        // After a success with this listener the parent must no longer be displayable, that is, it
        // must be disposed.
        assertFalse(parent.isDisplayable());
        Thread.sleep(200);
        // The box is still showing after the parent's disposal, so it cannot be a window owned by
        // the parent, because disposing an owner also disposes its owned windows.
        assertTrue("the message outlives the parent", box.isShowing());
    }

    @Test(timeout = 20000)
    public void warningShowsTheWarningAndRunsTheRunnable() throws Exception {
        JDialog parent = parentDialog();
        AtomicBoolean ran = new AtomicBoolean();
        DefaultCTListener l = new DefaultCTListener(parent, true, null, () -> ran.set(true));
        run(l, parent, 'w', context(null, "2 rows skipped", null));
        JDialog box = windowWithText(JDialog.class, "2 rows skipped");
        waitFor("the warning runnable", ran::get);
        Thread.sleep(200);
        // The warning box must stay open after the runnable has run.
        assertTrue(box.isShowing());
    }

    @Test(timeout = 20000)
    public void failureShowsTheErrorKeepsTheParentAndRunsTheRunnable() throws Exception {
        JDialog parent = parentDialog();
        AtomicBoolean ran = new AtomicBoolean();
        DefaultCTListener l = new DefaultCTListener(parent, true, null, null, () -> ran.set(true));
        run(l, parent, 'f', context("Table is locked", null, null));
        windowWithText(JDialog.class, "Table is locked");
        waitFor("the failure runnable", ran::get);
        // A failure must leave the parent showing and enabled rather than disposing it.
        assertTrue(parent.isShowing() && parent.isEnabled());
    }

    /** A command that throws fails with a context holding the exception, told on the event thread. */
    @Test(timeout = 20000)
    public void aThrowingCommandFailsWithItsException() throws Exception {
        JDialog parent = parentDialog();
        AtomicReference<Object> told = new AtomicReference<Object>();
        DefaultCTListener l = new DefaultCTListener(parent, true) {
            public void commandThreadFailure(Object o) {
                // Records the argument only when called on the event thread; otherwise the marker
                // string makes the instanceof check below fail.
                told.set(javax.swing.SwingUtilities.isEventDispatchThread() ? o : "off the event thread");
                super.commandThreadFailure(o);
            }
        };
        run(l, parent, 'x', null);
        windowWithText(JDialog.class, "command broke");
        // The listener is expected to receive a Context whose exception carries the message the
        // command threw.
        assertTrue(told.get() instanceof Context);
        assertTrue(((Context) told.get()).getException().getMessage().contains("command broke"));
        assertTrue(parent.isShowing());
    }

    /** Hidden while the command runs; re-shown on failure, and on success when not disposed. */
    @Test(timeout = 20000)
    public void hiddenParentIsShownAgainWhenItIsNotDisposed() throws Exception {
        JDialog parent = parentDialog();
        DefaultCTListener l = new DefaultCTListener(parent, true, false, true);
        run(l, parent, 'f', context("first try failed", null, null));
        // The parent is hidden while the command runs, and the failure must bring it back.
        waitFor("the parent is hidden", () -> !parent.isVisible());
        windowWithText(JDialog.class, "first try failed");
        assertTrue(parent.isShowing());

        // after a failure the same listener no longer disposes
        run(l, parent, 's', null);
        // The same listener after the failure: the success is now expected to hide and then
        // re-show the parent instead of disposing it.
        waitFor("the parent is hidden", () -> !parent.isVisible());
        waitFor("the parent is shown again", parent::isShowing);

        JDialog other = parentDialog();
        // A fresh listener with the same arguments disposes its parent on success, which shows
        // that the change above came from the earlier failure.
        run(new DefaultCTListener(other, true, false, true), other, 's', null);
        waitFor("the parent is disposed", () -> !other.isDisplayable());
    }
}
