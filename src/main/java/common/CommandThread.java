/*
 * Runs a subclass's command on this thread while the event thread handles the user interface. run
 * first posts the parent's disabling, and it starts a one-shot Swing Timer when progress is
 * wanted. It then runs command, stops the timer and posts one final task. That task removes the
 * dialog, enables the parent and calls exactly one listener method. The outcome and its context
 * pass from this thread to that task through a synchronized setter and a synchronized snapshot.
 * The dialog fields belong to the event thread, and progressRemoved stops a late timer event from
 * showing the dialog after the end.
 */
package common;

import com.ibm.db2.tools.conn.Context;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.sql.SQLException;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * A thread that runs a command away from the event thread.<br>
 * <br>
 * Subclasses implement command() and report its outcome from there with
 * commandSuccessful, commandWarning or commandFailed.  While the command runs, the
 * parent component is disabled and, once the progress delay has passed, a small
 * non-modal progress dialog is shown over the parent's window.  At the end the
 * dialog is removed, the parent enabled again and the listener told the outcome on
 * the event thread.  A command that reports nothing counts as a success with a null
 * context; one that throws counts as a failure whose Context holds the exception.
 */
public abstract class CommandThread extends Thread
{
    /**
     * Each report overwrites the last, so a command that reports twice keeps only its later
     * outcome and context.
     */
    private static final int SUCCESS = 0;
    private static final int WARNING = 1;
    private static final int FAILURE = 2;

    private final CommandThreadListener listener;
    private final Component parent;

    private boolean disableParent = true;
    private boolean showProgressDlg = true;
    private int progressDelay = 500;
    private String progressMsg = "";
    private String progressTitle = "";

    /**
     * Written by the command thread through setOutcome and read once under the same lock after
     * command returns.
     */
    private int outcome = SUCCESS;
    private Object outcomeContext = null;

    // Touched on the event thread only.
    private JDialog progressDialog = null;
    /**
     * Once this is true, showProgressDialog does nothing. A timer event already queued when the
     * command ends therefore cannot open the dialog after the final task.
     */
    private boolean progressRemoved = false;

    /**
     * @param listener  told the outcome of the command (may be null)
     * @param parent    the component disabled while the command runs; the progress
     *                  dialog is shown over its window (may be null)
     */
    public CommandThread(CommandThreadListener listener, Component parent)
    {
        this.listener = listener;
        this.parent = parent;
    }

    /**
     * The work of this thread.  It runs on this thread, not on the event thread.
     */
    protected abstract void command();

    /** Whether the parent is disabled while the command runs (default true). */
    public void setDisableParent(boolean disable)
    {
        disableParent = disable;
    }

    /** Whether the progress dialog is shown at all (default true). */
    public void setShowProgressDlg(boolean show)
    {
        showProgressDlg = show;
    }

    /** Milliseconds the command may run before the progress dialog appears (default 500). */
    public void setProgressDelay(int milliseconds)
    {
        progressDelay = milliseconds;
    }

    /** The text of the progress dialog. */
    public void setProgressMsg(String msg)
    {
        progressMsg = msg;
    }

    /** The text and the title of the progress dialog. */
    public void setProgressMsg(String msg, String title)
    {
        progressMsg = msg;
        progressTitle = title;
    }

    /** Records that the command succeeded; context goes to the listener. */
    protected void commandSuccessful(Object context)
    {
        setOutcome(SUCCESS, context);
    }

    /** Records that the command ended with warnings; context goes to the listener. */
    protected void commandWarning(Object context)
    {
        setOutcome(WARNING, context);
    }

    /** Records that the command failed; context goes to the listener. */
    protected void commandFailed(Object context)
    {
        setOutcome(FAILURE, context);
    }

    private synchronized void setOutcome(int outcome, Object context)
    {
        this.outcome = outcome;
        outcomeContext = context;
    }

