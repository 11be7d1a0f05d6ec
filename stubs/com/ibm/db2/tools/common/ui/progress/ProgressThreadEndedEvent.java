// Stand-in for the tool framework's progress end event: carries the result of the finished work.
package com.ibm.db2.tools.common.ui.progress;

/**
 * Sent once the work of a {@link ProgressThread} has finished.
 */
public class ProgressThreadEndedEvent extends ProgressThreadEvent
{
	private final ProgressRunResult result;

	public ProgressThreadEndedEvent(ProgressThread source, ProgressRunResult result)
	{
		super(source);
		this.result = result;
	}

	/**
	 * @return the result returned by progressRun(), or a failure result if it threw
	 */
	public ProgressRunResult getProgressRunResult()
	{
		return result;
	}
}
