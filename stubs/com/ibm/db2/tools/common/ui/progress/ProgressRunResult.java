// Stand-in for the tool framework's progress result: the status and output text of a ProgressRunnable.
package com.ibm.db2.tools.common.ui.progress;

/**
 * Outcome of a {@link ProgressRunnable}.
 */
public class ProgressRunResult
{
	/** How the work ended. */
	public enum Status { SUCCESS, FAILURE }

	private final Status status;
	private String outputText;

	/**
	 * @param status how the work ended (may be null when the subclass does not say)
	 */
	public ProgressRunResult(Status status)
	{
		this.status = status;
	}

	public Status getStatus()
	{
		return status;
	}

	public void setOutputText(String text)
	{
		outputText = text;
	}

	public String getOutputText()
	{
		return outputText;
	}
}
