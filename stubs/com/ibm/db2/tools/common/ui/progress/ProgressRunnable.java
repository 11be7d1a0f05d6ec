// Stand-in for the tool framework's progress work unit: the work a ProgressThread runs off the event thread.
package com.ibm.db2.tools.common.ui.progress;

/**
 * Work that a {@link ProgressThread} runs.
 */
public interface ProgressRunnable
{
	/**
	 * Does the work; runs on the progress thread, not on the event thread.
	 * @return the outcome handed to the listeners in the end event
	 */
	ProgressRunResult progressRun();
}