    /**
     * Removes the progress dialog now (it will not appear later either), for example
     * before the command shows a message of its own.
     *
     * @param enableParent  true to enable the parent again right away
     */
    protected void removeProgressDialog(final boolean enableParent)
    {
        // The parent is enabled here only if it was disabled in the first place and the caller
        // asks for it.
        Runnable remove = new Runnable() {
            public void run() {
                progressRemoved = true;
                if (progressDialog != null) {
                    progressDialog.dispose();
                    progressDialog = null;
                }
                if (enableParent && disableParent && parent != null)
                    parent.setEnabled(true);
            }
        };
        // invokeAndWait cannot be called from the event thread itself, so there the removal runs
        // directly. Elsewhere the wait means the dialog is gone before the command goes on.
        if (SwingUtilities.isEventDispatchThread()) {
            remove.run();
        }
        else {
            try {
                SwingUtilities.invokeAndWait(remove);
            }
            catch (Exception e) {
                // A failed or interrupted removal is only printed, and the command keeps running.
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the command between the progress handling, then reports the outcome.
     */
    public void run()
    {
        // The disabling is posted, not done now, so it may take effect after the command has
        // already started.
        if (disableParent && parent != null) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    parent.setEnabled(false);
                }
            });
        }
        // A DefaultCTListener that asks for it has its parent hidden now; it shows it again.
        if (listener instanceof DefaultCTListener && ((DefaultCTListener) listener).hideParentDialog()) {
            final Window hidden = ((DefaultCTListener) listener).parentWindow;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    hidden.setVisible(false);
                }
            });
        }

        // Negative delays are clamped: -100 becomes 0, and the dialog appears at the event
        // thread's first chance.
        Timer timer = new Timer(Math.max(progressDelay, 0), new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                showProgressDialog();
            }
        });
        timer.setRepeats(false);
        // When progress is off, the timer never starts and the later stop has nothing to stop.
        if (showProgressDlg)
            timer.start();

        try {
            command();
        }
        catch (Throwable t) {
            Context context = new Context();
            context.setException(t instanceof SQLException ? (SQLException) t : new SQLException(t.toString(), t));
            commandFailed(context);
        }
        // Stopping the timer prevents new events but not one already queued; progressRemoved
        // covers that case.
        timer.stop();

        final int endOutcome;
        final Object endContext;
        // The snapshot is copied into finals so the event-thread task reads values that cannot
        // change under it.
        synchronized (this) {
            endOutcome = outcome;
            endContext = outcomeContext;
        }
        // The dialog goes away and the parent is enabled before the listener runs, so the listener
        // can open its own windows over an enabled parent. This cleanup happens even when the
        // listener is null.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                progressRemoved = true;
                if (progressDialog != null) {
                    progressDialog.dispose();
                    progressDialog = null;
                }
                if (disableParent && parent != null)
                    parent.setEnabled(true);
                if (listener == null)
                    return;
                // Any code other than FAILURE or WARNING is reported as success.
                if (endOutcome == FAILURE)
                    listener.commandThreadFailure(endContext);
                else if (endOutcome == WARNING)
                    listener.commandThreadWarning(endContext);
                else
                    listener.commandThreadSuccess(endContext);
            }
        });
    }

    /**
     * Shows the progress dialog over the parent's window (event thread only).
     */
    private void showProgressDialog()
    {
        // Returns when the command has already ended, when removeProgressDialog has run, or when
        // the dialog is already showing.
        if (progressRemoved || progressDialog != null)
            return;
        // The parent is used as the owner when it is itself a window; otherwise its window
        // ancestor is used, which is null for a parent not yet placed in a window.
        Window owner = parent == null ? null
                : (parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent));
        // A modeless dialog does not block the event thread, so the final task can still run and
        // dispose of it.
        progressDialog = new JDialog(owner, progressTitle, Dialog.ModalityType.MODELESS);
        // The close box is ignored, so the user cannot dismiss the dialog while the command is
        // still running.
        progressDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        JPanel panel = new JPanel(new BorderLayout(0, 8));
        panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        // With the default empty message, only the bar is shown.
        if (progressMsg != null && progressMsg.length() > 0)
            panel.add(BorderLayout.NORTH, new JLabel(progressMsg));
        JProgressBar bar = new JProgressBar();
        bar.setIndeterminate(true);
        panel.add(BorderLayout.CENTER, bar);
        progressDialog.getContentPane().add(panel);
        progressDialog.pack();
        progressDialog.setLocationRelativeTo(owner);
        progressDialog.setVisible(true);
    }
}
