// Stand-in for the tool framework's progress thread: runs a ProgressRunnable off the event thread and reports to listeners on it.
package com.ibm.db2.tools.common.ui.progress;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.SwingUtilities;

/**
 * Runs a {@link ProgressRunnable} on its own thread. The listeners get a started event
 * before the work and a {@link ProgressThreadEndedEvent} with the result after it, both
 * on the event thread; an indicator, if given, is shown while the work runs.
 */
public class ProgressThread extends Thread
{
	private final ProgressRunnable runnable;
	private final BasicProgressIndicator indicator;
	private final List<ProgressThreadListener> listeners = new CopyOnWriteArrayList<ProgressThreadListener>();

	public ProgressThread(ProgressRunnable runnable)
	{
		this(runnable, null);
	}

	public ProgressThread(ProgressRunnable runnable, BasicProgressIndicator indicator)
	{
		super("ProgressThread");
		this.runnable = runnable;
		this.indicator = indicator;
	}

	public void addProgressThreadListener(ProgressThreadListener listener)
	{
		listeners.add(listener);
	}

	public void run()
	{
		final ProgressThreadEvent started = new ProgressThreadEvent(this);
		SwingUtilities.invokeLater(new Runnable() {
			public void run()
			{
				for (ProgressThreadListener l : listeners)
					l.progressThreadStarted(started);
				if (indicator != null)
					indicator.start();
			}
		});

		ProgressRunResult result;
		try {
			result = runnable.progressRun();
		}
		catch (Throwable t) {
			// A failure of the work ends the thread normally, with the exception's text as output.
			result = new ProgressRunResult(ProgressRunResult.Status.FAILURE);
			result.setOutputText(t.toString());
		}

		final ProgressThreadEndedEvent ended = new ProgressThreadEndedEvent(this, result);
		SwingUtilities.invokeLater(new Runnable() {
			public void run()
			{
				if (indicator != null)
					indicator.stop();
				for (ProgressThreadListener l : listeners)
					l.progressThreadEnded(ended);
			}
		});
	}
}
