package common;

/**
 * Listener of a CommandThread.  When the thread's command has ended, exactly one
 * of these methods is called, on the event thread.  The argument is the object the
 * command reported its outcome with, usually a CommonContext holding the messages,
 * or null.
 */
public interface CommandThreadListener
{
    /** The command completed successfully. */
    public void commandThreadSuccess(Object context);

    /** The command completed, but with warnings. */
    public void commandThreadWarning(Object context);

    /** The command failed. */
    public void commandThreadFailure(Object context);
}
